/*
 * Connects the three views of one path-header row to their layout ids and later releases them. The
 * constructor finds each view in the row's root and stores it in the holder's fields. unbind nulls
 * those fields, and it may be called once only, since a second call finds no target and throws.
 */
package com.application.file.manager.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterZipHeaderList$ViewHolder_ViewBinding implements Unbinder {
    private AdapterZipHeaderList.ViewHolder target;

    @UiThread
    public AdapterZipHeaderList$ViewHolder_ViewBinding(AdapterZipHeaderList.ViewHolder target, View source) {
        this.target = target;

        // A missing view or a wrong view type stops binding here, with the quoted field name in
        // the library's error.
        target.mIv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIv_right'", AppCompatImageView.class);
        target.mTxtStoragePath = Utils.findRequiredViewAsType(source, R.id.txt_storage_path, "field 'mTxtStoragePath'", AppCompatTextView.class);
        target.mTxt_app_name = Utils.findRequiredViewAsType(source, R.id.txt_app_name, "field 'mTxt_app_name'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterZipHeaderList.ViewHolder target = this.target;
        // This guards against a second unbind after the target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv_right = null;
        target.mTxtStoragePath = null;
        target.mTxt_app_name = null;
    }
}
