/*
 * MVP contract for the settings screen. The presenter offers loginOut with an int type and logoff.
 * The view declares only the logoff result callback, so logging out reports nothing back through
 * the view.
 */
package com.mimefen.wmj.ui.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

public interface SettingContract {

    public interface SettingView extends BaseView {
        /**
         * 注销的回调
         * */
        void logoff(boolean result);
    }

    public abstract class AbstractSettingPresenter extends BasePresenter<SettingView> {

        public AbstractSettingPresenter(AppCompatActivity context) {
            super(context);
        }

        public abstract void loginOut(int type);

        public abstract void logoff();

    }

}
