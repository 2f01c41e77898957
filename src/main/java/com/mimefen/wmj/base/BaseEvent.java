/*
 * A generic event object with an int code, a name string, a conent string and a payload of type T.
 * Two source-only annotation types hold the code constants and the name constants. A sender fills
 * an instance through the four-argument constructor or the setters, and a receiver tells events
 * apart by comparing the code or the name with those constants.
 */
package com.mimefen.wmj.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * T is the payload type. Nothing constrains it, and extra is null unless a constructor argument or
 * setExtra supplies a value.
 */
public class BaseEvent<T> {

    /**
     * If never set, the code stays 0, which is also CHANGE_MESSAGE_READ_STATUS. An event built
     * with the no-argument constructor and no setCode therefore matches that code.
     */
    private int code;
    private String name;
    /**
     * Holds free text from the sender without any checks; a null is kept as given.
     */
    private String conent;

    public int getCode() {
        return this.code;
    }

    private T extra;

    /**
     * Leaves every field at its Java default: code is 0, and name, conent and extra are null.
     */
    public BaseEvent() {}
    public BaseEvent(int code, String name, String conent, T t){
        this.code = code;
        this.name = name;
        this.conent = conent;
        this.extra = t;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public String getConent() {
        return this.conent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }

    public T getExtra() {
        return extra;
    }

    public void setExtra(T extra) {
        this.extra = extra;
    }


    /**
     * SOURCE retention removes the annotation from class files. Its int fields are compile-time
     * constants that get inlined wherever they are read, so a changed value only takes effect in
     * code that is recompiled.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventCodeContains {

        /**
         * The extra leading zeros do not change the values. This block assigns each value from
         * 0x00 to 0x21 (0 to 33) exactly once; 0xd, 0xc and 0x14 appear out of order. The next
         * free code is 0x22.
         */
        int CHANGE_MESSAGE_READ_STATUS = 0x000000000; //修改消息列表某条记录的已读状态
        int EVENT_CODE_SAVE_NICK_NAME = 0x000000001; //保存用户昵称
        int EVENT_REFRESH_ADDRESS_LIST = 0x000000002; //刷新收货地址列表数据源
        int EVENT_DELETE_ADDRESS = 0x000000003;//删除地址
        int EVENT_UPDATE_BUY_CAR_NUM = 0x000000004;//更新购物车数量
        int EVENT_REFRESH_ORDER_LSIT = 0x000000005;//刷新订单列表
        int EVENT_CLOSE_BUY_CAR_PAGE = 0x000000006;//通知关闭购物车列表界面
        int EVENT_UPDATE_BUY_CAR = 0x000000007;//通知购物车更新界面数据
        int REFRESH_DATAS = 0x000000008;//通知其他界面刷新数据
        int DELETE_DYNAMIC_EVENT = 0x000000009; //删除动态
        int REFRESH_TOPIC_READ_NUMBER = 0x00000000a;//刷新话题阅读量
        int REFRESH_TOPIC_DETAIL_DYNAMIC_LSIT = 0x00000000b;//刷新话题详情中的动态列表
        int SEND_GET_MAP_DATAS_REQUEST_EVENT = 0x0000000d;//发送地图数据请求
        int REFRESH_DYNAMIC_AT_LIST = 0xc;
        int IS_SEND_MAP_DATAS_REQUEST_EVENT = 0x00000014;//地图数据请求是否已发送
        int GO_COMPLETE_INFO = 0x0000000e;
        int REFRESH_WEB_PAGE = 0x0000000f;
        int SELECT_EMOJI = 0x00000010;
        int PDF_PREVIEW = 0x00000011;
        int PDF_DOWNLOAD = 0x00000012;
        int UPDATE_DYNAMIC_TOP_STATUS = 0x00000013;

        int EVENT_CODE_BACK_TO_SUB_ACCOUNT_LIST_NEED_REFRESH = 0x00000015;//返回上一级子账户界面时
        int EVENT_CODE_V2_FEEDBACK_UPLOAD_IMAGE_GET_RESULT = 0x00000016;//通知意见反馈界面图片上传的内容结果
        int EVENT_CODE_COMMON_SHOW_BIG_IMAGE_DATAS = 0x00000017;//通知图片查看器界面接受数据
        int EVENT_CODE_GO_TAKE_PHOTO = 0x00000018;// 通知界面去拍照
        int EVENT_CODE_GO_PICK_PHOTO = 0x00000019;// 通知界面去拿相册图片

        int EVENT_CODE_UPDATE_DOWNLOAD_PROGRESS = 0x0000001a;//更新下载进度框
        int EVENT_CODE_LOIN_SUCCESS = 0x0000001b;//登陆成功通知

        int EVENT_EXIT_LOGIN = 0x0000001c;//退出登陆

        int REFRESH_PAY_WEB_PAGE = 0x0000001d;//去支付后刷新web界面

        int EVENT_CLOSE_YIBAO_FAST_PAY_PAGE = 0x0000001e;//关闭易宝快捷支付界面

        int EVENT_CODE_ORDER_LIST_IS_HAS_CLOUD_JOIN_AND_SUB_ACCOUNT = 0x0000001f;//订单列表是否有云加盟和子账号

        int EVENT_UPDATE_BUY_CAR_EX_GUESS_LIST = 0x00000020;//更新为您推荐列表

        int EVENT_REFRESH_ORDER_LSIT_AT_LIST_EMPTY = 0x00000021;//订单列表为空时刷新

    }

