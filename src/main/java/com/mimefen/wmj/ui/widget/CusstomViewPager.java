package com.mimefen.wmj.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CusstomViewPager extends ViewPager {

    public CusstomViewPager(Context context) {
        super(context);
    }

    public CusstomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isSlide = true;

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Paging disabled: do not drag
        if (!isSlide) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Interception is never done when paging is off, so child views still get touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Paging disabled: never intercept
        if (!isSlide) {
            return isSlide;
        }
        // An IllegalArgumentException from ViewPager is swallowed; isSlide is true here, so the
        // event is then intercepted.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return isSlide;
        }
    }
}
