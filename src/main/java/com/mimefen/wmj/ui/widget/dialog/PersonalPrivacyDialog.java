/*
 * Privacy consent dialog that forwards every click to one listener supplied by the caller.
 * showDialog stores the listener and shows the fragment. initView attaches it to the disagree and
 * agree buttons and to both agreement text views. The listener must tell these four views apart by
 * id and dismiss the dialog itself.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

public class PersonalPrivacyDialog extends SimpleDialogFragment {
    @BindView(R.id.personal_privacy_dialog_no_agree_btn)
    AppCompatTextView mDialogCancel;
    @BindView(R.id.personal_privacy_dialog_agree_btn)
    AppCompatTextView mDialogConfirm;
    @BindView(R.id.service_agreement_text)
    TextView serviceAgreementView;
    @BindView(R.id.personal_privacy_policy_agreement_text)
    TextView policyAgreementView;

    private View.OnClickListener mListener;

    @Override
    public void initView(View view) {
        // With a null listener none of the four views reacts to taps.
        if (mListener != null) {
            mDialogCancel.setOnClickListener(mListener);
            mDialogConfirm.setOnClickListener(mListener);
            serviceAgreementView.setOnClickListener(mListener);
            policyAgreementView.setOnClickListener(mListener);
        }
    }

    public void showDialog(FragmentManager manager, View.OnClickListener mListener) {
        this.mListener = mListener;
        this.show(manager, TAG);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.personal_privacy_dialog_layout;
    }

    @Override
    public void initData() {

    }
}
