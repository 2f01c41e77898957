/*
 * MVP contract for login, registration, phone binding and WeChat or QQ sign-in. The presenter
 * exposes click handlers for the screen's buttons and post methods that send parameter maps tagged
 * with an account type. The view is told to start a code countdown for a phone number, show
 * success or bind-success dialogs, close the page, or go on to completing personal info.
 */
package com.mimefen.wmj.ui.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

import java.util.Map;

public interface LoginContract {

    public interface LoginView extends BaseView {

        void startCountdown(String phoneNum);

        void showSuccessDialog(String title);

        void closePage();

        /**
         * isNeedCompleteInfo lets the dialog decide whether the user is sent on to
         * goCompletePersonInfo.
         */
        void bindSuccessDialog(String title,boolean isNeedCompleteInfo);

        void goCompletePersonInfo();
    }

    public abstract class AbstractLoginPresenter extends BasePresenter<LoginView> {

        public AbstractLoginPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * The same map-plus-accountType shape is shared with thirdPartyLogin.
         */
        public abstract void postLoginOrRegister(Map<String, Object> parms,int accountType);

        /**
         * accountType is an int here, and clickBinding always passes 2.
         */
        public abstract void postBindRequest(Map<String, Object> parms,String mobile ,int accountType);

        public abstract void thirdPartyLogin(Map<String, Object> parms,int accountType);

        /**
         * scene is a String such as "login" or "reg", sent along with the phone number.
         */
        public abstract void clickVerificationCode(String phoneNum, String scene);

        public abstract void clickLogin(String phoneNumber, String verificationCode, int accountType);

        public abstract void clickRegister(String phoneNumber, String pwd, String validCode);

        /**
         * Binds a phone to an existing user id, using the code sent for that phone.
         */
        public abstract void clickBinding(String userId, String phone, String code);

        public abstract void clickThirdPartyWeChat();

        public abstract void clickThirdPartyQQ();

        /**
         * Takes the same phone and scene pair as clickVerificationCode.
         */
        public abstract void postCode(String phone,String scene);
    }

}
