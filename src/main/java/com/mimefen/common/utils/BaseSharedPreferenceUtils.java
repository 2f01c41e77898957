/*
 * Stores app settings and cached data in one private SharedPreferences file, reached through a
 * lazily created shared instance. Every setter writes through the single editor made in the
 * constructor and commits at once, while getters read the preferences directly with a fixed
 * default. Keys come from the SPCode constants, except the history lists, whose keys historyKey
 * derives from a type number. Objects such as user info and history lists are turned into JSON
 * with fastjson on write and parsed back on read.
 */
package com.mimefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.mimefen.common.base.MyBaseApplication;
import com.mimefen.common.bean.HistoryBean;
import com.mimefen.common.bean.LookPdfBean;
import com.mimefen.common.bean.SearchBean;
import com.mimefen.common.bean.UserInfoBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 单例sharedPreference
 */

public class BaseSharedPreferenceUtils {

    /**
     * The editor is created once and reused by every setter, and each setter commits its own
     * change, so values are written synchronously one at a time.
     */
    protected SharedPreferences preferences;
    protected SharedPreferences.Editor editor;
    /**
     * Used as the preferences file name, so a subclass instance opens a file named after its own
     * simple class name rather than this class's.
     */
    private final String TAG = getClass().getSimpleName();
    private static BaseSharedPreferenceUtils sharedPreferenceUtils;


    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static BaseSharedPreferenceUtils getInstance() {
        if (sharedPreferenceUtils == null) {
            synchronized (BaseSharedPreferenceUtils.class) {
                if (sharedPreferenceUtils == null)
                    sharedPreferenceUtils = new BaseSharedPreferenceUtils();
            }
        }
        return sharedPreferenceUtils;
    }

