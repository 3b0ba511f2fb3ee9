package com.application.file.manager.AppMusic.MusicUtils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half the given pixel spacing around every item, so neighbouring items sit the full
 * spacing apart.
 */
public class MusicGridDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpace;

    public MusicGridDecoration(int space) {
        this.halfSpace = space / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
