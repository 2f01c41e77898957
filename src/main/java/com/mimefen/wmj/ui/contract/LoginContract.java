package com.mimefen.wmj.ui.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

import java.util.Map;

/**
 * Contract for login, registration, account binding and third-party login by WeChat or QQ.
 */
public interface LoginContract {

    public interface LoginView extends BaseView {

        void startCountdown(String phoneNum);

        void showSuccessDialog(String title);

        void closePage();

        void bindSuccessDialog(String title,boolean t);

        void goCompletePersonInfo();
    }

    public abstract class AbstractLoginPresenter extends BasePresenter<LoginView> {

        public AbstractLoginPresenter(AppCompatActivity context) {
            super(context);
        }

        public abstract void postLoginOrRegister(Map<String, Object> parms,int loginType);

        /**
         * bindType is an int here, while clickBinding takes its type as a String.
         */
        public abstract void postBindRequest(Map<String, Object> parms,String mobile ,int bindType);

        public abstract void thirdPartyLogin(Map<String, Object> parms,int type);

        /**
         * loginType is a String here, while clickLogin and postLoginOrRegister take it as an int.
         */
        public abstract void clickVerificationCode(String phoneNum, String loginType);

        public abstract void clickLogin(String phoneNumber, String verificationCode, int loginType);

        public abstract void clickRegister(String phoneNumber, String verificationCode, String inviteCode);

        public abstract void clickBinding(String phoneNumber, String verificationCode, String type);

        public abstract void clickThirdPartyWeChat();

        public abstract void clickThirdPartyQQ();

        public abstract void postCode(String phone,String type);
    }

}
