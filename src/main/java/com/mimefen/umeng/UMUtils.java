/*
 * Static wrappers around the Umeng SDK. preInit reads the channel from the manifest and passes it
 * with the app key to pre-initialisation. The login and share methods build the SDK's request
 * objects and pass the caller's listener through for the result. The two image-share entry points
 * differ only in how the UMImage is built, and both then use the same private path.
 */
package com.mimefen.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟: 预初始化、第三方登录、分享
 */
public class UMUtils {

    /**
     * 友盟 AppKey (占位, 发布时换成友盟后台分配的值)
     */
    private static final String APP_KEY = "UMENG_APPKEY_PLACEHOLDER";

    /**
     * 预初始化, 渠道取 meta-data UMENG_CHANNEL
     */
    public static void preInit(Context context) {
        String channel = "";
        try {
            // Without GET_META_DATA the returned metaData is null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Checks both the bundle and the key for null; a missing key leaves channel at its
            // initial value. toString also covers meta-data values that the manifest stores as
            // numbers.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                channel = info.metaData.get("UMENG_CHANNEL").toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Still runs when the package lookup failed, using whatever channel was reached.
        UMConfigure.preInit(context, APP_KEY, channel);
    }

    /**
     * 第三方授权登录并取用户信息, 结果回调 listener
     */
    public static void thirdPartLogin(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, listener);
    }

    /**
     * 是否安装了包名为 packageName 的应用
     */
    public static boolean isAvilible(Activity activity, String packageName) {
        try {
            // Flag 0 asks for no extra data; only whether the lookup throws NameNotFoundException
            // matters.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 分享网页
     */
    public static void share(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String url,
                             String title, String content, String imageUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // The thumbnail UMImage is built from the image address, with the same activity as its
        // context.
        web.setThumb(new UMImage(activity, imageUrl));
        new ShareAction(activity).setPlatform(platform).setCallback(listener).withMedia(web).share();
    }

    public static void shareImageByUrl(Activity activity, SHARE_MEDIA platform, UMShareListener listener,
                                       String title, String content, String imageUrl) {
        shareImage(activity, platform, listener, title, content, new UMImage(activity, imageUrl));
    }

    public static void shareImageByBitmap(Activity activity, SHARE_MEDIA platform, UMShareListener listener,
                                          String title, String content, Bitmap bitmap) {
        shareImage(activity, platform, listener, title, content, new UMImage(activity, bitmap));
    }

    private static void shareImage(Activity activity, SHARE_MEDIA platform, UMShareListener listener,
                                   String title, String content, UMImage image) {
        // Title and description are set on the image itself, since no web wrapper carries them
        // here.
        image.setTitle(title);
        image.setDescription(content);
        new ShareAction(activity).setPlatform(platform).setCallback(listener).withMedia(image).share();
    }
}
