/*
 * Tag with a name and a checked flag; only getters exist.
 */
package com.mimefen.wmj.bean.common;

/**
 * 标签：名称、是否选中。
 */
public class TagListBean {
    private String tagName;
    private boolean checked;

    public String getTagName() {
        return tagName;
    }

    public boolean isChecked() {
        return checked;
    }
}
