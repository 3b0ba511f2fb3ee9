/*
 * Shows a borderless dialog whose layout is inflated through data binding and whose text view
 * displays the message given to the constructor. The binding is created only in onCreate, so
 * getMCopyLayoutDataBinding returns null until the dialog has been created.
 */
package com.application.file.manager.AppGallery.GalleryCustom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
        // It must be requested before setContentView or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setMCopyLayoutDataBinding(DialogCopyDataBinding.inflate(this.getLayoutInflater()));
        this.setContentView(this.getMCopyLayoutDataBinding().getRoot());
        Window window = this.getWindow();
        if (window != null) {
            // Only the layout's own background shows around the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        this.getMCopyLayoutDataBinding().tvMoveOrCopy.setText(mMessage);

    }
}
