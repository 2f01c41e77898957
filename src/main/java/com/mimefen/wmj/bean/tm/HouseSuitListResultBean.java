/*
 * Models a paged list of house suits as a BaseBean result whose payload is DataBean. DataBean
 * carries page counters, banner image strings, two nested filter-item lists and a list of
 * HouseSuitBean entries, and each HouseSuitBean holds a list of SuitImageBean. All three nested
 * classes are static, so each can be built without an outer instance. State lives only in private
 * fields reached through plain getters and setters, and no method checks, copies or derives any
 * value.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * Passing DataBean as the type argument makes it the payload type that BaseBean is parameterised
 * on.
 */
public class HouseSuitListResultBean extends BaseBean<HouseSuitListResultBean.DataBean> {
    public static class DataBean{
        /**
         * The three page counters are int and default to 0, so a DataBean never filled reports
         * zero items and page 0 rather than null. Nothing here checks that cur_page stays within
         * page_count.
         */
        private int all_num;
        private int cur_page;
        private int page_count;
        private List<String> banner_images;
        /**
         * Each filter set is a list of string lists, and this class fixes no length or order for
         * an inner list. Nothing checks row length, so check an inner list's size before indexing
         * into it.
         */
        private List<List<String>> type_search_items;
        private List<List<String>> price_search_items;
        private List<HouseSuitBean> data;

        /**
         * Defaults to false, so only an instance given setPlaceHolderData(true) counts as a
         * placeholder. The bean property formed by the accessor pair is placeHolderData, not the
         * field name isPlaceHolderData.
         */
        private boolean isPlaceHolderData;//判断是否为占位数据

        public int getAll_num() {
            return all_num;
        }

        public int getCur_page() {
            return cur_page;
        }

        public int getPage_count() {
            return page_count;
        }

        /**
         * The list getters hand back the stored list itself rather than a copy, so adding to or
         * clearing the returned list changes this DataBean. A list that was never set comes back
         * as null.
         */
        public List<String> getBanner_images() {
            return banner_images;
        }

        public List<List<String>> getType_search_items() {
            return type_search_items;
        }

        public List<List<String>> getPrice_search_items() {
            return price_search_items;
        }

        public List<HouseSuitBean> getData() {
            return data;
        }

        public boolean isPlaceHolderData() {
            return isPlaceHolderData;
        }

        public void setAll_num(int all_num) {
            this.all_num = all_num;
        }

        public void setCur_page(int cur_page) {
            this.cur_page = cur_page;
        }

        public void setPage_count(int page_count) {
            this.page_count = page_count;
        }

        public void setBanner_images(List<String> banner_images) {
            this.banner_images = banner_images;
        }

        public void setType_search_items(List<List<String>> type_search_items) {
            this.type_search_items = type_search_items;
        }

        public void setPrice_search_items(List<List<String>> price_search_items) {
            this.price_search_items = price_search_items;
        }

        public void setData(List<HouseSuitBean> data) {
            this.data = data;
        }

        public void setPlaceHolderData(boolean placeHolderData) {
            isPlaceHolderData = placeHolderData;
        }
    }

    /**
     * One suit entry. Every field except index and the placeholder flag is a String, including
     * count and price values such as click_count, sale_total and shop_price. Arithmetic or numeric
     * sorting on them therefore needs explicit parsing, with handling for null or non-numeric
     * text.
     */
    public static class HouseSuitBean{

        private String brand_id;
        private String brand_name;
        private String cat_brand_id;
        private String cat_id;
        private String click_count;
        private String company_id;
        private String goods_fg;
        private String goods_id;
        private String goods_name;
        private String goods_sn;
        private String goods_suit_num;//套餐编号
        private String is_number_price;
        private String is_platform_show;
        private String is_show_search;
        private String sale_total;
        private String shop_price;
        private String subtitle;
        private String suit_id;
        private String url;
        private List<SuitImageBean> img_arr;

        /**
         * index defaults to 0 and changes only through setIndex. It is not part of toString, so
         * logs never show it.
         */
        private int index;

        /**
         * Follows the same default-false rule as DataBean's flag, and it is also left out of
         * toString.
         */
        private boolean isPlaceHolderData;//判断是否为占位数据

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getCat_brand_id() {
            return cat_brand_id;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getGoods_fg() {
            return goods_fg;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getGoods_suit_num() {
            return goods_suit_num;
        }

        public String getIs_number_price() {
            return is_number_price;
        }

        public String getIs_platform_show() {
            return is_platform_show;
        }

        public String getIs_show_search() {
            return is_show_search;
        }

        public String getSale_total() {
            return sale_total;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSuit_id() {
            return suit_id;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Returns the live image list, or null when none was set.
         */
        public List<SuitImageBean> getImg_arr() {
            return img_arr;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setCat_brand_id(String cat_brand_id) {
            this.cat_brand_id = cat_brand_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setGoods_fg(String goods_fg) {
            this.goods_fg = goods_fg;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public void setGoods_suit_num(String goods_suit_num) {
            this.goods_suit_num = goods_suit_num;
        }

        public void setIs_number_price(String is_number_price) {
            this.is_number_price = is_number_price;
        }

        public void setIs_platform_show(String is_platform_show) {
            this.is_platform_show = is_platform_show;
        }

        public void setIs_show_search(String is_show_search) {
            this.is_show_search = is_show_search;
        }

        public void setSale_total(String sale_total) {
            this.sale_total = sale_total;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSuit_id(String suit_id) {
            this.suit_id = suit_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImg_arr(List<SuitImageBean> img_arr) {
            this.img_arr = img_arr;
        }

        public boolean isPlaceHolderData() {
            return isPlaceHolderData;
        }

        public void setPlaceHolderData(boolean placeHolderData) {
            isPlaceHolderData = placeHolderData;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public String toString() {
            // Concatenates every field except index and isPlaceHolderData. A null String prints as
            // the text null inside the quotes, so an unset brand_id gives brand_id='null', which
            // looks the same as the literal string "null". img_arr prints through List.toString,
            // and each SuitImageBean uses the inherited Object.toString because that class does
            // not override it.
            return "HouseSuitBean{" +
                    "brand_id='" + brand_id + '\'' +
                    ", brand_name='" + brand_name + '\'' +
                    ", cat_brand_id='" + cat_brand_id + '\'' +
                    ", cat_id='" + cat_id + '\'' +
                    ", click_count='" + click_count + '\'' +
                    ", company_id='" + company_id + '\'' +
                    ", goods_fg='" + goods_fg + '\'' +
                    ", goods_id='" + goods_id + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", goods_sn='" + goods_sn + '\'' +
                    ", goods_suit_num='" + goods_suit_num + '\'' +
                    ", is_number_price='" + is_number_price + '\'' +
                    ", is_platform_show='" + is_platform_show + '\'' +
                    ", is_show_search='" + is_show_search + '\'' +
                    ", sale_total='" + sale_total + '\'' +
                    ", shop_price='" + shop_price + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", suit_id='" + suit_id + '\'' +
                    ", url='" + url + '\'' +
                    ", img_arr=" + img_arr +
                    '}';
        }
    }

    /**
     * Image entry for a suit. url and goods_tag_img are independent strings, and nothing here
     * links or checks them. The class has no toString, so an instance prints as its class name
     * plus a hash code.
     */
    public static class SuitImageBean{
        private String url;
        private String goods_tag_img;

        public String getUrl() {
            return url;
        }

        public String getGoods_tag_img() {
            return goods_tag_img;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setGoods_tag_img(String goods_tag_img) {
            this.goods_tag_img = goods_tag_img;
        }
    }
}
