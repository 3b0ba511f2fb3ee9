/*
 * mPath holds the stroke in progress. A brush stroke shows only as a live preview in onDraw until
 * the finger lifts, and only then is it drawn into mPaintBit. An eraser stroke is drawn into
 * mPaintBit on every move, so its clearing shows at once. mPaintCanvas exists only after the first
 * nonzero size, and touch input is refused until then. Colour, width and alpha setters change the
 * brush only, apart from setEraserStrokeWidth.
 */
package com.application.file.manager.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The paint screen's drawing surface: strokes of the finger go onto a transparent layer the size
 * of the view, with the brush or, in eraser mode, clearing what was painted.
 */
public class CustomPaintView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * CLEAR sets covered pixels of the layer to fully transparent, which is why it is drawn into
     * the bitmap and never onto the view's canvas.
     */
    private final Paint mEraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mPaintBit;
    private Canvas mPaintCanvas;
    private boolean mEraser;

    public CustomPaintView(Context context) {
        super(context);
        init();
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        for (Paint paint : new Paint[]{mPaint, mEraserPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // Brush and eraser both start 20 px wide.
            paint.setStrokeWidth(20);
        }
        mPaint.setColor(Color.BLACK);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layer is created once, at the first nonzero size. Later size changes keep the same
        // bitmap and the strokes in it.
        if (w > 0 && h > 0 && mPaintBit == null) {
            mPaintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mPaintCanvas = new Canvas(mPaintBit);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
        // An eraser stroke is already in the bitmap through the move events, so no preview is
        // drawn for it.
        if (!mEraser) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a layer, returning false declines the gesture, and the rest of its events are
        // not delivered to this view.
        if (mPaintCanvas == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                if (mEraser) {
                    // The whole path so far is cleared again on each move. Clearing is idempotent,
                    // so repeating earlier segments changes nothing.
                    mPaintCanvas.drawPath(mPath, mEraserPaint);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPath.lineTo(event.getX(), event.getY());
                // This is the only place a brush stroke reaches the bitmap. The reset that follows
                // stops onDraw from drawing it again as a preview.
                mPaintCanvas.drawPath(mPath, mEraser ? mEraserPaint : mPaint);
                mPath.reset();
                break;
        }
        invalidate();
        return true;
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    public boolean isEraser() {
        return mEraser;
    }

    /**
     * Paint.setColor also replaces alpha with the colour's own, so the old alpha is restored. For
     * example, with alpha 128, setColor(0xFFFF0000) gives red at alpha 128.
     */
    public void setColor(int color) {
        int alpha = mPaint.getAlpha();
        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
    }

    /**
     * Changes the brush only. The eraser keeps its own width, set through setEraserStrokeWidth.
     */
    public void setStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public float getStrokeWidth() {
        return mPaint.getStrokeWidth();
    }

    /**
     * Later setColor calls keep this alpha, because setColor restores it.
     */
    public void setStrokeAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    public int getStrokeAlpha() {
        return mPaint.getAlpha();
    }

    public void setEraserStrokeWidth(float width) {
        mEraserPaint.setStrokeWidth(width);
    }

    public float getEraserStrokeWidth() {
        return mEraserPaint.getStrokeWidth();
    }

    /**
     * The painted layer, in view coordinates; null before the view has a size.
     */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }
}
