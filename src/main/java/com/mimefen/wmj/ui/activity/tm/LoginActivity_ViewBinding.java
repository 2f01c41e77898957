/*
 * Binds LoginActivity's views by id and routes clicks from eight views to its handleClickEvent.
 * The constructor looks up each required view in the source view, assigns it to the activity field
 * where one exists, and attaches a debouncing click listener. Every clicked view is also kept in a
 * private field here, including three that have no activity field. unbind clears the activity
 * fields and detaches every listener, and may run only once.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.TimerButton;
import com.mimefen.wmj.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * These references exist only so unbind can detach each listener, even for views the activity
   * never stores.
   */
  private View lookPwdImgView;

  private View getValidateCodeTextView;

  private View theOtherOneLoginBtnView;

  private View loginBtnView;

  private View checkBoxImageView;

  private View userServiceAgreementView;

  private View privateAgreementView;

  private View registerBtnView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the whole window's decor view, so it must be called after the layout has been
    // set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception naming the field, so
    // any layout change must keep these ids and types.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.tm_activity_phone_edit, "field 'phoneEdit'", CustomEditText.class);
    target.validateOrPwdEdit = Utils.findRequiredViewAsType(source, R.id.tm_activity_login_validate_or_pwd_edit, "field 'validateOrPwdEdit'", CustomEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tm_activity_look_pwd_img, "field 'lookPwdImg' and method 'handleClickEvent'");
    target.lookPwdImg = Utils.castView(view, R.id.tm_activity_look_pwd_img, "field 'lookPwdImg'", AppCompatImageView.class);
    lookPwdImgView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so quick repeated taps reach handleClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.getValidateCodeContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_get_validate_container, "field 'getValidateCodeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_get_validate_code_text, "field 'getValidateCodeText' and method 'handleClickEvent'");
    target.getValidateCodeText = Utils.castView(view, R.id.tm_activity_get_validate_code_text, "field 'getValidateCodeText'", TimerButton.class);
    getValidateCodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_the_other_one_login_btn, "field 'theOtherOneLoginView' and method 'handleClickEvent'");
    target.theOtherOneLoginView = Utils.castView(view, R.id.tm_activity_the_other_one_login_btn, "field 'theOtherOneLoginView'", AppCompatTextView.class);
    theOtherOneLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_login_btn, "field 'loginBtn' and method 'handleClickEvent'");
    target.loginBtn = Utils.castView(view, R.id.tm_activity_login_btn, "field 'loginBtn'", AppCompatTextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_login_check_box, "field 'checkBoxImage' and method 'handleClickEvent'");
    target.checkBoxImage = Utils.castView(view, R.id.tm_activity_login_check_box, "field 'checkBoxImage'", AppCompatImageView.class);
    checkBoxImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The agreement and register views carry only a click, so the reference kept here is the only
    // one available for unbinding.
    view = Utils.findRequiredView(source, R.id.tm_activity_login_user_service_agreement_view, "method 'handleClickEvent'");
    userServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_login_private_agreement_view, "method 'handleClickEvent'");
    privateAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_register_btn, "method 'handleClickEvent'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any activity code that runs later, such
    // as onDestroy, must check them before use.
    target.phoneEdit = null;
    target.validateOrPwdEdit = null;
    target.lookPwdImg = null;
    target.getValidateCodeContainer = null;
    target.getValidateCodeText = null;
    target.theOtherOneLoginView = null;
    target.loginBtn = null;
    target.checkBoxImage = null;

    // Detaching each listener drops the anonymous listeners' hold on target, so the views no
    // longer reach the activity.
    lookPwdImgView.setOnClickListener(null);
    lookPwdImgView = null;
    getValidateCodeTextView.setOnClickListener(null);
    getValidateCodeTextView = null;
    theOtherOneLoginBtnView.setOnClickListener(null);
    theOtherOneLoginBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    checkBoxImageView.setOnClickListener(null);
    checkBoxImageView = null;
    userServiceAgreementView.setOnClickListener(null);
    userServiceAgreementView = null;
    privateAgreementView.setOnClickListener(null);
    privateAgreementView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
