/*
 * Binds HintNewDialog's message and button TextViews by id from the source view, and clears them
 * on unbind. Both ids must exist in dialog_new_hint.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class HintNewDialog_ViewBinding implements Unbinder {
  private HintNewDialog target;

  @UiThread
  public HintNewDialog_ViewBinding(HintNewDialog target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mTvKonw = Utils.findRequiredViewAsType(source, R.id.tvKonw, "field 'mTvKonw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintNewDialog target = this.target;
    // Throws on a repeated unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvKonw = null;
  }
}
