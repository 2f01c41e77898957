/*
 * Feeds a ViewPager with fragments and tab titles from two parallel lists given at construction.
 * Pages come from getItem and are saved or torn down by the FragmentStatePagerAdapter base. Every
 * page is reported as changed, so a data refresh rebuilds them all.
 */
package com.mimefen.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 数据 ViewPagerAdapter
 */

public class SimpleNavigationAdapter extends FragmentStatePagerAdapter {


    //导航标题
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Both lists are kept by reference, so later edits to them reach the pager only after
     * notifyDataSetChanged.
     */
    public SimpleNavigationAdapter(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragmentList;

    }


    @Override
    public Fragment getItem(int position) {

        // The position must be below getCount. With a null list the count is zero and null is
        // returned.
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as fragments, because the same position
        // indexes both lists.
        return titles.get(position);
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //调用父类实现, 页面移出时清除缓存的 Fragment
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //返回 POSITION_NONE, 刷新时重新创建页面
        return POSITION_NONE;

    }
}
