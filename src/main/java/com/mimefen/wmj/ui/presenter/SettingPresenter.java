/*
 * Runs the logout and account-deletion confirmation flow for the settings screen. loginOut(type)
 * stores the type in opeType and shows a ConfirmExitDialog, with a message chosen by type and this
 * presenter as the click listener. onClick dismisses the dialog and, on confirm, acts on the
 * stored opeType. Type 1 first sends the logoff request, and every confirm then clears the login
 * through LoginUtils and posts a BaseEvent on the default EventBus. The logoff reply is parsed as
 * BaseBean and reported to the view on code 200.
 */
package com.mimefen.wmj.ui.presenter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.bean.BaseBean;
import com.mimefen.wmj.ui.contract.SettingContract;
import com.mimefen.wmj.ui.widget.dialog.ConfirmExitDialog;
import com.mimefen.wmj.utils.LoginUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SettingPresenter extends SettingContract.AbstractSettingPresenter implements View.OnClickListener {
    private LoginUtils mLoginUtils = new LoginUtils(mContext);
    private ConfirmExitDialog mConfirmDialog;
    /**
     * Set by loginOut before the dialog is shown and read in onClick. A value of 1 adds the server
     * logoff, and any other value only logs out locally.
     */
    private int opeType;
    public SettingPresenter(AppCompatActivity mContext) {
        super(mContext);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogCancel:
                dismissSubmitDialog();
                break;
            case R.id.dialogConfirm:
                dismissSubmitDialog();
                if (opeType == 1){//注销
                    logoff();
                }
                // The local logout runs right after logoff() sends its request, without waiting
                // for the reply, and for every type.
                mLoginUtils.loginOut("");
                EventBus.getDefault().post(new BaseEvent<>(8, "REFRESH_DATAS", null, ""));
                break;
        }
    }

    @Override
    public void logoff() {
        Map<String,Object> params = new HashMap<>();
        params.put("company_id",HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID",CommonUtil.isEmpty(phpSession,false)?"":phpSession);
        // The user id comes from the app's own SharedPreferenceUtils, not the common one used for
        // the session id.
        params.put("userId", com.mimefen.wmj.utils.SharedPreferenceUtils.getInstance().getCustomId());
        params.put("userStatus",4);
        params.put("type",2);
        mYangRequest.updateUser(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String value) {
                if(getView() == null)
                    return;
                BaseBean baseBean = JSON.parseObject(value, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    getView().logoff(true);
                } else {
                    ToastUtils.shortToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void loginOut(int type) {
        opeType = type;
        mConfirmDialog = new ConfirmExitDialog();
        String content = mContext.getResources().getString(R.string.whether_to_log_out);
        // Type 1 swaps in the confirm_exit_login text, and any other type keeps
        // whether_to_log_out.
        if (type == 1){
            content = mContext.getResources().getString(R.string.confirm_exit_login);
        }
        // The dialog's cancel and confirm clicks come back to onClick on this presenter.
        mConfirmDialog.showDialog(mContext.getSupportFragmentManager(), content,mContext.getResources().getString(R.string.cancel),mContext.getResources().getString(R.string.certain), this);
    }

    /**
     * dismiss弹窗
     */
    private void dismissSubmitDialog() {
        // The null check makes a repeated dismiss do nothing, and clearing the field means
        // loginOut always builds a new dialog.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
    }




}
