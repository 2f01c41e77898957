package com.mimefen.common.bean;

/**
 * 城市 (可选中)
 */
public class CityEntity {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
