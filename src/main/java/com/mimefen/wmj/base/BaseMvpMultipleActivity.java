/*
 * Base activity for MVP screens. It builds the presenter and a request helper before the parent
 * onCreate runs, and it keeps the latest live instance in a static field so loginOff can use it.
 * On destroy it detaches the presenter, drops the loading dialog reference and cancels pending
 * requests. Two kinds of progress UI stay separate: a LoadingDialog fragment, where a cancel also
 * cancels requests, and a QMUI tip dialog, which the BaseView callbacks drive and which is also
 * registered with the ControlManager singleton. Analytics calls are paired across onResume and
 * onPause.
 */
package com.mimefen.wmj.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.LoadingDialog;
import com.mimefen.wmj.utils.ControlManager;
import com.mimefen.wmj.utils.LoginUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * T is the presenter type that createPresenter returns and mPresenter holds.
 */
public abstract class BaseMvpMultipleActivity<T extends BasePresenter> extends BaseActivity implements BaseView,
        LoadingDialog.OnDialogCancelListener {
    protected T mPresenter;
    protected YangRequest mYangRequest;
    private LoadingDialog mLoadingDialog;
    private QMUITipDialog mQMUITipDialog;
    /**
     * Holds the most recent instance whose onCreate or onResume ran, so loginOff can reach a live
     * screen from static code; it is cleared when that instance is destroyed.
     */
    private static AppCompatActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // attachView is called only for a presenter that was already set before onCreate; a null
        // presenter is instead supplied by createPresenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        // The presenter and request helper are assigned before super.onCreate, so they already
        // exist when the parent's creation code runs.
        mYangRequest = new YangRequest();
        activity = this;
        super.onCreate(savedInstanceState);

    }
    protected abstract T createPresenter();


    /**
     * Forces logout through the last created or resumed activity that is still alive; with none,
     * it does nothing.
     */
    public static void loginOff(){
        if (activity == null) {
            return;
        }
        LoginUtils loginUtils = new LoginUtils(activity);
        loginUtils.loginOut("该账号在其他设备登录，被强制下线");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still points here, so a newer screen that was created
        // or resumed since then stays reachable.
        if (activity == this) {
            activity = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // releaseDialog only drops the reference; it does not dismiss the dialog fragment.
        releaseDialog();
        removeDisposable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is set again on resume, so after the user returns from another screen,
        // loginOff targets the activity in the foreground.
        activity = this;
        // Paired with the analytics onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 取消请求
     */
    public void removeDisposable() {
        // The null checks cover a createPresenter that returned null and calls from onDestroy or
        // onCancel.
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
        // The int is a string resource id, resolved to text before the toast is shown.
        ToastUtils.shortToast(getResources().getString(message));
    }

    @Override
    public void showHttpError() {
    }

    /**
     * An earlier dialog that is still showing is dismissed before this one replaces it.
     */
    public void onShowLoadingTipDialog(String content) {
        if (null != mQMUITipDialog)
            onQMUITipDialogDismiss();
        mQMUITipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(content)
                .create();
        mQMUITipDialog.show();
        // Registered with the ControlManager singleton; onQMUITipDialogDismiss removes it again.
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
     * Dismisses and unregisters the current tip dialog. The field keeps the dismissed instance,
     * and any exception from either step is swallowed.
     */
    public void onQMUITipDialogDismiss() {
        try {
            if(mQMUITipDialog!=null){
                mQMUITipDialog.dismiss();
            }
            // Runs even when the field is null, in which case null is passed to
            // removeQMUITipDialog.
            ControlManager.getInstance().removeQMUITipDialog(mQMUITipDialog);
        }catch (Exception e){

        }
    }

    public void showLoadingDialog() {
        // Skipped while the activity is destroyed or finishing, so no dialog fragment is added to
        // an activity that is going away.
        if (!isDestroyed() && !isFinishing()) {
            mLoadingDialog = new LoadingDialog();
            // Registering this activity makes onCancel run when the dialog reports a cancel.
            mLoadingDialog.setDialogCancelListener(this);
            // Each call creates a new instance and overwrites the field, so closeLoadingDialog can
            // close only the most recently shown dialog.
            mLoadingDialog.show(getSupportFragmentManager());
        }
    }

    public void closeLoadingDialog() {
        if (!isDestroyed() && !isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing()) {
                // dismissAllowingStateLoss lets the dismissal go through even after the activity
                // state has been saved.
                mLoadingDialog.dismissAllowingStateLoss();
            }
            // Inside the alive branch, the reference is dropped whether or not the dialog was
            // showing.
            releaseDialog();
        }
    }

    /**
     * Only nulls the field; it never dismisses the dialog.
     */
    private void releaseDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog = null;
        }
    }

    @Override
    public void onCancel() {
        // A cancelled loading dialog abandons the requests it was waiting on.
        releaseDialog();
        removeDisposable();
    }

    @Override
    public void showLoadingViewCallback() {
        // The BaseView loading callbacks use the QMUI tip dialog, not LoadingDialog.
        onShowLoadingTipDialog();
    }

    @Override
    public void hideLoadingViewCallback() {
        onQMUITipDialogDismiss();
    }

}
