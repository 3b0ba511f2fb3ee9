/*
 * A ViewPager whose swipe paging can be switched off. Both touch handlers check the flag first and
 * return false without reaching ViewPager, so the pager ignores gestures until paging is switched
 * back on.
 */
package com.fenvoRio.sharing.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CVCustomViewPager extends ViewPager {
    private boolean isPagingEnabled = true;

    public CVCustomViewPager(Context context) {
        super(context);
    }

    public CVCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit evaluation means super.onTouchEvent is never called while paging is
        // disabled.
        return this.isPagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.isPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    /**
     * Only the touch handlers read this flag, so page changes made in code still work while it is
     * false.
     */
    public void setPagingEnabled(boolean enabled) {
        this.isPagingEnabled = enabled;
    }

    @Override
    public PagerAdapter getAdapter() {
        return super.getAdapter();
    }
}
