/*
 * Shows a bottom sheet of comment actions (reply, block, delete and cancel) and reports the user's
 * choice through CommentOpeListener. showDialog stores the listener and three permission flags,
 * then shows the fragment. Later, onCreateDialog reads the flags to hide the reply container, the
 * block button or the delete button. onStart uses the behavior captured in onCreateDialog to
 * expand the sheet fully. Every button dismisses the sheet before notifying the listener, and that
 * includes cancel.
 */
package com.mimefen.wmj.ui.widget.dialog.bottom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;

public class BottomCommentOpeDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Assigned in onCreateDialog and used in onStart. It stays null until the dialog has been
     * created.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * These flags are read only in onCreateDialog, so changing them after the dialog is built does
     * not change what is shown.
     */
    private boolean isCanReplay; //是否能回复评论
    private boolean isCanDelete; //是否能删除评论
    private boolean isCanBlock;//是否能屏蔽评论

    private CommentOpeListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_comment_ope_layout, null);
        LinearLayout replayBtnRootView = contentView.findViewById(R.id.replay_container);
        // GONE removes a hidden row from the layout, so the sheet shrinks. For example, with
        // isCanReplay false, isCanDelete true and isCanBlock false, only the delete and cancel
        // controls remain visible.
        replayBtnRootView.setVisibility(isCanReplay ? View.VISIBLE : View.GONE);
        AppCompatTextView blockComment = contentView.findViewById(R.id.block_btn);
        blockComment.setVisibility(isCanBlock ? View.VISIBLE : View.GONE);
        AppCompatTextView deleteComment = contentView.findViewById(R.id.delete_btn);
        deleteComment.setVisibility(isCanDelete ? View.VISIBLE : View.GONE);
        //设置dialog显示的内容
        contentView.findViewById(R.id.reply_btn).setOnClickListener(this);
        contentView.findViewById(R.id.block_btn).setOnClickListener(this);
        contentView.findViewById(R.id.delete_btn).setOnClickListener(this);
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(this);
        dialog.setContentView(contentView);
        // The content view has a parent only after setContentView. BottomSheetBehavior.from reads
        // the behavior from that parent's layout params, so this line must stay after
        // setContentView.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set here, before onCreateDialog builds the dialog, or it has no
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void showDialog(FragmentManager fragmentManager, boolean isCanReplay, boolean isCanDelete,
                           boolean isCanBlock, CommentOpeListener listener) {
        this.listener = listener;
        this.isCanReplay = isCanReplay;
        this.isCanDelete = isCanDelete;
        this.isCanBlock = isCanBlock;
        // The fields are assigned before show because the dialog is created later and reads them.
        // The fragment tag is the class's simple name.
        show(fragmentManager, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reply_btn:
                // Each case asks for dismissal first and then calls the listener. With a null
                // listener, every button simply closes the sheet.
                dismiss();
                if (listener != null) {
                    listener.replayOpe();
                }
                break;
            case R.id.block_btn:
                dismiss();
                if (listener != null) {
                    listener.blockOpe();
                }
                break;
            case R.id.delete_btn:
                dismiss();
                if (listener != null) {
                    listener.deleteOpe();
                }
                break;
            case R.id.cancel_btn:
                dismiss();
                if (listener != null) {
                    listener.cancelOpe();
                }
                break;
        }
    }

    public interface CommentOpeListener {
        void replayOpe();

        void blockOpe();

        void deleteOpe();

        void cancelOpe();
    }
}
