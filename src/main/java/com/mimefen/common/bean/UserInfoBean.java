/*
 * Holds one user's login data as flat String fields, filled one setter at a time and read back
 * through matching getters. Nothing is derived or validated, so every field stays null until its
 * setter runs. UserInfoResultBean carries an instance in its data field, and being Serializable
 * the object can be written with default Java serialization. Every field is a String, including
 * those whose names read as flags or privileges, so callers must compare the values as text.
 */
package com.mimefen.common.bean;

import java.io.Serializable;

/**
 * 保存用户信息的实体类
 */
public class UserInfoBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing a field makes older serialized copies unreadable. Ids are strings, so a value such
     * as "001" keeps its leading zeros.
     */
    private String user_id;
    private String company_id; // 租户
    /**
     * PHPSESSID, the two Hm_ fields and cookie are stored as separate strings; nothing in this
     * class joins them, so each must be read on its own.
     */
    private String PHPSESSID;
    private String Hm_lvt;
    private String Hm_lpvt;
    private String cookie;
    private String real_ipd;
    private String user_name;
    private String alias;
    private String avatar;
    /**
     * From here to mjr_show_suit the values are strings even where a name suggests yes/no or a
     * privilege; two separate "1" strings compared with == can be false, so test them with equals.
     */
    private String edit_project_manager;
    private String goods_card_print;
    private String is_platform;
    private String is_update_price;
    private String m_store_prefix;
    private String store_type;
    private String m_url;
    private String msg;
    private String purchase_print_order;
    private String purchase_priv;
    private String role_type;
    private String see_wholesale_price_priv;
    private String show_order_total_price;
    private String show_p_order_total_price;
    private String show_shipping_and_install;
    private String p_u_c;
    private String mjr_show_suit;

    // qq token
    private String qqToken;
    private String wechatToken;

    /**
     * Getters return the stored reference directly, or null when the matching setter was never
     * called.
     */
    public String getUser_id() {
        return user_id;
    }

    /**
     * Returned as a String, while HttpConstants.COMPANY_ID is an int, so matching the two needs a
     * conversion such as Integer.parseInt, which throws on null or non-numeric text.
     */
    public String getCompany_id() {
        return company_id;
    }

    public String getPHPSESSID() {
        return PHPSESSID;
    }

    public String getReal_ipd() {
        return real_ipd;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEdit_project_manager() {
        return edit_project_manager;
    }

    public String getGoods_card_print() {
        return goods_card_print;
    }

    public String getIs_platform() {
        return is_platform;
    }

    public String getIs_update_price() {
        return is_update_price;
    }

    public String getM_store_prefix() {
        return m_store_prefix;
    }

    public String getM_url() {
        return m_url;
    }

    /**
     * This msg is separate from UserInfoResultBean's own msg and message fields; each object keeps
     * its own value.
     */
    public String getMsg() {
        return msg;
    }

    public String getPurchase_print_order() {
        return purchase_print_order;
    }

    public String getPurchase_priv() {
        return purchase_priv;
    }

    public String getRole_type() {
        return role_type;
    }

    public String getSee_wholesale_price_priv() {
        return see_wholesale_price_priv;
    }

    public String getShow_order_total_price() {
        return show_order_total_price;
    }

    public String getShow_p_order_total_price() {
        return show_p_order_total_price;
    }

    public String getShow_shipping_and_install() {
        return show_shipping_and_install;
    }

    public String getQqToken() {
        return qqToken;
    }

    public String getWechatToken() {
        return wechatToken;
    }

    /**
     * Setters overwrite the field without checks, so passing null clears it.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setPHPSESSID(String PHPSESSID) {
        this.PHPSESSID = PHPSESSID;
    }

    public void setReal_ipd(String real_ipd) {
        this.real_ipd = real_ipd;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEdit_project_manager(String edit_project_manager) {
        this.edit_project_manager = edit_project_manager;
    }

    public void setGoods_card_print(String goods_card_print) {
        this.goods_card_print = goods_card_print;
    }

    public void setIs_platform(String is_platform) {
        this.is_platform = is_platform;
    }

    public void setIs_update_price(String is_update_price) {
        this.is_update_price = is_update_price;
    }

    public void setM_store_prefix(String m_store_prefix) {
        this.m_store_prefix = m_store_prefix;
    }

    public void setM_url(String m_url) {
        this.m_url = m_url;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPurchase_print_order(String purchase_print_order) {
        this.purchase_print_order = purchase_print_order;
    }

    public void setPurchase_priv(String purchase_priv) {
        this.purchase_priv = purchase_priv;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public void setSee_wholesale_price_priv(String see_wholesale_price_priv) {
        this.see_wholesale_price_priv = see_wholesale_price_priv;
    }

    public void setShow_order_total_price(String show_order_total_price) {
        this.show_order_total_price = show_order_total_price;
    }

    public void setShow_p_order_total_price(String show_p_order_total_price) {
        this.show_p_order_total_price = show_p_order_total_price;
    }

    public void setShow_shipping_and_install(String show_shipping_and_install) {
        this.show_shipping_and_install = show_shipping_and_install;
    }

    public void setQqToken(String qqToken) {
        this.qqToken = qqToken;
    }

    public void setWechatToken(String wechatToken) {
        this.wechatToken = wechatToken;
    }

    public String getHm_lpvt() {
        return Hm_lpvt;
    }

    public String getHm_lvt() {
        return Hm_lvt;
    }

    /**
     * The parameter is lower-case hm_lpvt, so the bare assignment writes the field Hm_lpvt without
     * this.; Java names are case-sensitive, and renaming the parameter to Hm_lpvt would make it
     * assign to itself.
     */
    public void setHm_lpvt(String hm_lpvt) {
        Hm_lpvt = hm_lpvt;
    }

    public void setHm_lvt(String hm_lvt) {
        Hm_lvt = hm_lvt;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getP_u_c() {
        return p_u_c;
    }

    public void setP_u_c(String p_u_c) {
        this.p_u_c = p_u_c;
    }

    public String getMjr_show_suit() {
        return mjr_show_suit;
    }

    public void setMjr_show_suit(String mjr_show_suit) {
        this.mjr_show_suit = mjr_show_suit;
    }

    /**
     * Concatenates the fields as name='value', with a null field printed as the text null inside
     * the quotes, e.g. user_id='null'. mjr_show_suit is the one field not included, and PHPSESSID,
     * cookie and both tokens appear in full.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "user_id='" + user_id + '\'' +
                ", company_id='" + company_id + '\'' +
                ", PHPSESSID='" + PHPSESSID + '\'' +
                ", Hm_lvt='" + Hm_lvt + '\'' +
                ", Hm_lpvt='" + Hm_lpvt + '\'' +
                ", cookie='" + cookie + '\'' +
                ", real_ipd='" + real_ipd + '\'' +
                ", user_name='" + user_name + '\'' +
                ", alias='" + alias + '\'' +
                ", avatar='" + avatar + '\'' +
                ", edit_project_manager='" + edit_project_manager + '\'' +
                ", goods_card_print='" + goods_card_print + '\'' +
                ", is_platform='" + is_platform + '\'' +
                ", is_update_price='" + is_update_price + '\'' +
                ", m_store_prefix='" + m_store_prefix + '\'' +
                ", store_type='" + store_type + '\'' +
                ", m_url='" + m_url + '\'' +
                ", msg='" + msg + '\'' +
                ", purchase_print_order='" + purchase_print_order + '\'' +
                ", purchase_priv='" + purchase_priv + '\'' +
                ", role_type='" + role_type + '\'' +
                ", see_wholesale_price_priv='" + see_wholesale_price_priv + '\'' +
                ", show_order_total_price='" + show_order_total_price + '\'' +
                ", show_p_order_total_price='" + show_p_order_total_price + '\'' +
                ", show_shipping_and_install='" + show_shipping_and_install + '\'' +
                ", p_u_c='" + p_u_c + '\'' +
                ", qqToken='" + qqToken + '\'' +
                ", wechatToken='" + wechatToken + '\'' +
                '}';
    }
}
