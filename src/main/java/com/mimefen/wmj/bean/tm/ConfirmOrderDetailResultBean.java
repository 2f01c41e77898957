/*
 * Describes a response whose data is a DataBean: the outer class gives DataBean to BaseBean as the
 * type argument. DataBean carries totals, int flags, an address and three groups of goods. Each
 * group is a list of lists of ConfirmOrderGoodsBean, and each of those ties a BrandSellerInfoBean
 * and a service-provider list to its goods list. Money-like amounts are Strings that read null
 * when unset, while counts and flags are ints that read 0. Nothing here checks a total against its
 * parts; all values are stored and printed as given.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class ConfirmOrderDetailResultBean extends BaseBean<ConfirmOrderDetailResultBean.DataBean> {

    /**
     * Static nested, so it can be created without an outer instance; it pairs seller location text
     * with a BrandBean reference that is kept as given.
     */
    public static class BrandSellerInfoBean {
        private String area_name;
        private String city_name;
        private String delivery_direction;
        private String province_name;
        private String seller_id;
        /**
         * Kept by reference; toString prints it through its own toString, or as null when unset.
         */
        private BrandBean brand_info;

        public String getArea_name() {
            return area_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDelivery_direction() {
            return delivery_direction;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public BrandBean getBrand_info() {
            return brand_info;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setDelivery_direction(String delivery_direction) {
            this.delivery_direction = delivery_direction;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setBrand_info(BrandBean brand_info) {
            this.brand_info = brand_info;
        }

        @Override
        public String toString() {
            return "BrandSellerInfoBean{" +
                    "area_name='" + area_name + '\'' +
                    ", city_name='" + city_name + '\'' +
                    ", delivery_direction='" + delivery_direction + '\'' +
                    ", province_name='" + province_name + '\'' +
                    ", seller_id='" + seller_id + '\'' +
                    ", brand_info=" + brand_info +
                    '}';
        }
    }

    /**
     * One goods entry: the goods list together with the seller info and the store service
     * providers that go with it; all three are kept by reference, and any of them may be null.
     */
    public static class ConfirmOrderGoodsBean {
        private List<ServiceProviderBean> store_service_provider;
        private BrandSellerInfoBean brand_seller_info;
        private List<OrderGoodsBean> goods_list;

        public List<ServiceProviderBean> getStore_service_provider() {
            return store_service_provider;
        }

        public BrandSellerInfoBean getBrand_seller_info() {
            return brand_seller_info;
        }

        public List<OrderGoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setStore_service_provider(List<ServiceProviderBean> store_service_provider) {
            this.store_service_provider = store_service_provider;
        }

        public void setBrand_seller_info(BrandSellerInfoBean brand_seller_info) {
            this.brand_seller_info = brand_seller_info;
        }

        public void setGoods_list(List<OrderGoodsBean> goods_list) {
            this.goods_list = goods_list;
        }

        @Override
        public String toString() {
            // Nests the toString output of both lists and the seller info, so the text for an
            // entry grows with the number of goods and providers.
            return "ConfirmOrderGoodsBean{" +
                    "store_service_provider=" + store_service_provider +
                    ", brand_seller_info=" + brand_seller_info +
                    ", goods_list=" + goods_list +
                    '}';
        }
    }

    /**
     * Declared static, so unlike CommentResultBean.DataBean it can be created with new without an
     * enclosing result bean.
     */
    public static class DataBean {
        private String all_cartId;
        /**
         * all_goods_num, install_type, is_suit, no_freight and store_self_logistics are ints, so a
         * missing value reads 0 and cannot be told apart from an explicit 0.
         */
        private int all_goods_num;
        private String consignee_prefix;
        /**
         * install_type is an int while all_install_type is a String; the two are stored separately
         * and nothing keeps them in agreement.
         */
        private int install_type;
        private int is_suit;
        /**
         * Breakage and freight amounts come in kuaidi and wuliu forms, with total_ fields beside
         * them; no total is summed here, so code that needs one must read the total_ field or
         * parse and add the parts itself.
         */
        private String kuaidi_breakage_fee;
        private String kuaidi_freight_price;
        private String msg;
        private int no_freight;
        private int store_self_logistics;
        private String total_breakage_fee;
        private String total_freight_price;
        private String total_goods_price;
        private String total_install_price;
        /**
         * total_price is text; to compare or add it, parse it as a decimal rather than a double to
         * keep exact cents, since 0.1 plus 0.2 as doubles gives 0.30000000000000004.
         */
        private String total_price;
        private String wuliu_breakage_fee;
        private String wuliu_freight_price;
        private String all_install_type;
        private String kuaidi_total_freight_price;//快递起送价合计
        /**
         * 是否有未完善安装信息的商品
         */
        private NoInstallMessageBean no_install_msg;
        /**
         * Held by reference and null until set.
         */
        private DetailAddressInfoBean user_address;
        /**
         * The outer list holds inner lists of ConfirmOrderGoodsBean, so reaching every
         * OrderGoodsBean takes three levels: the outer list, each inner list, then each entry's
         * goods_list.
         */
        private List<List<ConfirmOrderGoodsBean>> kuaidi_goods;
        /**
         * Has the same shape as kuaidi_goods and wuliu_goods; a null field and an empty outer list
         * are different states, and a caller must handle both.
         */
        private List<List<ConfirmOrderGoodsBean>> no_delivery_goods;
        private List<List<ConfirmOrderGoodsBean>> wuliu_goods;

        public String getKuaidi_total_freight_price() {
            return kuaidi_total_freight_price;
        }

        public void setKuaidi_total_freight_price(String kuaidi_total_freight_price) {
            this.kuaidi_total_freight_price = kuaidi_total_freight_price;
        }

        public String getAll_cartId() {
            return all_cartId;
        }

        public int getAll_goods_num() {
            return all_goods_num;
        }

        public String getConsignee_prefix() {
            return consignee_prefix;
        }

        public int getInstall_type() {
            return install_type;
        }

        public int getIs_suit() {
            return is_suit;
        }

        public String getKuaidi_breakage_fee() {
            return kuaidi_breakage_fee;
        }

        public String getKuaidi_freight_price() {
            return kuaidi_freight_price;
        }

        public String getMsg() {
            return msg;
        }

        public int getNo_freight() {
            return no_freight;
        }

        public int getStore_self_logistics() {
            return store_self_logistics;
        }

        public String getAll_install_type() {
            return all_install_type;
        }

        public NoInstallMessageBean getNo_install_msg() {
            return no_install_msg;
        }

        public DetailAddressInfoBean getUser_address() {
            return user_address;
        }

        /**
         * Returns the stored nested list itself, so changes made through it alter this bean.
         */
        public List<List<ConfirmOrderGoodsBean>> getKuaidi_goods() {
            return kuaidi_goods;
        }

        public List<List<ConfirmOrderGoodsBean>>  getNo_delivery_goods() {
            return no_delivery_goods;
        }

        public List<List<ConfirmOrderGoodsBean>>  getWuliu_goods() {
            return wuliu_goods;
        }

        public void setAll_cartId(String all_cartId) {
            this.all_cartId = all_cartId;
        }

        /**
         * Stored as given; nothing ties it to the number of goods actually held in the three
         * groups.
         */
        public void setAll_goods_num(int all_goods_num) {
            this.all_goods_num = all_goods_num;
        }

        public void setConsignee_prefix(String consignee_prefix) {
            this.consignee_prefix = consignee_prefix;
        }

        public void setInstall_type(int install_type) {
            this.install_type = install_type;
        }

        /**
         * Any int is accepted with no range check.
         */
        public void setIs_suit(int is_suit) {
            this.is_suit = is_suit;
        }

        public void setKuaidi_breakage_fee(String kuaidi_breakage_fee) {
            this.kuaidi_breakage_fee = kuaidi_breakage_fee;
        }

        public void setKuaidi_freight_price(String kuaidi_freight_price) {
            this.kuaidi_freight_price = kuaidi_freight_price;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNo_freight(int no_freight) {
            this.no_freight = no_freight;
        }

        public void setStore_self_logistics(int store_self_logistics) {
            this.store_self_logistics = store_self_logistics;
        }

        public void setAll_install_type(String all_install_type) {
            this.all_install_type = all_install_type;
        }

        /**
         * Kept by reference and null until set.
         */
        public void setNo_install_msg(NoInstallMessageBean no_install_msg) {
            this.no_install_msg = no_install_msg;
        }

        public void setUser_address(DetailAddressInfoBean user_address) {
            this.user_address = user_address;
        }

        public void setKuaidi_goods(List<List<ConfirmOrderGoodsBean>> kuaidi_goods) {
            this.kuaidi_goods = kuaidi_goods;
        }

        public void setNo_delivery_goods(List<List<ConfirmOrderGoodsBean>>  no_delivery_goods) {
            this.no_delivery_goods = no_delivery_goods;
        }

        public void setWuliu_goods(List<List<ConfirmOrderGoodsBean>>  wuliu_goods) {
            this.wuliu_goods = wuliu_goods;
        }


        public String getTotal_breakage_fee() {
            return total_breakage_fee;
        }

        public String getTotal_freight_price() {
            return total_freight_price;
        }

        public String getTotal_goods_price() {
            return total_goods_price;
        }

        public String getTotal_install_price() {
            return total_install_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getWuliu_breakage_fee() {
            return wuliu_breakage_fee;
        }

        public String getWuliu_freight_price() {
            return wuliu_freight_price;
        }

        public void setTotal_breakage_fee(String total_breakage_fee) {
            this.total_breakage_fee = total_breakage_fee;
        }

        public void setTotal_freight_price(String total_freight_price) {
            this.total_freight_price = total_freight_price;
        }

        public void setTotal_goods_price(String total_goods_price) {
            this.total_goods_price = total_goods_price;
        }

        public void setTotal_install_price(String total_install_price) {
            this.total_install_price = total_install_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setWuliu_breakage_fee(String wuliu_breakage_fee) {
            this.wuliu_breakage_fee = wuliu_breakage_fee;
        }

        public void setWuliu_freight_price(String wuliu_freight_price) {
            this.wuliu_freight_price = wuliu_freight_price;
        }


        /**
         * Another freight amount held as a String beside wuliu_freight_price; the two are
         * independent and neither is derived from the other.
         */
        private String wuliu_short_freight_price;

        public String getWuliu_short_freight_price() {
            return wuliu_short_freight_price;
        }

        public void setWuliu_short_freight_price(String wuliu_short_freight_price) {
            this.wuliu_short_freight_price = wuliu_short_freight_price;
        }

        @Override
        public String toString() {
            // Prints Strings in quotes and ints bare, then the address, install message and the
            // three goods groups through their own toString methods, so printing one DataBean
            // walks every goods entry.
            return "DataBean{" +
                    "all_cartId='" + all_cartId + '\'' +
                    ", all_goods_num=" + all_goods_num +
                    ", consignee_prefix='" + consignee_prefix + '\'' +
                    ", install_type=" + install_type +
                    ", is_suit=" + is_suit +
                    ", kuaidi_breakage_fee='" + kuaidi_breakage_fee + '\'' +
                    ", kuaidi_freight_price='" + kuaidi_freight_price + '\'' +
                    ", msg='" + msg + '\'' +
                    ", no_freight=" + no_freight +
                    ", store_self_logistics=" + store_self_logistics +
                    ", total_breakage_fee='" + total_breakage_fee + '\'' +
                    ", total_freight_price='" + total_freight_price + '\'' +
                    ", total_goods_price='" + total_goods_price + '\'' +
                    ", total_install_price='" + total_install_price + '\'' +
                    ", total_price='" + total_price + '\'' +
                    ", wuliu_breakage_fee='" + wuliu_breakage_fee + '\'' +
                    ", wuliu_freight_price='" + wuliu_freight_price + '\'' +
                    ", all_install_type='" + all_install_type + '\'' +
                    ", no_install_msg=" + no_install_msg +
                    ", user_address=" + user_address +
                    ", kuaidi_goods=" + kuaidi_goods +
                    ", no_delivery_goods=" + no_delivery_goods +
                    ", wuliu_goods=" + wuliu_goods +
                    '}';
        }
    }
}
