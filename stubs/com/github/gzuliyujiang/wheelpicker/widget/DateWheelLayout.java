// Stand-in for AndroidPicker's DateWheelLayout: year, month and day wheels (framework NumberPickers) with their labels, starting at today.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final TextView[] mLabels = new TextView[3];
    private final NumberPicker mYear, mMonth, mDay;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        mYear = addWheel(0, year, year + 10, year);
        // The month and day wheels always start at 1, so dates earlier in the current year than
        // today can be picked; AndroidPicker's DateWheelLayout raises the month and day minimums
        // to its start date when the start year is selected.
        mMonth = addWheel(1, 1, 12, today.get(Calendar.MONTH) + 1);
        mDay = addWheel(2, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addWheel(int index, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> fitDays());
        addView(wheel);
        addView(mLabels[index] = new TextView(getContext()));
        return wheel;
    }

    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Only DateMode.YEAR_MONTH_DAY exists, and it is what this layout shows. */
    public void setDateMode(int dateMode) {
    }

    public void setDateLabel(String year, String month, String day) {
        mLabels[0].setText(year);
        mLabels[1].setText(month);
        mLabels[2].setText(day);
    }

    public int getSelectedYear() {
        return mYear.getValue();
    }

    /** 1 to 12. */
    public int getSelectedMonth() {
        return mMonth.getValue();
    }

    public int getSelectedDay() {
        return mDay.getValue();
    }
}
