/*
 * Fetches a total count for the view. getBuyCarNum sends company_id and the stored PHPSESSID, sent
 * as "" when empty. On error 0 it parses the reply's data string again as JSON and passes its
 * total field to the view. Other errors show the server message as a toast.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.CommonStringDataResultBean;
import com.mimefen.wmj.ui.contract.tm.BuyCarNumContact;

import java.util.HashMap;
import java.util.Map;

public class BuyCarNumPresenter extends BuyCarNumContact.AbstractBuyCarNumPresenter {
    private int current = 1;

    public BuyCarNumPresenter(AppCompatActivity activity){
        super(activity);
    }

    @Override
    public void initData() {

    }


    @Override
    public void getBuyCarNum() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("company_id", HttpConstants.COMPANY_ID);
        String psession =  SharedPreferenceUtils.getInstance().getPhpsession();
        paramsMap.put("PHPSESSID",CommonUtil.isEmpty(psession,false)?"":psession);
        // The observer is built with no arguments, so no view, load type or listener is passed to
        // it.
        mYangRequest.getBuyCarNum(paramsMap,new BaseMvpObserver<String>(){

            @Override
            public void onNext(String s) {
                if(getView()==null)return;
                try{
                    CommonStringDataResultBean resultBean = JSON.parseObject(s, CommonStringDataResultBean.class);
                    if(resultBean.getError()==0){
                        // The data field arrives as a JSON string, so it has to be parsed a second
                        // time to read total.
                        JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                        getView().getBuyCarNum(jsonObject.getInteger("total"));
                    }else{
                        ToastUtils.shortToast(resultBean.getMessage());
                    }
                }catch (Exception e){
                    // Any parse failure, including a data string that is not valid JSON, is only
                    // logged, and the view is not called.
                    e.printStackTrace();
                }
            }
        });
    }
}
