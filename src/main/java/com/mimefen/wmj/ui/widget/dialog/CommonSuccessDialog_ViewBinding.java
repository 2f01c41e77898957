/*
 * Binds and releases the dialog_hit TextView of a CommonSuccessDialog. The constructor finds it
 * under source and assigns it to textView, and unbind sets it back to null.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class CommonSuccessDialog_ViewBinding implements Unbinder {
  private CommonSuccessDialog target;

  @UiThread
  public CommonSuccessDialog_ViewBinding(CommonSuccessDialog target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.dialog_hit, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSuccessDialog target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
