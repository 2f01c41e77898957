/*
 * Shows a bottom sheet of share targets and hands the chosen target, plus stored share content, to
 * UMUtils for sharing. A showDialog overload stores the listener and content, then shows the
 * fragment. onCreateDialog inflates the sheet and wires every button to onClick, and onStart
 * expands it. A click goes through handleClickEvent, which picks a SHARE_MEDIA and chooses the
 * share call by the type field. Because the call depends on type and not on which overload ran,
 * setType must be called before the user taps a target.
 */
package com.mimefen.wmj.ui.widget.dialog.bottom;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.umeng.UMUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.wxapi.WXPayUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * des:分享的BottomSheetDialog
 */
public class BottomShareDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public BottomShareDialog() {
    }

    /**
     * Simple class name, used as the fragment tag for show().
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Set in onCreateDialog and read in onStart, so it depends on the dialog being created before
     * the fragment starts.
     */
    private BottomSheetBehavior mBehavior;

    private RelativeLayout shareWeixin, shareWeixinCircle, shareQQ, shareQQZONE;
    private AppCompatTextView shareCancel;
    /**
     * Passed unchanged to every UMUtils share call.
     */
    private UMShareListener mUMShareListener;

    private String urlImage;
    private String content;
    private String title;
    private String url;
    private Bitmap bitmapOfShare;
    /**
     * Defaults to 0, which is SHARE_WEB, so a sheet opened with the bitmap overload but no
     * setType(SHARE_IMAGE_BITMAP) still takes the web branch.
     */
    private int type;//分享类型

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the bottom sheet dialog gets this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated with no parent; setContentView below attaches it inside the sheet container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_share, null);

        view.findViewById(R.id.shareWeixin).setOnClickListener(this);
        view.findViewById(R.id.shareWeixinCircle).setOnClickListener(this);
        view.findViewById(R.id.shareQQ).setOnClickListener(this);
        view.findViewById(R.id.shareQQZONE).setOnClickListener(this);
        view.findViewById(R.id.shareCancel).setOnClickListener(this);
        // Unlike the other targets, the Sina button goes through no install check.
        view.findViewById(R.id.shareSina).setOnClickListener(this);

        dialog.setContentView(view);
        //得到bottomSheetBehavior，拿到bottomSheetBehavior，可以App中调用BottomSheetBehavior.setState()来设置状态。
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }

    /**
     * 弹出窗后自动展开
     */
    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully instead of leaving it at its default peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Sets only the listener, so url, title, content, urlImage and the bitmap keep whatever this
     * instance held before, or null.
     */
    public void showDialog(FragmentManager manager, UMShareListener mUMShareListener) {
        this.mUMShareListener = mUMShareListener;
        show(manager, TAG);
    }

    //分享网页
    public void showDialog(FragmentManager manager, UMShareListener mUMShareListener, String url, String title, String content, String urlImage) {
        this.urlImage = urlImage;
        this.mUMShareListener = mUMShareListener;
        this.url = url;
        this.title = title;
        this.content = content;
        show(manager, TAG);
    }

    //分享bitmap图片
    public void showDialog(FragmentManager manager, UMShareListener mUMShareListener, String title, String content, Bitmap bitmapOfShare) {
        this.mUMShareListener = mUMShareListener;
        this.title = title;
        this.content = content;
        this.bitmapOfShare = bitmapOfShare;
        show(manager, TAG);
    }

    @Override
    public void onClick(View v) {
        handleClickEvent(v, type);
    }

    /**
     * A platform whose client is missing shows a toast and returns with the sheet still open.
     * Otherwise the sheet is dismissed, and the stored content is shared to the chosen media.
     */
    private void handleClickEvent(View v, int type) {
        SHARE_MEDIA share_media = null;
        switch (v.getId()) {
            case R.id.shareWeixin:
                // Returning here skips dismiss(), so the user can choose another target.
                if (!WXPayUtils.isWeixinAvilible(getActivity())) {
                    ToastUtils.longToast("未安装微信客户端,请先下载安装");
                    return;
                }
                share_media = SHARE_MEDIA.WEIXIN;
                dismiss();
                break;
            case R.id.shareWeixinCircle:
                if (!WXPayUtils.isWeixinAvilible(getActivity())) {
                    ToastUtils.longToast("未安装微信客户端,请先下载安装");
                    return;
                }
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                dismiss();
                break;
            case R.id.shareQQ:
                if (!UMUtils.isAvilible(getActivity(), "com.tencent.mobileqq")) {
                    ToastUtils.longToast("未安装QQ客户端,请先下载安装");
                    return;
                }
                share_media = SHARE_MEDIA.QQ;
                dismiss();
                break;
            case R.id.shareQQZONE:
                if (!UMUtils.isAvilible(getActivity(), "com.tencent.mobileqq")) {
                    ToastUtils.longToast("未安装QQ客户端,请先下载安装");
                    return;
                }
                share_media = SHARE_MEDIA.QZONE;
                dismiss();
                break;
            // Cancel leaves share_media null, so control also reaches the null branch below and
            // dismiss() is called a second time.
            case R.id.shareCancel:
                dismiss();
                break;
            case R.id.shareSina:
                share_media = SHARE_MEDIA.SINA;
                dismiss();
                break;
            default:
        }
        // Covers Cancel and any unmatched view id: nothing is shared.
        if (share_media == null) {
            dismiss();
            return;
        }
        // The type field picks which stored fields are sent. The URL-image branch sends urlImage,
        // the bitmap branch sends bitmapOfShare, and the web branch sends url and urlImage. A
        // value outside the three constants dismisses the sheet without sharing.
        if (type == ShareType.SHARE_IMAGE_URL) {
            UMUtils.shareImageByUrl(getActivity(), share_media, mUMShareListener, title, content, urlImage);
        } else if (type == ShareType.SHARE_IMAGE_BITMAP) {
            UMUtils.shareImageByBitmap(getActivity(), share_media, mUMShareListener, title, content, bitmapOfShare);
        } else if (type == ShareType.SHARE_WEB) {
            UMUtils.share(getActivity(), share_media, mUMShareListener, url, title, content, urlImage);
        }
    }

    /**
     * Source-only retention means the annotation is checked by lint alone. setType takes an
     * unannotated int, so it is not checked there.
     */
    @IntDef({ShareType.SHARE_IMAGE_BITMAP, ShareType.SHARE_IMAGE_URL, ShareType.SHARE_WEB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
        int SHARE_IMAGE_URL = 2;
        int SHARE_IMAGE_BITMAP = 1;
        int SHARE_WEB = 0;
    }

    public void setType(int type) {
        this.type = type;
    }

}
