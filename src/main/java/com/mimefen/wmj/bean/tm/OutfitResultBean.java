/*
 * Holds one response whose payload is a list of groups, each a DataBean with an id, a name, a
 * count, a price string, its own list of GoodsBean and a placeholder flag. DataBean is a plain
 * mutable holder: setters store values as given and getters return them with no copying or checks.
 * The placeholder flag lets one list hold both placeholder entries and real ones and tell them
 * apart later.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * Extends com.mimefen.wmj.bean.BaseBean by its full name, not the BaseBean in this package that the
 * sibling result beans use. The payload is a list of DataBean.
 */
public class OutfitResultBean extends com.mimefen.wmj.bean.BaseBean<List<OutfitResultBean.DataBean>> {

    /**
     * One entry of the payload. Until set, id and selectChildGoodsNum are 0, name, totalPrice and
     * list are null, and isPlaceHolderData is false.
     */
    public static class DataBean {

        private long id;
        private String name;
        private int selectChildGoodsNum;
        /**
         * The total is kept as a String, so any arithmetic on it needs parsing first; nothing in
         * this class converts it.
         */
        private String totalPrice;
        /**
         * setList stores the reference it is given and getList returns that same reference, so
         * changes made through getList() show up in this entry.
         */
        private List<GoodsBean> list;
        private boolean isPlaceHolderData; //标识是否为占位数据

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSelectChildGoodsNum() {
            return selectChildGoodsNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public List<GoodsBean> getList() {
            return list;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelectChildGoodsNum(int selectChildGoodsNum) {
            this.selectChildGoodsNum = selectChildGoodsNum;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setList(List<GoodsBean> list) {
            this.list = list;
        }

        public boolean isPlaceHolderData() {
            return isPlaceHolderData;
        }

        /**
         * This accessor pair drops the field's "is" prefix, so JavaBeans-style tools see a
         * property named placeHolderData.
         */
        public void setPlaceHolderData(boolean placeHolderData) {
            isPlaceHolderData = placeHolderData;
        }

        /**
         * Prints all six fields. name and totalPrice are quoted, so an unset name shows as
         * name='null', and list is printed through the List's own toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", selectChildGoodsNum=" + selectChildGoodsNum +
                    ", totalPrice='" + totalPrice + '\'' +
                    ", list=" + list +
                    ", isPlaceHolderData=" + isPlaceHolderData +
                    '}';
        }
    }
}
