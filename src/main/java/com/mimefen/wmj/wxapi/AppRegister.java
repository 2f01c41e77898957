/*
 * Broadcast receiver that, for any intent it receives, creates a WeChat API object and registers
 * the app ID with WeChat.
 */
package com.mimefen.wmj.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//微信注册
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
