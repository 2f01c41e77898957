package com.mimefen.common.utils;

/**
 * 与 BaseSharedPreferenceUtils 同一个单例 (getInstance 继承而来)
 */
public class SharedPreferenceUtils extends BaseSharedPreferenceUtils {
}
