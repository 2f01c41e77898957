/*
 * Static entry points for moving between screens. Most build an ARouter route by path and navigate
 * from the given activity. jumpAlipays instead hands a payment link to the Alipay app through a
 * deep link.
 */
package com.mimefen.wmj.module;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 页面跳转
 */
public class JumpHelper {

    public static void toLoginPage(Activity activity) {
        ARouter.getInstance().build("/app/login_activity").navigation(activity);
    }

    public static void toBuyCarPage(Activity activity) {
        ARouter.getInstance().build("/app/buy_car_activity").navigation(activity);
    }

    public static void toMainPage(Activity activity) {
        toMainPage(activity, 0);
    }

    /**
     * 回到已打开的首页并切换到 position 对应的标签（MainActivity.onNewIntent 读取 action_intent）
     */
    public static void toMainPage(Activity activity, int position) {
        // CLEAR_TOP finishes the screens above an existing main activity, and SINGLE_TOP keeps
        // that instance rather than recreating it.
        ARouter.getInstance().build("/app/main_activity")
                .withInt("action_intent", position)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity);
    }

    /**
     * 用支付宝打开支付链接
     */
    public static void jumpAlipays(Activity activity, String payUrl) {
        // Uri.encode escapes the payment link's own ? and & characters so the whole link stays one
        // qrcode value.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(payUrl)));
        try {
            // If no app handles the link, the exception is swallowed and nothing happens.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 未安装支付宝
        }
    }
}
