/*
 * Single-button notice dialog. showDialog stores the message and the button label, initView writes
 * them into the bound views, and tapping the button dismisses the dialog.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

public class HintDialog extends SimpleDialogFragment implements View.OnClickListener {
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @BindView(R.id.tvKonw)
    TextView mTvKonw;
    /**
     * Empty defaults give an empty message and label if the fragment is shown without going
     * through showDialog.
     */
    private String content = "";
    private String buttonContent = "";

    @Override
    public void initView(View view) {
        mTvContent.setText(content);
        mTvKonw.setText(buttonContent);
        mTvKonw.setOnClickListener(this);
    }

    public void showDialog(FragmentManager manager, String content, String buttonContent) {
        this.content = content;
        this.buttonContent = buttonContent;
        this.show(manager, TAG);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_hint;
    }

    @Override
    public void initData() {

    }

    /**
     * Only the button gets this listener, so any click here just closes the dialog without any
     * callback.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
