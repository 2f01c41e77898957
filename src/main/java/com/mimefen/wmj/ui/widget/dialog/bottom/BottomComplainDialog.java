/*
 * Shows a bottom sheet with a text box for complaint text and passes non-empty input to
 * ComplainOpeListener.confirmOpe. showDialog stores the listener and shows the fragment.
 * onCreateDialog inflates the layout and keeps a reference to the edit field, which onClick reads
 * when confirm is pressed. onStart expands the sheet fully.
 */
package com.mimefen.wmj.ui.widget.dialog.bottom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;

/**
 * 底部投诉弹窗
 */
public class BottomComplainDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private BottomSheetBehavior mBehavior;
    private ComplainOpeListener listener;
    /**
     * Assigned in onCreateDialog. onClick needs it to be set before any confirm click arrives.
     */
    private CustomEditText bottomComplainEdit;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_complain_layout, null);
        //设置dialog显示的内容
        bottomComplainEdit = contentView.findViewById(R.id.bottom_complaint_edit);
        contentView.findViewById(R.id.dialog_close_btn).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_confirm_btn).setOnClickListener(this);
        dialog.setContentView(contentView);
        // Must come after setContentView, because the behavior is read from the container that
        // setContentView puts the content into.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void showDialog(FragmentManager fragmentManager, ComplainOpeListener listener) {
        this.listener = listener;
        show(fragmentManager, TAG);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dialog_close_btn:
                dismiss();
                break;
            case R.id.dialog_confirm_btn:
                // When there is no listener, confirm skips the text check and just dismisses the
                // sheet.
                if (listener != null) {
                    String msg = bottomComplainEdit.getText().toString();
                    // When CommonUtil.isEmpty reports the text as empty, a toast asks for content
                    // and the method returns before dismiss. The sheet stays open so the user can
                    // type.
                    if (CommonUtil.isEmpty(msg, false)) {
                        ToastUtils.shortToast(getResources().getString(R.string.please_input_your_complain_content));
                        return;
                    }
                    // The listener receives the text exactly as typed. Dismissal happens only
                    // after the listener returns.
                    listener.confirmOpe(msg);
                }
                dismiss();
                break;
        }
    }

    public interface ComplainOpeListener {
        void confirmOpe(String complainText);
    }
}
