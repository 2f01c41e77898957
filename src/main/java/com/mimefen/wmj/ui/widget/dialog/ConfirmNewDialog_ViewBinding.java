/*
 * Binds ConfirmNewDialog's three TextViews and its center divider by id from the source view, and
 * nulls all four on unbind. Every lookup is required, so the shared dialog_confirm layout must
 * define center_line as well.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class ConfirmNewDialog_ViewBinding implements Unbinder {
  private ConfirmNewDialog target;

  @UiThread
  public ConfirmNewDialog_ViewBinding(ConfirmNewDialog target, View source) {
    this.target = target;

    target.mDialogContent = Utils.findRequiredViewAsType(source, R.id.dialogContent, "field 'mDialogContent'", TextView.class);
    target.mDialogCancel = Utils.findRequiredViewAsType(source, R.id.dialogCancel, "field 'mDialogCancel'", TextView.class);
    target.mDialogConfirm = Utils.findRequiredViewAsType(source, R.id.dialogConfirm, "field 'mDialogConfirm'", TextView.class);
    // The divider is only shown or hidden and needs no cast, so it is looked up as a plain View.
    target.centerLine = Utils.findRequiredView(source, R.id.center_line, "field 'centerLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmNewDialog target = this.target;
    // A repeated unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogContent = null;
    target.mDialogCancel = null;
    target.mDialogConfirm = null;
    target.centerLine = null;
  }
}
