/*
 * Login screen that signs a user in with a phone number plus either a password (pageType 0) or an
 * SMS code (pageType 1). initView injects the routed extras and then sets up the second input for
 * the chosen mode. A text watcher on both inputs re-runs checkCanLogin after every edit, which
 * enables or greys out the login button. All clicks go through handleClickEvent, which can send a
 * code, switch mode by relaunching this same route, open the agreement or register pages, or call
 * the presenter to log in. loginSuccessHint hands handler and runnable to the dialog helper;
 * runnable either returns to MainActivity with the saved position or finishes, and onDestroy
 * removes it from handler.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;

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
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.contract.tm.LoginContract;
import com.mimefen.wmj.ui.presenter.tm.LoginPresenter;

/**
 * 登录页面
 */
@Route(path = "/app/login_activity")
public class LoginActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements LoginContract.LoginView {

    @BindView(R.id.tm_activity_phone_edit)
    CustomEditText phoneEdit;//手机号

    @BindView(R.id.tm_activity_login_validate_or_pwd_edit)
    CustomEditText validateOrPwdEdit;//验证码或密码输入框

    @BindView(R.id.tm_activity_look_pwd_img)
    AppCompatImageView lookPwdImg;//是否查看密码图片

    @BindView(R.id.tm_activity_get_validate_container)
    LinearLayout getValidateCodeContainer;//获取验证码布局容器

    @BindView(R.id.tm_activity_get_validate_code_text)
    TimerButton getValidateCodeText;//获取验证码

    @BindView(R.id.tm_activity_the_other_one_login_btn)
    AppCompatTextView theOtherOneLoginView;//另外一种登录按钮

    @BindView(R.id.tm_activity_login_btn)
    AppCompatTextView loginBtn;//登录按钮

    @BindView(R.id.tm_activity_login_check_box)
    AppCompatImageView checkBoxImage;//同意服务条款按钮

    /**
     * The injector keeps the current value when the extra is missing, so an int left at 0 means
     * password login unless the caller passes 1.
     */
    @Autowired(name = "pageType")//0:密码登录,1验证码登录
    int pageType;

    @Autowired(name = "fromPage")
    String fromPage;//返回界面类型

    @Autowired(name = "position")
    int position;//返回指定菜单Pos

    private DialogHelper dialogHelper;//弹窗帮助工具类
    private QMUITipDialog qmuiTipDialog;//提示对话框
    private Handler handler;
    private LoginPresenter loginPresenter;//登录界面的presenter
    /**
     * Starts false, so login is refused until the agreement box has been tapped once.
     */
    private boolean isReadAgrment;//是否阅读服务条款

    @Override
    protected MultiplePresenter createPresenter() {
        // loginPresenter is also kept in its own field so the click handler can call postCode and
        // clickLogin on it directly, while MultiplePresenter holds it for the base activity.
        MultiplePresenter multiplePresenter = new MultiplePresenter<>(mContext, this);
        loginPresenter = new LoginPresenter(this);
        multiplePresenter.addPresenter(loginPresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_login_layout);
    }

