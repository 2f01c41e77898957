/*
 * Category entry in search results with an id, a name, pinyin and a url. Field names keep their
 * snake_case spelling, so a name-based JSON mapper reads keys spelled the same way. is_checked is
 * an int rather than a boolean, so checks compare it with a number.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 搜索结果中的分类。
 */
public class SearchCategoryBean {
    private String cat_id;
    private String cat_name;
    private int is_checked;
    private String pinyin;
    private String url;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public int getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(int is_checked) {
        this.is_checked = is_checked;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
