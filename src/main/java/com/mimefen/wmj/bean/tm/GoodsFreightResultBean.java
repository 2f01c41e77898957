/*
 * Wraps the freight response: the outer class binds BaseBean to DataBean, which holds two freight
 * prices, breakage and install fees, a goods id, a data string and an int error code. Each field
 * sits behind a trivial getter and setter, and toString prints them all in declaration order.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsFreightResultBean extends BaseBean<GoodsFreightResultBean.DataBean>{
    /**
     * breakage_fee :
     * install_price :
     * goods_id :
     * data :
     * error : 0
     */

    public static class DataBean {
        /**
         * The two freight prices are not in the sample block above, yet they are declared first
         * and printed first by toString; like the fees, they are strings and need parsing before
         * any arithmetic.
         */
        private String long_freight_price;
        private String short_freight_price;
        private String breakage_fee;
        private String install_price;
        private String goods_id;
        /**
         * data is a plain String field inside DataBean, separate from the DataBean type that the
         * outer class passes to BaseBean.
         */
        private String data;
        /**
         * A primitive int, so it defaults to 0 and can never be null; the sample shows 0.
         */
        private int error;

        public String getBreakage_fee() {
            return breakage_fee;
        }

        public String getInstall_price() {
            return install_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getData() {
            return data;
        }

        public int getError() {
            return error;
        }

        public void setBreakage_fee(String breakage_fee) {
            this.breakage_fee = breakage_fee;
        }

        public void setInstall_price(String install_price) {
            this.install_price = install_price;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setError(int error) {
            this.error = error;
        }

        public String getLong_freight_price() {
            return long_freight_price;
        }

        public String getShort_freight_price() {
            return short_freight_price;
        }

        public void setLong_freight_price(String long_freight_price) {
            this.long_freight_price = long_freight_price;
        }

        public void setShort_freight_price(String short_freight_price) {
            this.short_freight_price = short_freight_price;
        }

        @Override
        public String toString() {
            // String fields are quoted, so a null price prints as 'null' inside quotes, while
            // error prints as a bare number.
            return "DataBean{" +
                    "long_freight_price='" + long_freight_price + '\'' +
                    ", short_freight_price='" + short_freight_price + '\'' +
                    ", breakage_fee='" + breakage_fee + '\'' +
                    ", install_price='" + install_price + '\'' +
                    ", goods_id='" + goods_id + '\'' +
                    ", data='" + data + '\'' +
                    ", error=" + error +
                    '}';
        }
    }
}
