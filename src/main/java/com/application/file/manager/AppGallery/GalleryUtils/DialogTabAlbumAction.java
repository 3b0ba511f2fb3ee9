/*
 * Shows a popup menu of album actions that opens next to an anchor view. Each row calls the
 * matching method of the onClickAlbumAction callback and then closes the popup. The callback must
 * be set with setOnClick before a row is tapped. The create-shortcut row is shown only when the
 * album type is 1 and is hidden for every other type.
 */
package com.application.file.manager.AppGallery.GalleryUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.file.manager.databinding.DialogAlbumActionLayoutBinding;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

public class DialogTabAlbumAction extends RelativePopupWindow {

    onClickAlbumAction mClick;
    public void setOnClick(onClickAlbumAction click) {
        mClick = click;
    }

    DialogAlbumActionLayoutBinding mSortingPopupBinding;

    public DialogTabAlbumAction(Context context, int albumType) {
        mSortingPopupBinding = DialogAlbumActionLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(mSortingPopupBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable, outside-touchable popup closes when the user taps outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent background lets the inflated layout's own background show.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // An albumType of 1 shows the create-shortcut row; any other value hides it and removes
        // its space.
        if (albumType == 1) {
            mSortingPopupBinding.layoutCreateShortcut.setVisibility(View.VISIBLE);
        } else {
            mSortingPopupBinding.layoutCreateShortcut.setVisibility(View.GONE);
        }

        // Each row calls the callback before closing the popup, so the callback runs while the
        // popup is still on screen.
        mSortingPopupBinding.layoutCreateShortcut.setOnClickListener(view -> {
            mClick.onClickCreateShortcut();
            dismiss();
        });

        mSortingPopupBinding.layoutMoveTo.setOnClickListener(view -> {
            mClick.onClickMoveTo();
            dismiss();
        });

        mSortingPopupBinding.layoutCopyTo.setOnClickListener(view -> {
            mClick.onClickCopyTo();
            dismiss();
        });

        mSortingPopupBinding.layoutDelete.setOnClickListener(view -> {
            mClick.onClickDelete();
            dismiss();
        });

        mSortingPopupBinding.layoutPin.setOnClickListener(view -> {
            mClick.onClickPin();
            dismiss();
        });
    }

    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        // This override only delegates, so placement and screen fitting follow
        // RelativePopupWindow.
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
    }

    /**
     * The interface has one method per row, and each method is called on that row's tap.
     */
    public interface onClickAlbumAction {
        void onClickCreateShortcut();
        void onClickMoveTo();

        void onClickCopyTo();

        void onClickDelete();

        void onClickPin();

    }
}
