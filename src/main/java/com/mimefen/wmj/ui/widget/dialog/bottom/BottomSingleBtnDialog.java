/*
 * Bottom sheet with one labelled action button and a cancel button. showDialog stores the label
 * and listener before show(), so onCreateDialog can put the label on the button. onStart expands
 * the sheet. Tapping the action button dismisses the sheet and then calls the listener, while
 * cancel only dismisses.
 */
package com.mimefen.wmj.ui.widget.dialog.bottom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;

public class BottomSingleBtnDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public BottomSingleBtnDialog() {

    }

    private final String TAG=getClass().getSimpleName();
    private BottomSheetBehavior mBehavior;
    private OnSingleBtnListener listener;
    private String btnText;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_single_btn_layout, null);

        AppCompatTextView cancelBtn = view.findViewById(R.id.sigle_btn);
        // btnText is read only here, at dialog creation, so changing the field after the sheet is
        // built does not relabel the button.
        cancelBtn.setText(btnText);
        view.findViewById(R.id.sigle_btn).setOnClickListener(this);
        view.findViewById(R.id.cancel_btn).setOnClickListener(this);
        dialog.setContentView(view);

        //得到bottomSheetBehavior，拿到bottomSheetBehavior，可以App中调用BottomSheetBehavior.setState()来设置状态。
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * 弹出窗后自动展开
     */
    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Both fields are assigned before show(), so they are in place when onCreateDialog runs.
     */
    public void showDialog(FragmentManager manager, String btnText, OnSingleBtnListener listener) {
        this.listener = listener;
        this.btnText = btnText;
        show(manager, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sigle_btn:
                // Dismisses first and then notifies. A null listener just closes the sheet.
                dismiss();
                if(listener!=null){
                    listener.clickSingleBtn();
                }
                break;
            case R.id.cancel_btn:
                // Cancel closes the sheet without calling the listener.
                dismiss();
                break;
            default:
        }
    }

    /**
     * Callback for the action button, called after the sheet is dismissed.
     */
    public interface OnSingleBtnListener{
        void clickSingleBtn();
    }
}
