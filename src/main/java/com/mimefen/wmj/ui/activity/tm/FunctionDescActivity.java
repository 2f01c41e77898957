/*
 * Shows a fixed function-description layout under a toolbar titled with fun_info. It has no
 * presenter, so createPresenter returns null, and it loads no data.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;

public class FunctionDescActivity extends BaseMvpMultipleActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_function_desc_layout);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.fun_info));
    }

    @Override
    public void initData() {

    }
}
