/*
 * Describes one brand entry for display, with id, name, logos, description, ordering and a checked
 * marker, and extends CommonBean, whose placeholder accessors it overrides to read and write its
 * own flag. The placeholder flag lets a list mix filler entries with real brands and tell them
 * apart through the CommonBean accessors.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 品牌传递的信息：品牌id、品牌名称、品牌图片
 */
public class BrandBean extends CommonBean {
    private String brand_desc;
    private String brand_id;
    private String company_id;
    private String seller_id;
    private String site_url;
    /**
     * sort_order is text, so ordering brands by comparing it as a String places "10" before "9";
     * parse it to a number first for numeric order.
     */
    private String sort_order;
    private String brand_logo;
    private String brand_logo_url;
    private String brand_name;
    private String image_2_xcx;
    /**
     * An int rather than text, so an entry whose response omits it reads as 0.
     */
    private int is_checked;

    /**
     * Not a response field; it defaults to false, so every brand counts as real data unless
     * setPlaceHolderData(true) is called.
     */
    private boolean isPlaceHolderData;//是否是占位数据

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getBrand_logo_url() {
        return brand_logo_url;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public void setBrand_logo_url(String brand_logo_url) {
        this.brand_logo_url = brand_logo_url;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getImage_2_xcx() {
        return image_2_xcx;
    }

    public void setImage_2_xcx(String image_2_xcx) {
        this.image_2_xcx = image_2_xcx;
    }

    public String getBrand_desc() {
        return brand_desc;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSite_url() {
        return site_url;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setBrand_desc(String brand_desc) {
        this.brand_desc = brand_desc;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public int getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(int is_checked) {
        this.is_checked = is_checked;
    }

    /**
     * Overrides the CommonBean accessor, so code holding a CommonBean reference reads this field.
     */
    @Override
    public boolean isPlaceHolderData() {
        return isPlaceHolderData;
    }

    @Override
    public void setPlaceHolderData(boolean isPlaceHolderData) {
        this.isPlaceHolderData = isPlaceHolderData;
    }

    /**
     * Includes every field, the placeholder flag too, so logged output tells a filler entry apart
     * from a real one.
     */
    @Override
    public String toString() {
        return "BrandBean{" +
                "brand_desc='" + brand_desc + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", company_id='" + company_id + '\'' +
                ", seller_id='" + seller_id + '\'' +
                ", site_url='" + site_url + '\'' +
                ", sort_order='" + sort_order + '\'' +
                ", brand_logo='" + brand_logo + '\'' +
                ", brand_logo_url='" + brand_logo_url + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", image_2_xcx='" + image_2_xcx + '\'' +
                ", is_checked=" + is_checked +
                ", isPlaceHolderData=" + isPlaceHolderData +
                '}';
    }
}
