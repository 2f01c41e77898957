/*
 * Option row for choosing a delivery method: its position, a label, the price as display text, and
 * two flags. selected marks the current pick and canSelect marks whether the option may be picked.
 * Nothing here keeps the two flags consistent with each other.
 */
package com.mimefen.wmj.bean;

/**
 * 配送方式选项。
 */
public class SendWayBean {
    private int position;
    private String name;
    private String price;
    private boolean selected;
    private boolean canSelect;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
