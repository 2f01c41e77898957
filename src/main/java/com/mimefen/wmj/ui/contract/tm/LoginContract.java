package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

import java.util.Map;

/**
 * Login contract covering password, verification code, registration, third-party and binding
 * paths.
 */
public interface LoginContract {
    interface LoginView extends BaseView {
        void loginSuccessHint(String userId);

        void bindSuccessDialog(String userId, boolean isSetDefaultAddress);

        /**
         * Receives the same product name that clickVerificationCode was given.
         */
        void startCountdown(String hyProductName);

        void registerResult(boolean success);

        /**
         * Shares its name and token parameter with the presenter's pUserLogin.
         */
        void pUserLogin(String token);
    }

    abstract class AbstractLoginPresenter extends BasePresenter<LoginView> {

        public AbstractLoginPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void clickLogin(String username, String password, int loginType);

        public abstract void clickVerificationCode(String hyProductName, String hyPlease);

        public abstract void clickRegister(String name, String pwd, String organization);

        public abstract void clickThirdPartyQQ();

        public abstract void clickThirdPartyWeChat();

        /**
         * The int named qqLogin is passed as given, together with the settings map.
         */
        public abstract void thirdPartyLogin(Map<String, Object> hxConfigSetting, int qqLogin);

        public abstract void clickBinding(String name, String pwd, String thirdOpenId);

        public abstract void postLoginOrRegister(Map<String, Object> mLoginRegisterMap, int loginRegisterType);

        public abstract void postCode(String aliPayAppId, String isLogin);

        public abstract void goRegister(String phone, String code, String pwd);

        public abstract void postBindRequest(Map<String, Object> mThirdPartyMap, String thirdId, int bindType);

        public abstract void pUserLogin(String token);
    }

}