    /**
     * These strings are also inlined at compile time. Names and codes are separate schemes: some
     * names, such as CLOSE_DRIVER_LIST_PAGE, have no matching code, so a receiver must check the
     * same scheme the sender set.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventNameContains {
        String CHANGE_MESSAGE_READ_STATUS = "CHANGE_MESSAGE_READ_STATUS";
        String CLOSE_DRIVER_LIST_PAGE = "CLOSE_DRIVER_LIST_PAGE";
        String CLOSE_LOAD_MORE_EVENT = "CLOSE_LOAD_MORE_EVENT";
        String CLOSE_START_LOGIN_PAGE = "CLOSE_START_LOGIN_PAGE";
        String COMPLETE_SHOP_INFO_SUCCESS = "COMPLETE_SHOP_INFO_SUCCESS";
        String DELETE_DYNAMIC_EVENT = "DELETE_DYNAMIC_EVENT";
        String EVENT_CLOSE_BUY_CAR_PAGE = "EVENT_CLOSE_BUY_CAR_PAGE";
        String EVENT_CLOSE_YIBAO_FAST_PAY_PAGE = "EVENT_CLOSE_YIBAO_FAST_PAY_PAGE";
        String EVENT_CODE_BACK_TO_SUB_ACCOUNT_LIST_NEED_REFRESH = "EVENT_CODE_BACK_TO_SUB_ACCOUNT_LIST_NEED_REFRESH";
        String EVENT_CODE_COMMON_SHOW_BIG_IMAGE_DATAS = "EVENT_CODE_COMMON_SHOW_BIG_IMAGE_DATAS";
        String EVENT_CODE_GO_PICK_PHOTO = "EVENT_CODE_GO_PICK_PHOTO";
        String EVENT_CODE_GO_TAKE_PHOTO = "EVENT_CODE_GO_TAKE_PHOTO";
        String EVENT_CODE_LOIN_SUCCESS = "EVENT_CODE_LOIN_SUCCESS";
        String EVENT_CODE_ORDER_LIST_IS_HAS_CLOUD_JOIN_AND_SUB_ACCOUNT = "EVENT_CODE_ORDER_LIST_IS_HAS_CLOUD_JOIN_AND_SUB_ACCOUNT";
        String EVENT_CODE_UPDATE_DOWNLOAD_PROGRESS = "EVENT_CODE_UPDATE_DOWNLOAD_PROGRESS";
        String EVENT_CODE_V2_FEEDBACK_UPLOAD_IMAGE_GET_RESULT = "EVENT_CODE_V2_FEEDBACK_UPLOAD_IMAGE_GET_RESULT";
        String EVENT_DELETE_ADDRESS = "EVENT_DELETE_ADDRESS";
        String EVENT_EXIT_LOGIN = "EVENT_EXIT_LOGIN";
        /**
         * Unlike every other entry in this holder, the value is EVENT_CODE_SAVE_NICK_NAME rather
         * than the field's own name. Compare against this constant, not against a literal copy of
         * the field name.
         */
        String EVENT_NAME_SAVE_NICK_NAME = "EVENT_CODE_SAVE_NICK_NAME";
        String EVENT_REFRESH_ADDRESS_LIST = "EVENT_REFRESH_ADDRESS_LIST";
        String EVENT_REFRESH_ORDER_LSIT = "EVENT_REFRESH_ORDER_LSIT";
        String EVENT_REFRESH_ORDER_LSIT_AT_LIST_EMPTY = "EVENT_REFRESH_ORDER_LSIT_AT_LIST_EMPTY";
        String EVENT_UPDATE_BUY_CAR = "EVENT_UPDATE_BUY_CAR";
        String EVENT_UPDATE_BUY_CAR_EX_GUESS_LIST = "EVENT_UPDATE_BUY_CAR_EX_GUESS_LIST";
        String EVENT_UPDATE_BUY_CAR_NUM = "EVENT_UPDATE_BUY_CAR_NUM";
        String GET_SELECT_DRIVER = "GET_SELECT_DRIVER";
        String GET_SELECT_SEEDLING_NAME = "GET_SELECT_SEEDLING_NAME";
        String GET_SELECT_TOPIC = "GET_SELECT_TOPIC";
        String GO_COMPLETE_INFO = "GO_COMPLETE_INFO";
        String GUARANTEE_SLIP_EXPIRE = "GUARANTEE_SLIP_EXPIRE";
        String IS_SEND_MAP_DATAS_REQUEST_EVENT = "IS_SEND_MAP_DATAS_REQUEST_EVENT";
        String PDF_DOWNLOAD = "PDF_DOWNLOAD";
        String PDF_PREVIEW = "PDF_PREVIEW";
        String REFRESH_DATAS = "REFRESH_DATAS";
        String REFRESH_DYNAMIC_AT_LIST = "REFRESH_DYNAMIC_AT_LIST";
        String REFRESH_HOME_DYNAMIC = "REFRESH_HOME_DYNAMIC";
        String REFRESH_MAP_SIGN_IN_DATA = "REFRESH_MAP_SIGN_IN_DATA";
        String REFRESH_MY_GUARANTEE_SLIP_LIST_PAGE = "REFRESH_MY_GUARANTEE_SLIP_LIST_PAGE";
        String REFRESH_PAY_WEB_PAGE = "REFRESH_PAY_WEB_PAGE";
        String REFRESH_PET_HOME = "REFRESH_PET_HOME";
        String REFRESH_SUPPLY_LIST = "REFRESH_SUPPLY_LIST";
        String REFRESH_TOPIC_DETAIL_DYNAMIC_LSIT = "REFRESH_TOPIC_DETAIL_DYNAMIC_LSIT";
        String REFRESH_TOPIC_READ_NUMBER = "REFRESH_TOPIC_READ_NUMBER";
        String REFRESH_WEB_PAGE = "REFRESH_WEB_PAGE";
        String RE_LOAD_WEB_PAGE = "RE_LOAD_WEB_PAGE";
        String SELECT_EMOJI = "SELECT_EMOJI";
        String SEND_GET_MAP_DATAS_REQUEST_EVENT = "SEND_GET_MAP_DATAS_REQUEST_EVENT";
        String SHOW_GET_VIP_DIALOG = "SHOW_GET_VIP_DIALOG";
        String START_PUSH_STREAM_EVENT = "START_PUSH_STREAM_EVENT";
        String TO_MAIN_AND_OPEN_DRIVER_LIST_PAGE = "TO_MAIN_AND_OPEN_DRIVER_LIST_PAGE";
        String TO_MAIN_AND_OPEN_INSURANCE_LIST_PAGE = "TO_MAIN_AND_OPEN_INSURANCE_LIST_PAGE";
        String UPDATE_DYNAMIC_TOP_STATUS = "UPDATE_DYNAMIC_TOP_STATUS";
    }

}
