/*
 * Fetches an agreement for the view. getAgreementByType adds company_id and the stored PHPSESSID
 * (sent as "" when empty) to the caller's map and sends it through mYangRequest. The reply then
 * either shows the server's msg as a toast or hands the agreement data to the view.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.common.AgreementBean;
import com.mimefen.wmj.ui.contract.tm.AboutUsContact;

import java.util.Map;

public class AboutUsPresenter extends AboutUsContact.AbstractAboutUsPresenter {
    public AboutUsPresenter(AppCompatActivity activity){
        super(activity);
    }

    @Override
    public void initData() {

    }

     /**
      * The caller's map is changed in place, so any company_id or PHPSESSID entries it already
      * held are overwritten.
      */
     @Override
     public void getAgreementByType(Map<String,Object> map) {
       map.put("company_id", HttpConstants.COMPANY_ID);
         String psession = SharedPreferenceUtils.getInstance().getPhpsession();
         map.put("PHPSESSID",CommonUtil.isEmpty(psession,false)?"":psession);
        // The observer is built with no arguments, so no view or listener is passed to it.
        mYangRequest.getAgreementByType(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if(getView()==null){
                    return;
                }
                AgreementBean agreementBean = JSON.parseObject(s,AgreementBean.class);
                // This response reports success as code 200, not error 0.
                if(agreementBean.getCode()!=200){
                    ToastUtils.shortToast(agreementBean.getMsg());
                } else {
                    getView().getAgreementByType(agreementBean.getData());
                }
            }
        });
    }
}
