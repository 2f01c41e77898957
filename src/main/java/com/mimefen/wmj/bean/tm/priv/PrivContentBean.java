/*
 * Carries one privilege entry as independent fields with getters and setters and no logic. Nothing
 * here checks or links the values to each other, so any combination can be stored and read back
 * unchanged.
 */
package com.mimefen.wmj.bean.tm.priv;

public class PrivContentBean {

    private String is_common;
    private String is_default;
    /**
     * Unlike the other is_ fields, which are Strings and start as null, this is an int, so it
     * reads as 0 until setIs_have is called and can never be null.
     */
    private int is_have;
    private String is_show;
    private String priv_action;
    private String store_priv_desc;
    /**
     * Kept as a String, like store_priv_pid; this class does no parsing or comparison of either
     * value.
     */
    private String store_priv_id;
    private String store_priv_name;
    private String store_priv_pid;
    private String type;

    public String getIs_common() {
        return is_common;
    }

    public String getIs_default() {
        return is_default;
    }

    public int getIs_have() {
        return is_have;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getPriv_action() {
        return priv_action;
    }

    public String getStore_priv_desc() {
        return store_priv_desc;
    }

    public String getStore_priv_id() {
        return store_priv_id;
    }

    public String getStore_priv_name() {
        return store_priv_name;
    }

    public String getStore_priv_pid() {
        return store_priv_pid;
    }

    public String getType() {
        return type;
    }

    public void setIs_common(String is_common) {
        this.is_common = is_common;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setIs_have(int is_have) {
        this.is_have = is_have;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setPriv_action(String priv_action) {
        this.priv_action = priv_action;
    }

    public void setStore_priv_desc(String store_priv_desc) {
        this.store_priv_desc = store_priv_desc;
    }

    public void setStore_priv_id(String store_priv_id) {
        this.store_priv_id = store_priv_id;
    }

    public void setStore_priv_name(String store_priv_name) {
        this.store_priv_name = store_priv_name;
    }

    public void setStore_priv_pid(String store_priv_pid) {
        this.store_priv_pid = store_priv_pid;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared apart from the other fields and not read by any other member here; it starts at 0
     * and changes only through setIndex.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
