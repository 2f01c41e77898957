/*
 * Downloads an APK through the system DownloadManager, shows progress in the app's own
 * notification and starts the package installer once the file is complete. downloadApk builds the
 * notification, enqueues the request and registers two listeners: a content observer on the
 * downloads provider drives checkDownloadStatus for progress and failure, and a broadcast receiver
 * drives checkDownloadCompleted for success and installation. Both rely on state set by
 * downloadApk (task id, notification builder, file name), so they are only meaningful after it
 * runs, and unRegister removes them. The permission callback retries installing the file saved on
 * success.
 */
package com.mimefen.wmj.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.utils.permission.RxPermissionUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.module.VersionHelper;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * 版本更新帮助类
 */
public class VersionUpdateUtils implements RxPermissionUtils.RxPermissionUtilsCallback {
    /**
     * Provider URI of this app's downloads; the observer registers with descendants enabled so
     * changes to single download rows are reported as well.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    private Context context;
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; every status and progress query filters on it, and a later
     * downloadApk call replaces it.
     */
    private long mTaskId;
    private DownloadFinishInterface downloadFinishInterface;
    private NotificationManager notificationManager;
    /**
     * Created fresh in initNotification at the start of each download and updated by both status
     * checks.
     */
    private Notification.Builder builder1;
    /**
     * Last built notification, posted and re-posted under id 124.
     */
    private Notification notification;
    private DownloadChangeObserver downloadObserver;
    /**
     * Receives the percentage 0 to 100 while running, 100 on success and -1 on failure.
     */
    private VersionHelper.OnDownloadProgressListener listener;
    private RxPermissionUtils rxPermissionUtils;
    /**
     * File name under the public Downloads directory; checkDownloadCompleted rebuilds the same
     * path from it.
     */
    private String versionName;
    /**
     * Null until a download succeeds; onGranted installs it.
     */
    private File installFile;

    /**
     * The failure branch of checkDownloadStatus casts this context to Activity and finishes it, so
     * it must be an Activity there.
     */
    public VersionUpdateUtils(Context context) {
        this.context = context;
        rxPermissionUtils = new RxPermissionUtils(context, this);
    }

    public void setDownloadFinishInterface(DownloadFinishInterface downloadFinishInterface) {
        this.downloadFinishInterface = downloadFinishInterface;
    }

    public void downloadApk(String url) {
        // Starts a download without a version; the timestamp in the file name still keeps names
        // distinct.
        downloadApk("", url);
    }

    public void downloadApk(String version, String url, VersionHelper.OnDownloadProgressListener listener) {
        // The listener is kept for this and later downloads until replaced.
        this.listener = listener;
        downloadApk(version, url);
    }

    /**
     * downLoad the Apk by Url
     *
     * @param version 版本号
     * @param url     下载地址
     */
    public void downloadApk(String version, String url) {
        // Runs first because both status checks update builder1 and notificationManager.
        initNotification();
        // Dots become underscores and a millisecond timestamp is added; e.g. version 2.1.0 gives
        // V2_1_0_ followed by the current time and .apk, while a version without dots is used as
        // given. The same name is the download destination below, so the completed file can be
        // found again.
        versionName = "V" + (CommonUtil.isEmpty(version, true) || !version.contains(".") ? version : version.replace(".", "_")) + "_" + System.currentTimeMillis() + ".apk";
        //创建下载任务
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);//漫游网络是否可以下载

