package com.mimefen.common.utils.common;

import android.util.Log;

/**
 * 日志
 */
public class MyLogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
