package com.mimefen.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 手机号、密码格式与拨号
 */
public class PhoneUtils {

    /**
     * 手机号: 1 开头的 11 位数字
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /**
     * 密码: 6-20 位字母或数字
     */
    public static boolean isPassword(String password) {
        return password != null && password.matches("[0-9A-Za-z]{6,20}");
    }

    /**
     * 打开拨号界面并填好号码
     */
    public static void callPhone(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
