package com.mimefen.common.base;

import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment 基类 (其子类只用到 Fragment 本身的方法)
 */
public abstract class BaseLazyFragment extends Fragment {
}
