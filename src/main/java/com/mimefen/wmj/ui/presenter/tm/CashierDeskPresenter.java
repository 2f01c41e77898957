/*
 * Drives the checkout screen: it sends order, payment-parameter and payment-result requests
 * through the inherited mYangRequest and hands the parsed results back to the view. Every request
 * map carries company_id and the stored PHPSESSID, with order_sn and, for most calls,
 * device_platform. Each callback first drops the response if the view is gone. It then parses the
 * JSON with fastjson into a result bean whose error field decides between calling the view (error
 * 0) and showing a toast. Plain and P-prefixed variants build the same request and differ in the
 * request method they call and sometimes in the view callback.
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
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.CashierDeskOrderResultBean;
import com.mimefen.wmj.bean.tm.GetPayResultInfoBean;
import com.mimefen.wmj.bean.tm.PayInfoResultBean;
import com.mimefen.wmj.bean.tm.WxPayInfoResultBean;
import com.mimefen.wmj.ui.contract.tm.CashierDeskContact;

import java.util.HashMap;
import java.util.Map;

/**
 * 收银台页面
 */

public class CashierDeskPresenter extends CashierDeskContact.AbstractCashierDeskPresenter{

    public CashierDeskPresenter(AppCompatActivity context){
        super(context);
    }

    @Override
    public void initData() {
    }

