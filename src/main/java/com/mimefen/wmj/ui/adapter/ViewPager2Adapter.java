/*
 * Serves a given list of fragments as the pages of a ViewPager2. It returns the stored instance
 * for each position rather than creating a new fragment, and a null list counts as zero pages.
 */
package com.mimefen.wmj.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的页面为给定的 Fragment 列表
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
