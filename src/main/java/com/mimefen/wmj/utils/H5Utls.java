/*
 * Pulls values out of web page data: one method reads the "data" query parameter from a URL, and
 * two look up a key in a JSON object string with fastjson.
 */
package com.mimefen.wmj.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class H5Utls {

    /**
     * Get param data by url
     *
     * @param url data source
     * @return param value
     */
    public static String getDataFromUrl(String url) {
        // Returns "" for an empty URL, a missing parameter, or a thrown exception, such as
        // getQueryParameter on a non-hierarchical URI.
        if (TextUtils.isEmpty(url)) return "";
        try {
            Uri uri = Uri.parse(url);
            String data = uri.getQueryParameter("data");
            if (TextUtils.isEmpty(data)) return "";
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static <T> T getValueByKey(String data, String key) {
        if (TextUtils.isEmpty(key)) return null;
        Map map = JSON.parseObject(data, Map.class);
        if (map != null) {
            // The value is cast unchecked to whatever T the caller expects, so a mismatch throws
            // ClassCastException at the caller's assignment.
            if (map.containsKey(key)) return (T) map.get(key);
        }

        return null;
    }

    /**
     * 通过key 获取 value
     *
     * @param source
     * @param key
     * @return
     */
    public static String getValueByKeyNew(String source, String key) {
        JSONObject data = JSONObject.parseObject(source);
        return data.getString(key);
    }
}
