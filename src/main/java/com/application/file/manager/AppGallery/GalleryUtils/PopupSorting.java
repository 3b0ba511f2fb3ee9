/*
 * Shows a popup with four sort modes for the main view, saves the chosen mode through
 * AUPreferencesManager and notifies a listener. The constructor inflates the layout and wires the
 * four rows. It then sets wrap-content size, focus, outside-touch and a transparent background,
 * and finally calls resetAllView to highlight the mode already stored. Every tap runs in the same
 * order: dismiss, store the mode number, then call the matching listener method. Because the mode
 * is stored first, the listener can read the new mode back from the preferences.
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
import com.application.file.manager.databinding.PopupSortingBinding;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

public class PopupSorting extends RelativePopupWindow {
    /**
     * View binding for the row layouts, labels and check icons. Both the click wiring and
     * resetAllView use it.
     */
    PopupSortingBinding mSortingBinding;
    public PopupSorting(final Context context) {
        mSortingBinding = PopupSortingBinding.inflate(LayoutInflater.from(context));
        setContentView(mSortingBinding.getRoot());


        // Sort modes: 1 = last update, 2 = created, 3 = file name, 4 = file size
        mSortingBinding.layoutLastUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AUPreferencesManager.setMainSorting(context, 1);
                // mClick must be set through setOnClick before a tap reaches here. The same holds
                // for the three handlers below.
                mClick.onClickLastUpdate();
            }
        });

        mSortingBinding.layoutCreated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AUPreferencesManager.setMainSorting(context, 2);

                mClick.onClickCreated();
            }
        });

        mSortingBinding.layoutFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AUPreferencesManager.setMainSorting(context, 3);

                mClick.onClickFileName();

            }
        });

        mSortingBinding.layoutFileSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AUPreferencesManager.setMainSorting(context, 4);

                mClick.onClickFileSize();

            }
        });


        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a background drawable, let the back key
        // or a touch outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Runs last so that the binding is in place, and the stored mode is already marked when
        // the popup first opens.
        resetAllView();
    }

    public interface onClickSorting {

        void onClickLastUpdate();
        void onClickCreated();

        void onClickFileName();

        void onClickFileSize();

    }

    /**
     * Listener for the four rows. It is null until setOnClick is called.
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
     * First paints all four labels black and clears their icons with resource 0. Then it
     * highlights only the row that matches the stored mode. For example, a stored 3 turns the
     * file-name label colorPrimary and gives it ic_sort_select, while the other three stay plain.
     * Any value outside 1 to 4 leaves every row plain. The click handlers never call this again,
     * so a reused instance keeps its old highlight until the caller calls resetAllView.
     */
    public void resetAllView(){
        mSortingBinding.tvLastUpdate.setTextColor(ContextCompat.getColor(mSortingBinding.getRoot().getContext(), R.color.black));
        mSortingBinding.ivLastUpdate.setImageResource(0);

        mSortingBinding.tvCreated.setTextColor(ContextCompat.getColor(mSortingBinding.getRoot().getContext(), R.color.black));
        mSortingBinding.ivCreated.setImageResource(0);

        mSortingBinding.tvFileName.setTextColor(ContextCompat.getColor(mSortingBinding.getRoot().getContext(), R.color.black));
        mSortingBinding.ivFileName.setImageResource(0);

        mSortingBinding.tvFileSize.setTextColor(ContextCompat.getColor(mSortingBinding.getRoot().getContext(), R.color.black));
        mSortingBinding.ivFileSize.setImageResource(0);

        // The context comes from the inflated root view, so this method needs no Context parameter
        // of its own.
        int mainSorting = AUPreferencesManager.getMainSorting(mSortingBinding.getRoot().getContext());
        if (mainSorting == 1){
            mSortingBinding.tvLastUpdate.setTextColor(ContextCompat.getColor(mSortingBinding.getRoot().getContext(), R.color.colorPrimary));
            mSortingBinding.ivLastUpdate.setImageResource(R.drawable.ic_sort_select);
        }
        else if (mainSorting == 2){
            mSortingBinding.tvCreated.setTextColor(ContextCompat.getColor(mSortingBinding.getRoot().getContext(), R.color.colorPrimary));

            mSortingBinding.ivCreated.setImageResource(R.drawable.ic_sort_select);

        }
        else if (mainSorting == 3){
            mSortingBinding.tvFileName.setTextColor(ContextCompat.getColor(mSortingBinding.getRoot().getContext(), R.color.colorPrimary));
            mSortingBinding.ivFileName.setImageResource(R.drawable.ic_sort_select);

        }
        else if (mainSorting == 4){
            mSortingBinding.tvFileSize.setTextColor(ContextCompat.getColor(mSortingBinding.getRoot().getContext(), R.color.colorPrimary));
            mSortingBinding.ivFileSize.setImageResource(R.drawable.ic_sort_select);

        }
    }
}
