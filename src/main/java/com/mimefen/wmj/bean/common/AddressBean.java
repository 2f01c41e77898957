/*
 * One node in a region tree. The same type serves province, city and district, and children links
 * each level to the next. The selected flag is stored per node, so clearing an earlier pick means
 * resetting the flag on the node that held it.
 */
package com.mimefen.wmj.bean.common;

import java.util.List;

/**
 * 省/市/区节点：编码、名称、下级列表、是否选中。
 */
public class AddressBean {
    private String code;
    private String name;
    private List<AddressBean> children;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddressBean> getChildren() {
        return children;
    }

    public void setChildren(List<AddressBean> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
