/*
 * Binds CashierDeskActivity's views and its pay-button click. The constructor looks up each
 * required view in the source view, which defaults to the window's decor view, casts it and
 * assigns it to the activity field. It wires the pay button to handleClickEvent through a
 * debouncing listener. unbind clears the fields and the listener, and a second unbind throws.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.wmj.R;

public class CashierDeskActivity_ViewBinding implements Unbinder {

    private CashierDeskActivity target;

    private View confirmPayBtnView;

    public CashierDeskActivity_ViewBinding(CashierDeskActivity target) {
        // Uses the decor view as the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CashierDeskActivity_ViewBinding(final CashierDeskActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.payWayRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_cashier_desk_recycer_view, "field 'payWayRecycerView'", RecyclerView.class);
        target.needPayMoneyView = Utils.findRequiredViewAsType(source, R.id.tm_activity_need_pay_money_view, "field 'needPayMoneyView'", AppCompatTextView.class);
        target.orderNumberView = Utils.findRequiredViewAsType(source, R.id.tm_activity_order_number_view, "field 'orderNumberView'", AppCompatTextView.class);
        target.orderTotalMoneyView = Utils.findRequiredViewAsType(source, R.id.tm_activity_order_total_money_view, "field 'orderTotalMoneyView'", AppCompatTextView.class);
        target.payedMoneyView = Utils.findRequiredViewAsType(source, R.id.tm_activity_order_payed_money_view, "field 'payedMoneyView'", AppCompatTextView.class);
        // The pay button is found first as a plain View so the same reference can carry the click
        // listener and later be released in unbind.
        View view = Utils.findRequiredView(source, R.id.tm_activity_cashier_desk_pay_btn, "field 'confirmPayBtn' and method 'handleClickEvent'");
        target.confirmPayBtn = Utils.castView(view, R.id.tm_activity_cashier_desk_pay_btn, "field 'confirmPayBtn'", AppCompatTextView.class);
        confirmPayBtnView = view;
        // The debouncing listener drops rapid repeat clicks, which guards against sending several
        // pay requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.handleClickEvent(v);
                    }
                });
    }

    @Override
    public void unbind() {
        CashierDeskActivity target = this.target;
        // A null target means unbind already ran, so the call fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.payWayRecycerView = null;
        target.needPayMoneyView = null;
        target.orderNumberView = null;
        target.orderTotalMoneyView = null;
        target.payedMoneyView = null;
        target.confirmPayBtn = null;

        // Removing the listener stops clicks from reaching an activity whose bindings are gone.
        confirmPayBtnView.setOnClickListener(null);
        confirmPayBtnView = null;
    }
}
