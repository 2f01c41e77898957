/*
 * Sends the user's feedback to the server and reports the outcome to the view. postFeedback adds
 * the company id and the stored PHP session id to the caller's map, so that map is changed in
 * place. It then hands the map to mYangRequest.insertFeedBack. The observer parses the reply as
 * BaseBean and calls feedbackResult(true) on code 200; any other code shows the server message as
 * a toast.
 */
package com.mimefen.wmj.ui.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.BaseBean;
import com.mimefen.wmj.ui.contract.FeedbackContact;

import java.util.Map;

public class FeedbackPresenter extends FeedbackContact.AbstractFeedbackPresenter {
    public FeedbackPresenter(AppCompatActivity mContext) {
        super(mContext);
    }


    @Override
    public void initData() {

    }

    @Override
    public void postFeedback(Map<String, Object> params) {
        params.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        // When CommonUtil.isEmpty reports no stored session, an empty string is sent so the
        // PHPSESSID key is still present.
        params.put("PHPSESSID", CommonUtil.isEmpty(phpSession, false) ? "" : phpSession);
        mYangRequest.insertFeedBack(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                // The view may have been detached by the time the reply arrives, and the branches
                // below call it.
                if (getView() == null)
                    return;
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    getView().feedbackResult(true);
                } else {
                    ToastUtils.shortToast(baseBean.getMsg());
                }
            }
        });
    }
}
