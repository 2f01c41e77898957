/*
 * Region tree node that nests itself through childList, so one type covers every level down to
 * street. The id is kept as a string. The selected flag belongs to the node, so clearing an
 * earlier choice means resetting the flag on that node.
 */
package com.mimefen.wmj.bean.common;

import java.util.List;

/**
 * 省/市/区/街道节点：id、名称、下级列表、是否选中。
 */
public class CityBean {
    private String aId;
    private String name;
    private List<CityBean> childList;
    private boolean selected;

    public String getaId() {
        return aId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CityBean> childList) {
        this.childList = childList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
