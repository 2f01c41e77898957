// Stand-in for AndroidPicker's DateMode: which date wheels DateWheelLayout shows.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
}
