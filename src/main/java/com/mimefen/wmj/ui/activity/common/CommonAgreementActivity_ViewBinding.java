/*
 * Assigns CommonAgreementActivity's three view fields from views looked up by id, and clears them
 * again on unbind.
 */
package com.mimefen.wmj.ui.activity.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class CommonAgreementActivity_ViewBinding implements Unbinder {
  private CommonAgreementActivity target;

  @UiThread
  public CommonAgreementActivity_ViewBinding(CommonAgreementActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAgreementActivity_ViewBinding(CommonAgreementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has the wrong
    // type, naming the field in the error message.
    target.aboutTopContainer = Utils.findRequiredViewAsType(source, R.id.activity_else_agreement_about_top_container, "field 'aboutTopContainer'", LinearLayout.class);
    target.aboutUsVersionView = Utils.findRequiredViewAsType(source, R.id.activity_about_us_version_view, "field 'aboutUsVersionView'", AppCompatTextView.class);
    target.aboutUsDesc = Utils.findRequiredViewAsType(source, R.id.activity_about_us_desc, "field 'aboutUsDesc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAgreementActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutTopContainer = null;
    target.aboutUsVersionView = null;
    target.aboutUsDesc = null;
  }
}
