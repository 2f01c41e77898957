/*
 * Holds the category screen data: BaseBean's payload is a list of DataBean, where each top-level
 * entry is a left-hand heading and its cat_list holds the right-hand entries, built from the same
 * DataBean type. The text fields come from the response, while itemY, isSelected and
 * isPlaceHolderData are view state for the scrolling list and start at 0 and false. Because
 * children share the type, one entry can carry both a heading name and nested children, and code
 * that walks the tree descends through getCat_list.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * 分类请求的json数据,包含左侧和对应的右侧内容
 */
public class ClassifyResultBean extends BaseBean<List<ClassifyResultBean.DataBean>> {

    /**
     * Self-referencing: cat_list is a List of this same class, so a child may hold its own
     * cat_list in turn; a leaf may have a null or an empty list, and readers have to handle both.
     */
    public static class DataBean {
        private String desc;
        private String desc_t;
        private String desc_three;
        /**
         * start_time and end_time are plain strings; nothing here compares them or checks that one
         * comes before the other.
         */
        private String end_time;
        private String id;
        private String image;
        private String image_2;
        private String image_url;
        /**
         * is_show and the terminal_ fields are text markers, so a visibility check compares
         * strings rather than reading a boolean.
         */
        private String is_show;
        private String last_update_time;
        /**
         * Held as text: sorted as strings, "10" comes before "9", so convert to a number before
         * ordering numerically.
         */
        private String order;//排序值
        private String src;
        private String start_time;
        private String terminal_store;
        private String terminal_three;
        private String terminal_wmj;
        private String web_page_config_id;
        private String name;//左侧的标题
        private List<DataBean> cat_list;//右侧子列表

        //界面上展示滚动参数
        private float itemY;//item的在list的坐标
        /**
         * Defaults to false; setting it on one entry does not clear it on others, so keeping a
         * single selected heading is up to the caller.
         */
        private boolean isSelected;
        /**
         * Defaults to false; set to true to mark a filler entry that carries no response data.
         */
        private boolean isPlaceHolderData;
        private String url_type;//请求响应url的页面名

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

        public String getWeb_page_config_id() {
            return web_page_config_id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the field's own list reference, so changes a caller makes to it show up in this
         * entry too.
         */
        public List<DataBean> getCat_list() {
            return cat_list;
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

        public void setWeb_page_config_id(String web_page_config_id) {
            this.web_page_config_id = web_page_config_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCat_list(List<DataBean> cat_list) {
            this.cat_list = cat_list;
        }

        /**
         * Returns the coordinate last set by setItemY, or 0.0f if it was never set, which reads
         * the same as an entry truly at the top.
         */
        public float getItemY() {
            return itemY;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setItemY(float itemY) {
            this.itemY = itemY;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        public boolean isPlaceHolderData() {
            return isPlaceHolderData;
        }

        public void setPlaceHolderData(boolean placeHolderData) {
            isPlaceHolderData = placeHolderData;
        }

        /**
         * Appends cat_list by concatenation, which prints each child's full toString in turn, so a
         * deep tree yields long nested output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "desc='" + desc + '\'' +
                    ", desc_t='" + desc_t + '\'' +
                    ", desc_three='" + desc_three + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", id='" + id + '\'' +
                    ", image='" + image + '\'' +
                    ", image_2='" + image_2 + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", is_show='" + is_show + '\'' +
                    ", last_update_time='" + last_update_time + '\'' +
                    ", order='" + order + '\'' +
                    ", src='" + src + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", terminal_store='" + terminal_store + '\'' +
                    ", terminal_three='" + terminal_three + '\'' +
                    ", terminal_wmj='" + terminal_wmj + '\'' +
                    ", web_page_config_id='" + web_page_config_id + '\'' +
                    ", name='" + name + '\'' +
                    ", url_type='" + url_type + '\'' +
                    ", cat_list=" + cat_list +
                    ", itemY=" + itemY +
                    ", isSelected=" + isSelected +
                    ", isPlaceHolderData=" + isPlaceHolderData +
                    '}';
        }
    }
}
