/*
 * Holds server addresses, timeouts and response codes; BASE_HOST, PRODUCT_NAME, BASE_URL and
 * COMPANY_ID are non-final, so they can be assigned at runtime and every later read sees the new
 * value.
 */
package com.mimefen.common.constants;

public class HttpConstants {

    public static String BASE_HOST = "";
    public static String PRODUCT_NAME = "";

    public static String BASE_URL = "";

    public static final String H5_LOCAL_HOST = "http://203.0.113.10/";

    public static int COMPANY_ID = 1;

    public static final String BASE_ALBB = "http://live-appserver-sh.alivecdn.com/";

    public static final String BASE_LOCAL_HTML_URL = "file:///android_asset/dist/index.html";

    public static final String BASE_LOCAL_HTML_RESOURCE_URL = "file:///android_asset/dist/resource.html";

    public static final String BASE_LOCAL_HTML_VIDEO_URL = "file:///android_asset/dist/video.html";

    public final static String USER_HEADER_HOST = "https://images.example";

    /**
     * Joins BASE_HOST and the path with no separator: with BASE_HOST "A/" and "api/login" it
     * yields "A/api/login", so exactly one side must supply the slash.
     */
    public static String getUrlPath(String jsonStr){
        return BASE_HOST + jsonStr;
    }

    public final static long TIME_OUT = 15000;

    public final static String CACHE = "MyCache";

    // 返回的错误码
    public final static int RESPONSE_CODE_2001 = 2001;
    public final static int RESPONSE_CODE_700 = 700; //请求业务成功
    public final static int RESPONSE_CODE_701 = 701; //请求业务失败
    public final static int RESPONSE_CODE_702 = 702; //无相关数据
    public final static int RESPONSE_ERROR_CODE_0 = 0; //请求真正的业务错误

    public final static int RESPONSE_CODE_200 = 200;
    public final static int RESPONSE_CODE_500 = 500;

}
