/*
 * Groups cart goods under a name with two text check markers and the GoodsBean list, and adds two
 * booleans, one marking filler groups and one saying whether the group can be selected, both false
 * until set.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * 购物车中按分组的商品列表
 */
public class BuyCarGoodsListBean {
    private String brand_check;
    /**
     * brand_check and is_check are strings, so checked state must be compared as text, not tested
     * as a boolean.
     */
    private String is_check;
    private String name;
    private List<GoodsBean> list;

    private boolean isPlaceHolderData;
    private boolean isCanSelect;//是否可选

    public String getBrand_check() {
        return brand_check;
    }

    public String getIs_check() {
        return is_check;
    }

    public String getName() {
        return name;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public void setBrand_check(String brand_check) {
        this.brand_check = brand_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }

    public boolean isPlaceHolderData() {
        return isPlaceHolderData;
    }

    public void setPlaceHolderData(boolean placeHolderData) {
        isPlaceHolderData = placeHolderData;
    }

    public boolean isCanSelect() {
        return isCanSelect;
    }

    public void setCanSelect(boolean canSelect) {
        isCanSelect = canSelect;
    }

    /**
     * Leaves out isPlaceHolderData and isCanSelect, so log output cannot show whether a group is
     * filler or selectable.
     */
    @Override
    public String toString() {
        return "BuyCarGoodsListBean{" +
                "brand_check='" + brand_check + '\'' +
                ", is_check='" + is_check + '\'' +
                ", name='" + name + '\'' +
                ", list=" + list +
                '}';
    }
}
