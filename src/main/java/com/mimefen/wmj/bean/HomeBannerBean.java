/*
 * Response type for a list of home-page banners. BaseBean takes List<DataBean> as its type
 * argument, and each DataBean is one banner whose image, url, jump type, sort, status and type are
 * held in plain get and set fields.
 */
package com.mimefen.wmj.bean;

import java.util.List;

public class HomeBannerBean extends BaseBean<List<HomeBannerBean.DataBean>> {
    /**
     * Int fields that are never set stay 0 and string fields stay null, so a 0 cannot be told
     * apart from a missing value.
     */
    public static class DataBean {

        private int bannerId;
        private String bannerImage;
        private int bannerJumpType;
        private int bannerSort;
        private int bannerStatus;
        private int bannerType;
        private String bannerUrl;

        public int getBannerId() {
            return bannerId;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public int getBannerJumpType() {
            return bannerJumpType;
        }

        public int getBannerSort() {
            return bannerSort;
        }

        public int getBannerStatus() {
            return bannerStatus;
        }

        public int getBannerType() {
            return bannerType;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public void setBannerJumpType(int bannerJumpType) {
            this.bannerJumpType = bannerJumpType;
        }

        public void setBannerSort(int bannerSort) {
            this.bannerSort = bannerSort;
        }

        public void setBannerStatus(int bannerStatus) {
            this.bannerStatus = bannerStatus;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        @Override
        public String toString() {
            // Prints all seven fields and quotes the two strings; a null string appears as 'null'
            // inside the quotes.
            return "DataBean{" +
                    "bannerId=" + bannerId +
                    ", bannerImage='" + bannerImage + '\'' +
                    ", bannerJumpType=" + bannerJumpType +
                    ", bannerSort=" + bannerSort +
                    ", bannerStatus=" + bannerStatus +
                    ", bannerType=" + bannerType +
                    ", bannerUrl='" + bannerUrl + '\'' +
                    '}';
        }
    }
}
