/*
 * Confirmation dialog built on the exit layout. showDialog stores the message, both labels and a
 * shared click listener before showing. initView applies them once the views are bound. Unlike
 * ConfirmDialog, it leaves the base class setShowFillet setting untouched.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

/**
 * 确认弹窗
 */
public class ConfirmExitDialog extends SimpleDialogFragment {
    @BindView(R.id.dialogContent)
    TextView mDialogContent;
    @BindView(R.id.dialogCancel)
    TextView mDialogCancel;
    @BindView(R.id.dialogConfirm)
    TextView mDialogConfirm;

    private String content;
    private String cancel;
    private String confirm;
    private View.OnClickListener mListener;

    @Override
    public void initView(View view) {
        mDialogContent.setText(content);
        mDialogCancel.setText(cancel);
        mDialogConfirm.setText(confirm);
        // Both buttons share this listener, which must check the clicked view id and dismiss the
        // dialog. A null listener leaves both buttons inert.
        if (mListener != null) {
            mDialogCancel.setOnClickListener(mListener);
            mDialogConfirm.setOnClickListener(mListener);
        }
        // A null or empty cancel label hides the cancel button.
        if(TextUtils.isEmpty(cancel)) mDialogCancel.setVisibility(View.GONE);
    }

    public void showDialog(FragmentManager manager, String content, String cancel, String confirm, View.OnClickListener mListener) {
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
        this.mListener = mListener;
        this.show(manager, TAG);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.exit_dialog_confirm_layout;
    }

    @Override
    public void initData() {

    }
}
