/*
 * Registers the "app" routing group with ARouter by filling a caller-supplied map from path string
 * to RouteMeta, so a navigation request for a path such as "/app/search_activity" resolves to the
 * activity class to start. Each entry also carries a map from extra key to an integer type code,
 * which the router consults for that route's extras. The class holds no state: everything happens
 * in one call to loadInto, which only adds entries and returns nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.activity.common.AboutUsActivity;
import com.mimefen.wmj.ui.activity.common.AllWebViewActivity;
import com.mimefen.wmj.ui.activity.login.BindPhoneNumberOrForgetPasswordActivity;
import com.mimefen.wmj.ui.activity.login.StartLoginActivity;
import com.mimefen.wmj.ui.activity.my.FeedBackNewActivity;
import com.mimefen.wmj.ui.activity.my.FeedbackActivity;
import com.mimefen.wmj.ui.activity.tm.AddAndEditSubAccountActivity;
import com.mimefen.wmj.ui.activity.tm.AllOutfitActivity;
import com.mimefen.wmj.ui.activity.tm.BuyCarActivity;
import com.mimefen.wmj.ui.activity.tm.BuyShowActivity;
import com.mimefen.wmj.ui.activity.tm.CashierDeskActivity;
import com.mimefen.wmj.ui.activity.tm.ChangeNickNameActivity;
import com.mimefen.wmj.ui.activity.tm.CommonShowBigImageActivity;
import com.mimefen.wmj.ui.activity.tm.ConfirmOrderActivity;
import com.mimefen.wmj.ui.activity.tm.CustomerOrderActivity;
import com.mimefen.wmj.ui.activity.tm.EditAddressActivity;
import com.mimefen.wmj.ui.activity.tm.EditInfoActivity;
import com.mimefen.wmj.ui.activity.tm.FeedbackLastActivity;
import com.mimefen.wmj.ui.activity.tm.FunctionDescActivity;
import com.mimefen.wmj.ui.activity.tm.GoodsDetailActivity;
import com.mimefen.wmj.ui.activity.tm.GoodsFilterActivity;
import com.mimefen.wmj.ui.activity.tm.HouseSuitDetailActivity;
import com.mimefen.wmj.ui.activity.tm.LoginActivity;
import com.mimefen.wmj.ui.activity.tm.OrderDetailActivity;
import com.mimefen.wmj.ui.activity.tm.PayResultActivity;
import com.mimefen.wmj.ui.activity.tm.PayWebViewActivity;
import com.mimefen.wmj.ui.activity.tm.RegisterActivity;
import com.mimefen.wmj.ui.activity.tm.SearchActivity;
import com.mimefen.wmj.ui.activity.tm.SettingActivity;
import com.mimefen.wmj.ui.activity.tm.SubAccountManageActivity;

import java.util.Map;

/**
 * Route table of the "app" group: path to activity and its typed extras. */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Writes every route of this group into atlas, a map the caller owns and that is changed in
   * place. The key passed to put always equals the path argument given to RouteMeta.build, and
   * each path starts with "/app/" to match the group name "app". A new route must keep both in
   * step or lookups by path will miss it. Because Map.put replaces on a duplicate key, a second
   * entry with an existing path would silently overwrite the earlier route. The last two arguments
   * of every build call are the same, -1 and -2147483648 (Integer.MIN_VALUE).
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace HashMap is an anonymous HashMap subclass whose instance initializer runs
    // the puts. Every one is a separate class and, being created in an instance method, keeps a
    // reference to this group object.
    atlas.put("/app/about_us_activity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/app/about_us_activity", "app", new java.util.HashMap<String, Integer>(){{put("newVersionBean", 9); }}, -1, -2147483648));
    // Several keys can share one type code: here three keys use 8, and isEditOpe uses 0, the same
    // code that isCategory and the two isNeed flags use in other entries.
    atlas.put("/app/add_sub_account_activity", RouteMeta.build(RouteType.ACTIVITY, AddAndEditSubAccountActivity.class, "/app/add_sub_account_activity", "app", new java.util.HashMap<String, Integer>(){{put("nameValue", 8); put("phoneValue", 8); put("account_user_id", 8); put("isEditOpe", 0); }}, -1, -2147483648));
    atlas.put("/app/all_outfit_activity", RouteMeta.build(RouteType.ACTIVITY, AllOutfitActivity.class, "/app/all_outfit_activity", "app", new java.util.HashMap<String, Integer>(){{put("goods_id", 8); }}, -1, -2147483648));
    // webUrl is registered with code 8 here and on pay_web_activity, and pageType with 3, so both
    // web-view routes declare the same pair of extras with the same types.
    atlas.put("/app/all_web_view_activity", RouteMeta.build(RouteType.ACTIVITY, AllWebViewActivity.class, "/app/all_web_view_activity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("webUrl", 8); }}, -1, -2147483648));
    // A null parameter map marks a route that declares no typed extras, so the router has no type
    // information for any extra passed to this screen.
    atlas.put("/app/bind_phone_number_or_forget_password_activity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneNumberOrForgetPasswordActivity.class, "/app/bind_phone_number_or_forget_password_activity", "app", null, -1, -2147483648));
    atlas.put("/app/buy_car_activity", RouteMeta.build(RouteType.ACTIVITY, BuyCarActivity.class, "/app/buy_car_activity", "app", null, -1, -2147483648));
    atlas.put("/app/buy_show_list_activity", RouteMeta.build(RouteType.ACTIVITY, BuyShowActivity.class, "/app/buy_show_list_activity", "app", new java.util.HashMap<String, Integer>(){{put("goods_id", 8); }}, -1, -2147483648));
    // pageType is registered with code 3 on every route that lists it, and order_sn with code 8. A
    // caller passing one of these keys to several screens should therefore supply the same kind of
    // value each time.
    atlas.put("/app/cashier_desky_activity", RouteMeta.build(RouteType.ACTIVITY, CashierDeskActivity.class, "/app/cashier_desky_activity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("order_sn", 8); }}, -1, -2147483648));
    atlas.put("/app/change_nick_name_activity", RouteMeta.build(RouteType.ACTIVITY, ChangeNickNameActivity.class, "/app/change_nick_name_activity", "app", new java.util.HashMap<String, Integer>(){{put("nickName", 8); }}, -1, -2147483648));
    atlas.put("/app/confirm_order_activity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/app/confirm_order_activity", "app", new java.util.HashMap<String, Integer>(){{put("cartIdJson", 8); }}, -1, -2147483648));
    atlas.put("/app/customer_order_activity", RouteMeta.build(RouteType.ACTIVITY, CustomerOrderActivity.class, "/app/customer_order_activity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); }}, -1, -2147483648));
    // position and addressBeanJson use different codes, 3 and 8, so the value types the router
    // expects for these two extras differ.
    atlas.put("/app/edit_address_activity", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/app/edit_address_activity", "app", new java.util.HashMap<String, Integer>(){{put("position", 3); put("addressBeanJson", 8); }}, -1, -2147483648));
    atlas.put("/app/edit_info_activity", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/app/edit_info_activity", "app", null, -1, -2147483648));
    atlas.put("/app/feedback_activity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedback_activity", "app", null, -1, -2147483648));
    atlas.put("/app/feedback_last_activity", RouteMeta.build(RouteType.ACTIVITY, FeedbackLastActivity.class, "/app/feedback_last_activity", "app", null, -1, -2147483648));
    atlas.put("/app/function_desc_activity", RouteMeta.build(RouteType.ACTIVITY, FunctionDescActivity.class, "/app/function_desc_activity", "app", null, -1, -2147483648));
    atlas.put("/app/goods_detail_activity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/app/goods_detail_activity", "app", new java.util.HashMap<String, Integer>(){{put("goods_id", 8); put("category_pinyin", 8); }}, -1, -2147483648));
    atlas.put("/app/goods_filter_activity", RouteMeta.build(RouteType.ACTIVITY, GoodsFilterActivity.class, "/app/goods_filter_activity", "app", new java.util.HashMap<String, Integer>(){{put("isCategory", 0); put("category_pin", 8); put("keyword", 8); }}, -1, -2147483648));
    // The path and the class need not share a name: leave_a_message_activity starts
    // FeedBackNewActivity, while feedback_activity starts FeedbackActivity.
    atlas.put("/app/leave_a_message_activity", RouteMeta.build(RouteType.ACTIVITY, FeedBackNewActivity.class, "/app/leave_a_message_activity", "app", null, -1, -2147483648));
    // Two separate login routes exist: this one takes pageType, fromPage and position, while
    // start_login_activity below takes only fromClass.
    atlas.put("/app/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login_activity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("fromPage", 8); put("position", 3); }}, -1, -2147483648));
    atlas.put("/app/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main_activity", "app", new java.util.HashMap<String, Integer>(){{put("downUrl", 8); put("isNeedDownNewVersion", 0); put("isNeedCompleteInfo", 0); }}, -1, -2147483648));
    atlas.put("/app/order_detail_activity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/order_detail_activity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("order_sn", 8); put("fromClass", 8); }}, -1, -2147483648));
    // With four extras, this is the entry with the most in the group. order_sn again uses 8 and
    // pageType 3, matching the cashier and order-detail routes.
    atlas.put("/app/pay_result_activity", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/app/pay_result_activity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("payWay", 8); put("order_sn", 8); put("payResultJson", 8); }}, -1, -2147483648));
    atlas.put("/app/pay_web_activity", RouteMeta.build(RouteType.ACTIVITY, PayWebViewActivity.class, "/app/pay_web_activity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("webUrl", 8); }}, -1, -2147483648));
    atlas.put("/app/register_activity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/register_activity", "app", new java.util.HashMap<String, Integer>(){{put("fromPage", 8); put("position", 3); }}, -1, -2147483648));
    atlas.put("/app/search_activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search_activity", "app", new java.util.HashMap<String, Integer>(){{put("keywords", 8); }}, -1, -2147483648));
    atlas.put("/app/setting_activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting_activity", "app", null, -1, -2147483648));
    // totalNum and currentIndex share code 3. Nothing in the table ties currentIndex to the range
    // of totalNum, so any such bound has to be checked in the activity.
    atlas.put("/app/show_big_image_activity", RouteMeta.build(RouteType.ACTIVITY, CommonShowBigImageActivity.class, "/app/show_big_image_activity", "app", new java.util.HashMap<String, Integer>(){{put("totalNum", 3); put("currentIndex", 3); }}, -1, -2147483648));
    atlas.put("/app/start_login_activity", RouteMeta.build(RouteType.ACTIVITY, StartLoginActivity.class, "/app/start_login_activity", "app", new java.util.HashMap<String, Integer>(){{put("fromClass", 8); }}, -1, -2147483648));
    atlas.put("/app/sub_account_manage_activity", RouteMeta.build(RouteType.ACTIVITY, SubAccountManageActivity.class, "/app/sub_account_manage_activity", "app", null, -1, -2147483648));
    // Like the rest, this last route follows alphabetical path order. The order of the puts has no
    // effect on lookups, since each path is its own key.
    atlas.put("/app/suit_detail_activity", RouteMeta.build(RouteType.ACTIVITY, HouseSuitDetailActivity.class, "/app/suit_detail_activity", "app", new java.util.HashMap<String, Integer>(){{put("activityTitle", 8); put("goods_id", 8); }}, -1, -2147483648));
  }
}
