/*
 * Finishes the login and logout flows for an activity. loginSuccessful parses the server's JSON
 * reply and copies Hm_lvt/Hm_lpvt entries into the user bean. It then builds a cookie string and
 * saves the user, id and login flag through the inherited mSharedPreferenceUtils before posting
 * two EventBus events. jumpOtherActivity then routes by jumpActivityAction, which must be set
 * first. It either finishes the current activity or reopens MainActivity with a tab index.
 * loginOut clears the stored login state and returns to MainActivity with action 0.
 */
package com.mimefen.wmj.utils.tm_utils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mimefen.common.base.BaseJumpActivity;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.contract.tm.LoginContract;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginUtils extends BaseJumpActivity {
    /**
     * Read by jumpOtherActivity; it must be set beforehand, since a switch on a null String throws
     * NullPointerException.
     */
    private String jumpActivityAction;

    public LoginUtils(AppCompatActivity context) {
        super(context);
    }

    public String getJumpActivityAction() {
        return jumpActivityAction;
    }

    public void setJumpActivityAction(String jumpActivityAction) {
        this.jumpActivityAction = jumpActivityAction;
    }

    /**
     * Expects a reply like {"error":0,"msg":"...","data":"{...}"}; an empty reply returns without
     * touching stored state.
     */
    public void loginSuccessful(String data, UserInfoBean userInfoBean, LoginContract.LoginView mView) {
        if (CommonUtil.isEmpty(data, false)) {
            return;
        } else {
            Integer error = 0;
            String msg = "";
            try {
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject != null) {
                    // A missing "error" key yields null, and unboxing it in the switch throws,
                    // which the outer catch absorbs before anything is saved.
                    error = jsonObject.getInteger("error");
                    msg = jsonObject.getString("msg");

                    switch (error) {
                        case 0: {
                            // "data" is itself parsed as a JSON object; each key starting with
                            // Hm_lvt or Hm_lpvt is stored as "key=value" for the cookie string.
                            String dataStr = jsonObject.getString("data");
                            JSONObject dataJson = JSON.parseObject(dataStr);
                            for (Map.Entry<String, Object> entry : dataJson.entrySet()) {
                                if (entry.getKey().startsWith("Hm_lvt")) {
                                    userInfoBean.setHm_lvt(entry.getKey() + "=" + entry.getValue());
                                }
                                if (entry.getKey().startsWith("Hm_lpvt")) {
                                    userInfoBean.setHm_lpvt(entry.getKey() + "=" + entry.getValue());
                                }
                            }
                            break;
                        }
                        // A nonzero error only shows the message; the code after the switch still
                        // runs, as it also does when parsing yields null.
                        default: {
                            ToastUtils.longToast(msg);
                            break;
                        }

                    }
                }

                // The cookie must be built before setUserInfo so the saved bean already carries
                // it.
                userInfoBean.setCookie(createCookieData(userInfoBean));
                mSharedPreferenceUtils.setUserInfo(userInfoBean);
                mSharedPreferenceUtils.setCustomId(userInfoBean.getUser_id());
                mSharedPreferenceUtils.setLoginStatus(true);
                // 更新购物车
                EventBus.getDefault().post(new BaseEvent<>(
                        4,
                        "EVENT_UPDATE_BUY_CAR_NUM",
                        "REQUEST",
                        0
                ));

                // Follows the cart-refresh event with a login-success event carrying 27;
                // subscribers elsewhere react to these.
                EventBus.getDefault().post(new BaseEvent<>(
                        27,
                        "EVENT_CODE_LOIN_SUCCESS",
                        "",
                        0
                ));
            } catch (Exception ex) {
                // Any exception stops the sequence at that point, so the steps after it in the try
                // do not run.
                ex.printStackTrace();
            }
        }
    }

    public void postGetImSign(UserInfoBean userInfoBean) {

    }


    /**
     * Joins the non-empty fields in a fixed order, each followed by "; ", e.g. company_id 12 and
     * PHPSESSID abc give "company_id=12; PHPSESSID=abc; ".
     */
    private String createCookieData(UserInfoBean userInfoBean) {
        StringBuilder cookieBuilder = new StringBuilder();

        if (!CommonUtil.isEmpty(userInfoBean.getCompany_id(), false)) {
            cookieBuilder.append("company_id=" + userInfoBean.getCompany_id() + "; ");
        }

        if (!CommonUtil.isEmpty(userInfoBean.getPHPSESSID(), false)) {
            cookieBuilder.append("PHPSESSID=" + userInfoBean.getPHPSESSID() + "; ");
        }

        if (!CommonUtil.isEmpty(userInfoBean.getHm_lvt(), false)) {
            // The Hm values already hold "key=value" from loginSuccessful, so no name prefix is
            // added here.
            cookieBuilder.append(userInfoBean.getHm_lvt() + "; ");
        }

        if (!CommonUtil.isEmpty(userInfoBean.getHm_lpvt(), false)) {
            cookieBuilder.append(userInfoBean.getHm_lpvt() + "; ");
        }

        if (!CommonUtil.isEmpty(userInfoBean.getReal_ipd(), false)) {
            cookieBuilder.append("real_ipd=" + userInfoBean.getReal_ipd() + "; ");
        }

        if (!CommonUtil.isEmpty(userInfoBean.getUser_id(), false)) {
            cookieBuilder.append("user_id=" + userInfoBean.getUser_id() + "; ");
        }

        return cookieBuilder.toString();
    }

    public void loginOut(String data) {
        CommonUtil.isEmpty(
                mSharedPreferenceUtils.getCustomId(), false);
        // Clears the stored user, id, login flag and token, then reopens MainActivity on tab 0.
        mSharedPreferenceUtils.setUserInfo(null);
        mSharedPreferenceUtils.setCustomId("");
        mSharedPreferenceUtils.setLoginStatus(false);
        mSharedPreferenceUtils.setToken("");
        jumpMainActivity(MainActivity.class, 0);
        mSharedPreferenceUtils.setChacheTelphone("");
    }


    /**
     * 跳转其他页面
     */
    public void jumpMainActivity(Class<?> otherClass, int action) {
        Intent intent = new Intent();
        intent.setClass(mContext, otherClass);
        // CLEAR_TOP removes any activities stacked above an existing MainActivity instance instead
        // of adding a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action_intent", action);
        mContext.startActivity(intent);
        Log.e("thisLogin", "jumpMainActivity mContext:" + mContext.getClass() + "    otherClass:" + otherClass);
    }

    /**
     * 跳转其他页面
     */
    public void jumpMainActivity(Class<?> otherClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, otherClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This overload forwards the caller's bundle instead of an action_intent value.
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        Log.e("thisLogin", "jumpMainActivity mContext:" + mContext.getClass() + "    otherClass:" + otherClass);
    }

    /**
     * 登录成功，跳转
     */
    public void jumpOtherActivity() {
        jumpOtherActivity(null);
    }

    /**
     * 登录成功，跳转
     */
    public void jumpOtherActivity(Bundle bundle) {
        // VIP and purchase-detail logins just finish and return to the caller. Publish, message,
        // home, mine and order reopen MainActivity with action 2, 1, 0, 4 and 3. Any other value
        // sets result code 99 and finishes.
        switch (jumpActivityAction) {
            case "action_jump_buy_vip":
                mContext.finish();
                break;
            //跳转商品详情页面
            case "action_jump_purchase_detail":
                mContext.finish();
                break;
            case "action_jump_publish":
                jumpMainActivity(MainActivity.class, 2);
                break;
            case "action_jump_message":
                jumpMainActivity(MainActivity.class, 1);
                break;

            case "action_jump_home_page":
                jumpMainActivity(MainActivity.class, 0);
                break;

            case "action_jump_mine":
                jumpMainActivity(MainActivity.class, 4);
                break;
            case "action_jump_order":
                jumpMainActivity(MainActivity.class, 3);
                break;
            default:
                mContext.setResult(99);
                mContext.finish();
                break;
        }
    }
}
