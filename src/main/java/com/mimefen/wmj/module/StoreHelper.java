/*
 * Opens the bottom share dialog for a store. The dialog is hosted in the fragment's child manager
 * when a fragment is given, and in the activity's manager otherwise. A short toast reports
 * success, failure or cancellation.
 */
package com.mimefen.wmj.module;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.mimefen.common.base.MyBaseFragment;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseActivity;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomShareDialog;
import com.mimefen.wmj.utils.HtmlUrlUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class StoreHelper {
    /**
     * The fragment takes priority over the activity for both the toast context and the fragment
     * manager. The fragment must be attached, or getContext returns null and the toasts fail. When
     * fragment is null, activity must be non-null.
     */
    public void shareStore(MyBaseFragment fragment, BaseActivity activity, int storeId, String storeName, String headImage, String bannerImg) {
        Context context = activity;
        if (fragment != null) {
            context = fragment.getContext();
        }
        BottomShareDialog shareDialog = new BottomShareDialog();
        FragmentManager fragmentManager;
        if (fragment != null) {
            fragmentManager = fragment.getChildFragmentManager();
        } else {
            fragmentManager = activity.getSupportFragmentManager();
        }
        // A copy is needed because the anonymous listener can only capture an effectively final
        // variable.
        Context finalContext = context;
        // The share link is built from storeId turned into a string, for example 42 becomes "42".
        // Names and head images that CommonUtil.isEmpty reports as empty are sent as "", and
        // bannerImg is passed through unchanged.
        shareDialog.showDialog(fragmentManager, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtils.shortToast(finalContext.getResources().getString(R.string.share_success));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.shortToast(finalContext.getResources().getString(R.string.share_fail));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.shortToast(finalContext.getResources().getString(R.string.cancel_share));
            }
        }, HtmlUrlUtils.getShareStoreUrl(storeId + ""), CommonUtil.isEmpty(storeName, false) ? "" : storeName, CommonUtil.isEmpty(headImage, false) ? "" : headImage, bannerImg);
    }
}
