/*
 * Delivery-and-installation option with an id, a name, the price as text, and a select flag. id
 * has a setter but no getter, so it cannot be read back through this type.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 送装方式选项。
 */
public class SendInstallBean {
    private String id;
    private String name;
    private String price;
    private boolean select;

    public void setId(String id) {
        this.id = id;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
