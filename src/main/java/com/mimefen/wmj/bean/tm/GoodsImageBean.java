/*
 * Describes one gallery image of a goods item: ids, a description, a sort order and several URL
 * variants, all stored as strings behind trivial getters and setters, plus a toString that quotes
 * every field. DataBean in GoodsDetailResultBean keeps a list of these as goods_gallery.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsImageBean {
    /**
     * goods_id : 4423
     * img_desc :
     * img_id : 30542
     * img_original :
     * img_url :
     * img_url_t :
     * img_url_url :
     * sort_order :
     * thumb_url :
     */

    private String goods_id;
    private String img_desc;
    /**
     * goods_id and img_id are strings even though the samples 4423 and 30542 are numeric, so
     * compare them with equals.
     */
    private String img_id;
    private String img_original;
    /**
     * img_original, img_url, img_url_t, img_url_url and thumb_url are separate fields, all empty
     * in the sample; nothing here picks one of them or falls back from one to another.
     */
    private String img_url;
    private String img_url_t;
    private String img_url_url;
    /**
     * sort_order is a String, so sorting by it directly is textual: "10" comes before "9". Parse
     * it to a number for numeric order, and expect empty values like the sample's.
     */
    private String sort_order;
    private String thumb_url;

    public String getGoods_id() {
        return goods_id;
    }

    public String getImg_desc() {
        return img_desc;
    }

    public String getImg_id() {
        return img_id;
    }

    public String getImg_original() {
        return img_original;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_url_t() {
        return img_url_t;
    }

    public String getImg_url_url() {
        return img_url_url;
    }

    public String getSort_order() {
        return sort_order;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setImg_desc(String img_desc) {
        this.img_desc = img_desc;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public void setImg_original(String img_original) {
        this.img_original = img_original;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setImg_url_t(String img_url_t) {
        this.img_url_t = img_url_t;
    }

    public void setImg_url_url(String img_url_url) {
        this.img_url_url = img_url_url;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside quotes, so it reads the same as the text "null".
        return "GoodsImageBean{" +
                "goods_id='" + goods_id + '\'' +
                ", img_desc='" + img_desc + '\'' +
                ", img_id='" + img_id + '\'' +
                ", img_original='" + img_original + '\'' +
                ", img_url='" + img_url + '\'' +
                ", img_url_t='" + img_url_t + '\'' +
                ", img_url_url='" + img_url_url + '\'' +
                ", sort_order='" + sort_order + '\'' +
                ", thumb_url='" + thumb_url + '\'' +
                '}';
    }
}
