/*
 * Stores the business id and type of a share and implements the UMeng share listener, whose four
 * callbacks each log the platform at error level; the result callback also logs the stored type.
 */
package com.mimefen.wmj.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.base.BaseJumpActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class ShareHelper extends BaseJumpActivity implements UMShareListener {

    /**
     * Set by both startShare overloads and read only by onResult's log line.
     */
    private String type;

    private String businessId;
    private final String TAG = this.getClass().getSimpleName();

    public ShareHelper(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * 开始分享
     *
     * @param businessId 类型id
     * @param type       类型
     */
    public void startShare(String businessId, String type) {
        // Sets type, then delegates with an empty customer id, which the three-argument overload
        // treats as absent.
        this.type = type;
        startShare(businessId, type, "");
    }

    /**
     * 开始分享
     *
     * @param businessId 类型id
     * @param type       类型
     * @param customerId 分享人id
     */
    public void startShare(String businessId, String type, String customerId) {
        this.type = type;
        this.businessId = businessId;
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("businessId", businessId);
        // The customer id enters the map only when it is non-empty.
        if (!TextUtils.isEmpty(customerId)) {
            map.put("customerId", customerId);
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.e(TAG, "onStart" + share_media.toString());
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Shows whatever type the most recent startShare stored; it is null if none ran.
        Log.e(TAG, "onResult" + share_media.toString() + "====" + type);

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e(TAG, "onError" + share_media.toString());

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e(TAG, "onCancel" + share_media.toString());
    }
}
