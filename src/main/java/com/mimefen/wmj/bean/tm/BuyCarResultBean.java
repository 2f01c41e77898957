/*
 * Holds the cart listing response: BaseBean's payload is DataBean, which carries cart totals and
 * flags as text, the goods grouped into BuyCarGoodsListBean entries, and one boolean for the
 * select-all state.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * 购物车列表返回的数据实体类
 */
public class BuyCarResultBean extends BaseBean<BuyCarResultBean.DataBean> {

    public static class DataBean {
        /**
         * Totals are text; parse all_num as an integer and all_price with BigDecimal to keep exact
         * decimals, and guard against null when the response lacks them.
         */
        private String all_num;
        private String all_price;
        private String is_cart_tips;
        private String is_check;
        private String is_login;
        /**
         * Each entry is one group with its own GoodsBean list, so reaching a single item takes two
         * levels: group, then goods.
         */
        private List<BuyCarGoodsListBean> goods_list;

        /**
         * Defaults to false and changes only through setAllSelect; nothing here recomputes it from
         * the groups' is_check values.
         */
        private boolean isAllSelect;

        public String getAll_num() {
            return all_num;
        }

        public String getAll_price() {
            return all_price;
        }

        public String getIs_cart_tips() {
            return is_cart_tips;
        }

        public String getIs_check() {
            return is_check;
        }

        public String getIs_login() {
            return is_login;
        }

        public List<BuyCarGoodsListBean> getGoods_list() {
            return goods_list;
        }

        public boolean isAllSelect() {
            return isAllSelect;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public void setAll_price(String all_price) {
            this.all_price = all_price;
        }

        public void setIs_cart_tips(String is_cart_tips) {
            this.is_cart_tips = is_cart_tips;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public void setIs_login(String is_login) {
            this.is_login = is_login;
        }

        public void setGoods_list(List<BuyCarGoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setAllSelect(boolean allSelect) {
            isAllSelect = allSelect;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "all_num='" + all_num + '\'' +
                    ", all_price='" + all_price + '\'' +
                    ", is_cart_tips='" + is_cart_tips + '\'' +
                    ", is_check='" + is_check + '\'' +
                    ", is_login='" + is_login + '\'' +
                    ", goods_list=" + goods_list +
                    ", isAllSelect=" + isAllSelect +
                    '}';
        }
    }
}
