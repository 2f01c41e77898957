/*
 * Holds one styled section: two name strings, two background image strings, a goods block and a
 * brand block, on top of whatever CommonBean carries. The nested StyleManageGoods wraps a list of
 * GoodsBean, and StyleManageBrand pairs a list of BrandBean with a tab name. All three types are
 * plain mutable holders with no checks.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class StyleManageBean extends CommonBean {

    private String style_name_1;
    private String style_name_2;
    /**
     * background_img and backgroud_img_xcx are two independent fields with their own accessors;
     * setting one does not change the other.
     */
    private String background_img;
    private StyleManageGoods goods;
    private StyleManageBrand brand;
    private String backgroud_img_xcx;

    public String getStyle_name_1() {
        return style_name_1;
    }

    public String getStyle_name_2() {
        return style_name_2;
    }

    public String getBackground_img() {
        return background_img;
    }

    public StyleManageGoods getGoods() {
        return goods;
    }

    public StyleManageBrand getBrand() {
        return brand;
    }

    public String getBackgroud_img_xcx() {
        return backgroud_img_xcx;
    }

    public void setStyle_name_1(String style_name_1) {
        this.style_name_1 = style_name_1;
    }

    public void setStyle_name_2(String style_name_2) {
        this.style_name_2 = style_name_2;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public void setGoods(StyleManageGoods goods) {
        this.goods = goods;
    }

    public void setBrand(StyleManageBrand brand) {
        this.brand = brand;
    }

    public void setBackgroud_img_xcx(String backgroud_img_xcx) {
        this.backgroud_img_xcx = backgroud_img_xcx;
    }

    /**
     * Prints only the fields declared in this class, so anything inherited from CommonBean is
     * missing. goods prints through StyleManageGoods.toString. brand's class has no toString
     * override, so it prints as the default class name and hash code, or as null if unset.
     */
    @Override
    public String toString() {
        return "StyleManageBean{" +
                "style_name_1='" + style_name_1 + '\'' +
                ", style_name_2='" + style_name_2 + '\'' +
                ", background_img='" + background_img + '\'' +
                ", goods=" + goods +
                ", brand=" + brand +
                ", backgroud_img_xcx='" + backgroud_img_xcx + '\'' +
                '}';
    }


    /**
     * The toString sits above the field it prints; Java allows this because member order does not
     * affect field access.
     */
    public static class StyleManageGoods {
        @Override
        public String toString() {
            return "StyleManageGoods{" +
                    "goods_list=" + goods_list +
                    '}';
        }

        private List<GoodsBean> goods_list;

        public List<GoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsBean> goods_list) {
            this.goods_list = goods_list;
        }
    }

    /**
     * Unlike StyleManageGoods, this class has no toString override; printing it gives the default
     * class name and hash code.
     */
    public static class StyleManageBrand {

        private List<BrandBean> list;
        private String tab_name;

        public List<BrandBean> getList() {
            return list;
        }

        public String getTab_name() {
            return tab_name;
        }

        public void setList(List<BrandBean> list) {
            this.list = list;
        }

        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }
    }
}
