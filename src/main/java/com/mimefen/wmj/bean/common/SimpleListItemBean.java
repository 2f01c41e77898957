/*
 * List row with a label, an int icon resource and a select flag. Icon has no setter, so once built
 * only name and select can change through this class.
 */
package com.mimefen.wmj.bean.common;

/**
 * 简单列表项：名称、图标资源、是否选中。
 */
public class SimpleListItemBean {
    private String name;
    private int icon;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
