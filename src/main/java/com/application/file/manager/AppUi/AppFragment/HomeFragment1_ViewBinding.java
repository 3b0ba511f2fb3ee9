/*
 * Binds HomeFragment1's fields to views in its inflated layout and wires two storage rows to click
 * handlers; unbind undoes both. The constructor looks up each view in source by resource id and
 * casts it to its field's type. It also keeps the two clickable rows so that unbind can later
 * detach their listeners. The constructor must run first, and unbind may run only once: a second
 * call throws.
 */
package com.application.file.manager.AppUi.AppFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.file.manager.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class HomeFragment1_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; it becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private HomeFragment1 target;
    /**
     * Held only so unbind can remove the listener set in the constructor; this row is not stored
     * on the fragment.
     */
    private View internalStorageView;
    private View sdStorageView;

    public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view is not of the given class, and the quoted field text goes into the message;
        // views assigned before a failing lookup stay set on target.
        target.li_bottomss1 = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.li_bottomss1, "field 'li_bottomss1'", LinearLayout.class);
        target.rv_ItemsList0 = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_ItemsList0, "field 'rv_ItemsList0'", RecyclerView.class);
        target.llSDCardParent = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llSdcard, "field 'llSDCardParent'", LinearLayout.class);
        target.rv_itemsList = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_itemsList, "field 'rv_itemsList'", RecyclerView.class);
        target.rv_itemsList1 = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_itemsList1, "field 'rv_itemsList1'", RecyclerView.class);
        target.storage_progress = (LinearProgressIndicator) Utils.findRequiredViewAsType(source, R.id.storage_progress, "field 'storage_progress'", LinearProgressIndicator.class);
        target.sd_storage_progress = (LinearProgressIndicator) Utils.findRequiredViewAsType(source, R.id.sd_storage_progress, "field 'sd_storage_progress'", LinearProgressIndicator.class);
        target.txtInternalStorage = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_internal_storage, "field 'txtInternalStorage'", TextView.class);
        target.txtInternalStorage2 = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_internal_storage2, "field 'txtInternalStorage2'", TextView.class);
        target.txtSDStorage = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_sd_storage, "field 'txtSDStorage'", TextView.class);
        target.txtSDStorage2 = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_sd_storage2, "field 'txtSDStorage2'", TextView.class);
        View internalStorageView = Utils.findRequiredView(source, R.id.li_internalStorage, "method 'onClick'");
        this.internalStorageView = internalStorageView;
        // The debouncing listener drops clicks that arrive before a flag shared by all such
        // listeners is re-enabled on the main thread, so a quick double tap calls onClick once.
        internalStorageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The SD card row calls onSDClick rather than onClick, so the fragment must provide both
        // handlers.
        View sdStorageView = Utils.findRequiredView(source, R.id.ll_sd_Storage, "method 'onSDClick'");
        this.sdStorageView = sdStorageView;
        sdStorageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSDClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment1 target = this.target;
        // Because target is set to null just below, a second unbind reaches this check and throws
        // instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.li_bottomss1 = null;
        target.rv_ItemsList0 = null;
        target.llSDCardParent = null;
        target.rv_itemsList = null;
        target.rv_itemsList1 = null;
        target.storage_progress = null;
        target.sd_storage_progress = null;
        target.txtInternalStorage = null;
        target.txtInternalStorage2 = null;
        target.txtSDStorage = null;
        target.txtSDStorage2 = null;

        // The listeners capture target, so removing them stops these rows from keeping the
        // fragment reachable after unbind.
        internalStorageView.setOnClickListener(null);
        internalStorageView = null;
        sdStorageView.setOnClickListener(null);
        sdStorageView = null;
    }
}
