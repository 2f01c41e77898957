/*
 * Holds the WeChat Pay parameters returned by the server, all as strings, including timeStamp.
 * paySign is a signature over the other values, so each one must be passed on exactly as received.
 * Changing any of them, even reformatting the timestamp, makes the payment request fail
 * verification. signType names the algorithm behind paySign.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 微信支付参数（pay_info）。
 */
public class WxPayInfoBean {
    private String appId;
    private String nonceStr;
    private String packageValue;
    private String partnerId;
    private String paySign;
    private String prepayId;
    private String signType;
    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
