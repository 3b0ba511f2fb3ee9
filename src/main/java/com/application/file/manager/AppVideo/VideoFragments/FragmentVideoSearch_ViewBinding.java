/*
 * Binds six views of the search fragment's layout, which are the list, progress bar, empty-state
 * layout, back icon, search field and search card, into its fields. unbind nulls all six and the
 * target. The constructor must run with a source view that holds every one of these ids, because
 * each lookup is required.
 */
package com.application.file.manager.AppVideo.VideoFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class FragmentVideoSearch_ViewBinding implements Unbinder {
    private FragmentVideoSearch target;

    public FragmentVideoSearch_ViewBinding(FragmentVideoSearch target, View source) {
        this.target = target;

        // The list view is bound to rv_modules_list here, not to rvVideoData as in the other video
        // fragments.
        target.rv_modules_list = Utils.findRequiredViewAsType(source, R.id.rv_modules_list, "field 'rv_modules_list'", RecyclerView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.li_noData = Utils.findRequiredViewAsType(source, R.id.li_noData, "field 'li_noData'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.card_search = Utils.findRequiredViewAsType(source, R.id.card_search, "field 'card_search'", CardView.class);
    }

    @Override
    public void unbind() {
        FragmentVideoSearch target = this.target;
        // Guards against a second unbind: target is null after the first one, so this throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_modules_list = null;
        target.progress_bar = null;
        target.li_noData = null;
        target.iv_back = null;
        target.etSearch = null;
        target.card_search = null;
    }
}
