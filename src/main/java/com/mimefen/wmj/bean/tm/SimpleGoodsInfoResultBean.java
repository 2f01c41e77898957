/*
 * Response wrapper whose payload is a list of DataBean pairs, each linking a goods id to a shop
 * price, both kept as Strings.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class SimpleGoodsInfoResultBean extends BaseBean<List<SimpleGoodsInfoResultBean.DataBean>> {

    public static class DataBean {

        private String goods_id;
        /**
         * The price is kept as text: parse it before doing arithmetic, and expect null if it was
         * never set.
         */
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}
