/*
 * A ViewPager for banner carousels that adds nothing to the base class; both constructors pass
 * straight through.
 */
package com.mimefen.gallery.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图所用的 ViewPager
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
