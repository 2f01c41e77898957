/*
 * Gives this app's utils package the common shared-preference helpers without adding anything.
 */
package com.mimefen.wmj.utils;

import com.mimefen.common.utils.BaseSharedPreferenceUtils;

public class SharedPreferenceUtils extends BaseSharedPreferenceUtils {
}
