/*
 * Holds one review as plain fields, each with a getter and setter that do nothing else: ids of the
 * reviewer, order and goods, star ratings, text, media lists, status, counters and display text.
 * Every field except position is a String or a List of String, so stars and counts arrive as text,
 * and a caller that compares or sums them must parse them and handle null. Fields start as null
 * (position as 0) and stay that way until a setter fills them. No method checks a value or derives
 * one field from another.
 */
package com.mimefen.wmj.bean.tm;

import java.io.Serializable;
import java.util.List;

/**
 * An instance can be written with Java object serialization only while every List stored in it is
 * a serializable implementation; otherwise writing throws NotSerializableException.
 */
public class CommentBean implements Serializable {

    private String comment_id;//评论id
    private String user_id;//用户ID
    private String user_name;//用户昵称
    private String order_id;//订单ID
    private String order_sn;//订单sn
    private String goods_id;//商品id
    private String goods_sn;//商品sn
    /**
     * The three star ratings and mean_star are independent Strings; nothing here computes
     * mean_star from the others, so a caller that changes one rating must set mean_star itself.
     */
    private String quality_star;//产品质量评价星级
    private String size_star;//大小与图片相符评价星级
    private String deliver_star;//送货速度评价星级
    private String mean_star;//平均星级
    private String content;//评价内容
    private String goods_type;//商品类型//1为转测是实际商品类型
    private String goods_color;//商品颜色
    private List<String> imgs;//商品图片
    private String video;//商品视频
    private String status;//是否通过审核 1不通过 0 通过
    private String sort;//排序
    private String add_time;//点评时间
    private String click_count;//查看次数
    private String comment_praise_count;//点赞次数
    private String region_name;//地区
    private String order_goods;//货品信息
    /**
     * The only primitive field, it reads 0 until setPosition is called, so 0 cannot tell a first
     * row from a value that was never set.
     */
    private int position;//列表显示位置
    /**
     * imgs_tv, imgs_t and imgs_xcx are separate lists beside imgs; no method merges them, so a
     * view that shows every image of a review must read each list.
     */
    private List<String> imgs_tv;//电视
    private List<String> imgs_t;//投影
    private List<String> imgs_xcx;//线下体验馆
    private String show_name;//显示用户名
    private String size; //商品分辨率
    private String color; //商品的功能
    private String avatar; //评论人头像
    private String city_name; //城市

    public int getPosition() {
        return position;
    }

    /**
     * Stores the value as given with no range check, so negative positions are kept.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public String getQuality_star() {
        return quality_star;
    }

    public String getSize_star() {
        return size_star;
    }

    public String getDeliver_star() {
        return deliver_star;
    }

    public String getMean_star() {
        return mean_star;
    }

    public String getContent() {
        return content;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGoods_color() {
        return goods_color;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean; null comes back if setImgs was never called or was given null.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public String getVideo() {
        return video;
    }

    public String getStatus() {
        return status;
    }

    public String getSort() {
        return sort;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getClick_count() {
        return click_count;
    }

    public String getComment_praise_count() {
        return comment_praise_count;
    }

    public String getRegion_name() {
        return region_name;
    }

    public String getOrder_goods() {
        return order_goods;
    }

    public List<String> getImgs_tv() {
        return imgs_tv;
    }

    public List<String> getImgs_t() {
        return imgs_t;
    }

    public List<String> getImgs_xcx() {
        return imgs_xcx;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public void setQuality_star(String quality_star) {
        this.quality_star = quality_star;
    }

    public void setSize_star(String size_star) {
        this.size_star = size_star;
    }

    public void setDeliver_star(String deliver_star) {
        this.deliver_star = deliver_star;
    }

    public void setMean_star(String mean_star) {
        this.mean_star = mean_star;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setGoods_color(String goods_color) {
        this.goods_color = goods_color;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this bean.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Accepts any string; nothing limits it to the two codes listed beside the field.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public void setComment_praise_count(String comment_praise_count) {
        this.comment_praise_count = comment_praise_count;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setOrder_goods(String order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * Like setImgs, keeps the passed list rather than a copy.
     */
    public void setImgs_tv(List<String> imgs_tv) {
        this.imgs_tv = imgs_tv;
    }

    public void setImgs_t(List<String> imgs_t) {
        this.imgs_t = imgs_t;
    }

    public void setImgs_xcx(List<String> imgs_xcx) {
        this.imgs_xcx = imgs_xcx;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
