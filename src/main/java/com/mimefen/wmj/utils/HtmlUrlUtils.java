/*
 * Builds the web page addresses the app opens or shares. Each method assembles one string with a
 * StringBuilder and returns it without any network access. Some methods return fixed addresses,
 * and others append caller values straight into the query string. The store address is derived
 * from the host of HttpConstants.BASE_HOST, and the news and legal-education pages share one fixed
 * host with an optional share flag. No state is kept between calls beyond the constant host field.
 */
package com.mimefen.wmj.utils;

import android.net.Uri;

import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;

public class HtmlUrlUtils {

    /**
     * Loads the page bundled in the app's assets; the part after # selects a route inside that
     * page rather than a server path.
     */
    public static String getRegistAgrementUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("file:///android_asset/dist/index.html")
                .append("#/order_details");

        return urlBuilder.toString();
    }

    /**
     * 隐私协议地址
     */
    public static String getPrivateAgrementUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://www.vendor-app.example/h5/tcp/privacy");

        return urlBuilder.toString();
    }

    public static String getServiceClauseUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://www.vendor-app.example/androidApp/agreement.html");

        return urlBuilder.toString();
    }

    /***************** 我的--我的店铺 --------👇 ***************/

    /**
     * 以店铺标识作为子域名，拼接在BASE_HOST的主机名前
     */
    public static String getMyStoreUrl(String link) {
        // An empty or missing BASE_HOST yields an empty string instead of a malformed address.
        String baseUrl = HttpConstants.BASE_HOST;
        if (CommonUtil.isEmpty(baseUrl, false)) return "";

        try {
            Uri uri = Uri.parse(baseUrl);
            String scheme = uri.getScheme();
            String head_h = uri.getHost();
            StringBuilder urlBuilder = new StringBuilder();
            // A base without a scheme falls back to http.
            urlBuilder.append(scheme == null ? "http" : scheme);
            urlBuilder.append("://").append(link).append(".").append(head_h);
            return urlBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /***************** 我的--我的店铺 --------👆 ***************/



    /**
     * 参加抽奖活动的地址
     */
    public static String getLotteryUrl(String userId, double residue) {
        // residue is appended with Java's double-to-text conversion, so 3 becomes "3.0" and 0.5
        // becomes "0.5" in the query.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://share.vendor-web.example")
                .append("/chanshiguan_luncky/index.html?userId=" + userId)
                .append("&residue=" + residue);
        return urlBuilder.toString();
    }

    /***************** 分享相关 --------👇 ***************/

    /**
     * 分享动态
     */
    public static String getShareDynamicUrl(String petPost) {
        // The id is concatenated as given and nothing is encoded, so callers must pass values that
        // are already valid in a query string; the topic and store methods below follow the same
        // rule.
        StringBuilder builder = new StringBuilder();
        builder.append("https://share.vendor-web.example/chanshiguan/post/index.html?")
                .append("petPost=" + petPost);
        return builder.toString();
    }
    /**
     * 分享动态--话题
     */
    public static String getShareTopicUrl(String topic) {
        StringBuilder builder = new StringBuilder();
        builder.append("https://share.vendor-web.example/chanshiguan/topic/index.html?")
                .append("topicId=" + topic);
        return builder.toString();
    }

    /**
     * 分享店铺
     */
    public static String getShareStoreUrl(String petBusinessId) {
        StringBuilder builder = new StringBuilder();
        builder.append("https://share.vendor-web.example/chanshiguan_bussiness/index.html?")
                .append("petBusinessId=" + petBusinessId);
        return builder.toString();
    }


    /**
     * Ends with a slash, so the paths appended below start without one and the result reads host
     * followed by jianchayuan/....
     */
    private static final String host = "http://203.0.113.10/";
    /**
     * 分享新闻
     */
    public static String getInformationUrl(String informationId,String userId,boolean isShare) {
        StringBuilder builder = new StringBuilder();
        builder.append(host)
                .append("jianchayuan/information.html?informationId=")
                .append(informationId)
                .append("&userId=")
                .append(userId);
        // Only shared links carry &share=true; for in-app viewing the address ends after userId,
        // e.g. informationId 7 and userId 3 give ...information.html?informationId=7&userId=3.
        if(isShare){
            builder.append("&share=true");
        }
        return builder.toString();
    }

    /**
     * 普法图文
     */
    public static String getResourceUrl(String resourceId, String userId, boolean isShare) {
        // Uses the same layout as getInformationUrl, differing only in page name and id parameter;
        // getResourceVideoUrl below differs again only by using video.html.
        StringBuilder builder = new StringBuilder();
        builder.append(host)
                .append("jianchayuan/resource.html?resourceId=")
                .append(resourceId)
                .append("&userId=")
                .append(userId);
        if(isShare){
            builder.append("&share=true");
        }
        return builder.toString();
    }

    /**
     * 普法视频
     */
    public static String getResourceVideoUrl(String resourceId, String userId, boolean isShare) {
        StringBuilder builder = new StringBuilder();
        builder.append(host)
                .append("jianchayuan/video.html?resourceId=")
                .append(resourceId)
                .append("&userId=")
                .append(userId);
        if(isShare){
            builder.append("&share=true");
        }
        return builder.toString();
    }


}
