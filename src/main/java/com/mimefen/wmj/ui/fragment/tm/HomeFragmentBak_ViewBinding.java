/*
 * Connects HomeFragmentBak to its inflated layout. The constructor looks up each required view by
 * id in source, casts it to the field's type and stores it on the target. It also gives four views
 * a debouncing click listener that forwards to handleClickEvent. Those four views are kept in
 * fields so unbind can remove their listeners before it clears every target field and the target
 * reference. A missing id or a wrongly typed view fails during construction, and a second unbind
 * throws, so construction and unbind must each happen once and in that order.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.youth.banner.Banner;

public class HomeFragmentBak_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private HomeFragmentBak target;

  private View toTopBtnView;

  private View searchInputEditView;

  private View bankNewMoreBtnView;

  private View buyCarBtnView;

  public HomeFragmentBak_ViewBinding(final HomeFragmentBak target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the searchEdit field and the click binding, which is why the
    // description names both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.search_input_edit, "field 'searchEdit' and method 'handleClickEvent'");
    target.searchEdit = Utils.castView(view, R.id.search_input_edit, "field 'searchEdit'", CustomEditText.class);
    searchInputEditView = view;
    // The debouncing listener suppresses a second click that arrives before the first has been
    // handled, so a rapid double tap calls handleClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    target.tmHomeBanner = Utils.findRequiredViewAsType(source, R.id.tm_home_banner, "field 'tmHomeBanner'", Banner.class);
    target.smallAdvertisingRecycerView = Utils.findRequiredViewAsType(source, R.id.top_horizontal_small_advertising_recycer_view, "field 'smallAdvertisingRecycerView'", RecyclerView.class);
    target.goodProductTabs = Utils.findRequiredViewAsType(source, R.id.tm_fragment_home_good_product_tabs, "field 'goodProductTabs'", TabLayout.class);
    target.goodProductRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_home_good_product_recycer_view, "field 'goodProductRecycerView'", RecyclerView.class);
    target.bankNewRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_home_bank_new_recycer_view, "field 'bankNewRecycerView'", RecyclerView.class);
    target.bigAdvertisingRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_home_big_advertising_recycer_view, "field 'bigAdvertisingRecycerView'", RecyclerView.class);
    target.bottomTypeRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_home_bottom_type_recycer_view, "field 'bottomTypeRecycerView'", RecyclerView.class);
    target.bottomProductRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_home_bottom_product_recycer_view, "field 'bottomProductRecycerView'", RecyclerView.class);
    // The more button, cart button and to-top button are looked up only to attach listeners; they
    // are kept here, not on the target, for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tm_fragment_home_bank_new_more_btn, "method 'handleClickEvent'");
    bankNewMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_fragment_home_buy_car_btn, "method 'handleClickEvent'");
    buyCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_home_fragment_to_top_btn, "method 'handleClickEvent'");
    toTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before any other work, so a repeated
    // unbind hits the guard and throws instead of clearing twice.
    HomeFragmentBak target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.searchEdit = null;
    target.tmHomeBanner = null;
    target.smallAdvertisingRecycerView = null;
    target.goodProductTabs = null;
    target.goodProductRecycerView = null;
    target.bankNewRecycerView = null;
    target.bigAdvertisingRecycerView = null;
    target.bottomTypeRecycerView = null;
    target.bottomProductRecycerView = null;

    // Detaching each listener drops the anonymous listener that holds the fragment, so the views
    // no longer reference it once these fields are nulled.
    searchInputEditView.setOnClickListener(null);
    searchInputEditView = null;
    bankNewMoreBtnView.setOnClickListener(null);
    bankNewMoreBtnView = null;
    buyCarBtnView.setOnClickListener(null);
    buyCarBtnView = null;
    toTopBtnView.setOnClickListener(null);
    toTopBtnView = null;
  }
}
