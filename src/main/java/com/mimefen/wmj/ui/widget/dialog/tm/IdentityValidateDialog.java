/*
 * Asks the user for a password in a dialog with square corners and hands the typed text to a
 * listener. initView masks the input and attaches a text watcher that shows the clear icon and
 * enables the confirm button as the text changes. A single click handler serves the clear, close,
 * show-password and confirm views. The dialog never dismisses itself: close and confirm only call
 * the listener passed to showDialog, so that listener decides when to close.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

/**
 * @Package: com.mimefen.wmj.ui.widget.dialog.tm
 * @Description: 弹框密码验证组件
 */
public class IdentityValidateDialog extends SimpleDialogFragment {
    @BindView(R.id.tm_dialog_input_pwd_edit)
    CustomEditText pwdEdit;
    @BindView(R.id.tm_dialog_identity_validate_look_pwd_img)
    AppCompatImageView lookPwdImg;
    @BindView(R.id.tm_dialog_identity_validate_clear_pwd_img)
    AppCompatImageView clearPwdImg;
    @BindView(R.id.tm_dialog_confirm_btn)
    AppCompatTextView confirmBtn;
    /**
     * Starts at 0, matching the password mask set in initView; the show-password branch flips it
     * between 0 and 1.
     */
    private int lookPwd;//是否查看密码  0：不能看 1：可以看
    private MyTextSwitcher myTextSwitcher;

    private OnDialogListener mListener;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_dialog_identity_validate_layout;
    }

    @Override
    public void initView(View view) {
        setShowFillet(false);
        myTextSwitcher = new MyTextSwitcher();
        pwdEdit.addTextChangedListener(myTextSwitcher);
        pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tm_dialog_identity_validate_clear_pwd_img, R.id.tm_dialog_identity_validate_close_btn,
            R.id.tm_dialog_confirm_btn, R.id.tm_dialog_identity_validate_look_pwd_img})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_dialog_identity_validate_clear_pwd_img://清除密码
                // Clearing fires the text watcher, which hides the clear icon and greys out
                // confirm.
                pwdEdit.setText("");
                break;
            case R.id.tm_dialog_identity_validate_close_btn://关闭
                // Only notifies; with no listener set the click does nothing.
                if (mListener != null) mListener.cancel();
                break;
            case R.id.tm_dialog_identity_validate_look_pwd_img://查看密码
                if (lookPwd == 1) {
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    lookPwdImg.setImageResource(R.mipmap.tm_icon_no_look_pwd);
                    lookPwd = 0;
                } else {
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    lookPwdImg.setImageResource(R.mipmap.tm_icon_look_pwd);
                    lookPwd = 1;
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text, for example at 6 for a six-character password.
                String pwdTemp = pwdEdit.getText().toString();
                pwdEdit.setSelection(CommonUtil.isEmpty(pwdTemp, false) ? 0 : pwdTemp.length());
                break;
            case R.id.tm_dialog_confirm_btn://确认
                // Passes the raw text without checking its length; the length gate lives in the
                // watcher's clickable flag.
                if (mListener != null) mListener.confirm(pwdEdit.getText().toString());
                break;
            default:
                break;
        }
    }

    public void showDialog(FragmentManager fragmentManager, OnDialogListener listener) {
        this.mListener = listener;
        show(fragmentManager, TAG);
    }

    /**
     * Watcher that drives the clear icon and the confirm button; only afterTextChanged does work,
     * and it reads the field rather than the Editable it is given.
     */
    private class MyTextSwitcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String pwdTemp = pwdEdit.getText().toString();
            if (!CommonUtil.isEmpty(pwdTemp, false)) {
                clearPwdImg.setVisibility(View.VISIBLE);
                // Six characters is the minimum for confirm: with 5 typed it stays grey and
                // unclickable, with 6 it turns red and clickable.
                if (pwdTemp.length() >= 6) {
                    confirmBtn.setClickable(true);
                    confirmBtn.setBackgroundResource(R.drawable.bg_d83030_radius2);
                } else {
                    confirmBtn.setClickable(false);
                    confirmBtn.setBackgroundResource(R.drawable.bg_cccccc_radius2);
                }
            } else {
                // Empty text hides the clear icon and disables confirm.
                clearPwdImg.setVisibility(View.GONE);
                confirmBtn.setClickable(false);
                confirmBtn.setBackgroundResource(R.drawable.bg_cccccc_radius2);
            }
        }
    }

    /**
     * Callbacks for the close button and for confirm with the typed password.
     */
    public interface OnDialogListener {
        void cancel();

        void confirm(String pwd);
    }
}
