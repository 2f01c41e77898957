package com.mimefen.common.utils;

/**
 * 字符串与点击相关工具
 */
public class StringUtils {

    private static long lastClickTime;

    /**
     * 距上次点击不到 1 秒时返回 true (本次点击应忽略)
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
