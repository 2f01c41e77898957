/*
 * Sets the payload of a BaseBean response to DataBean, which pairs one GoodsInfoBean with a
 * SuitBean that wraps a list of GoodsSuitBean. Suits are therefore reached through data, then
 * goods_suit, then suit.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class GoodsSuitResultBean extends BaseBean<GoodsSuitResultBean.DataBean>{

    public static class DataBean {
        private GoodsInfoBean goods_info;
        private GoodsSuitResultBean.SuitBean goods_suit;

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public GoodsSuitResultBean.SuitBean getGoods_suit() {
            return goods_suit;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public void setGoods_suit(GoodsSuitResultBean.SuitBean goods_suit) {
            this.goods_suit = goods_suit;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "goods_info=" + goods_info +
                    ", goods_suit=" + goods_suit +
                    '}';
        }
    }

    /**
     * SuitBean does not override toString, so DataBean.toString prints it in the default
     * class-name-and-hash form rather than showing its suit list.
     */
    public static class SuitBean {

        private List<GoodsSuitBean> suit;

        public List<GoodsSuitBean> getSuit() {
            return suit;
        }

        public void setSuit(List<GoodsSuitBean> suit) {
            this.suit = suit;
        }
    }
}
