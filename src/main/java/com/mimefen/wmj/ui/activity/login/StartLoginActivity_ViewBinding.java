/*
 * Wires StartLoginActivity's phone-code and WeChat buttons to handleClickeEvent through debouncing
 * click listeners, and assigns no view fields on the activity. The two views are kept so that
 * unbind can remove both listeners, and a second unbind throws IllegalStateException.
 */
package com.mimefen.wmj.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class StartLoginActivity_ViewBinding implements Unbinder {
  private StartLoginActivity target;

  private View view2131362481;

  private View view2131363614;

  public StartLoginActivity_ViewBinding(StartLoginActivity target) {
    // Looks up the buttons under the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StartLoginActivity_ViewBinding(final StartLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, and the string names the method in that message.
    view = Utils.findRequiredView(source, R.id.phone_code_login_btn, "method 'handleClickeEvent'");
    view2131362481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickeEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_auth_login_btn, "method 'handleClickeEvent'");
    view2131363614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickeEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131362481.setOnClickListener(null);
    view2131362481 = null;
    view2131363614.setOnClickListener(null);
    view2131363614 = null;
  }
}
