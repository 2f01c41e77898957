/*
 * Response wrapper whose payload holds a WxPayInfoBean and an out_trade_no String, both stored and
 * returned by reference with no checks.
 */
package com.mimefen.wmj.bean.tm;

public class WxPayInfoResultBean extends BaseBean<WxPayInfoResultBean.DataBean> {

    /**
     * Both fields are null until set, so getPay_info() needs a null check before its fields are
     * read.
     */
    public static class DataBean {
        private WxPayInfoBean pay_info;
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public WxPayInfoBean getPay_info() {
            return pay_info;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public void setPay_info(WxPayInfoBean pay_info) {
            this.pay_info = pay_info;
        }
    }
}
