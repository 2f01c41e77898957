/*
 * Puts space above every grid item and to the left of every item except those in the first column,
 * and leaves right and bottom unset. The column count comes from the layout manager, which must be
 * a GridLayoutManager for the cast to succeed.
 */
package com.mimefen.wmj.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：同 GridTheeColItemDecoration，列数取自 GridLayoutManager
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public GridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.top = space;
        // 第一列左边无间隔
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // For example, with three columns, positions 0, 3 and 6 get no left gap.
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0;
        }
    }
}
