/*
 * Binds the order detail screen's views to fields of an OrderDetailActivity and sends clicks on
 * seven views to its handleClickEvent method. The constructor looks up each view by id under a
 * root view and assigns it to the activity's field. For clickable views it also keeps the view in
 * a private field and attaches a debouncing listener that calls back into the activity. unbind
 * reverses this: it nulls the activity fields it set and detaches each stored listener, and it can
 * succeed only once per binding.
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
import com.mimefen.wmj.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which also marks the binding as
     * cleared so that a second unbind fails instead of touching views again.
     */
    private OrderDetailActivity target;
    /**
     * Views that carry click listeners, kept so unbind can remove each listener; there is one
     * field per clickable id, each assigned in the constructor right after its lookup.
     */
    private View view2131361786;
    private View view2131361799;
    private View view2131361803;
    private View view2131361815;
    private View view2131361805;
    private View view2131361801;
    private View view2131363016;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; otherwise the required lookups below find nothing and throw.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the quoted field or method when the
     * id is not under source or the view has the wrong type. A layout lacking any of these ids
     * therefore fails here, not later with a null field.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view across its lookup, cast, storage and listener setup.
        View view;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.orderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tm_order_detail_status, "field 'orderDetailStatus'", AppCompatTextView.class);
        target.surplusTimeView = Utils.findRequiredViewAsType(source, R.id.tm_activity_order_detail_surplus_time_view, "field 'surplusTimeView'", AppCompatTextView.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tm_order_detail_tag_view, "field 'tagView'", AppCompatTextView.class);
        target.tagNameView = Utils.findRequiredViewAsType(source, R.id.tm_order_detail_tag_name_view, "field 'tagNameView'", AppCompatTextView.class);
        target.userNameAndPhoneView = Utils.findRequiredViewAsType(source, R.id.tm_order_detail_user_name_and_phone_view, "field 'userNameAndPhoneView'", AppCompatTextView.class);
        target.userAddressView = Utils.findRequiredViewAsType(source, R.id.tm_order_detail_user_address_view, "field 'userAddressView'", AppCompatTextView.class);
        target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.tm_order_number_text, "field 'orderNumberText'", AppCompatTextView.class);
        target.orderDateTimeText = Utils.findRequiredViewAsType(source, R.id.tm_order_date_time_text, "field 'orderDateTimeText'", AppCompatTextView.class);
        target.getGoodsDateTimeText = Utils.findRequiredViewAsType(source, R.id.tm_order_get_goods_date_time_text, "field 'getGoodsDateTimeText'", AppCompatTextView.class);
        target.sendInstallView = Utils.findRequiredViewAsType(source, R.id.tm_order_get_goods_send_install_text, "field 'sendInstallView'", AppCompatTextView.class);
        target.goodsTotalPriceView = Utils.findRequiredViewAsType(source, R.id.tm_order_goods_total_price_view, "field 'goodsTotalPriceView'", AppCompatTextView.class);
        target.freightChargeView = Utils.findRequiredViewAsType(source, R.id.tm_order_freight_charge_view, "field 'freightChargeView'", AppCompatTextView.class);
        target.easyBrokenGoodsPriceView = Utils.findRequiredViewAsType(source, R.id.tm_order_easy_broken_goods_price_view, "field 'easyBrokenGoodsPriceView'", AppCompatTextView.class);
        target.installMoneyView = Utils.findRequiredViewAsType(source, R.id.tm_order_dispatching_install_money_view, "field 'installMoneyView'", AppCompatTextView.class);
        target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.tm_order_total_price_view, "field 'totalPriceView'", AppCompatTextView.class);
        target.discountView = Utils.findRequiredViewAsType(source, R.id.tm_order_cost_detail_discount_view, "field 'discountView'", AppCompatTextView.class);
        target.paidMoneyView = Utils.findRequiredViewAsType(source, R.id.tm_order_paid_money_view, "field 'paidMoneyView'", AppCompatTextView.class);
        target.needPayMoneyView = Utils.findRequiredViewAsType(source, R.id.tm_order_need_pay_money_view, "field 'needPayMoneyView'", AppCompatTextView.class);
        target.orderGoodsRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_order_detail_recycer_view, "field 'orderGoodsRecycerView'", RecyclerView.class);
        target.paidInfoContainer = Utils.findRequiredViewAsType(source, R.id.tm_order_detail_paid_info_container, "field 'paidInfoContainer'", LinearLayout.class);
        target.discountContainer = Utils.findRequiredViewAsType(source, R.id.tm_order_discount_container, "field 'discountContainer'", RelativeLayout.class);
        // Clickable views are first found without a type, because the same view serves both the
        // field and the click method, and are then cast to the field's type. The description
        // string names both uses so that a failed lookup reports either one.
        view = Utils.findRequiredView(source, R.id.tm_activity_order_detail_install_query_img, "field 'installQueryImg' and method 'handleClickEvent'");
        target.installQueryImg = Utils.castView(view, R.id.tm_activity_order_detail_install_query_img, "field 'installQueryImg'", AppCompatImageView.class);
        view2131361786 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a quick double tap calls handleClickEvent once.
        // All seven views share that one method, which has to tell them apart by the view it
        // receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_order_detail_cancel_order_btn, "field 'cancelOrderBtn' and method 'handleClickEvent'");
        target.cancelOrderBtn = Utils.castView(view, R.id.tm_activity_order_detail_cancel_order_btn, "field 'cancelOrderBtn'", AppCompatTextView.class);
        view2131361799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_order_detail_download_table_btn, "field 'downloadTableBtn' and method 'handleClickEvent'");
        target.downloadTableBtn = Utils.castView(view, R.id.tm_activity_order_detail_download_table_btn, "field 'downloadTableBtn'", AppCompatTextView.class);
        view2131361803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_order_detail_re_buy_btn, "field 'reBuyBtn' and method 'handleClickEvent'");
        target.reBuyBtn = Utils.castView(view, R.id.tm_activity_order_detail_re_buy_btn, "field 'reBuyBtn'", AppCompatTextView.class);
        view2131361815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_order_detail_pay_btn, "field 'payMoneyBtn' and method 'handleClickEvent'");
        target.payMoneyBtn = Utils.castView(view, R.id.tm_activity_order_detail_pay_btn, "field 'payMoneyBtn'", AppCompatTextView.class);
        view2131361805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_order_detail_delete_order_btn, "field 'deleteOrderBtn' and method 'handleClickEvent'");
        target.deleteOrderBtn = Utils.castView(view, R.id.tm_activity_order_detail_delete_order_btn, "field 'deleteOrderBtn'", AppCompatTextView.class);
        view2131361801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        // These account-type views and containers get no listener, so unbind only nulls them and
        // has nothing to detach.
        target.orderAccountTypeContainer = Utils.findRequiredViewAsType(source, R.id.tm_adapter_customer_order_small_type_container, "field 'orderAccountTypeContainer'", LinearLayout.class);
        target.accountTypeView = Utils.findRequiredViewAsType(source, R.id.tm_adapter_customer_order_detail_small_type, "field 'accountTypeView'", AppCompatTextView.class);
        target.accountNameView = Utils.findRequiredViewAsType(source, R.id.tm_adapter_customer_order_detail_cloud_to_join_name, "field 'accountNameView'", AppCompatTextView.class);
        target.bottomCostDetailContainer = Utils.findRequiredViewAsType(source, R.id.tm_order_detail_bottom_cost_detail_container, "field 'bottomCostDetailContainer'", LinearLayout.class);
        target.totalPriceContainer = Utils.findRequiredViewAsType(source, R.id.tm_order_detail_order_total_price_container, "field 'totalPriceContainer'", RelativeLayout.class);
        // The copy button has no field on the activity; only this binding holds it, in
        // view2131363016, so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tm_order_number_copy_btn, "method 'handleClickEvent'");
        view2131363016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the activity's fields can still
        // be nulled after the binding is marked cleared; a second call finds null and throws.
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set in the constructor, so the activity no longer holds these
        // views once unbound.
        target.smartRefreshLayout = null;
        target.orderDetailStatus = null;
        target.surplusTimeView = null;
        target.tagView = null;
        target.tagNameView = null;
        target.userNameAndPhoneView = null;
        target.userAddressView = null;
        target.orderNumberText = null;
        target.orderDateTimeText = null;
        target.getGoodsDateTimeText = null;
        target.sendInstallView = null;
        target.goodsTotalPriceView = null;
        target.freightChargeView = null;
        target.easyBrokenGoodsPriceView = null;
        target.installMoneyView = null;
        target.totalPriceView = null;
        target.discountView = null;
        target.paidMoneyView = null;
        target.needPayMoneyView = null;
        target.orderGoodsRecycerView = null;
        target.paidInfoContainer = null;
        target.discountContainer = null;
        target.installQueryImg = null;
        target.cancelOrderBtn = null;
        target.downloadTableBtn = null;
        target.reBuyBtn = null;
        target.payMoneyBtn = null;
        target.deleteOrderBtn = null;
        target.orderAccountTypeContainer = null;
        target.accountTypeView = null;
        target.accountNameView = null;
        target.bottomCostDetailContainer = null;
        target.totalPriceContainer = null;

        // Each listener is an anonymous class that captures target, so detaching them stops the
        // views from keeping the activity reachable; the stored view fields are then dropped as
        // well.
        view2131361786.setOnClickListener(null);
        view2131361786 = null;
        view2131361799.setOnClickListener(null);
        view2131361799 = null;
        view2131361803.setOnClickListener(null);
        view2131361803 = null;
        view2131361815.setOnClickListener(null);
        view2131361815 = null;
        view2131361805.setOnClickListener(null);
        view2131361805 = null;
        view2131361801.setOnClickListener(null);
        view2131361801 = null;
        view2131363016.setOnClickListener(null);
        view2131363016 = null;
    }
}
