/*
 * Binds PayResultActivity's five display views to its fields and sends clicks on the look-order
 * and back-to-home buttons to handleClickEvent. The buttons are not stored on the activity. This
 * binding keeps them so that unbind, which can succeed only once, can null the fields and detach
 * both listeners.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class PayResultActivity_ViewBinding implements Unbinder {
    private PayResultActivity target;
    private View view2131362820;
    private View view2131363011;

    /**
     * Looks up views under the window's decor view, so it must run after the content view is set;
     * an id absent from that view tree throws during construction.
     */
    public PayResultActivity_ViewBinding(PayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
        this.target = target;

        View view;
        target.payWayText = Utils.findRequiredViewAsType(source, R.id.tm_activity_pay_way_text, "field 'payWayText'", AppCompatTextView.class);
        target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.tm_activity_order_number_text, "field 'orderNumberText'", AppCompatTextView.class);
        target.payResultText = Utils.findRequiredViewAsType(source, R.id.tm_activity_pay_result_text, "field 'payResultText'", AppCompatTextView.class);
        target.payResultImg = Utils.findRequiredViewAsType(source, R.id.tm_activity_pay_result_img, "field 'payResultImg'", AppCompatImageView.class);
        target.payMoneyView = Utils.findRequiredViewAsType(source, R.id.tm_activity_pay_money_view, "field 'payMoneyView'", AppCompatTextView.class);
        // Only the listener is bound for this id; the view is held here because the activity has
        // no field for it.
        view = Utils.findRequiredView(source, R.id.tm_activity_look_order_btn, "method 'handleClickEvent'");
        view2131363011 = view;
        // The debouncing listener ignores a repeat click that lands before the previous click's
        // re-enable runs on the main thread, so a double tap on look order does not open order
        // detail twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_back_to_home_btn, "method 'handleClickEvent'");
        view2131362820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayResultActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payWayText = null;
        target.orderNumberText = null;
        target.payResultText = null;
        target.payResultImg = null;
        target.payMoneyView = null;

        // Detaching the listeners matters because each one captures target; without this step the
        // buttons would keep the activity reachable.
        view2131363011.setOnClickListener(null);
        view2131363011 = null;
        view2131362820.setOnClickListener(null);
        view2131362820 = null;
    }
}
