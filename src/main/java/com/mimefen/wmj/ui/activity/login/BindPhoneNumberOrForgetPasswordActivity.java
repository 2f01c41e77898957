/*
 * Runs one login-layout screen in two modes chosen by an intent flag: checking a phone number and
 * code for a password reset, or binding a phone number to a third-party login user. setContentView
 * loads the mode, third-party bean, user id and follow-up action into fields and the
 * LoginPresenter. Clicks then go to the presenter, which calls back startCountdown or
 * bindSuccessDialog. Bind success hands DialogHelper the handler and a shared runnable, and the
 * runnable broadcasts refresh events, opens the main screen and finishes.
 */
package com.mimefen.wmj.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.constants.MyConstants;
import com.mimefen.common.utils.PhoneUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.TimerButton;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.bean.ThirdPartyBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.contract.LoginContract;
import com.mimefen.wmj.ui.presenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：忘记密码或绑定手机号
 */
public class BindPhoneNumberOrForgetPasswordActivity extends BaseMvpActivity<LoginContract.LoginView, LoginPresenter> implements LoginContract.LoginView, SimpleDialogFragment.DialogTimeOverBack {
    /**
     * 忘记密码？
     */
    private boolean forgetPassword = true;

    /** 第三方登录用戶ID */
    private String userId;
    @BindView(R.id.etPhone)
    CustomEditText mEtPhone;
    @BindView(R.id.etVerificationCode)
    CustomEditText mEtVerificationCode;
    @BindView(R.id.timerButton)
    TimerButton mTimerButton;
    @BindView(R.id.layoutVerificationCode)
    RelativeLayout mLayoutVerificationCode;
    @BindView(R.id.submit)
    TextView mSubmit;


    /**
     * Set in bindSuccessDialog and read later by the runnable, so the runnable sees the value from
     * the latest bind.
     */
    private boolean isNeedCompleteInfo;
    private DialogHelper dialogHelper;


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * The no-argument Handler uses the constructing thread's looper, which is the main thread for
     * an activity; onDestroy removes the runnable from it.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The refresh event always goes out first; the complete-info event follows only when
            // the last bind reported it.
            EventBus.getDefault().post(new BaseEvent<>(8, "REFRESH_DATAS", null, ""));
            if (isNeedCompleteInfo) {
                EventBus.getDefault().post(new BaseEvent<>(14, "GO_COMPLETE_INFO", null, ""));
            }
            // Passes isNeedCompleteInfo as true in every case, then closes this screen.
            ARouter.getInstance().build("/app/main_activity").withBoolean("isNeedCompleteInfo", true).navigation(BindPhoneNumberOrForgetPasswordActivity.this);
            finish();
        }
    };

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);

        // Reads the mode with true as the fallback argument, which matches the field's initial
        // value.
        forgetPassword = getBundleValueBoolean(MyConstants.Action.ACTION_INTENT, true);
        // The third-party bean and the follow-up action are stored on the presenter before any
        // click can reach it.
        mPresenter.setThirdPartyBean((ThirdPartyBean) getIntent().getSerializableExtra(MyConstants.Action.ACTION_INTENT_OBJECT));
        // Passed unchanged to clickBinding in bind mode; getStringExtra returns null when the
        // extra is absent.
        userId = getIntent().getStringExtra("userId");
        mPresenter.getLoginUtils().setJumpActivityAction(getBundleValueString(MyConstants.Action.ACTION_CONTENT));
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        dialogHelper = new DialogHelper();
        mCustomToolbar.setToolbarDefault(forgetPassword ? getResources().getString(R.string.retrieve_password) : getResources().getString(R.string.bind_phone_number));
        mCustomToolbar.setVisibility(View.GONE);

        mSubmit.setText(forgetPassword ? getResources().getString(R.string.next_step) : getResources().getString(R.string.binding));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.timerButton, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (forgetPassword) {
                    jumpResetPassword(mEtPhone.getText().toString(), mEtVerificationCode.getText().toString());
                } else {
                    mPresenter.clickBinding(userId, mEtPhone.getText().toString(), mEtVerificationCode.getText().toString());
                }
                break;
            case R.id.timerButton:
                if (forgetPassword) {
                    mPresenter.clickVerificationCode(mEtPhone.getText().toString(), "");
                } else {
                    mPresenter.clickVerificationCode(mEtPhone.getText().toString(), "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: an empty phone returns silently, a badly
     * formed phone shows a format toast, and an empty code shows a prompt toast. Only when all
     * pass are the phone and code put into a Bundle under ACTION_INTENT_OBJECT and ACTION_CONTENT.
     */
    private void jumpResetPassword(String phoneNumber, String veCode) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        if (!PhoneUtils.isMobile(phoneNumber)) {
            ToastUtils.shortToast(R.string.phone_number_format_is_not_correct);
            return;
        }
        if (TextUtils.isEmpty(veCode)) {
            ToastUtils.shortToast(getResources().getString(R.string.please_input_validate_code));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(MyConstants.Action.ACTION_INTENT_OBJECT, phoneNumber);
        bundle.putString(MyConstants.Action.ACTION_CONTENT, veCode);
    }


    @Override
    public void closePage() {

    }

    @Override
    public void showSuccessDialog(String content) {

    }

    /**
     * Timeout callback from SimpleDialogFragment: routes to the follow-up activity through the
     * presenter's login utils, reports RESULT_CODE to the caller, then finishes.
     */
    @Override
    public void TimeOver() {
        mPresenter.getLoginUtils().jumpOtherActivity();
        setResult(MyConstants.RequestCode.RESULT_CODE);
        finish();
    }

    @Override
    public void bindSuccessDialog(String content, boolean isNeedCompleteInfo) {
        // Stored before the dialog is shown, so the runnable reads the current value whenever it
        // fires.
        this.isNeedCompleteInfo = isNeedCompleteInfo;
        dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.binding_successful));
    }

    @Override
    public void startCountdown(String veCode) {
        mTimerButton.startTimer();
    }

    @Override
    public void goCompletePersonInfo() {

    }

    /**
     * Stops the countdown before the base teardown and then removes any pending runnable, so a
     * delayed success step cannot navigate or finish a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (mTimerButton != null) {
            mTimerButton.clearTimer();
        }
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacks(runnable);
    }
}
