/*
 * Cashier screen for paying one order. It loads the order amounts, lets the user pick Alipay (type
 * 1), WeChat (type 3) or yibao fast pay (type 2), asks the presenter for payment parameters and
 * hands them to the matching app or web page. pageType 1 sends every request to the presenter's
 * P-prefixed methods, and any other value to the plain ones. A Timer ticks every 3 seconds and
 * posts a polling runnable to the main-thread Handler; once payment parameters arrive, it queries
 * the pay result with order_sn, payWay and current_out_trade_no. A successful result stops polling
 * and, once the activity is resumed, shows a loading view, then after 1.5 seconds opens the pay
 * result page and finishes.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mimefen.alipaysdk.PayResult;
import com.mimefen.alipaysdk.PayUtils;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.CashierDeskOrderResultBean;
import com.mimefen.wmj.bean.tm.CommonSelectBean;
import com.mimefen.wmj.bean.tm.GetPayResultInfoBean;
import com.mimefen.wmj.bean.tm.OrderGoodsBean;
import com.mimefen.wmj.bean.tm.PayInfoResultBean;
import com.mimefen.wmj.bean.tm.WxPayInfoBean;
import com.mimefen.wmj.bean.tm.WxPayInfoResultBean;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.adapter.tm.PayWayListAdapter;
import com.mimefen.wmj.ui.contract.tm.CashierDeskContact;
import com.mimefen.wmj.ui.presenter.tm.CashierDeskPresenter;
import com.mimefen.wmj.wxapi.WXPayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 收银台
 */
public class CashierDeskActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements CashierDeskContact.CashierDeskView, PayUtils.PayCompleteListener {

    /**
     * Views are bound by CashierDeskActivity_ViewBinding, so they are non-private to let it assign
     * them.
     */
    @BindView(R.id.tm_activity_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tm_activity_cashier_desk_recycer_view)
    RecyclerView payWayRecycerView;
    @BindView(R.id.tm_activity_need_pay_money_view)
    AppCompatTextView needPayMoneyView;
    @BindView(R.id.tm_activity_order_number_view)
    AppCompatTextView orderNumberView;
    @BindView(R.id.tm_activity_order_total_money_view)
    AppCompatTextView orderTotalMoneyView;
    @BindView(R.id.tm_activity_order_payed_money_view)
    AppCompatTextView payedMoneyView;
    @BindView(R.id.tm_activity_cashier_desk_pay_btn)
    AppCompatTextView confirmPayBtn;

    private PayWayListAdapter payWayListAdapter;
    /**
     * Pay options shown in the list; the click handler keeps exactly one of them marked selected.
     */
    private List<CommonSelectBean> payWayBeans = new ArrayList<CommonSelectBean>();
    /**
     * The selected option. Its type decides goPay's path, and its name and type are reused by
     * toPayResultActivity.
     */
    private CommonSelectBean payWayBean;

    private CashierDeskOrderResultBean.DataBean orderGoodsBean;
    private CashierDeskPresenter cashierDeskPresenter;
    private PayUtils payUtils;
    private WXPayUtils wxPayUtils;
    /**
     * order_sn and pageType are package-private so the ARouter injector can write them from the
     * intent.
     */
    String order_sn;
    private Handler handler;
    private Timer timer;
    private MyTimerTask myTimerTask;

    /**
     * Pay type of the last goPay call, passed with every poll request.
     */
    private int payWay;

    private static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static final String SMALL_APP_ID = "WX_MINI_PROGRAM_ID_PLACEHOLDER";
    int pageType;

    /**
     * Set only from a successful pay-result reply, then serialized to JSON for the result page.
     */
    private GetPayResultInfoBean.DataBean paySuccessBean;
    /**
     * out_trade_no of the latest payment request. handlePay resets it to empty before applying a
     * new reply, so a missing reply never leaves the previous attempt's number in the polls.
     */
    private String current_out_trade_no;

    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Posted 1.5 s after a confirmed payment: it clears the loading view, opens the result page
     * and closes the cashier.
     */
    private Runnable toPaySuccessPageRunnable = new Runnable() {
        @Override
        public void run() {
            hideLoadingViewCallback();
            toPayResultActivity();
            CashierDeskActivity.this.finish();
        }
    };

    /**
     * True between onResume and onPause/onStop. It decides whether a success reply jumps at once
     * or waits for onResume.
     */
    private boolean isResume;

