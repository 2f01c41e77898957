/*
 * Shows a static function-description layout under a toolbar titled with the fun_info string. It
 * creates the AboutUsPresenter that the base class asks for, makes no presenter call of its own,
 * and leaves the getAgreementByType callback empty.
 */
package com.mimefen.wmj.ui.activity.common;

import android.os.Bundle;

import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.bean.common.AgreementBean;
import com.mimefen.wmj.ui.contract.tm.AboutUsContact;
import com.mimefen.wmj.ui.presenter.tm.AboutUsPresenter;

public class FunctionDescActivity extends BaseMvpActivity<AboutUsContact.AboutUsView, AboutUsPresenter> implements AboutUsContact.AboutUsView {


    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_function_desc_layout);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.fun_info));
    }

    @Override
    public void initData() {

    }

    /**
     * Nothing to show here, since this screen sends no agreement request.
     */
    @Override
    public void getAgreementByType(AgreementBean.DataBean dataBean) {

    }
}
