/*
 * Fragment version of the MVP activity base. onCreate creates and attaches the presenter and a
 * YangRequest, each new view attaches the presenter again, and onDestroyView detaches it, closes
 * the LoadingDialog and disposes pending subscriptions. It offers the same two loading indicators
 * as the activity base, and the presenter's loading callbacks drive the QMUI tip dialog, which is
 * built on mContext.
 */
package com.mimefen.wmj.base;

import android.os.Bundle;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.base.MyBaseFragment;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.LoadingDialog;
import com.mimefen.wmj.utils.ControlManager;

/**
 * 带MVP的Fragment基类
 */
public abstract class BaseMvpFragment<V, T extends BasePresenter<V>> extends MyBaseFragment implements BaseView, LoadingDialog.OnDialogCancelListener{

    protected T mPresenter;
    //网络请求管理者
    protected YangRequest mYangRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        mYangRequest = new YangRequest();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is rebuilt when returning from the back stack without onCreate.
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    protected abstract T createPresenter();

    @Override
    public void onDestroyView() {
        // Unlike the lazy base, this runs super.onDestroyView first and detaches the presenter
        // afterwards.
        super.onDestroyView();
        if(mPresenter!=null) {
            mPresenter.detachView();
        }
        //释放掉MVP中所有Disposable，防止页面关闭还有未完成的订阅，导致内存泄漏
        closeLoadingDialog();
        removeDisposable();
    }

    /**
     * An empty hook that subclasses may override; nothing in this class calls it.
     */
    public void pausePlay(){

    }

    public void removeDisposable() {
        if (mPresenter != null) {
            mPresenter.removeDisposable();
        }
        if(mYangRequest!=null){
            mYangRequest.removeDisposable();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.shortToast(msg);
    }

    @Override
    public void showToast(int strId) {
        ToastUtils.shortToast(getResources().getString(strId));
    }

    private LoadingDialog mLoadingDialog;
    //显示dialog
    public void showLoadingDialog() {
        // Nothing is shown when mContext is null, destroyed or finishing. The dialog is added to
        // the child fragment manager, so it belongs to this fragment, and unlike the activity base
        // no cancel listener is set on it here.
        if(mContext!=null&&!mContext.isDestroyed()&&!mContext.isFinishing()) {
            mLoadingDialog = new LoadingDialog();
            mLoadingDialog.show(getChildFragmentManager());
        }
    }

    //关闭Dialog
    public void closeLoadingDialog(){
        if(mContext!=null&&!mContext.isDestroyed()&&!mContext.isFinishing()) {
            // The reference is only cleared when a showing dialog is dismissed. A dialog that was
            // never shown, or is already gone, stays referenced by mLoadingDialog.
            if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing()) {
                mLoadingDialog.dismissAllowingStateLoss();
                mLoadingDialog = null;
            }
        }
    }

    @Override
    public void showLoadingViewCallback() {
        onShowLoadingTipDialog();
    }

    @Override
    public void hideLoadingViewCallback() {
        onQMUITipDialogDismiss();
    }

    @Override
    public void showHttpError() {

    }

    private QMUITipDialog mQMUITipDialog;

    public void onShowLoadingTipDialog(String tipWord) {
        // An earlier dialog that is still showing is dismissed before this one replaces it.
        if (null != mQMUITipDialog)
            onQMUITipDialogDismiss();
        mQMUITipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tipWord)
                .create();
        mQMUITipDialog.show();
        ControlManager.getInstance().addQMUITipDialogList(mQMUITipDialog);
    }

    public void onShowLoadingTipDialog() {
        if (null != mQMUITipDialog)
            onQMUITipDialogDismiss();
        mQMUITipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mQMUITipDialog.show();
        ControlManager.getInstance().addQMUITipDialogList(mQMUITipDialog);
    }

    /**
     * Works as in the activity base: a null field passes null to removeQMUITipDialog, and the
     * field still holds the dismissed dialog afterwards.
     */
    public void onQMUITipDialogDismiss() {

        if (null != mQMUITipDialog)
            mQMUITipDialog.dismiss();
        ControlManager.getInstance().removeQMUITipDialog(mQMUITipDialog);
    }


    @Override
    public void onCancel() {
        removeDisposable();
    }
}
