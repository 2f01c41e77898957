// Stand-in for UMeng share's ShareAction (not rebuilt): the platform app is never available, so share() reports onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    /**
     * The media is dropped here, while UMeng's ShareAction keeps it for the share.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public void share() {
        if (mCallback != null) mCallback.onError(mPlatform, new IllegalStateException(mPlatform.getName() + " 未安装"));
    }
}
