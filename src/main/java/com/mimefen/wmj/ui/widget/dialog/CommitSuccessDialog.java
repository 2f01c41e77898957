/*
 * Dialog fragment that shows the fixed commit-success layout. showDialog adds it through the given
 * FragmentManager under the base class TAG. Neither data setup nor view setup does any work.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

/**
 * 底部确认成功
 */

public class CommitSuccessDialog extends SimpleDialogFragment {
  public void showDialog(FragmentManager manager){
    this.show(manager, TAG);
  }

  @Override
  protected int getContentViewId(Bundle savedInstanceState) {
    return R.layout.dialog_bottom_commit_success;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView(View view) {

  }
}
