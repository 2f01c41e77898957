/*
 * Holds the checkout response: BaseBean's payload is DataBean, which pairs three wx_pay strings, a
 * URL, a check URL and an error message, with the order details held as an OrderGoodsBean.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 结账台订单对象
 */
public class CashierDeskOrderResultBean extends BaseBean<CashierDeskOrderResultBean.DataBean> {

    public static class DataBean {
        private String wx_pay_check_url;
        private String wx_pay_error_mag;
        /**
         * Both URLs are plain strings with no format checked here, and are null when the response
         * lacks them.
         */
        private String wx_pay_url;

        //订单信息
        private OrderGoodsBean order_info;

        public String getWx_pay_check_url() {
            return wx_pay_check_url;
        }

        public String getWx_pay_error_mag() {
            return wx_pay_error_mag;
        }

        public String getWx_pay_url() {
            return wx_pay_url;
        }

        public OrderGoodsBean getOrder_info() {
            return order_info;
        }

        public void setWx_pay_check_url(String wx_pay_check_url) {
            this.wx_pay_check_url = wx_pay_check_url;
        }

        public void setWx_pay_error_mag(String wx_pay_error_mag) {
            this.wx_pay_error_mag = wx_pay_error_mag;
        }

        public void setWx_pay_url(String wx_pay_url) {
            this.wx_pay_url = wx_pay_url;
        }

        /**
         * Stores the reference as given, so later changes to that OrderGoodsBean object are
         * visible through getOrder_info.
         */
        public void setOrder_info(OrderGoodsBean order_info) {
            this.order_info = order_info;
        }

        /**
         * Appends order_info through string concatenation, so a missing order prints as null and a
         * present one as whatever its own toString returns.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "wx_pay_check_url='" + wx_pay_check_url + '\'' +
                    ", wx_pay_error_mag='" + wx_pay_error_mag + '\'' +
                    ", wx_pay_url='" + wx_pay_url + '\'' +
                    ", order_info=" + order_info +
                    '}';
        }
    }
}
