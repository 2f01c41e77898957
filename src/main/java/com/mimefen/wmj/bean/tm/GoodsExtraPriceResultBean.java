/*
 * Wraps the extra-price response: the outer class binds BaseBean to DataBean, which holds three
 * price strings behind plain getters and setters and a toString that quotes each one.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsExtraPriceResultBean extends BaseBean<GoodsExtraPriceResultBean.DataBean>{

    /**
     * readjust_price :
     * shop_price : ￥1799.00
     * wholesale_price :
     */

    public static class DataBean {
        /**
         * Prices are text, not numbers: the sample shop_price "￥1799.00" has a currency sign and
         * two decimals, so it must be stripped before parsing, and an empty value such as the
         * sample's readjust_price would fail a direct parse.
         */
        private String readjust_price;
        private String shop_price;
        private String wholesale_price;

        public String getReadjust_price() {
            return readjust_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setReadjust_price(String readjust_price) {
            this.readjust_price = readjust_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "readjust_price='" + readjust_price + '\'' +
                    ", shop_price='" + shop_price + '\'' +
                    ", wholesale_price='" + wholesale_price + '\'' +
                    '}';
        }
    }
}
