/*
 * Starts periodic location updates through the Baidu location client and publishes each fix.
 * initBaiduLocation builds a client with the inner listener registered and the request options
 * set, and startLocation then starts it or restarts it if it is already running. Each fix is
 * copied into one reused LocationBean, saved as JSON through SharedPreferenceUtils and passed to
 * the LocationListener given at init.
 */
package com.mimefen.wmj.module;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mimefen.wmj.bean.LocationBean;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

public class LocationHelper {

    private LocationClient locationClient;
    /**
     * One listener instance lives as long as the helper, so the unregister in initBaiduLocation
     * removes the same object that was registered on the previous client.
     */
    private MyLocationListener listener = new MyLocationListener();
    private LocationListener locationListener;
    private LocationBean bean;
    private Context context;

    /**
     * Must run before startLocation, which uses locationClient without a null check. Each call
     * stops any previous client and creates a new client with the listener registered.
     */
    public void initBaiduLocation(Context context, LocationListener locationListener) {
        this.context = context;
        this.locationListener = locationListener;

        // Tearing down the previous client before replacing it keeps two clients from delivering
        // fixes to the same listener.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(listener);
            locationClient.stop();
        }
        locationClient = new LocationClient(context);
        LocationClientOption locationOption = new LocationClientOption();
        LocationClientOption option = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        // 注册监听函数
        locationClient.registerLocationListener(listener);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(1000);

        option.setIsNeedAddress(true);//默认不返回地址
        option.setIsNeedLocationDescribe(true);//默认不返回位置描述
        option.setNeedDeviceDirect(false);//默认不返回手机当前方向
        option.setLocationNotify(true);//GPS有效时每秒一次定位
        option.setIgnoreKillProcess(true);//stop时不杀死定位进程
        option.setIsNeedLocationDescribe(true);//默认不返回位置语义化描述
        option.setIsNeedLocationPoiList(false);//不返回附近Poi
        option.SetIgnoreCacheException(false);//收集崩溃信息
        option.setOpenGps(true);//GPS模式
        option.setIsNeedAltitude(false);//不返回海拔高度
        option.setOpenAutoNotifyMode();//开启自动回调模式
        option.setOpenAutoNotifyMode(3000, 1, 1);//自动回调，间隔3000ms
        // The options take effect only once set on the client, which startLocation relies on.
        locationClient.setLocOption(option);
    }

    public void startLocation() {
        // A client already running is restarted instead, so calling startLocation twice does not
        // start it twice.
        if (locationClient.isStarted()) {
            locationClient.restart();
        } else {
            locationClient.start();
        }
    }

    /**
     * Copies each fix into the shared bean; all of it runs inside a try block whose catch discards
     * any exception, so a fix that throws is neither saved nor reported.
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            try {
                String addr = location.getAddrStr();
                String country = location.getCountry();
                String province = location.getProvince();
                String city = location.getCity();
                String district = location.getDistrict();
                String street = location.getStreet();
                double dLongitude = location.getLongitude();
                double dLatitude = location.getLatitude();
                // The bean is created once and overwritten on every fix, so the object the
                // listener received changes on the next fix.
                if (bean == null) {
                    bean = new LocationBean();
                }
                bean.setAddr(addr);
                bean.setCity(city);
                bean.setCountry(country);
                bean.setProvince(province);
                bean.setDistrict(district);
                bean.setStreet(street);
                // Coordinates are stored as strings by concatenation, so 39.915 becomes "39.915".
                bean.setLatitude(dLatitude + "");
                bean.setLongitude(dLongitude + "");

                // Saved before the callback, so the stored copy is already current when the
                // listener runs.
                String locationDatas = JSON.toJSONString(bean);
                SharedPreferenceUtils.getInstance().saveLocationDatas(locationDatas);

                if (locationListener != null) {
                    locationListener.locationResult(bean);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called from the location callback with the shared bean after it has been saved.
     */
    public interface LocationListener {
        void locationResult(LocationBean locationBean);
    }
}
