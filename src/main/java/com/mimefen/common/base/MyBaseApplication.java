package com.mimefen.common.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Application 基类, 保存运行中的实例
 */
public class MyBaseApplication extends Application {

    private static MyBaseApplication instance;

    public static MyBaseApplication getInstance() {
        return instance;
    }

    /**
     * 可调试的包才打印请求日志
     */
    public static boolean isPrintRequestLog() {
        return (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }
}
