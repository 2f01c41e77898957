/*
 * Shows a dialog with square corners whose only content is a QMUI progress bar. A caller stores a
 * starting value with setCurrentProgress, opens the dialog with showDialog, and then pushes
 * updates through refreshProgress. initView copies the stored value into the bar once the view is
 * bound.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

/**
 * @Package: com.mimefen.wmj.ui.widget.dialog.tm
 * @Description: 下载进度条弹框
 */
public class DownloadProgressDialog extends SimpleDialogFragment {

    @BindView(R.id.tm_dialog_download_progress_view)
    QMUIProgressBar qmuiProgressBar;

    private OnDownloadProgressDialogListener mListener;
    /**
     * Last progress value handed in, kept so initView can apply it when the view is created after
     * setCurrentProgress.
     */
    private int currentProgress;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_dialog_download_progress_layout;
    }

    @Override
    public void initView(View view) {
        setShowFillet(false);
        qmuiProgressBar.setProgress(currentProgress, true);
    }

    @Override
    public void initData() {

    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    /**
     * Stores the value and animates the bar to it. The bar field is only set once the view is
     * bound, so this is meant for use while the dialog is showing.
     */
    public void refreshProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        qmuiProgressBar.setProgress(currentProgress, true);
    }

    public void showDialog(FragmentManager fragmentManager, OnDownloadProgressDialogListener listener) {
        this.mListener = listener;
        show(fragmentManager, TAG);
    }

    public interface OnDownloadProgressDialogListener {
        void cancel();

        void completed();
    }
}
