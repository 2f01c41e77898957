/*
 * Collects route path strings for screens in one place, so navigation code can refer to a constant
 * instead of typing the path. All 63 values start with "/app/", giving them one shared first
 * segment, and each value is distinct, so one path names one screen. Constants declared inside an
 * annotation type are implicitly public, static and final, and because they are compile-time
 * constants the compiler copies their text into each caller.
 */
package com.mimefen.common.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ARouteConstants {

    /**
     * SOURCE retention drops only the annotation from the class file, not these fields; changing a
     * value needs every user recompiled, because the old text is already inlined there.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageConstant {
        /**
         * Paths are matched as exact strings, so case, underscores and the trailing _activity must
         * agree with whatever registers the screen.
         */
        String PATH_START_LOGIN_ACTIVITY = "/app/start_login_activity";
        String PATH_LOGIN_ACTIVITY = "/app/login_activity";
        String PATH_REGISTER_ACTIVITY = "/app/register_activity";
        String PATH_MAIN_ACTIVITY = "/app/main_activity";
        String PATH_PERSON_INFO_ACTIVITY = "/app/person_info_activity";
        String PATH_CHANGE_NICK_NAME_ACTIVITY = "/app/change_nick_name_activity";
        String PATH_ADD_PET_ACTIVITY = "/app/add_pet_activity";
        String PATH_PET_TYPE_SELECT_ACTIVITY = "/app/pet_type_select_activity";
        String PATH_EDIT_INFO_ACTIVITY = "/app/edit_info_activity";
        String PATH_COMMON_SUCCESS_ACTIVITY = "/app/common_success_activity";
        String PATH_WALLET_ACTIVITY = "/app/wallet_activity";
        String PATH_TASK_CENTER_ACTIVITY = "/app/task_center_activity";
        String PATH_WALK_THE_DOG_AND_SIGN_IN_ACTIVITY = "/app/walk_the_dog_and_sign_in_activity";
        String PATH_PET_COIN_INCOME_ACTIVITY = "/app/pet_coin_income_activity";
        /**
         * The value is the key, not the constant name: this one is /app/attention_activity without
         * my_, and PATH_FEEDBACK_LIST_ACTIVITY below maps to feedback_last_activity.
         */
        String PATH_MY_ATTENTION_ACTIVITY = "/app/attention_activity";
        String PATH_MY_FANS_ACTIVITY = "/app/my_fans_activity";
        String PATH_MY_GIFT_ACTIVITY = "/app/my_gift_activity";
        String PATH_FEEDBACK_ACTIVITY = "/app/feedback_activity";
        String PATH_FEEDBACK_LIST_ACTIVITY = "/app/feedback_last_activity";
        String PATH_COMMON_SEARCH_ACTIVITY = "/app/common_search_activity";
        String PATH_SETTING_ACTIVITY = "/app/setting_activity";
        String PATH_ALL_WEB_VIEW_ACTIVITY = "/app/all_web_view_activity";
        String PATH_ABOUT_US_ACTIVITY = "/app/about_us_activity";
        /**
         * Its name has no _ACTIVITY suffix, but the value still ends in _activity like the others.
         */
        String PATH_BIND_PHONE_NUMBER_OR_FORGET_PASSWORD = "/app/bind_phone_number_or_forget_password_activity";
        String PATH_TOPIC_DETAIL_ACTIVITY = "/app/topic_detail_activity";
        String PATH_HOT_TOPIC_ACTIVITY = "/app/hot_topic_activity";
        String PATH_DYNAMIC_DETAIL_ACTIVITY = "/app/dynamic_detail_activity";
        /**
         * PATH_SEARCH_ACTIVITY, PATH_COMMON_SEARCH_ACTIVITY and PATH_SEARCH_DYNAMIC_ACTIVITY are
         * three different paths; picking the wrong one resolves to a different route with no
         * compile error.
         */
        String PATH_SEARCH_ACTIVITY = "/app/search_activity";
        String PATH_SEARCH_DYNAMIC_ACTIVITY = "/app/search_dynamic_activity";
        String PATH_MY_PET_ACTIVITY = "/app/my_pet_activity";
        String PATH_PET_HOME_ACTIVITY = "/app/pet_home_activity";
        String PATH_LEAVE_A_MESSAGE_ACTIVITY = "/app/leave_a_message_activity";
        String PATH_SYSTEM_MESSAGE_DETAIL_ACTIVITY = "/app/system_message_detail_activity";
        String PATH_SYSTEM_MESSAGE_ACTIVITY = "/app/system_message_activity";
        String PATH_PUBLISH_DYNAMIC_ACTIVITY = "/app/publish_dynamic_activity";
        String PATH_PHOTO_DETAIL_ACTIVITY = "/app/photo_detail_activity";
        /**
         * The value uses video_play, not video_player; likewise
         * PATH_COMMON_SHOW_BIG_IMAGE_ACTIVITY below leaves common_ out of its value.
         */
        String PATH_VIDEO_PLAYER_ACTIVITY = "/app/video_play_activity";
        String PATH_ALL_OUTFIT_ACTIVITY = "/app/all_outfit_activity";
        String PATH_SUIT_DETAIL_ACTIVITY = "/app/suit_detail_activity";
        String PATH_GOODS_DETAIL_ACTIVITY = "/app/goods_detail_activity";
        /**
         * pay, pay_web, pay_result and pay_success are four separate routes sharing the pay
         * prefix, so a prefix test would confuse them; compare whole strings.
         */
        String PATH_PAY_ACTIVITY = "/app/pay_activity";
        String PATH_CONFIRM_ORDER_ACTIVITY = "/app/confirm_order_activity";
        String PATH_BUY_CAR_ACTIVITY = "/app/buy_car_activity";
        String PATH_PAY_SUCCESS_ACTIVITY = "/app/pay_success_activity";
        String PATH_GOODS_FILTER_ACTIVITY = "/app/goods_filter_activity";
        String PATH_CUSTOMER_ORDER_ACTIVITY = "/app/customer_order_activity";
        String PATH_ORDER_DETAIL_ACTIVITY = "/app/order_detail_activity";
        String PATH_EDIT_ADDRESS_ACTIVITY = "/app/edit_address_activity";
        String PATH_STORE_DETAIL_ACTIVITY = "/app/store_detail_activity";
        String PATH_HISTORY_ACTIVITY = "/app/history_activity";
        String PATH_PDF_VIEW_ACTIVITY = "/app/pdf_view_activity";
        String PATH_FUNCTION_DESC_ACTIVITY = "/app/function_desc_activity";
        String PATH_PAY_WEB_ACTIVITY = "/app/pay_web_activity";
        String PATH_PAY_RESULT_ACTIVITY = "/app/pay_result_activity";
        String PATH_MERCHANT_CHECK_IN_ACTIVITY = "/app/merchant_check_in_activity";
        String PATH_LOTTERY_RULE_ACTIVITY = "/app/lottery_rule_activity";
        String PATH_COMMON_SHOW_BIG_IMAGE_ACTIVITY = "/app/show_big_image_activity";
        String PATH_LIVE_ACITVITY = "/app/live_activity";
        String PATH_BUY_SHOW_LIST_ACTIVITY = "/app/buy_show_list_activity";
        String PATH_LOTTERY_RECORD_ACTIVITY = "/app/lottery_record_activity";
        String PATH_CASHIER_DESKY_ACTIVITY = "/app/cashier_desky_activity";
        String PATH_SUB_ACCOUNT_MANAGE_ACTIVITY = "/app/sub_account_manage_activity";
        String PATH_ADD_SUB_ACCOUNT_ACTIVITY = "/app/add_sub_account_activity";
    }
}
