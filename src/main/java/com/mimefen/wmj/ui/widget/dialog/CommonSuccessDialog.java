/*
 * Success hint dialog whose message can replace the layout's default text. The two-argument
 * showDialog stores the message before showing. initView copies it into the bound TextView once
 * the view exists.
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
 * 成功提示弹窗
 */
public class CommonSuccessDialog extends SimpleDialogFragment {
  private String hit;
  @BindView(R.id.dialog_hit)
  TextView textView;
  @Override
  public void initView(View view) {
    // A null or empty hit keeps the layout's own text, which is always the case after the
    // one-argument showDialog.
    if(!TextUtils.isEmpty(hit)){
      textView.setText(hit);
    }
  }

  public void showDialog(FragmentManager manager, String hit){
    this.hit = hit;
    this.show(manager, TAG);
  }

  public void showDialog(FragmentManager manager){
    this.show(manager, TAG);
  }

  @Override
  protected int getContentViewId(Bundle savedInstanceState) {
    return R.layout.common_dialog_hint_success;
  }

  @Override
  public void initData() {

  }
}
