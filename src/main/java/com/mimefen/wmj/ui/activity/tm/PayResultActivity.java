/*
 * Shows the outcome of a payment and offers two next steps. initView first has ARouter fill the
 * route fields from the launch intent, then parses payResultJson into a bean whose amount and
 * order number fill the views, with payWay shown as passed. handleClickEvent, reached through the
 * listeners bound on the two buttons, either opens the order detail route for order_sn and closes
 * this screen, or goes to the main page.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.GetPayResultInfoBean;
import com.mimefen.wmj.module.JumpHelper;

public class PayResultActivity extends BaseMvpMultipleActivity {

    @BindView(R.id.tm_activity_pay_way_text)
    AppCompatTextView payWayText;
    @BindView(R.id.tm_activity_order_number_text)
    AppCompatTextView orderNumberText;
    @BindView(R.id.tm_activity_pay_result_text)
    AppCompatTextView payResultText;
    @BindView(R.id.tm_activity_pay_result_img)
    AppCompatImageView payResultImg;
    @BindView(R.id.tm_activity_pay_money_view)
    AppCompatTextView payMoneyView;

    /**
     * Route argument read from the intent key pageType and passed unchanged to the order detail
     * screen.
     */
    int pageType;

    String payResultJson;

    String payWay;

    /**
     * Used only to open the order detail screen; the order number shown on this screen comes from
     * the parsed JSON instead.
     */
    String order_sn;

    private GetPayResultInfoBean.DataBean payResultInfoBean;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_pay_result_layout);
    }

    @Override
    public void initView() {
        // Must run before the checks below, since this call is what fills payResultJson, payWay
        // and order_sn from the intent.
        ARouter.getInstance().inject(this);
        if (!CommonUtil.isEmpty(payResultJson, false)) {
            // Any parse or display failure, including a null bean, is only printed. Views set
            // before the failure keep their new text, and the rest keep their layout text.
            try {
                payResultInfoBean = JSON.parseObject(payResultJson, GetPayResultInfoBean.DataBean.class);
                payMoneyView.setText(payResultInfoBean.getPay_amount());
                orderNumberText.setText(payResultInfoBean.getOrder_sn());
                payWayText.setText(CommonUtil.isEmpty(payWay, false) ? "" : payWay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tm_activity_look_order_btn, R.id.tm_activity_back_to_home_btn})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_activity_look_order_btn:
                ARouter.getInstance().build("/app/order_detail_activity")
                        .withInt("pageType", pageType)
                        .withString("fromClass", "PayResultActivity")
                        .withString("order_sn", order_sn)
                        .navigation(this);
                // Finishing after starting the route removes this screen, so going back from order
                // detail does not return to the payment result.
                this.finish();
                break;
            case R.id.tm_activity_back_to_home_btn:
                JumpHelper.toMainPage(this);
                break;
            default:
                break;
        }
    }
}
