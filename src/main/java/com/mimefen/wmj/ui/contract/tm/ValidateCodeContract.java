package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

/**
 * MVP contract for verification codes: request a code for a mobile number, then check the mobile
 * number; each step reports through its own view callback.
 */
public interface ValidateCodeContract {
    interface ValidateCodeView extends BaseView {
        void getValidateCodeDataResult(boolean isRequestResult);
        void sendCheckMobileRequestResult(boolean hasError, String message, int errorCode);
    }

    abstract class AbstractValidateCodePresenter extends BasePresenter<ValidateCodeView> {
        public AbstractValidateCodePresenter(AppCompatActivity appCompatActivity) {
            super(appCompatActivity);
        }
        public abstract void getValidateCodeData(String mobile);
        public abstract void sendCheckMobileRequest(String mobilePhone);
    }
}
