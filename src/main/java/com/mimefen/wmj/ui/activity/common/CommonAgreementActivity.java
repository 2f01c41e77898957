/*
 * Shows one of three agreement or information texts, chosen by pageType and fetched through
 * AboutUsPresenter, which hands the text back through getAgreementByType. initView first injects
 * pageType via ARouter. It then maps pageType to a toolbar title and a request "type" value, shows
 * the app version, and asks the presenter for the text.
 */
package com.mimefen.wmj.ui.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.bean.common.AgreementBean;
import com.mimefen.wmj.ui.contract.tm.AboutUsContact;
import com.mimefen.wmj.ui.presenter.tm.AboutUsPresenter;

import java.util.HashMap;
import java.util.Map;

public class CommonAgreementActivity extends BaseMvpActivity<AboutUsContact.AboutUsView, AboutUsPresenter> implements AboutUsContact.AboutUsView {
    @Autowired
    public int pageType;
    @BindView(R.id.activity_else_agreement_about_top_container)
    LinearLayout aboutTopContainer;
    @BindView(R.id.activity_about_us_version_view)
    AppCompatTextView aboutUsVersionView;
    @BindView(R.id.activity_about_us_desc)
    AppCompatTextView aboutUsDesc;

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us_layout);
    }

    @Override
    public void initView() {
        // Injection has to come before the pageType checks below; without it pageType stays 0 and
        // the privacy agreement is always requested.
        ARouter.getInstance().inject(this);
        Map<String, Object> map = new HashMap<>();
        aboutTopContainer.setVisibility(View.GONE);
        String title = "";
        // pageType 0 sends request type 3, pageType 1 sends 2, and pageType 2 sends 1; any other
        // value leaves the title empty and sends an empty map.
        if (pageType == 0) {
            title = getResources().getString(R.string.private_agreement);
            map.put("type", 3);
        } else if (pageType == 1) {
            title = getResources().getString(R.string.service_agreement_text);
            map.put("type", 2);
        } else if (pageType == 2) {
            title = getResources().getString(R.string.fun_info);
            map.put("type", 1);
            aboutTopContainer.setVisibility(View.GONE);
        }
        mCustomToolbar.setToolbarDefault(title);
        aboutUsVersionView.setText(String.format(getResources().getString(R.string.version_code_label), CommonUtil.getVersionName(this)));
        mPresenter.getAgreementByType(map);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getAgreementByType(AgreementBean.DataBean dataBean) {
        // A null result leaves the description text as it was.
        if (dataBean != null){
            aboutUsDesc.setText(dataBean.getAgreementContent());
        }
    }
}
