/*
 * Carries a payment result through BaseBean: DataBean holds a boolean status, the amount and an
 * order_sn, and all three are filled through setters.
 */
package com.mimefen.wmj.bean.tm;

public class GetPayResultInfoBean extends BaseBean<GetPayResultInfoBean.DataBean>{

    public static class DataBean{

        /**
         * pay_status defaults to false, so an instance that was never populated reads the same as
         * one explicitly set to false.
         */
        private boolean pay_status;
        /**
         * The amount is kept as a String, so parse it into a decimal type before comparing or
         * summing amounts.
         */
        private String pay_amount;
        private String order_sn;

        public boolean isPay_status() {
            return pay_status;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setPay_status(boolean pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "pay_status=" + pay_status +
                    ", pay_amount='" + pay_amount + '\'' +
                    ", order_sn='" + order_sn + '\'' +
                    '}';
        }
    }
}
