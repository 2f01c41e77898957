/*
 * Wraps a CustomDatePicker dialog: a chosen timestamp is formatted with the current pattern and
 * handed to the DateSelectedListener if one is set, or else written into the given text view.
 * Every constructor funnels into the five-argument one, which fixes the range from startTime up to
 * today's month and day one year ahead and builds the picker once. showDateTimeDialog opens it;
 * the three-argument form also sets a lower limit that scrolling is snapped back to.
 */
package com.mimefen.wmj.module;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.liuwan.datetimepicker.CustomDatePicker;
import com.liuwan.datetimepicker.DateFormatUtils;
import com.mimefen.wmj.utils.DateTimerUtils;

import java.util.Calendar;

public class DateTimePickerModule {
    private Context context;
    private AppCompatTextView dateTextView;
    private CustomDatePicker mTimerPicker;

    private String startTransportationTime;

    /**
     * Static, so a startTime passed to the full constructor replaces this default for every later
     * instance built through the shorter constructors, which read this field.
     */
    private static String startTime = "1971-01-01 00:00";
    private String endTime = "2099-10-18 18:00"; //终止时间，必须大于开始时间

    private boolean isPreciseTime = true; //日期和时间戳精度，默认带时分秒
    private int layoutType = 1;//日期显示区域与滚轮覆盖样式
    private String pattern;

    private DateSelectedListener listener;
    public interface DateSelectedListener {
        void onSelectedDate(String text);
    }

    public DateTimePickerModule(Context context, AppCompatTextView dateTextView, String startTime, int layoutType, String pattern) {
        this.context = context;
        this.dateTextView = dateTextView;
        this.layoutType = layoutType;
        DateTimePickerModule.startTime = startTime;
        // Calendar.MONTH is zero-based, hence the +1. For the 5th of March the end becomes year+1
        // followed by "-3-5 24:00", with month and day not zero-padded.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        this.endTime = year + "-" + month + "-" + day + " 24:00";
        this.pattern = pattern;
        // The picker is built only here, so the range and layoutType in effect at this point are
        // the ones it keeps.
        initTimerPicker();
    }

    public DateTimePickerModule(Context context, AppCompatTextView dateTextView) {
        this(context, dateTextView, "yyyy.MM.dd");
    }

    public DateTimePickerModule(Context context, AppCompatTextView dateTextView, String pattern) {
        this(context, dateTextView, 1, pattern);
    }

    public DateTimePickerModule(Context context, AppCompatTextView dateTextView, int layoutType, String pattern) {
        this(context, dateTextView, startTime, layoutType, pattern);
    }

    private void initTimerPicker() {
        DateTimerUtils.long2Str(System.currentTimeMillis(), pattern);
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        mTimerPicker = new CustomDatePicker(context, new CustomDatePicker.Callback(){
            @Override
            public void onTimeSelected(long timestamp) {
                // Reads pattern at selection time, so a later setPattern call changes how
                // subsequent picks are formatted.
                String showTime = DateTimerUtils.long2Str(timestamp, pattern);

                // A listener takes precedence: when one is set, the text view is left untouched.
                if (listener != null) {
                    listener.onSelectedDate(showTime);
                } else {
                    if (dateTextView != null) {
                        dateTextView.setText(showTime);
                    }
                }
            }

            @Override
            public void onTimeScrolled(long scrolledTime) {
                // Null after the two-argument showDateTimeDialog, which leaves scrolling
                // unrestricted.
                if (startTransportationTime == null) {
                    return;
                }
                // startTransportationTime must be in yyyy-MM-dd HH:mm:ss form; this local endTime
                // is that lower limit, not the endTime field.
                long endTime = DateFormatUtils.str2Long(startTransportationTime, "yyyy-MM-dd HH:mm:ss");
                boolean isCorrect = scrolledTime >= endTime;
                // Any scroll to a time earlier than the limit snaps the selection back to the
                // limit itself.
                if (!isCorrect) {
                    // 滚动时间早于起运时间时回到起运时间
                    mTimerPicker.setSelectedTime(endTime, true);
                }
            }

        }, startTime, endTime, layoutType, true);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true); // 默认显示时分秒
        mTimerPicker.setScrollLoop(false); // 不允许循环滚动
        mTimerPicker.setCanShowAnim(true); // 显示动画
    }

    public void showDateTimeDialog(String beginTime, String title) {
        // Cleared so that a limit from an earlier three-argument call does not carry over to this
        // opening.
        this.startTransportationTime = null;
        mTimerPicker.show(beginTime, title);
    }

    public void showDateTimeDialog(String beginTime, String startTransportationTime, String title) {
        this.startTransportationTime = startTransportationTime;
        mTimerPicker.show(beginTime, title);
    }

    public void setLayoutType(int layoutType) {
        // The picker was already built with the old value in initTimerPicker, so this only updates
        // the stored field.
        this.layoutType = layoutType;
    }

    public void setListener(DateSelectedListener listener) {
        this.listener = listener;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
