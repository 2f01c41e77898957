package com.mimefen.common.utils.file;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件或文件夹大小
 */
public class FileSizeUtil {

    /**
     * 自动选择 B、KB、MB、GB 单位
     */
    public static String getAutoFileOrFilesSize(String path) {
        double size = getSize(new File(path));
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.00").format(size) + units[i];
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }
}
