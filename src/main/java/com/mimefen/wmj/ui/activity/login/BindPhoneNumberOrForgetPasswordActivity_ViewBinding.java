/*
 * Links BindPhoneNumberOrForgetPasswordActivity's five view fields to views found by id, and sends
 * clicks on the timer button and the submit view to onViewClicked. unbind releases both the fields
 * and the listeners.
 */
package com.mimefen.wmj.ui.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.TimerButton;
import com.mimefen.wmj.R;

public class BindPhoneNumberOrForgetPasswordActivity_ViewBinding implements Unbinder {
  private BindPhoneNumberOrForgetPasswordActivity target;

  private View timerButtonView;

  private View submitView;

  @UiThread
  public BindPhoneNumberOrForgetPasswordActivity_ViewBinding(
      BindPhoneNumberOrForgetPasswordActivity target) {
    // Searches from the window decor view, so the layout must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumberOrForgetPasswordActivity_ViewBinding(
      final BindPhoneNumberOrForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", CustomEditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'mEtVerificationCode'", CustomEditText.class);
    // findRequiredView keeps the plain View for the listener, and castView gives the field its
    // concrete type; the description string names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.timerButton, "field 'mTimerButton' and method 'onViewClicked'");
    target.mTimerButton = Utils.castView(view, R.id.timerButton, "field 'mTimerButton'", TimerButton.class);
    timerButtonView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLayoutVerificationCode = Utils.findRequiredViewAsType(source, R.id.layoutVerificationCode, "field 'mLayoutVerificationCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneNumberOrForgetPasswordActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtVerificationCode = null;
    target.mTimerButton = null;
    target.mLayoutVerificationCode = null;
    target.mSubmit = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture the
    // activity.
    timerButtonView.setOnClickListener(null);
    timerButtonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
