/*
 * Copies four views, the two buttons and the two agreement text views, from the dialog's root view
 * into fields of a PersonalPrivacyDialog, and sets those fields back to null on unbind.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class PersonalPrivacyDialog_ViewBinding implements Unbinder {
  private PersonalPrivacyDialog target;

  /**
   * Each lookup throws if the id is absent or the view has another type, and the quoted field name
   * appears in that error, so a layout change fails here rather than later with a null field.
   */
  public PersonalPrivacyDialog_ViewBinding(PersonalPrivacyDialog target, View source) {
    this.target = target;

    target.mDialogCancel = Utils.findRequiredViewAsType(source, R.id.personal_privacy_dialog_no_agree_btn, "field 'mDialogCancel'", AppCompatTextView.class);
    target.mDialogConfirm = Utils.findRequiredViewAsType(source, R.id.personal_privacy_dialog_agree_btn, "field 'mDialogConfirm'", AppCompatTextView.class);
    target.serviceAgreementView = Utils.findRequiredViewAsType(source, R.id.service_agreement_text, "field 'serviceAgreementView'", TextView.class);
    target.policyAgreementView = Utils.findRequiredViewAsType(source, R.id.personal_privacy_policy_agreement_text, "field 'policyAgreementView'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalPrivacyDialog target = this.target;
    // Unbinding works only once: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogCancel = null;
    target.mDialogConfirm = null;
    target.serviceAgreementView = null;
    target.policyAgreementView = null;
  }
}
