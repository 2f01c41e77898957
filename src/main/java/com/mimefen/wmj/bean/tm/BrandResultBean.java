/*
 * Wraps a page of brands: BaseBean's payload is BandDataBean, which pairs a count with the
 * BrandBean list.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * 品牌的json信息
 */
public class BrandResultBean extends BaseBean<BrandResultBean.BandDataBean> {

    public static class BandDataBean {
        /**
         * Kept apart from list, so nothing makes it equal list.size(); it is the value the
         * response carried.
         */
        private int count;
        private List<BrandBean> list;

        public int getCount() {
            return count;
        }

        public List<BrandBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<BrandBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "count=" + count +
                    ", list=" + list +
                    '}';
        }
    }
}
