/*
 * A popup menu with four rows, move to, copy to, delete and share, that passes each tap to the
 * listener given to setOnClick and then closes itself. The constructor inflates the binding and
 * configures the window, and showOnAnchor places it through RelativePopupWindow. setOnClick has to
 * be called before the popup is shown, because every row calls mClick directly.
 */
package com.application.file.manager.AppGallery.GalleryUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.file.manager.databinding.ImageActionLayoutBinding;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

public class DialogImageAction extends RelativePopupWindow {
    /**
     * One listener receives all four row actions.
     */
    onClickImageAction mClick;

    /**
     * Callbacks a host implements, one for each menu row.
     */
    public interface onClickImageAction {
        void onClickCopyTo();

        void onClickDelete();

        void onClickMoveTo();

        void onClickShare();
    }
    public void setOnClick(onClickImageAction clickListener) {
        this.mClick = clickListener;
    }

    ImageActionLayoutBinding mSortingPopupBinding;

    public DialogImageAction(Context context) {
        this.mSortingPopupBinding = ImageActionLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(this.mSortingPopupBinding.getRoot());
        // The popup sizes to its menu rows.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take focus, so the back key dismisses it like a menu.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is needed for outside touches to dismiss.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.mSortingPopupBinding.layoutMoveTo.setOnClickListener((View view) -> {
            // The callback runs before dismiss, so the host acts while the popup is still showing.
            DialogImageAction.this.mClick.onClickMoveTo();
            DialogImageAction.this.dismiss();
        });
        this.mSortingPopupBinding.layoutCopyTo.setOnClickListener((View view) -> {
            DialogImageAction.this.mClick.onClickCopyTo();
            DialogImageAction.this.dismiss();
        });
        this.mSortingPopupBinding.layoutDelete.setOnClickListener((View view) -> {
            DialogImageAction.this.mClick.onClickDelete();
            DialogImageAction.this.dismiss();
        });
        this.mSortingPopupBinding.layoutShare.setOnClickListener((View view) -> {
            DialogImageAction.this.mClick.onClickShare();
            DialogImageAction.this.dismiss();
        });
    }

    /**
     * Arguments pass straight through: the anchor, the vertical and horizontal position codes, and
     * the x and y offsets, with fitInScreen for keeping the popup on screen.
     */
    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
    }
}
