/*
 * Plain holder for one located position: address parts from country down to street, plus the
 * coordinates.
 */
package com.mimefen.wmj.bean;

/**
 * 定位结果，以 JSON 保存。
 */
public class LocationBean {
    /**
     * Every field defaults to null until set, so any part of the address may be absent.
     */
    private String addr;
    private String city;
    private String country;
    private String district;
    /**
     * Coordinates are stored as text, not numbers, so readers parse them before doing arithmetic,
     * and an unset value is null rather than 0.
     */
    private String latitude;
    private String longitude;
    private String province;
    private String street;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
