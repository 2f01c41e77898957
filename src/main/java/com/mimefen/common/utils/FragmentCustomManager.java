package com.mimefen.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 同一容器内切换 Fragment: 显示目标 (首次显示时创建并添加), 隐藏当前的
 */
public class FragmentCustomManager {

    private final FragmentManager fragmentManager;
    private Fragment currentFragment;

    public FragmentCustomManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Fragment showFragment(int containerId, Class<? extends Fragment> cls) {
        if (currentFragment != null && currentFragment.getClass() == cls) {
            return currentFragment;
        }
        String tag = cls.getName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment == null) {
            try {
                fragment = cls.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        return fragment;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }
}
