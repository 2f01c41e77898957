/*
 * Confirmation dialog that handles its own clicks. showDialog stores the text and an
 * OnConfirmDialogListener. initView fills the views and routes both buttons to onClick. onClick
 * dismisses the dialog first, then tells the listener which button was pressed. It reuses the
 * dialog_confirm layout and also shows the center divider between the two buttons.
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
public class ConfirmNewDialog extends SimpleDialogFragment implements View.OnClickListener {
  @BindView(R.id.dialogContent)
  TextView mDialogContent;
  @BindView(R.id.dialogCancel)
  TextView mDialogCancel;
  @BindView(R.id.dialogConfirm)
  TextView mDialogConfirm;

  @BindView(R.id.center_line)
  View centerLine;

  private String content;
  private String cancel;
  private String confirm;
  private OnConfirmDialogListener mListener;

  @Override
  public void initView(View view) {
    setShowFillet(false);
    mDialogContent.setText(content);
    mDialogCancel.setText(cancel);
    mDialogConfirm.setText(confirm);
    // The divider is shown here and hidden below only when there is no cancel button, so a lone
    // confirm button never sits beside a stray line.
    centerLine.setVisibility(View.VISIBLE);
    mDialogCancel.setOnClickListener(this);
    mDialogConfirm.setOnClickListener(this);
    if (TextUtils.isEmpty(cancel)) {
      mDialogCancel.setVisibility(View.GONE);
      centerLine.setVisibility(View.GONE);
    }
  }

  public void showDialog(FragmentManager manager, String content, String cancel, String confirm, OnConfirmDialogListener onConfirmDialogListener) {
    this.content = content;
    this.cancel = cancel;
    this.confirm = confirm;
    this.mListener = onConfirmDialogListener;
    this.show(manager, TAG);
  }

  @Override
  protected int getContentViewId(Bundle savedInstanceState) {
    return R.layout.dialog_confirm;
  }

  @Override
  public void initData() {

  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Dispatch goes by view id. The dialog is dismissed even when no listener was supplied.
    if (id == R.id.dialogCancel) {
      dismiss();
      if (mListener != null) {
        mListener.cancel();
      }
    } else if (id == R.id.dialogConfirm) {
      dismiss();
      if (mListener != null) {
        mListener.confirm();
      }
    }
  }

  /**
   * Exactly one of these is called per button press, always after the dialog has been dismissed.
   */
  public interface OnConfirmDialogListener {
    void cancel();

    void confirm();
  }
}
