/*
 * Response wrapper whose payload pairs a list of StyleManageBean sections with a list of
 * GoodsTypeBean tabs, both held by reference in DataBean.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class StyleManageResultBean extends BaseBean<StyleManageResultBean.DataBean> {

    public static class DataBean {
        /**
         * Prints both lists through List.toString, which calls each StyleManageBean's own
         * toString; a list never set prints as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "style_manage=" + style_manage +
                    ", cat_tab=" + cat_tab +
                    '}';
        }

        private List<StyleManageBean> style_manage;
        private List<GoodsTypeBean> cat_tab;

        public List<GoodsTypeBean> getCat_tab() {
            return cat_tab;
        }

        public List<StyleManageBean> getStyle_manage() {
            return style_manage;
        }

        public void setCat_tab(List<GoodsTypeBean> cat_tab) {
            this.cat_tab = cat_tab;
        }

        public void setStyle_manage(List<StyleManageBean> style_manage) {
            this.style_manage = style_manage;
        }
    }
}
