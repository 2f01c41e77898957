/*
 * Has the same four String fields and toString layout as ConfirmOrderBrandParamBean but is a
 * separate type, so neither can be passed where the other is expected, and a change to one does
 * not reach the other.
 */
package com.mimefen.wmj.bean.tm;

public class ConfirmOrderParamsBean {

    private String brand_id;
    private String brand_name;
    private String note;
    private String seller_id;

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getNote() {
        return note;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Setters store values unchecked, so an empty or null seller_id is kept as given and prints as
     * seller_id='' or seller_id='null'.
     */
    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    @Override
    public String toString() {
        return "ConfirmOrderParamsBean{" +
                "brand_id='" + brand_id + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", note='" + note + '\'' +
                ", seller_id='" + seller_id + '\'' +
                '}';
    }
}
