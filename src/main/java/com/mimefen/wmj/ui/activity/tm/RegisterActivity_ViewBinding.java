/*
 * Looks up the register screen's views in a source view, stores seven of them in
 * RegisterActivity's fields, and sends clicks on six of them to RegisterActivity.handleClickEvent.
 * The constructor must run once the layout is in place, because every lookup searches the given
 * source view. unbind then reverses the work, nulling the activity's fields and detaching each
 * listener. Four views are both fields and click targets. The two agreement views are kept only
 * here, so that their listeners can be removed.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.TimerButton;
import com.mimefen.wmj.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the listener set on this clickable view; the same holds for the
   * other View fields below.
   */
  private View view7f0a043b;

  private View view7f0a04e5;

  private View view7f0a04c4;

  private View view7f0a04e6;

  private View view7f0a04e8;

  private View view7f0a04e7;

  /**
   * Uses the window's decor view as the search root, so every id is looked up anywhere in the
   * activity's content.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the field, stored for
    // unbind and then given a listener.
    View view;
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.tm_register_activity_phone_edit, "field 'phoneEdit'", CustomEditText.class);
    target.validateEdit = Utils.findRequiredViewAsType(source, R.id.tm_activity_register_validate_edit, "field 'validateEdit'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_get_validate_code_text, "field 'validateCodeBtn' and method 'handleClickEvent'");
    target.validateCodeBtn = Utils.castView(view, R.id.tm_activity_get_validate_code_text, "field 'validateCodeBtn'", TimerButton.class);
    view7f0a043b = view;
    // ButterKnife's debouncing listener forwards the click to doClick, which passes the clicked
    // view on so handleClickEvent can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.tm_activity_password_edit, "field 'passwordEdit'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_register_btn, "field 'registerBtn' and method 'handleClickEvent'");
    target.registerBtn = Utils.castView(view, R.id.tm_activity_register_btn, "field 'registerBtn'", AppCompatTextView.class);
    view7f0a04e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_look_pwd_img, "field 'lookPwdImg' and method 'handleClickEvent'");
    target.lookPwdImg = Utils.castView(view, R.id.tm_activity_look_pwd_img, "field 'lookPwdImg'", AppCompatImageView.class);
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_register_check_box, "field 'checkBoxImage' and method 'handleClickEvent'");
    target.checkBoxImage = Utils.castView(view, R.id.tm_activity_register_check_box, "field 'checkBoxImage'", AppCompatImageView.class);
    view7f0a04e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // Only a click target: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tm_activity_register_user_service_agreement_view, "method 'handleClickEvent'");
    view7f0a04e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_register_private_agreement_view, "method 'handleClickEvent'");
    view7f0a04e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views once the bindings are
    // cleared.
    target.phoneEdit = null;
    target.validateEdit = null;
    target.validateCodeBtn = null;
    target.passwordEdit = null;
    target.registerBtn = null;
    target.lookPwdImg = null;
    target.checkBoxImage = null;

    // Each listener is removed before its reference is dropped; the listeners capture target, so
    // afterwards the views no longer reach the activity through them.
    view7f0a043b.setOnClickListener(null);
    view7f0a043b = null;
    view7f0a04e5.setOnClickListener(null);
    view7f0a04e5 = null;
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a04e6.setOnClickListener(null);
    view7f0a04e6 = null;
    view7f0a04e8.setOnClickListener(null);
    view7f0a04e8 = null;
    view7f0a04e7.setOnClickListener(null);
    view7f0a04e7 = null;
  }
}
