/*
 * Holds the details stored in an order's gear_info: twelve String fields and one float, each with
 * a plain getter and setter and no validation. An OrderBean reaches it through getGear_info. The
 * class defines no toString, so printing an instance shows only its class name and hash code.
 */
package com.mimefen.wmj.bean.tm;

public class OrderGearInfoBean {
    private String add_time;
    private String gear_id;
    /**
     * This gear_info is a String, distinct from OrderBean's gear_info field, which holds this
     * whole object.
     */
    private String gear_info;
    private String gear_name;
    private String goods_amount;
    private String is_pc_show;
    /**
     * is_show_retail_price is a float while its sibling is_show_suit_price is a String, so the two
     * cannot be tested the same way. When unset, the float reads 0.0f.
     */
    private float is_show_retail_price;
    private String is_show_suit_price;
    private String mode;
    private String order_gear_id;
    /**
     * A String, like OrderBean.order_id, so the two compare with equals rather than ==.
     */
    private String order_id;
    /**
     * price_cap and goods_amount are text, so any numeric limit check must parse them first.
     */
    private String price_cap;
    private String wholesale_buy_it_now;

    public String getAdd_time() {
        return add_time;
    }

    public String getGear_id() {
        return gear_id;
    }

    public String getGear_info() {
        return gear_info;
    }

    public String getGear_name() {
        return gear_name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getIs_pc_show() {
        return is_pc_show;
    }

    public float getIs_show_retail_price() {
        return is_show_retail_price;
    }

    public String getIs_show_suit_price() {
        return is_show_suit_price;
    }

    public String getMode() {
        return mode;
    }

    public String getOrder_gear_id() {
        return order_gear_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice_cap() {
        return price_cap;
    }

    public String getWholesale_buy_it_now() {
        return wholesale_buy_it_now;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setGear_id(String gear_id) {
        this.gear_id = gear_id;
    }

    public void setGear_info(String gear_info) {
        this.gear_info = gear_info;
    }

    public void setGear_name(String gear_name) {
        this.gear_name = gear_name;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setIs_pc_show(String is_pc_show) {
        this.is_pc_show = is_pc_show;
    }

    public void setIs_show_retail_price(float is_show_retail_price) {
        this.is_show_retail_price = is_show_retail_price;
    }

    public void setIs_show_suit_price(String is_show_suit_price) {
        this.is_show_suit_price = is_show_suit_price;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOrder_gear_id(String order_gear_id) {
        this.order_gear_id = order_gear_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPrice_cap(String price_cap) {
        this.price_cap = price_cap;
    }

    public void setWholesale_buy_it_now(String wholesale_buy_it_now) {
        this.wholesale_buy_it_now = wholesale_buy_it_now;
    }
}
