/*
 * Binds AllOutfitActivity's refresh layout and outfit list to its fields, and unbind clears them
 * again. Neither view gets a click listener here, so unbind only nulls the fields, and it may run
 * once.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.wmj.R;

public class AllOutfitActivity_ViewBinding implements Unbinder {
  private AllOutfitActivity target;

  public AllOutfitActivity_ViewBinding(AllOutfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllOutfitActivity_ViewBinding(AllOutfitActivity target, View source) {
    this.target = target;

    // Either lookup throws IllegalStateException if the id is absent from the window's views or if
    // the view has a different class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_suit_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.allOutfitRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_all_outfit_recycer_view, "field 'allOutfitRecycerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllOutfitActivity target = this.target;
    // Nulling target first makes a second unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.allOutfitRecycerView = null;
  }
}
