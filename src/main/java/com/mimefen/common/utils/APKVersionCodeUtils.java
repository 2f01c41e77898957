package com.mimefen.common.utils;

import android.content.Context;

/**
 * 应用版本信息
 */
public class APKVersionCodeUtils {

    public static String getVerName(Context context) {
        return CommonUtil.getVersionName(context);
    }
}
