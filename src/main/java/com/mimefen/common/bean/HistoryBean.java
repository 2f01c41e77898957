/*
 * Wraps a single list of strings; the setter keeps the caller's list object itself, so later
 * changes to that list show here too.
 */
package com.mimefen.common.bean;

import java.util.List;

public class HistoryBean {

    private List<String> mHistoryList;

    public List<String> getHistoryList() {
        return mHistoryList;
    }

    public void setHistoryList(List<String> mList) {
        mHistoryList = mList;
    }
}
