/*
 * About screen that shows the installed version name and, when the caller passed new-version info,
 * that version's description. initView first injects the routed extra and then fills the toolbar
 * and both text views. The screen loads no data.
 */
package com.mimefen.wmj.ui.activity.common;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.VersionBean;

/**
 * 关于我们
 */
@Route(path = "/app/about_us_activity")
public class AboutUsActivity extends BaseMvpMultipleActivity {

    @BindView(R.id.activity_about_us_version_view)
    AppCompatTextView aboutUsVersionView;

    @BindView(R.id.activity_about_us_desc)
    AppCompatTextView aboutUsDesc;

    @Autowired(name = "newVersionBean")//新版本信息,可为空
    VersionBean.DataBean newVersionBean;

    @Override
    protected BasePresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us_layout);
    }

    @Override
    public void initView() {
        // Must run before newVersionBean is read below; until then the field is still null.
        ARouter.getInstance().inject(this);
        mCustomToolbar.setToolbarDefault("关于我们");
        // The version name is inserted into the version_code_label format string.
        aboutUsVersionView.setText(String.format(getResources().getString(R.string.version_code_label), CommonUtil.getVersionName(this)));
        // Without the extra, the description keeps the text set in the layout.
        if (newVersionBean != null) {
            aboutUsDesc.setText(newVersionBean.getContent());
        }
    }

    @Override
    public void initData() {

    }
}
