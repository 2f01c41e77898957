/*
 * Fills the flow layout with one view per adapter item, each built by the adapter and preselected
 * by its setSelected. setAdapter registers the rebuild as the adapter's change callback and then
 * runs it once.
 */
package com.mimefen.wmj.ui.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：按 TagAdapter 生成标签，数据变化时重建
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Every rebuild discards all existing views and asks the adapter for new ones, so no view
        // is reused.
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            Object item = mTagAdapter.getItem(i);
            View tagView = mTagAdapter.getView(this, i, item);
            tagView.setSelected(mTagAdapter.setSelected(i, item));
            addView(tagView);
        }
    }
}
