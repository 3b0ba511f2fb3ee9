/*
 * Contract for an object that can hand out an Android Bitmap.
 */
package com.application.file.manager.paintEdit.zoomable.drawables;

import android.graphics.Bitmap;

public interface DrawableIBitmap {
    Bitmap getBitmap();
}
