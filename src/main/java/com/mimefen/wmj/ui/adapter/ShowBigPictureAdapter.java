/*
 * Serves a fixed list of fragments as the pages of a ViewPager. getCount reports zero for a null
 * list, so the pager never asks getItem for a page in that case.
 */
package com.mimefen.wmj.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 查看大图的 ViewPager 适配器，页面为给定的 Fragment 列表
 */
public class ShowBigPictureAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public ShowBigPictureAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page in view is resumed; pages kept alive off screen stay at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
