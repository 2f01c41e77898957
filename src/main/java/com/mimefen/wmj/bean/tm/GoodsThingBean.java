/*
 * Pairs a tab title with the list of GoodsBean shown under it. HomeTopDataResultBean.DataBean
 * keeps a list of these in its goodsthing field, and toString prints both fields.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * 首页-好物推荐
 */
public class GoodsThingBean {

    private String tab_name;
    private List<GoodsBean> sub_list;

    public String getTab_name() {
        return tab_name;
    }

    public List<GoodsBean> getSub_list() {
        return sub_list;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public void setSub_list(List<GoodsBean> sub_list) {
        this.sub_list = sub_list;
    }

    @Override
    public String toString() {
        return "GoodsThingBean{" +
                "tab_name='" + tab_name + '\'' +
                ", sub_list=" + sub_list +
                '}';
    }
}
