/*
 * Base activity that creates and attaches a presenter and a YangRequest, keeps the most recently
 * created or resumed instance in a static field so loginOff can force a logout from anywhere, and
 * reports page visits to Umeng. It offers two loading indicators: a QMUI tip dialog registered
 * with ControlManager, and a LoadingDialog fragment whose cancellation disposes pending
 * subscriptions. onDestroy detaches the presenter, drops the dialog reference, disposes the
 * subscriptions and clears the static field if it still points here.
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
 *  已经集成MVP模式的 Activity基类
 */
public abstract class BaseMvpActivity<V, T extends BasePresenter<V>> extends BaseActivity implements BaseView, LoadingDialog.OnDialogCancelListener {

    protected T mPresenter;
    /**
     * Static and overwritten by every onCreate and onResume, so it points at the last
     * BaseMvpActivity created or resumed. It is cleared when that activity is destroyed.
     */
    private static AppCompatActivity activity;
    protected YangRequest mYangRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter and YangRequest are set up before super.onCreate, so any hook the parent
        // chain calls during its own onCreate can already use them.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        mYangRequest = new YangRequest();
        activity=this;
        super.onCreate(savedInstanceState);
    }
    /**
     * 提示其它地方登陆
     */
    public static void loginOff(){//其他地方登录提示用户离线，挤下线
        // Static, so it acts on the last created or resumed activity that is still alive.
        if (activity == null) {
            return;
        }
        new LoginUtils(activity).loginOut("该账号在其他设备登录，被强制下线");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        releaseDialog();
        removeDisposable();
        // The comparison means that destroying an older activity leaves alone a reference that a
        // newer or resumed activity has already taken over.
        if (activity == this) {
            activity = null;
        }
    }


    //友盟页面统计
    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        // Pairs with MobclickAgent.onPause below so Umeng can time each visit to this activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    protected abstract T createPresenter();

    /**
     * Disposes the subscriptions held by both the presenter and mYangRequest. onDestroy calls it,
     * and so does onCancel when the user cancels the loading dialog.
     */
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

    @Override
    public void showHttpError() {

    }

    private QMUITipDialog mQMUITipDialog;

    public void onShowLoadingTipDialog(String tipWord) {//自定义文字的加载提示框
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
     * If mQMUITipDialog is null, nothing is dismissed and null is passed to removeQMUITipDialog.
     * The field is not cleared, so the next show dismisses the old dialog again before replacing
     * it.
     */
    public void onQMUITipDialogDismiss() {

        if (null != mQMUITipDialog)
            mQMUITipDialog.dismiss();
        ControlManager.getInstance().removeQMUITipDialog(mQMUITipDialog);
    }

    //加载提示框
    private LoadingDialog mLoadingDialog;
    //显示dialog
    public void showLoadingDialog() {
        // While the activity is finishing or destroyed, nothing is shown and mLoadingDialog keeps
        // its old value. Otherwise a new LoadingDialog replaces the field even if an earlier one
        // is still showing, and that earlier one stays up.
        if(!isDestroyed()&&!isFinishing()) {
            mLoadingDialog = new LoadingDialog();
            mLoadingDialog.setDialogCancelListener(this);
            mLoadingDialog.show(getSupportFragmentManager());
        }
    }

    //关闭Dialog
    public void closeLoadingDialog(){
        if(!isDestroyed()&&!isFinishing()) {
            // dismissAllowingStateLoss still dismisses after the activity state has been saved.
            // The checks skip dialogs that were never created or are not showing, and the
            // reference is released in every case.
            if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing()) {
                mLoadingDialog.dismissAllowingStateLoss();
            }
            releaseDialog();
        }
    }

    //释放Dialog
    private void releaseDialog(){
        if(mLoadingDialog!=null){
            mLoadingDialog = null;
        }
    }

    @Override
    public void onCancel() {
        releaseDialog();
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
