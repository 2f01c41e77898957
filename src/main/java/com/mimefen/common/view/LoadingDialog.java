package com.mimefen.common.view;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mimefen.common.R;

/**
 * 加载中对话框, 按返回键取消时通知 OnDialogCancelListener
 */
public class LoadingDialog extends DialogFragment {

    private OnDialogCancelListener dialogCancelListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.common_loading_dialog_layout, container, false);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dialogCancelListener != null) {
            dialogCancelListener.onCancel();
        }
    }

    public void show(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public void setDialogCancelListener(OnDialogCancelListener dialogCancelListener) {
        this.dialogCancelListener = dialogCancelListener;
    }

    public interface OnDialogCancelListener {
        void onCancel();
    }
}
