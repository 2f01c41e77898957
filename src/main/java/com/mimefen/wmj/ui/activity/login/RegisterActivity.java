/*
 * Drives a phone-number registration screen: taps on the code and submit buttons go to a
 * LoginPresenter, which calls back into the LoginView methods here. startCountdown starts the
 * button timer after a code is requested. showSuccessDialog shows a success tip and, after 1500
 * ms, runs TimeOver, which returns the entered phone number to the caller as the activity result
 * and finishes. onDestroy clears the timer, the dialog and the pending callback.
 */
package com.mimefen.wmj.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.constants.MyConstants;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.TimerButton;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.ui.contract.LoginContract;
import com.mimefen.wmj.ui.presenter.LoginPresenter;

public class RegisterActivity extends BaseMvpActivity<LoginContract.LoginView, LoginPresenter> implements LoginContract.LoginView, SimpleDialogFragment.DialogTimeOverBack {
    @BindView(R.id.etPhone)
    CustomEditText mEtPhone;
    @BindView(R.id.etVerificationCode)
    CustomEditText mEtVerificationCode;
    @BindView(R.id.timerButton)
    TimerButton mTimerButton;
    @BindView(R.id.submit)
    TextView mSubmit;
    /**
     * The handler and runnable are fields so that onDestroy can remove the same runnable that
     * showSuccessDialog posts.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            TimeOver();
        }
    };

    private QMUITipDialog mSuccessDialog;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // Uses the login layout; initView then retitles the toolbar and the submit button with the
        // register string.
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.register));
        mSubmit.setText(getResources().getString(R.string.register));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.submit, R.id.timerButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Both fields are read at tap time with no local checks, and an empty string fills
                // the middle argument.
                mPresenter.clickRegister(mEtPhone.getText().toString(), "", mEtVerificationCode.getText().toString());
                break;
            case R.id.timerButton:
                // The phone number goes to the presenter together with the "reg" tag.
                mPresenter.clickVerificationCode(mEtPhone.getText().toString(), "reg");
                break;
        }
    }

    @Override
    public void closePage() {

    }

    @Override
    public void goCompletePersonInfo() {

    }

    @Override
    public void bindSuccessDialog(String msg, boolean isShowDialog) {

    }

    @Override
    public void showSuccessDialog(String msg) {
        mSuccessDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(getResources().getString(R.string.register_successful))
                .create();
        mSuccessDialog.show();
        mSuccessDialog.setCanceledOnTouchOutside(false);
        // The runnable calls TimeOver after 1500 ms, so the tip stays visible for 1.5 s before the
        // screen returns its result.
        handler.postDelayed(runnable, 1500);
    }

    @Override
    public void startCountdown(String msg) {
        mTimerButton.startTimer();
    }

    @Override
    public void TimeOver() {
        Intent intent = new Intent();
        // The phone field is read again when the delay ends, so the caller gets whatever the field
        // holds at that moment.
        intent.putExtra(MyConstants.Action.ACTION_INTENT_OBJECT, mEtPhone.getText().toString());
        setResult(MyConstants.RequestCode.RESULT_CODE, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // unbind in the view binding sets this field to null, so it is checked before use.
        if (mTimerButton != null)
            mTimerButton.clearTimer();
        super.onDestroy();
        if (mSuccessDialog != null)
            mSuccessDialog.dismiss();
        mSuccessDialog = null;
        // Removing the callback stops a pending TimeOver from calling setResult and finish on a
        // destroyed activity when the screen closes within the 1500 ms.
        handler.removeCallbacks(runnable);
    }
}
