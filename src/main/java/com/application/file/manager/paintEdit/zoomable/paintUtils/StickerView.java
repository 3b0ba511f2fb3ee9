package com.application.file.manager.paintEdit.zoomable.paintUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sticker screen's overlay panel; for now it only takes its place in the layout.
 */
public class StickerView extends View {

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
