/*
 * A dialog for entering a remark, with cancel and confirm buttons. showDialog stores a click
 * listener and a text callback before showing. When the view is built, initView attaches both
 * buttons to that listener and the dialog to the text field as a watcher. From then on, each edit
 * hands the field's full text to the callback.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

/**
 * Description:设置备注
 */
public class RemarkDialog extends SimpleDialogFragment implements TextWatcher {


    @BindView(R.id.dialogCancel)
    TextView dialogCancel;
    @BindView(R.id.dialogConfirm)
    TextView dialogConfirm;
    @BindView(R.id.etRemark)
    CustomEditText etRemark;


    /**
     * One listener serves both buttons, so it has to tell them apart by the clicked view; it is
     * set only through showDialog.
     */
    private View.OnClickListener mListener;

    private SetRemarkCallback callback;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_remark;
    }

    @Override
    public void initView(View view) {
        // Everything is wired only when a listener was supplied; without one the dialog still
        // shows, but neither the buttons nor typing do anything.
        if (mListener != null) {
            etRemark.addTextChangedListener(this);
            dialogCancel.setOnClickListener(mListener);
            dialogConfirm.setOnClickListener(mListener);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Both fields are assigned before show because initView reads them when the fragment later
     * builds its view.
     */
    public void showDialog(FragmentManager fragmentManager, View.OnClickListener listener, SetRemarkCallback callback) {
        this.mListener = listener;
        this.callback =callback;
        show(fragmentManager, TAG);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes the whole current text, not only the change: typing "ab" gives "a" and then "ab",
        // and deleting back to empty gives "".
        callback.getRemark(s.toString());
    }

    public interface SetRemarkCallback{
        void getRemark(String remark);
    }
}
