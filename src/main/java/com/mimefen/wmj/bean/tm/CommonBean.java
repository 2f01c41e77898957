/*
 * Stores a flat record of 23 String fields and one boolean placeholder flag, each with a plain
 * getter and setter. The only logic is toString, which prints every field in declaration order, so
 * the bean does nothing beyond keeping and reporting what it was given. Times, ordering and flags
 * are all Strings, so sorting, comparing times or testing a flag needs parsing by the caller. An
 * absent value reads null.
 */
package com.mimefen.wmj.bean.tm;

public class CommonBean {
    private String  desc;
    private String desc_t;
    private String desc_three;
    private String end_time;
    private String id;
    /**
     * image, image_2, image_xcx, three_image and three_image_2 are separate fields with no
     * fallback between them; an empty or null one is returned as is.
     */
    private String image;
    private String image_2;
    private String image_url;
    private String image_url_2;
    /**
     * is_show is text rather than a boolean, so any check on it must compare string values and
     * treat null as unset.
     */
    private String is_show;
    private String last_update_time;
    /**
     * Sorting entries by order compares text unless it is parsed first, so "10" sorts before "9".
     */
    private String order;
    private String src;
    /**
     * start_time and end_time are unparsed text; nothing here checks that start comes before end
     * or that either is a valid time.
     */
    private String start_time;
    private String terminal_store;
    private String terminal_three;
    private String terminal_wmj;
    private String title;
    private String url_type;
    private String web_page_config_id;
    private String image_xcx;
    private String three_image;
    private String three_image_2;
    /**
     * The only non-String field, false by default; because its name starts with is, its accessors
     * are isPlaceHolderData and setPlaceHolderData, while code that reads fields directly sees the
     * name isPlaceHolderData.
     */
    private boolean isPlaceHolderData;

    public String getDesc() {
        return desc;
    }

    public String getDesc_t() {
        return desc_t;
    }

    public String getDesc_three() {
        return desc_three;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImage_2() {
        return image_2;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public String getOrder() {
        return order;
    }

    public String getSrc() {
        return src;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTerminal_store() {
        return terminal_store;
    }

    public String getTerminal_three() {
        return terminal_three;
    }

    public String getTerminal_wmj() {
        return terminal_wmj;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl_type() {
        return url_type;
    }

    public String getWeb_page_config_id() {
        return web_page_config_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc_t(String desc_t) {
        this.desc_t = desc_t;
    }

    public void setDesc_three(String desc_three) {
        this.desc_three = desc_three;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_2(String image_2) {
        this.image_2 = image_2;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTerminal_store(String terminal_store) {
        this.terminal_store = terminal_store;
    }

    public void setTerminal_three(String terminal_three) {
        this.terminal_three = terminal_three;
    }

    public void setTerminal_wmj(String terminal_wmj) {
        this.terminal_wmj = terminal_wmj;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    public void setWeb_page_config_id(String web_page_config_id) {
        this.web_page_config_id = web_page_config_id;
    }

    public String getImage_xcx() {
        return image_xcx;
    }

    public void setImage_xcx(String image_xcx) {
        this.image_xcx = image_xcx;
    }

    public String getThree_image() {
        return three_image;
    }

    public String getThree_image_2() {
        return three_image_2;
    }

    public void setThree_image(String three_image) {
        this.three_image = three_image;
    }

    public void setThree_image_2(String three_image_2) {
        this.three_image_2 = three_image_2;
    }

    public String getImage_url_2() {
        return image_url_2;
    }

    public void setImage_url_2(String image_url_2) {
        this.image_url_2 = image_url_2;
    }

    public boolean isPlaceHolderData() {
        return isPlaceHolderData;
    }

    /**
     * No constructor sets the flag, so it stays false until this is called.
     */
    public void setPlaceHolderData(boolean placeHolderData) {
        isPlaceHolderData = placeHolderData;
    }

    @Override
    public String toString() {
        // Each String value sits in single quotes and the boolean is unquoted; a null field prints
        // as the word null inside the quotes, e.g. desc='null', which differs from an empty
        // desc=''.
        return "CommonBean{" +
                "desc='" + desc + '\'' +
                ", desc_t='" + desc_t + '\'' +
                ", desc_three='" + desc_three + '\'' +
                ", end_time='" + end_time + '\'' +
                ", id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", image_2='" + image_2 + '\'' +
                ", image_url='" + image_url + '\'' +
                ", image_url_2='" + image_url_2 + '\'' +
                ", is_show='" + is_show + '\'' +
                ", last_update_time='" + last_update_time + '\'' +
                ", order='" + order + '\'' +
                ", src='" + src + '\'' +
                ", start_time='" + start_time + '\'' +
                ", terminal_store='" + terminal_store + '\'' +
                ", terminal_three='" + terminal_three + '\'' +
                ", terminal_wmj='" + terminal_wmj + '\'' +
                ", title='" + title + '\'' +
                ", url_type='" + url_type + '\'' +
                ", web_page_config_id='" + web_page_config_id + '\'' +
                ", image_xcx='" + image_xcx + '\'' +
                ", three_image='" + three_image + '\'' +
                ", three_image_2='" + three_image_2 + '\'' +
                ", isPlaceHolderData=" + isPlaceHolderData +
                '}';
    }
}
