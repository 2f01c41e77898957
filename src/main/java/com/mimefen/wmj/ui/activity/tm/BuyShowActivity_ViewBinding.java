/*
 * Binds the activity's refresh layout and recycler view fields by id. The lookup runs under the
 * given view or, with the one-argument constructor, under the window's decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls both
 * fields and may run only once; a second call throws.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.wmj.R;

public class BuyShowActivity_ViewBinding implements Unbinder {
  private BuyShowActivity target;

  public BuyShowActivity_ViewBinding(BuyShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyShowActivity_ViewBinding(BuyShowActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_buy_show_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_buy_show_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