        //设置文件类型，可以在下载结束后自动打开该文件
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The MIME type comes from the URL's file extension; a URL with no known extension gives
        // null.
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(url));
        request.setMimeType(mimeString);

        //不在系统下载通知栏中显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription("新版本下载中...");
        // Together with the hidden notification visibility, the download appears only in this
        // app's own notification.
        request.setVisibleInDownloadsUi(false);

        //sdcard的目录下的download文件夹，必须设置
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, versionName);

        //将下载请求加入下载队列
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //加入下载队列后会给该任务返回一个long型的id，可以通过该id取消任务、查询任务等操作
        mTaskId = downloadManager.enqueue(request);

        //注册广播接收者，监听下载状态
        IntentFilter filter = new IntentFilter();
        filter.addAction(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(android.app.DownloadManager.ACTION_NOTIFICATION_CLICKED);
        // The receiver is called for completion broadcasts of any download, so
        // checkDownloadCompleted looks up this task's own status rather than trusting the
        // broadcast.
        context.registerReceiver(receiver, filter);

        //创建一个下载监听者
        downloadObserver = new DownloadChangeObserver(new Handler(Looper.getMainLooper()));
        // The main-looper handler runs onChange, and so the notification and listener updates, on
        // the main thread.
        context.getContentResolver().registerContentObserver(CONTENT_URI, true, downloadObserver);
    }

    public void unRegister() {
        // Throws IllegalArgumentException if the receiver is not registered, so call it only after
        // downloadApk and once per registration.
        context.unregisterReceiver(receiver);//反注册接收者
        context.getContentResolver().unregisterContentObserver(downloadObserver);
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadCompleted();
        }


    };

    /**
     * Reads this task's status; only success has effects beyond setting text: it reports 100 and
     * downloadFinish(2), cancels the app's notifications, then stores and installs the downloaded
     * file.
     */
    private void checkDownloadCompleted() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mTaskId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            switch (status) {
                case DownloadManager.STATUS_PENDING:
                    builder1.setContentText("下载pending");
                    break;

                case DownloadManager.STATUS_PAUSED:
                    builder1.setContentText("下载paused");
                    break;

                case DownloadManager.STATUS_RUNNING:
                    builder1.setContentText("下载running");
                    break;

                case DownloadManager.STATUS_SUCCESSFUL:
                    builder1.setContentText("下载完成");
                    builder1.setDefaults(Notification.DEFAULT_ALL);
                    notificationManager.notify(124, notification);
                    // cancelAll removes every notification this app posted, not only id 124.
                    notificationManager.cancelAll();
                    // 下载完成安装APK
                    if (listener != null)
                        listener.onDownloadProgress(100);
                    if (downloadFinishInterface != null)
                        downloadFinishInterface.downloadFinish(2);

                    // Rebuilt from versionName, matching the destination set in downloadApk.
                    String pathname = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + versionName;
                    File file = new File(pathname);
                    installFile = file;
                    installAPK(file);
                    break;

                case DownloadManager.STATUS_FAILED:
                    builder1.setContentText("下载failed");
                    break;
                default:
                    break;
            }
        }
        cursor.close();
    }

    /**
     * Runs on every change under CONTENT_URI; while running it pushes the current percentage to
     * the notification and listener, and on failure it reports downloadFinish(2), shows a toast,
     * finishes the activity and sends -1.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mTaskId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            switch (status) {
                case DownloadManager.STATUS_PENDING:
                    builder1.setContentText("下载Pending");
                    break;

                case DownloadManager.STATUS_PAUSED:
                    builder1.setContentText("暂停下载");
                    break;

                case DownloadManager.STATUS_RUNNING:
                    builder1.setContentText("正在下载:" + getDownloadPercent(mTaskId) + "%");
                    int percent = getDownloadPercent(mTaskId);
                    builder1.setProgress(100, percent, false);
                    notification = builder1.build();
                    notificationManager.notify(124, notification);
                    if (listener != null)
                        listener.onDownloadProgress(percent);
                    break;

                // Success is handled by the broadcast receiver in checkDownloadCompleted.
                case DownloadManager.STATUS_SUCCESSFUL:
                    break;

                case DownloadManager.STATUS_FAILED:

                    if (downloadFinishInterface != null)
                        downloadFinishInterface.downloadFinish(2);
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    ((Activity) context).finish();
                    if (listener != null) listener.onDownloadProgress(-1);
                    break;
                default:
                    break;
            }
        }
        cursor.close();
    }

    /**
     * 初始化通知栏
     */
    private void initNotification() {
        // Runs at the start of every download, replacing the builder and showing a 0 of 100
        // progress bar under id 124 at once.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder1 = new Notification.Builder(context);
        //创建通知
        builder1.setSmallIcon(R.mipmap.tm_app_logo);
        // 在通知产生的时候在状态栏显示通知内容
        builder1.setTicker(context.getResources().getText(R.string.app_name));
        StringBuilder versionTitle = new StringBuilder();
        // 设置通知栏显示用户的版本信息
        versionTitle.append(context.getResources().getText(R.string.app_name)).append(context.getResources().getString(R.string.new_version_download));
        builder1.setContentTitle(versionTitle.toString());
        // 设置进度条
        builder1.setProgress(100, 0, false);
        // 通知产生的时间，会在通知信息里显示
        builder1.setWhen(System.currentTimeMillis());
        String channel = getChannel();
        // setChannelId exists only from Android 8.0, where getChannel has created the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder1.setChannelId(channel);
        }
        builder1.setAutoCancel(true);
        notification = builder1.build();
        notificationManager.notify(124,
                notification);
    }

    /**
     * Android 8.0 及以上创建通知渠道并返回其id，否则返回null
     */
    private String getChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        // Every call registers the same id "1"; recreating an existing channel updates it rather
        // than adding another.
        String id = "1";
        CharSequence name = context.getPackageName();
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.setShowBadge(true);
        notificationManager.createNotificationChannel(mChannel);
        return id;
    }


    /**
     * Computes bytes so far times 100 over total size in long arithmetic; e.g. 2,500,000 of
     * 10,000,000 bytes gives 25. The total is -1 while unknown, which the count > 0 check turns
     * into 0.
     */
    private int getDownloadPercent(long id) {
        int percent = 0;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int colum = c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            long downloadCount = c.getLong(colum);

            colum = c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            long count = c.getLong(colum);

            if (count > 0) {
                percent = (int) (downloadCount * 100 / count);
            }
        }
        c.close();
        return percent;
    }

    private boolean isExistsByContentUri(Uri uri) {
        boolean flag = false;
        if (uri == null) return false;
        try {
            //通过getContentResolver获得一个ContentResolver对象,通过它
            // 的openInputStream方法获得一个InputStream对象
            InputStream is = context.getContentResolver()
                    .openInputStream(uri);
            if (is != null) {
                flag = true;
                is.close();
            }
        } catch (Exception e) {
            Log.w("TAG", "File corresponding to the uri does not exist " + uri.toString());
        }
        return flag;
    }

    public File getInstallFile() {
        return installFile;
    }

    /**
     * Checks the file, then opens an installer activity; from Android 7.0 the file is shared
     * through a FileProvider content URI, and from 7.1 the install-package action replaces the
     * view action.
     */
    public void installAPK(File file) {
        Log.i("大小", "installAPK: " + (file == null ? 0 : file.length()));
        if (null == file || !file.isFile() || !file.exists()) {
            ToastUtils.longToast(context.getResources().getString(R.string.download_file_no_exists));
            return;
        }
        Intent it;
        it = new Intent(Intent.ACTION_VIEW);
        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // NEW_TASK lets startActivity work from a non-activity context.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                it.setAction("android.intent.action.INSTALL_PACKAGE");
            }
            // The authority is the package name plus .fileProvider and must match the provider
            // declared for this app.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            it.setDataAndType(uri, "application/vnd.android.package-archive");
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            List<ResolveInfo> resolveLists = context.getPackageManager().queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY);
            // Read access is granted to every activity that can handle the intent, in addition to
            // the flag on the intent.
            for (ResolveInfo resolveInfo : resolveLists) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            // Before 7.0 a plain file URI is passed.
            it.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(it);
    }

    /**
     * Retries installing the file saved by a successful download; with none saved it only shows a
     * failure toast.
     */
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if(null == installFile) {
            ToastUtils.longToast("安装失败!");
            return;
        }
        ToastUtils.longToast("请求权限");
        installAPK(installFile);
    }

    @Override
    public void onDenied(List<String> permissions) {

    }

    @Override
    public void onComeback() {

    }


    /**
     * 文件下载结束回调
     */
    public interface DownloadFinishInterface {
        /**
         * 文件下载结束
         *
         * @param fileStatus 文件状态
         */
        void downloadFinish(int fileStatus);
    }


    /**
     * Forwards every change notification for the download provider to checkDownloadStatus.
     */
    class DownloadChangeObserver extends ContentObserver {

        /**
         * Creates a content observer.
         *
         * @param handler The handler to run {@link #onChange} on, or null if none.
         */
        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            checkDownloadStatus();
        }
    }

}
