package com.mimefen.common.utils.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化基类
 */
public class BaseDateTimerUtils {

    /**
     * 秒级时间戳按 pattern 格式化
     */
    protected static String timestampConversionDate(String timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(timestamp) * 1000));
    }
}
