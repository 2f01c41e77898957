/*
 * Carries three String ids, brand_id, cart_id and service_id, set one by one through setters with
 * no check that any is present. A field that is never set stays null.
 */
package com.mimefen.wmj.bean.tm;

//订单配送服务商请求接口所需构造的数据类型
public class OrderServiceProviderParamBean {
    private String brand_id;
    private String cart_id;
    private String service_id;

    public String getBrand_id() {
        return brand_id;
    }

    public String getCart_id() {
        return cart_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}
