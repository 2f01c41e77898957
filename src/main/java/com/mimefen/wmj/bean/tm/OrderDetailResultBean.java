/*
 * Wraps one order's detail in BaseBean with DataBean as the payload. DataBean pairs a String flag
 * with a NoInstallMessageBean, holds the order itself as one OrderGoodsBean, and keeps three
 * separate lists of OrderGoodsListInfoBean groups. Nothing in the class links the flag to the
 * message or keeps the three lists consistent, and each field is set and read on its own.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class OrderDetailResultBean extends BaseBean<OrderDetailResultBean.DataBean>{
    public static class DataBean{
        /**
         * The flag is a String and the message is an object, and either can be set without the
         * other. A caller deciding whether to show the message must therefore read both.
         */
        private String is_have_no_install;
        private NoInstallMessageBean no_install_msg;
        private OrderGoodsBean order_info;
        private List<OrderGoodsListInfoBean> order_goods_info;
        /**
         * These are three independent lists of the same group type, each null until set. The
         * getters return the stored list, so edits made through one getter persist in the bean.
         */
        private List<OrderGoodsListInfoBean> kuaidi_goods_list;
        private List<OrderGoodsListInfoBean> wuliu_goods_list;


        /**
         * These ints default to 0 and are left out of toString, unlike the other six fields.
         */
        private int make_money_order;
        private int pay_info_order;


        public int getMake_money_order() {
            return make_money_order;
        }

        public int getPay_info_order() {
            return pay_info_order;
        }

        public void setPay_info_order(int pay_info_order) {
            this.pay_info_order = pay_info_order;
        }

        public void setMake_money_order(int make_money_order) {
            this.make_money_order = make_money_order;
        }

        public String getIs_have_no_install() {
            return is_have_no_install;
        }

        public NoInstallMessageBean getNo_install_msg() {
            return no_install_msg;
        }

        public OrderGoodsBean getOrder_info() {
            return order_info;
        }

        public List<OrderGoodsListInfoBean> getOrder_goods_info() {
            return order_goods_info;
        }

        public void setIs_have_no_install(String is_have_no_install) {
            this.is_have_no_install = is_have_no_install;
        }

        public void setNo_install_msg(NoInstallMessageBean no_install_msg) {
            this.no_install_msg = no_install_msg;
        }

        public void setOrder_info(OrderGoodsBean order_info) {
            this.order_info = order_info;
        }

        public void setOrder_goods_info(List<OrderGoodsListInfoBean> order_goods_info) {
            this.order_goods_info = order_goods_info;
        }

        public List<OrderGoodsListInfoBean> getKuaidi_goods_list() {
            return kuaidi_goods_list;
        }

        public List<OrderGoodsListInfoBean> getWuliu_goods_list() {
            return wuliu_goods_list;
        }

        public void setKuaidi_goods_list(List<OrderGoodsListInfoBean> kuaidi_goods_list) {
            this.kuaidi_goods_list = kuaidi_goods_list;
        }

        public void setWuliu_goods_list(List<OrderGoodsListInfoBean> wuliu_goods_list) {
            this.wuliu_goods_list = wuliu_goods_list;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "is_have_no_install='" + is_have_no_install + '\'' +
                    ", no_install_msg=" + no_install_msg +
                    ", order_info=" + order_info +
                    ", order_goods_info=" + order_goods_info +
                    ", kuaidi_goods_list=" + kuaidi_goods_list +
                    ", wuliu_goods_list=" + wuliu_goods_list +
                    '}';
        }
    }
}
