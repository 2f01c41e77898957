/*
 * OkHttp interceptor that lets each request run unchanged, then reads the body of selected
 * responses without consuming it. A response is inspected when its URL contains the shared API
 * path segment and lacks the .auth suffix. Its body text is copied from the buffered source and
 * parsed as a JSON object, and a code field of 700 routes to toLoginPage. The response itself is
 * returned unmodified.
 */
package com.mimefen.common.api.common;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class CusstomInterceptor implements Interceptor {
    private static CusstomInterceptor interceptor;
    private final Charset UTF8 = Charset.forName("UTF-8");
    //不需要拦截的api
    private String[] noInterceptApi={"changcheng/cc/mine/get_info"};
    //带此后缀的api不拦截
    private String noInterceptApiSuffix =".auth";
    //需要拦截的api通用字段
    private String needInterceptApi ="changcheng/cc";
    private Context context;

    public CusstomInterceptor(Context context) {
        this.context = context;

    }

    /**
     * Lazily creates one shared instance. The context from the first call is kept, and later
     * arguments are ignored.
     */
    public static CusstomInterceptor getInstance(Context context) {
        if (interceptor == null) {
            synchronized (CusstomInterceptor.class) {
                if (interceptor == null) {
                    interceptor = new CusstomInterceptor(context);
                }

            }

        }
        return interceptor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent before any check, so inspection only affects what happens after the
        // network reply.
        Response response = chain.proceed(request);
        HttpUrl url = request.url();
        String s = url.toString();
        //不需要拦截的直接返回
        if(!TextUtils.isEmpty(needInterceptApi)&&s.contains(needInterceptApi)&&!s.contains(noInterceptApiSuffix)){
            handleResponse(response, s);

        }

        return response;
    }
    private boolean isInInterceptApiArr(String[]interceptApiArr, String cur){
        if(interceptApiArr==null||interceptApiArr.length==0){
            return false;
        }
        for(String api:interceptApiArr){
            if(cur.contains(api)){
                return true;
            }
        }
        return false;
    }

    private String getResponseBodyData(Response response, ResponseBody body) throws IOException {
        String responseBodyString=null;
        if (response != null) {
            BufferedSource source = body.source();
            // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer before
            // it is read.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                try {
                    // The Content-Type charset is used when present. If the header has no charset
                    // parameter, or names one that is not supported, UTF-8 stays in effect.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }

            //读取副本, 不消耗原响应体
            responseBodyString = buffer.clone().readString(charset);
        }
        return responseBodyString;
    }

    private void handleResponse(Response response, String url) throws IOException {
        ResponseBody body = response.body();
        String body2String = getResponseBodyData(response, body);

        JSONObject bodyMap;
        //非json格式时只打印异常
        try {
            // Empty body text parses to null and returns early. Text that is not a JSON object
            // throws JSONException, which is only printed, so the response still flows on.
            bodyMap = JSONObject.parseObject(body2String);
            if (bodyMap == null) {
                return;
            }
            Integer code = bodyMap.getInteger("code");
            // The null check covers a missing code field, which would otherwise fail when unboxed
            // for the comparison.
            if (code != null && code == 700) {
                toLoginPage();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private synchronized void toLoginPage() {
        //返回码为700时调用, 目前不做处理
    }

}