    public BaseSharedPreferenceUtils() {
        // The context comes from MyBaseApplication, so construction depends on that application
        // instance being available.
        preferences = MyBaseApplication.getInstance().getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);//初始化
        editor = preferences.edit();
    }

    /**
     * Key names for the stored values; SOURCE retention keeps the annotation out of the class
     * file. Some stored strings differ from the constant names, for example IS_RECEIVE_PUSH_MSG
     * stores under isReceivePushMsg.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SPCode {
        String LOGIN_INFO = "LOGIN_INFO";
        String INPUT_TELPHONE = "INPUT_TELPHONE";
        String USER_INFO = "USER_INFO";
        String CUSTOM_ID = "CUSTOM_ID";//设备唯一标识
        String DEVICE_ID = "DEVICE_ID";//设备唯一标识
        String LOGIN = "LOGIN";
        String ACCOUNT_TYPE = "ACCOUNT_TYPE";
        String LATEST_VERSION_NUMBER = "LATEST_VERSION_NUMBER";
        //版本检查弹窗的更新提示
        String VERSION_DIALOG_HINT = "VERSION_DIALOG_HINT";
        String WX_PAY_CALLBACK = "WX_PAY_CALLBACK";
        String Open_Push = "Open_Push";
        //是否接受消息推送
        String IS_RECEIVE_PUSH_MSG = "isReceivePushMsg";
//        存储签到历史数据
        String SIGN_IN_DATAS = "get_sign_in_data";
        String IS_AGREE_PERSONAL_PRIVACY = "IS_AGREE_PERSONAL_PRIVACY";


        String location_data = "location_data";//缓存GPS位置信息
        String LOOKING_PDF_DATA = "looking_pdf_data";//缓存查看过的pdf数据

        String SEARCH_HISTORY = "SEARCH_HISTORY";//缓存搜索历史
        String SHOW_ATTESTATIONDIALOG_TIME = "SHOW_ATTESTATIONDIALOG_TIME";//展示学业证明对话框的时间
    }

    /**设置历史记录
     * @param record*/
        public void setHistoryRecord(String record) {
            // Type 0 selects the default history key.
            setHistoryRecord(record,0);
    }

    /**获取历史记录
     * */
    public HistoryBean getHistoryRecord() {
            return getHistoryRecord(0);
    }

    /**设置历史记录
     * @param record 添加的历史记录
     * */
    public void setHistoryRecord(String record,int type) {
        // Types 1 and 2 read their own lists; every other type, including 0, goes through
        // getHistoryRecord(), which reads type 0 and so the shared default key.
        HistoryBean bean = null;
        if (type == 1) {
            bean = getHistoryRecord(1);
        }else if (type == 2) {
            bean = getHistoryRecord(2);
        }else {
            bean = getHistoryRecord();
        }
        if (bean.getHistoryList() == null) {
            bean.setHistoryList(new ArrayList<>());
        }
        // Finds the first entry equal to record; equals is called on record, so it must not be
        // null once the list has entries.
        int index = -1;
        if (bean.getHistoryList().size() != 0){
            for (int i = 0; i<bean.getHistoryList().size(); i++) {
                String recordLocal = bean.getHistoryList().get(i);

                if (record.equals(recordLocal)) {
                    index = i;
                    break;
                }
            }
        }

        // A repeat is moved to the front instead of duplicated: with [a, b, c] and record b, index
        // is 1 and the list becomes [b, a, c]; a new record is inserted at position 0.
        if (index != -1) {
            bean.getHistoryList().add(0, bean.getHistoryList().remove(index));
        }else {
            bean.getHistoryList().add(0, record);
        }

        // Only one entry is added per call, so removing index 12 when the size reaches 13 drops
        // the oldest item and keeps at most 12 entries.
        if (bean.getHistoryList().size() > 12) {
            bean.getHistoryList().remove(12);
        }

        String json = JSON.toJSONString(bean);
        editor.putString(historyKey(type), json);
        editor.commit();
    }

    /**获取历史记录
     * */
    public HistoryBean getHistoryRecord(int type) {
        // When parsing yields null or a bean without a list, a new bean with an empty list is
        // returned, so callers get a non-null list either way.
        HistoryBean bean = JSON.parseObject(preferences.getString(historyKey(type), ""), HistoryBean.class);

        if (bean != null && bean.getHistoryList() != null) {
            return bean;
        }else {
            HistoryBean beans = new HistoryBean();
            beans.setHistoryList(new ArrayList<String>());
            return beans;
        }
    }

    /**清除所有历史记录
     * */
    public void clearHistory() {
        clearHistory(0);
    }

    /**清除所有历史记录
     * */
    public void clearHistory(int type) {
        // Writes an empty list rather than removing the key, so a later read returns an empty-list
        // bean just as it would for an unset key.
        HistoryBean bean = new HistoryBean();
        bean.setHistoryList(new ArrayList<String>());

        String json = JSON.toJSONString(bean);
        editor.putString(historyKey(type), json);
        editor.commit();
    }

    /**历史记录的存储键，类型1和2各自独立，其余类型使用默认键
     * */
    private String historyKey(int type) {
        // For example type 1 gives key1, type 2 gives key2, and 0 or any other value shares the
        // plain key.
        return (type == 1 || type == 2) ? "key" + type : "key";
    }
    /**是否同意个人隐私相关的政策
     * */
    public void setIsAgreePersonalPrivacy(boolean isAgree) {
        editor.putBoolean(SPCode.IS_AGREE_PERSONAL_PRIVACY, isAgree);
        editor.commit();
    }

    public boolean isAgreePersonalPrivacy() {
        // Defaults to false until the user has agreed.
        return preferences.getBoolean(SPCode.IS_AGREE_PERSONAL_PRIVACY, false);
    }


    /**
     * 保存的用户信息
     **/
    public void setUserInfo(UserInfoBean bean) {
        String json = JSON.toJSONString(bean == null ? "" : bean);
        editor.putString(SPCode.USER_INFO, json);
        editor.commit();
    }

    public UserInfoBean getUserInfo() {
        String json = preferences.getString(SPCode.USER_INFO, "");
        // No stored value means no user, returned as null.
        if (TextUtils.isEmpty(json)) return null;
        return JSON.parseObject(json, UserInfoBean.class);
    }

    /**
     * 微信支付回调状态保存
     **/
    public void setWXPayCallback(String respCode) {
        editor.putString(SPCode.WX_PAY_CALLBACK, respCode);
        editor.commit();
    }

    //获取微信支付回调状态
    public String getWXPayCallback() {
        return preferences.getString(SPCode.WX_PAY_CALLBACK, "");
    }

    /**
     * 保存token
     * **/
    public void setToken(String token) {
        editor.putString(SPCode.LOGIN_INFO, token);
        editor.commit();
    }

    //获取token
    public String getToken() {
        // Returns an empty string, not null, when no token has been saved.
        return preferences.getString(SPCode.LOGIN_INFO, "");
    }

    /**
     * 获取phpsessionid
     * **/
    public String getPhpsession(){
        // Falls back to an empty string when no user info is stored; otherwise returns the field
        // from the parsed bean.
        UserInfoBean userInfoBean=getUserInfo();
        if(userInfoBean==null)return "";
        else return userInfoBean.getPHPSESSID();
    }


    /** 设备唯一标识
     * */
    public void  setCustomId(String customId){
        editor.putString(SPCode.CUSTOM_ID, customId);
        editor.commit();
    }
    /** 账户类型
     * */
    public void setAccountType(int customId){
        // Stored as an int; getAccountType returns 0 when nothing is saved.
        editor.putInt(SPCode.ACCOUNT_TYPE, customId);
        editor.commit();
    }

    public  String getCustomId(){
       return preferences.getString(SPCode.CUSTOM_ID, "");
    }
    public  int getAccountType(){
        return preferences.getInt(SPCode.ACCOUNT_TYPE, 0);
    }

    public void setLoginStatus(boolean isLogin) {
        editor.putBoolean(SPCode.LOGIN, isLogin);
        editor.commit();
    }

    /** 获取设备标识
     * */
    public String getDeviceId(){
        return preferences.getString(SPCode.DEVICE_ID, "");
    }
    public void setDeviceId(String deviceId){
        editor.putString(SPCode.DEVICE_ID, deviceId);
        editor.commit();
    }
    public boolean isLogin() {
        // Defaults to false until setLoginStatus writes a value.
        return preferences.getBoolean(SPCode.LOGIN, false);
    }


    /**记录最新版本version*/
    public void setLatestVersionNumber(String vName) {
        editor.putString(SPCode.LATEST_VERSION_NUMBER, vName);
        editor.commit();
    }
    //获取最新版本version
    public String getLoatestVersionNumber() {
        return preferences.getString(SPCode.LATEST_VERSION_NUMBER, "");
    }


    /**
     * 设置是否接收消息推送
     **/
    public void setOpenPush(boolean isOpenPush){
        editor.putBoolean(SPCode.Open_Push, isOpenPush);
        editor.commit();
    }
    /**
     * 是否接收消息推送
     **/
    public boolean isOpenPush(){
        // Unlike the other flags, push defaults to true when never set.
        return preferences.getBoolean(SPCode.Open_Push, true);
    }

    /**
     * 缓存定位坐标数据
     */
    public void saveLocationDatas(String locationDatas) {
        editor.putString(SPCode.location_data, locationDatas);
        editor.commit();
    }

    /**获取当前缓存的定位坐标数据
     * @return String*/
    public String getLocationDatas() {
        return preferences.getString(SPCode.location_data, "");
    }

    public String getCacheTelphone(){
        return preferences.getString(SPCode.INPUT_TELPHONE,"");
    }

    public void setChacheTelphone(String phone) {
        editor.putString(SPCode.INPUT_TELPHONE, phone);
        editor.commit();
    }

    /**
     * 缓存查看过的pdf数据
     */
    public void saveLookingPdfData(String lookPdfData) {
        // The string is stored as given; getLookingPdfData expects it to be a JSON array of
        // LookPdfBean.
        editor.putString(SPCode.LOOKING_PDF_DATA, lookPdfData);
        editor.commit();
    }

    /**获取缓存的查看过的pdf数据
     * @return List<LookPdfBean>*/
    public List<LookPdfBean> getLookingPdfData() {
        String json = preferences.getString(SPCode.LOOKING_PDF_DATA, "");
        // An empty or missing value gives null rather than an empty list.
        if (TextUtils.isEmpty(json)) return null;
        return JSON.parseObject(json, new TypeReference<List<LookPdfBean>>(){});
    }

    /**
     * 获取签到历史数据
     * */
    public  String getSignDatas (){
        return preferences.getString(SPCode.SIGN_IN_DATAS,"");
    }
    /**
     * 存储签到历史数据
     * */
    public  void saveSignDatas (String json){
        editor.putString(SPCode.SIGN_IN_DATAS,json);
        editor.commit();
    }

    /**
     * 存储搜索历史记录数据
     * */
    public void saveSearchHistory(List<SearchBean> list) {
        // The list is serialized with fastjson and read back as List<SearchBean> by
        // getSearchHistory.
        String json = JSON.toJSONString(list == null ? "" : list);
        editor.putString(SPCode.SEARCH_HISTORY, json);
        editor.commit();
    }
    /**获取搜索历史记录数据
     * @return List<SearchBean>*/
    public List<SearchBean> getSearchHistory() {
        String json = preferences.getString(SPCode.SEARCH_HISTORY, "");

        // Returns null when CommonUtil.isEmpty reports the stored string as empty, so callers must
        // handle a null list.
        if (CommonUtil.isEmpty(json, false)) {
            return null;
        }

        return JSON.parseObject(json, new TypeReference<List<SearchBean>>(){});
    }

    public String getVersionDialogHintInfo() {
        return preferences.getString(SPCode.VERSION_DIALOG_HINT, "");

    }

    /**
     * 存储版本检查弹窗的更新提示
     * */
    public void setVersionDialogHintInfo(String versionDialogHintInfo) {
        // Stored as raw text and returned by getVersionDialogHintInfo, which yields an empty
        // string when unset.
        editor.putString(SPCode.VERSION_DIALOG_HINT, versionDialogHintInfo);
        editor.commit();
    }
}
