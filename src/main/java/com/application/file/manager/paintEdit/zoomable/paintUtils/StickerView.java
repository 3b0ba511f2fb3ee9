/*
 * Each sticker pairs its bitmap with a matrix from bitmap pixels to view space. onDraw draws them
 * in list order and frames the selected one in white. A down selects the topmost sticker under the
 * finger, one-finger moves translate it by each step, and the pinch detector scales it around the
 * focus. drawStickers lets the sticker screen replay the same drawing, without the frame, onto
 * another canvas.
 */
package com.application.file.manager.paintEdit.zoomable.paintUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker screen's overlay panel: holds the chosen stickers in view coordinates; a drag moves
 * the touched sticker and a pinch resizes it. A touch on no sticker is left to the views below.
 */
public class StickerView extends View {

    /**
     * List order is draw order: later stickers are drawn on top and hit-tested first.
     */
    private final List<StickerItem> mBank = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mBorderPaint = new Paint();
    /**
     * Selected sticker, the one that drags and pinches move; null when none is selected.
     */
    private StickerItem mCurrent;
    /**
     * Pointer position at the previous event, used to turn moves into steps.
     */
    private float mLastX;
    private float mLastY;
    private ScaleGestureDetector mScaleDetector;

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2);
        mBorderPaint.setColor(Color.WHITE);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mCurrent != null) {
                    mCurrent.matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                            detector.getFocusX(), detector.getFocusY());
                    invalidate();
                }
                return true;
            }
        });
    }

    /**
     * Adds a sticker in the middle of the panel, a quarter of its width wide, and selects it.
     */
    public void addBitImage(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        // With a 1000-wide view and a 500-wide bitmap, the scale is 0.5, so the sticker is 250
        // wide and offset (1000 - 250) / 2 = 375.
        float scale = getWidth() / 4f / bitmap.getWidth();
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        mBank.add(item);
        mCurrent = item;
        invalidate();
    }

    /**
     * Draws the stickers alone, without the selection frame, onto a canvas in view coordinates.
     */
    public void drawStickers(Canvas canvas) {
        for (StickerItem item : mBank) {
            canvas.drawBitmap(item.bitmap, item.matrix, mPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStickers(canvas);
        if (mCurrent != null) {
            // Maps the bitmap bounds through the sticker's matrix to get the frame's box in view
            // space.
            RectF rect = new RectF(0, 0, mCurrent.bitmap.getWidth(), mCurrent.bitmap.getHeight());
            mCurrent.matrix.mapRect(rect);
            canvas.drawRect(rect, mBorderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down off every sticker also clears the selection, so the frame disappears.
                mCurrent = findSticker(event.getX(), event.getY());
                invalidate();
                if (mCurrent == null) {
                    // Refusing the down means no more events of this gesture come here, so the
                    // touch goes to the views below.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && mCurrent != null) {
                    // Moves with more fingers are left to the scale detector.
                    mCurrent.matrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to the one that stays, so the next
                // one-finger move does not jump: if index 0 lifts, index 1 is kept; otherwise
                // index 0 is kept.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(keep);
                mLastY = event.getY(keep);
                mScaleDetector.onTouchEvent(event);
                return true;
        }
        // Recorded after every event as the base for the next step.
        mLastX = event.getX();
        mLastY = event.getY();
        mScaleDetector.onTouchEvent(event);
        return true;
    }

    private StickerItem findSticker(float x, float y) {
        // Walks newest first, so the topmost sticker under the finger wins.
        for (int i = mBank.size() - 1; i >= 0; i--) {
            StickerItem item = mBank.get(i);
            Matrix inverse = new Matrix();
            // The inverse maps the touch into bitmap pixels: for a sticker scaled 0.5 and placed
            // at 375,375, a touch at 400,400 maps to 50,50, inside its bounds.
            item.matrix.invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0 && point[0] <= item.bitmap.getWidth() && point[1] <= item.bitmap.getHeight()) {
                return item;
            }
        }
        return null;
    }

    private static class StickerItem {
        final Bitmap bitmap;
        final Matrix matrix = new Matrix();

        StickerItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
