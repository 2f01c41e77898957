/*
 * Shows an app-update prompt filled from a VersionBean.DataBean: title, content, version, optional
 * background images, a download progress bar and a close button. showDialog stores the data and
 * listener, then initView fills the views and registers with EventBus. Progress reaches the dialog
 * either by a direct call to refreshDownloadProgress or as a bus event, and updates the bar and
 * its label. The close button reports a cancel, and the download views report a confirm with the
 * last progress. onDestroy unregisters from the bus.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.bean.VersionBean;
import com.mimefen.wmj.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionUpdateDialog extends SimpleDialogFragment {
    @BindView(R.id.tm_dialog_version_update_content_title)
    AppCompatTextView contentTitle;
    @BindView(R.id.dialog_version_upload_version_code)
    AppCompatTextView versionCodeView;
    @BindView(R.id.tm_dialog_version_update_close_btn)
    LinearLayout cancelUpdateBtn;
    @BindView(R.id.tm_dialog_version_update_download_progress_view)
    ProgressBar updateDownloadProgressView;
    @BindView(R.id.tm_dialog_version_update_download_text)
    AppCompatTextView downloadProgressValueView;
    @BindView(R.id.tm_dialog_version_update_download_bg_img)
    AppCompatImageView updateDownloadBgImg;
    @BindView(R.id.tm_activity_dialog_bg_img)
    AppCompatImageView dialogNormalBoxBgImg;
    @BindView(R.id.dialog_version_upload_content)
    TextView mDialogContent;

    private VersionUpdateListener versionUpdateListener;
    private VersionBean.DataBean versionInfoBean;
    private AppCompatActivity context;
    /**
     * This is the latest progress, from setProgress or a bus event, and it is the value handed to
     * onConfirmListen.
     */
    private int progress;
    private Handler handler;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * onCancelListen fires from the close button; onConfirmListen gets the stored progress, which
     * is 0 before any update arrives.
     */
    public interface VersionUpdateListener {
        void onCancelListen();

        void onConfirmListen(int currentProgress);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_dialog_version_update;
    }

    @Override
    public void initView(View view) {
        setShowFillet(false);
        // Without data the views stay as the layout has them and no bus registration happens, so
        // progress events never reach this dialog.
        if (versionInfoBean == null) {
            return;
        }
        handler = new Handler(Looper.getMainLooper());
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Images load only when a URL is present; the background uses a 10dp corner radius and the
        // button image 23dp.
        if (!CommonUtil.isEmpty(versionInfoBean.getBackground_img(), false))
            GlideUtils.loadRadiusPictureNoPlaceholder(mContext, versionInfoBean.getBackground_img(),
                    dialogNormalBoxBgImg, QMUIDisplayHelper.dp2px(getContext(), 10));
        //加载按钮背景
        if (!CommonUtil.isEmpty(versionInfoBean.getButton_img(), false))
            GlideUtils.loadRadiusPictureNoPlaceholder(mContext, versionInfoBean.getButton_img(),
                    updateDownloadBgImg, QMUIDisplayHelper.dp2px(getContext(), 23));
        //标题
        if (contentTitle != null)
            contentTitle.setText(versionInfoBean.getTitle());
        //内容
        if (mDialogContent != null)
            mDialogContent.setText(versionInfoBean.getContent());
        if (versionCodeView != null)
            versionCodeView.setText(versionInfoBean.getVersion());
        if (updateDownloadProgressView != null)
            updateDownloadProgressView.setProgress(0, true);
        if (downloadProgressValueView != null)
            downloadProgressValueView.setText(getResources().getString(R.string.immediately_update_label));
        // For a forced update the close button is gone, leaving only the download views to click.
        cancelUpdateBtn.setVisibility(versionInfoBean.getForce_update() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    /**
     * This only stores the value; the views do not change until refreshDownloadProgress runs.
     */
    public void setProgress(int at) {
        progress = at;
    }

    /**
     * Neither view is null-checked here, so this must be called only while the views are bound.
     */
    public void resetConfirmButtonText() {
        downloadProgressValueView.setText(getResources().getString(R.string.immediately_update_label));
        updateDownloadProgressView.setProgress(0);
    }

    /**
     * 加载按钮背景
     */
    public void loadButtonBackgroundImage(String imgUrl, final QMUIProgressBar progressBar) {
        // Memory caching is allowed but nothing is written to disk, so the image is fetched again
        // whenever it is not in memory.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE); //磁盘缓存策略
        Glide.with(mContext)
                .asDrawable()
                .load(imgUrl)
                .apply(requestOptions)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The loaded drawable becomes the bar's background; because onLoadCleared
                        // does nothing, that background stays after the request is cleared.
                        if (progressBar != null && resource != null)
                            progressBar.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    public ProgressBar getUpdateDownloadProgressView() {
        return updateDownloadProgressView;
    }

    /**
     * -1 means reset: the bar goes to 0 and the label returns to the update text. Any other value,
     * such as 42, sets the bar to 42 and the label to "42%".
     */
    public void refreshDownloadProgress(int currentValue) {
        if (currentValue != -1) {
            if (updateDownloadProgressView != null) {
                updateDownloadProgressView.setProgress(currentValue, true);
            }
            if (downloadProgressValueView != null) {
                downloadProgressValueView.setText(currentValue + "%");
            }
        } else {
            if (updateDownloadProgressView != null) {
                updateDownloadProgressView.setProgress(0, true);
            }
            if (downloadProgressValueView != null) {
                downloadProgressValueView.setText(getResources().getString(R.string.immediately_update_label));
            }
        }

    }

    @OnClick({R.id.tm_dialog_version_update_close_btn, R.id.tm_dialog_version_update_download_bg_img,
            R.id.tm_dialog_version_update_download_progress_view, R.id.tm_dialog_version_update_download_text})
    public void onViewClicked(View view) {
        // The close button takes the cancel path; the background image, the progress bar and the
        // label share the confirm path.
        switch (view.getId()) {
            case R.id.tm_dialog_version_update_close_btn://取消
                if (versionUpdateListener != null)
                    versionUpdateListener.onCancelListen();
                break;
            case R.id.tm_dialog_version_update_download_bg_img://升级
            case R.id.tm_dialog_version_update_download_progress_view:
            case R.id.tm_dialog_version_update_download_text:
                // Confirming needs a download url. Without one a toast is shown and the listener
                // is not called.
                if (versionInfoBean == null || CommonUtil.isEmpty(versionInfoBean.getDownload_url(), false)) {
                    ToastUtils.shortToast(getResources().getString(R.string.down_url_not_invalid));
                    return;
                }
                if (versionUpdateListener != null) {
                    // Sends the last stored progress, such as 57 after a "57" event, so the
                    // listener can tell whether a download is already under way.
                    versionUpdateListener.onConfirmListen(progress);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The data and listener must be set before show, because initView reads them when the view is
     * created.
     */
    public void showDialog(AppCompatActivity context, FragmentManager fm, VersionBean.DataBean infoBean, VersionUpdateListener listener) {
        this.context = context;
        versionInfoBean = infoBean;
        versionUpdateListener = listener;
        show(fm, TAG);
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        // Only events with code 26 and this exact name count. Their content is parsed as an
        // integer: "57" sets progress to 57 and the label to "57%", and "-1" resets the bar. Text
        // that is not a number is ignored, leaving progress unchanged.
        if (event.getCode() == 26) {
            if (!TextUtils.isEmpty(event.getName()) && event.getName().equals("EVENT_CODE_UPDATE_DOWNLOAD_PROGRESS")) {
                String content = event.getConent();
                if (CommonUtil.isEmpty(content, false))
                    return;
                try {
                    progress = Integer.parseInt(content);
                    refreshDownloadProgress(progress);
                } catch (Exception e) {

                }

            }
        }
    }
}
