/*
 * Registration screen. Clicks are validated here, and LoginPresenter is asked either to send a
 * verification code or to register; it calls back through LoginView with startCountdown and
 * registerResult. On success, DialogHelper is given the success message together with a
 * main-thread handler and a runnable. That runnable dismisses the dialog, opens the login route
 * carrying fromPage and position, and finishes this page. onDestroy stops the code timer and
 * removes any pending run of that runnable.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.PhoneUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.TimerButton;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.contract.tm.LoginContract;
import com.mimefen.wmj.ui.presenter.tm.LoginPresenter;

/**
 * 注册页面
 */
@Route(path = "/app/register_activity")
public class RegisterActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements LoginContract.LoginView {

    @BindView(R.id.tm_register_activity_phone_edit)
    CustomEditText phoneEdit;//手机号

    @BindView(R.id.tm_activity_register_validate_edit)
    CustomEditText validateEdit;//验证码

    @BindView(R.id.tm_activity_get_validate_code_text)
    TimerButton validateCodeBtn;//获取验证码

    @BindView(R.id.tm_activity_password_edit)
    CustomEditText passwordEdit;//密码

    @BindView(R.id.tm_activity_register_btn)
    AppCompatTextView registerBtn;//注册按钮

    @BindView(R.id.tm_activity_look_pwd_img)
    AppCompatImageView lookPwdImg;//是否查看密码图片

    @BindView(R.id.tm_activity_register_check_box)
    AppCompatImageView checkBoxImage;//同意服务条款按钮

    /**
     * Filled by ARouter injection in initView. When the intent lacks them, fromPage stays null and
     * position stays 0, and both are passed to the login route unchanged.
     */
    @Autowired(name = "fromPage")
    String fromPage;//返回界面类型

    @Autowired(name = "position")
    int position;//返回指定菜单Pos

    private DialogHelper dialogHelper;
    private QMUITipDialog qmuiTipDialog;
    private Handler handler;
    private LoginPresenter loginPresenter;
    /**
     * Both flags start false, so registration is refused until the agreement box has been tapped
     * an odd number of times.
     */
    private boolean isReadAgrment;//是否阅读服务条款
    private boolean isLookPwd;//是否可查看密码

