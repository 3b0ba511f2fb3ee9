/*
 * Connects an ActivityOpenZipFile to its layout in the same way. Required views are found under a
 * root view and assigned to the activity's fields, and five of them get click listeners that all
 * forward to the activity's onClick. The binding keeps its own reference to each clicked view so
 * unbind can detach the listener. unbind then clears the fields and rejects a second call with
 * IllegalStateException.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class ActivityOpenZipFile_ViewBinding implements Unbinder {
    private ActivityOpenZipFile target;
    /**
     * One field for each view with a listener (cancel, extract, back, close and check-all); only
     * unbind reads them.
     */
    private View view7f090103;
    private View view7f090108;
    private View view7f090113;
    private View view7f090114;
    private View view7f0901e8;

    /**
     * Uses the window's decor view as root, so the content view must be set before this
     * constructor runs.
     */
    public ActivityOpenZipFile_ViewBinding(ActivityOpenZipFile target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the quoted field when its id is missing or
     * its view has a different type; assignments made before the throw remain on the target.
     */
    public ActivityOpenZipFile_ViewBinding(final ActivityOpenZipFile target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatTextView.class);
        this.view7f090108 = view;
        // The listener holds the captured target, and the shared debouncing base drops a second
        // click that arrives before the first one's re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_extract, "field 'btnExtract' and method 'onClick'");
        target.btnExtract = Utils.castView(view2, R.id.btn_extract, "field 'btnExtract'", AppCompatTextView.class);
        this.view7f090113 = view2;
        // The extract and cancel buttons both go to onClick, so the activity has to tell them
        // apart by the clicked view.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view3, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.view7f090103 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        // Here the close icon is both an activity field and a click target, so it is cast for the
        // field and also stored for unbind.
        View view4 = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view4, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        this.view7f090114 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
        // The check-all row is cast to RelativeLayout for the field, and its click reaches onClick
        // with that layout as the argument.
        target.llCheckAll = Utils.castView(view5, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
        this.view7f0901e8 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The favourite container is bound only as a field with no listener, so unbind just nulls
        // it.
        target.llFavourite = Utils.findRequiredViewAsType(source, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        target.loutSelected = Utils.findRequiredViewAsType(source, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        target.loutToolbar = Utils.findRequiredViewAsType(source, R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Two separate RecyclerViews are bound, recyclerView and rvHeader, and the layout must
        // contain both.
        target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
        target.txtHeaderTitle = Utils.findRequiredViewAsType(source, R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
    }

    /**
     * Sets target to null first so a repeat call falls through to the throw. It then nulls all
     * seventeen activity fields and removes the five listeners, each of which captured the
     * activity.
     */
    public void unbind() {
        ActivityOpenZipFile activityOpenZipFile = this.target;
        if (activityOpenZipFile != null) {
            this.target = null;
            activityOpenZipFile.btnCancel = null;
            activityOpenZipFile.btnExtract = null;
            activityOpenZipFile.ivBack = null;
            activityOpenZipFile.ivCheckAll = null;
            activityOpenZipFile.ivClose = null;
            activityOpenZipFile.ivUncheck = null;
            activityOpenZipFile.llBottomOption = null;
            activityOpenZipFile.llCheckAll = null;
            activityOpenZipFile.llEmpty = null;
            activityOpenZipFile.llFavourite = null;
            activityOpenZipFile.loutSelected = null;
            activityOpenZipFile.loutToolbar = null;
            activityOpenZipFile.progressBar = null;
            activityOpenZipFile.recyclerView = null;
            activityOpenZipFile.rvHeader = null;
            activityOpenZipFile.txtHeaderTitle = null;
            activityOpenZipFile.txtSelect = null;
            // Listeners are removed, not only dereferenced, because the views would otherwise
            // still reach the activity through them.
            this.view7f090108.setOnClickListener(null);
            this.view7f090108 = null;
            this.view7f090113.setOnClickListener(null);
            this.view7f090113 = null;
            this.view7f090103.setOnClickListener(null);
            this.view7f090103 = null;
            this.view7f090114.setOnClickListener(null);
            this.view7f090114 = null;
            this.view7f0901e8.setOnClickListener(null);
            this.view7f0901e8 = null;
            return;
        }
        // Reached only when target is already null, meaning unbind already ran.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
