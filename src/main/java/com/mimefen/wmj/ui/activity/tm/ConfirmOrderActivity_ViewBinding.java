/*
 * Wires the views of ConfirmOrderActivity's layout into that activity's fields and routes ten
 * clickable views to its single handleClickEvent method, then undoes the wiring on request. The
 * constructor looks up each view by id under a root view and casts it to the field's declared
 * type. If a view is absent or has the wrong type, it throws an exception whose message includes
 * the description string passed with that lookup. The clickable views are also kept in this
 * object's own fields, so that unbind can later detach their listeners. The binding must be built
 * after the layout exists and before the activity reads the fields, and it can be unbound only
 * once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.ui.widget.flowlayout.TagFlowLayout;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private ConfirmOrderActivity target;
    /**
     * The fields from here down hold only the views that received a click listener. The activity's
     * own fields may not cover every one of them, since five of these views have no activity
     * field. unbind needs them to clear the listeners.
     */
    private View view7f0a0429;
    private View view7f0a042c;
    private View view7f0a05df;
    private View view7f0a042a;
    private View view7f0a067e;
    private View view7f0a05dc;
    private View view7f0a0426;
    private View view7f0a0425;
    private View view7f0a05d9;
    private View view7f0a05da;

    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Uses the window's decor view as the search root, so the lookups span the whole window.
        // The activity's content view must already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which every id is searched. Binding happens field by field in the
     * order written, so a missing view aborts construction partway, with the earlier fields
     * already assigned.
     */
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts the view. The quoted text is used only in
        // the exception message, to name the field that could not be bound.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_confirm_order_root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.goodsRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_confirm_order_goods_recycer_view, "field 'goodsRecycerView'", RecyclerView.class);
        target.goodsNumView = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_goods_num, "field 'goodsNumView'", AppCompatTextView.class);
        target.defaultAddressContainer = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_default_address_container, "field 'defaultAddressContainer'", LinearLayout.class);
        target.defaultAddressLabel = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_address_label, "field 'defaultAddressLabel'", AppCompatTextView.class);
        target.sendAddressView = Utils.findRequiredViewAsType(source, R.id.tm_activity_confirm_order_send_address_view, "field 'sendAddressView'", AppCompatTextView.class);
        target.userNameView = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_user_info_name_view, "field 'userNameView'", AppCompatTextView.class);
        target.userAddressView = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_address_view, "field 'userAddressView'", AppCompatTextView.class);

        // This view serves two purposes, a field and a click target. So it is first found untyped,
        // with a message naming both uses, and then cast separately for the field.
        view = Utils.findRequiredView(source, R.id.tm_activity_confirm_order_specify_the_logistics_text, "field 'confirmOrderSpecifyTheLogisticsText' and method 'handleClickEvent'");
        target.confirmOrderSpecifyTheLogisticsText = Utils.castView(view, R.id.tm_activity_confirm_order_specify_the_logistics_text, "field 'confirmOrderSpecifyTheLogisticsText'", AppCompatTextView.class);
        // Kept so that unbind can remove the listener. Without it, the listener set below would
        // stay attached after the fields are cleared.
        view7f0a0429 = view;
        // DebouncingOnClickListener is ButterKnife's click guard: after one click is handled,
        // further clicks on views using it are ignored until a reset posted to the main thread
        // runs, which limits repeat taps. It calls doClick only for clicks it lets through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click view calls this same method and passes itself in. This lets
                // one handler tell the sources apart from the view it receives.
                target.handleClickEvent(p0);
            }
        });

        // Bound the same way as the logistics text above: it gets a typed field, a kept reference
        // for unbind and the shared click handler.
        view = Utils.findRequiredView(source, R.id.tm_activity_confirm_order_this_shop_text, "field 'thisShopCooperationLogistics' and method 'handleClickEvent'");
        target.thisShopCooperationLogistics = Utils.castView(view, R.id.tm_activity_confirm_order_this_shop_text, "field 'thisShopCooperationLogistics'", AppCompatTextView.class);
        view7f0a042c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        // Plain display views like this one only get a field. They get no listener, so unbind only
        // nulls the field.
        target.userAreaText = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_area_text, "field 'userAreaText'", AppCompatTextView.class);

        // The click target here is a whole RelativeLayout, so a tap anywhere inside it that is not
        // consumed by a clickable child reaches handleClickEvent.
        view = Utils.findRequiredView(source, R.id.tm_confirm_order_user_info_container, "field 'userInfoContainer' and method 'handleClickEvent'");
        target.userInfoContainer = Utils.castView(view, R.id.tm_confirm_order_user_info_container, "field 'userInfoContainer'", RelativeLayout.class);
        view7f0a05df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        target.userAddressContainer = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_address_container, "field 'userAddressContainer'", LinearLayout.class);
        target.headerRightImg = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_list_header_right_img, "field 'headerRightImg'", AppCompatImageView.class);
        target.sendInstallTypeView = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_send_install_type, "field 'sendInstallTypeView'", AppCompatTextView.class);
        target.sendInstallPriceView = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_send_install_price, "field 'sendInstallPriceView'", AppCompatTextView.class);
        target.sendGoodsDateView = Utils.findRequiredViewAsType(source, R.id.tm_activity_confirm_order_send_goods_date_view, "field 'sendGoodsDateView'", AppCompatTextView.class);
        target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.tm_activity_confirm_order_total_price_view, "field 'totalPriceView'", AppCompatTextView.class);
        target.goodsTotalPriceView = Utils.findRequiredViewAsType(source, R.id.tm_order_goods_total_price_view, "field 'goodsTotalPriceView'", AppCompatTextView.class);
        target.freightChargeView = Utils.findRequiredViewAsType(source, R.id.tm_order_freight_charge_view, "field 'freightChargeView'", AppCompatTextView.class);
        target.goodsTotalBreadagePrice = Utils.findRequiredViewAsType(source, R.id.tm_order_easy_broken_goods_price_view, "field 'goodsTotalBreadagePrice'", AppCompatTextView.class);
        target.installMoneyView = Utils.findRequiredViewAsType(source, R.id.tm_order_dispatching_install_money_view, "field 'installMoneyView'", AppCompatTextView.class);
        target.suggestDateView = Utils.findRequiredViewAsType(source, R.id.tm_activity_confirm_order_suggest_date_view, "field 'suggestDateView'", AppCompatTextView.class);

        // The submit button is wired through the same debounced listener. With several views
        // sharing the guard, a tap on another guarded view just before may cause this click to be
        // ignored.
        view = Utils.findRequiredView(source, R.id.tm_activity_confirm_order_submit_btn, "field 'submitOrderBtn' and method 'handleClickEvent'");
        target.submitOrderBtn = Utils.castView(view, R.id.tm_activity_confirm_order_submit_btn, "field 'submitOrderBtn'", AppCompatTextView.class);
        view7f0a042a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        target.sendWayHeaderContainer = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_send_way_header_container, "field 'sendWayHeaderContainer'", LinearLayout.class);
        target.orderFotterRootLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_confirm_order_footer_root_layout, "field 'orderFotterRootLayout'", LinearLayout.class);
        target.sendWayRootContainer = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_list_send_way_root_container, "field 'sendWayRootContainer'", LinearLayout.class);
        target.sendWaySelectContainer = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_list_send_way_select_contaienr, "field 'sendWaySelectContainer'", LinearLayout.class);
        target.sendWayDescView = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_list_send_way_desc_view, "field 'sendWayDescView'", AppCompatTextView.class);
        target.bottomListContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_confirm_order_bottom_list_container, "field 'bottomListContainer'", LinearLayout.class);

        // The install-money row is both a field and a click target. It is cast to RelativeLayout,
        // so the layout must declare it as that type or the cast throws.
        view = Utils.findRequiredView(source, R.id.tm_order_dispatching_install_money_container, "field 'installMoneyContainer' and method 'handleClickEvent'");
        target.installMoneyContainer = Utils.castView(view, R.id.tm_order_dispatching_install_money_container, "field 'installMoneyContainer'", RelativeLayout.class);
        view7f0a067e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        // The four CustomEditText fields come from the shared common view module. A type mismatch
        // with the layout here also throws during construction.
        target.consigneeEdit = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_get_goods_name_view, "field 'consigneeEdit'", CustomEditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_phone_edit, "field 'phoneEdit'", CustomEditText.class);
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_mobile_edit, "field 'mobileEdit'", CustomEditText.class);
        target.addressEdit = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_address_edit, "field 'addressEdit'", CustomEditText.class);
        target.freightChargeContainer = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_bottom_cost_detail_freight_charge_container, "field 'freightChargeContainer'", RelativeLayout.class);
        target.easyBrokenGoodsMoneyContainer = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_bottom_cost_detail_easy_broken_goods_money_container, "field 'easyBrokenGoodsMoneyContainer'", RelativeLayout.class);
        // TagFlowLayout comes from the app's own widget package. The binding only stores the
        // reference and adds no listener.
        target.specifyTheLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_confirm_order_specify_the_logistics_list, "field 'specifyTheLogisticsLayout'", TagFlowLayout.class);
        target.consigneePrefixView = Utils.findRequiredViewAsType(source, R.id.tm_confirm_order_list_header_consignee_prefix_view, "field 'consigneePrefixView'", AppCompatTextView.class);

        // From here on the views are click targets only. The messages mention just the method,
        // because the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.tm_confirm_order_send_install_select_btn, "method 'handleClickEvent'");
        view7f0a05dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_confirm_order_send_goods_date_container, "method 'handleClickEvent'");
        view7f0a0426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_confirm_order_send_goods_date_btn, "method 'handleClickEvent'");
        view7f0a0425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_confirm_order_select_address_btn, "method 'handleClickEvent'");
        view7f0a05d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        // This is the last listener-bound view. Its reference, like the others, is cleared in
        // unbind.
        view = Utils.findRequiredView(source, R.id.tm_confirm_order_select_area_btn, "method 'handleClickEvent'");
        view7f0a05da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so that the field can be nulled before the
        // clearing work runs.
        ConfirmOrderActivity target = this.target;
        // A second call finds target already null and fails loudly instead of clearing things
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field right away marks this binding as used up, even if a later step were to
        // throw.
        this.target = null;

        // Releasing the view references lets the activity drop its hold on the view tree after
        // unbinding. Any code that touches these fields afterwards gets null.
        target.refreshLayout = null;
        target.rootLayout = null;
        target.goodsRecycerView = null;
        target.goodsNumView = null;
        target.defaultAddressContainer = null;
        target.defaultAddressLabel = null;
        target.sendAddressView = null;
        target.userNameView = null;
        target.userAddressView = null;
        target.confirmOrderSpecifyTheLogisticsText = null;
        target.thisShopCooperationLogistics = null;
        target.userAreaText = null;
        target.userInfoContainer = null;
        target.userAddressContainer = null;
        target.headerRightImg = null;
        target.sendInstallTypeView = null;
        target.sendInstallPriceView = null;
        target.sendGoodsDateView = null;
        target.totalPriceView = null;
        target.goodsTotalPriceView = null;
        target.freightChargeView = null;
        target.goodsTotalBreadagePrice = null;
        target.installMoneyView = null;
        target.suggestDateView = null;
        target.submitOrderBtn = null;
        target.sendWayHeaderContainer = null;
        target.orderFotterRootLayout = null;
        target.sendWayRootContainer = null;
        target.sendWaySelectContainer = null;
        target.sendWayDescView = null;
        target.bottomListContainer = null;
        target.installMoneyContainer = null;
        target.consigneeEdit = null;
        target.phoneEdit = null;
        target.mobileEdit = null;
        target.addressEdit = null;
        target.freightChargeContainer = null;
        target.easyBrokenGoodsMoneyContainer = null;
        target.specifyTheLogisticsLayout = null;
        target.consigneePrefixView = null;

        // Each anonymous listener captures target. Removing it means the view no longer keeps the
        // activity reachable, and a late click cannot reach handleClickEvent on an unbound
        // activity.
        view7f0a0429.setOnClickListener(null);
        view7f0a0429 = null;
        view7f0a042c.setOnClickListener(null);
        view7f0a042c = null;
        view7f0a05df.setOnClickListener(null);
        view7f0a05df = null;
        view7f0a042a.setOnClickListener(null);
        view7f0a042a = null;
        view7f0a067e.setOnClickListener(null);
        view7f0a067e = null;
        view7f0a05dc.setOnClickListener(null);
        view7f0a05dc = null;
        view7f0a0426.setOnClickListener(null);
        view7f0a0426 = null;
        view7f0a0425.setOnClickListener(null);
        view7f0a0425 = null;
        view7f0a05d9.setOnClickListener(null);
        view7f0a05d9 = null;
        // This is the last listener removal. After it, this object holds no references to views or
        // to the activity.
        view7f0a05da.setOnClickListener(null);
        view7f0a05da = null;
    }
}
