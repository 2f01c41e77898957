/*
 * Holds one search response. The BaseBean payload is a DataBean with paging numbers, the keywords,
 * two URL strings, the matching goods, and the category, brand and attribute lists. Every member
 * is a plain getter or setter with no checks or derived values, so all meaning comes from whoever
 * fills and reads it.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class SearchResultBean extends BaseBean<SearchResultBean.DataBean> {

    /**
     * Int fields start at 0 and String and List fields at null. A response without goods_list
     * therefore leaves getGoods_list() returning null rather than an empty list, so callers need a
     * null check before iterating. DataBean has no toString override, so printing it gives the
     * default class name and hash code.
     */
    public static class DataBean {

        private int current_page;
        /**
         * is_search is stored as an int, not a boolean, so how a value such as 0 or 1 is tested is
         * left to the reader.
         */
        private int is_search;
        private String keywords;
        /**
         * pn, psort and px are stored and returned as given; nothing in this class interprets or
         * checks them.
         */
        private int pn;
        /**
         * price_base_url and select_url are kept as raw strings; this class does not build them or
         * add query parameters.
         */
        private String price_base_url;
        private int psort;
        private int px;
        private int total_page;
        private String select_url;
        private List<GoodsBean> goods_list;
        private List<SearchCategoryBean> category_list;
        private List<BrandBean> brand_list;
        private List<GoodsFilterAttrBean> attr;
        /**
         * category_name is a separate field from category_list, with its own accessors; the two
         * are not kept in step here.
         */
        private String category_name;

        public List<GoodsFilterAttrBean> getAttr() {
            return attr;
        }

        public List<BrandBean> getBrand_list() {
            return brand_list;
        }

        public List<SearchCategoryBean> getCategory_list() {
            return category_list;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getIs_search() {
            return is_search;
        }

        public String getKeywords() {
            return keywords;
        }

        public int getPn() {
            return pn;
        }

        public String getPrice_base_url() {
            return price_base_url;
        }

        public int getPsort() {
            return psort;
        }

        public int getPx() {
            return px;
        }

        public String getSelect_url() {
            return select_url;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<GoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setAttr(List<GoodsFilterAttrBean> attr) {
            this.attr = attr;
        }

        public void setBrand_list(List<BrandBean> brand_list) {
            this.brand_list = brand_list;
        }

        public void setCategory_list(List<SearchCategoryBean> category_list) {
            this.category_list = category_list;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setIs_search(int is_search) {
            this.is_search = is_search;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setPn(int pn) {
            this.pn = pn;
        }

        public void setPrice_base_url(String price_base_url) {
            this.price_base_url = price_base_url;
        }

        public void setPsort(int psort) {
            this.psort = psort;
        }

        public void setPx(int px) {
            this.px = px;
        }

        public void setSelect_url(String select_url) {
            this.select_url = select_url;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setGoods_list(List<GoodsBean> goods_list) {
            this.goods_list = goods_list;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }
}
