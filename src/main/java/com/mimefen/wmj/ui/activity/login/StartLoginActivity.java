/*
 * Entry screen that offers phone-code login and WeChat login. Phone login opens the login route
 * and forwards fromClass. WeChat login goes through the presenter, and UMShareAPI receives each
 * activity result. On a success callback, DialogHelper gets the tip text along with a handler and
 * a runnable, which posts a refresh event and then either opens the main route or finishes.
 * fromClass is injected in initView and also decides whether back and the return button go to
 * MainActivity or just finish.
 */
package com.mimefen.wmj.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.constants.MyConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.contract.LoginContract;
import com.mimefen.wmj.ui.presenter.LoginPresenter;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartLoginActivity extends BaseMvpActivity<LoginContract.LoginView, LoginPresenter> implements LoginContract.LoginView {

    /**
     * showSuccessDialog passes this handler and runnable to DialogHelper, and onDestroy removes
     * the runnable from the same handler.
     */
    private Handler handler = new Handler();
    private DialogHelper dialogHelper;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //回到首页，刷新数据
            EventBus.getDefault().post(new BaseEvent<>(8, "REFRESH_DATAS", null, ""));
            // Only a launch from StartPageActivity leads to the main route with isNeedCompleteInfo
            // false; any other or empty fromClass just finishes this screen.
            if (!CommonUtil.isEmpty(fromClass, false) && fromClass.equals("StartPageActivity")) {
                ARouter.getInstance().build("/app/main_activity").withBoolean("isNeedCompleteInfo", false).navigation(StartLoginActivity.this);
            } else {
                finish();
            }
        }
    };

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_start_login_layout);
        mCustomToolbar.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // Injection must come before anything reads fromClass, which the clicks, back handling and
        // runnable all do.
        ARouter.getInstance().inject(this);
        //注册订阅者
        EventBus.getDefault().register(this);

        dialogHelper = new DialogHelper();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.phone_code_login_btn, R.id.wechat_auth_login_btn})
    public void handleClickeEvent(View view) {
        switch (view.getId()) {
            case R.id.phone_code_login_btn:
                // Passes the origin on to the login route unchanged.
                ARouter.getInstance().build("/app/login_activity").withString("fromClass", fromClass).navigation(this);
                break;
            case R.id.wechat_auth_login_btn:
                mPresenter.clickThirdPartyWeChat();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI gets every result before the resultCode filter, so results with other codes
        // still reach it.
        UMShareAPI.get(StartLoginActivity.this).onActivityResult(requestCode, resultCode, data);
        // Results with any other code stop here.
        if (resultCode != MyConstants.RequestCode.RESULT_CODE) {
            return;
        }
        switch (requestCode) {
            case MyConstants.RequestCode.REQUEST_REGISTER_CODE:
                data.getStringExtra(MyConstants.Action.ACTION_INTENT_OBJECT);
                break;
            case MyConstants.RequestCode.REQUEST_BIND_PHONE_NUMBER_CODE:
                // A bind-phone result with the expected code closes this screen.
                Log.e("thisLogin", "onActivityResult");
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(final BaseEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnBtn:
                // Any non-empty fromClass, not only StartPageActivity, sends the user to
                // MainActivity with action 0 instead of finishing.
                if (!CommonUtil.isEmpty(fromClass, false)) {
                    toMainActivity(MainActivity.class, 0);
                } else {
                    finish();
                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!CommonUtil.isEmpty(fromClass, false)) {
                toMainActivity(MainActivity.class, 0);
            } else {
                finish();
            }

            // Returning true consumes the back key, so the default back handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void toMainActivity(Class<?> clazz, int action) {
        Intent intent = new Intent();
        intent.setClass(mContext, clazz);
        //表示如果如果trasksk已经启动了，它会先把task上处于此activity之上的所有与它无关的都结束掉，然后让此activity位于堆栈的最上层
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The action travels as an int extra under ACTION_INTENT; both callers here pass 0.
        intent.putExtra(MyConstants.Action.ACTION_INTENT, action);
        mContext.startActivity(intent);
    }

    @Override
    public void startCountdown(String msg) {
    }

    @Override
    public void bindSuccessDialog(String msg, boolean isShowDialog) {
    }

    @Override
    public void showSuccessDialog(String msg) {
        // Hands DialogHelper the same handler and runnable that onDestroy cancels.
        dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.login_successful));
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void goCompletePersonInfo() {
    }

    /**
     * Package-private, so the ARouter injector in the same package assigns it directly.
     */
    String fromClass;
}
