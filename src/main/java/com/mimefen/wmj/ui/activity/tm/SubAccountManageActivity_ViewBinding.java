package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.wmj.R;

/**
 * Binds the refresh layout and RecyclerView of SubAccountManageActivity, and attaches a debounced
 * click listener on the add button that forwards to handleClickEvent. The button view is kept so
 * that unbind can detach its listener.
 */
public class SubAccountManageActivity_ViewBinding implements Unbinder {
  private SubAccountManageActivity target;

  private View addSubAccountBtnView;

  public SubAccountManageActivity_ViewBinding(SubAccountManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubAccountManageActivity_ViewBinding(final SubAccountManageActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_sub_account_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_sub_account_manage_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_sub_account_manage_add_sub_account_btn, "method 'handleClickEvent'");
    addSubAccountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubAccountManageActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    addSubAccountBtnView.setOnClickListener(null);
    addSubAccountBtnView = null;
  }
}
