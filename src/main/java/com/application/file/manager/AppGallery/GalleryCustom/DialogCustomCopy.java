/*
 * Shows a borderless dialog whose layout is inflated through data binding and whose text view
 * displays the message given to the constructor. The binding is created only in onCreate, so
 * getMCopyLayoutDataBinding returns null until the dialog has been created.
 */
package com.application.file.manager.AppGallery.GalleryCustom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.application.file.manager.databinding.DialogCopyDataBinding;

public final class DialogCustomCopy extends Dialog {
    public DialogCopyDataBinding mCopyLayoutDataBinding;
    private final String mMessage;

    public DialogCustomCopy(Context context, String message) {
        super(context);
        this.mMessage = message;
    }

    public final String getMessage() {
        return this.mMessage;
    }

    public final DialogCopyDataBinding getMCopyLayoutDataBinding() {
        return this.mCopyLayoutDataBinding;
    }

    public final void setMCopyLayoutDataBinding(DialogCopyDataBinding copyDataBinding) {
        this.mCopyLayoutDataBinding = copyDataBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // the framework throws.
        this.requestWindowFeature(1);
        this.setMCopyLayoutDataBinding(DialogCopyDataBinding.inflate(this.getLayoutInflater()));
        this.setContentView(this.getMCopyLayoutDataBinding().getRoot());
        Window window = this.getWindow();
        if (window != null) {
            // A colour of 0 is fully transparent, so only the layout's own background shows around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        this.getMCopyLayoutDataBinding().tvMoveOrCopy.setText(mMessage);

    }
}
