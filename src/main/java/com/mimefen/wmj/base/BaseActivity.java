/*
 * Base activity: after the parent onCreate it styles the inherited toolbar, makes the status bar
 * transparent and sets the screen brightness, and it routes the back image's clicks to its own
 * onClick. A subclass that overrides onClick must call super, or the return button stops finishing
 * with result code 98.
 */
package com.mimefen.wmj.base;

import android.os.Bundle;
import android.view.View;

import com.mimefen.common.base.MyBaseActivity;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.StatusBarUtils;
import com.mimefen.wmj.R;

/**
 *  Activity 基类
 */
public abstract class BaseActivity extends MyBaseActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate because it reads the inherited mCustomToolbar and
        // returnImage fields, and both must be non-null by this point.
        initToolbar();
        StatusBarUtils.setTransParentColor(mContext, 0, 0, true);
        CommonUtil.setScreenLight(this, 125);//默认屏幕亮度为125
    }

    private void initToolbar(){
        mCustomToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mCustomToolbar.setToolbarDefaultColor(getResources().getColor(R.color.color_333333));
        mCustomToolbar.getToolbarRightText().setTextColor(getResources().getColor(R.color.color_222222));
        returnImage.setImageResource(R.mipmap.tm_icon_gray_back);
        returnImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.returnBtn:
                //点击了返回按钮
                //setResult返回码和在上一个Activity中接收的返回码对应.
                setResult(98);//先设置返回码,再结束当前界面
                finish();
                break;
        }

    }
}
