/*
 * Lazily builds one shared pair of Retrofit instances over a common OkHttp setup. The first
 * getInstance call fills the HttpConstants host, product name and base URL before the constructor
 * reads BASE_URL, so that order matters. The main instance carries the header interceptor and
 * converts with StringConverterFactory. The second reuses the same client settings without
 * interceptors and parses with Gson against a fixed external host.
 */
package com.mimefen.common.api.common;

import android.text.TextUtils;

import com.mimefen.common.base.MyBaseApplication;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能：retrofit工厂，使用Retrofit Rxjava okhttp
 */

public class RetrofitFactory {
    private Retrofit mRetrofit;
    private Retrofit mRetrofitToGSon;
    private static RetrofitFactory mRetrofitFactory;

    public static RetrofitFactory getInstance() {
        if (mRetrofitFactory == null) {
            synchronized (RetrofitFactory.class) {
                if (mRetrofitFactory == null) {
                    initHttpConstants();
                    mRetrofitFactory = new RetrofitFactory();
                }
            }
        }
        return mRetrofitFactory;
    }
    /**
     * 初始化网络相关配置
     */
    private static void initHttpConstants() {
        // A non-empty BASE_URL means configuration already ran or was set elsewhere, so the
        // application values are not read again.
        if(!TextUtils.isEmpty(HttpConstants.BASE_URL)){
            return;
        }
        HttpConstants.BASE_HOST= CommonUtil.getApplicationMetaValue(MyBaseApplication.getInstance(),"ENVIRONMENT");
        HttpConstants.PRODUCT_NAME =CommonUtil.getApplicationMetaValue(MyBaseApplication.getInstance(),"PRODUCT_NAME");
        // BASE_URL is a plain concatenation of the two values, so any separating slash must come
        // from the values themselves. Retrofit's baseUrl also needs the result to end with a
        // slash.
        HttpConstants.BASE_URL=HttpConstants.BASE_HOST+HttpConstants.PRODUCT_NAME;

    }

    public RetrofitFactory() {
        // TIME_OUT is applied in milliseconds to connect, write and read alike. Proxy.NO_PROXY
        // makes connections go direct even when the device has a proxy configured.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(HttpConstants.TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(HttpConstants.TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(HttpConstants.TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(InterceptorUtil.getHeaderInterceptor())
                .cache(InterceptorUtil.getCache())
                .proxy(Proxy.NO_PROXY)//不使用代理
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(HttpConstants.BASE_URL)
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        //该服务不属于本应用, 不附加登录相关的公共请求头
        OkHttpClient.Builder gsonClientBuilder = okHttpClient.newBuilder();
        // newBuilder copies the client's settings, including cache, timeouts and connection pool.
        // Clearing its interceptor list drops the header interceptor for this copy only and leaves
        // the main client untouched.
        gsonClientBuilder.interceptors().clear();
        OkHttpClient gsonClient = gsonClientBuilder.build();
        mRetrofitToGSon = new Retrofit.Builder()
                .baseUrl("http://live-appserver-sh.alivecdn.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(gsonClient)
                .build();

    }

    /**
     * Both getters return instances built once in the constructor, so services created from them
     * share these clients.
     */
    public Retrofit getRetrofit() {
        return mRetrofit;
    }
    public Retrofit getRetrofitToGSon() {
        return mRetrofitToGSon;
    }
}
