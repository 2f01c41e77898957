package com.mimefen.common.utils.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mimefen.common.base.MyBaseApplication;

/**
 * 吐司提示 (可在任意线程调用, 在主线程显示)
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void shortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void shortToast(int resId) {
        show(MyBaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void longToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        HANDLER.post(() -> Toast.makeText(MyBaseApplication.getInstance(), msg, duration).show());
    }
}
