/*
 * Sets a BaseBean response's payload to DataBean, the detail view of one suit: a GoodsInfoBean
 * plus lists of config entries, member goods, main images, gallery images and
 * QWTZSpecificationsBean groups. Each QWTZSpecificationsBean groups QWTZBean rows under int
 * rowspan and sort values. Each SuitGoodsBean carries its attributes as a list of lists of
 * AttrBean name-value pairs. All nested types are static, so they can be created without an outer
 * instance, and none of them checks or converts values.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class HouseSuitDetialResultBean extends BaseBean<HouseSuitDetialResultBean.DataBean> {

    /**
     * Every list field starts null and is stored by reference, so code that iterates any of them
     * must handle null when the setter was never called.
     */
    public static class DataBean {
        private GoodsInfoBean goods_info;
        private List<GoodsConfigBean> config_detail_list;
        private List<SuitGoodsBean> suit_goods_list;
        private List<GoodsDetailBannerBean> goods_main_image;
        private List<GoodsImageBean> goods_gallery;
        /**
         * The element type is the nested QWTZSpecificationsBean, not a top-level class, so code
         * outside this file names it HouseSuitDetialResultBean.QWTZSpecificationsBean.
         */
        private List<QWTZSpecificationsBean> qwtz_specifications_list;

        public List<GoodsConfigBean> getConfig_detail_list() {
            return config_detail_list;
        }

        public List<GoodsImageBean> getGoods_gallery() {
            return goods_gallery;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public List<GoodsDetailBannerBean> getGoods_main_image() {
            return goods_main_image;
        }

        public List<QWTZSpecificationsBean> getQwtz_specifications_list() {
            return qwtz_specifications_list;
        }

        public List<SuitGoodsBean> getSuit_goods_list() {
            return suit_goods_list;
        }

        public void setConfig_detail_list(List<GoodsConfigBean> config_detail_list) {
            this.config_detail_list = config_detail_list;
        }

        public void setGoods_gallery(List<GoodsImageBean> goods_gallery) {
            this.goods_gallery = goods_gallery;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public void setGoods_main_image(List<GoodsDetailBannerBean> goods_main_image) {
            this.goods_main_image = goods_main_image;
        }

        public void setQwtz_specifications_list(List<QWTZSpecificationsBean> qwtz_specifications_list) {
            this.qwtz_specifications_list = qwtz_specifications_list;
        }

        public void setSuit_goods_list(List<SuitGoodsBean> suit_goods_list) {
            this.suit_goods_list = suit_goods_list;
        }

        @Override
        public String toString() {
            // Fields print in alphabetical order rather than declaration order, and list fields
            // use List.toString. QWTZSpecificationsBean has no toString override, so its entries
            // appear in the default class-name-and-hash form.
            return "DataBean{" +
                    "config_detail_list=" + config_detail_list +
                    ", goods_gallery=" + goods_gallery +
                    ", goods_info=" + goods_info +
                    ", goods_main_image=" + goods_main_image +
                    ", qwtz_specifications_list=" + qwtz_specifications_list +
                    ", suit_goods_list=" + suit_goods_list +
                    '}';
        }
    }

    /**
     * Groups a list of QWTZBean rows with two int values. Unlike the String fields elsewhere,
     * rowspan and sort default to 0 when never set, so an unset value cannot be told apart from a
     * real 0.
     */
    public static class QWTZSpecificationsBean{
        private int rowspan;
        private int sort;
        /**
         * Null until setList runs; getList returns this same list object, so changes made through
         * it alter this group.
         */
        private List<QWTZBean> list;

        public List<QWTZBean> getList() {
            return list;
        }

        public int getRowspan() {
            return rowspan;
        }

        public int getSort() {
            return sort;
        }

        public void setList(List<QWTZBean> list) {
            this.list = list;
        }

        public void setRowspan(int rowspan) {
            this.rowspan = rowspan;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * A row of text fields. Every value, including goods_num and sort, is a String that must be
     * parsed before numeric comparison, because string order puts "10" before "9".
     */
    public static class QWTZBean {
        private String brand_name;
        private String cat_name;
        private String cat_parent_id;
        private String goods_num;
        private String material;
        private String seller_address;
        /**
         * Unlike QWTZSpecificationsBean.sort, which is an int, this sort is a String, so the two
         * cannot be compared without a parse.
         */
        private String sort;
        private String space;
        private String specifications;

        public String getBrand_name() {
            return brand_name;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getCat_parent_id() {
            return cat_parent_id;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getMaterial() {
            return material;
        }

        public String getSeller_address() {
            return seller_address;
        }

        public String getSort() {
            return sort;
        }

        public String getSpace() {
            return space;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setCat_parent_id(String cat_parent_id) {
            this.cat_parent_id = cat_parent_id;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public void setSeller_address(String seller_address) {
            this.seller_address = seller_address;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSpace(String space) {
            this.space = space;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }
    }

    /**
     * One member of the suit, with price, image and catalogue fields all held as Strings, a nested
     * attribute list and a placeholder flag. Prices such as shop_price and market_price must be
     * parsed before arithmetic, and a null or non-numeric value makes that parse throw.
     */
    public static class SuitGoodsBean{

        private String brand_id;
        private String cat_id;
        private String cat_name;
        private String factory_price;
        private String goods_id;
        private String goods_img;

        /**
         * goods_img, goods_img_max, goods_img_min and goods_img_min_xcx are independent strings;
         * nothing derives one from another, so each must be set separately.
         */
        private String goods_img_max;
        private String goods_img_min;
        private String goods_img_min_xcx;
        private String goods_name;
        private String goods_sn;
        private String goods_sort;

        private String goods_suit_num;
        private String goods_tag_img;
        private String goods_type;
        private String internal_wholesale_price;
        private String market_price;

        private String shop_price;
        private String suit_goods_sort;
        private String wholesale_price;
        /**
         * The outer list holds groups and each inner list holds AttrBean name-value pairs, so
         * reading one value takes two indexes, for example
         * attr_list.get(0).get(1).getAttr_value(); either level may be null or shorter than
         * expected.
         */
        private List<List<AttrBean>> attr_list;

        private String url;
        /**
         * sale_total is text like the price fields and must be parsed before any numeric use.
         */
        private String sale_total;

        /**
         * Being a primitive, this is false unless setPlaceHolderData(true) is called, so code that
         * builds such items must set it explicitly.
         */
        private boolean isPlaceHolderData; //是否为占位用的假数据

        public String getGoods_img_min_xcx() {
            return goods_img_min_xcx;
        }

        public void setGoods_img_min_xcx(String goods_img_min_xcx) {
            this.goods_img_min_xcx = goods_img_min_xcx;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getFactory_price() {
            return factory_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_img_max() {
            return goods_img_max;
        }

        public String getGoods_img_min() {
            return goods_img_min;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getGoods_sort() {
            return goods_sort;
        }

        public String getGoods_suit_num() {
            return goods_suit_num;
        }

        public String getGoods_tag_img() {
            return goods_tag_img;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getInternal_wholesale_price() {
            return internal_wholesale_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSuit_goods_sort() {
            return suit_goods_sort;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setFactory_price(String factory_price) {
            this.factory_price = factory_price;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_img_max(String goods_img_max) {
            this.goods_img_max = goods_img_max;
        }

        public void setGoods_img_min(String goods_img_min) {
            this.goods_img_min = goods_img_min;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public void setGoods_sort(String goods_sort) {
            this.goods_sort = goods_sort;
        }

        public void setGoods_suit_num(String goods_suit_num) {
            this.goods_suit_num = goods_suit_num;
        }

        public void setGoods_tag_img(String goods_tag_img) {
            this.goods_tag_img = goods_tag_img;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setInternal_wholesale_price(String internal_wholesale_price) {
            this.internal_wholesale_price = internal_wholesale_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setSuit_goods_sort(String suit_goods_sort) {
            this.suit_goods_sort = suit_goods_sort;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        /**
         * The getter and setter follow the boolean bean pattern, so the property they expose is
         * named placeHolderData while the field keeps the is prefix; a tool that maps by field
         * name and one that maps by accessor name see different keys.
         */
        public boolean isPlaceHolderData() {
            return isPlaceHolderData;
        }

        public void setPlaceHolderData(boolean placeHolderData) {
            isPlaceHolderData = placeHolderData;
        }

        /**
         * Returns the stored outer list itself, so edits to it or to its inner lists change this
         * bean.
         */
        public List<List<AttrBean>> getAttr_list() {
            return attr_list;
        }

        public void setAttr_list(List<List<AttrBean>> attr_list) {
            this.attr_list = attr_list;
        }

        public String getUrl() {
            return url;
        }

        public String getSale_total() {
            return sale_total;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSale_total(String sale_total) {
            this.sale_total = sale_total;
        }

        @Override
        public String toString() {
            // Prints nineteen of the String fields. attr_list, url, sale_total, goods_img_min_xcx
            // and the placeholder flag are left out, so logged output does not show them.
            return "SuitGoodsBean{" +
                    "brand_id='" + brand_id + '\'' +
                    ", cat_id='" + cat_id + '\'' +
                    ", cat_name='" + cat_name + '\'' +
                    ", factory_price='" + factory_price + '\'' +
                    ", goods_id='" + goods_id + '\'' +
                    ", goods_img='" + goods_img + '\'' +
                    ", goods_img_max='" + goods_img_max + '\'' +
                    ", goods_img_min='" + goods_img_min + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", goods_sn='" + goods_sn + '\'' +
                    ", goods_sort='" + goods_sort + '\'' +
                    ", goods_suit_num='" + goods_suit_num + '\'' +
                    ", goods_tag_img='" + goods_tag_img + '\'' +
                    ", goods_type='" + goods_type + '\'' +
                    ", internal_wholesale_price='" + internal_wholesale_price + '\'' +
                    ", market_price='" + market_price + '\'' +
                    ", shop_price='" + shop_price + '\'' +
                    ", suit_goods_sort='" + suit_goods_sort + '\'' +
                    ", wholesale_price='" + wholesale_price + '\'' +
                    '}';
        }
    }

    /**
     * One name-value pair inside SuitGoodsBean.attr_list. Both parts are Strings that stay null
     * until set, and with no toString override, printing it gives the default class-name-and-hash
     * form.
     */
    public static class AttrBean {
        private String attr_name;
        private String attr_value;

        public String getAttr_name() {
            return attr_name;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }
    }
}
