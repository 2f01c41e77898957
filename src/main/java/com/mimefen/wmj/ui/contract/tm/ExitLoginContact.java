/*
 * Logout contract: the presenter's sendExitLoginRequest takes no arguments, and ExitLoginView
 * learns the outcome only as a boolean through exitLoginResult.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

public interface ExitLoginContact {
    interface ExitLoginView extends BaseView {
        void exitLoginResult( boolean isExitLogin);
    }

    abstract class AbstractExitLoginPresenter extends BasePresenter<ExitLoginView> {

        public AbstractExitLoginPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void sendExitLoginRequest();
    }
}
