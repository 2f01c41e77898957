/*
 * Login and registration contract: AbstractLoginPresenter is typed on LoginView and built from an
 * AppCompatActivity. It declares click handlers alongside lower-level request methods. postCode
 * and goRegister take exactly the arguments of clickVerificationCode and clickRegister.
 * postLoginOrRegister and postBindRequest take a parameter map with an int type instead. LoginView
 * reports outcomes as hint text, a bind dialog, a countdown start, a register flag and a token.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

import java.util.Map;

public interface LoginContract {
    interface LoginView extends BaseView {
        void loginSuccessHint(String hintInfo);

        void bindSuccessDialog(String content, boolean isNeedCompleteInfo);

        /**
         * Called once the code has been sent. The presenter passes an empty message.
         */
        void startCountdown(String message);

        void registerResult(boolean success);

        void pUserLogin(String token);
    }

    abstract class AbstractLoginPresenter extends BasePresenter<LoginView> {

        public AbstractLoginPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void clickLogin(String username, String password, int loginType);

        public abstract void clickVerificationCode(String mobile, String scene);

        public abstract void clickRegister(String phone, String pwd, String verificationCode);

        public abstract void clickThirdPartyQQ();

        public abstract void clickThirdPartyWeChat();

        /**
         * The loginType is passed as given, together with the params map.
         */
        public abstract void thirdPartyLogin(Map<String, Object> parms, int loginType);

        /**
         * clickBinding takes a user id, while postBindRequest takes the third-party map and a
         * loginType alongside the phone.
         */
        public abstract void clickBinding(String userId, String phone, String verificationCode);

        public abstract void postLoginOrRegister(Map<String, Object> mLoginRegisterMap, int loginRegisterType);

        public abstract void postCode(String mobile, String scene);

        public abstract void goRegister(String phone, String password, String verificationCode);

        public abstract void postBindRequest(Map<String, Object> mThirdPartyMap, String phone, int loginType);

        /**
         * Takes the same token String that the view's pUserLogin receives.
         */
        public abstract void pUserLogin(String token);
    }

}
