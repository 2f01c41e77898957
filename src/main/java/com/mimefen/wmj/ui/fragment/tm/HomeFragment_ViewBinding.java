/*
 * Wires HomeFragment to its inflated layout. The constructor fills five view fields and routes
 * clicks from four further views to the fragment's handleClickEvent; unbind reverses both. The
 * clickable views are held in this object's own fields, not the fragment's, so unbind can still
 * detach their listeners after the fragment's references are cleared. Every lookup is required, so
 * the layout must already contain each id when this is constructed.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of HomeFragment (butterknife-compiler output, written by hand).
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener; the three fields below serve
   * the same purpose.
   */
  private View toTopBtnView;

  private View floatSearchInputEditView;

  private View floatSearchEditContainerView;

  private View floatBuyCarImgView;

  /**
   * target is final because each anonymous listener below captures it.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.bottomProductRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_home_bottom_product_recycer_view, "field 'bottomProductRecycerView'", RecyclerView.class);
    target.floatBottomTypeRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_home_float_bottom_type_recycer_view, "field 'floatBottomTypeRecycerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.topFloatContainer = Utils.findRequiredViewAsType(source, R.id.tm_fragment_home_top_float_container, "field 'topFloatContainer'", LinearLayout.class);
    target.floatBuyNumContainer = Utils.findRequiredViewAsType(source, R.id.tm_fragment_float_buy_car_num_container, "field 'floatBuyNumContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tm_home_fragment_to_top_btn, "method 'handleClickEvent'");
    toTopBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset, so a rapid double tap reaches handleClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share one handler, which must tell them apart by the view it receives.
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_search_input_edit, "method 'handleClickEvent'");
    floatSearchInputEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_float_search_edit_container, "method 'handleClickEvent'");
    floatSearchEditContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_fragment_home_float_buy_car_img, "method 'handleClickEvent'");
    floatBuyCarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Dropping the target before clearing the fields makes a second unbind throw here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomProductRecycerView = null;
    target.floatBottomTypeRecycerView = null;
    target.smartRefreshLayout = null;
    target.topFloatContainer = null;
    target.floatBuyNumContainer = null;

    // Each listener holds the fragment through its captured target, so it is removed from the view
    // itself, and then the handle is released.
    toTopBtnView.setOnClickListener(null);
    toTopBtnView = null;
    floatSearchInputEditView.setOnClickListener(null);
    floatSearchInputEditView = null;
    floatSearchEditContainerView.setOnClickListener(null);
    floatSearchEditContainerView = null;
    floatBuyCarImgView.setOnClickListener(null);
    floatBuyCarImgView = null;
  }
}
