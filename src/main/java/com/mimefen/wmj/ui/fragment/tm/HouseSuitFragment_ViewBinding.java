/*
 * Binds HouseSuitFragment's nineteen view fields to its layout and sends clicks from four of those
 * views to handleClickEvent. Each of those four views is looked up once, cast to its field's type,
 * and then given a listener, and its untyped View is also kept here for unbind. unbind clears
 * every fragment field, then detaches the four listeners, and may run only once.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.wmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * ButterKnife binding of HouseSuitFragment (butterknife-compiler output, written by hand).
 */
public class HouseSuitFragment_ViewBinding implements Unbinder {
  private HouseSuitFragment target;

  /**
   * Untyped handles on the four clickable views, kept apart from the fragment's typed fields so
   * the listeners can still be removed after those fields are nulled.
   */
  private View toTopBtnView;

  private View suitStyleBtnView;

  private View suitPriceBtnView;

  private View filterContainerView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public HouseSuitFragment_ViewBinding(final HouseSuitFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_banner, "field 'banner'", Banner.class);
    target.houseSuitAppBarLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_app_bar_layout, "field 'houseSuitAppBarLayout'", AppBarLayout.class);
    // A single lookup serves both the field and the listener; the description names both uses, so
    // an error for a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.tm_house_suit_fragment_to_top_btn, "field 'toTopBtn' and method 'handleClickEvent'");
    // castView checks the found view against the field's type and fails with this description if
    // it differs, instead of leaving a mistyped view for a later ClassCastException.
    target.toTopBtn = Utils.castView(view, R.id.tm_house_suit_fragment_to_top_btn, "field 'toTopBtn'", AppCompatImageView.class);
    toTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // topStatusBar is kept as a plain View, so no type check is made for it.
    target.topStatusBar = Utils.findRequiredView(source, R.id.tm_fragment_house_suit_top_status_bar, "field 'topStatusBar'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.tm_fragmnt_house_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.suitFilterBar = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_filter_bar, "field 'suitFilterBar'", LinearLayout.class);
    // Same pattern as the to-top button: find the view, cast it to LinearLayout, keep the raw
    // view, and attach the shared handler.
    view = Utils.findRequiredView(source, R.id.tm_fragment_house_suit_style_btn, "field 'suitStyleBtn' and method 'handleClickEvent'");
    target.suitStyleBtn = Utils.castView(view, R.id.tm_fragment_house_suit_style_btn, "field 'suitStyleBtn'", LinearLayout.class);
    suitStyleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The style button's text and arrow image are separate fields with no listener of their own.
    target.suitStyleNameView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_style_name, "field 'suitStyleNameView'", AppCompatTextView.class);
    target.styleRightImg = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_style_right_img, "field 'styleRightImg'", AppCompatImageView.class);
    // The price button repeats the style button's pattern: a clickable LinearLayout followed by
    // its text and arrow fields.
    view = Utils.findRequiredView(source, R.id.tm_fragment_house_suit_price_btn, "field 'suitPriceBtn' and method 'handleClickEvent'");
    target.suitPriceBtn = Utils.castView(view, R.id.tm_fragment_house_suit_price_btn, "field 'suitPriceBtn'", LinearLayout.class);
    suitPriceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.suitPriceNameView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_price_name, "field 'suitPriceNameView'", AppCompatTextView.class);
    target.priceRightImg = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_price_right_img, "field 'priceRightImg'", AppCompatImageView.class);
    // filterContainer is the fourth and last click source; the lookups after it bind fields only.
    view = Utils.findRequiredView(source, R.id.tm_fragment_house_filter_container, "field 'filterContainer' and method 'handleClickEvent'");
    target.filterContainer = Utils.castView(view, R.id.tm_fragment_house_filter_container, "field 'filterContainer'", LinearLayout.class);
    filterContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.suitFilterRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_filter_recycer_view, "field 'suitFilterRecycerView'", RecyclerView.class);
    target.houseSuitRecyclerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_recycler_view, "field 'houseSuitRecyclerView'", RecyclerView.class);
    target.suitNumContainer = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_num_container, "field 'suitNumContainer'", LinearLayout.class);
    target.currentSuitPositionView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_current_suit_position_view, "field 'currentSuitPositionView'", AppCompatTextView.class);
    target.totalSuitNumView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_total_suit_num_view, "field 'totalSuitNumView'", AppCompatTextView.class);
    // Every lookup above is required, so a layout lacking any of these ids makes the constructor
    // throw at that lookup, with the earlier fields already assigned.
    target.houseSuitRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_fragment_house_suit_refresh_layout, "field 'houseSuitRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HouseSuitFragment target = this.target;
    // The target is copied into a local and the field is nulled first, so a repeated unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be released while the fragment object itself lives on.
    target.banner = null;
    target.houseSuitAppBarLayout = null;
    target.toTopBtn = null;
    target.topStatusBar = null;
    target.coordinatorLayout = null;
    target.suitFilterBar = null;
    target.suitStyleBtn = null;
    target.suitStyleNameView = null;
    target.styleRightImg = null;
    target.suitPriceBtn = null;
    target.suitPriceNameView = null;
    target.priceRightImg = null;
    target.filterContainer = null;
    target.suitFilterRecycerView = null;
    target.houseSuitRecyclerView = null;
    target.suitNumContainer = null;
    target.currentSuitPositionView = null;
    target.totalSuitNumView = null;
    target.houseSuitRefreshLayout = null;

    // Listeners are cleared through the retained raw views, because the fragment's fields for
    // those views are already null at this point.
    toTopBtnView.setOnClickListener(null);
    toTopBtnView = null;
    suitStyleBtnView.setOnClickListener(null);
    suitStyleBtnView = null;
    suitPriceBtnView.setOnClickListener(null);
    suitPriceBtnView = null;
    filterContainerView.setOnClickListener(null);
    filterContainerView = null;
  }
}
