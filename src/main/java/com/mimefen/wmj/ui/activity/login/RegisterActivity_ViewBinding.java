/*
 * Connects RegisterActivity to its layout. The constructor looks up the two edit texts, the timer
 * button and the submit view under a source view and stores them in the activity's fields. It also
 * sends clicks on the last two to onViewClicked through debouncing listeners. The clicked views
 * are kept in fields so that unbind can detach the listeners and null every reference, and unbind
 * may run only once.
 */
package com.mimefen.wmj.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.TimerButton;
import com.mimefen.wmj.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131362793;

  private View view2131362725;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", CustomEditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'mEtVerificationCode'", CustomEditText.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.timerButton, "field 'mTimerButton' and method 'onViewClicked'");
    target.mTimerButton = Utils.castView(view, R.id.timerButton, "field 'mTimerButton'", TimerButton.class);
    view2131362793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    view2131362725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtVerificationCode = null;
    target.mTimerButton = null;
    target.mSubmit = null;

    view2131362793.setOnClickListener(null);
    view2131362793 = null;
    view2131362725.setOnClickListener(null);
    view2131362725 = null;
  }
}
