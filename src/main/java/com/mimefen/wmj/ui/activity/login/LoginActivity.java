/*
 * Logs a user in with a phone number and a verification code. The timer button asks LoginPresenter
 * to send a code and submit asks it to log in; the presenter answers through startCountdown,
 * showSuccessDialog or goCompletePersonInfo. showSuccessDialog gives DialogHelper the handler and
 * a runnable that calls TimeOver. TimeOver routes to the main screen or to the follow-up action
 * taken from the intent, broadcasts a refresh and finishes.
 */
package com.mimefen.wmj.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.constants.MyConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.TimerButton;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.contract.LoginContract;
import com.mimefen.wmj.ui.presenter.LoginPresenter;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseMvpActivity<LoginContract.LoginView, LoginPresenter> implements LoginContract.LoginView, SimpleDialogFragment.DialogTimeOverBack {
    @BindView(R.id.etPhone)
    CustomEditText mEtPhone;
    @BindView(R.id.layoutVerificationCode)
    RelativeLayout mLayoutVerificationCode;
    @BindView(R.id.submit)
    TextView mSubmit;
    private QMUITipDialog mSuccessDialog;
    private String fromClass;
    private String veCode;
    /**
     * The full intent extras, kept so TimeOver can pass them on to the follow-up activity.
     */
    private Bundle paramBundle;

    @BindView(R.id.timerButton)
    TimerButton timerButton;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    private Handler handler = new Handler();

    /**
     * Does nothing but call TimeOver; it goes to DialogHelper with the handler, and onDestroy
     * removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            TimeOver();
        }
    };
    private DialogHelper dialogHelper;

    @BindView(R.id.etVerificationCode)
    CustomEditText verificationCode;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        // Here the follow-up action comes from ACTION_INTENT, while the bind screen reads it from
        // ACTION_CONTENT.
        mPresenter.getLoginUtils().setJumpActivityAction(getBundleValueString(MyConstants.Action.ACTION_INTENT));
        paramBundle = getIntent().getExtras();
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        dialogHelper = new DialogHelper();
        // Read in TimeOver to choose between the main screen and the follow-up action.
        fromClass = getBundleValueString("fromClass");
        mCustomToolbar.setVisibility(View.GONE);
        mLayoutVerificationCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.timerButton, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                mPresenter.clickLogin(mEtPhone.getText().toString(), verificationCode.getText().toString(), 2);
                break;
            case R.id.timerButton:
                String phone = mEtPhone.getText().toString();
                mPresenter.clickVerificationCode(phone, "login");
                break;
            default:
                break;
        }
    }

    @Override
    public void closePage() {

    }

    @Override
    public void showSuccessDialog(String content) {
        dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.login_successful));
    }

    @Override
    public void TimeOver() {
        Log.e("thisLogin", "TimeOver");
        // Only the exact value "StartPageActivity" opens the main screen with isNeedCompleteInfo
        // false; any other or empty value goes to the follow-up activity with the saved extras.
        if (!CommonUtil.isEmpty(fromClass, false) && fromClass.equals("StartPageActivity")) {
            ARouter.getInstance().build("/app/main_activity").withBoolean("isNeedCompleteInfo", false).navigation(this);
        } else {
            mPresenter.getLoginUtils().jumpOtherActivity(paramBundle);
        }
        // The refresh event is posted on both paths, just before finish.
        EventBus.getDefault().post(new BaseEvent<>(8, "REFRESH_DATAS", null, ""));
        finish();
    }

    @Override
    public void bindSuccessDialog(String content, boolean isNeedComplete) {

    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing instance of cls in the task come to the front and
     * closes the activities above it; action travels as an int extra.
     */
    private void jumpOtherActivity(Class<?> cls, int action) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(MyConstants.Action.ACTION_INTENT, action);
        startActivity(intent);
    }

    @Override
    public void startCountdown(String veCode) {
        this.veCode = veCode;
        timerButton.startTimer();
    }

    /**
     * Posts the refresh event and then the complete-info event, opens the main screen tagged
     * fromClass "LoginActivity" with isNeedCompleteInfo true, and finishes without going through
     * TimeOver.
     */
    @Override
    public void goCompletePersonInfo() {
        EventBus.getDefault().post(new BaseEvent<>(8, "REFRESH_DATAS", null, ""));
        EventBus.getDefault().post(new BaseEvent<>(14, "GO_COMPLETE_INFO", null, ""));
        ARouter.getInstance().build("/app/main_activity").withString("fromClass", "LoginActivity").withBoolean("isNeedCompleteInfo", true).navigation(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI before this screen handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Only RESULT_CODE is acted on: a register result fills the phone field from the returned
        // ACTION_INTENT_OBJECT, and a bind-phone result closes this screen.
        switch (resultCode) {
            case MyConstants.RequestCode.RESULT_CODE:
                switch (requestCode) {
                    case MyConstants.RequestCode.REQUEST_REGISTER_CODE:
                        String phoneStr = data.getStringExtra(MyConstants.Action.ACTION_INTENT_OBJECT);
                        mEtPhone.setText(phoneStr);
                        break;
                    case MyConstants.RequestCode.REQUEST_BIND_PHONE_NUMBER_CODE:
                        Log.e("thisLogin", "onActivityResult");
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, a set dialog is dismissed, the pending runnable is removed so
        // TimeOver cannot fire after destruction, and the countdown is cleared if the button is
        // still bound.
        super.onDestroy();
        if (mSuccessDialog != null) {
            mSuccessDialog.dismiss();
        }
        mSuccessDialog = null;
        handler.removeCallbacks(runnable);
        if (timerButton != null) {
            timerButton.clearTimer();
        }
    }
}
