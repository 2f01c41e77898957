/*
 * Groups fixed numbers and strings into annotation types that act as namespaces; most also carry
 * IntDef or StringDef, so Android lint can check that an annotated parameter or field gets only a
 * listed value. Those with SOURCE retention vanish from the class file, those with no Retention
 * default to CLASS, and Common has no def annotation. Members are implicitly public static final,
 * and the literal values are inlined into callers at compile time, while Common.IMG_FILE_PATH is
 * computed at runtime.
 */
package com.mimefen.common.constants;

import android.os.Environment;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MyConstants {

    @IntDef({
            Internet.Begin,
            Internet.Refresh,
            Internet.Load_More
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Internet {

        int Begin = 0;
        int Refresh = 1;
        int Load_More = 2;

    }

    /**
     * Without an IntDef this is only a holder; nothing checks which of its values a parameter
     * receives.
     */
    public @interface Common {
        int PAGE_MAX_SIZE = 999; //分页的最大值
        int PAGE_SIZE = 20; //分页的默认数量
        int PAGE_SIZE_18 = 18;
        int PAGE_SIZE_10 = 10; //分页数量
        int Refresh_Time = 1000;//设置初始刷新的时间

        int MEDIA_PAGE_SIZE = 20;

        String IMG_FILE_DIR_NAME = "PlayPicture";
        /**
         * Not a compile-time constant, so it is evaluated once, when Common is first initialized,
         * and is not inlined; with a storage root of /storage/emulated/0 it becomes
         * /storage/emulated/0/DCIM/PlayPicture.
         */
        String IMG_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + IMG_FILE_DIR_NAME;

        int LIMIT__FIVE_THOUSAND = 9999;
        int LIMIT__FIVE_HUNDRED = 500;
        int LIMIT__TWO_HUNDRED_THOUSAND= 200000;
        //默认国家id
        String DEFAULT_COUNTRY_ID = "100000";

        //保留小数点后的位数
        int DECIMAL_DIGITS = 2;
    }


    /**
     * No Retention is given, so it defaults to CLASS: kept in the class file but not visible
     * through reflection at runtime.
     */
    @IntDef({
            AgreementType.PRIVATE_AGREEMENT_PAGE_TYPE,
            AgreementType.SERVICE_AGREEMENT_PAGE_TYPE,
            AgreementType.ABOUT_US_PAGE_TYPE
    })
    public @interface AgreementType {
        int PRIVATE_AGREEMENT_PAGE_TYPE = 0;
        int SERVICE_AGREEMENT_PAGE_TYPE = 1;
        int ABOUT_US_PAGE_TYPE = 2;
    }

    @IntDef({
            LoginTypeCode.LOGIN_QQ,
            LoginTypeCode.LOGIN_WEIXIN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginTypeCode {
        int LOGIN_QQ = 1;
        int LOGIN_WEIXIN = 2;
    }

    @IntDef({
            RequestCode.REQUEST_BIND_PHONE_NUMBER_CODE,
            RequestCode.REQUEST_REGISTER_CODE,
            RequestCode.RESULT_CODE,
            RequestCode.RESULT_FINISH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestCode {
        int REQUEST_BIND_PHONE_NUMBER_CODE = 110;
        int REQUEST_REGISTER_CODE = 109;
        int RESULT_CODE = 99;
        int RESULT_FINISH = 98;
    }

    @StringDef({
            Action.ACTION_CONTENT,
            Action.ACTION_INTENT,
            Action.ACTION_INTENT_OBJECT,
            Action.ACTION_INTENT_CALENDER,
            Action.ACTION_INTENT_MESSAGE_ID,
            Action.ACTION_INTENT_WEB_TYPE,
            Action.ACTION_INTENT_FORUM_ID,
            Action.ACTION_INTENT_ACTIVITY_ID,
            Action.ACTION_INTENT_OWNER_ID,
            Action.ACTION_JUMP_START_PAGE,
            Action.ACTION_JUMP_HOME_PAGE,
            Action.ACTION_JUMP_MESSAGE,
            Action.ACTION_JUMP_PURCHASE_DETAIL,
            Action.ACTION_JUMP_PUBLISH,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        // Each of the 21 values is its constant name in lower case, e.g. ACTION_INTENT_WEB_TYPE is
        // "action_intent_web_type", so a new key that follows the pattern cannot collide with an
        // existing one unless the names match.
        String ACTION_CONTENT = "action_content";
        String ACTION_INTENT = "action_intent";
        String ACTION_INTENT_OBJECT = "action_intent_object";
        String ACTION_INTENT_CALENDER = "action_intent_calender";
        String ACTION_INTENT_MESSAGE_ID = "action_intent_message_id";
        String ACTION_INTENT_WEB_TYPE = "action_intent_web_type";
        String ACTION_INTENT_FORUM_ID = "action_intent_forum_id";
        String ACTION_INTENT_ACTIVITY_ID = "action_intent_activity_id";
        String ACTION_INTENT_OWNER_ID = "action_intent_owner_id";

        String ACTION_JUMP_START_PAGE = "action_jump_start_page";
        String ACTION_JUMP_HOME_PAGE = "action_jump_home_page";
        String ACTION_JUMP_MESSAGE = "action_jump_message";
        String ACTION_JUMP_ORDER = "action_jump_order";
        String ACTION_JUMP_PUBLISH = "action_jump_publish";
        String ACTION_JUMP_MINE = "action_jump_mine";
        String ACTION_JUMP_PURCHASE_DETAIL = "action_jump_purchase_detail";
        String ACTION_JUMP_STORE_DETAIL = "action_jump_store_detail";
        String ACTION_JUMP_BUY_VIP = "action_jump_buy_vip";

        String ACTION_INTENT_MULTI_LEVEL_LOGIN = "action_intent_multi_level_login";
        String ACTION_INTENT_AUDIT_STATE = "action_intent_audit_state";
        String ACTION_INTENT_ADDRESS = "action_intent_address";
    }

    @IntDef({
            H5PageType.REGIST_AGREEMENT_PAGE_TYPE,
            H5PageType.SERVICE_CLAUSE_PAGE_TYPE,
            H5PageType.ELSE_WEB_PAGE,
            H5PageType.PRIVATE_AGREEMENT_PAGE_TYPE,
            H5PageType.PRIVATE_MY_STORE_PAGE_TYPE,
            H5PageType.ALL_HOUSE_SUIT_PAGE_TYPE,
            H5PageType.FUNCTION_DESC,
    })
    public @interface H5PageType {
        int REGIST_AGREEMENT_PAGE_TYPE = 0;                  //注册协议
        int SERVICE_CLAUSE_PAGE_TYPE = 1;                    //服务条款
        int ELSE_WEB_PAGE = 2;                               //其他页面（打开链接）
        int PRIVATE_AGREEMENT_PAGE_TYPE = 3;                 //隐私协议
        int PRIVATE_MY_STORE_PAGE_TYPE = 4;                  //跳转到我的企业
        int ALL_HOUSE_SUIT_PAGE_TYPE = 5;                    //查看更多套装
        int FUNCTION_DESC = 6;                               //查看功能描述
        int YIBAO_FAST_PAY = 7;                              //易宝支付快捷支付
    }

    //hybrid方式
    @IntDef({
            HtmlTypeMethod.Agreement,
            HtmlTypeMethod.CompetitiveBiddingDetail
    })
    public @interface HtmlTypeMethod {
        int Agreement = 1;                             //入住协议
        int CompetitiveBiddingDetail = 2;          //招标详情
    }

    /**
     * The values are 0, 1, 2, 4 and 6, with gaps at 3 and 5, so they cannot serve as array indexes
     * or be produced by counting, and lint flags 3 or 5.
     */
    @IntDef({
            GoodsFilterType.GOODS_FILTER_PSORT_DEFAULT_TYPE,
            GoodsFilterType.GOODS_FILTER_PSORT_PRICE_ASC_TYPE,
            GoodsFilterType.GOODS_FILTER_PSORT_PRICE_DESC_TYPE,
            GoodsFilterType.GOODS_FILTER_PSORT_NEW_TYPE,
            GoodsFilterType.GOODS_FILTER_PSORT_SALES_VOLUME_TYPE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface GoodsFilterType {
        int GOODS_FILTER_PSORT_DEFAULT_TYPE = 0;
        int GOODS_FILTER_PSORT_PRICE_ASC_TYPE = 1;
        int GOODS_FILTER_PSORT_PRICE_DESC_TYPE = 2;
        int GOODS_FILTER_PSORT_NEW_TYPE= 4;
        int GOODS_FILTER_PSORT_SALES_VOLUME_TYPE = 6;

    }

    @IntDef({
            SubUserType.SUB_USER_CHILD_ACCOUNT_TYPE,
            SubUserType.SUB_USER_CLOUD_ADD_TYPE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubUserType {
        int SUB_USER_CHILD_ACCOUNT_TYPE = 1;
        int SUB_USER_CLOUD_ADD_TYPE = 2;
    }

    /**
     * Runs 0 to 4 without gaps, on a different scheme from CustomerOrderStatusType; e.g. waiting
     * for shipment is 2 here but 3 there, so the two must not be mixed.
     */
    @IntDef({
            CustomerOrderType.CUSTOMER_ORDER_TYPE_ALL,
            CustomerOrderType.CUSTOMER_ORDER_TYPE_WAIT_PAY,
            CustomerOrderType.CUSTOMER_ORDER_TYPE_WAIT_SHIPMENTS,
            CustomerOrderType.CUSTOMER_ORDER_TYPE_WAIT_TAKE_GOODS,
            CustomerOrderType.CUSTOMER_ORDER_TYPE_COMPLETED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomerOrderType {
        int CUSTOMER_ORDER_TYPE_ALL = 0;  //全部 0
        int CUSTOMER_ORDER_TYPE_WAIT_PAY = 1; // 待支付 1
        int CUSTOMER_ORDER_TYPE_WAIT_SHIPMENTS = 2;  //待发货 2
        int CUSTOMER_ORDER_TYPE_WAIT_TAKE_GOODS = 3;  //待收货 3
        int CUSTOMER_ORDER_TYPE_COMPLETED = 4; //已完成 4
    }

    /**
     * 7 and 8 are unused and completed is 9, so an ordered check such as status >=
     * CUSTOMER_ORDER_STATUS_SENDED takes in 5, 6 and 9.
     */
    @IntDef({
            CustomerOrderStatusType.CUSTOMER_ORDER_STATUS_NO_PAY,
            CustomerOrderStatusType.CUSTOMER_ORDER_STATUS_PART_PAY,
            CustomerOrderStatusType.CUSTOMER_ORDER_STATUS_PAYED,
            CustomerOrderStatusType.CUSTOMER_ORDER_STATUS_WAIT_SEND,
            CustomerOrderStatusType.CUSTOMER_ORDER_STATUS_PART_SEND,
            CustomerOrderStatusType.CUSTOMER_ORDER_STATUS_SENDED,
            CustomerOrderStatusType.CUSTOMER_ORDER_STATUS_RECEIVED,
            CustomerOrderStatusType.CUSTOMER_ORDER_STATUS_COMPLETED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomerOrderStatusType {
        int CUSTOMER_ORDER_STATUS_NO_PAY = 0;  //未支付
        int CUSTOMER_ORDER_STATUS_PART_PAY = 1;  //部分支付
        int CUSTOMER_ORDER_STATUS_PAYED = 2;  //已支付
        int CUSTOMER_ORDER_STATUS_WAIT_SEND = 3;  //待发货
        int CUSTOMER_ORDER_STATUS_PART_SEND = 4;  //部分发货
        int CUSTOMER_ORDER_STATUS_SENDED = 5;  //已发货
        int CUSTOMER_ORDER_STATUS_RECEIVED = 6;//已收货
        int CUSTOMER_ORDER_STATUS_COMPLETED = 9; //已完成
    }

    /**
     * A separate 0 to 2 scale whose numbers match the first three order statuses but not their
     * meaning: 1 is paying here but partly paid in CustomerOrderStatusType.
     */
    @IntDef({
            CustomerOrderPayStateType.CUSTOMER_ORDER_PAY_TYPE_NO_PAY,
            CustomerOrderPayStateType.CUSTOMER_ORDER_PAY_TYPE_PAYING,
            CustomerOrderPayStateType.CUSTOMER_ORDER_PAY_TYPE_PAYED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomerOrderPayStateType {
        int CUSTOMER_ORDER_PAY_TYPE_NO_PAY = 0;  //未支付
        int CUSTOMER_ORDER_PAY_TYPE_PAYING = 1;  //支付中
        int CUSTOMER_ORDER_PAY_TYPE_PAYED = 2;//已支付
    }


}
