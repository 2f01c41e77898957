/*
 * Sends the log-out request for the current user and reports success to the view.
 * sendExitLoginRequest reads the session id and custom id from shared preferences and posts them
 * with company_id. On error 0 it calls exitLoginResult(true); any other error shows the server's
 * msg field instead, so the view is never called with false.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.BaseSharedPreferenceUtils;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.BaseBean;
import com.mimefen.wmj.ui.contract.tm.ExitLoginContact;

import java.util.HashMap;
import java.util.Map;

public class ExitLoginPresenter extends ExitLoginContact.AbstractExitLoginPresenter {


    public ExitLoginPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void sendExitLoginRequest() {
        Map<String,Object> map = new HashMap<>();
        BaseSharedPreferenceUtils sharedPreferenceUtils = SharedPreferenceUtils.getInstance();
        String phpsession = sharedPreferenceUtils.getPhpsession();
        map.put("company_id", HttpConstants.COMPANY_ID);
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        // The stored custom id is sent as user_id, or "" when CommonUtil.isEmpty reports it empty.
        map.put("user_id",CommonUtil.isEmpty(sharedPreferenceUtils.getCustomId(),false)?"":sharedPreferenceUtils.getCustomId());
        // The observer is built without a view argument, and the callback ignores the response if
        // the view has gone.
        mYangRequest.postExitLogin( map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if(getView()==null){
                    return;
                }
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if(bean.getError()==0){
                    getView().exitLoginResult(true);
                }else{
                    ToastUtils.shortToast(bean.getMsg());
                }
            }

        });
    }

}
