/*
 * Butter Knife binding for BandListFragment. The constructor finds the title bar, refresh layout
 * and recycler view by id in the inflated view and assigns them to the fragment's fields, failing
 * with an exception if one is absent or of another type. unbind nulls all three fields and drops
 * the target.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.wmj.R;

public class BandListFragment_ViewBinding implements Unbinder {
    private BandListFragment target;

    public BandListFragment_ViewBinding(BandListFragment target, View source) {
        this.target = target;

        target.bandTitleBar = Utils.findRequiredViewAsType(source, R.id.tm_fragment_band_title_bar, "field 'bandTitleBar'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.bandRecyclerView = Utils.findRequiredViewAsType(source, R.id.simpleRecycler, "field 'bandRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BandListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
        this.target = null;

        target.bandTitleBar = null;
        target.smartRefreshLayout = null;
        target.bandRecyclerView = null;
    }
}
