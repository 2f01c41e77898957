/*
 * ViewPager.OnPageChangeListener with empty bodies for all three callbacks, so subclasses override
 * only the callbacks they need.
 */
package com.mimefen.wmj.base;

import androidx.viewpager.widget.ViewPager;

public class BaseOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
