/*
 * Spaces grid items evenly: it reads a dimension resource once and then pads each item by half of
 * it on all four sides.
 */
package com.application.file.manager.AppGallery.GalleryUtils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half the given dimension around every item, so neighbouring items sit one full dimension
 * apart.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpace;

    public GridDecoration(FragmentActivity activity, @DimenRes int spaceRes) {
        // Integer division drops the remainder, so 16 px gives 8 on each side (16 between items),
        // while 15 px gives 7 (14 between items).
        this.halfSpace = activity.getResources().getDimensionPixelOffset(spaceRes) / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
