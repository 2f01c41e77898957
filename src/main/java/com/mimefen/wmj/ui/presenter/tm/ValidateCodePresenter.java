/*
 * Sends two phone-number requests and turns each raw string reply into a callback on the view.
 * Both methods build a parameter map from the shared company id, the stored PHP session id and the
 * given number, then pass it to mYangRequest. Each reply is parsed as a BaseBean, and its error
 * field decides the outcome. No callback is made while getView() returns null.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.wmj.bean.BaseBean;
import com.mimefen.wmj.ui.contract.tm.ValidateCodeContract;

import java.util.HashMap;
import java.util.Map;

public class ValidateCodePresenter extends ValidateCodeContract.AbstractValidateCodePresenter {
    public ValidateCodePresenter(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * No setup is needed; each request builds its own parameters when it is called.
     */
    @Override
    public void initData() {

    }

    @Override
    public void getValidateCodeData(String mobile) {
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("company_id", HttpConstants.COMPANY_ID);
        String phpId = SharedPreferenceUtils.getInstance().getPhpsession();
        // A missing or empty stored session id is sent as an empty string rather than left out of
        // the map.
        valueMap.put("PHPSESSID", CommonUtil.isEmpty(phpId, false) ? "" : phpId);
        valueMap.put("mobile", CommonUtil.isEmpty(mobile, false) ? "" : mobile);
        mYangRequest.getValidateRequest(valueMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String values) {
                // An empty reply or a detached view produces no callback at all here, so the view
                // gets no result in those cases.
                if (getView() != null && !CommonUtil.isEmpty(values, false)) {
                    try {
                        BaseBean baseBean = JSON.parseObject(values, BaseBean.class);
                        // Only error code 0 counts as success; any other code, for example 1,
                        // reports false.
                        if (baseBean.getError() == 0) {
                            getView().getValidateCodeDataResult(true);
                        } else {
                            getView().getValidateCodeDataResult(false);
                        }
                    } catch (Exception e) {
                        // A reply that cannot be parsed into a BaseBean is reported the same way
                        // as a server error.
                        e.printStackTrace();
                        getView().getValidateCodeDataResult(false);
                    }
                }
            }
        });
    }

    @Override
    public void sendCheckMobileRequest(String mobilePhone) {
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("company_id", HttpConstants.COMPANY_ID);
        String phpId = SharedPreferenceUtils.getInstance().getPhpsession();
        valueMap.put("PHPSESSID", CommonUtil.isEmpty(phpId, false) ? "" : phpId);
        valueMap.put("mobile_phone", CommonUtil.isEmpty(mobilePhone, false) ? "" : mobilePhone);
        mYangRequest.checkMobile(valueMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String values) {
                if (getView() != null && !CommonUtil.isEmpty(values, false)) {
                    try {
                        BaseBean baseBean = JSON.parseObject(values, BaseBean.class);
                        // The first flag is true when the server returned a non-zero error. A
                        // reply with error 0 gives (false, message, 0), and error 3 gives (true,
                        // message, 3).
                        if (baseBean.getError() == 0) {
                            getView().sendCheckMobileRequestResult(false, baseBean.getMessage(), 0);
                        } else {
                            getView().sendCheckMobileRequestResult(true, baseBean.getMessage(), baseBean.getError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // When no BaseBean can be read, -1 is passed as the code with an empty
                        // message, the same as an empty reply below.
                        getView().sendCheckMobileRequestResult(true, "", -1);
                    }
                } else if (getView() != null) {
                    getView().sendCheckMobileRequestResult(true, "", -1);
                }
            }
        });
    }
}
