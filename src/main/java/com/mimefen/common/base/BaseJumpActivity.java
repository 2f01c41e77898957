package com.mimefen.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.utils.BaseSharedPreferenceUtils;

/**
 * 持有当前 Activity 的基类, 用于页面跳转和读写登录信息 (本身不是 Activity)
 */
public class BaseJumpActivity {

    protected String TAG = getClass().getSimpleName();
    protected AppCompatActivity mContext;
    protected BaseSharedPreferenceUtils mSharedPreferenceUtils;

    public BaseJumpActivity(AppCompatActivity activity) {
        mContext = activity;
        mSharedPreferenceUtils = BaseSharedPreferenceUtils.getInstance();
    }

    protected void showActivity(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        mContext.startActivityForResult(intent, requestCode);
    }
}
