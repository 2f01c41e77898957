/*
 * Bridges JavaScript running in an AgentWeb page to the hosting Activity. Each
 * @JavascriptInterface method becomes callable from the page and performs one native action:
 * opening the login screen, hiding the keyboard, showing a toast, finishing the Activity, or
 * routing by path through ARouter.
 */
package com.mimefen.wmj.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.ui.activity.login.LoginActivity;

/**
 * JS调用java
 */
public class AndroidInterface {

    private static final String TAG = "AndroidInterface : ";
    private AgentWeb agent;
    private Activity context;
    private Handler deliver = null;

    public AndroidInterface(AgentWeb agent, Activity context) {
        this.agent = agent;
        this.context = context;
        // WebView calls @JavascriptInterface methods on its own background thread. A handler bound
        // to the main Looper is the way work from those methods gets back onto the UI thread.
        deliver = new Handler(Looper.getMainLooper());
    }

    /**
     * 对局支付
     */
    @JavascriptInterface
    public void matchOrderPay(String value) {

        deliver.post(new Runnable() {

            @Override
            public void run() {

            }
        });
    }

    /**
     * 跳登录页
     */
    @JavascriptInterface
    public void toLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        // Passes "AllWebViewActivity" under the "fromClass" key for LoginActivity to read from the
        // Intent.
        intent.putExtra("fromClass", "AllWebViewActivity");
        context.startActivity(intent);
    }

    /**
     * 关闭软键盘
     */
    @JavascriptInterface
    public void closeSoftKeyboard() {
        CommonUtil.hideSoftKeyboard(context);
    }

    /**
     * 提示显示传入的信息
     *
     * @param errorMsg 提示信息
     */
    @JavascriptInterface
    public void showTips(String errorMsg) {
        // Returns early when CommonUtil.isEmpty reports the message empty, so no blank toast is
        // shown.
        if (CommonUtil.isEmpty(errorMsg, false)) {
            return;
        }
        ToastUtils.shortToast(errorMsg);
    }

    /**
     * 预览pdf
     */
    @JavascriptInterface
    public void previewPdf(String pdfKey) {
        if (CommonUtil.isEmpty(pdfKey, false)) {
            ToastUtils.shortToast(context.getResources().getString(R.string.preview_pdf_file_fail_hit_text));
        }
    }

    /**
     * 返回上一页面
     */
    @JavascriptInterface
    public void onBack() {
        context.finish();
    }

    /**
     * 跳转抽奖规则页面
     */
    @JavascriptInterface
    public void goLotteryRule(){
        // Navigation goes by route path string, so the path must match a route registered with
        // ARouter; the Activity serves as the launch context.
        ARouter.getInstance().build("/app/lottery_rule_activity").navigation(context);
    }

    /**
     * 跳转抽奖记录页面
     */
    @JavascriptInterface
    public void goLotteryRecord(){
        ARouter.getInstance().build("/app/lottery_record_activity").navigation(context);
    }
}
