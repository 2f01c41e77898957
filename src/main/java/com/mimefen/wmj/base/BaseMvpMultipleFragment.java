/*
 * Fragment counterpart of the MVP activity base. It builds the presenter and request helper in
 * onCreate after the parent runs. Cleanup is tied to the view: onDestroyView detaches the
 * presenter, closes the loading dialog and cancels requests. Dialog calls are gated on the
 * inherited mContext, which must be non-null and neither destroyed nor finishing. The QMUI tip
 * dialog follows the same show, register and dismiss cycle as in the activity. The LoadingDialog
 * is shown through the child fragment manager with no cancel listener attached.
 */
package com.mimefen.wmj.base;

import android.os.Bundle;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.base.MyBaseFragment;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.LoadingDialog;
import com.mimefen.wmj.utils.ControlManager;

public abstract class BaseMvpMultipleFragment<T extends BasePresenter> extends MyBaseFragment implements BaseView,
        LoadingDialog.OnDialogCancelListener {
    protected T mPresenter;
    protected YangRequest mYangRequest;
    private QMUITipDialog mQMUITipDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a presenter that was already present before onCreate is attached; otherwise
        // createPresenter supplies one.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        mYangRequest = new YangRequest();
    }

    protected abstract T createPresenter();


    @Override
    public void onDestroyView() {
        // Cleanup follows the view's lifetime rather than the fragment's, so it also runs when
        // only the view is torn down.
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        closeLoadingDialog();
        removeDisposable();
    }


    /**
     * 取消请求
     */
    public void removeDisposable() {
        if(mPresenter!=null){
            mPresenter.removeDisposable();
        }
        if(mYangRequest!=null){
            mYangRequest.removeDisposable();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.shortToast(message);
    }

    @Override
    public void showToast(int message) {
        // getResources needs the fragment to be attached to a context when this is called.
        ToastUtils.shortToast(getResources().getString(message));
    }

    @Override
    public void showHttpError() {
    }

    private LoadingDialog mLoadingDialog;

    public void showLoadingDialog() {
        // mContext is checked first because the host activity may be gone; in that case no dialog
        // is shown.
        if (mContext != null  && !mContext.isDestroyed() && !mContext.isFinishing()) {
            mLoadingDialog = new LoadingDialog();
            // No cancel listener is set here, so this class's onCancel is not wired to this
            // dialog.
            mLoadingDialog.show(getChildFragmentManager());
        }
    }

    public void closeLoadingDialog() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing()) {
                // The reference is cleared only when the dialog was showing; a dialog that is not
                // yet showing keeps its reference.
                mLoadingDialog.dismissAllowingStateLoss();
                mLoadingDialog = null;
            }
        }
    }

    public void onShowLoadingTipDialog(String content) {
        if (null != mQMUITipDialog)
            onQMUITipDialogDismiss();
        mQMUITipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(content)
                .create();
        mQMUITipDialog.show();
        ControlManager.getInstance().addQMUITipDialogList(mQMUITipDialog);
    }

    public void onShowLoadingTipDialog() {
        // An earlier dialog that is still showing is dismissed before this one replaces it.
        if (null != mQMUITipDialog)
            onQMUITipDialogDismiss();
        mQMUITipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mQMUITipDialog.show();
        ControlManager.getInstance().addQMUITipDialogList(mQMUITipDialog);
    }

    /**
     * Unlike the activity version, exceptions from dismiss or unregister reach the caller. When no
     * dialog exists, null is still passed to removeQMUITipDialog.
     */
    public void onQMUITipDialogDismiss() {
        if(mQMUITipDialog!=null){
            mQMUITipDialog.dismiss();
        }
        ControlManager.getInstance().removeQMUITipDialog(mQMUITipDialog);
    }

    @Override
    public void onCancel() {
        // Cancels pending work in the presenter and the request helper; the dialog reference is
        // left as it is.
        removeDisposable();
    }

    @Override
    public void showLoadingViewCallback() {
        onShowLoadingTipDialog();
    }

    @Override
    public void hideLoadingViewCallback() {
        onQMUITipDialogDismiss();
    }

}