    @Override
    public void initView() {
        // Injection has to run before the pageType check below; otherwise pageType stays 0 and the
        // code-login layout is never shown.
        ARouter.getInstance().inject(this);
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.login));
        //初始化弹窗助手
        dialogHelper = new DialogHelper();
        // The handler runs on the main looper and goes with runnable to the success dialog;
        // onDestroy uses this same instance to remove runnable.
        handler = new Handler(getMainLooper());
        initEdit();
        //初始化隐藏验证码
        if (pageType == 1) {//验证码登录
            getValidateCodeContainer.setVisibility(View.VISIBLE);
            theOtherOneLoginView.setText(getResources().getString(R.string.account_pwd_login));
            validateOrPwdEdit.setHint(getResources().getString(R.string.please_input_validate_code));
            lookPwdImg.setVisibility(View.GONE);
            // Code mode has no password to reveal, so the eye toggle is hidden and the input
            // accepts numbers only.
            validateOrPwdEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {//密码登录
            getValidateCodeContainer.setVisibility(View.GONE);
            theOtherOneLoginView.setText(getResources().getString(R.string.message_validate_code_login));
            validateOrPwdEdit.setHint(getResources().getString(R.string.please_input_pwd));
            lookPwdImg.setVisibility(View.VISIBLE);
            // Password mode starts masked, which matches lookPwdType's initial 0, so the first tap
            // on the eye shows the text.
            validateOrPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            validateOrPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 初始化输入框
     */
    private void initEdit() {
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        phoneEdit.addTextChangedListener(myTextWatcher);
        validateOrPwdEdit.addTextChangedListener(myTextWatcher);
    }


    @Override
    public void loginSuccessHint(String hintInfo) {
        // The returned dialog is kept so that both runnable and onDestroy can dismiss it if it is
        // still showing.
        qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable, hintInfo);
    }

    @Override
    public void startCountdown(String message) {
        // The message is ignored; only the button countdown starts, and onDestroy clears it.
        getValidateCodeText.startTimer();
    }

    @Override
    public void initData() {

    }

    @OnClick(value = {R.id.tm_activity_get_validate_code_text,
            R.id.tm_activity_the_other_one_login_btn,
            R.id.tm_activity_login_user_service_agreement_view,
            R.id.tm_activity_login_private_agreement_view,
            R.id.tm_activity_register_btn,
            R.id.tm_activity_login_btn,
            R.id.tm_activity_login_check_box,
            R.id.tm_activity_look_pwd_img})
    public void handleClickEvent(View view) {
        int viewId = view.getId();
        // The phone is checked in order: empty first, then mobile format. Each failure shows a
        // toast and returns before any code request is sent with the "login" purpose.
        if (viewId == R.id.tm_activity_get_validate_code_text) {
            String phoneValue = phoneEdit.getText().toString();
            if (CommonUtil.isEmpty(phoneValue, false)) {
                ToastUtils.longToast(getResources().getString(R.string.please_input_phone_code));
                return;
            }
            if (!PhoneUtils.isMobile(phoneValue)) {
                ToastUtils.longToast(getResources().getString(R.string.please_input_true_phone));
                return;
            }
            //发送验证码
            loginPresenter.postCode(phoneValue, "login");
        } else if (viewId == R.id.tm_activity_the_other_one_login_btn) {//另外一种登录方式
            // Switching mode relaunches this same route with the opposite pageType and CLEAR_TOP,
            // then finishes this instance. The new instance re-runs initView with the other layout
            // setup; fromPage and position are not passed along here.
            if (pageType == 1) {//当前为验证码登录
                ARouter.getInstance().build("/app/login_activity")
                        .withInt("pageType", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this);
                finish();
            } else {
                ARouter.getInstance().build("/app/login_activity")
                        .withInt("pageType", 1)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this);
                finish();
            }
        } else if (viewId == R.id.tm_activity_login_user_service_agreement_view) {//用户服务协议
            ARouter.getInstance().build("/app/all_web_view_activity")
                    .withInt("pageType", 1)//服务条款
                    .navigation(this);
        } else if (viewId == R.id.tm_activity_login_private_agreement_view) {//隐私协议
            ARouter.getInstance().build("/app/all_web_view_activity")
                    .withInt("pageType", 3)//隐私权限
                    .navigation(this);
        } else if (viewId == R.id.tm_activity_register_btn) {//注册
            // fromPage and position are forwarded so the register screen gets the same return
            // target this screen received.
            ARouter.getInstance().build("/app/register_activity")
                    .withString("fromPage", fromPage)
                    .withInt("position", position)
                    .navigation(this);
        } else if (viewId == R.id.tm_activity_login_btn) {//登录
            // checkCanLogin also refreshes the button's clickable state and background; it fails
            // when either input is empty.
            if (!checkCanLogin()) {//检测是否可登录
                return;
            }
            if (!isReadAgrment) {//未阅读服务条款
                ToastUtils.longToast(getResources().getString(R.string.please_read_user_agreement));
                return;
            }
            String phoneValue = phoneEdit.getText().toString();
            String otherValue = validateOrPwdEdit.getText().toString();
            // The presenter's login type is mapped from pageType: 0 sends 1 (password), and any
            // other value sends 2. For example, pageType 1 sends 2 (code).
            loginPresenter.clickLogin(phoneValue, otherValue, pageType == 0 ? 1 : 2);
        } else if (viewId == R.id.tm_activity_login_check_box) {//服务协议确认box
            // Each tap flips both the icon and isReadAgrment, so the flag always matches the icon
            // shown after the first tap.
            if (isReadAgrment) {
                checkBoxImage.setImageResource(R.mipmap.icon_no_select);
                isReadAgrment = false;
            } else {
                checkBoxImage.setImageResource(R.mipmap.icon_red_selected);
                isReadAgrment = true;
            }
        } else if (viewId == R.id.tm_activity_look_pwd_img) {//是否查看密码
            // lookPwdType 0 means the text is masked; a tap swaps in
            // HideReturnsTransformationMethod to show it in plain text, and the next tap masks it
            // again.
            if (lookPwdType == 0) {
                lookPwdImg.setImageResource(R.mipmap.tm_icon_look_pwd);
                lookPwdType = 1;
                validateOrPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                lookPwdImg.setImageResource(R.mipmap.tm_icon_no_look_pwd);
                lookPwdType = 0;
                validateOrPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method can move the caret, so it is put back at the end
            // of the text, or at 0 when the field is empty.
            String curPwd = validateOrPwdEdit.getText().toString();
            validateOrPwdEdit.setSelection(CommonUtil.isEmpty(curPwd, false) ? 0 : curPwd.length());
        }
    }

    /**
     * 判断是否能够登录
     *
     * @return true:可登录
     */
    private boolean checkCanLogin() {
        String phoneValue = phoneEdit.getText().toString();
        String otherValue = validateOrPwdEdit.getText().toString();
        // When either field is empty, the button is made unclickable and given the faded
        // background. Otherwise it is re-enabled with the solid one.
        if (CommonUtil.isEmpty(phoneValue, false) || CommonUtil.isEmpty(otherValue, false)) {
            loginBtn.setClickable(false);
            loginBtn.setBackgroundResource(R.drawable.bg_4dd83030_radius2);
            return false;
        }
        loginBtn.setClickable(true);
        loginBtn.setBackgroundResource(R.drawable.bg_d83030_radius2);
        return true;
    }

    /**
     * 对输入框进行监听,检测是否可以进行登录
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit in either field, so the button state always reflects both
            // inputs together.
            checkCanLogin();
        }
    }

    @Override
    public void bindSuccessDialog(String result, boolean isLogin) {

    }

    @Override
    public void pUserLogin(String result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing runnable stops any pending post from dismissing the dialog or navigating after
        // the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
            qmuiTipDialog.dismiss();
        }
        // The field may already be null here once the view bindings have been cleared, hence the
        // check.
        if (getValidateCodeText != null) {
            getValidateCodeText.clearTimer();
        }
    }

    @Override
    public void registerResult(boolean isSuccess) {

    }

    /**
     * Toggled only by the eye image; it starts at 0 to match the masked input set in initView.
     */
    private int lookPwdType;//是否可查看密码,0/不可查看密码,1/可查看密码


    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
            // Only "from_home_tab" opens MainActivity with CLEAR_TOP and passes position as
            // "action_intent"; any other value, including null, just finishes. With CLEAR_TOP,
            // this screen is closed when MainActivity is already below it in the task.
            if (!CommonUtil.isEmpty(fromPage, false) && "from_home_tab".equals(fromPage)) {//从首页进入
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("action_intent", position);
                startActivity(intent);
            } else {
                finish();
            }
        }
    };
}
