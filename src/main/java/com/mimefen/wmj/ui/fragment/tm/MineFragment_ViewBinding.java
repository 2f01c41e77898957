/*
 * Connects MineFragment's annotated fields to views in its inflated layout and sends clicks from
 * seven views to handleClickEvent. The constructor looks up each view by id and assigns the field
 * where there is one. It also keeps every clicked view in its own field so unbind can detach the
 * listener later. unbind nulls the fragment's view fields and listeners once; a second call
 * throws.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.wmj.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View viewUserName;

  private View viewStore;

  private View viewPurchaseOrder;

  private View viewSubAccount;

  private View viewSetting;

  private View viewUserInfo;

  private View viewClientOrder;

  /**
   * source must be the layout that contains every id below; a required lookup fails with an error
   * naming the field or method if an id is absent or the view has the wrong type.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_fragment_mine_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.userHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tm_fragment_user_header_layout, "field 'userHeaderLayout'", QMUILinearLayout.class);
    target.userHeaderImg = Utils.findRequiredViewAsType(source, R.id.tm_fragment_user_header, "field 'userHeaderImg'", AppCompatImageView.class);
    // The user-name view is both a bound field and a click source, so it is looked up once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tm_fragment_mine_user_name, "field 'userNameView' and method 'handleClickEvent'");
    target.userNameView = Utils.castView(view, R.id.tm_fragment_mine_user_name, "field 'userNameView'", AppCompatTextView.class);
    viewUserName = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the clicked
    // view, whose id picks the branch in handleClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_fragment_mine_store, "field 'mineStoreContainer' and method 'handleClickEvent'");
    target.mineStoreContainer = Utils.castView(view, R.id.tm_fragment_mine_store, "field 'mineStoreContainer'", RelativeLayout.class);
    viewStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_purchase_order_layout, "field 'orderLayout' and method 'handleClickEvent'");
    target.orderLayout = Utils.castView(view, R.id.tm_purchase_order_layout, "field 'orderLayout'", RelativeLayout.class);
    viewPurchaseOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_fragment_mine_sub_account_layout, "field 'subAccountManageContainer' and method 'handleClickEvent'");
    target.subAccountManageContainer = Utils.castView(view, R.id.tm_fragment_mine_sub_account_layout, "field 'subAccountManageContainer'", RelativeLayout.class);
    viewSubAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    // The settings, profile and client-order views have no field in the fragment; they are found
    // only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tm_fragment_mine_setting, "method 'handleClickEvent'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_fragment_mine_user_info_layout, "method 'handleClickEvent'");
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_fragment_mine_client_order_layout, "method 'handleClickEvent'");
    viewClientOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.refreshLayout = null;
    target.userHeaderLayout = null;
    target.userHeaderImg = null;
    target.userNameView = null;
    target.mineStoreContainer = null;
    target.orderLayout = null;
    target.subAccountManageContainer = null;

    // Each listener captures target, so removing the listeners drops the views' hold on the
    // fragment.
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewStore.setOnClickListener(null);
    viewStore = null;
    viewPurchaseOrder.setOnClickListener(null);
    viewPurchaseOrder = null;
    viewSubAccount.setOnClickListener(null);
    viewSubAccount = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewClientOrder.setOnClickListener(null);
    viewClientOrder = null;
  }
}
