/*
 * Holds one attribute entry as four String fields, with getters, setters and a toString that lists
 * all four.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsAttrBean {

    /**
     * All four fields, attr_group_id included, are Strings, so ids compare with equals.
     */
    private String attr_group_id;
    private String name;
    /**
     * sort is a String, so comparing it as text orders "10" before "9"; parse it to a number first
     * when numeric order matters.
     */
    private String sort;
    private String value;

    public String getAttr_group_id() {
        return attr_group_id;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }

    public void setAttr_group_id(String attr_group_id) {
        this.attr_group_id = attr_group_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "GoodsAttrBean{" +
                "attr_group_id='" + attr_group_id + '\'' +
                ", name='" + name + '\'' +
                ", sort='" + sort + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
