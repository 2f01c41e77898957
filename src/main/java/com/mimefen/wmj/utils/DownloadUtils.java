/*
 * Manages a picture folder on external storage: createFile makes it, downloadPicture saves files
 * into it through FileDownloader, isPictureExist and getCompletePictrueUrl locate files in it by
 * name, and deleteCacheADPicture empties it. Separate helpers write a Bitmap to PNG and shrink an
 * image file to compressed JPEG bytes sized to the screen. The folder operations do nothing, or
 * report false, when external storage is not mounted.
 */
package com.mimefen.wmj.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片下载工具类
 **/

public class DownloadUtils {

    /**
     * The folder path ends in a slash so file names can be appended directly; it is computed once
     * when the class loads.
     */
    private static final String path = Environment.getExternalStorageDirectory() + "/miaomu/";

    /**
     * 创建本地图片存储路径
     */
    public static void createFile() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File pictureFloder = new File(path);//文件夹路径
            if (!pictureFloder.exists()) {
                // mkdirs also creates any missing parent folders.
                pictureFloder.mkdirs();
            }
        }
    }

    /**
     * 判断图片是否存在
     *
     * @param url
     * @return
     */
    public static boolean isPictureExist(String url) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File pictureFloder = new File(path, url);
            return pictureFloder.exists();
        } else {
            return false;
        }

    }

    /**
     * 根据下载地址获取完整的地址
     *
     * @param url 下载地址
     * @return 完整的下载地址
     */
    public static String getCompletePictrueUrl(String url) {
        // The name is the text after the last "/". For example, "a/b/c.png" yields path + "c.png",
        // and "a/b/" yields path + "b" because split drops trailing empty strings.
        String[] strs = url.split("/");
        String fileNmae = strs[strs.length - 1];

        StringBuffer buffer = new StringBuffer();
        return buffer//
                .append(path)
                .append(fileNmae)//
                .toString();
    }

    /**
     * 清理缓存图片
     */
    public static void deleteCacheADPicture() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = new File(path);
            File[] files = file.listFiles();
            // listFiles returns null when the folder is missing or unreadable, which ends the
            // call.
            if (null == files) {
                return;
            } else {
                for (int i = 0; i < files.length; i++) {
                    // Only plain files are deleted; subfolders and their contents stay.
                    if (files[i].isFile()) {
                        File oldPicture = new File(files[i].getPath());
                        oldPicture.delete();
                    }
                }
            }
        }


    }

    /**
     * 图片下载
     *
     * @param url  下载地址
     * @param name 图片名字
     */
    public static void downloadPicture(String url, String name) {
        BaseDownloadTask task = FileDownloader.getImpl()
                .create(url)
                .setPath(new StringBuffer().append(path).append(name).toString());
        task.start();
    }

    public static String saveBitmapToLocal(Bitmap bmp, String path) {

        if (bmp == null) {
            return "";
        }
        StringBuilder fileName = new StringBuilder();
        try {
            // With no path given, the PNG goes to the public DCIM folder under a name made from
            // the current time in milliseconds. The returned string is the full file path, or ""
            // when the bitmap is null or writing throws.
            if (TextUtils.isEmpty(path)) {
                fileName = fileName
                        .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath())
                        .append(File.separator)
                        .append(System.currentTimeMillis() + ".png");
            } else {
                fileName.append(path);
            }
            OutputStream stream = new FileOutputStream(fileName.toString());
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return fileName.toString();
    }

    /**
     * 用于计算压缩的比例的，可以根据手机分辨分辨率返回压缩大小即实现相同的效果
     *
     * @param options:  高和款
     * @param reqWidth  手机屏幕的宽度
     * @param reqHeight 手机屏幕的高度
     * @return 压缩比例
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                             int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 4000 × 3000 image with a 1080 × 1920 target gives widthRatio round(3.70) = 4
        // and heightRatio round(1.56) = 2, and the smaller value, 2, is used. Images already
        // within both bounds keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 把图片压缩之后解析成字节数组
     *
     * @param activity activity
     * @param path     路径
     * @return 字节数组
     */
    public static byte[] getSmallBitmap(Activity activity, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the image bounds into options and allocates no pixels. The
        // second decode, with the sample size set, builds the real bitmap, which is then
        // JPEG-encoded at quality 40.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, activity.getWindow().getWindowManager().getDefaultDisplay().getWidth(), activity.getWindow().getWindowManager().getDefaultDisplay().getHeight());
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BitmapFactory.decodeFile(path, options).compress(Bitmap.CompressFormat.JPEG, 40, baos);
        return baos.toByteArray();
    }

}
