/*
 * Binds GridGoodsFragment's RecyclerView field and clears it on unbind. The lookup throws if the
 * id is absent or not a RecyclerView.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class GridGoodsFragment_ViewBinding implements Unbinder {
    private GridGoodsFragment target;

    public GridGoodsFragment_ViewBinding(GridGoodsFragment target, View source) {
        this.target = target;

        target.goodsRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_grid_goods_recycer_view, "field 'goodsRecycerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GridGoodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail the check above with
        // IllegalStateException.
        this.target = null;

        target.goodsRecycerView = null;
    }
}
