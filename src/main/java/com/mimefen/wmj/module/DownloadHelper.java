/*
 * Exports a table file to the public Downloads folder after making sure storage permission is
 * held, showing a loading dialog while it runs. startDownload stores the link and either downloads
 * at once or asks for permission, and onGranted resumes the same download from the stored link.
 * DownloadUtil writes the file into cachePath under a timestamped name; its callbacks record
 * progress, set a message and post a Runnable to the main-looper Handler to show it as a toast.
 * onDestroy closes both dialogs and should be called when the host activity ends.
 */
package com.mimefen.wmj.module;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.liuwan.datetimepicker.DateFormatUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.utils.permission.RxPermissionUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.ui.widget.dialog.tm.DownloadProgressDialog;
import com.mimefen.wmj.utils.ControlManager;
import com.mimefen.wmj.utils.tm_utils.DownloadUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.UUID;

/**
 * Acts as its own listener for the progress dialog and the permission request, so the request
 * result comes back to onGranted or onDenied here.
 */
public class DownloadHelper implements DownloadProgressDialog.OnDownloadProgressDialogListener,
        RxPermissionUtils.RxPermissionUtilsCallback {

    private FragmentManager fragmentManager;

    private AppCompatActivity context;

    private  RxPermissionUtils rxPermissionUtils;

    private Handler handler;

    /**
     * Set only by the download callbacks and not read in this class.
     */
    private boolean isDownloading;

    private String cachePath;

    private int currentProgress;

    private File tempFile;

    private DownloadProgressDialog progressDialog;

    /**
     * Text shown by the runnable; each download outcome overwrites it before posting.
     */
    private String downloadHint = "";

    /**
     * Reads downloadHint when it runs, not when it is posted, so a later assignment before it runs
     * replaces the message; an empty hint shows nothing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!CommonUtil.isEmpty(downloadHint,false)) {
                ToastUtils.longToast(downloadHint);
            }
        }
    };

    private String tabUrl;

    /** 加载框 */
    private QMUITipDialog mQMUITipDialog;

    public DownloadHelper(FragmentManager fragmentManager,AppCompatActivity context){
        this.fragmentManager = fragmentManager;
        this.context = context;
        rxPermissionUtils = new RxPermissionUtils(context,this);
        // Bound to the main looper so toasts posted from download callbacks run on the UI thread,
        // whatever thread calls back.
        handler = new Handler(context.getMainLooper());
        // Computed once here; cachePath stays null if external storage is not mounted.
        initCachePath();
    }

    /*
    显示下载进度条Dialog
    */
    public void showDownloadProgressDialog(){
        // Each call builds a new dialog and drops the reference to the old one, so only the latest
        // can be closed by closeDownloadProgressDialog.
        progressDialog = new DownloadProgressDialog();
        progressDialog.showDialog(fragmentManager,this);
    }

    /*
    关闭下载进度条Dialog
    */
    private void closeDownloadProgressDialog(){
        // Dismisses only a resumed dialog; one that is not resumed is left as it is.
        if(progressDialog != null && progressDialog.isResumed()){
            progressDialog.dismiss();
        }
    }

    /*
    开始下载
     */
    public void startDownload(String url) {
        if(CommonUtil.isEmpty(url,false)){
            ToastUtils.shortToast(context.getString(R.string.download_table_fail));
            return;
        }
        // Must be stored before a permission request, because onGranted has no link of its own and
        // reads this field.
        this.tabUrl = url;
        if (rxPermissionUtils.hasPermissions(RxPermissionUtils.savePermissions)) {
            //权限允许
            downloadTableByUrl(url);
        } else {
            //无权限时，进行权限请求
            rxPermissionUtils.requestPermission(RxPermissionUtils.savePermissions);
        }
    }

    private void downloadTableByUrl(String url){
        if(CommonUtil.isEmpty(url,false)){
            ToastUtils.shortToast(context.getString(R.string.download_table_fail));
            return;
        }
        showLoadingTipDialog(context);
        String tableName = createTableName();
        // The file is named app name + order table label + "_" + timestamp + ".xls" and saved
        // under cachePath.
        DownloadUtil.get().download(url,cachePath,tableName, new DownloadUtil.OnDownloadListenerAdapter() {

            @Override
            public void onDownloadSuccess(File file) {
                isDownloading = false;
                // A success call without a file counts as a failure and shows the failure message.
                if(file == null){
                    downloadHint = context.getResources().getString(R.string.download_table_fail);
                    handler.postDelayed(runnable,0);
                    closeQMUITipDialogDismiss();
                    return;
                }
                tempFile = file;
                // The success message embeds the full saved path through its format placeholder.
                downloadHint = String.format(context.getResources().getString(R.string.download_table_success), tempFile.getPath());
                handler.postDelayed(runnable,0);
                closeQMUITipDialogDismiss();
            }

            @Override
            public void onDownloading(int progress) {
                isDownloading = true;
                currentProgress = progress;
            }

            @Override
            public void onDownloadFailed() {
                downloadHint = context.getResources().getString(R.string.download_table_fail);
                handler.postDelayed(runnable,0);
                isDownloading = false;
                closeQMUITipDialogDismiss();
            }

            // The byte-count progress callback is ignored; only the percentage form updates
            // currentProgress.
            @Override
            public void onDownloading(long downloaded, long total) {

            }

        });
    }

    private void initCachePath() {
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            String downLoadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            String temp = new StringBuilder().append(downLoadPath)
                    .append(File.separator)
                    .append(context.getResources().getString(R.string.app_name))
                    .append(context.getResources().getString(R.string.order_table))
                    .toString();
            File file = new File(temp);
            if (!file.exists()) {
                 // The return value of mkdirs is not checked; cachePath is set to this path either
                 // way.
                 file.mkdirs();
            }
            cachePath = file.getPath();
        }
    }

    /*
     * 创建表格名称
     */
    private String createTableName(){
        // Underscores separate every date and time field, so the name has no characters such as
        // colons or spaces.
        String time = DateFormatUtils.long2Str(System.currentTimeMillis(),"yyyy_MM_dd_HH_mm_ss");
        return new StringBuilder().append (context.getResources().getString(R.string.app_name))
                .append(context.getResources().getString(R.string.order_table))
                .append("_" + time)
                .append(".xls")
                .toString();
    }

    /*
     * 从链接中获取表格名称
     * url 用于请求数据的连接
     */
    private String getTableNameFromLink(String url) {
        String name = "";
        try {
            if (CommonUtil.isEmpty(url, false)) {
                return "";
            }
            if (url.contains("/")) {
                // Decoding happens only for links containing a slash, so "/files/a%20b.xls"
                // becomes "/files/a b.xls" and the result is "a b.xls".
                url = URLDecoder.decode(url,"utf-8");
                int startIndex = url.lastIndexOf("/");
                int endIndex = url.length();
                name = url.substring(startIndex + 1, endIndex);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // A decoding failure yields an empty name.
            name = "";
        }
        return name;
    }

    /*
    *  祛除UUID中的‘-’作为表缓存名称
    * */
    private String createNameOfCacheTable(){
        String uuid = UUID.randomUUID().toString();
        if(!CommonUtil.isEmpty(uuid,false)){
            // A random UUID has 36 characters with four hyphens; each becomes an underscore, so
            // the length stays 36.
            if(uuid.contains("-")){
                uuid = uuid.replace("-","_");
            }
        }
        return uuid;
    }

    /**
     * 显示加载框
     */
    public void showLoadingTipDialog(Context context) {
        // A new dialog is created on each call, and the field holds only the newest, so calling
        // twice before closing leaves the first one open.
        mQMUITipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mQMUITipDialog.show();

        //登记加载框，便于统一关闭
        ControlManager.getInstance().addQMUITipDialogList(mQMUITipDialog);
    }

    /**
     * 关闭加载框
     */
    public void closeQMUITipDialogDismiss() {
        try {
            if(mQMUITipDialog != null){
                mQMUITipDialog.dismiss();
            }
            // Unregisters the dialog from ControlManager even when the field is null; any
            // exception from dismiss or removal is caught and ignored.
            ControlManager.getInstance().removeQMUITipDialog(mQMUITipDialog);
        } catch (Exception e) {

        }
    }

    @Override
    public void onComeback() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void completed() {

    }

    @Override
    public void onGranted(List<String> granted, boolean isAll) {
        // Called after a successful permission request; it downloads the link saved by
        // startDownload.
        downloadTableByUrl(tabUrl);
    }

    @Override
    public void onDenied(List<String> denied) {

    }

    /**
     * Closes the loading dialog and the progress dialog.
     */
    public void onDestroy(){
        closeQMUITipDialogDismiss();
        closeDownloadProgressDialog();
    }
}
