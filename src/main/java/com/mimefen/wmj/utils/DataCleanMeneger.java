/*
 * Measures and empties the app's internal and external cache directories. Either directory may be
 * null, which counts as zero bytes and nothing to delete. The size is summed recursively over
 * files and shown with the platform's file-size formatter.
 */
package com.mimefen.wmj.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * 应用缓存（内部与外部 cache 目录）的大小统计与清除
 */
public class DataCleanMeneger {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    public static void clearAllCache(Context context) {
        deleteContent(context.getCacheDir());
        deleteContent(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles gives null for a plain file, so its length is used; a directory
            // contributes only the sizes of its contents.
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContent(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            deleteContent(child);
            // Contents go first because a directory must be empty before it can be deleted. The
            // cache directories themselves are kept, and failed deletions are ignored.
            child.delete();
        }
    }
}
