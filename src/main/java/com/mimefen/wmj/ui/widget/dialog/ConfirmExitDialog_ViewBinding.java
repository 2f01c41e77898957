/*
 * Binds ConfirmExitDialog's content, cancel and confirm TextViews from the source view, and clears
 * them on unbind. The lookups are required, so the exit layout must contain all three ids or the
 * constructor throws.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class ConfirmExitDialog_ViewBinding implements Unbinder {
  private ConfirmExitDialog target;

  @UiThread
  public ConfirmExitDialog_ViewBinding(ConfirmExitDialog target, View source) {
    this.target = target;

    target.mDialogContent = Utils.findRequiredViewAsType(source, R.id.dialogContent, "field 'mDialogContent'", TextView.class);
    target.mDialogCancel = Utils.findRequiredViewAsType(source, R.id.dialogCancel, "field 'mDialogCancel'", TextView.class);
    target.mDialogConfirm = Utils.findRequiredViewAsType(source, R.id.dialogConfirm, "field 'mDialogConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmExitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Calling unbind twice throws, because target is cleared on the first call.
    this.target = null;

    target.mDialogContent = null;
    target.mDialogCancel = null;
    target.mDialogConfirm = null;
  }
}
