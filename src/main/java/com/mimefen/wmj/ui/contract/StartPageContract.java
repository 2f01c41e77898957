/*
 * MVP contract for the start page. The presenter requests version info for a given version string,
 * and the view receives the resulting VersionBean through getVersionInfoResult.
 */
package com.mimefen.wmj.ui.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.VersionBean;

public interface StartPageContract {

    public interface StartPageView extends BaseView {

        void getVersionInfoResult(VersionBean versionBean);
    }

    public abstract class AbstractStartPagePresenter extends BasePresenter<StartPageView> {

        public AbstractStartPagePresenter(AppCompatActivity context) {
            super(context);
        }

        public abstract void getVersionInfo(String version);
    }
}
