/*
 * Dialog fragment that shows the fixed hint-success layout. showDialog adds it through the given
 * FragmentManager under TAG. Data and view setup are empty.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

public class HintSuccessDialog extends SimpleDialogFragment {
    public void showDialog(FragmentManager manager){
        this.show(manager, TAG);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_hint_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }
}
