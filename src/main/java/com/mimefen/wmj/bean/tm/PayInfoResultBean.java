/*
 * Response wrapper whose BaseBean payload is one DataBean holding five String fields for a
 * payment: an order number, a trade number, two URLs and a code. Each field is stored and returned
 * unchanged.
 */
package com.mimefen.wmj.bean.tm;

public class PayInfoResultBean extends BaseBean<PayInfoResultBean.DataBean> {

    /**
     * Each of the five fields is null until its setter runs.
     */
    public static class DataBean {

        private String order_sn;
        private String out_trade_no;
        private String pay_url;
        private String ybcode;
        private String yeepay_url;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_url() {
            return pay_url;
        }

        public String getYbcode() {
            return ybcode;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }

        public void setYbcode(String ybcode) {
            this.ybcode = ybcode;
        }

        public String getYeepay_url() {
            return yeepay_url;
        }

        public void setYeepay_url(String yeepay_url) {
            this.yeepay_url = yeepay_url;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        /**
         * Prints order_sn, pay_url, yeepay_url and ybcode, in that order. out_trade_no is not part
         * of the output, and unset fields print quoted, as pay_url='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "order_sn='" + order_sn + '\'' +
                    ", pay_url='" + pay_url + '\'' +
                    ", yeepay_url='" + yeepay_url + '\'' +
                    ", ybcode='" + ybcode + '\'' +
                    '}';
        }
    }
}
