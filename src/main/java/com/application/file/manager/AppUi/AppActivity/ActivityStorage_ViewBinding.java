/*
 * Binds the ActivityStorage screen's views to its fields and click handler, following
 * ButterKnife's Unbinder contract. The constructor finds each required view under a root view,
 * casts it to the field's declared type and writes it straight into the activity's fields. Twenty
 * clickable views get a debouncing listener that hands the clicked view to the activity's single
 * onClick, and each of those views is also kept in a field here. unbind() undoes all of this and
 * may run only once, after construction: it nulls the activity fields, detaches every listener and
 * drops its own references.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.view.View;
import android.widget.EditText;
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

/**
 * Holds the bound activity and every view that received a click listener, so unbind() can reach
 * the same objects the constructor touched.
 */
public class ActivityStorage_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here as its marker that
     * bindings were already cleared.
     */
    private ActivityStorage target;
    /**
     * Each of these twenty fields keeps a view that got a click listener. Four of them (set
     * further down for the back, search, back-search and paste-cancel views) have no matching
     * activity field, so this class is the only place that can later detach their listeners.
     */
    private View view7f0a00b9;
    private View view7f0a00be;
    private View view7f0a022c;
    private View view7f0a022d;
    private View view7f0a023c;
    private View view7f0a023d;
    private View view7f0a02b9;
    private View view7f0a02bf;
    private View view7f0a02d5;
    private View view7f0a02d6;
    private View view7f0a02d8;
    private View view7f0a02dc;
    private View view7f0a02e0;
    private View view7f0a02e1;
    private View view7f0a02e2;
    private View view7f0a02eb;
    private View view7f0a0224;
    private View view7f0a0244;
    private View view7f0a0226;
    private View view7f0a02e3;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. Call it only after the activity's content view is set; otherwise the lookups fail
     * and the constructor throws.
     */
    public ActivityStorage_ViewBinding(ActivityStorage activityStorage) {
        this(activityStorage, activityStorage.getWindow().getDecorView());
    }

    /**
     * Does all binding eagerly in one pass. If any id is missing from source, or a view has an
     * unexpected type, the lookup throws partway through, leaving earlier fields assigned and no
     * Unbinder returned.
     */
    public ActivityStorage_ViewBinding(final ActivityStorage activityStorage, View source) {
        this.target = activityStorage;
        // findRequiredView throws instead of returning null when the id is absent, and the
        // description string only feeds that error message, naming both the field and the onClick
        // method that depend on this view.
        View internalStorageView = Utils.findRequiredView(source, R.id.btn_internal_storage, "field 'btnInternalStorage' and method 'onClick'");
        // castView checks the view against TextView and throws with this description on a
        // mismatch, so a layout change that turns this view into another widget type fails here at
        // bind time rather than later in the activity.
        activityStorage.btnInternalStorage = Utils.castView(internalStorageView, R.id.btn_internal_storage, "field 'btnInternalStorage'", TextView.class);
        // Kept so unbind() can clear this listener. Nulling the activity field alone would not
        // remove it.
        this.view7f0a00b9 = internalStorageView;
        // The listener captures activityStorage, so the view holds a path back to the activity
        // until unbind() sets the listener to null. DebouncingOnClickListener drops further clicks
        // that arrive before it re-enables on the next pass of the main thread, so a fast double
        // tap reaches onClick once.
        internalStorageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every bound click lands in this same onClick. It receives the clicked view,
                // which is all it has to tell the twenty sources apart.
                activityStorage.onClick(clicked);
            }
        });
        // Same find, cast, store and listen sequence as the internal storage button, for the SD
        // card button.
        View sdCardView = Utils.findRequiredView(source, R.id.btn_sd_card, "field 'btnSdCard' and method 'onClick'");
        activityStorage.btnSdCard = Utils.castView(sdCardView, R.id.btn_sd_card, "field 'btnSdCard'", TextView.class);
        this.view7f0a00be = sdCardView;
        sdCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        // Views that only need a field, with no click handling, are found and cast in one call.
        // They get no entry in this class because unbind() only has to null the activity field.
        activityStorage.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        activityStorage.imgCompress = Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        activityStorage.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        activityStorage.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        activityStorage.imgExtract = Utils.findRequiredViewAsType(source, R.id.img_extract, "field 'imgExtract'", ImageView.class);
        activityStorage.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        activityStorage.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
        activityStorage.imgPast = Utils.findRequiredViewAsType(source, R.id.img_past, "field 'imgPast'", ImageView.class);
        activityStorage.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
        activityStorage.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        // The clear icon gets both a field and a click route. It is a plain ImageView, while the
        // close, list/grid and more icons below are cast to AppCompatImageView.
        View clearView = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        activityStorage.ivClear = Utils.castView(clearView, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        this.view7f0a022c = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        View closeView = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        // The cast target must match the activity field's type. Changing the field to ImageView or
        // the widget in the layout means keeping this class argument in step with both.
        activityStorage.ivClose = Utils.castView(closeView, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        this.view7f0a022d = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        activityStorage.ivFavFill = Utils.findRequiredViewAsType(source, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        activityStorage.ivFavUnfill = Utils.findRequiredViewAsType(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // The list/grid toggle is also routed to onClick. Its field lets the activity change the
        // icon after a click.
        View listGridView = Utils.findRequiredView(source, R.id.iv_list_grid, "field 'ivListGrid' and method 'onClick'");
        activityStorage.ivListGrid = Utils.castView(listGridView, R.id.iv_list_grid, "field 'ivListGrid'", AppCompatImageView.class);
        this.view7f0a023c = listGridView;
        listGridView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        View moreView = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        activityStorage.ivMore = Utils.castView(moreView, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.view7f0a023d = moreView;
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        activityStorage.ivUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        activityStorage.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        // ll_check_all is a container cast to RelativeLayout, so tapping anywhere in it reaches
        // onClick, while ivCheckAll and ivUncheck above are only fields.
        View checkAllView = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
        activityStorage.llCheckAll = Utils.castView(checkAllView, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
        this.view7f0a02b9 = checkAllView;
        checkAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        activityStorage.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        View favouriteView = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        activityStorage.llFavourite = Utils.castView(favouriteView, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.view7f0a02bf = favouriteView;
        favouriteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        activityStorage.llPasteOption = Utils.findRequiredViewAsType(source, R.id.ll_paste_option, "field 'llPasteOption'", LinearLayout.class);
        // This field keeps its underscore name as declared in the activity. The description string
        // must name the field as it stands, since it appears in any bind error.
        activityStorage.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
        // Eight bottom-bar containers are bound from here to lout_send: compress, copy, delete,
        // extract, more, move, paste and send. Each is a clickable LinearLayout, and its icon and
        // label (img*, txtText*) are bound separately as plain fields.
        View compressView = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        activityStorage.loutCompress = Utils.castView(compressView, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.view7f0a02d5 = compressView;
        compressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        View copyView = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        activityStorage.loutCopy = Utils.castView(copyView, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.view7f0a02d6 = copyView;
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        View deleteView = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        activityStorage.loutDelete = Utils.castView(deleteView, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.view7f0a02d8 = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        View extractView = Utils.findRequiredView(source, R.id.lout_extract, "field 'loutExtract' and method 'onClick'");
        activityStorage.loutExtract = Utils.castView(extractView, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
        this.view7f0a02dc = extractView;
        extractView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        View loutMoreView = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        activityStorage.loutMore = Utils.castView(loutMoreView, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.view7f0a02e0 = loutMoreView;
        loutMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        View moveView = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        activityStorage.loutMove = Utils.castView(moveView, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.view7f0a02e1 = moveView;
        moveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        View pastView = Utils.findRequiredView(source, R.id.lout_past, "field 'loutPast' and method 'onClick'");
        activityStorage.loutPast = Utils.castView(pastView, R.id.lout_past, "field 'loutPast'", LinearLayout.class);
        this.view7f0a02e2 = pastView;
        pastView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        // The search bar and selection header are fields only. Their visibility is handled
        // elsewhere in the activity, not by any listener here.
        activityStorage.loutSearchBar = Utils.findRequiredViewAsType(source, R.id.lout_search_bar, "field 'loutSearchBar'", RelativeLayout.class);
        activityStorage.loutSelected = Utils.findRequiredViewAsType(source, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View sendView = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        activityStorage.loutSend = Utils.castView(sendView, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.view7f0a02eb = sendView;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        activityStorage.loutStorageOption = Utils.findRequiredViewAsType(source, R.id.lout_storage_option, "field 'loutStorageOption'", LinearLayout.class);
        activityStorage.loutToolbar = Utils.findRequiredViewAsType(source, R.id.lout_toolbar, "field 'loutToolbar'", LinearLayout.class);
        // The progress bar and both RecyclerViews are plain lookups. A missing id still throws
        // here at bind time.
        activityStorage.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        activityStorage.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activityStorage.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
        activityStorage.txtSelect = Utils.findRequiredViewAsType(source, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        activityStorage.txtTextCompress = Utils.findRequiredViewAsType(source, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        activityStorage.txtTextCopy = Utils.findRequiredViewAsType(source, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        activityStorage.txtTextDelete = Utils.findRequiredViewAsType(source, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        activityStorage.txtTextExtract = Utils.findRequiredViewAsType(source, R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
        activityStorage.txtTextMore = Utils.findRequiredViewAsType(source, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        activityStorage.txtTextMove = Utils.findRequiredViewAsType(source, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        activityStorage.txtTextPast = Utils.findRequiredViewAsType(source, R.id.txt_text_past, "field 'txtTextPast'", TextView.class);
        activityStorage.txtTextSend = Utils.findRequiredViewAsType(source, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // The description only mentions the method because no activity field receives this view.
        // The view is reachable afterwards only through this class's own field.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.view7f0a0224 = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        View searchView = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        this.view7f0a0244 = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        // Same listener-only binding as the back and search icons, for the back icon inside the
        // search bar.
        View backSearchView = Utils.findRequiredView(source, R.id.iv_back_search, "method 'onClick'");
        this.view7f0a0226 = backSearchView;
        backSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
        // Last click binding. The paste-cancel container shares onClick with the paste action
        // itself, so onClick must separate them by the clicked view.
        View pastCancelView = Utils.findRequiredView(source, R.id.lout_past_cancel, "method 'onClick'");
        this.view7f0a02e3 = pastCancelView;
        pastCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityStorage.onClick(clicked);
            }
        });
    }

    /**
     * Must be called at most once, for example when the activity is destroyed, so that neither the
     * activity nor the view tree keeps references into the other.
     */
    @Override
    public void unbind() {
        ActivityStorage activityStorage = this.target;
        // A second call finds target already null and throws, which makes a double unbind visible
        // instead of silently repeating work.
        if (activityStorage == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a call that fails partway through still counts as unbound
        // and a retry throws instead of running again.
        this.target = null;
        // Nulls every activity field the constructor assigned, including the click views' fields.
        // Listener-only views have no field to clear here.
        activityStorage.btnInternalStorage = null;
        activityStorage.btnSdCard = null;
        activityStorage.edtSearch = null;
        activityStorage.imgCompress = null;
        activityStorage.imgCopy = null;
        activityStorage.imgDelete = null;
        activityStorage.imgExtract = null;
        activityStorage.imgMore = null;
        activityStorage.imgMove = null;
        activityStorage.imgPast = null;
        activityStorage.imgSend = null;
        activityStorage.ivCheckAll = null;
        activityStorage.ivClear = null;
        activityStorage.ivClose = null;
        activityStorage.ivFavFill = null;
        activityStorage.ivFavUnfill = null;
        activityStorage.ivListGrid = null;
        activityStorage.ivMore = null;
        activityStorage.ivUncheck = null;
        activityStorage.llBottomOption = null;
        activityStorage.llCheckAll = null;
        activityStorage.llEmpty = null;
        activityStorage.llFavourite = null;
        activityStorage.llPasteOption = null;
        activityStorage.ll_banner = null;
        activityStorage.loutCompress = null;
        activityStorage.loutCopy = null;
        activityStorage.loutDelete = null;
        activityStorage.loutExtract = null;
        activityStorage.loutMore = null;
        activityStorage.loutMove = null;
        activityStorage.loutPast = null;
        activityStorage.loutSearchBar = null;
        activityStorage.loutSelected = null;
        activityStorage.loutSend = null;
        activityStorage.loutStorageOption = null;
        activityStorage.loutToolbar = null;
        activityStorage.progressBar = null;
        activityStorage.recyclerView = null;
        activityStorage.rvHeader = null;
        activityStorage.txtSelect = null;
        activityStorage.txtTextCompress = null;
        activityStorage.txtTextCopy = null;
        activityStorage.txtTextDelete = null;
        activityStorage.txtTextExtract = null;
        activityStorage.txtTextMore = null;
        activityStorage.txtTextMove = null;
        activityStorage.txtTextPast = null;
        activityStorage.txtTextSend = null;
        // Detaching each listener removes the captured activity reference from the view; nulling
        // the field then drops this class's hold on the view. Both steps are repeated for all
        // twenty stored views.
        this.view7f0a00b9.setOnClickListener(null);
        this.view7f0a00b9 = null;
        this.view7f0a00be.setOnClickListener(null);
        this.view7f0a00be = null;
        this.view7f0a022c.setOnClickListener(null);
        this.view7f0a022c = null;
        this.view7f0a022d.setOnClickListener(null);
        this.view7f0a022d = null;
        this.view7f0a023c.setOnClickListener(null);
        this.view7f0a023c = null;
        this.view7f0a023d.setOnClickListener(null);
        this.view7f0a023d = null;
        this.view7f0a02b9.setOnClickListener(null);
        this.view7f0a02b9 = null;
        this.view7f0a02bf.setOnClickListener(null);
        this.view7f0a02bf = null;
        this.view7f0a02d5.setOnClickListener(null);
        this.view7f0a02d5 = null;
        this.view7f0a02d6.setOnClickListener(null);
        this.view7f0a02d6 = null;
        this.view7f0a02d8.setOnClickListener(null);
        this.view7f0a02d8 = null;
        this.view7f0a02dc.setOnClickListener(null);
        this.view7f0a02dc = null;
        this.view7f0a02e0.setOnClickListener(null);
        this.view7f0a02e0 = null;
        this.view7f0a02e1.setOnClickListener(null);
        this.view7f0a02e1 = null;
        this.view7f0a02e2.setOnClickListener(null);
        this.view7f0a02e2 = null;
        this.view7f0a02eb.setOnClickListener(null);
        this.view7f0a02eb = null;
        this.view7f0a0224.setOnClickListener(null);
        this.view7f0a0224 = null;
        this.view7f0a0244.setOnClickListener(null);
        this.view7f0a0244 = null;
        this.view7f0a0226.setOnClickListener(null);
        this.view7f0a0226 = null;
        // The paste-cancel view is the last of the twenty. Any new click binding added to the
        // constructor needs a matching pair of lines here, or its listener keeps the activity
        // reachable after unbind.
        this.view7f0a02e3.setOnClickListener(null);
        this.view7f0a02e3 = null;
    }
}
