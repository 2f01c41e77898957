/*
 * Downloads a URL in the background through one shared OkHttp client and streams the response body
 * into a file in a chosen directory. Progress and the outcome go to a caller-supplied listener.
 * get() lazily builds the single instance that download() uses. When download() gets a response,
 * isExistDir prepares the directory, getNameFromUrl supplies a file name when none is given, and
 * the body is copied in 2048-byte chunks. Listener callbacks run on OkHttp's dispatcher threads,
 * not on the Android main thread.
 */
package com.mimefen.wmj.utils.tm_utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on first call and returns that same instance afterwards, so every
     * download shares one OkHttpClient.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的目录
     * @param fileName 文件名，为空时从URL中解析
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; exactly one of onFailure or onResponse runs later on an OkHttp
        // worker thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = isExistDir(saveDir);
                // isExistDir runs before this try, so an IOException it throws leaves onResponse
                // without reaching the catch below.
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is turned into an IOException so the catch below reports it
                    // through onDownloadFailed.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected HTTP code " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, which is why progress
                    // is reported only when total is positive.
                    long total = response.body().contentLength();

                    // 如果没有传文件名，就从URL中解析
                    String name = fileName;
                    // A null, empty or whitespace-only name falls back to the last URL path
                    // segment.
                    if (null == name || "".equals(name.trim())) {
                        name = getNameFromUrl(url);
                    }

                    File file = new File(savePath, name);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Float math keeps sum*100 from overflowing; e.g. 512 of 2048 bytes
                            // gives 0.25*100 = 25, and the result is truncated to an int percent.
                            listener.onDownloading((int) (sum * 1.0f / total * 100));
                        }
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Catches any failure after the directory step, including a bad HTTP status, a
                    // file that cannot be opened, or a read error mid-stream.
                    listener.onDownloadFailed();
                    e.printStackTrace();
                } finally {
                    // Both streams are closed separately so that a failure closing one still lets
                    // the other close; close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * 判断下载目录是否存在，不存在则创建
     *
     * @param saveDir 储存下载文件的目录
     * @return 目录的绝对路径
     */
    public static String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(saveDir);
        // mkdirs returns false when the directory already exists or cannot be made; the path is
        // then passed to createNewFile.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    /**
     * @param url 下载连接
     * @return 从下载连接中解析出文件名
     */
    private String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }


    /**
     * No-op implementation of every listener method, so callers override only the callbacks they
     * need.
     */
    public static class OnDownloadListenerAdapter implements OnDownloadListener {

        @Override
        public void onDownloadSuccess(File file) {

        }

        @Override
        public void onDownloading(int progress) {

        }

        @Override
        public void onDownloading(long progress, long total) {

        }

        @Override
        public void onDownloadFailed() {

        }
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度
         *
         * @param progress 进度百分比
         */
        void onDownloading(int progress);


        /**
         * 下载进度，可以获取文件大小方便计算
         *
         * @param progress 当前进度
         * @param total    文件总大小
         */
        void onDownloading(long progress, long total);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
