/*
 * ButterKnife binding for IdentityValidateDialog: the constructor finds the edit field, the two
 * icons and the confirm button in the inflated root and stores them in the dialog's fields. It
 * routes clicks from those icons, the confirm button and the close button to handleClickEvent.
 * Each click view is also kept here so unbind can detach its listener after clearing the dialog's
 * fields.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;

public class IdentityValidateDialog_ViewBinding implements Unbinder {
  private IdentityValidateDialog target;

  /**
   * Views kept only so unbind can remove their click listeners; the close button has no dialog
   * field, so this is its only reference.
   */
  private View lookPwdImgView;
  private View clearPwdImgView;
  private View confirmBtnView;
  private View closeBtnView;

  public IdentityValidateDialog_ViewBinding(IdentityValidateDialog target, View source) {
    this.target = target;

    View view;
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.tm_dialog_input_pwd_edit, "field 'pwdEdit'", CustomEditText.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tm_dialog_identity_validate_look_pwd_img, "field 'lookPwdImg' and method 'handleClickEvent'");
    target.lookPwdImg = Utils.castView(view, R.id.tm_dialog_identity_validate_look_pwd_img, "field 'lookPwdImg'", AppCompatImageView.class);
    lookPwdImgView = view;
    // The debouncing listener ignores a repeat click that arrives before clicks are re-enabled,
    // then forwards the clicked view to handleClickEvent so its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_dialog_identity_validate_clear_pwd_img, "field 'clearPwdImg' and method 'handleClickEvent'");
    target.clearPwdImg = Utils.castView(view, R.id.tm_dialog_identity_validate_clear_pwd_img, "field 'clearPwdImg'", AppCompatImageView.class);
    clearPwdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_dialog_confirm_btn, "field 'confirmBtn' and method 'handleClickEvent'");
    target.confirmBtn = Utils.castView(view, R.id.tm_dialog_confirm_btn, "field 'confirmBtn'", AppCompatTextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_dialog_identity_validate_close_btn, "method 'handleClickEvent'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityValidateDialog target = this.target;
    // Calling unbind twice is an error here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEdit = null;
    target.lookPwdImg = null;
    target.clearPwdImg = null;
    target.confirmBtn = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold
    // target.
    lookPwdImgView.setOnClickListener(null);
    lookPwdImgView = null;
    clearPwdImgView.setOnClickListener(null);
    clearPwdImgView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
