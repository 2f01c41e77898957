/*
 * Drives phone-code login, QQ and WeChat login, and phone binding for the login screen, and routes
 * each server reply to the view. Button handlers check their input, show a toast and return early
 * when a check fails, then build a parameter map and call the matching post method. QQ and WeChat
 * authorization results arrive through the UMAuthListener callbacks. onComplete stores the profile
 * in mThirdPartyBean, which clickBinding and jumpBindActivity later read. Login replies pass
 * through handleLoginResult and bind replies through handleBindResult, and both give successful
 * results to LoginUtils.loginSuccessful.
 */
package com.mimefen.wmj.ui.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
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
import com.mimefen.wmj.bean.BaseBean;
import com.mimefen.wmj.bean.LoginResultBean;
import com.mimefen.wmj.bean.ThirdPartyBean;
import com.mimefen.wmj.ui.activity.login.BindPhoneNumberOrForgetPasswordActivity;
import com.mimefen.wmj.ui.contract.LoginContract;
import com.mimefen.wmj.utils.LoginUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends LoginContract.AbstractLoginPresenter implements UMAuthListener {

    /**
     * Field initializers run after the super constructor returns, so this reads whatever mContext
     * the superclass holds at that point.
     */
    private LoginUtils mLoginUtils = new LoginUtils(mContext);
    private String verificationCode;
    /**
     * Holds the profile from the last completed QQ or WeChat authorization, set in onComplete or
     * setThirdPartyBean. It stays null until then, and clickBinding stops with a toast while it is
     * null.
     */
    private ThirdPartyBean mThirdPartyBean;

    public LoginPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {

    }

    /**
     * 登录
     *
     * @param phone       手机号
     * @param validCode   验证码
     * @param accountType 账户
     */
    @Override
    public void clickLogin(String phone, String validCode, int accountType) {
        if (StringUtils.isFastClick())
            return;
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast(R.string.please_input_your_phone);
            return;
        }
        // accountType 为 2 时校验手机号格式
        if (!PhoneUtils.isMobile(phone) && accountType == 2) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }

        if (TextUtils.isEmpty(validCode)) {
            ToastUtils.shortToast(mContext.getResources().getString(R.string.please_input_validate_code));
            return;
        }

        // Built only after every check above has passed.
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        // When CommonUtil.isEmpty reports no stored session, an empty string is sent so the key is
        // always present in the request.
        params.put("PHPSESSID", CommonUtil.isEmpty(phpSession, false) ? "" : phpSession);
        params.put("phone", phone);
        params.put("verificationCode", validCode);
        // accountType is not put in the map; it is kept only to be handed to handleLoginResult
        // when the reply arrives.
        postLoginOrRegister(params, accountType);
    }

    /**
     * 注册
     *
     * @param phone    手机号
     * @param pwd      密码
     * @param validCode 验证码
     */
    @Override
    public void clickRegister(String phone, String pwd, String validCode) {
        if (StringUtils.isFastClick())
            return;
        // An empty phone, password or code returns silently, while a badly formatted phone or
        // password gets a toast.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            return;
        }
        if (!PhoneUtils.isPassword(pwd)) {
            ToastUtils.shortToast(R.string.the_password_format_is_incorrect);
            return;
        }

        if (TextUtils.isEmpty(validCode)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();

        params.put("type", 2);
        params.put("telephone", phone);
        params.put("password", pwd);
        params.put("code", validCode);
    }

    /**
     * 绑定
     */
    @Override
    public void clickBinding(String userId, String phone, String code) {
        if (StringUtils.isFastClick())
            return;
        // The bind request resends the third-party profile, so binding can only run after
        // onComplete or setThirdPartyBean has filled it.
        if (mThirdPartyBean == null) {
            ToastUtils.shortToast("第三方数据获取错误");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.shortToast(mContext.getResources().getString(R.string.please_input_validate_code));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The profile goes out under the same keys that onComplete uses for the third-party login
        // request, with the phone and its code added.
        params.put("type", mThirdPartyBean.getRegisterType());
        params.put("wechatCode", mThirdPartyBean.getAccount());
        params.put("nickName", mThirdPartyBean.getNickName());
        params.put("headImage", mThirdPartyBean.getAvatar());
        // A missing userId is sent as an empty string rather than left out.
        params.put("userId", CommonUtil.isEmpty(userId, false) ? "" : userId);
        params.put("phone", phone);
        params.put("verificationCode", code);
        // Binding always reports account type 2 to handleBindResult, whatever the platform.
        postBindRequest(params, phone, 2);
    }

    @Override
    public void postLoginOrRegister(Map<String, Object> params, int accountType) {
        // The reply string and the accountType captured from this call both go to
        // handleLoginResult.
        mYangRequest.postLoginOrRegister(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                handleLoginResult(s, accountType);
            }
        });
    }

    @Override
    public void postBindRequest(Map<String, Object> params, String phone, int accountType) {
        mYangRequest.postBindRequest(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                handleBindResult(phone, s, accountType);
            }
        });
    }

    @Override
    public void thirdPartyLogin(Map<String, Object> params, int accountType) {
        // Shares handleLoginResult with phone login, so a third-party login can also end in the
        // bind-phone (4002) or complete-profile (5002) branch.
        mYangRequest.loginByThird(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                handleLoginResult(s, accountType);
            }
        });
    }

    /**
     * 处理绑定返回结果
     *
     * @param phone       绑定手机号码
     * @param jsonResult  返回结果
     * @param accountType 登录类型
     */
    private void handleBindResult(String phone, String jsonResult, int accountType) {
        // Returns if the view detached while the request was in flight, because loginSuccessful is
        // given getView().
        if (getView() == null)
            return;
        LoginResultBean loginResultBean = JSON.parseObject(jsonResult, LoginResultBean.class);

        // Unlike handleLoginResult, code 200 here goes straight to loginSuccessful with no success
        // dialog.
        if (loginResultBean.getCode() == 200) {
            mLoginUtils.loginSuccessful(loginResultBean.getResult(), getView(), accountType);
        } else {
            ToastUtils.shortToast(loginResultBean.getMsg());
        }
    }


    /**
     * 处理登录或注册的返回结果
     *
     * @param jsonResult 返回结果
     */
    private void handleLoginResult(String jsonResult, int accountType) {
        if (getView() == null)
            return;
        LoginResultBean loginResultBean = JSON.parseObject(jsonResult, LoginResultBean.class);

        // A code of 200 with a result shows the success dialog and then completes the login. A 200
        // with no result is reported as a parameter error and nothing else happens.
        if (loginResultBean.getCode() == 200) {
            if (loginResultBean.getResult() == null) {
                ToastUtils.shortToast(R.string.parameter_error);
                return;
            }
            getView().showSuccessDialog(mContext.getResources().getString(R.string.login_successful));
            mLoginUtils.loginSuccessful(loginResultBean.getResult(), getView(), accountType);
        }
        //需要绑定手机号
        else if (loginResultBean.getCode() == 4002) {
            // Passes false, so jumpBindActivity requires the stored third-party profile. The user
            // id is appended to an empty string so it reaches the bundle as text, for example 123
            // becomes "123".
            jumpBindActivity(false, loginResultBean.getResult().getUser_id() + "");
        }
        //需要完善个人资料
        else if (loginResultBean.getCode() == 5002) {
            // The profile page is requested first, and the login is still completed with the
            // returned result.
            getView().goCompletePersonInfo();
            mLoginUtils.loginSuccessful(loginResultBean.getResult(), getView(), accountType);
        } else {
            ToastUtils.shortToast(loginResultBean.getMsg());
        }
    }


    /**
     * 获取短信验证码
     *
     * @param phone 手机号
     */
    @Override
    public void postCode(String phone, String scene) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty phone or scene is sent as an empty string, so both keys are always
        // present.
        params.put("mobile", CommonUtil.isEmpty(phone, false) ? "" : phone);
        params.put("scene", CommonUtil.isEmpty(scene, false) ? "" : scene);
        mYangRequest.getCode(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null)
                    return;
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                // Only a failed reply that has a non-empty message is shown. A success, or a reply
                // that parses to null, leaves the view unchanged.
                if (baseBean != null && baseBean.getCode() != 200 && !TextUtils.isEmpty(baseBean.getMsg())) {
                    ToastUtils.shortToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void clickVerificationCode(String phone, String scene) {
        if (StringUtils.isFastClick())
            return;
        // Same phone checks as clickRegister: an empty phone returns silently, a malformed number
        // gets a toast, and only a valid number reaches postCode.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }

        postCode(phone, scene);
    }

    /**
     * 使用qq登录
     */
    @Override
    public void clickThirdPartyQQ() {
        // This presenter is the listener, so the outcome comes back to onComplete, onError or
        // onCancel.
        UMUtils.thirdPartLogin(mContext, SHARE_MEDIA.QQ, this);
    }

    /**
     * 使用微信登录
     */
    @Override
    public void clickThirdPartyWeChat() {
        UMUtils.thirdPartLogin(mContext, SHARE_MEDIA.WEIXIN, this);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        MyLogUtils.e(TAG, "onComplete" + share_media.getName() + "  i:" + i);
        if (share_media == null)
            return;
        if (map == null)
            return;
        if (getView() == null)
            return;
        // An action code of 1 ends here, before any request is built or any profile is stored.
        if (i == 1) {
            return;
        }
        int registerType;
        // Any platform other than QQ falls to type 2.
        if (share_media == SHARE_MEDIA.QQ) {
            //1 qq 2 微信
            registerType = 1;
        } else
            registerType = 2;
        Map<String, Object> params = new HashMap<>();
        params.put("type", registerType);
        // The platform's openid is sent under wechatCode for both QQ and WeChat.
        params.put("wechatCode", map.get("openid"));
        params.put("nickName", map.get("screen_name"));
        params.put("headImage", map.get("profile_image_url"));

        // The same profile is kept so that a later bind step (clickBinding or jumpBindActivity)
        // can resend it without a new authorization.
        mThirdPartyBean = new ThirdPartyBean();
        mThirdPartyBean.setRegisterType(registerType);
        mThirdPartyBean.setAccount(map.get("openid"));
        mThirdPartyBean.setNickName(map.get("screen_name"));
        mThirdPartyBean.setAvatar(map.get("profile_image_url"));
        // The login request is sent with account type 2 for either platform.
        thirdPartyLogin(params, 2);

        // Removes the stored authorization after the login request is sent, again with this
        // presenter as the listener.
        UMShareAPI umShareAPI = UMShareAPI.get(mContext);
        umShareAPI.deleteOauth(mContext, share_media, this);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        MyLogUtils.e(TAG, "onError" + share_media.getName() + "  i:" + i + " map" + throwable.toString());
        // A failed authorization only shows a toast, and mThirdPartyBean keeps whatever it held
        // before.
        ToastUtils.shortToast("授权失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }


    /**
     * 跳转绑定页面
     *
     * @param actionIntent 为 false 时需要第三方数据
     * @param userId       userID
     */
    public void jumpBindActivity(boolean actionIntent, String userId) {
        // With actionIntent false, the bind page needs the third-party profile, so a null
        // mThirdPartyBean stops here. With true, the method goes on and may put null in the
        // bundle.
        if (mThirdPartyBean == null && !actionIntent) {
            ToastUtils.shortToast(R.string.parameter_error);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean(MyConstants.Action.ACTION_INTENT, actionIntent);
        // The bean is passed as a Serializable extra, so the bind page receives it through the
        // bundle.
        bundle.putSerializable(MyConstants.Action.ACTION_INTENT_OBJECT, mThirdPartyBean);
        bundle.putString(MyConstants.Action.ACTION_CONTENT, mLoginUtils.getJumpActivityAction());
        bundle.putString("userId", userId);
        // Started for a result under REQUEST_BIND_PHONE_NUMBER_CODE, together with the LoginUtils
        // jump action and the user id.
        showActivity(BindPhoneNumberOrForgetPasswordActivity.class, bundle, MyConstants.RequestCode.REQUEST_BIND_PHONE_NUMBER_CODE);
    }


    public LoginUtils getLoginUtils() {
        return mLoginUtils;
    }

    /**
     * Lets a caller supply the profile directly, so clickBinding and jumpBindActivity(false, ...)
     * can run without onComplete.
     */
    public void setThirdPartyBean(ThirdPartyBean thirdPartyBean) {
        this.mThirdPartyBean = thirdPartyBean;
    }

    public ThirdPartyBean getThirdPartyBean() {
        return mThirdPartyBean;
    }

    public String getVerificationCode() {
        return verificationCode;
    }
}
