/*
 * Binds the shopping cart screen's views into BuyCarActivity's fields and sends clicks on the
 * settle button, the clear-invalid button and the select-all container to handleClickEvent. Unbind
 * clears every field and listener, and it can run only once because it nulls target first.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.wmj.R;

public class BuyCarActivity_ViewBinding implements Unbinder {
  private BuyCarActivity target;

  /**
   * Settle-accounts button, kept so unbind can detach its listener.
   */
  private View view7f090147;

  /**
   * Clear-invalid button, kept so unbind can detach its listener.
   */
  private View view7f0904a3;

  /**
   * Select-all container, kept so unbind can detach its listener.
   */
  private View view7f0900d9;

  /**
   * The window's decor view is the search root for every id below.
   */
  public BuyCarActivity_ViewBinding(BuyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyCarActivity_ViewBinding(BuyCarActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_buy_car_smart_fresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.buyCarGoodsRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_buy_car_goods_recycer_view, "field 'buyCarGoodsRecycerView'", RecyclerView.class);
    target.allSelectView = Utils.findRequiredViewAsType(source, R.id.tm_activity_buy_car_all_select_img, "field 'allSelectView'", AppCompatImageView.class);
    target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.tm_activity_buy_car_total_price_text, "field 'totalPriceText'", AppCompatTextView.class);
    // Stored as a field and given a listener, so it is fetched untyped and then cast; a class
    // mismatch throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tm_activity_buy_car_settle_accounts_btn, "field 'settleAccountsBtn' and method 'handleClickEvent'");
    target.settleAccountsBtn = Utils.castView(view, R.id.tm_activity_buy_car_settle_accounts_btn, "field 'settleAccountsBtn'", AppCompatTextView.class);
    view7f090147 = view;
    // Debounced, so a burst of taps made before the first one is handled yields one
    // handleClickEvent call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_buy_car_clear_invalid_btn, "field 'buyCarClearInvalidBtn' and method 'handleClickEvent'");
    target.buyCarClearInvalidBtn = Utils.castView(view, R.id.tm_activity_buy_car_clear_invalid_btn, "field 'buyCarClearInvalidBtn'", AppCompatTextView.class);
    view7f0904a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.totalPriceContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_buy_car_total_price_container, "field 'totalPriceContainer'", LinearLayout.class);
    // The select-all container has no field; only its listener is bound, and allSelectView above
    // is bound separately as an image view.
    view = Utils.findRequiredView(source, R.id.tm_activity_buy_car_all_select_container, "method 'handleClickEvent'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyCarActivity target = this.target;
    // A second unbind call throws here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.buyCarGoodsRecycerView = null;
    target.allSelectView = null;
    target.totalPriceText = null;
    target.settleAccountsBtn = null;
    target.buyCarClearInvalidBtn = null;
    target.totalPriceContainer = null;

    // Detaching the listeners drops their reference to the activity, which the anonymous listener
    // classes hold.
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f0904a3.setOnClickListener(null);
    view7f0904a3 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
