/*
 * Copies the success image, content text and tips text views from the root view into a
 * SuccessDialog, and sets them back to null on unbind.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class SuccessDialog_ViewBinding implements Unbinder {
  private SuccessDialog target;

  public SuccessDialog_ViewBinding(SuccessDialog target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws here, naming the field.
    target.mSuccessImage = Utils.findRequiredViewAsType(source, R.id.successImage, "field 'mSuccessImage'", ImageView.class);
    target.mSuccessContent = Utils.findRequiredViewAsType(source, R.id.successContent, "field 'mSuccessContent'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessDialog target = this.target;
    // Unbind can succeed only once, since it sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuccessImage = null;
    target.mSuccessContent = null;
    target.mTvTips = null;
  }
}
