/*
 * Holds one address record as twenty plain fields, with matching getters and setters and a
 * toString that prints every field. It implements Serializable, so whole instances can go through
 * Java serialization, and since no field is transient every value goes with them. Nothing
 * validates the fields or links them to each other; each name field is stored beside its companion
 * field and is never derived from it.
 */
package com.mimefen.wmj.bean.tm;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized earlier then fail to deserialize.
 */
public class  DetailAddressInfoBean implements Serializable{

    private String address;
    private String address_id;
    private String address_name;
    private String best_time;
    /**
     * city and city_name are independent, so setting one leaves the other unchanged; the same
     * holds for province and province_name and for district and district_name, and callers must
     * keep each pair consistent themselves.
     */
    private String city;
    private String city_name;
    private String consignee;
    private String country;
    private String district;
    private String district_name;
    private String email;
    /**
     * is_default and is_show are ints rather than booleans and read 0 until set; any int is
     * accepted, and nothing here restricts them to 0 or 1.
     */
    private int is_default;
    private int is_show;
    /**
     * mobile, tel and email are unvalidated Strings, so any format, empty or null value is kept
     * exactly as given.
     */
    private String mobile;
    private String province;
    private String province_name;
    private String sign_building;
    private String tel;
    /**
     * user_id is a String, so ids must be compared with equals, not ==.
     */
    private String user_id;
    private String zipcode;

    public String getAddress() {
        return address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getBest_time() {
        return best_time;
    }

    public String getCity() {
        return city;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getEmail() {
        return email;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getSign_building() {
        return sign_building;
    }

    public String getTel() {
        return tel;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getZipcode() {
        return zipcode;
    }

    /**
     * Setters assign the reference directly, with no trimming or null checks.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public void setBest_time(String best_time) {
        this.best_time = best_time;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setSign_building(String sign_building) {
        this.sign_building = sign_building;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    @Override
    public String toString() {
        // The output includes consignee, mobile, tel and email in full, so logging this object
        // writes that contact data to the log.
        return "DetailAddressInfoBean{" +
                "address='" + address + '\'' +
                ", address_id='" + address_id + '\'' +
                ", address_name='" + address_name + '\'' +
                ", best_time='" + best_time + '\'' +
                ", city='" + city + '\'' +
                ", city_name='" + city_name + '\'' +
                ", consignee='" + consignee + '\'' +
                ", country='" + country + '\'' +
                ", district='" + district + '\'' +
                ", district_name='" + district_name + '\'' +
                ", email='" + email + '\'' +
                ", is_default=" + is_default +
                ", is_show=" + is_show +
                ", mobile='" + mobile + '\'' +
                ", province='" + province + '\'' +
                ", province_name='" + province_name + '\'' +
                ", sign_building='" + sign_building + '\'' +
                ", tel='" + tel + '\'' +
                ", user_id='" + user_id + '\'' +
                ", zipcode='" + zipcode + '\'' +
                '}';
    }
}
