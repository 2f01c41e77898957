/*
 * Starts WeChat Pay from order fields supplied in a map, and checks whether WeChat is installed.
 * The constructor creates the API object for the app ID and registers it. It also registers a
 * receiver that registers the app again whenever WeChat broadcasts its refresh action. WXPay
 * copies the map into a PayReq and sends it through that same API object. Callers should call
 * unRegisterReceiver on the same context once done, so the context-registered receiver is
 * released.
 */
package com.mimefen.wmj.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class WXPayUtils {
    private IWXAPI api;
    private Context mContext;
    private BroadcastReceiver broadcastReceiver;

    public WXPayUtils(Context context) {
        this.mContext = context;
        init();
    }

    private void init() {
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        };

        mContext.registerReceiver(broadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Unregistering a receiver twice throws IllegalArgumentException, so callers should invoke
     * this only once.
     */
    public void unRegisterReceiver(){
        if(null != mContext && null != broadcastReceiver){
            mContext.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Reads the keys appid, noncestr, partnerid, prepayid, packageValue, sign and signtype; each
     * is cast to String, so a non-string value throws ClassCastException and a missing key yields
     * null.
     */
    public void WXPay(Map<String, Object> obj) {
        PayReq req = new PayReq();
        req.appId = (String) obj.get("appid");
        req.nonceStr = (String) obj.get("noncestr");
        req.partnerId = (String) obj.get("partnerid");
        req.prepayId = (String) obj.get("prepayid");
        req.packageValue = (String) obj.get("packageValue");

        // String.valueOf accepts a numeric timestamp, but a missing one becomes the text "null".
        String str = String.valueOf(obj.get("timestamp"));
        req.timeStamp = str;
        req.sign = (String) obj.get("sign");
        req.signType = (String) obj.get("signtype");
        api.sendReq(req);
    }

    /**
     * Scans every installed package for the WeChat package name; returns false when the list is
     * null or has no match.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                if(pn.equals("com.tencent.mm")){
                    return true;
                }
            }
        }
        return false;
    }
}
