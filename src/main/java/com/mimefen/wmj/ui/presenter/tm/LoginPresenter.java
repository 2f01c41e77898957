/*
 * Drives the login screen: password or code login, registration, phone binding, verification
 * codes, a p_u_c login, and third-party login through the Umeng social SDK. Click handlers first
 * drop rapid repeat taps and validate the phone and secret, then build a parameter map and send it
 * through mYangRequest, and fastjson parses each response. Login and third-party login share one
 * response handler that routes by error code, and successful logins and bindings are handed to
 * LoginUtils.loginSuccessful. As its own UMAuthListener, the presenter gets the third-party
 * profile in onComplete and keeps it in mThirdPartyBean. clickBinding and jumpBindActivity read
 * that field, so onComplete or setThirdPartyBean must run before them.
 */
package com.mimefen.wmj.ui.presenter.tm;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.constants.MyConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.PhoneUtils;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.StringUtils;
import com.mimefen.common.utils.common.MyLogUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.umeng.UMUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.ThirdPartyBean;
import com.mimefen.wmj.bean.tm.BaseBean;
import com.mimefen.wmj.bean.tm.LoginResultBean;
import com.mimefen.wmj.ui.activity.login.BindPhoneNumberOrForgetPasswordActivity;
import com.mimefen.wmj.ui.contract.tm.LoginContract;
import com.mimefen.wmj.utils.tm_utils.LoginUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */

public class LoginPresenter extends LoginContract.AbstractLoginPresenter implements UMAuthListener {
    //第三方登录实体类
    private ThirdPartyBean mThirdPartyBean;
    /**
     * Field initializers run after the superclass constructor, so this sees whatever mContext that
     * constructor assigned.
     */
    private LoginUtils mLoginUtils = new LoginUtils(mContext);

    @Override
    public void initData() {

    }

