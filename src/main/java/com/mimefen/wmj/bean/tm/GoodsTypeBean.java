/*
 * Adds a mutable selected flag to CommonBean so that a list of categories can mark the current
 * one.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 首页底部商品分类（cat_tab）：CommonBean 加上选中状态。
 */
public class GoodsTypeBean extends CommonBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
