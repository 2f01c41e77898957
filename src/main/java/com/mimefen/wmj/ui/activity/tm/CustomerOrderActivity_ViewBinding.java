/*
 * Fills the activity's tabSegment, viewPager and changeAccountBtn fields from the layout, failing
 * if an id is missing or its view has the wrong type, and sends clicks on the change-account
 * button to handleClickEvent. The one-argument constructor searches the window's decor view.
 * unbind may run once: it clears the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.mimefen.wmj.R;

public class CustomerOrderActivity_ViewBinding implements Unbinder {
  private CustomerOrderActivity target;

  /**
   * Holds the button so unbind can detach its listener.
   */
  private View view7f0a042e;

  public CustomerOrderActivity_ViewBinding(CustomerOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerOrderActivity_ViewBinding(final CustomerOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tm_activity_customer_order_segment, "field 'tabSegment'", QMUITabSegment2.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tm_activity_customer_order_view_pager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_customer_order_change_account_btn, "field 'changeAccountBtn' and method 'handleClickEvent'");
    target.changeAccountBtn = Utils.castView(view, R.id.tm_activity_customer_order_change_account_btn, "field 'changeAccountBtn'", QMUIRelativeLayout.class);
    view7f0a042e = view;
    // DebouncingOnClickListener drops quick repeat clicks before handleClickEvent runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSegment = null;
    target.viewPager = null;
    target.changeAccountBtn = null;

    view7f0a042e.setOnClickListener(null);
    view7f0a042e = null;
  }
}
