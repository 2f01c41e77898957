// Stand-in for UMeng share's UMShareAPI (not rebuilt): no platform app is reachable, so sign-in requests end in onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, 2, new IllegalStateException(platform.getName() + " 未安装"));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, 1, new IllegalStateException(platform.getName() + " 未安装"));
    }

    /** No platform activity is ever started, so no result belongs here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