    /**
     * 注册成功后以密码登录方式回到登录界面, 并带回 fromPage 与 position
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // qmuiTipDialog is assigned only in registerResult, so this check also covers a run
            // where no dialog was stored or it has already closed.
            if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing login activity in the task back to the
            // front and clears the activities above it instead of stacking a new copy. finish then
            // removes this page as well.
            ARouter.getInstance().build("/app/login_activity")
                    .withInt("pageType", 0)
                    .withString("fromPage", fromPage)
                    .withInt("position", position)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(RegisterActivity.this);
            finish();
        }
    };

    @Override
    protected MultiplePresenter createPresenter() {
        // The login presenter is kept in its own field as well as added to the container, so the
        // click handler can call postCode and goRegister on it directly.
        MultiplePresenter multiplePresenter = new MultiplePresenter<>(mContext, this);
        loginPresenter = new LoginPresenter(this);
        multiplePresenter.addPresenter(loginPresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_register_layout);
    }

    @Override
    public void initView() {
        // Injection has to happen before fromPage or position are used. Here they are first read
        // only when runnable runs after a successful registration.
        ARouter.getInstance().inject(this);
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.register));
        dialogHelper = new DialogHelper();
        // Main-looper handler. It is passed to the dialog helper along with runnable, and
        // onDestroy clears runnable from it.
        handler = new Handler(getMainLooper());
    }

    @Override
    public void initData() {

    }

    @OnClick(value = {R.id.tm_activity_get_validate_code_text,
            R.id.tm_activity_register_btn,
            R.id.tm_activity_look_pwd_img,
            R.id.tm_activity_register_check_box,
            R.id.tm_activity_register_user_service_agreement_view,
            R.id.tm_activity_register_private_agreement_view})
    public void handleClickEvent(View view) {
        int viewId = view.getId();
        // The phone text is read on every click, even for views that do not use it.
        String phoneValue = phoneEdit.getText().toString();
        // Only the code and register buttons need a phone number. An empty field shows the first
        // toast and stops; a value such as "123" passes the empty check, fails isMobile, and shows
        // the second toast.
        if (viewId == R.id.tm_activity_get_validate_code_text || viewId == R.id.tm_activity_register_btn) {
            if (CommonUtil.isEmpty(phoneValue, false)) {
                ToastUtils.longToast(getResources().getString(R.string.please_input_phone_code));
                return;
            }
            if (!PhoneUtils.isMobile(phoneValue)) {
                ToastUtils.longToast(getResources().getString(R.string.please_input_true_phone));
                return;
            }
        }
        if (viewId == R.id.tm_activity_get_validate_code_text) {//发送验证码
            loginPresenter.postCode(phoneValue, "register");
        } else if (viewId == R.id.tm_activity_register_btn) {//注册
            // The checks run in this order: code present, password present, password format,
            // agreement ticked. The first one that fails shows a toast and returns, so one tap
            // shows at most one message and goRegister runs only if all four pass.
            String code = validateEdit.getText().toString();
            String pwd = passwordEdit.getText().toString();
            if (CommonUtil.isEmpty(code, false)) {
                ToastUtils.longToast(getResources().getString(R.string.please_input_validate_code));
                return;
            }
            if (CommonUtil.isEmpty(pwd, false)) {
                ToastUtils.longToast(getResources().getString(R.string.please_input_pwd));
                return;
            }
            if (!PhoneUtils.isPassword(pwd)) {
                ToastUtils.longToast(getResources().getString(R.string.the_password_format_is_incorrect));
                return;
            }
            if (!isReadAgrment) {//未阅读服务条款
                ToastUtils.longToast(getResources().getString(R.string.please_read_user_agreement));
                return;
            }
            loginPresenter.goRegister(phoneValue, pwd, code);
        } else if (viewId == R.id.tm_activity_look_pwd_img) {//是否查看密码
            isLookPwd = !isLookPwd;
            lookPwdImg.setImageResource(isLookPwd ? R.mipmap.tm_icon_look_pwd : R.mipmap.tm_icon_no_look_pwd);
            // HideReturnsTransformationMethod shows the password as typed. The selection is then
            // moved to the end so the cursor stays after the last character when the
            // transformation changes.
            passwordEdit.setTransformationMethod(isLookPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            passwordEdit.setSelection(passwordEdit.getText().length());
        } else if (viewId == R.id.tm_activity_register_check_box) {//服务协议确认box
            isReadAgrment = !isReadAgrment;
            checkBoxImage.setImageResource(isReadAgrment ? R.mipmap.icon_red_selected : R.mipmap.icon_no_select);
        } else if (viewId == R.id.tm_activity_register_user_service_agreement_view) {//用户服务协议
            // Both agreement links open the same web-view route and differ only in pageType: 1
            // here and 3 in the next branch.
            ARouter.getInstance().build("/app/all_web_view_activity").withInt("pageType", 1).navigation(this);
        } else if (viewId == R.id.tm_activity_register_private_agreement_view) {//隐私协议
            ARouter.getInstance().build("/app/all_web_view_activity").withInt("pageType", 3).navigation(this);
        }
    }

    @Override
    public void startCountdown(String message) {
        // message is not used. The countdown starts only when the presenter calls this method, not
        // when the button is tapped.
        validateCodeBtn.startTimer();
    }

    @Override
    public void registerResult(boolean isSuccess) {
        // A false result does nothing in this method, and no dialog is shown.
        if (isSuccess) {
            qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.register_successful));
        }
    }

    /**
     * Required by LoginContract.LoginView but not used on this screen; all three of these
     * callbacks are empty.
     */
    @Override
    public void loginSuccessHint(String hintInfo) {

    }

    @Override
    public void bindSuccessDialog(String result, boolean isLogin) {

    }

    @Override
    public void pUserLogin(String result) {

    }

    @Override
    protected void onDestroy() {
        // The timer is cleared before super.onDestroy. The null check covers a destroy that
        // happens before the button was bound.
        if (validateCodeBtn != null) {
            validateCodeBtn.clearTimer();
        }
        super.onDestroy();
        // Removing runnable stops a pending success callback from navigating and calling finish on
        // an activity that has already been destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
