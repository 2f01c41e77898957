/*
 * Spaces items in a grid of three per row. Each item gets the space above it and to its left,
 * except items at positions 0, 3, 6 and so on, whose left inset is zero.
 */
package com.mimefen.wmj.ui.widget.tm;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridTheeColItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public GridTheeColItemDecoration(int space) {
        this.space=space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.top = space;

        // 第一列左边无间隔
        int pos = parent.getChildLayoutPosition(view);
        if (pos % 3 == 0) {
            outRect.left = 0;
        }
    }

}
