/*
 * Handles what happens around login for the screen passed to the constructor, using the context
 * and preference store inherited from BaseJumpActivity. loginSuccessful saves the session, and
 * loginOut clears it and sends the user to the login route. Before login, a caller stores an
 * action string with setJumpActivityAction; after login, jumpOtherActivity maps it to a
 * MainActivity tab, simply finishes the screen, or finishes with result 99. The jumpMainActivity
 * overloads all start the target with FLAG_ACTIVITY_CLEAR_TOP and differ only in the extra they
 * carry.
 */
package com.mimefen.wmj.utils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.base.BaseJumpActivity;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.contract.LoginContract;

public class LoginUtils extends BaseJumpActivity {

    /**
     * Null until set; jumpOtherActivity switches on it, and a switch on a null String throws
     * NullPointerException, so set it before that call.
     */
    private String jumpActivityAction;

    public LoginUtils(AppCompatActivity mContext) {
        super(mContext);
    }

    public String getJumpActivityAction() {
        return jumpActivityAction;
    }

    public void setJumpActivityAction(String jumpActivityAction) {
        this.jumpActivityAction = jumpActivityAction;
    }

    /**
     * Writes the account type, user info and the user id as text, then sets the login flag last.
     */
    public void loginSuccessful(UserInfoBean userInfoBean, LoginContract.LoginView activity, int accountType) {
        mSharedPreferenceUtils.setAccountType(accountType);
        mSharedPreferenceUtils.setUserInfo(userInfoBean);
        // Concatenating with "" turns the id into its text form whatever its numeric type.
        mSharedPreferenceUtils.setCustomId("" + userInfoBean.getUser_id());
        mSharedPreferenceUtils.setLoginStatus(true);
    }

    public void loginOut(String custom_id) {
        CommonUtil.isEmpty(mSharedPreferenceUtils.getCustomId(), false);
        // Clears the stored user, id, login flag and token before leaving, so the login screen
        // starts from a logged-out state.
        mSharedPreferenceUtils.setUserInfo(null);
        mSharedPreferenceUtils.setCustomId("");
        mSharedPreferenceUtils.setLoginStatus(false);
        mSharedPreferenceUtils.setToken("");
        // fromClass tells the login route which screen sent the user there.
        ARouter.getInstance()
                .build("/app/start_login_activity")
                .withString("fromClass", "SettingActivity")
                .navigation(mContext);
        mSharedPreferenceUtils.setChacheTelphone("");     //清除缓存的手机号
        // Finishing the current screen stops back navigation from returning to a screen that
        // belonged to the logged-out session.
        mContext.finish();
    }

    public void jumpMainActivity(Class<?> otherClass, String fromClass) {
        Intent intent = new Intent();
        intent.setClass(mContext, otherClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭目标界面之上的其它activity
        intent.putExtra("fromClass", fromClass);
        mContext.startActivity(intent);

    }

    /*
     * 跳转到目标页面，并指定要显示的tab
     */
    public void jumpMainActivity(Class<?> otherClass, int action_intent) {
        Intent starIntent = new Intent();
        starIntent.setClass(mContext, otherClass);
        starIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭目标界面之上的其它activity
        // action_intent carries the tab index; jumpOtherActivity uses 0 for home, 1 for message, 2
        // for publish, 3 for order and 4 for mine.
        starIntent.putExtra("action_intent", action_intent);
        mContext.startActivity(starIntent);
        Log.e("thisLogin", "jumpMainActivity mContext:" + mContext.getClass() + "    otherClass:" + otherClass);
    }

    /*
     * 跳转到目标页面，并携带bundle参数
     */
    public void jumpMainActivity(Class<?> otherClass, Bundle bundle) {
        Intent starIntent = new Intent();
        starIntent.setClass(mContext, otherClass);
        starIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭目标界面之上的其它activity
        starIntent.putExtras(bundle);
        mContext.startActivity(starIntent);
        Log.e("thisLogin", "jumpMainActivity mContext:" + mContext.getClass() + "    otherClass:" + otherClass);

    }



    public void jumpOtherActivity() {
        jumpOtherActivity(null);
    }

    public void jumpOtherActivity(Bundle bundle) {
        // 登录后根据jumpActivityAction返回指定页面
        switch (jumpActivityAction) {
            // Tab-based actions reopen MainActivity on a given tab, while finish-only actions
            // return to the screen that opened login.
            case "action_jump_publish"://【我的】-- 去【卖宠物】
                jumpMainActivity(MainActivity.class, 2);
                break;
            case "action_jump_message"://登陆注册--【消息】
                jumpMainActivity(MainActivity.class, 1);
                break;
            case "action_jump_purchase_detail"://去  写评价
                mContext.finish();
                break;
            case "action_jump_order"://【我的入驻申请】，       【我的】--【采购的订单】
                jumpMainActivity(MainActivity.class, 3);
                break;

            case "action_jump_buy_vip":
                mContext.finish();
                break;

            case "action_jump_home_page"://首页跳转
            case "action_jump_start_page": {//多为首页
                jumpMainActivity(MainActivity.class, 0);
                break;
            }
            case "action_jump_mine": {
                jumpMainActivity(MainActivity.class, 4);
                break;
            }
            default:
                // Unknown actions end the screen with result code 99, so a caller that started it
                // for a result can tell that login finished without a mapped destination.
                mContext.setResult(99);
                mContext.finish();
                break;

        }

    }

}
