/*
 * Holds four independent strings that tie a node value to a seller and brand. It shares the
 * seller_id, brand_id and brand_name field names with OrderGoodsListInfoBean, and has no toString,
 * validation or derived values.
 */
package com.mimefen.wmj.bean.tm;

public class OrderNodeBean {
    private String seller_id;
    private String brand_name;
    private String brand_id;
    private String node;

    public String getSeller_id() {
        return seller_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getNode() {
        return node;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setNode(String node) {
        this.node = node;
    }
}
