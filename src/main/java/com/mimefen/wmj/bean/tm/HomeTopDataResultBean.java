/*
 * Sets a BaseBean response's payload to DataBean, which gathers four independent lists: banners,
 * SmallAdvertisingBean entries, GoodsThingBean tabs and BrandBean entries. The class holds no
 * logic; each list is stored and returned by reference and stays null until its setter runs.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class HomeTopDataResultBean extends BaseBean<HomeTopDataResultBean.DataBean> {
    public static class DataBean {
        /**
         * banner : []
         * cate : []
         * goodsthing : []
         * newbrands : []
         */

        private List<HomeBannerBean> banner;
        /**
         * The field name cate does not match its element type SmallAdvertisingBean; getCate and
         * setCate are paired with this name, so renaming it means renaming both accessors.
         */
        private List<SmallAdvertisingBean> cate;
        private List<GoodsThingBean> goodsthing;
        private List<BrandBean> newbrands;

        public List<HomeBannerBean> getBanner() {
            return banner;
        }

        public List<SmallAdvertisingBean> getCate() {
            return cate;
        }

        public List<GoodsThingBean> getGoodsthing() {
            return goodsthing;
        }

        public List<BrandBean> getNewbrands() {
            return newbrands;
        }

        public void setBanner(List<HomeBannerBean> banner) {
            this.banner = banner;
        }

        public void setCate(List<SmallAdvertisingBean> cate) {
            this.cate = cate;
        }

        public void setGoodsthing(List<GoodsThingBean> goodsthing) {
            this.goodsthing = goodsthing;
        }

        public void setNewbrands(List<BrandBean> newbrands) {
            this.newbrands = newbrands;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "banner=" + banner +
                    ", cate=" + cate +
                    ", goodsthing=" + goodsthing +
                    ", newbrands=" + newbrands +
                    '}';
        }
    }
}
