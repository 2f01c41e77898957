/*
 * Sets up the app process: onCreate stores this object in two static fields, initialises ARouter
 * and runs the UMUtils pre-init step, and the memory callbacks are passed on to Glide so its
 * caches shrink when the system asks. instance() and getContext() return null until onCreate has
 * run, so code that runs earlier, such as attachBaseContext, cannot use them.
 */
package com.mimefen.wmj.application;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.base.MyBaseApplication;
import com.mimefen.umeng.UMUtils;
import com.mimefen.wmj.GlideApp;

public class BaseApplication extends MyBaseApplication {

    private static Context context;

    private static BaseApplication instance;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;

        ARouter.init(this);
        UMUtils.preInit(this);
    }

    public static BaseApplication instance() {//获得单例
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 内存不足时帮助释放内存
     * app可以根据内存等级来决定释放哪些缓存，及时释放可以避免OOM
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        GlideApp.with(this).onTrimMemory(level);//防止GLide发生OOM
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideApp.with(this).onLowMemory();//防止GLide发生OOM
    }
}
