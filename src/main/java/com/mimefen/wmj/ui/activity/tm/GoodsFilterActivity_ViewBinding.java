/*
 * Connects the goods filter screen's layout to GoodsFilterActivity. At construction it looks up
 * each required view by id, stores it in a field of the activity, and attaches a debounced click
 * listener to the clickable ones. Every listener forwards the tapped view to the activity's single
 * handleClickEvent method, which therefore has to tell the views apart itself. The view7f0a…
 * fields keep the clickable views so that unbind can detach their listeners later. unbind reverses
 * the constructor once: it nulls all 28 activity fields and removes all 19 listeners, and a second
 * call throws.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.ui.widget.tm.MyDrawerLayout;

public class GoodsFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and unbind treats
   * a null value here as a sign that it has already run.
   */
  private GoodsFilterActivity target;

  /**
   * Each view7f0a… field holds one view that received a click listener, including views with no
   * field on the activity. This lets unbind reach the view and detach its listener after the
   * activity fields are cleared.
   */
  private View view7f0a0473;

  private View view7f0a0694;

  private View view7f0a0697;

  private View view7f0a049f;

  private View view7f0a0495;

  private View view7f0a048d;

  private View view7f0a0472;

  private View view7f0a048f;

  private View view7f0a04a1;

  private View view7f0a0497;

  private View view7f0a0490;

  private View view7f0a0483;

  private View view7f0a049b;

  private View view7f0a0481;

  private View view7f0a047e;

  private View view7f0a0471;

  private View view7f0a0479;

  private View view7f0a0476;

  private View view7f0a0475;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below find nothing and throw.
   */
  public GoodsFilterActivity_ViewBinding(GoodsFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. target is final because each anonymous listener captures
   * this parameter, not the target field, so the listeners keep calling the activity until they
   * are removed.
   */
  public GoodsFilterActivity_ViewBinding(final GoodsFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView searches below source and throws an IllegalStateException if the id is
    // absent. The quoted text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_filter_buy_car_num_container, "field 'buyCarNumContainer' and method 'handleClickEvent'");
    // castView checks that the found view is a RelativeLayout and throws, using the field
    // description, if the layout declares another type.
    target.buyCarNumContainer = Utils.castView(view, R.id.tm_activity_goods_filter_buy_car_num_container, "field 'buyCarNumContainer'", RelativeLayout.class);
    view7f0a0473 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has run the re-enable step posted by an earlier debounced click. That gate is shared by
    // every such listener, so two quick taps on different views here yield one handleClickEvent
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method with the clicked view, so a newly wired clickable
        // view needs its own case inside handleClickEvent.
        target.handleClickEvent(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that only need a field and get no listener, so no reference is kept here for unbind.
    target.fillterRootLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_filter_root_layout, "field 'fillterRootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tm_search_bar_edit_layout, "field 'editLayout' and method 'handleClickEvent'");
    target.editLayout = Utils.castView(view, R.id.tm_search_bar_edit_layout, "field 'editLayout'", RelativeLayout.class);
    view7f0a0694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    // The keyword input is cast to CustomEditText and also gets a click listener, so taps on the
    // text box reach handleClickEvent the same way the buttons do.
    view = Utils.findRequiredView(source, R.id.tm_search_input_edit, "field 'keywordEdit' and method 'handleClickEvent'");
    target.keywordEdit = Utils.castView(view, R.id.tm_search_input_edit, "field 'keywordEdit'", CustomEditText.class);
    view7f0a0697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    // The RecyclerViews and the SmartRefreshLayout are only looked up and cast. No adapter or
    // listener is attached to them in this binding.
    target.goodsPropertyRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_property_recycer_view, "field 'goodsPropertyRecycerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.goodsRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_recycer_view, "field 'goodsRecycerView'", RecyclerView.class);
    target.smallFilterRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_small_filter_recycer_view, "field 'smallFilterRecycerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_synthesis_or_new_btn, "field 'goodsSynthesisOrNewBtnContainer' and method 'handleClickEvent'");
    target.goodsSynthesisOrNewBtnContainer = Utils.castView(view, R.id.tm_activity_goods_synthesis_or_new_btn, "field 'goodsSynthesisOrNewBtnContainer'", LinearLayout.class);
    view7f0a049f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_sale_count_btn, "field 'saleCountBtnContainer' and method 'handleClickEvent'");
    target.saleCountBtnContainer = Utils.castView(view, R.id.tm_activity_goods_sale_count_btn, "field 'saleCountBtnContainer'", LinearLayout.class);
    view7f0a0495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_price_btn, "field 'priceBtnContainer' and method 'handleClickEvent'");
    target.priceBtnContainer = Utils.castView(view, R.id.tm_activity_goods_price_btn, "field 'priceBtnContainer'", LinearLayout.class);
    view7f0a048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_filter_btn, "field 'filterBtnContainer' and method 'handleClickEvent'");
    target.filterBtnContainer = Utils.castView(view, R.id.tm_activity_goods_filter_btn, "field 'filterBtnContainer'", LinearLayout.class);
    view7f0a0472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    // Despite its name, priceIconIcon must be a LinearLayout in the layout, since castView rejects
    // any other type.
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_price_icon_container, "field 'priceIconIcon' and method 'handleClickEvent'");
    target.priceIconIcon = Utils.castView(view, R.id.tm_activity_goods_price_icon_container, "field 'priceIconIcon'", LinearLayout.class);
    view7f0a048f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    target.filterIcon = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_filter_icon, "field 'filterIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_synthesis_or_new_text, "field 'goodsSynthesisOrNewText' and method 'handleClickEvent'");
    target.goodsSynthesisOrNewText = Utils.castView(view, R.id.tm_activity_goods_synthesis_or_new_text, "field 'goodsSynthesisOrNewText'", AppCompatTextView.class);
    view7f0a04a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    // The icons beside the sort labels are found without listeners. Only the matching text views
    // and containers respond to clicks.
    target.goodsSynthesisOrNewIcon = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_synthesis_or_new_icon, "field 'goodsSynthesisOrNewIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_sales_volume_text, "field 'goodsSaleVolumeText' and method 'handleClickEvent'");
    target.goodsSaleVolumeText = Utils.castView(view, R.id.tm_activity_goods_sales_volume_text, "field 'goodsSaleVolumeText'", AppCompatTextView.class);
    view7f0a0497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_price_text, "field 'goodsPriceText' and method 'handleClickEvent'");
    target.goodsPriceText = Utils.castView(view, R.id.tm_activity_goods_price_text, "field 'goodsPriceText'", AppCompatTextView.class);
    view7f0a0490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    target.goodsPriceTopIcon = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_price_top_icon, "field 'goodsPriceTopIcon'", AppCompatImageView.class);
    target.goodsPriceDownIcon = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_price_down_icon, "field 'goodsPriceDownIcon'", AppCompatImageView.class);
    // The view with id tm_activity_goods_filter_view must be an AppCompatTextView, and it is
    // stored as goodsFilterText.
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_filter_view, "field 'goodsFilterText' and method 'handleClickEvent'");
    target.goodsFilterText = Utils.castView(view, R.id.tm_activity_goods_filter_view, "field 'goodsFilterText'", AppCompatTextView.class);
    view7f0a0483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_small_filter_container, "field 'goodsSmallFilterContainer' and method 'handleClickEvent'");
    target.goodsSmallFilterContainer = Utils.castView(view, R.id.tm_activity_goods_small_filter_container, "field 'goodsSmallFilterContainer'", RelativeLayout.class);
    view7f0a049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    // The drawer root is cast to MyDrawerLayout, so the layout has to declare that class or a
    // subclass of it for the cast to pass.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.drawerContentLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_filter_drawer_layout, "field 'drawerContentLayout'", NavigationView.class);
    target.drawerContentRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_filter_drawer_recycer_view, "field 'drawerContentRecycerView'", RecyclerView.class);
    target.synthesisOrNewRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_filter_synthesis_or_new_recycer_view, "field 'synthesisOrNewRecycerView'", RecyclerView.class);
    // synthesisOrNewContainer gets a listener while synthesisOrNewRecycerView, bound just above,
    // does not. As a result, taps on the container view itself reach handleClickEvent.
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_filter_synthesis_or_new_container, "field 'synthesisOrNewContainer' and method 'handleClickEvent'");
    target.synthesisOrNewContainer = Utils.castView(view, R.id.tm_activity_goods_filter_synthesis_or_new_container, "field 'synthesisOrNewContainer'", LinearLayout.class);
    view7f0a0481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_filter_reset_btn, "field 'filterResetBtn' and method 'handleClickEvent'");
    target.filterResetBtn = Utils.castView(view, R.id.tm_activity_goods_filter_reset_btn, "field 'filterResetBtn'", LinearLayout.class);
    view7f0a047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    // From here on, four views are bound only for clicks. No activity field is set for them, so
    // the view7f0a… field is their only reference, and the description string mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_filter_back, "method 'handleClickEvent'");
    view7f0a0471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_filter_drawer_reset_btn, "method 'handleClickEvent'");
    view7f0a0479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_filter_drawer_confirm_btn, "method 'handleClickEvent'");
    view7f0a0476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_filter_confirm_btn, "method 'handleClickEvent'");
    view7f0a0475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
  }

  /**
   * Releases the bindings. Because a second call throws, this must run exactly once per binding.
   */
  @Override
  public void unbind() {
    // The field is read into a local first, so it can be checked and then nulled before the rest
    // of the teardown works through the local.
    GoodsFilterActivity target = this.target;
    // A null target means unbind already ran. The exception makes a second call fail at once
    // instead of proceeding on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops the activity's references to its views. Any activity code
    // that reads these fields after unbind would see null, so such code has to run before this
    // point.
    target.buyCarNumContainer = null;
    target.fillterRootLayout = null;
    target.editLayout = null;
    target.keywordEdit = null;
    target.goodsPropertyRecycerView = null;
    target.smartRefreshLayout = null;
    target.goodsRecycerView = null;
    target.smallFilterRecycerView = null;
    target.goodsSynthesisOrNewBtnContainer = null;
    target.saleCountBtnContainer = null;
    target.priceBtnContainer = null;
    target.filterBtnContainer = null;
    target.priceIconIcon = null;
    target.filterIcon = null;
    target.goodsSynthesisOrNewText = null;
    target.goodsSynthesisOrNewIcon = null;
    target.goodsSaleVolumeText = null;
    target.goodsPriceText = null;
    target.goodsPriceTopIcon = null;
    target.goodsPriceDownIcon = null;
    target.goodsFilterText = null;
    target.goodsSmallFilterContainer = null;
    target.drawerLayout = null;
    target.drawerContentLayout = null;
    target.drawerContentRecycerView = null;
    target.synthesisOrNewRecycerView = null;
    target.synthesisOrNewContainer = null;
    target.filterResetBtn = null;

    // Each listener must be removed because it captured the activity directly. Without this step,
    // a view still reachable after unbind could keep the activity alive and deliver clicks to it.
    // Each view field is then nulled so this binding holds no views either.
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a0694.setOnClickListener(null);
    view7f0a0694 = null;
    view7f0a0697.setOnClickListener(null);
    view7f0a0697 = null;
    view7f0a049f.setOnClickListener(null);
    view7f0a049f = null;
    view7f0a0495.setOnClickListener(null);
    view7f0a0495 = null;
    view7f0a048d.setOnClickListener(null);
    view7f0a048d = null;
    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
    view7f0a048f.setOnClickListener(null);
    view7f0a048f = null;
    view7f0a04a1.setOnClickListener(null);
    view7f0a04a1 = null;
    view7f0a0497.setOnClickListener(null);
    view7f0a0497 = null;
    view7f0a0490.setOnClickListener(null);
    view7f0a0490 = null;
    view7f0a0483.setOnClickListener(null);
    view7f0a0483 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;
    view7f0a0481.setOnClickListener(null);
    view7f0a0481 = null;
    view7f0a047e.setOnClickListener(null);
    view7f0a047e = null;
    view7f0a0471.setOnClickListener(null);
    view7f0a0471 = null;
    view7f0a0479.setOnClickListener(null);
    view7f0a0479 = null;
    view7f0a0476.setOnClickListener(null);
    view7f0a0476 = null;
    view7f0a0475.setOnClickListener(null);
    view7f0a0475 = null;
  }
}
