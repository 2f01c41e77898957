/*
 * Holds one image entry with a goods_id field: eight String fields, plain accessors and a toString
 * that prints all eight.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsDetailBannerBean {
    /**
     * add_time is a String, so no date parsing or time zone handling happens here.
     */
    private String add_time;
    private String goods_id;
    /**
     * goods_img_id and goods_id are separate String ids, so compare them with equals.
     */
    private String goods_img_id;
    /**
     * imgs, imgs_url and imgs_url_2 are independent and none falls back to another, so an unset
     * one returns null.
     */
    private String imgs;
    private String imgs_url;
    private String imgs_url_2;
    /**
     * sort and status are Strings, so sorting by sort as text places "10" before "2"; parse it to
     * an int when numeric order matters.
     */
    private String sort;
    private String status;

    public String getAdd_time() {
        return add_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img_id() {
        return goods_img_id;
    }

    public String getImgs() {
        return imgs;
    }

    public String getImgs_url() {
        return imgs_url;
    }

    public String getImgs_url_2() {
        return imgs_url_2;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_img_id(String goods_img_id) {
        this.goods_img_id = goods_img_id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setImgs_url(String imgs_url) {
        this.imgs_url = imgs_url;
    }

    public void setImgs_url_2(String imgs_url_2) {
        this.imgs_url_2 = imgs_url_2;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GoodsDetailBannerBean{" +
                "add_time='" + add_time + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_img_id='" + goods_img_id + '\'' +
                ", imgs='" + imgs + '\'' +
                ", imgs_url='" + imgs_url + '\'' +
                ", imgs_url_2='" + imgs_url_2 + '\'' +
                ", sort='" + sort + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