    @Override
    public void getPayOrderInfo(String orderSn) {
        // When CommonUtil.isEmpty reports the session or order number empty, "" is sent in its
        // place, so the map holds no null values for these keys.
        Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        mYangRequest.getPayOrderInfo(map, new BaseMvpObserver<String>(getView()) {


            @Override
            public void onNext(String response) {
                // The response can arrive after the screen has gone, so returning here keeps the
                // callback from calling methods on a null view.
                if(getView()==null){
                    return;
                }

                // message starts as "" so the catch block still has a string to pass if parsing
                // throws before the message field is read.
                String message = "";
                // The response is parsed twice: first as a plain JSONObject, to read message early
                // so the catch can still report it if the typed parse fails, then into
                // CashierDeskOrderResultBean.
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    message = jsonObject.getString("message");

                    CashierDeskOrderResultBean bean = JSON.parseObject(response, CashierDeskOrderResultBean.class);
                    // Only error 0 reaches the view; any other value shows the bean's message as a
                    // short toast and the view gets no callback.
                    if(bean.getError()==0){
                        getView().getPayOrderInfo(bean.getData(),message);
                    }else{
                        ToastUtils.shortToast(bean.getMessage());
                    }
                }catch (Exception e){
                    // Any exception, such as a non-JSON response that makes jsonObject null,
                    // reaches the view as null data together with whatever message was read, which
                    // is "" when the text could not be parsed at all.
                    getView().getPayOrderInfo(null,message);
                }

            }
        });
    }

    @Override
    public void getPPayOrderInfo(String orderSn){
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        mYangRequest.getPPayOrderInfo(map, new BaseMvpObserver<String>(getView()) {


            @Override
            public void onNext(String response) {
                if(getView()==null){
                    return;
                }

                String message = "";
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    message = jsonObject.getString("message");

                    CashierDeskOrderResultBean bean = JSON.parseObject(response, CashierDeskOrderResultBean.class);
                    if(bean.getError()==0){
                        getView().getPayOrderInfo(bean.getData(),message);
                    }else{
                        ToastUtils.shortToast(bean.getMessage());
                    }
                }catch (Exception e){
                    getView().getPayOrderInfo(null,message);
                }

            }
        });
    }

    @Override
    public void getPayInfo(final int payWay, String orderSn){
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        // device_platform is the fixed value wmj_android in every payment-info and payment-result
        // request except getPurchaseOrderPayInfo.
        map.put("device_platform","wmj_android");
        mYangRequest.getPayInfo( map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                handlePayInfoResult(payWay,response);
            }
        });
    }

    @Override
    public void getPPayInfo(final int payWay, String orderSn){
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        map.put("device_platform","wmj_android");
        mYangRequest.getPPayInfo( map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                handlePayInfoResult(payWay,response);
            }
        });
    }


    /**
     * Shared by getPayInfo and getPPayInfo. On a parse failure the user sees the server message
     * when one was read, else the get_pay_info_fail string as a long toast. The view gets no callback.
     */
    private void handlePayInfoResult(int payWay,String response) {
        if(getView()==null){
            return;
        }
        String message = "";
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            message = jsonObject.getString("message");

            PayInfoResultBean bean = JSON.parseObject(response, PayInfoResultBean.class);
            if(bean.getError()==0){
                getView().getPayInfo(payWay,bean.getData());
            }else{
                ToastUtils.shortToast(bean.getMessage());
            }
        }catch (Exception e){
            if(!CommonUtil.isEmpty(message,false)){
                ToastUtils.shortToast(message);
            }else{
                ToastUtils.longToast(mContext.getResources().getString(R.string.get_pay_info_fail));
            }

        }
    }

    @Override
    public void getWxPayInfo(final int payWay,String orderSn) {
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        map.put("device_platform","wmj_android");
        mYangRequest.getWxPayInfo( map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                handleWxPayInfoResult(response,payWay);
            }
        });
    }

    @Override
    public void getPWxPayInfo(final int payWay,String orderSn) {
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        map.put("device_platform","wmj_android");
        mYangRequest.getPWxPayInfo( map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                handleWxPayInfoResult(response,payWay);
            }
        });

    }

    /**
     * Unlike handlePayInfoResult, a non-zero error can also end in the get_pay_info_fail long
     * toast. If the separately read message field is empty, the fallback string is shown;
     * otherwise the bean's message appears as a short toast. Success passes payWay and the data to
     * getWxPayInfoResult.
     */
    private void handleWxPayInfoResult(String response,int payWay) {
        if(getView()==null){
            return;
        }
        String message = "";
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            message = jsonObject.getString("message");

            WxPayInfoResultBean bean = JSON.parseObject(response, WxPayInfoResultBean.class);
            if(bean.getError()==0){
                getView().getWxPayInfoResult(payWay,bean.getData());
            }else{
                if(!CommonUtil.isEmpty(message,false)){
                    ToastUtils.shortToast(bean.getMessage());
                }else{
                    ToastUtils.longToast(mContext.getResources().getString(R.string.get_pay_info_fail));
                }
            }
        }catch (Exception e){
            // If parsing failed after message was read, that text is shown. If it failed earlier,
            // for example on a non-JSON response, message is still "" and the resource string is
            // used instead.
            if(!CommonUtil.isEmpty(message,false)){
                ToastUtils.shortToast(message);
            }else{
                ToastUtils.longToast(mContext.getResources().getString(R.string.get_pay_info_fail));
            }

        }
    }

    @Override
    public void getPayInfoOfYibaoFast(final int payWay, String orderSn) {
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        map.put("device_platform","wmj_android");
        mYangRequest.getPayInfoOfYibaoFast( map, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String response) {
                if(getView()==null){
                    return;
                }
                PayInfoResultBean bean = JSON.parseObject(response, PayInfoResultBean.class);
                if(bean.getError()==0){
                    getView().getPayInfoOfYibaoFastResult(payWay,bean.getData());
                }else{
                    ToastUtils.shortToast(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void getPPayInfoOfYibaoOfYibaoFast(final int payWay,String orderSn){
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        map.put("device_platform","wmj_android");
        mYangRequest.getPPayInfoOfYibaoFast( map, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String response) {
                if(getView()==null){
                    return;
                }

                PayInfoResultBean bean = JSON.parseObject(response, PayInfoResultBean.class);
                if(bean.getError()==0){
                    getView().getPPayInfoOfYibaoOfYibaoFastResult(payWay,bean.getData());
                }else{
                    ToastUtils.shortToast(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void getPurchaseOrderPayInfo(final int payWay,String orderSn){
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        mYangRequest.getPurchaseOrderPayInfo( map, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String response) {
                if(getView()==null){
                    return;
                }
                PayInfoResultBean bean = JSON.parseObject(response, PayInfoResultBean.class);
                if(bean.getError()==0){
                    getView().getPurchaseOrderPayInfo(payWay,bean.getData());
                }else{
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getOrderPayResultInfo(String orderSn, int payWay, String outTradeNo){
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        // Only payWay 3 adds pay_type=wxapp; for any other value, payWay does not reach the
        // request at all.
        if(payWay==3){// 微信支付才传
            map.put("pay_type","wxapp");
        }
        map.put("out_trade_no",CommonUtil.isEmpty(outTradeNo,false)?"":outTradeNo);
        map.put("device_platform","wmj_android");
        mYangRequest.getOrderPayResultInfo(map,new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                // Code 1 marks this result as coming from getOrderPayResultInfo, while
                // getPOrderPayResultInfo passes 2, so the view's single getOrderPayResultInfo
                // callback can tell the two apart.
                handleRequestResult(1,response);
            }
        });
    }

    @Override
    public void getPOrderPayResultInfo(String orderSn, int payWay, String outTradeNo){
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        map.put("order_sn",CommonUtil.isEmpty(orderSn,false)?"":orderSn);
        if(payWay==3){// 微信支付才传
            map.put("pay_type","wxapp");
        }
        map.put("out_trade_no",CommonUtil.isEmpty(outTradeNo,false)?"":outTradeNo);
        map.put("device_platform","wmj_android");
        mYangRequest.getPOrderPayResultInfo(map,new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                handleRequestResult(2,response);
            }
        });
    }

    /**
     * code is forwarded unchanged to the view. There is no try block, so a parse error propagates
     * out of onNext, and a non-zero error shows the bean's message as a short toast.
     */
    private void handleRequestResult(int code,String response){

        if(getView()==null){
            return;
        }
        GetPayResultInfoBean bean = JSON.parseObject(response, GetPayResultInfoBean.class);
        if(bean.getError()==0){
            getView().getOrderPayResultInfo(code,bean.getData());
        }else{
            ToastUtils.shortToast(bean.getMessage());
        }
    }

}
