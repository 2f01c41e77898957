/*
 * Copies the remark edit text and the cancel and confirm text views from the dialog's root view
 * into a RemarkDialog's fields, and sets them back to null on unbind.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;

public class RemarkDialog_ViewBinding implements Unbinder {
  private RemarkDialog target;

  public RemarkDialog_ViewBinding(RemarkDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", CustomEditText.class);
    target.dialogCancel = Utils.findRequiredViewAsType(source, R.id.dialogCancel, "field 'dialogCancel'", TextView.class);
    target.dialogConfirm = Utils.findRequiredViewAsType(source, R.id.dialogConfirm, "field 'dialogConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RemarkDialog target = this.target;
    // Only the first unbind succeeds; target is already null on a second call, which then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemark = null;
    target.dialogCancel = null;
    target.dialogConfirm = null;
  }
}
