/*
 * Shows one order's details: status, consignee, prices, goods grouped by delivery way, and action
 * buttons whose visibility depends on the order's status. initView injects the intent extras, sets
 * up the list and refresh, then sendRequest asks OrderPresenter for either purchase (pageType 1)
 * or ordinary details. Both result callbacks converge on handleOrderDetailResult, which stores the
 * data, fills the views through refreshOrderInfo and rebuilds the goods list in place. Cancel,
 * delete, re-buy, pay and download act on that stored data, and successful cancel or delete runs a
 * handler runnable that reloads the details or closes the screen. Back navigation depends on
 * fromClass.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.CustomerOrderResultBean;
import com.mimefen.wmj.bean.tm.NoInstallMessageBean;
import com.mimefen.wmj.bean.tm.OrderDetailResultBean;
import com.mimefen.wmj.bean.tm.OrderGoodsBean;
import com.mimefen.wmj.bean.tm.OrderGoodsListInfoBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.DownloadHelper;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.adapter.tm.ConfirmOrderListAdapter;
import com.mimefen.wmj.ui.contract.tm.OrderContact;
import com.mimefen.wmj.ui.presenter.tm.OrderPresenter;
import com.mimefen.wmj.ui.widget.dialog.ConfirmNewDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements OrderContact.OrderView {

    /**
     * Filled from the intent in initView. Any value other than 1, including the default 0, selects
     * the ordinary endpoints, retail prices, title and hidden paid/discount rows.
     */
    int pageType;// 1 表示从采购进入
    @BindView(R.id.tm_order_detail_status)
    AppCompatTextView orderDetailStatus;
    @BindView(R.id.tm_order_detail_user_name_and_phone_view)
    AppCompatTextView userNameAndPhoneView;
    @BindView(R.id.tm_order_detail_user_address_view)
    AppCompatTextView userAddressView;
    @BindView(R.id.tm_order_detail_tag_view)
    AppCompatTextView tagView;
    @BindView(R.id.tm_order_detail_tag_name_view)
    AppCompatTextView tagNameView;
    @BindView(R.id.tm_activity_order_detail_recycer_view)
    RecyclerView orderGoodsRecycerView;
    @BindView(R.id.tm_order_number_text)
    AppCompatTextView orderNumberText;
    @BindView(R.id.tm_order_date_time_text)
    AppCompatTextView orderDateTimeText;
    @BindView(R.id.tm_order_get_goods_date_time_text)
    AppCompatTextView getGoodsDateTimeText;
    @BindView(R.id.tm_order_get_goods_send_install_text)
    AppCompatTextView sendInstallView;
    @BindView(R.id.tm_order_goods_total_price_view)
    AppCompatTextView goodsTotalPriceView;
    @BindView(R.id.tm_order_freight_charge_view)
    AppCompatTextView freightChargeView;
    @BindView(R.id.tm_order_dispatching_install_money_view)
    AppCompatTextView installMoneyView;
    @BindView(R.id.tm_order_need_pay_money_view)
    AppCompatTextView needPayMoneyView;
    @BindView(R.id.tm_order_total_price_view)
    AppCompatTextView totalPriceView;
    @BindView(R.id.tm_activity_order_detail_cancel_order_btn)
    AppCompatTextView cancelOrderBtn;
    @BindView(R.id.tm_activity_order_detail_pay_btn)
    AppCompatTextView payMoneyBtn;
    @BindView(R.id.tm_activity_order_detail_delete_order_btn)
    AppCompatTextView deleteOrderBtn;
    @BindView(R.id.tm_activity_order_detail_re_buy_btn)
    AppCompatTextView reBuyBtn;// 再次购买按钮
    @BindView(R.id.tm_activity_order_detail_download_table_btn)
    AppCompatTextView downloadTableBtn;// 下载订货单按钮
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tm_order_detail_paid_info_container)
    LinearLayout paidInfoContainer;
    @BindView(R.id.tm_order_paid_money_view)
    AppCompatTextView paidMoneyView;
    @BindView(R.id.tm_order_detail_bottom_cost_detail_container)
    LinearLayout bottomCostDetailContainer;
    @BindView(R.id.tm_order_detail_order_total_price_container)
    RelativeLayout totalPriceContainer;
    @BindView(R.id.tm_activity_order_detail_surplus_time_view)
    AppCompatTextView surplusTimeView;
    @BindView(R.id.tm_order_easy_broken_goods_price_view)
    AppCompatTextView easyBrokenGoodsPriceView;
    @BindView(R.id.tm_adapter_customer_order_detail_cloud_to_join_name)
    AppCompatTextView accountNameView;
    // 帐号类型
    @BindView(R.id.tm_adapter_customer_order_small_type_container)
    LinearLayout orderAccountTypeContainer;
    @BindView(R.id.tm_adapter_customer_order_detail_small_type)
    AppCompatTextView accountTypeView;
    @BindView(R.id.tm_activity_order_detail_install_query_img)
    AppCompatImageView installQueryImg;
    @BindView(R.id.tm_order_discount_container)
    RelativeLayout discountContainer;
    @BindView(R.id.tm_order_cost_detail_discount_view)
    AppCompatTextView discountView;
    /**
     * Created in initView and released in onDestroy. It downloads the order sheet from the export
     * path.
     */
    private DownloadHelper downloadHelper;
    // 没有安装内容
    private NoInstallMessageBean noInstallMessageBean;
    private OrderPresenter orderPresenter;
    // 传递过来的订单编号
    String order_sn;
    /**
     * Replaced by each detail result. The click handlers read the order number, order id and
     * export path from it, so those actions depend on a result having arrived.
     */
    private OrderDetailResultBean.DataBean orderDetailDataBean;
    // 显示商品列表数据的适配器
    private ConfirmOrderListAdapter confirmOrderListAdapter;
    /**
     * Handed to the adapter once and then cleared and refilled in place on each result, followed
     * by notifyDataSetChanged.
     */
    private List<OrderGoodsListInfoBean> orderGoodsListInfoBeans = new ArrayList<>();
    private DialogHelper dialogHelper;
    /**
     * Holds the latest success dialog so the runnables can dismiss it before acting.
     */
    private QMUITipDialog qmuiTipDialog;
    /**
     * Runs on the main looper. It is passed with runnable or runnable2 to the success dialog, and
     * onDestroy removes both.
     */
    private Handler handler;
    /**
     * Used after a successful cancel. Reloading the details makes the new status and button
     * visibility appear.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (null != qmuiTipDialog && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
            sendRequest();
        }
    };

    // 删除订单
    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            if (null != qmuiTipDialog && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
            OrderDetailActivity.this.finish();
        }
    };

    /**
     * Read only by handleBack. "CustomerOrderFragment" means plain finish; anything else, or
     * empty, opens the customer order route.
     */
    String fromClass; // 表示从哪个类跳转到当前类

    @Override
    protected MultiplePresenter createPresenter() {
        // OrderPresenter is kept in its own field as well, because every request in this screen
        // calls it directly rather than through the wrapper.
        MultiplePresenter multiplePresenter = new MultiplePresenter<>(mContext, this);
        orderPresenter = new OrderPresenter(this);
        multiplePresenter.addPresenter(orderPresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_order_detail_layout);
    }

    @Override
    public void initView() {
        // Must run first: the toolbar title, the adapter and sendRequest all read pageType or
        // order_sn filled here.
        ARouter.getInstance().inject(this);
        //初始化标题栏
        mCustomToolbar.setToolbarDefault(pageType == 1 ? getResources().getString(R.string.purchase_order_detail) : getResources()
                .getString(R.string.order_detail));
        mCustomToolbar.getReturnBtn().setOnClickListener(this);
        dialogHelper = new DialogHelper();
        downloadHelper = new DownloadHelper(getSupportFragmentManager(), this);
        handler = new Handler(getMainLooper());
        // The list and adapter are set up before sendRequest, because handleOrderDetailResult
        // calls notifyDataSetChanged on the adapter without a null check.
        initSmartRefreshLayout();
        initGoodsRecycerView();
        sendRequest();
    }


    @Override
    public void initData() {
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is stopped right after the request starts, not when its result
                // arrives.
                sendRequest();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    // 发起网络请求
    private void sendRequest() {
        // For pageType 1 the result comes back through getPOrderDetailResult; otherwise through
        // getOrderDetailResult. Both end in the same handler.
        if (pageType == 1) {
            orderPresenter.getPOrderDetail(order_sn);
            return;
        }
        orderPresenter.getOrderDetail(order_sn);
    }

    private void initGoodsRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        orderGoodsRecycerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the shared list and pageType. The boolean flags are passed as they
        // stand.
        confirmOrderListAdapter = new ConfirmOrderListAdapter(this, getSupportFragmentManager(), orderGoodsListInfoBeans, false, true, true, pageType);
        confirmOrderListAdapter.setShowWuliuInfo(true);
        orderGoodsRecycerView.setNestedScrollingEnabled(false);
        orderGoodsRecycerView.setAdapter(confirmOrderListAdapter);
        // Initial visibility only. handleOrderDetailResult sets these rows again on each result,
        // also hiding them for gift orders.
        if (pageType == 1) {
            paidInfoContainer.setVisibility(View.VISIBLE);
            discountContainer.setVisibility(View.VISIBLE);
        } else {
            paidInfoContainer.setVisibility(View.GONE);
            discountContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The toolbar return button goes through handleBack like the hardware back key. Any other
        // view wired to this listener simply finishes.
        switch (view.getId()) {
            case R.id.returnBtn:// 标题栏返回按钮事件
                handleBack();
                break;
            default:
                finish();
                break;
        }
    }

    @OnClick({R.id.tm_order_number_copy_btn, R.id.tm_activity_order_detail_cancel_order_btn, R.id.tm_activity_order_detail_delete_order_btn, R.id.tm_activity_order_detail_re_buy_btn, R.id.tm_activity_order_detail_pay_btn, R.id.tm_activity_order_detail_download_table_btn, R.id
            .tm_activity_order_detail_install_query_img})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_order_number_copy_btn:// 复制订单编号
                // Copies what is shown, not the bean. refreshOrderInfo writes "" when the order
                // number is missing, which leads to the copy-failed toast.
                String trim = orderNumberText.getText().toString();
                if (CommonUtil.isEmpty(trim, false)) {
                    ToastUtils.longToast(getResources().getString(R.string.copy_fail));
                    return;
                }
                CommonUtil.copy(this, trim);
                ToastUtils.longToast(getResources().getString(R.string.copy_success));
                break;
            case R.id.tm_activity_order_detail_cancel_order_btn:// 取消订单
                dialogHelper.showConfirmDialog(getSupportFragmentManager(), getResources().getString(R.string.confirm_cancel_this_order_hint), getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm), new ConfirmNewDialog.OnConfirmDialogListener() {
                            @Override
                            public void confirm() {
                                // Runs only after the user confirms. The order number is sent, and
                                // the outcome arrives in cancelOrder.
                                OrderGoodsBean order_info = orderDetailDataBean.getOrder_info();
                                if (null == order_info) {
                                    ToastUtils.longToast(getResources().getString(R.string.cancel_order_fail));
                                    return;
                                }
                                orderPresenter.cancelOrder(order_info.getOrder_sn());
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                break;
            case R.id.tm_activity_order_detail_delete_order_btn:// 删除订单
                dialogHelper.showConfirmDialog(getSupportFragmentManager(), getResources().getString(R.string.confirm_delete_this_order_hint), getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm), new ConfirmNewDialog.OnConfirmDialogListener() {
                            @Override
                            public void confirm() {
                                OrderGoodsBean order_info = orderDetailDataBean.getOrder_info();
                                if (null == order_info) {
                                    ToastUtils.longToast(getResources().getString(R.string.delete_order_fail));
                                    return;
                                }
                                // Deletion uses the order id, not the order number. The outcome
                                // arrives in deleteOrderResult.
                                orderPresenter.deleteOrder(order_info.getOrder_id());
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                break;
            case R.id.tm_activity_order_detail_re_buy_btn: // 再次购买
                if (null != orderDetailDataBean && null != orderDetailDataBean.getOrder_info()) {
                    // Re-buy also uses the order id. On success orderAgainBuyResult opens the
                    // cart; without details nothing happens.
                    orderPresenter.orderAgainBuy(orderDetailDataBean.getOrder_info().getOrder_id());
                    return;
                }
                break;
            case R.id.tm_activity_order_detail_pay_btn:// 付款
                if (null != orderDetailDataBean && null != orderDetailDataBean.getOrder_info()) {
                    // Passes pageType along with the order number so the cashier route receives
                    // the same page kind.
                    ARouter.getInstance().build("/app/cashier_desky_activity").withInt("pageType", pageType).withString("order_sn", orderDetailDataBean.getOrder_info()
                            .getOrder_sn()).navigation(this);
                    return;
                }
                ToastUtils.longToast(getResources().getString(R.string.get_order_info_fail));
                return;
            case R.id.tm_activity_order_detail_download_table_btn:// 下载订货单
                dialogHelper.showConfirmDialog(getSupportFragmentManager(), getResources().getString(R.string.you_confirm_download_table), getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm), new ConfirmNewDialog.OnConfirmDialogListener() {
                            @Override
                            public void confirm() {
                                if (null == orderDetailDataBean) {
                                    return;
                                }
                                OrderGoodsBean order_info = orderDetailDataBean.getOrder_info();
                                if (null == order_info) {
                                    return;
                                }
                                String export_url = order_info.getExport_url();
                                // The export path from the order is appended to BASE_HOST to form
                                // the full download address. Nothing happens if the details or
                                // order info are missing.
                                downloadHelper.startDownload(HttpConstants.BASE_HOST + export_url);
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                break;
            case R.id.tm_activity_order_detail_install_query_img://点击提示图标
                if (null == noInstallMessageBean) {
                    return;
                }
                // An empty total message gives a hint dialog with empty text rather than no
                // dialog.
                dialogHelper.showHintDialog(getSupportFragmentManager(), CommonUtil.isEmpty(noInstallMessageBean.getTotal_msg(), false) ? "" : noInstallMessageBean.getTotal_msg(), mContext.getResources()
                        .getString(R.string.confirm));
                break;
        }
    }

    /**
     * 刷新订单详情
     */
    private void refreshOrderInfo(OrderDetailResultBean.DataBean data) {
        // Returns leave the previous texts and buttons untouched when the result lacks data or
        // order info.
        if (null == data) {
            return;
        }
        OrderGoodsBean order_info = data.getOrder_info();
        if (null == order_info) {
            return;
        }
        orderDetailStatus.setText(CommonUtil.isEmpty(order_info.getOrder_status_string(), false) ? "" : order_info.getOrder_status_string());
        StringBuilder stringBuilder = new StringBuilder();
        // Consignee and phone are joined by three spaces. A missing part becomes "", so a
        // phone-only order shows three leading spaces.
        stringBuilder.append(CommonUtil.isEmpty(order_info.getConsignee(), false) ? "" : order_info.getConsignee()).append("   ").append(CommonUtil.isEmpty(order_info.getTel(), false) ? "" : order_info
                .getTel());
        userNameAndPhoneView.setText(stringBuilder.toString());
        userAddressView.setText(CommonUtil.isEmpty(order_info.getAddress(), false) ? "" : order_info.getAddress());
        orderNumberText.setText(CommonUtil.isEmpty(order_info.getOrder_sn(), false) ? "" : order_info.getOrder_sn());
        orderDateTimeText.setText(CommonUtil.isEmpty(order_info.getAdd_time(), false) ? "" : order_info.getAdd_time());
        getGoodsDateTimeText.setText(CommonUtil.isEmpty(order_info.getPlan_send_time(), false) ? "" : order_info.getPlan_send_time());
        sendInstallView.setText(CommonUtil.isEmpty(order_info.getInstall_type_name(), false) ? "" : order_info.getInstall_type_name());
        // Purchase pages show the wholesale goods amount; other pages show the ordinary goods
        // amount.
        goodsTotalPriceView.setText(new StringBuilder().append("¥").append(pageType == 1 ? order_info.getGoods_wholesale_amount() : order_info.getGoods_amount()).toString());
        // 处理合计运费（运费和易碎品费用的合计）
        double shippingFee = CommonUtil.isEmpty(order_info.getShipping_fee(), false) ? 0 : Double.parseDouble(order_info.getShipping_fee());
        double breakageFee = CommonUtil.isEmpty(order_info.getBreakage_fee(), false) ? 0 : Double.parseDouble(order_info.getBreakage_fee());
        double freightPrice = shippingFee + breakageFee;
        freightChargeView.setText("¥" + CommonUtil.handlePriceValue("" + freightPrice, 2));
        // Purchase pages fill install, discount, paid, payable and wholesale total. Other pages
        // fill only the customer install price and order total, since their discount and paid rows
        // are hidden.
        if (pageType == 1) {// 采购中心
            installMoneyView.setText("¥" + order_info.getInstall_price());
            discountView.setText("¥" + order_info.getDiscount());
            paidMoneyView.setText("¥" + order_info.getPay_fee());
            needPayMoneyView.setText("¥" + order_info.getPayable_wholesale_amount());
            totalPriceView.setText("¥" + CommonUtil.handlePriceValue(order_info.getOrder_wholesale_total_price(), 2));
        } else {
            installMoneyView.setText("¥" + order_info.getCustomer_install_price());
            totalPriceView.setText("¥" + CommonUtil.handlePriceValue(order_info.getOrder_total_price(), 2));
        }
        // Only install type "2" shows the icon that opens the no-install hint.
        if ("2".equals(order_info.getInstall_type())) {// 顾客配送安装显示提示图标
            installQueryImg.setVisibility(View.VISIBLE);
        } else {
            installQueryImg.setVisibility(View.GONE);
        }
        int order_status = 0;//订单状态
        int pay_status = 0;//支付状态
        // Empty status strings count as 0, so an order with no pay status falls into the unpaid
        // branch below. Non-numeric values make parseInt throw.
        order_status = CommonUtil.isEmpty(order_info.getOrder_status(), false) ? 0 : Integer.parseInt(order_info.getOrder_status());
        pay_status = CommonUtil.isEmpty(order_info.getPay_status(), false) ? 0 : Integer.parseInt(order_info.getPay_status());
        // Reset first because only the cancelled branch shows delete again.
        deleteOrderBtn.setVisibility(View.GONE);
        // Branches are checked in order: the cancel flag wins over everything. For example,
        // is_cancel "1" with pay_status 2 still shows delete and hides pay and cancel. Next come
        // order status 9, then pay status 0 or 1, then 2.
        if ("1".equals(order_info.getIs_cancel())) {
            // 订单已取消
            cancelOrderBtn.setVisibility(View.GONE);
            payMoneyBtn.setVisibility(View.GONE);
            deleteOrderBtn.setVisibility(View.VISIBLE);
        } else if (9 == order_status) {
            cancelOrderBtn.setVisibility(View.GONE);
            payMoneyBtn.setVisibility(View.GONE);
            deleteOrderBtn.setVisibility(View.GONE);
        } else if (0 == pay_status || 1 == pay_status) {
            // A null stored id keeps the cancel button hidden, because the condition checks
            // customId before comparing it with the order's user id.
            String customId = SharedPreferenceUtils.getInstance().getCustomId();
            //注意：以下条件需要同时满足
            if ("0".equals(order_info.getEffective_time()) && data.getPay_info_order() == 0 && data.getMake_money_order() == 0 && "0".equals(order_info.getPay_status()) && "0".equals(order_info
                    .getIs_cancel()) && order_info.getIs_sub_user_page() == 0 && order_info.getHave_seller_order() == 0 && customId != null && customId.equals(order_info.getUser_id())) {
                // 有效时长为0、未付款、未取消、非子账号、无卖家订单且为本人订单时才可取消
                cancelOrderBtn.setVisibility(View.VISIBLE);
            } else {
                cancelOrderBtn.setVisibility(View.GONE);
            }
            // Pay stays visible for pay status 0 or 1 even when the stricter cancel condition
            // fails.
            payMoneyBtn.setVisibility(View.VISIBLE);
        } else if (2 == pay_status) {
            cancelOrderBtn.setVisibility(View.GONE);
            payMoneyBtn.setVisibility(View.GONE);
        } else {
            cancelOrderBtn.setVisibility(View.GONE);
            payMoneyBtn.setVisibility(View.GONE);
            deleteOrderBtn.setVisibility(View.GONE);
        }
        // Independent of the status branches above: only order category "2" hides re-buy.
        if ("2".equals(order_info.getOrder_cat())) {// 赠品订单不显示再次购买按钮
            reBuyBtn.setVisibility(View.GONE);
        } else {
            reBuyBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * List callbacks required by OrderView. This screen never requests lists, so they do nothing.
     */
    @Override
    public void getOrderList(int status, CustomerOrderResultBean.DataBean data) {
    }

    @Override
    public void getPUserOrderList(int status, CustomerOrderResultBean.DataBean data) {
    }

    @Override
    public void getOrderDetailResult(OrderDetailResultBean.DataBean data) {
        // Both detail callbacks share one handler, so purchase and ordinary results render the
        // same way apart from pageType checks.
        handleOrderDetailResult(data);
    }

    @Override
    public void getPOrderDetailResult(OrderDetailResultBean.DataBean data) {
        handleOrderDetailResult(data);
    }

    private void handleOrderDetailResult(OrderDetailResultBean.DataBean data) {
        // Stored before any view work so the click handlers see the newest order.
        orderDetailDataBean = data;
        noInstallMessageBean = data.getNo_install_msg();
        if (null != confirmOrderListAdapter) {
            confirmOrderListAdapter.setNoInstallMessageBean(noInstallMessageBean);
        }
        OrderGoodsBean order_info = data.getOrder_info();
        accountNameView.setText(CommonUtil.isEmpty(order_info.getAlias(), false) ? "" : order_info.getAlias());
        // 2 and 1 show a coloured account badge; any other value hides it. The cancel condition in
        // refreshOrderInfo separately requires 0.
        if (order_info.getIs_sub_user_page() == 2) {// 云端加盟账号
            orderAccountTypeContainer.setVisibility(View.VISIBLE);
            accountTypeView.setText(mContext.getResources().getString(R.string.cloud));
            accountTypeView.setBackgroundColor(mContext.getResources().getColor(R.color.color_5CAED4));
        } else if (order_info.getIs_sub_user_page() == 1) {// 子帐号
            orderAccountTypeContainer.setVisibility(View.VISIBLE);
            accountTypeView.setText(mContext.getResources().getString(R.string.child));
            accountTypeView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFA366));
        } else {// 普通
            orderAccountTypeContainer.setVisibility(View.GONE);
            accountTypeView.setText("");
        }
        // 如果订单类型为赠品，则隐藏底部的详细费用明细 ，除非从采购中心进入
        if ("2".equals(order_info.getOrder_cat()) && pageType != 1) {
            bottomCostDetailContainer.setVisibility(View.GONE);
            totalPriceContainer.setVisibility(View.GONE);
            paidInfoContainer.setVisibility(View.GONE);
        } else {
            bottomCostDetailContainer.setVisibility(View.VISIBLE);
            totalPriceContainer.setVisibility(View.VISIBLE);
            if (pageType == 1) {
                paidInfoContainer.setVisibility(View.VISIBLE);
                discountContainer.setVisibility(View.VISIBLE);
            } else {
                paidInfoContainer.setVisibility(View.GONE);
                discountContainer.setVisibility(View.GONE);
            }
        }
        // 刷新界面
        refreshOrderInfo(data);
        // Cleared before refilling so a pull-to-refresh does not duplicate the goods.
        if (null != orderGoodsListInfoBeans && orderGoodsListInfoBeans.size() > 0) {
            orderGoodsListInfoBeans.clear();
        }
        // 先获取物流
        List<OrderGoodsListInfoBean> wuliu_goods_list = orderDetailDataBean.getWuliu_goods_list();
        changeSendWay(wuliu_goods_list, 1);
        if (null != wuliu_goods_list) {
            orderGoodsListInfoBeans.addAll(wuliu_goods_list);
        }
        // 再获取快递，附加在物流后
        List<OrderGoodsListInfoBean> kuaidi_goods_list = orderDetailDataBean.getKuaidi_goods_list();
        changeSendWay(kuaidi_goods_list, 2);
        if (null != kuaidi_goods_list) {
            orderGoodsListInfoBeans.addAll(kuaidi_goods_list);
        }
        // Needed because the list was changed in place.
        confirmOrderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelOrder(boolean result) {
        // Only a true result shows the dialog. The dialog's runnable reloads the details, and the
        // event asks other screens to refresh their order lists.
        if (result) {
            qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.cancel_order_success));
            EventBus.getDefault().post(new BaseEvent<>(5, "EVENT_REFRESH_ORDER_LSIT", "", null));
        }
    }

    @Override
    public void deleteOrderResult(boolean success) {
        // Posts the same refresh event as cancelOrder. The dialog's runnable2 then closes this
        // screen.
        qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable2, getResources().getString(R.string.delete_order_success));
        EventBus.getDefault().post(new BaseEvent<>(5, "EVENT_REFRESH_ORDER_LSIT", "", null));
    }

    @Override
    public void orderAgainBuyResult(boolean success) {
        if (success) {
            // Opens the cart after the re-buy request succeeds.
            JumpHelper.toBuyCarPage(this);
        }
    }

    /**
     * Tags every non-null entry with sendWay and flags the entry at index 0 with setShowSendWay.
     * If that entry is null, no entry in the group is flagged; a null list is skipped.
     */
    private void changeSendWay(List<OrderGoodsListInfoBean> list, int sendWay) {
        if (null != list && list.size() >= 0) {
            for (int j = 0; j < list.size(); j++) {
                OrderGoodsListInfoBean orderGoodsListInfoBean = list.get(j);
                if (null != orderGoodsListInfoBean) {
                    if (j == 0) {
                        orderGoodsListInfoBean.setShowSendWay(true);
                    }
                    orderGoodsListInfoBean.setSendWay(sendWay);
                }
            }
        }
    }

    /**
     * 处理返回事件
     */
    private void handleBack() {
        // Unless the screen was opened from "CustomerOrderFragment", back opens the customer order
        // route instead of finishing. A null or empty fromClass takes that route too.
        if (CommonUtil.isEmpty(fromClass, false) || !fromClass.equals("CustomerOrderFragment")) {
            ARouter.getInstance().build("/app/customer_order_activity").navigation(this);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through handleBack and super is not called, so the default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 处理返回事件
            handleBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Removes pending runnables so a delayed reload or finish cannot run after the
            // activity is destroyed.
            handler.removeCallbacks(runnable);
            handler.removeCallbacks(runnable2);
        }
        if (null != downloadHelper) {
            downloadHelper.onDestroy();
        }
    }
}
