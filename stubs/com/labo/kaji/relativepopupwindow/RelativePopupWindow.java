/*
 * Stand-in for the RelativePopupWindow library class of the same name, which no registry here
 * serves: a PopupWindow shown against an anchor. vertPos is 0 centre, 1 above, 2 below, 3 top
 * edges aligned, 4 bottom edges aligned; horizPos is 0 centre, 1 left of, 2 right of, 3 left
 * edges aligned, 4 right edges aligned. x and y shift the result; fitInScreen keeps it on screen.
 */
package com.labo.kaji.relativepopupwindow;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class RelativePopupWindow extends PopupWindow {
    private static final int CENTER = 0;
    private static final int ABOVE = 1;
    private static final int BELOW = 2;
    private static final int ALIGN_TOP = 3;
    private static final int ALIGN_BOTTOM = 4;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int ALIGN_LEFT = 3;
    private static final int ALIGN_RIGHT = 4;

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, true);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, boolean fitInScreen) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, fitInScreen);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View content = getContentView();
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int popupWidth = content.getMeasuredWidth();
        int popupHeight = content.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();

        // showAsDropDown puts the popup's top-left corner at the anchor's bottom-left corner.
        switch (vertPos) {
            case ABOVE:
                y -= anchorHeight + popupHeight;
                break;
            case ALIGN_TOP:
                y -= anchorHeight;
                break;
            case ALIGN_BOTTOM:
                y -= popupHeight;
                break;
            case CENTER:
                y -= (anchorHeight + popupHeight) / 2;
                break;
            case BELOW:
            default:
                break;
        }
        switch (horizPos) {
            case LEFT:
                x -= popupWidth;
                break;
            case RIGHT:
                x += anchorWidth;
                break;
            case ALIGN_RIGHT:
                x += anchorWidth - popupWidth;
                break;
            case CENTER:
                x += (anchorWidth - popupWidth) / 2;
                break;
            case ALIGN_LEFT:
            default:
                break;
        }
        PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
    }

    private static int measureSpec(int size) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
