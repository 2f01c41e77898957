/*
 * Generic choice row: a numeric id and type, a name, a description, an int drawable resource for
 * its logo, and a selected flag. Nothing here keeps only one row selected in a list; whoever holds
 * the list clears the other rows. logoRes is a resource id, so it refers to an image packaged with
 * the app.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 通用选择项（支付方式、标签等）。
 */
public class CommonSelectBean {
    private int id;
    private String name;
    private String desc;
    private int logoRes;
    private int type;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public void setLogoRes(int logoRes) {
        this.logoRes = logoRes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
