/*
 * Shows a small drop-down menu with three rows: hide or unhide dates, sort, and add album. Each
 * tap is passed to a listener set through setOnClick. The constructor inflates the layout, sets up
 * the window, and labels the dates row from the saved hide-dates preference. Each row calls its
 * listener method and then dismisses the popup.
 */
package com.application.file.manager.AppGallery.GalleryUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.databinding.HiddenCollectionMenuLayoutBinding;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

public class PopHiddenCollection extends RelativePopupWindow {
    HiddenCollectionMenuLayoutBinding mSortingBinding;
    /**
     * Receives the row taps. It must be set with setOnClick before any row is tapped, because each
     * handler calls it directly.
     */
    onClickHiddenCollection mClick;

    public void setOnClick(onClickHiddenCollection listener) {
        this.mClick = listener;
    }

    public interface onClickHiddenCollection {
        void onClickHideDates();
        void onClickSort();
        void onClickAddAlbum();
    }

    public PopHiddenCollection(Context context) {
        mSortingBinding = HiddenCollectionMenuLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(mSortingBinding.getRoot());

        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The label is chosen only once, here. It shows the preference as it stood at
        // construction, so an instance kept after the preference changes keeps its old label.
        boolean isHidden = AUPreferencesManager.getHideDates(context);
        if (isHidden){
            mSortingBinding.tvHideDates.setText("UnHide Dates");
        }
        else {
            mSortingBinding.tvHideDates.setText("Hide Dates");
        }

        mSortingBinding.layoutHideDates.setOnClickListener(v -> {
            mClick.onClickHideDates();
            dismiss();
        });

        mSortingBinding.layoutSort.setOnClickListener(v -> {
            mClick.onClickSort();
            dismiss();
        });

        mSortingBinding.layoutAddAlbum.setOnClickListener(v -> {
            mClick.onClickAddAlbum();
            dismiss();
        });
    }

    /**
     * Forwards the anchored placement to the library without change.
     */
    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
    }
}
