/*
 * Backs the order-confirmation screen with two requests: getConfirmOrderData fetches details for
 * the chosen goods, address and install type, and addOrderData submits the order. Both drop the
 * reply if the view is gone and parse it with fastjson. They forward the data to the view when
 * error is 0 and otherwise show the server message as a short toast.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.CommonStringDataResultBean;
import com.mimefen.wmj.bean.tm.ConfirmOrderDetailResultBean;
import com.mimefen.wmj.ui.contract.tm.ConfirmOrderContact;

import java.util.Map;

public class ConfirmOrderPresenter extends ConfirmOrderContact.AbstractConfirmOrderPresenter{
    public ConfirmOrderPresenter(AppCompatActivity context){
        super(context);
    }

    @Override
    public void getConfirmOrderData(final String[] goodsIds, String addressId, final int install_type, final int wuliu_type) {
        // wuliu_type is not sent. It and install_type are captured so the view receives both back
        // alongside the details.
        mYangRequest.getConfirmOrderData( goodsIds, addressId, install_type, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String response) {
                if(getView()==null){
                    return;
                }
                ConfirmOrderDetailResultBean bean = JSON.parseObject(response, ConfirmOrderDetailResultBean.class);
                if(bean.getError()==0){
                    getView().getConfirmOrderData(bean.getData(),install_type,wuliu_type);
                }else{
                    ToastUtils.shortToast(bean.getMessage());
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addOrderData(Map<String,Object> map) {
        // The caller's map is changed in place: company_id and PHPSESSID are added, replacing any
        // entries already under those keys.
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        mYangRequest.addOrderData(map, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String response) {
                if(getView()==null){
                    return;
                }
                // The reply data is read as a single string through CommonStringDataResultBean and
                // passed as-is to addOrderDataResult.
                CommonStringDataResultBean bean = JSON.parseObject(response, CommonStringDataResultBean.class);
                if(bean.getError()==0){
                    getView().addOrderDataResult(bean.getData());
                }else{
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
