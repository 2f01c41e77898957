// Stand-in for DateTimePicker's CustomDatePicker: a dialog with the framework's DatePicker (and TimePicker) between a start and an end time.
package com.liuwan.datetimepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

public class CustomDatePicker {
    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    public interface Callback {
        void onTimeSelected(long timestamp);

        void onTimeScrolled(long scrolledTime);
    }

    private final Context mContext;
    private final Callback mCallback;
    private final long mStartTime, mEndTime;
    private boolean mCancelable = true, mPreciseTime;
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;

    /** layoutType and the last flag style the original wheels; the framework pickers have no such option. */
    public CustomDatePicker(Context context, Callback callback, String startTime, String endTime, int layoutType, boolean flag) {
        mContext = context;
        mCallback = callback;
        mStartTime = DateFormatUtils.str2Long(startTime, PATTERN);
        mEndTime = DateFormatUtils.str2Long(endTime, PATTERN);
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mPreciseTime = canShowPreciseTime;
    }

    /** The framework pickers always stop at their ends. */
    public void setScrollLoop(boolean canLoop) {
    }

    /** The framework pickers animate on their own. */
    public void setCanShowAnim(boolean canShowAnim) {
    }

    /**
     * showAnim is ignored here, unlike DateTimePicker, where it decides whether the wheels scroll
     * to the new time with an animation.
     */
    public void setSelectedTime(long timestamp, boolean showAnim) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        mDatePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (mTimePicker != null) {
            mTimePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
            mTimePicker.setCurrentMinute(c.get(Calendar.MINUTE));
        }
    }

    /** dateStr is "yyyy-MM-dd HH:mm" (or "yyyy-MM-dd"); an unreadable one starts at now. */
    public void show(String dateStr, String title) {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        mDatePicker = new DatePicker(mContext);
        if (mStartTime > 0) mDatePicker.setMinDate(mStartTime);
        if (mEndTime > mStartTime) mDatePicker.setMaxDate(mEndTime);
        content.addView(mDatePicker);
        mTimePicker = null;
        if (mPreciseTime) {
            mTimePicker = new TimePicker(mContext);
            mTimePicker.setIs24HourView(true);
            content.addView(mTimePicker);
        }
        long time = DateFormatUtils.str2Long(dateStr, PATTERN);
        if (time == 0) time = DateFormatUtils.str2Long(dateStr, "yyyy-MM-dd");
        setSelectedTime(time == 0 ? System.currentTimeMillis() : time, false);
        mDatePicker.init(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(),
                (view, year, month, day) -> mCallback.onTimeScrolled(selectedTime()));
        if (mTimePicker != null) mTimePicker.setOnTimeChangedListener((view, hour, minute) -> mCallback.onTimeScrolled(selectedTime()));
        new AlertDialog.Builder(mContext).setTitle(title).setView(content).setCancelable(mCancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> mCallback.onTimeSelected(selectedTime()))
                .show();
    }

    private long selectedTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        if (mTimePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, mTimePicker.getCurrentHour());
            c.set(Calendar.MINUTE, mTimePicker.getCurrentMinute());
        }
        return c.getTimeInMillis();
    }
}
