/*
 * Binds CustomerOrderFragment's refresh layout and list fields from the inflated view, and clears
 * them on unbind. findRequiredViewAsType throws if either id is absent or has another view type.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.wmj.R;

public class CustomerOrderFragment_ViewBinding implements Unbinder {
    private CustomerOrderFragment target;

    public CustomerOrderFragment_ViewBinding(CustomerOrderFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.simpleRecycler = Utils.findRequiredViewAsType(source, R.id.simpleRecycler, "field 'simpleRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail the check above with
        // IllegalStateException.
        this.target = null;

        target.smartRefreshLayout = null;
        target.simpleRecycler = null;
    }
}