    public LoginPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void clickLogin(String username, String password, int loginType) {
        // isFastClick returns true on a tap that comes too soon after the last one, and the tap is
        // ignored.
        if (StringUtils.isFastClick())// 防止快速点击
            return;
        /**账号不能为空*/
        if (TextUtils.isEmpty(username)) {
            ToastUtils.shortToast(R.string.please_input_your_phone);
            return;
        }
        /**账号格式不正确*/
        if (!PhoneUtils.isMobile(username)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        /**密码不能为空*/
        if (CommonUtil.isEmpty(password, false)) {
            // loginType 1 asks for the password and 2 asks for the verification code. Any other
            // value returns without a toast.
            if (loginType == 1) {
                ToastUtils.shortToast(mContext.getResources().getString(R.string.please_input_login_pwd));
            } else if (loginType == 2) {
                ToastUtils.shortToast(mContext.getResources().getString(R.string.please_input_validate_code));
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(phpsession, false) ? "" : phpsession);
        params.put("username", username);
        params.put("password", password);
        // The loginType argument only reaches the server as "logintype"; the request itself goes
        // out with the fixed value 0 below.
        params.put("logintype", loginType);
        params.put("platform", 2);
        postLoginOrRegister(params, 0);
    }

    @Override
    public void goRegister(String phone, String password, String verificationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("username", CommonUtil.isEmpty(phone, false) ? "" : phone);
        params.put("sms_code", CommonUtil.isEmpty(verificationCode, false) ? "" : verificationCode);
        params.put("password", CommonUtil.isEmpty(password, false) ? "" : password);
        // The message is extracted before the bean is parsed, so if a later step throws, the catch
        // can still show it. If the first parse fails, message stays "" and an empty toast is
        // shown.
        mYangRequest.postRegister(params, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                String message = "";
                try {
                    message = JSON.parseObject(s).getString("message");
                    LoginResultBean loginResultBean = JSON.parseObject(s, LoginResultBean.class);
                    if (loginResultBean.getError() == 0) {
                        // A success code with null data ends silently, without calling
                        // registerResult.
                        if (loginResultBean.getData() == null) {
                            return;
                        }
                        //注册成功
                        getView().registerResult(true);
                    } else {
                        ToastUtils.shortToast(loginResultBean.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtils.shortToast(CommonUtil.isEmpty(message, false) ? "" : message);
                }
            }
        });
    }

    @Override
    public void clickRegister(String phone, String password, String yzm) {
        if (StringUtils.isFastClick())// 防止快速点击
            return;
        /**账号不能为空*/
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        /**账号格式不正确*/
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        /**密码不能为空*/
        if (TextUtils.isEmpty(password)) {
            return;
        }
        // Password format is checked only for registration, through PhoneUtils.isPassword.
        if (!PhoneUtils.isPassword(password)) {
            ToastUtils.shortToast(R.string.the_password_format_is_incorrect);
            return;
        }
        /**验证码不能为空*/
        if (TextUtils.isEmpty(yzm)) {
            return;
        }
        //注册
        Map map = new HashMap();
        map.put("type", 2);
        map.put("telephone", phone);
        map.put("password", password);
        map.put("code", yzm);
    }


    @Override
    public void clickBinding(String accessToken, String phone, String verificationCode) {
        if (StringUtils.isFastClick())// 防止快速点击
            return;
        // mThirdPartyBean is filled by onComplete or setThirdPartyBean; without it, binding stops
        // here.
        if (mThirdPartyBean == null) {
            ToastUtils.shortToast("第三方数据获取错误");
            return;
        }
        /**账号不能为空*/
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        /**账号格式不正确*/
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        /**验证码不能为空*/
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.shortToast(mContext.getResources().getString(R.string.please_input_validate_code));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The third-party fields come from the stored bean, not from the arguments, so they match
        // the last profile received.
        map.put("type", mThirdPartyBean.getRegisterType());
        map.put("wechatCode", mThirdPartyBean.getAccount());
        map.put("nickName", mThirdPartyBean.getNickName());
        map.put("headImage", mThirdPartyBean.getAvatar());
        // The accessToken argument is sent under the "userId" key.
        map.put("userId", CommonUtil.isEmpty(accessToken, false) ? "" : accessToken);
        map.put("phone", phone);
        map.put("verificationCode", verificationCode);
        postBindRequest(map, phone, 2);
    }


    @Override
    public void clickVerificationCode(String mobile, String type) {
        if (StringUtils.isFastClick())// 防止快速点击
            return;
        /**账号不能为空*/
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        /**账号格式不正确*/
        if (!PhoneUtils.isMobile(mobile)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        // The type argument becomes the "scene" parameter of the code request.
        postCode(mobile, type);
    }

    @Override
    public void postLoginOrRegister(Map<String, Object> params, int loginType) {
        // Password login and third-party login differ only in the endpoint (postLoginOrRegister or
        // loginByThird); both end in handleLoginResult.
        mYangRequest.postLoginOrRegister(params, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String s) {
                handleLoginResult(s, loginType);
            }
        });
    }

    @Override
    public void postBindRequest(Map<String, Object> params, String phone, int loginType) {
        mYangRequest.postBindRequest(params, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String s) {
                handleBindResult(phone, s, loginType);
            }
        });
    }

    @Override
    public void thirdPartyLogin(Map<String, Object> parms, int loginType) {
        mYangRequest.loginByThird(parms, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String s) {
                handleLoginResult(s, loginType);
            }
        });
    }

    /**
     * 处理绑定
     */
    private void handleBindResult(String phone, String s, int loginType) {
        // On success, the binding dialog is shown before the raw JSON and parsed data are passed
        // to loginSuccessful.
        if (getView() == null) {
            return;
        }
        LoginResultBean loginResultBean = JSON.parseObject(s, LoginResultBean.class);
        if (loginResultBean.getError() == 0) {
            //绑定成功
            getView().bindSuccessDialog(mContext.getResources().getString(R.string.binding_successful), false);
            mLoginUtils.loginSuccessful(s, loginResultBean.getData(), getView());
        } else {
            ToastUtils.shortToast(loginResultBean.getMessage());
        }
    }

    /**
     * Routes by error code. 0 with data shows the success hint, then calls loginSuccessful. 0 with
     * null data does nothing. 4002 opens the bind screen with isIntent false, which needs
     * mThirdPartyBean. 5002 calls loginSuccessful with no hint. Any other code shows the server
     * message. An exception, such as null data in the 4002 branch, shows the message read before
     * it.
     */
    private void handleLoginResult(String s, int loginType) {
        if (getView() == null) {
            return;
        }
        String message = "";
        try {
            message = JSON.parseObject(s).getString("message");
            LoginResultBean loginResultBean = JSON.parseObject(s, LoginResultBean.class);
            if (loginResultBean.getError() == 0) {
                if (loginResultBean.getData() == null) {
                    return;
                }
                getView().loginSuccessHint(mContext.getResources().getString(R.string.login_successful));
                mLoginUtils.loginSuccessful(s, loginResultBean.getData(), getView());
            } else if (loginResultBean.getError() == 4002) {
                //去绑定手机
                jumpBindActivity(false, loginResultBean.getData().getUser_id() + "");
            } else if (loginResultBean.getError() == 5002) {
                mLoginUtils.loginSuccessful(s, loginResultBean.getData(), getView());
            } else {
                ToastUtils.shortToast(loginResultBean.getMessage());
            }
        } catch (Exception e) {
            ToastUtils.shortToast(CommonUtil.isEmpty(message, false) ? "" : message);
        }
    }

    @Override
    public void postCode(String mobile, String scene) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", CommonUtil.isEmpty(mobile, false) ? "" : mobile);
        params.put("scene", CommonUtil.isEmpty(scene, false) ? "" : scene);
        mYangRequest.getCode(params, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                // On success the view starts its countdown with an empty string; on failure a
                // toast appears only if the message is non-empty.
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getError() == 0) {
                    //验证码已发送至您的手机
                    getView().startCountdown("");
                } else {
                    if (baseBean != null && !TextUtils.isEmpty(baseBean.getMessage())) {
                        ToastUtils.shortToast(baseBean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void pUserLogin(String pPuC) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(phpsession, false) ? "" : phpsession);
        params.put("password", CommonUtil.isEmpty(pPuC, false) ? "" : pPuC);
        mYangRequest.pUserLogin(params, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                try {
                    // The response is read as a raw JSONObject. If "error" is missing, unboxing
                    // getInteger's null throws, and the catch only prints the stack trace.
                    JSONObject jsonObject = JSON.parseObject(s);
                    int error = jsonObject.getInteger("error");
                    String message = jsonObject.getString("message");
                    if (error == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Only data.p_u_c is passed to the view; the rest of data is ignored.
                        getView().pUserLogin(data.getString("p_u_c"));
                    } else {
                        ToastUtils.shortToast(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void clickThirdPartyQQ() {
        // Passing this as the listener sends the SDK's result back to onComplete, onError or
        // onCancel.
        UMUtils.thirdPartLogin(mContext, SHARE_MEDIA.QQ, this);
    }

    @Override
    public void clickThirdPartyWeChat() {
        UMUtils.thirdPartLogin(mContext, SHARE_MEDIA.WEIXIN, this);
    }


    /**
     * 访问第三方获取用户信息接口时的回调
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        MyLogUtils.e(TAG, "onComplete" + share_media.getName() + "  i:" + i);
        // share_media is already dereferenced in the log line above, so this null check covers
        // only the later code.
        if (share_media == null || map == null || getView() == null) {
            return;
        }
        // A callback with i equal to 1 returns without starting a login.
        if (i == 1) {
            return;
        }
        // Any platform other than SHARE_MEDIA.QQ is sent as LOGIN_WEIXIN.
        int type = share_media == SHARE_MEDIA.QQ ? MyConstants.LoginTypeCode.LOGIN_QQ : MyConstants.LoginTypeCode.LOGIN_WEIXIN;
        Map<String, Object> parms = new HashMap<>();
        parms.put("type", type);
        parms.put("wechatCode", map.get("openid"));//第三方登录账号
        parms.put("nickName", map.get("screen_name"));//第三方登录昵称
        parms.put("headImage", map.get("profile_image_url"));//第三方登录头像地址
        // The same profile is kept so that a later bind, after the 4002 response, can resend it.
        mThirdPartyBean = new ThirdPartyBean();
        mThirdPartyBean.setRegisterType(type);
        mThirdPartyBean.setAccount(map.get("openid"));//第三方登录账号
        mThirdPartyBean.setNickName(map.get("screen_name"));//第三方登录昵称
        mThirdPartyBean.setAvatar(map.get("profile_image_url"));//第三方登录头像地址
        thirdPartyLogin(parms, 2);
        // Authorization is deleted right after the login request starts. The presenter is the
        // listener for this call too, so its outcome also arrives in these callbacks.
        UMShareAPI.get(mContext).deleteOauth(mContext, share_media, this);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        MyLogUtils.e(TAG, "onError" + share_media.getName() + "  i:" + i + " map" + throwable.toString());
        // Every authorization failure shows the same fixed toast, whatever the platform or cause.
        ToastUtils.shortToast("授权失败");
    }

    /**
     * Cancelling shows nothing and leaves mThirdPartyBean unchanged.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }

    public void jumpBindActivity(boolean isIntent, String userId) {
        // With isIntent true, a null mThirdPartyBean is allowed and goes into the bundle as null.
        if (mThirdPartyBean == null && !isIntent) {
            ToastUtils.shortToast(R.string.parameter_error);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(MyConstants.Action.ACTION_INTENT, isIntent);
        bundle.putSerializable(MyConstants.Action.ACTION_INTENT_OBJECT, mThirdPartyBean);
        bundle.putString(MyConstants.Action.ACTION_CONTENT, mLoginUtils.getJumpActivityAction());
        bundle.putString("userId", userId);
        // Started for a result with REQUEST_BIND_PHONE_NUMBER_CODE, so the caller's result handler
        // must check that code.
        showActivity(BindPhoneNumberOrForgetPasswordActivity.class, bundle, MyConstants.RequestCode.REQUEST_BIND_PHONE_NUMBER_CODE);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    /**
     * Exposes the same LoginUtils instance that the login and bind handlers use.
     */
    public LoginUtils getLoginUtils() {
        return mLoginUtils;
    }

    /**
     * Replaces the profile that clickBinding and jumpBindActivity read.
     */
    public void setThirdPartyBean(ThirdPartyBean thirdPartyBean) {
        this.mThirdPartyBean = thirdPartyBean;
    }

    public ThirdPartyBean getThirdPartyBean() {
        return mThirdPartyBean;
    }

}
