/*
 * Static builders for the OkHttp pieces the client uses: a disk cache, a header-level logger and a
 * header interceptor. The header interceptor reads login state and the stored UserInfoBean from
 * SharedPreferenceUtils. For the verification-code request while not logged in, it sends the
 * request bare and saves the PHPSESSID from Set-Cookie into a new UserInfoBean. For other requests
 * it attaches cookie, session and client headers built from that stored bean, so a session
 * captured on a code request is carried by later requests.
 */
package com.mimefen.common.api.common;

import android.util.Log;

import com.mimefen.common.base.MyBaseApplication;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @description 通用interceptor
 */

public class InterceptorUtil {

    public static String TAG = "InterceptorUtil";

    /**
     * 获取缓存
     * @return
     */
    public static Cache getCache() {
        // 1024 * 1024 * 10 caps the cache at 10,485,760 bytes (10 MiB), kept in a subfolder of the
        // app cache directory named by HttpConstants.CACHE.
        File cacheFile = new File(MyBaseApplication.getInstance().getCacheDir().getAbsolutePath(), HttpConstants.CACHE);//指定缓存路径
        return new Cache(cacheFile, 1024 * 1024 * 10); //指定缓存大小
    }

    /**
     * @return
     * @description 获取日志
     */
    public static HttpLoggingInterceptor getLogInterceptor() {
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // The logger is always installed, but each line is written only while
                // isPrintRequestLog() is true, so the flag can change at run time. HEADERS level
                // covers request and response lines and headers, not bodies.
                if (MyBaseApplication.isPrintRequestLog()) {
                    Log.w(TAG, "HTTP_LOG:" + message);
                }
            }
        }).setLevel(HttpLoggingInterceptor.Level.HEADERS);
    }

    /**
     * @return
     * @description 添加公共请求头; 未登录时请求验证码接口不加请求头, 并从响应中保存 PHPSESSID
     */
    public static Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                HttpUrl url = originalRequest.url();
                boolean login = SharedPreferenceUtils.getInstance().isLogin();

                // Matches on the encoded path only, so query parameters do not affect it. Once
                // logged in, the code request gets the normal headers like any other request.
                if (url != null && url.encodedPath().contains("getTelCode.html") && !login) {
                    Response response = chain.proceed(originalRequest);

                    if (response != null) {
                        //解析出php_sessid 储存下来
                        getPHPSESSIDValueFromCookie(response);
                    }
                    return response;
                }
                // addHeader appends, so these join any same-named headers already on the request.
                // The cookie and session values are empty strings when no user info is stored.
                Request request = originalRequest.newBuilder()
                        .addHeader("Cookie", getCookie())
                        .addHeader("company_id", HttpConstants.COMPANY_ID + "")
                        .addHeader("PHPSESSID", getToken())
                        .addHeader("platform", "wmj_android")
                        .addHeader("version", CommonUtil.getVersionName(MyBaseApplication.getInstance()))
                        .build();
                return chain.proceed(request);
            }
        };
    }

    /**
     * Returns an empty string when no user info is stored, otherwise the stored PHPSESSID appended
     * to an empty string.
     */
    private static String getToken() {
        String token = "";
        UserInfoBean userInfoBean = SharedPreferenceUtils.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return "";
        }
        return token + userInfoBean.getPHPSESSID();
    }

    /**
     * 得到SESSION
     *
     * @param response
     */
    private static void getPHPSESSIDValueFromCookie(Response response) {
        final Headers headers = response.headers();
        if (headers != null) {
            // OkHttp's toMultimap lowercases header names, so the literal set-cookie comparison
            // matches Set-Cookie in any letter case.
            Map<String, List<String>> stringListMap = headers.toMultimap();
            for (Map.Entry<String, List<String>> entry : stringListMap.entrySet()) {
                if (CommonUtil.isEmpty(entry.getKey(), false)) {
                    continue;
                }
                //获取是否有匹配
                if ("set-cookie".equals(entry.getKey())) {
                    List<String> cookieValueList = stringListMap.get(entry.getKey());
                    if (cookieValueList == null || cookieValueList.size() <= 0) {
                        // An empty value list stops the whole header scan, not just this entry.
                        break;
                    }
                    for (int cookie_i = 0; cookie_i < cookieValueList.size(); cookie_i++) {
                        String cookieValue = cookieValueList.get(cookie_i);
                        if (!CommonUtil.isEmpty(cookieValue, false)) {
                            if (cookieValue.startsWith("PHPSESSID")) {
                                // Example: PHPSESSID=abc123; path=/ splits on = into PHPSESSID,
                                // abc123; path and /. Element 1 is then cut at its first
                                // semicolon, which gives abc123.
                                String[] cookieValueArray = cookieValue.split("=");
                                if (cookieValueArray == null || cookieValueArray.length <= 0) {
                                    continue;
                                }
                                String mcookieValueArray = cookieValueArray[1];
                                if (!CommonUtil.isEmpty(mcookieValueArray, false) && mcookieValueArray.contains(";")) {
                                    mcookieValueArray = mcookieValueArray.substring(0, mcookieValueArray.indexOf(";"));
                                }
                                // A value is stored only when no UserInfoBean exists yet. An
                                // existing bean, even one holding an older session, is left
                                // unchanged.
                                if (SharedPreferenceUtils.getInstance().getUserInfo() == null) {
                                    //只初始化phpsessid，如果没有初始化bean；
                                    UserInfoBean userInfoBean = new UserInfoBean();
                                    StringBuilder cookies = new StringBuilder();
                                    cookies.append("PHPSESSID");
                                    cookies.append("=");
                                    cookies.append(mcookieValueArray).append("; ");
                                    // The stored form is PHPSESSID=abc123; with a trailing
                                    // separator, which is the shape getCookie appends after any
                                    // p_u_c entry.
                                    userInfoBean.setCookie(cookies.toString());
                                    SharedPreferenceUtils.getInstance().setUserInfo(userInfoBean);

                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 获取cookie  ，p_u_c + 已保存的cookie
     *
     * @return
     */
    private static String getCookie() {
        UserInfoBean userInfoBean = SharedPreferenceUtils.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return "";
        }
        // Example: p_u_c x1 and a stored cookie PHPSESSID=abc123; give p_u_c=x1; PHPSESSID=abc123;
        // as the Cookie header. With no p_u_c, only the stored cookie is sent.
        StringBuilder builder = new StringBuilder();
        if (!CommonUtil.isEmpty(userInfoBean.getP_u_c(), false)) {
            builder.append("p_u_c=").append(userInfoBean.getP_u_c()).append("; ");
        }
        builder.append(userInfoBean.getCookie());

        return builder.toString();
    }
}
