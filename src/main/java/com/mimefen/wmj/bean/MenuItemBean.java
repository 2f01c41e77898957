/*
 * Only getters exist, so nothing in this class writes icon, name or showHot; the icon text must be
 * parsed to get a number.
 */
package com.mimefen.wmj.bean;

/**
 * 菜单项：图标（资源 id 的数字字符串）、名称、是否显示“热”标记。
 */
public class MenuItemBean {
    private String icon;
    private String name;
    private boolean showHot;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isShowHot() {
        return showHot;
    }
}
