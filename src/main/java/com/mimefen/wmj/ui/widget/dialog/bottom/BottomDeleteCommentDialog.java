/*
 * Shows a bottom sheet that confirms deleting a comment, with delete and cancel buttons, and calls
 * OnCommentListener.deleteComment only when delete is pressed. showDialog sets the listener before
 * show, so the click handler has it. onCreateDialog wires up the buttons and captures the sheet
 * behavior that onStart uses to expand the sheet fully.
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
import com.mimefen.wmj.R;

/**
 * 删除评论
 */
public class BottomDeleteCommentDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    private BottomSheetBehavior mBehavior;
    /**
     * May be null. In that case delete simply closes the sheet, just as cancel does.
     */
    private OnCommentListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_delete_comment_layout, null);
        //设置dialog显示的内容
        contentView.findViewById(R.id.delete_btn).setOnClickListener(this);
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(this);
        dialog.setContentView(contentView);
        // Needs the parent that setContentView creates, so it must come after that call. onStart
        // depends on this field being set.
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

    public void showDialog(FragmentManager fragmentManager, OnCommentListener listener) {
        this.listener = listener;
        show(fragmentManager, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the sheet without notifying the listener. Delete dismisses the sheet
            // and then notifies the listener.
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.delete_btn:
                dismiss();
                if (listener != null) {
                    listener.deleteComment();
                }
                break;
        }
    }

    public interface OnCommentListener {
        void deleteComment();
    }
}
