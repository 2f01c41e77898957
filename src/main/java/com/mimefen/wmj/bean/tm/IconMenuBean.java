/*
 * Menu entry holding a title, two int drawable resources and a selected flag. The class only
 * stores this state and never picks between the icons; that choice belongs to whoever reads
 * selected.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 带选中/默认图标的菜单项。
 */
public class IconMenuBean {
    private String title;
    private int selectIcon;
    private int defaultIcon;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
