/*
 * Groups a list of OrderGoodsBean items with brand, seller, service-provider and wuliu_type
 * strings. It also has camelCase fields for a freight total, whether to show the delivery-method
 * choice, the chosen delivery method, the chosen install type and a placeholder flag. Lists of
 * this type fill the three group lists of OrderDetailResultBean.DataBean, and every value moves
 * only through plain getters and setters.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

//订单商品品牌
public class OrderGoodsListInfoBean {
    /**
     * Kept as a String and, unlike the other fields, left out of toString.
     */
    private String kuaidiFreightTotalPrice;//快递邮费合计价格
    private String brand_id;
    private String brand_name;
    private String postscript;

    private String seller_address;
    private String seller_id;
    private String server_provider;
    private String server_provider_address;
    private String wuliu_type;



    /**
     * Defaults to false, so the choice stays hidden until setShowSendWay(true) is called. sendWay
     * defaults to 0, which cannot be told apart from an explicit choice coded 0.
     */
    private boolean isShowSendWay;//是否展示选择发货方式的UI
    private int sendWay;//选择的发货方式

    /**
     * Returned by reference from getList, and null until set.
     */
    private List<OrderGoodsBean> list;

    /**
     * Like sendWay, this int reads 0 until set, and the allowed codes are not defined in this
     * class.
     */
    private int selectInstallType;//用户选择的安装类型

    //判断是否为占位数据
    private boolean isPlaceHolderData;

    public String getKuaidiFreightTotalPrice() {
        return kuaidiFreightTotalPrice;
    }

    public void setKuaidiFreightTotalPrice(String kuaidiFreightTotalPrice) {
        this.kuaidiFreightTotalPrice = kuaidiFreightTotalPrice;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getSeller_address() {
        return seller_address;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getServer_provider() {
        return server_provider;
    }

    public String getServer_provider_address() {
        return server_provider_address;
    }

    public String getWuliu_type() {
        return wuliu_type;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setSeller_address(String seller_address) {
        this.seller_address = seller_address;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setServer_provider(String server_provider) {
        this.server_provider = server_provider;
    }

    public void setServer_provider_address(String server_provider_address) {
        this.server_provider_address = server_provider_address;
    }

    public void setWuliu_type(String wuliu_type) {
        this.wuliu_type = wuliu_type;
    }

    public List<OrderGoodsBean> getList() {
        return list;
    }

    public void setList(List<OrderGoodsBean> list) {
        this.list = list;
    }

    public int getSendWay() {
        return sendWay;
    }

    public void setSendWay(int sendWay) {
        this.sendWay = sendWay;
    }

    public boolean isShowSendWay() {
        return isShowSendWay;
    }

    public void setShowSendWay(boolean showSendWay) {
        isShowSendWay = showSendWay;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public boolean isPlaceHolderData() {
        return isPlaceHolderData;
    }

    public void setPlaceHolderData(boolean placeHolderData) {
        isPlaceHolderData = placeHolderData;
    }

    public int getSelectInstallType() {
        return selectInstallType;
    }

    public void setSelectInstallType(int selectInstallType) {
        this.selectInstallType = selectInstallType;
    }

    @Override
    public String toString() {
        // Prints every field except kuaidiFreightTotalPrice. server_provider is printed without
        // the quotes its neighbours get, so a null value shows as server_provider=null while
        // seller_id shows seller_id='null'.
        return "OrderGoodsListInfoBean{" +
                "brand_id='" + brand_id + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", postscript='" + postscript + '\'' +
                ", seller_address='" + seller_address + '\'' +
                ", seller_id='" + seller_id + '\'' +
                ", server_provider=" + server_provider +
                ", server_provider_address='" + server_provider_address + '\'' +
                ", wuliu_type='" + wuliu_type + '\'' +
                ", list=" + list +
                ", isShowSendWay=" + isShowSendWay +
                ", sendWay=" + sendWay +
                ", selectInstallType=" + selectInstallType +
                ", isPlaceHolderData=" + isPlaceHolderData +
                '}';
    }
}
