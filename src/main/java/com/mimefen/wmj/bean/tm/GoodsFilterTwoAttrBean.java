/*
 * One value of a filter attribute: display text, its id, an is_checked flag and a url, all plain
 * fields behind getters and setters.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsFilterTwoAttrBean {
    /**
     * attr_value : 3-6升
     * attr_value_id : 21335
     * is_checked : 0
     * url :
     */

    private String attr_value;
    private String attr_value_id;
    /**
     * A primitive int, so it reads 0 when never set, the same as the sample value, and it can
     * never be null.
     */
    private int is_checked;
    private String url;

    public String getAttr_value() {
        return attr_value;
    }

    public String getAttr_value_id() {
        return attr_value_id;
    }

    public int getIs_checked() {
        return is_checked;
    }

    public String getUrl() {
        return url;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    public void setAttr_value_id(String attr_value_id) {
        this.attr_value_id = attr_value_id;
    }

    public void setIs_checked(int is_checked) {
        this.is_checked = is_checked;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
