/*
 * Formats dates and times on top of BaseDateTimerUtils. Fixed-pattern helpers turn a timestamp
 * string into order or message dates. Two relative formatters pick a label from the gap between
 * now and a timestamp given in seconds. Parse and format helpers convert between strings and
 * millisecond values.
 */
package com.mimefen.wmj.utils;

import com.mimefen.common.utils.base.BaseDateTimerUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimerUtils extends BaseDateTimerUtils {

    /**
     * 订单时间显示格式
     * */
    public static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    public static final String DATE_FORMAT_PATTERN_YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    public static final String DATE_FORMAT_PATTERN_YMD_POIN = "yyyy.MM.dd";

    /**
     * 格式：yyyy-MM-dd
     * */
    public static String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * 订单列表时间格式（2019-07-25 23:59）
     * */
    public static String getOrderListDate(String orderDate) {

        // Each of these helpers only supplies a pattern to the inherited timestampConversionDate,
        // so the input must be whatever that method accepts.
        return timestampConversionDate(orderDate, DATE_FORMAT_PATTERN_YMD_HM);
    }

    /**
     * 购买列表时间格式（2019-07-25）
     * */
    public static String getBuyingListDate(String orderDate) {

        return timestampConversionDate(orderDate, "yyyy-MM-dd");
    }

    /**
     * 订单消息通知时间格式(2019年05月02日 08:00)
     */
    public static String getOrderMessageDate(String orderDate) {

        return timestampConversionDate(orderDate, "yyyy年MM月dd日 HH:mm");
    }

    /**
     * These spans are approximations: a year is 360 days and a month is 30 days, so the thresholds
     * below fall a few days short of calendar boundaries.
     */
    private static final long year = 12 * 30 * 24 * 60 * 60 * 1000L;  // 年
    private static final long month = 30 * 24 * 60 * 60 * 1000L;      // 月
    private static final long day = 24 * 60 * 60 * 1000L;             // 天
    private static final long hour = 60 * 60 * 1000L;                 // 时
    private static final long minute = 60 * 1000L;                    // 分


    /**
     * 年/月/日
     */
    public static String getTimeFormatText(String time) {
        if (time == null) {
            return null;
        }
        // The input is seconds since the epoch and is scaled to milliseconds before subtracting; a
        // non-numeric string makes Long.parseLong throw NumberFormatException. Checks run from the
        // largest span down, so the first threshold exceeded decides the label.
        long diff = new Date().getTime() - Long.parseLong(time) * 1000;
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            if (r >= 1) {
                return timestampConversionDate(time, "yyyy-MM-dd");
            }
        }
        if (diff > month) {
            r = (diff / month);
            return timestampConversionDate(time, "MM-dd");
        }
        // Here r is whole days. 30 hours gives r = 1 and 2.5 days gives r = 2, both shown as "昨天";
        // 3.5 days gives r = 3 and an MM-dd date.
        if (diff > day) {
            r = (diff / day);
            if (r >= 1 && r <= 2) {
                return "昨天";
            } else if (r > 2) {
                return timestampConversionDate(time, "MM-dd");
            }
        }
        // Reached only for gaps of at most a day. For example, 90 minutes gives 5,400,000 /
        // 3,600,000 = 1, so the result is "1小时前".
        if (diff > hour) {
            r = (diff / hour);
            return r + "小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        // Gaps of one minute or less, including future timestamps where diff is negative, read as
        // "刚刚".
        return "刚刚";
    }

    /**
     * 按与当前时间的差值格式化消息时间
     */
    public static String getMessageTime(String time) {
        if (time == null) {
            return null;
        }
        long diff = new Date().getTime() - Long.parseLong(time) * 1000;
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            if (r >= 1) {
                return timestampConversionDate(time, "yyyy/MM/dd");
            }
        }
        if (diff > month) {
            r = (diff / month);
            return timestampConversionDate(time, "MM-dd");
        }
        if (diff > day) {
            r = (diff / day);
            return timestampConversionDate(time, "MM-dd");
        }
        // Unlike getTimeFormatText, gaps over an hour show the clock time HH:mm and every gap over
        // a day shows MM-dd, with no "昨天" label.
        if (diff > hour) {
            r = (diff / hour);
            return timestampConversionDate(time, "HH:mm");
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 字符串转换到时间格式
     *
     * @param dateStr 需要转换的字符串
     * @return 每种格式固定格式时间
     */
    public static long getStringToDate(String dateStr) {
        String dateType = "yyyy年MM月dd日";
        SimpleDateFormat sdf = new SimpleDateFormat(dateType);
        Date date = new Date();
        try {
            // On a parse failure the stack trace is printed and the current time, set before the
            // try, is returned instead.
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 字符串转换到时间格式
     *
     * @param dateStr  需要转换的字符串
     * @param dateType 需要转换的类型
     * @return 每种格式固定格式时间
     */
    public static long getStringToDate(String dateStr, String dateType) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateType);
        Date date = new Date();
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String long2Str(long when, boolean isWithTime) {
        String formatPattern;
        formatPattern = getFormatPattern(isWithTime);
        return long2Str(when, formatPattern);
    }

    public static String long2Str(long when, String formatPattern) {
        // Formats with Locale.CHINA in the default time zone. A new SimpleDateFormat per call
        // avoids sharing that non-thread-safe class between callers.
        return new SimpleDateFormat(formatPattern, Locale.CHINA).format(new Date(when));
    }

    private static String getFormatPattern(boolean isWithTime) {
        if (isWithTime) return DATE_FORMAT_PATTERN_YMD_HM;
        return DATE_FORMAT_YYYY_MM_DD;
    }
}
