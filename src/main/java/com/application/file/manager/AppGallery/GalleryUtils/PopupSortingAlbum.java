/*
 * Shows a sort popup for albums with the same four modes, saves the choice and tells a listener.
 * It writes through setMainSorting and reads through getMainSorting, the same preference calls
 * PopupSorting uses. A choice made here therefore also decides what PopupSorting highlights, and
 * the reverse. The constructor wires the rows, sets wrap-content size, focus, outside-touch and a
 * transparent background, then marks the stored mode with resetAllView. Each tap dismisses, stores
 * its number and then calls its listener method, in that order.
 */
package com.application.file.manager.AppGallery.GalleryUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.application.file.manager.databinding.PopupSortingAlbumBinding;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

public class PopupSortingAlbum extends RelativePopupWindow {
    /**
     * Generated binding whose rows, labels and icons are shared by the click handlers and
     * resetAllView.
     */
    PopupSortingAlbumBinding mSortingPopupBinding;
    public PopupSortingAlbum(final Context context) {
        mSortingPopupBinding = PopupSortingAlbumBinding.inflate(LayoutInflater.from(context));
        setContentView(mSortingPopupBinding.getRoot());


        // Sort modes: 1 = last update, 2 = created, 3 = file name, 4 = file size
        mSortingPopupBinding.layoutLastUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The mode is saved before the listener runs, so code in onClickLastUpdate that
                // reads getMainSorting already sees 1.
                AUPreferencesManager.setMainSorting(context, 1);
                mClick.onClickLastUpdate();
            }
        });

        mSortingPopupBinding.layoutCreated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AUPreferencesManager.setMainSorting(context, 2);

                // mClick has no null check; setOnClick has to be called before the popup can be
                // tapped.
                mClick.onClickCreated();
            }
        });

        mSortingPopupBinding.layoutFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AUPreferencesManager.setMainSorting(context, 3);

                mClick.onClickFileName();

            }
        });

        mSortingPopupBinding.layoutFileSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Stores 4 before calling the listener, the same order as the other three rows.
                AUPreferencesManager.setMainSorting(context, 4);

                mClick.onClickFileSize();

            }
        });


        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent background, together with focusable and outside-touchable, lets a touch
        // outside or the back key close the popup while the row layout draws its own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Highlights the mode stored when this instance is built.
        resetAllView();
    }

    public interface onClickSorting {

        void onClickLastUpdate();
        void onClickCreated();

        void onClickFileName();

        void onClickFileSize();

    }

    /**
     * Set through setOnClick. It stays null until then.
     */
    onClickSorting mClick;

    public void setOnClick(onClickSorting mOnClick) {
        this.mClick = mOnClick;
    }

    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
    }

    /**
     * Resets every row to a black label with no icon, then marks the single row whose number
     * equals the stored mode. For example, a stored 2 colours the created label colorPrimary and
     * shows ic_sort_select beside it. If the stored value matches none of 1 to 4, all rows stay
     * plain. The handlers do not call this, so refreshing the marks on an instance shown again is
     * up to the caller.
     */
    public void resetAllView(){
        mSortingPopupBinding.tvLastUpdate.setTextColor(ContextCompat.getColor(mSortingPopupBinding.getRoot().getContext(), R.color.black));
        mSortingPopupBinding.ivLastUpdate.setImageResource(0);

        mSortingPopupBinding.tvCreated.setTextColor(ContextCompat.getColor(mSortingPopupBinding.getRoot().getContext(), R.color.black));
        mSortingPopupBinding.ivCreated.setImageResource(0);

        mSortingPopupBinding.tvFileName.setTextColor(ContextCompat.getColor(mSortingPopupBinding.getRoot().getContext(), R.color.black));
        mSortingPopupBinding.ivFileName.setImageResource(0);

        mSortingPopupBinding.tvFileSize.setTextColor(ContextCompat.getColor(mSortingPopupBinding.getRoot().getContext(), R.color.black));
        mSortingPopupBinding.ivFileSize.setImageResource(0);

        // Read after the reset so that exactly one row, or none, ends up highlighted.
        int mainSorting = AUPreferencesManager.getMainSorting(mSortingPopupBinding.getRoot().getContext());
        if (mainSorting == 1){
            mSortingPopupBinding.tvLastUpdate.setTextColor(ContextCompat.getColor(mSortingPopupBinding.getRoot().getContext(), R.color.colorPrimary));
            mSortingPopupBinding.ivLastUpdate.setImageResource(R.drawable.ic_sort_select);
        }
        else if (mainSorting == 2){
            mSortingPopupBinding.tvCreated.setTextColor(ContextCompat.getColor(mSortingPopupBinding.getRoot().getContext(), R.color.colorPrimary));

            mSortingPopupBinding.ivCreated.setImageResource(R.drawable.ic_sort_select);

        }
        else if (mainSorting == 3){
            mSortingPopupBinding.tvFileName.setTextColor(ContextCompat.getColor(mSortingPopupBinding.getRoot().getContext(), R.color.colorPrimary));
            mSortingPopupBinding.ivFileName.setImageResource(R.drawable.ic_sort_select);

        }
        else if (mainSorting == 4){
            mSortingPopupBinding.tvFileSize.setTextColor(ContextCompat.getColor(mSortingPopupBinding.getRoot().getContext(), R.color.colorPrimary));
            mSortingPopupBinding.ivFileSize.setImageResource(R.drawable.ic_sort_select);

        }
    }
}
