/*
 * Checks the server for a newer app version, reports the result to a listener, shows an update
 * dialog and, once the needed permissions are in place, downloads or installs the APK. A check
 * starts in sendGetVersionRequest; NewVersionUpdateUtils answers through getViersion, which keeps
 * the result in newVersionBean. Confirming in the dialog walks through the file-access,
 * install-source and storage or media permission checks, and RxPermissionUtils then answers with
 * onGranted or onDenied. goDownloadApk and onGranted rely on newVersionBean, so a version result
 * must arrive before a download can start. The host must call onDestroy so that a pending
 * permissionRunnable is removed.
 */
package com.mimefen.wmj.module;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.utils.permission.RxPermissionUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseActivity;
import com.mimefen.wmj.bean.VersionBean;
import com.mimefen.wmj.ui.widget.dialog.VersionUpdateDialog;
import com.mimefen.wmj.utils.NewVersionUpdateUtils;
import com.mimefen.wmj.utils.SharedPreferenceUtils;
import com.mimefen.wmj.utils.VersionUpdateUtils;

import java.util.List;

public class VersionHelper implements NewVersionUpdateUtils.NewVersionUpdateUtilsCallback,
        RxPermissionUtils.RxPermissionUtilsCallback {
    private BaseActivity activity;
    private OnNewVersionInfoListener listener;
    private boolean isShowDialog;
    private VersionUpdateDialog updateDialog;
    /**
     * Latest version data delivered by getViersion; stays null until a result with an update, or
     * any result requested without a toast, has arrived.
     */
    private VersionBean.DataBean newVersionBean;
    private Handler handler;
    private NewVersionUpdateUtils newVersionUpdateUtils;
    private DialogHelper dialogHelper;
    private RxPermissionUtils rxPermissionUtils;
    private QMUITipDialog permissionQmuiTipDialog;
    /**
     * Dismisses the permission tip created in onDenied; onDestroy removes it from the handler's
     * queue.
     */
    private Runnable permissionRunnable = new Runnable() {
        @Override
        public void run() {
            if (permissionQmuiTipDialog != null) {
                permissionQmuiTipDialog.dismiss();
            }
        }
    };
    private VersionUpdateUtils versionUpdateUtils;

    public VersionHelper(BaseActivity mActivity) {
        this.activity = mActivity;
        dialogHelper = new DialogHelper();
        // Bound to the main looper so permissionRunnable touches the dialog on the UI thread.
        handler = new Handler(activity.getMainLooper());
        // Passing this as the callback routes version results to getViersion, and permission
        // results to onGranted and onDenied.
        newVersionUpdateUtils = new NewVersionUpdateUtils(activity, this);
        rxPermissionUtils = new RxPermissionUtils(activity, this);
        versionUpdateUtils = new VersionUpdateUtils(activity);
    }

    public void sendGetVersionRequest(OnNewVersionInfoListener listener, boolean isShowDialog,
                                      boolean isShowToast) {
        // The listener is stored before the request goes out so the asynchronous answer reaches
        // it.
        this.listener = listener;
        this.isShowDialog = isShowDialog;
        if (newVersionUpdateUtils != null)
            newVersionUpdateUtils.getVersion(activity, isShowDialog, isShowToast);
    }

    /**
     * Keeps whatever listener was set before and derives showDialog from the toast flag: false
     * gives showDialog true and no toast, while true gives no dialog and a toast when there is no
     * update.
     */
    public void sendGetVersionRequest(boolean isShowToast) {
        if (newVersionUpdateUtils != null)
            newVersionUpdateUtils.getVersion(activity, !isShowToast, isShowToast);
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public boolean isShowVersionDialog() {
        // False before showVersionUpdateDialog has ever run, and also once the dialog has been
        // hidden.
        return updateDialog != null && updateDialog.isVisible();
    }

    @Override
    public void getViersion(VersionBean.DataBean versionBean, boolean showDialog, boolean needUpdate,
                            boolean isShowToast) {
        // When there is no update and a toast was asked for, nothing is stored or reported. With
        // no update and no toast the bean is still stored and passed on, so the listener must
        // judge needUpdate itself, for example with isHasNewVersion.
        if (needUpdate == false && isShowToast) {
            ToastUtils.shortToast(activity.getResources().getString(R.string.no_has_new_version));
            return;
        }
        newVersionBean = versionBean;
        if (listener != null) {
            listener.getNewVersionInfo(newVersionBean);
        }
    }

    @Override
    public void updateCancel() {

    }

    @Override
    public void onComeback() {
    }

    public boolean isHasNewVersion(VersionBean.DataBean newVersionBean) {
        return newVersionUpdateUtils.isNeedVersionUpdateByCode(newVersionBean);
    }

    /**
     * Lets the dialog appear once per version id, with the state kept as JSON in shared
     * preferences. Example: stored id 5 already flagged as shown and new id 5 gives false; new id
     * 6 stores id 6 with the flag set and gives true. Every path except that first case writes the
     * new bean and returns true.
     */
    private boolean isShowUpdateDialog(VersionBean.DataBean newVersionBean) {
        String dialogHintInfo = SharedPreferenceUtils.getInstance().getVersionDialogHintInfo();
        if (!CommonUtil.isEmpty(dialogHintInfo, false)) {
            VersionBean.DataBean dataBean = JSON.parseObject(dialogHintInfo, VersionBean.DataBean.class);
            if (dataBean != null) {
                if (newVersionBean.getVersion_id() == dataBean.getVersion_id()) {
                    if (dataBean.isShowedCurrenVersionDialog()) {
                        return false;
                    } else {
                        newVersionBean.setShowedCurrenVersionDialog(true);
                        SharedPreferenceUtils.getInstance().setVersionDialogHintInfo(JSON.toJSONString(newVersionBean));
                        return true;
                    }
                } else {
                    newVersionBean.setShowedCurrenVersionDialog(true);
                    SharedPreferenceUtils.getInstance().setVersionDialogHintInfo(JSON.toJSONString(newVersionBean));
                    return true;
                }
            } else {
                newVersionBean.setShowedCurrenVersionDialog(true);
                SharedPreferenceUtils.getInstance().setVersionDialogHintInfo(JSON.toJSONString(newVersionBean));
                return true;
            }
        } else {
            newVersionBean.setShowedCurrenVersionDialog(true);
            SharedPreferenceUtils.getInstance().setVersionDialogHintInfo(JSON.toJSONString(newVersionBean));
            return true;
        }
    }

    public void showVersionUpdateDialog(VersionBean.DataBean versionInfoBean) {
        updateDialog = new VersionUpdateDialog();
        // The system cancel is always off; the dialog's own cancel option is allowed only when
        // force_update is false.
        updateDialog.setCancelable(false);
        updateDialog.setDialogCancelable(!versionInfoBean.getForce_update());
        updateDialog.showDialog(activity, activity.getSupportFragmentManager(),
                versionInfoBean, new VersionUpdateDialog.VersionUpdateListener() {
                    @Override
                    public void onConfirmListen(int downType) {
                        // A downType of 100 with an existing cached file installs right away with
                        // no download; any other case resets the progress and goes through the
                        // permission checks.
                        if (downType == 100 &&
                                newVersionUpdateUtils.getDownloadCacheFile() != null) {
                            //可安装
                            newVersionUpdateUtils.installApk(newVersionUpdateUtils.getDownloadCacheFile());
                        } else {
                            updateDialog.setProgress(0);
                            // On Android 11 and later, without all-files access the user is sent
                            // to settings and the flow stops there, so the user has to confirm
                            // again after granting.
                            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    ToastUtils.longToast(activity.getResources().getString(R.string.please_all_file_permission));
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                    activity.startActivity(intent);
                                    return;
                                }
                            }
                            // On Android 8 and later, installing unknown apps needs its own
                            // per-app grant; the flow returns here as well, so the download waits
                            // for another confirm.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                boolean isGranted = activity.getPackageManager().canRequestPackageInstalls();
                                if (!isGranted) {
                                    ToastUtils.longToast(activity.getResources().getString(R.string.please_allow_install_apk_permission));
                                    Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                    activity.startActivityIfNeeded(intent, 1111);
                                    return;
                                }
                            }
                            // Android 13 and later asks for the media permission set and older
                            // versions for the storage set; the answer arrives in onGranted or
                            // onDenied.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                rxPermissionUtils.requestPermission(RxPermissionUtils.readMediaPermissions);
                            } else {
                                rxPermissionUtils.requestPermission(RxPermissionUtils.savePermissions);
                            }
                        }
                    }

                    @Override
                    public void onCancelListen() {
                        // A forced update keeps the dialog open and only shows a toast; otherwise
                        // cancelling dismisses it.
                        if (versionInfoBean.getForce_update()) {
                            ToastUtils.longToast(activity.getResources().getString(R.string.please_update_to_new_version));
                        } else {
                            if (updateDialog != null) {
                                updateDialog.dismiss();
                            }
                        }
                    }
                });
    }

    public void goDownloadApk() {
        // Needs a stored version result with a non-empty download URL; without one a toast is
        // shown and nothing is downloaded.
        if (newVersionBean == null || CommonUtil.isEmpty(newVersionBean.getDownload_url(), false)) {
            ToastUtils.longToast(activity.getResources().getString(R.string.down_url_not_invalid));
            return;
        }
        ToastUtils.longToast(activity.getResources().getString(R.string.new_version_download_at_background));
        // The download runs through VersionUpdateUtils with the version name and URL, and the
        // toast tells the user it continues in the background.
        versionUpdateUtils.downloadApk(newVersionBean.getVersion(), newVersionBean.getDownload_url(),
                new OnDownloadProgressListener() {
                    @Override
                    public void onDownloadProgress(int progress) {

                    }
                });
    }

    //下载新版本
    public void downloadApk(String url) {
        // An empty URL is ignored without any message; this path does not use newVersionBean.
        if (!CommonUtil.isEmpty(url, false)) {
            versionUpdateUtils.downloadApk(url);
        }
    }

    public void updateDownloadProgress(int progress) {

    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // The dialog is dismissed only while its fragment is resumed.
        if (updateDialog != null && updateDialog.isResumed()) {
            updateDialog.dismiss();
        }
        // Permission can be granted before any version result has been stored; in that case
        // nothing is downloaded.
        if (newVersionBean == null) {
            return;
        }
        //下载APK
        goDownloadApk();
    }

    @Override
    public void onDenied(List<String> permissions) {
        // The returned dialog is kept so that permissionRunnable can dismiss it later.
        permissionQmuiTipDialog = dialogHelper.showPermissionHintDialog(activity, permissions,
                handler, permissionRunnable);
    }

    /**
     * Call this from the host's onDestroy so that the queued dismiss does not run after the
     * activity is gone.
     */
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(permissionRunnable);
        }
    }

    public interface OnNewVersionInfoListener {
        void getNewVersionInfo(VersionBean.DataBean newVersionBean);
    }

    public interface OnDownloadProgressListener {
        void onDownloadProgress(int i);
    }
}