    /**
     * Pending-jump flag. A success reply sets it, and handlePayResultPageJump clears it when
     * scheduling, so the jump happens once.
     */
    private boolean isToOrderDetailPage;
    // 轮询支付结果
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isContinueSendRequest) {
                if (pageType == 1) {
                    cashierDeskPresenter.getPOrderPayResultInfo(order_sn, payWay, current_out_trade_no);
                } else {
                    cashierDeskPresenter.getOrderPayResultInfo(order_sn, payWay, current_out_trade_no);
                }
            }
        }
    };
    /**
     * Polling gate. It becomes true when payment parameters are applied and after each non-success
     * poll reply, and false after a success.
     */
    private boolean isContinueSendRequest;

    @Override
    protected MultiplePresenter createPresenter() {
        // Wraps the cashier presenter in a MultiplePresenter and keeps a direct reference, so the
        // view code can call its order and payment methods.
        MultiplePresenter presenter = new MultiplePresenter(mContext, this);
        cashierDeskPresenter = new CashierDeskPresenter(this);
        presenter.addPresenter(cashierDeskPresenter);
        return presenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_cashier_desk_layout);
    }

    @Override
    public void initView() {
        // Must run first: it fills pageType and order_sn from the intent before the requests below
        // use them.
        ARouter.getInstance().inject(this);
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.cashier_desk));
        payUtils = new PayUtils(this, this);
        wxPayUtils = new WXPayUtils(this);
        // The main-looper Handler is created before the timer, so the first tick (delay 0) already
        // finds it non-null.
        handler = new Handler(getMainLooper());
        timer = new Timer();
        myTimerTask = new MyTimerTask();
        // Ticks every 3000 ms until onDestroy cancels the timer; each tick only posts the polling
        // runnable.
        timer.schedule(myTimerTask, 0, 3000);
        initRefreshLayout();
        initPayWayRecycerView();
        // Loads order amounts; the reply lands in getPayOrderInfo.
        sendGetPayInfoRequest();
    }

    @Override
    public void initData() {
        // Builds three options in list order: Alipay (type 1, preselected), WeChat (type 3) and
        // yibao fast pay (type 2). The type is the value goPay branches on.
        CommonSelectBean aliPayBean = new CommonSelectBean();
        aliPayBean.setName(getResources().getString(R.string.ali_pay));
        aliPayBean.setSelected(true);
        aliPayBean.setDesc(getResources().getString(R.string.ali_pay_desc));
        aliPayBean.setLogoRes(R.mipmap.tm_icon_alipay);
        aliPayBean.setType(1);
        payWayBeans.add(aliPayBean);

        CommonSelectBean wechatPayBean = new CommonSelectBean();
        wechatPayBean.setName(getResources().getString(R.string.wechat));
        wechatPayBean.setSelected(false);
        wechatPayBean.setDesc(getResources().getString(R.string.wechat_pay_desc));
        wechatPayBean.setLogoRes(R.mipmap.tm_icon_wechat);
        wechatPayBean.setType(3);
        payWayBeans.add(wechatPayBean);

        payWayBean = aliPayBean;

        CommonSelectBean yibaoPayBean = new CommonSelectBean();
        yibaoPayBean.setName(getResources().getString(R.string.yibao_easy_pay_fast));
        yibaoPayBean.setSelected(false);
        yibaoPayBean.setDesc(getResources().getString(R.string.yibao_easy_pay_fast_desc));
        yibaoPayBean.setLogoRes(R.mipmap.icon_yibao_pay);
        yibaoPayBean.setType(2);
        payWayBeans.add(yibaoPayBean);

        payWayBean = aliPayBean;
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner closes right after the request is sent, not when the reply
                // arrives.
                sendGetPayInfoRequest();
                CashierDeskActivity.this.refreshLayout.finishRefresh();
            }
        });
    }

    private void sendGetPayInfoRequest() {
        // Only pageType 1 picks the P-prefixed order query.
        if (pageType == 1) {
            cashierDeskPresenter.getPPayOrderInfo(order_sn);
        } else {
            cashierDeskPresenter.getPayOrderInfo(order_sn);
        }
    }

    private void initPayWayRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        payWayRecycerView.setLayoutManager(linearLayoutManager);
        payWayListAdapter = new PayWayListAdapter(this, payWayBeans);
        payWayListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every option, then marks the clicked one, keeping a single selection. A
                // null item returns early and leaves the old selection in place.
                if (payWayBeans != null && payWayBeans.size() > 0) {
                    CommonSelectBean payWayItemBean = payWayBeans.get(position);
                    if (payWayItemBean == null) {
                        return;
                    }
                    clearElsePayWaySelectStatus(payWayBeans);
                    payWayItemBean.setSelected(true);
                    payWayBean = payWayItemBean;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        payWayRecycerView.setAdapter(payWayListAdapter);
    }


    private void clearElsePayWaySelectStatus(List<CommonSelectBean> allPayWayBeans) {
        if (allPayWayBeans != null && allPayWayBeans.size() > 0) {
            for (int i = 0; i < allPayWayBeans.size(); i++) {
                CommonSelectBean payWayItemBean = allPayWayBeans.get(i);
                if (payWayItemBean != null) {
                    payWayItemBean.setSelected(false);
                }
            }
        }
    }

    @OnClick({R.id.tm_activity_cashier_desk_pay_btn})
    public void handleClickEvent(View v) {
        if (v.getId() == R.id.tm_activity_cashier_desk_pay_btn) {
            // With no selected option the click falls back to type 1 (Alipay).
            goPay(payWayBean == null ? 1 : payWayBean.getType());
        }
    }

    /**
     * 支付
     *
     * @param payWay 1=支付宝，3=微信支付
     */
    private void goPay(int payWay) {
        // Types 1 and 3 stop with a toast when the app is missing. Type 2 skips the check and
        // later opens a web page.
        if (payWay == 1) {//支付宝
            if (CommonUtil.checkAliPayInstalled(this)) {

            } else {
                ToastUtils.longToast(getResources().getString(R.string.please_install_alipay));
                return;
            }
        } else if (payWay == 3) {//微信
            if (CommonUtil.checWeixinInstalled(this)) {

            } else {
                ToastUtils.longToast(getResources().getString(R.string.please_install_wechat));
                return;
            }
        }
        // Stored before the request so that later polls report this same type.
        this.payWay = payWay;
        // Example: type 3 with pageType 0 calls getWxPayInfo(3, order_sn), and any type other than
        // 1 or 3 takes the yibao branch.
        if (payWay == 1) {
            if (pageType == 1) {
                cashierDeskPresenter.getPPayInfo(payWay, order_sn);
            } else {
                cashierDeskPresenter.getPayInfo(payWay, order_sn);
            }
        } else if (payWay == 3) {
            if (pageType == 1) {
                cashierDeskPresenter.getPWxPayInfo(payWay, order_sn);
            } else {
                cashierDeskPresenter.getWxPayInfo(payWay, order_sn);
            }
        } else {
            if (pageType == 1) {
                cashierDeskPresenter.getPPayInfoOfYibaoOfYibaoFast(payWay, order_sn);
            } else {
                cashierDeskPresenter.getPayInfoOfYibaoFast(payWay, order_sn);
            }
        }
    }


    private void refreshUI(CashierDeskOrderResultBean.DataBean orderGoodsBean) {
        if (orderGoodsBean == null) {
            return;
        }
        OrderGoodsBean orderInfo = orderGoodsBean.getOrder_info();
        if (orderInfo == null) {
            return;
        }

        // Empty becomes "0.00", a whole number like "12" becomes "12.00", and "12.5" stays as is
        // because it already contains a dot.
        String orderNeedPayMoney = orderInfo.getOrder_need_pay_amount();
        if (CommonUtil.isEmpty(orderNeedPayMoney, false)) {
            orderNeedPayMoney = "0.00";
        } else if (!orderNeedPayMoney.contains(".")) {
            orderNeedPayMoney += ".00";
        }
        needPayMoneyView.setText(orderNeedPayMoney);
        orderNumberView.setText(CommonUtil.isEmpty(order_sn, false) ? "" : order_sn);
        // pageType 1 shows the wholesale total instead of the plain order total.
        if (pageType == 1) {
            orderTotalMoneyView.setText("¥" + orderInfo.getOrder_wholesale_total_price());
        } else {
            orderTotalMoneyView.setText("¥" + orderInfo.getOrder_total_price());
        }
        payedMoneyView.setText("¥" + orderInfo.getPay_fee());
        // The button label reuses the same formatted amount as the header.
        confirmPayBtn.setText(String.format(getResources().getString(R.string.confirm_pay), orderNeedPayMoney));
    }


    @Override
    public void getPayOrderInfo(CashierDeskOrderResultBean.DataBean orderGoodsBean, String tipMessage) {
        // Without order data the screen cannot pay, so it shows the server message if there is one
        // and closes.
        if (orderGoodsBean == null) {
            if (!CommonUtil.isEmpty(tipMessage, false)) {
                ToastUtils.longToast(tipMessage);
            }
            finish();
            return;
        }
        this.orderGoodsBean = orderGoodsBean;
        refreshUI(orderGoodsBean);
    }

    @Override
    public void getPayInfo(int payType, PayInfoResultBean.DataBean payInfoResult) {
        handlePay(payType, payInfoResult);
    }

    @Override
    public void getWxPayInfoResult(int payType, WxPayInfoResultBean.DataBean dataBean) {
        goWechatPay(dataBean);
    }

    @Override
    public void getPayInfoOfYibaoFastResult(int payType, PayInfoResultBean.DataBean payInfoResult) {
        handlePay(payType, payInfoResult);
    }

    @Override
    public void getPPayInfoOfYibaoOfYibaoFastResult(int payType, PayInfoResultBean.DataBean payInfoResult) {
        handlePay(payType, payInfoResult);
    }

    @Override
    public void getPurchaseOrderPayInfo(int payType, PayInfoResultBean.DataBean payInfoResult) {
        handlePay(payType, payInfoResult);
    }

    @Override
    public void getOrderPayResultInfo(int payType, GetPayResultInfoBean.DataBean paySuccessBean) {
        // Set on every reply, even an empty one, so polling continues until a success.
        isContinueSendRequest = true;
        if (paySuccessBean == null) {
            return;
        }
        // Success stops polling, marks the pending jump and posts event 5 to refresh order lists.
        // If the activity is not resumed, the jump waits for onResume.
        if (paySuccessBean.isPay_status()) {//成功
            this.paySuccessBean = paySuccessBean;
            isContinueSendRequest = false;
            isToOrderDetailPage = true;
            EventBus.getDefault().post(new BaseEvent(5, "EVENT_REFRESH_ORDER_LSIT", "", null));
            if (isResume) {
                handlePayResultPageJump();
            }
        }
    }

    private void handlePay(int payType, PayInfoResultBean.DataBean payInfoResult) {
        // Polling starts as soon as payment parameters arrive, before the user has finished
        // paying.
        isContinueSendRequest = true;
        current_out_trade_no = "";
        if (payInfoResult != null) {
            current_out_trade_no = payInfoResult.getOut_trade_no();
        }
        // Type 1 opens the returned pay_url through JumpHelper and type 2 opens the web page; any
        // other type does nothing here.
        if (payType == 1) {//支付宝
            if (payInfoResult != null) {
                JumpHelper.jumpAlipays(this, payInfoResult.getPay_url());
            }
        } else if (payType == 2) {
            goYibaoFastPay(payInfoResult);
        }
    }

    private void goYibaoFastPay(PayInfoResultBean.DataBean payInfoResult) {
        // A null reply or an empty yeepay URL ends with a pay-fail toast and no navigation.
        if (payInfoResult == null || CommonUtil.isEmpty(payInfoResult.getYeepay_url(), false)) {
            ToastUtils.longToast(getResources().getString(R.string.pay_fail));
            return;
        }
        // Opens the in-app web pay page with pageType 7.
        ARouter.getInstance().build("/app/pay_web_activity").withString("webUrl", payInfoResult.getYeepay_url()).withInt("pageType", 7).navigation(this);
    }

    /**
     * Launches the release build of the WeChat mini program at its pay path, with ybcode as the
     * query value; payInfoResult must be non-null.
     */
    private void goWXSmallProgramToPay(PayInfoResultBean.DataBean payInfoResult) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = SMALL_APP_ID; // 填小程序原始id
        req.path = "/pages/android/pay?ybcode=" + payInfoResult.getYbcode(); //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    private void goWechatPay(WxPayInfoResultBean.DataBean payInfoResultBean) {
        // Null parameters or a null pay_info end with a toast, and polling is not enabled.
        if (payInfoResultBean == null || payInfoResultBean.getPay_info() == null) {
            ToastUtils.longToast(getResources().getString(R.string.get_pay_info_fail));
            return;
        }
        isContinueSendRequest = true;
        if (payInfoResultBean != null) {
            current_out_trade_no = payInfoResultBean.getOut_trade_no();
        }
        WxPayInfoBean payInfoBean = payInfoResultBean.getPay_info();
        // Each missing field is sent as an empty string rather than null.
        Map<String, Object> map = new HashMap<>();
        map.put("appid", CommonUtil.isEmpty(payInfoBean.getAppId(), false) ? "" : payInfoBean.getAppId());
        map.put("noncestr", CommonUtil.isEmpty(payInfoBean.getNonceStr(), false) ? "" : payInfoBean.getNonceStr());
        map.put("packageValue", CommonUtil.isEmpty(payInfoBean.getPackageValue(), false) ? "" : payInfoBean.getPackageValue());
        map.put("partnerid", CommonUtil.isEmpty(payInfoBean.getPartnerId(), false) ? "" : payInfoBean.getPartnerId());
        map.put("prepayid", CommonUtil.isEmpty(payInfoBean.getPrepayId(), false) ? "" : payInfoBean.getPrepayId());
        map.put("timestamp", CommonUtil.isEmpty(payInfoBean.getTimeStamp(), false) ? "" : payInfoBean.getTimeStamp());
        map.put("sign", CommonUtil.isEmpty(payInfoBean.getPaySign(), false) ? "" : payInfoBean.getPaySign());
        map.put("signtype", CommonUtil.isEmpty(payInfoBean.getSignType(), false) ? "" : payInfoBean.getSignType());
        wxPayUtils.WXPay(map);
    }

    @Override
    public void getAlipayOpenId(String openId) {

    }

    @Override
    public void PayValidate(int payType, String errorMsg) {

    }

    @Override
    public void PaySuccess(int payType) {

    }

    @Override
    public void PayFailure(int payType, PayResult result) {

    }

    /**
     * Runs on the Timer's background thread, so it only posts the poll to the main-thread handler;
     * delay 0 means the next loop turn.
     */
    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            if(handler!=null&&runnable!=null){
                handler.postDelayed(runnable, 0);
            }
        }
    }

    /**
     * Example: after a yibao fast pay (type 2) success it also posts event 30 to close the yibao
     * page, then repeats the order-list refresh event 5.
     */
    private void toPayResultActivity() {
        ARouter.getInstance().build("/app/pay_result_activity")
                .withInt("pageType", pageType)
                .withString("payWay", payWayBean != null ? payWayBean.getName() : "")
                .withString("payResultJson", JSON.toJSONString(paySuccessBean))
                .withString("order_sn", order_sn)
                .navigation(this);

        if (payWayBean != null && payWayBean.getType() == 2) {
            EventBus.getDefault().post(new BaseEvent(30, "EVENT_CLOSE_YIBAO_FAST_PAY_PAGE", "", null));
        }

        EventBus.getDefault().post(new BaseEvent(5, "EVENT_REFRESH_ORDER_LSIT", "", null));

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // Replays a success that arrived while the activity was paused.
        handlePayResultPageJump();
        // A stored WeChat callback is cleared before it is passed to payUtils.wxCode, so it is
        // handled at most once.
        String wxPayCallback = mSharedPreferenceUtils.getWXPayCallback();
        if (TextUtils.isEmpty(wxPayCallback)) {
            return;
        }
        mSharedPreferenceUtils.setWXPayCallback("");
        payUtils.wxCode(wxPayCallback);
    }

    private void handlePayResultPageJump() {
        if (isToOrderDetailPage) {
            // The flag is checked again under the class lock, so only one delayed jump is posted.
            synchronized (CashierDeskActivity.class) {
                if (isToOrderDetailPage) {
                    isToOrderDetailPage = false;
                    showLoadingViewCallback();
                    handler.postDelayed(toPaySuccessPageRunnable, 1500);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending posts so no poll or navigation runs after destroy, then cancels the
        // timer so no new ticks post.
        if(handler!=null){
            handler.removeCallbacks(runnable);
            handler.removeCallbacks(toPaySuccessPageRunnable);
            handler.removeCallbacks(finishRunnable);
        }
        if(timer!=null){
            timer.cancel();
            timer = null;
            myTimerTask = null;
        }
    }
}
