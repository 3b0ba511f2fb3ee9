/*
 * All three constructors just pass through, so the view can be built from code or inflated from
 * XML; only onMeasure makes it square.
 */
package com.application.file.manager.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout kept square: its height always follows the width it is given.
 */
public class AUSquareFrameLayout extends FrameLayout {

    public AUSquareFrameLayout(Context context) {
        super(context);
    }

    public AUSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AUSquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so both sides get the same constraint:
        // a spec of exactly 300px wide gives 300px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
