/*
 * Retrofit interface with two GET calls to the same reverse_geocoding/v3/ endpoint; each returns
 * an RxJava Observable that emits the response as a String, and the caller parses it.
 */
package com.mimefen.wmj.base;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 百度地图逆地理编码接口
 */
public interface BaiduMapService {

    /**
     * The two methods differ only in their query parameters: this one sends address and the other
     * sends location. Both pass output, ak, coordtype and sn through exactly as the caller gives
     * them.
     */
    @GET("reverse_geocoding/v3/")
    Observable<String> getLaLoValueByDetailAddress(
            @Query("address") String address,//根据详细地址获取经纬度
            @Query("output") String json,//返回数据类型
            @Query("ak") String ak,
            @Query("coordtype") String coordtype,
            @Query("sn") String sn);

    @GET("reverse_geocoding/v3/")
    Observable<String> getLaLoValueByLocation(
            @Query("ak") String ak,
            @Query("output") String json,//返回数据类型
            @Query("coordtype") String coordtype,
            @Query("location") String location,//根据经纬度获取详细地址
            @Query("sn") String sn);
}
