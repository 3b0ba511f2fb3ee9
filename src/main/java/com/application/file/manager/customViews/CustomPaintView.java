package com.application.file.manager.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The paint screen's drawing surface; for now it only takes its place in the layout.
 */
public class CustomPaintView extends View {

    public CustomPaintView(Context context) {
        super(context);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
