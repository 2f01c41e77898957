/*
 * One filter attribute: its name, its id and the list of values it offers, each value a
 * GoodsFilterTwoAttrBean; only plain fields with getters and setters.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class GoodsFilterAttrBean {
    /**
     * attr_name : 内存单次冲洗方式
     * attr_id : 7332
     * attr_list : [{"attr_value":"3-6升","attr_value_id":"21335","is_checked":0,"url":""},{"attr_value":"6-9升","attr_value_id":"21336","is_checked":0,"url":""}]
     */

    private String attr_name;
    /**
     * Kept as a string even though the sample id 7332 is numeric, so compare it with equals.
     */
    private String attr_id;
    /**
     * One entry per value; the sample holds two entries, each with its own attr_value_id.
     */
    private List<GoodsFilterTwoAttrBean> attr_list;

    public String getAttr_name() {
        return attr_name;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public List<GoodsFilterTwoAttrBean> getAttr_list() {
        return attr_list;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public void setAttr_list(List<GoodsFilterTwoAttrBean> attr_list) {
        this.attr_list = attr_list;
    }
}
