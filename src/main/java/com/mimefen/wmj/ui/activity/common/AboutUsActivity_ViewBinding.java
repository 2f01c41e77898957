/*
 * Sets AboutUsActivity's two text views from a source view and clears them on unbind. Each
 * instance serves one activity, from construction to its single allowed unbind.
 */
package com.mimefen.wmj.ui.activity.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

/**
 * ButterKnife binding of AboutUsActivity (butterknife-compiler output, written by hand).
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Without an explicit source, the window's decor view is searched, so binding must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    // Throws instead of leaving a null field when the id is absent or the view is not an
    // AppCompatTextView.
    target.aboutUsVersionView = Utils.findRequiredViewAsType(source, R.id.activity_about_us_version_view, "field 'aboutUsVersionView'", AppCompatTextView.class);
    target.aboutUsDesc = Utils.findRequiredViewAsType(source, R.id.activity_about_us_desc, "field 'aboutUsDesc'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutUsVersionView = null;
    target.aboutUsDesc = null;
  }
}
