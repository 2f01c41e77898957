/*
 * Checks the server for a newer app build and guides the user through updating. getVersion fetches
 * version data, compares its version_id with the installed version code and reports the result
 * through NewVersionUpdateUtilsCallback. When asked, it also shows VersionUpdateDialog with this
 * object as listener and saves the version string and download URL. Confirming either opens a
 * non-apk web link externally, or passes the RxPermissionUtils runtime checks and the special
 * install and file-access settings before VersionUpdateUtils downloads the apk, with progress
 * broadcast over EventBus. getVersion must therefore have shown the dialog before a confirm can
 * download anything, and failures and cancellations in the check and dialog flow end in
 * updateCancel.
 */
package com.mimefen.wmj.utils;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.StringUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.utils.permission.RxPermissionUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseActivity;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.bean.VersionBean;
import com.mimefen.wmj.module.VersionHelper;
import com.mimefen.wmj.ui.widget.dialog.VersionUpdateDialog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 版本更新工具类，helper类
 */
public class NewVersionUpdateUtils implements RxPermissionUtils.RxPermissionUtilsCallback,
        VersionUpdateUtils.DownloadFinishInterface,
        VersionUpdateDialog.VersionUpdateListener {

    private AppCompatActivity mContext;
    private NewVersionUpdateUtilsCallback mCallback;
    private VersionUpdateDialog mVersionDialog;
    private RxPermissionUtils mPermissionUtils;
    private boolean haveNewVersion = false;
    private boolean forcedUpdate = false; //是否强制升级
    /**
     * True while the download listener reports progress between 0 and 99, and reset on -1 or on
     * 100 and above; while it is true, a second confirm only shows a toast.
     */
    private boolean isDownloading;

    public interface NewVersionUpdateUtilsCallback {
        void getViersion(VersionBean.DataBean dataBean, boolean isShowUpdateDialog, boolean userNeedVersionUpdate, boolean iscallVersionInterface);

        void updateCancel();
    }

    /**
     * Sets up the permission helper, a non-cancelable update dialog and the downloader, which
     * reports back to downloadFinish on this object.
     */
    public NewVersionUpdateUtils(AppCompatActivity mContext, NewVersionUpdateUtilsCallback callback) {
        this.mContext = mContext;
        this.mCallback = callback;
        mPermissionUtils = new RxPermissionUtils(mContext, this);
        mVersionDialog = new VersionUpdateDialog();
        mVersionDialog.setDialogCancelable(false);
        updateUtils = new VersionUpdateUtils(mContext);
        updateUtils.setDownloadFinishInterface(this);
    }

    /**
     * Does the same setup plus a VersionHelper that is told whether the update dialog is showing;
     * the other constructor leaves it null.
     */
    public NewVersionUpdateUtils(AppCompatActivity mContext, NewVersionUpdateUtilsCallback callback, VersionHelper versionHelper) {
        this.mContext = mContext;
        this.mCallback = callback;
        mPermissionUtils = new RxPermissionUtils(mContext, this);
        mVersionDialog = new VersionUpdateDialog();
        mVersionDialog.setDialogCancelable(false);
        updateUtils = new VersionUpdateUtils(mContext);
        updateUtils.setDownloadFinishInterface(this);
        this.versionHelper = versionHelper;
    }

    /************************** 下载完成后关闭进度dialog **********************************************************🌹*/
    @Override
    public void downloadFinish(int responseCode) {
        // Dismisses the progress dialog and drops the reference, so a later call finds nothing to
        // close.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }

    }

    public File getDownloadCacheFile() {
        return updateUtils.getInstallFile();
    }
    /**
     * 安装指定的apk文件
     *
     * @param file
     */
    public void installApk(File file) {
        // Returns without doing anything when no downloader exists.
        if (updateUtils == null) return;
        updateUtils.installAPK(file);
    }

    /**
     * 获取服务端版本信息，有新版本时按需弹出更新弹框
     *
     * @param mBaseActivity
     * @param isShowUpdateDialog 有新版本时是否弹出更新弹框
     * @param iscallVersionInterface2 原样传给回调
     * */
    public void getVersion(BaseActivity mBaseActivity, final boolean isShowUpdateDialog, boolean iscallVersionInterface2) {
        new YangRequest().getAppVersionInfo(new BaseMvpObserver<String>() {
            @Override
            public void onNext(String info) {
                // The response arrives asynchronously, so a destroyed or finishing activity is
                // skipped to avoid showing dialogs on it.
                if (mContext == null || mContext.isDestroyed() || mContext.isFinishing())
                    return;
                try {
                    VersionBean dataBean = JSON.parseObject(info, VersionBean.class);
                    if (dataBean.getError() == 0) {//0为正确，
                        // Success with no data counts as no update: the callback receives null and
                        // false, and then updateCancel is reported.
                        if(dataBean.getData() == null){
                            if (mCallback != null) {
                                mCallback.getViersion(null, isShowUpdateDialog, false, iscallVersionInterface2);
                            }
                            updateCancel();
                            return;
                        }

                        VersionBean.AndroidBean data = dataBean.getData();
                        if (data == null) {
                            return;
                        }
                        // A null android entry makes the comparison below throw, and the catch
                        // turns that into updateCancel.
                        VersionBean.DataBean android = data.getAndroid();
                        if(isNeedVersionUpdateByCode(android)) {
                            haveNewVersion = true;
                            // Saved for the download step, which receives it together with
                            // downUrl.
                            versionCode = android.getVersion();
                            if (mCallback != null) {
                                mCallback.getViersion(android, isShowUpdateDialog, true, iscallVersionInterface2);
                            }
                            if (isShowUpdateDialog) {
                                // Set only when the dialog is shown, so a confirm from this dialog
                                // uses the URL of the version it displays.
                                downUrl = android.getDownload_url();
                                mVersionDialog.showDialog(mContext, mContext.getSupportFragmentManager(), android, NewVersionUpdateUtils.this);
                                if(versionHelper != null){
                                    versionHelper.setShowDialog(true);
                                }
                            }
                        } else {
                            if (mCallback != null) {
                                mCallback.getViersion(android, isShowUpdateDialog, false, iscallVersionInterface2);
                            }
                        }

                    } else {
                        // A nonzero error code is treated like a failed request.
                        updateCancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    updateCancel();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                updateCancel();

            }
        });
    }

    /**
     * Compares the server's integer version_id with the installed version code; for example, 12
     * against 11 means an update is needed, and 11 against 11 does not.
     */
    public boolean isNeedVersionUpdateByCode(VersionBean.DataBean bean) {
        int versionCode = CommonUtil.getVersionCode(mContext);
        return bean.getVersion_id() > versionCode;
    }

    // 去掉版本名中的"."后转为数字
    private int getVersionIdByCodeString(String versionName) {
        // Empty input, or input made only of dots, gives 0; 1.2.10 becomes 1210, and any other
        // non-digit character makes parseInt throw.
        if (CommonUtil.isEmpty(versionName, false)) {
            return 0;
        }
        String digits = versionName.replace(".", "");
        if (CommonUtil.isEmpty(digits, false)) {
            return 0;
        }
        return Integer.parseInt(digits);
    }

    private String versionCode;
    private String downUrl;

    private ProgressDialog progressDialog;

    private void progressDialog() {
        // Only downloadFinish closes this dialog, because back presses and outside touches are
        // both ignored.
        progressDialog = new ProgressDialog(mContext);
        //设置标题
        progressDialog.setTitle("正在下载，请稍等...");

        //设置如果点击返回按钮，就不会取消下载
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void dialogDismiss() {
        if (mVersionDialog != null) mVersionDialog.dismiss();
    }

    private void updateCancel() {
        if (mCallback != null) {
            mCallback.updateCancel();
        }
    }

    /**
     * 接口：VersionUpdateDialog.VersionUpdateListener
     */
    @Override
    public void onCancelListen() {
        if (StringUtils.isFastClick())  //防止重复点击
            return;
        // Records that the dialog is gone before closing it and reporting the cancel.
        if(versionHelper!=null){
            versionHelper.setShowDialog(false);
        }
        dialogDismiss();
        updateCancel();
    }

    /**
     * 下载地址为空时提示去应用商店；非apk的http(s)地址交给系统打开，否则检查权限后下载apk
     *
     * @param type 弹窗类型
     */
    @Override
    public void onConfirmListen(final int type) {
        if (StringUtils.isFastClick())  //防止重复点击
            return;

        // The empty-URL check comes first, so the string tests below never see null.
        if (CommonUtil.isEmpty(downUrl, false)) {  //apk下载地址
            ToastUtils.longToast(mContext.getResources().getString(R.string.please_go_app_store_new_version));
            return;
        }
        // Only an http or https link that does not end in .apk is handed to the system, such as a
        // store page; a link ending in .apk, or any other scheme, goes on to the download path.
        if(downUrl.startsWith("http://") || downUrl.startsWith("https://") ){
        if(!downUrl.endsWith(".apk")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downUrl));
                mContext.startActivity(intent);
                return;
            } catch (Exception e) {
                // When no activity can open the link, the user is pointed to the app store
                // instead.
                ToastUtils.longToast(mContext.getResources().getString(R.string.please_go_app_store_new_version));
                return;
            }
        }
        }
        // Android 13 and later use a different permission list from older versions.
        String[] needCheckPermissions = RxPermissionUtils.versionUpdatePermissionsMaxSdk32;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            needCheckPermissions = RxPermissionUtils.versionUpdatePermissionsMinSdk33;
        }

        // This check comes after the link branch, so a web link still opens during a download.
        if (isDownloading) {
            ToastUtils.shortToast(mContext.getResources().getString(R.string.background_download));
            return;
        }

        // Without the permissions a request is made, and the outcome arrives in onGranted or
        // onDenied.
        if (mPermissionUtils.hasPermissions(needCheckPermissions)) {
            //有权限，则直接处理
            goDownloadApk();
        } else {//申请所需要的权限
            ToastUtils.longToast(mContext.getResources().getString(R.string.please_allow_install_apk_permission));
            mPermissionUtils.requestPermission(needCheckPermissions);
        }
    }

    private void goDownloadApk() {
        // Stops if special access is still missing; the user has to confirm again after granting
        // it in settings.
        if (!checkPermission() ) return;
        dialogDismiss();
        ToastUtils.shortToast(mContext.getResources().getString(R.string.background_download));
        updateUtils.downloadApk(versionCode, downUrl, new VersionHelper.OnDownloadProgressListener() {
            @Override
            public void onDownloadProgress(int progress) {
                isDownloading = true;
                // Both -1 and values of 100 or more end a download, so either one clears the flag.
                if(progress == -1 || progress >= 100){
                    isDownloading = false;
                }
                // Progress is sent as text in an event with code 26 for any screen that displays
                // it.
                EventBus.getDefault().post(new BaseEvent<>(26, "EVENT_CODE_UPDATE_DOWNLOAD_PROGRESS", "" + progress, null)); //通知下载进度
            }
        });
    }

    private void goInstallApk(File file) {
        if (!checkPermission()) return;
        updateUtils.installAPK(file);
    }

    /**
     * Checks special access that runtime requests cannot grant: all-files access on Android 11 and
     * up, then installing from this app on Android 8 and up. The first missing one opens its
     * settings page and returns false, so one call opens at most one settings screen.
     */
    private boolean checkPermission() {
        /**
         * 获取android R 权限
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                ToastUtils.longToast(mContext.getResources().getString(R.string.please_all_file_permission));
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                mContext.startActivity(intent);
                return false;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!mContext.getPackageManager().canRequestPackageInstalls()) {
                ToastUtils.longToast(mContext.getResources().getString(R.string.please_allow_install_apk_permission));
                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                // 1111 is the request code under which the settings page's result comes back.
                mContext.startActivityIfNeeded(intent, 1111);
                return false;
            }
        }
        return true;
    }

//    有权限
    @Override
    public void onGranted(List<String> permissionsGranted, boolean isVersionUpdate) {
        // Still gated by checkPermission, so the special-access pages may still appear after the
        // runtime grant.
        goDownloadApk();
    }


    //无权限：强制升级且在MainActivity时退出，否则取消更新
    @Override
    public void onDenied(List<String> permissionsDeined) {
        // Finishes the activity only when the update is forced and the host is MainActivity,
        // matched by simple class name; every other denial is reported as a cancel.
        if ((forcedUpdate && mContext.getClass().getSimpleName().equals("MainActivity"))) {
            mContext.finish();
        } else {
            updateCancel();
        }
    }

    @Override
    public void onComeback() {
    }
    /*-----------------------------------------------------------ApkUpdate-----------------------------------------------------------*/

    // 在下载目录中查找文件名包含该版本号的文件
    private String getDownloadFileByNewVersionCode(String newVersionCode) {
        // Scans the public Downloads directory; when several files match, the last one in listing
        // order wins, and no match returns an empty string.
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        if (CommonUtil.isEmpty(dir, true)) {
            return "";
        }
        File mDownloadDir = new File(dir);
        File[] files = mDownloadDir.listFiles();

        int i;
        String fileString = "";
        for (i = 0; i < files.length; i++) {
            if (files[i] != null && files[i].exists() && files[i].getName().contains(newVersionCode)) {
                fileString = files[i].getAbsolutePath();
            }
        }
        return fileString;

    }

    /**
     * Created by both constructors, so it is set for the object's whole life.
     */
    private VersionUpdateUtils updateUtils;
    /**
     * Null when the two-argument constructor was used, hence the null checks before each use.
     */
    private VersionHelper versionHelper;

}
