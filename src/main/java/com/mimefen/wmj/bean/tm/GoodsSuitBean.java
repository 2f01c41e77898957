/*
 * Holds one suit record as plain text fields plus the goods that belong to it, with a getter and
 * setter for each field and a toString that prints every field. GoodsSuitResultBean.SuitBean
 * carries a list of these, so a filled instance is reached through that result's data. No method
 * checks or converts values: each setter replaces the stored reference and each getter returns it
 * unchanged.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

//套装组合
public class GoodsSuitBean {
    /**
     * Every scalar field is a String, even those whose names suggest numbers, times or flags, so
     * callers must parse them before use; any field that is never set stays null.
     */
    private String add_time;
    private String company_id;
    private String is_check;
    private String is_delect;
    private String matter_url;
    private String remark;
    private String set_discount_goods_num;
    private String show_platform;
    private String sort_suit;
    private String suit_classify_id;
    private String suit_id;
    private String suit_image;
    private String suit_name;
    private String suit_type_id;
    /**
     * Arithmetic on this value needs an explicit parse such as Double.parseDouble, which throws on
     * null or non-numeric text, so check the value before converting it.
     */
    private String total_discount;
    private String update_time;
    /**
     * x_coordinate and y_coordinate are two separate strings, and nothing here keeps them both set
     * or both null, so a caller may find one without the other.
     */
    private String x_coordinate;
    private String y_coordinate;
    /**
     * Null until setList is called.
     */
    private List<GoodsBean> list;

    public String getAdd_time() {
        return add_time;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getIs_check() {
        return is_check;
    }

    public String getIs_delect() {
        return is_delect;
    }

    public String getMatter_url() {
        return matter_url;
    }

    public String getRemark() {
        return remark;
    }

    public String getSet_discount_goods_num() {
        return set_discount_goods_num;
    }

    public String getShow_platform() {
        return show_platform;
    }

    public String getSort_suit() {
        return sort_suit;
    }

    public String getSuit_classify_id() {
        return suit_classify_id;
    }

    public String getSuit_id() {
        return suit_id;
    }

    public String getSuit_image() {
        return suit_image;
    }

    public String getSuit_name() {
        return suit_name;
    }

    public String getSuit_type_id() {
        return suit_type_id;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getX_coordinate() {
        return x_coordinate;
    }

    public String getY_coordinate() {
        return y_coordinate;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public void setIs_delect(String is_delect) {
        this.is_delect = is_delect;
    }

    public void setMatter_url(String matter_url) {
        this.matter_url = matter_url;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSet_discount_goods_num(String set_discount_goods_num) {
        this.set_discount_goods_num = set_discount_goods_num;
    }

    public void setShow_platform(String show_platform) {
        this.show_platform = show_platform;
    }

    public void setSort_suit(String sort_suit) {
        this.sort_suit = sort_suit;
    }

    public void setSuit_classify_id(String suit_classify_id) {
        this.suit_classify_id = suit_classify_id;
    }

    public void setSuit_id(String suit_id) {
        this.suit_id = suit_id;
    }

    public void setSuit_image(String suit_image) {
        this.suit_image = suit_image;
    }

    public void setSuit_name(String suit_name) {
        this.suit_name = suit_name;
    }

    public void setSuit_type_id(String suit_type_id) {
        this.suit_type_id = suit_type_id;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setX_coordinate(String x_coordinate) {
        this.x_coordinate = x_coordinate;
    }

    public void setY_coordinate(String y_coordinate) {
        this.y_coordinate = y_coordinate;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * contents; check for null before iterating.
     */
    public List<GoodsBean> getList() {
        return list;
    }

    /**
     * Stores the given reference as it is, so a later change to the caller's list also appears
     * here.
     */
    public void setList(List<GoodsBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null String field prints as 'null' inside quotes,
        // for example add_time='null', and the list is rendered through List.toString, which calls
        // toString on each GoodsBean.
        return "GoodsSuitBean{" +
                "add_time='" + add_time + '\'' +
                ", company_id='" + company_id + '\'' +
                ", is_check='" + is_check + '\'' +
                ", is_delect='" + is_delect + '\'' +
                ", matter_url='" + matter_url + '\'' +
                ", remark='" + remark + '\'' +
                ", set_discount_goods_num='" + set_discount_goods_num + '\'' +
                ", show_platform='" + show_platform + '\'' +
                ", sort_suit='" + sort_suit + '\'' +
                ", suit_classify_id='" + suit_classify_id + '\'' +
                ", suit_id='" + suit_id + '\'' +
                ", suit_image='" + suit_image + '\'' +
                ", suit_name='" + suit_name + '\'' +
                ", suit_type_id='" + suit_type_id + '\'' +
                ", total_discount='" + total_discount + '\'' +
                ", update_time='" + update_time + '\'' +
                ", x_coordinate='" + x_coordinate + '\'' +
                ", y_coordinate='" + y_coordinate + '\'' +
                ", list=" + list +
                '}';
    }
}
