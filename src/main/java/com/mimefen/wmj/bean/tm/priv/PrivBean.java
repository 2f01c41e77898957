/*
 * Holds one named group of privileges: a group name string plus the list of PrivContentBean
 * entries in it, exposed through plain getters and setters.
 */
package com.mimefen.wmj.bean.tm.priv;

import java.util.List;

public class PrivBean {

    private String priv_group_name;
    private List<PrivContentBean> child_priv;

    public List<PrivContentBean> getChild_priv() {
        return child_priv;
    }

    public void setChild_priv(List<PrivContentBean> child_priv) {
        this.child_priv = child_priv;
    }

    public String getPriv_group_name() {
        return priv_group_name;
    }

    public void setPriv_group_name(String priv_group_name) {
        this.priv_group_name = priv_group_name;
    }
}
