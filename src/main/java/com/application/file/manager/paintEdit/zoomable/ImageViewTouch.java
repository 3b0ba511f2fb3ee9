/*
 * The image matrix is the product of a base matrix, which fits the drawable centred in the view,
 * and a supplementary matrix holding the user's zoom and pan. applyMatrix recombines the two after
 * every change. The base matrix is rebuilt on a new bitmap or a size change, while the user's zoom
 * stays. A pinch scales around its focus, capped at 4; a drag pans only above 1. A pinch that ends
 * below 1 eases back to 1 and then clears any pan.
 */
package com.application.file.manager.paintEdit.zoomable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.application.file.manager.paintEdit.zoomable.drawables.DrawableIBitmap;
import com.application.file.manager.paintEdit.zoomable.erasing.Cubic;
import com.application.file.manager.paintEdit.zoomable.erasing.ListnerEasing;
import com.application.file.manager.paintEdit.zoomable.paintUtils.IDisposableListener;

/**
 * Image view of the editor screens that shows the picture being edited, fitted to the view; a
 * pinch zooms it, a drag moves it while zoomed in, and a zoom below fit eases back to fit.
 * getImageMatrix() maps the bitmap onto the view.
 */
public class ImageViewTouch extends AppCompatImageView implements DrawableIBitmap, IDisposableListener {

    /**
     * Limits on the user's zoom relative to the fit: 1 is fitted, 4 is four times the fit.
     */
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;
    /**
     * Length of the ease back to fit, in milliseconds.
     */
    private static final long ZOOM_DURATION = 200;

    /**
     * Fits the drawable to the view; set only by updateBaseMatrix.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * User zoom and pan in view coordinates, applied after the base matrix.
     */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Reused holder for base times supplementary, handed to setImageMatrix.
     */
    private final Matrix mDisplayMatrix = new Matrix();
    private final ListnerEasing mEasing = new Cubic();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ImageViewTouch(Context context) {
        super(context);
        init(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The view honours setImageMatrix only in MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Only the top is clamped: at 3 with a factor of 1.5 the target 4.5 is capped to
                // 4, so the step is 4/3. Going below 1 is allowed mid-pinch.
                float scale = Math.min(MAX_ZOOM, getScale() * detector.getScaleFactor()) / getScale();
                mSuppMatrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // An undershoot is undone only after the fingers lift, centred on the view.
                if (getScale() < MIN_ZOOM) {
                    zoomTo(MIN_ZOOM, getWidth() / 2f, getHeight() / 2f);
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning is off when at fit or during a pinch, so a drag never fights the
                // scaling.
                if (getScale() <= MIN_ZOOM || mScaleDetector.isInProgress()) {
                    return false;
                }
                // The distances are the previous minus the current position, so they are negated
                // to move the image with the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        // Before layout the size is 0; onSizeChanged calls this again once the size is known.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // CENTER keeps the aspect: a 2000x1000 bitmap in a 1000x1000 view gets scale 0.5 and a
        // vertical offset of 250.
        mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void applyMatrix() {
        // Base first, then supplementary, so user zoom and pan act on view points.
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDisplayMatrix);
    }

    /**
     * Reads only the x scale of the supplementary matrix, so it gives the user zoom apart from the
     * fit; all scaling here is uniform.
     */
    public float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Eases the zoom to scale around the given view point; reaching fit also drops any panning.
     */
    private void zoomTo(final float scale, final float centerX, final float centerY) {
        // Each frame asks the easing for the scale at the elapsed time, given start scale, change
        // and duration, then scales by its ratio to the current scale so the steps compound to
        // that value.
        final long startTime = System.currentTimeMillis();
        final float oldScale = getScale();
        post(new Runnable() {
            @Override
            public void run() {
                // Capped so the last frame runs at exactly ZOOM_DURATION and stops reposting.
                long time = Math.min(ZOOM_DURATION, System.currentTimeMillis() - startTime);
                float target = (float) mEasing.easeOut(time, oldScale, scale - oldScale, ZOOM_DURATION);
                float delta = target / getScale();
                mSuppMatrix.postScale(delta, delta, centerX, centerY);
                if (time < ZOOM_DURATION) {
                    post(this);
                } else if (scale <= MIN_ZOOM) {
                    // At the end of a zoom to fit, any leftover pan is dropped so the image sits
                    // back on the base fit.
                    mSuppMatrix.reset();
                }
                applyMatrix();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; returning true keeps the whole gesture coming here.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        // Null when there is no drawable or it is not bitmap-backed, e.g. after dispose.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    public void dispose() {
        setImageDrawable(null);
    }
}
