/*
 * Fetches the outfit suits that contain a given goods item and hands their data to the view's
 * getAllSuitOfGoodsList. The request carries the company id, the stored session value and
 * goods_id. The reply is read as an OutfitResultBean, whose error of 0 means success, and any
 * other value shows its message as a toast.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.OutfitResultBean;
import com.mimefen.wmj.ui.contract.tm.SuitContact;

import java.util.HashMap;
import java.util.Map;

public class SuitPresenter extends SuitContact.AbstractSuitPresenter {

    public SuitPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * A null or empty goodsId is sent as an empty goods_id. The error text is read from this bean
     * with getMsg.
     */
    @Override
    public void getAllSuitOfGoodsList(String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("goods_id", CommonUtil.isEmpty(goodsId, false) ? "" : goodsId);
        mYangRequest.getAllSuitOfGoodsList(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                // A response that cannot be read is dropped here rather than thrown out of
                // onNext.
                OutfitResultBean resultBean = null;
                try {
                    resultBean = JSON.parseObject(response, OutfitResultBean.class);
                } catch (RuntimeException e) {
                    // unreadable reply; handled by the null check below
                }
                if (resultBean == null) {
                    return;
                }
                // Neither branch runs when the view is gone or the reply could not be read, so in
                // those cases the user sees no toast either.
                if (resultBean.getError() == 0) {
                    getView().getAllSuitOfGoodsList(resultBean.getData());
                } else {
                    ToastUtils.shortToast(resultBean.getMsg());
                }
            }
        });
    }
}
