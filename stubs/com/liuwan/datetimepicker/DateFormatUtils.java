// Stand-in for DateTimePicker's DateFormatUtils: time <-> text by a SimpleDateFormat pattern.
package com.liuwan.datetimepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    public static String long2Str(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }

    /** 0 when the text does not match the pattern. */
    public static long str2Long(String dateStr, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
