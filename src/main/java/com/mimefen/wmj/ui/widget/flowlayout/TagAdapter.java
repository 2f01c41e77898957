/*
 * Holds the tag data list and a single change callback, which TagFlowLayout sets from the same
 * package. notifyDataChanged runs that callback to rebuild every tag view, and it does nothing
 * before an adapter has been attached.
 */
package com.mimefen.wmj.ui.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的数据适配器
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private Runnable mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void setOnDataChangedListener(Runnable listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.run();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 是否初始选中
     */
    public boolean setSelected(int position, T t) {
        // Returning true marks the tag view as selected when it is created; by default no tag is
        // selected.
        return false;
    }

    public void unSelected(int position, View view) {
    }
}
