/*
 * Pairs a view that receives one AgreementBean.DataBean with an abstract presenter whose
 * getAgreementByType takes a parameter map. The presenter is typed on that view and built from an
 * AppCompatActivity handed to BasePresenter.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.common.AgreementBean;

import java.util.Map;

public interface AboutUsContact {
    interface AboutUsView extends BaseView {
        void getAgreementByType(AgreementBean.DataBean agreementBean);
    }

    abstract class AbstractAboutUsPresenter extends BasePresenter<AboutUsView> {

        public AbstractAboutUsPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void getAgreementByType(Map<String, Object> map);
    }
}
