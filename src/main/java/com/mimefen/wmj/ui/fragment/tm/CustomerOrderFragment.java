/*
 * Shows one list of a customer's orders in a pull-to-refresh list, and lets the user pay, buy
 * again, cancel or delete an order from its row. The refresh listeners call OrderPresenter with
 * mode 1 to reload or mode 2 to append. They call getPUserOrderList when pageType is 1 and
 * getOrderList otherwise. Results come back through the OrderView callbacks into
 * handleOrderListResult, and response(mode) stops the spinner. Cancel and delete store the target
 * order in a field before their request, and a success dialog runs a runnable that changes that
 * row locally. EventBus events can set the sub-account id and force a reload.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleFragment;
import com.mimefen.wmj.bean.tm.CustomerOrderResultBean;
import com.mimefen.wmj.bean.tm.OrderBean;
import com.mimefen.wmj.bean.tm.OrderDetailResultBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.adapter.tm.CustomerOrderListAdapter;
import com.mimefen.wmj.ui.contract.tm.OrderContact;
import com.mimefen.wmj.ui.presenter.tm.OrderPresenter;
import com.mimefen.wmj.ui.widget.dialog.ConfirmNewDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ResponseListener passed with each list request, so response(mode) ends whichever
 * spinner matches that request's mode.
 */
public class CustomerOrderFragment extends BaseMvpMultipleFragment<MultiplePresenter> implements OrderContact.OrderView, BaseMvpObserver.ResponseListener {

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.common_simple_recycler_layout;
    }

    /**
     * initView reads back the keys written here. customerOrderState is sent unchanged as the state
     * filter of each list request, and pageType also picks the presenter call and goes to the
     * adapter and to the navigation extras.
     */
    public static CustomerOrderFragment newInstance(int customerOrderState, int pageType, boolean isAutoRefresh) {
        Bundle bundle = new Bundle();
        bundle.putInt("customerOrderState", customerOrderState);
        bundle.putInt("pageType", pageType);
        bundle.putBoolean("isAutoRefresh", isAutoRefresh);
        CustomerOrderFragment fragment = new CustomerOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.simpleRecycler)
    RecyclerView simpleRecycler;

    private int customerOrderState;
    private CustomerOrderListAdapter customerOrderListAdapter;
    /**
     * Never reassigned. Refresh clears it and load-more appends to it, so the list object handed
     * to the adapter at construction stays the one holding the rows.
     */
    private List<OrderBean> orderBeans = new ArrayList<>();
    private int pageType;
    private DialogHelper dialogHelper;
    private Handler handler;
    /**
     * This default does not survive initView, which overwrites it from the arguments.
     */
    private boolean isAutoRefresh = true;
    OrderPresenter orderPresenter;
    private QMUITipDialog qmuiTipDialog;
    /**
     * Set in the cancel confirm callback just before the request, and read by runnable once the
     * cancellation succeeds.
     */
    OrderBean waitCancelOrder;
    private OrderBean waitDeleteOrder;
    /**
     * Starts at 0 and is sent as a string, so requests carry "0" until a refresh event supplies an
     * id.
     */
    private int sub_user_id;

    @Override
    protected MultiplePresenter createPresenter() {
        // orderPresenter is also kept in a field so listeners and click handlers can call its
        // request methods directly.
        MultiplePresenter presenter = new MultiplePresenter<>(mContext, this);
        orderPresenter = new OrderPresenter(mContext);
        presenter.addPresenter(orderPresenter);
        return presenter;
    }

    @Override
    protected void initView(View view) {
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The arguments are read before the two init calls because the listeners, the auto-refresh
        // decision and the adapter all use these values.
        customerOrderState = getArguments().getInt("customerOrderState");
        pageType = getArguments().getInt("pageType");
        isAutoRefresh = getArguments().getBoolean("isAutoRefresh");
        dialogHelper = new DialogHelper();
        handler = new Handler(Looper.getMainLooper());
        initSmartLayout();
        initRecycerLayout();
    }

    private void initSmartLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Mode 2 appends the result, and response(2) ends the load-more spinner.
                if (pageType == 1) {
                    orderPresenter.getPUserOrderList(2, customerOrderState, sub_user_id + "", CustomerOrderFragment.this);
                } else {
                    orderPresenter.getOrderList(2, customerOrderState, sub_user_id + "", CustomerOrderFragment.this);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mode 1 is a reload. handleOrderListResult clears the rows before adding, and
                // response(1) ends the refresh spinner.
                if (pageType == 1) {
                    orderPresenter.getPUserOrderList(1, customerOrderState, sub_user_id + "", CustomerOrderFragment.this);
                } else {
                    orderPresenter.getOrderList(1, customerOrderState, sub_user_id + "", CustomerOrderFragment.this);
                }
            }
        });
        // autoRefresh fires onRefresh above, so this list loads without user action. Otherwise
        // nothing loads until refreshOrderList or a refresh event.
        if (isAutoRefresh) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Reloads through autoRefresh, so the same onRefresh path and mode 1 handling apply.
     */
    public void refreshOrderList() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    private void initRecycerLayout() {
        simpleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        customerOrderListAdapter = new CustomerOrderListAdapter(getActivity(), orderBeans, pageType);
        // The adapter shows this view when there are no rows, for example after a mode 1 result
        // with a null or empty list.
        customerOrderListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.common_empty_data_layout, null));
        customerOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes orderBeans directly. The size check ignores clicks while the
                // list is empty.
                if (orderBeans != null && orderBeans.size() > 0) {
                    OrderBean dataBean = orderBeans.get(position);
                    if (dataBean == null) {
                        return;
                    }
                    goOrderDetail(dataBean);
                }
            }
        });
        customerOrderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (orderBeans != null && orderBeans.size() > 0) {
                OrderBean dataBean = orderBeans.get(position);
                if (dataBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tm_adapter_customer_order_pay_ope_btn:
                        //支付
                        ARouter.getInstance().build("/app/cashier_desky_activity")
                                .withInt("pageType", pageType)
                                .withString("order_sn", dataBean.getOrder_sn())
                                .navigation(getActivity());
                        break;
                    // The result arrives in orderAgainBuyResult, which opens the cart on success.
                    case R.id.tm_adapter_customer_order_re_buy_ope_btn:
                        //重新订次单子
                        orderPresenter.orderAgainBuy(dataBean.getOrder_id());
                        break;
                    // The request goes out only after the user confirms. The order is stored first
                    // so runnable can mark this exact object as cancelled.
                    case R.id.tm_adapter_customer_order_cancel_order_ope_btn:
                        //取消订单
                        dialogHelper.showConfirmDialog(getChildFragmentManager(), getResources().getString(R.string.confirm_cancel_this_order_hint), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new ConfirmNewDialog.OnConfirmDialogListener() {
                            @Override
                            public void confirm() {
                                waitCancelOrder = dataBean;
                                orderPresenter.cancelOrder(dataBean.getOrder_sn());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                    // On confirm, the row index is stored on the bean and the bean is kept in
                    // waitDeleteOrder. deleteRunnable uses both to remove the row after the server
                    // confirms.
                    case R.id.tm_adapter_customer_order_delete_order_btn:
                        //删除订单
                        dialogHelper.showConfirmDialog(getChildFragmentManager(), getResources().getString(R.string.confirm_delete_this_order_hint), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new ConfirmNewDialog.OnConfirmDialogListener() {
                            @Override
                            public void confirm() {
                                //删除订单
                                dataBean.setPosition(position);
                                waitDeleteOrder = dataBean;
                                orderPresenter.deleteOrder(dataBean.getOrder_id());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                }
            }
        });
        simpleRecycler.setAdapter(customerOrderListAdapter);
    }

    /**
     * 前往订单详情页
     *
     * @param dataBean 订单bean
     */
    private void goOrderDetail(OrderBean dataBean) {
        // fromClass tells the detail screen which list opened it. pageType and order_sn are the
        // same extras the pay route sends.
        ARouter.getInstance().build("/app/order_detail_activity")
                .withInt("pageType", pageType)
                .withString("order_sn", dataBean.getOrder_sn())
                .withString("fromClass", "CustomerOrderFragment")
                .navigation(getActivity());
    }

    @Override
    public void initData() {

    }


    public void setAutoRefresh(boolean autoRefresh) {
        isAutoRefresh = autoRefresh;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getOrderList(int loadMoreMode, CustomerOrderResultBean.DataBean dataBean) {
        handleOrderListResult(loadMoreMode, dataBean, true);
    }

    /**
     * Both list callbacks use this method. With a non-null dataBean and cloud_account, it posts
     * event 31 carrying a code derived from the two lists. Then mode 1 clears the rows and any
     * non-empty list is appended. Example: mode 1 with 3 orders leaves 3 rows, a following mode 2
     * with 2 orders leaves 5, and mode 2 with a null list leaves 5.
     */
    private void handleOrderListResult(int loadMoreMode, CustomerOrderResultBean.DataBean dataBean, boolean isNeedCheckCloud) {
        if (dataBean != null) {
            if (isNeedCheckCloud) {
                CustomerOrderResultBean.CloudAccount cloudAccount = dataBean.getCloud_account();
                if (cloudAccount != null) {
                    boolean isAccountHasUser = false;
                    List<UserInfoBean> account_list = cloudAccount.getAccount_list();
                    if (account_list != null && cloudAccount.getAccount_list().size() != 0) {
                        isAccountHasUser = true;
                    }
                    boolean isCloudHasUser = false;
                    if (cloudAccount.getCloud_list() != null && cloudAccount.getCloud_list().size() != 0) {
                        isCloudHasUser = true;
                    }
                    //是否有入驻云采购网 是否有，子账号
                    //0默认 1只有子账号 2只入驻了云采购网 3有子账号并且同时入驻
                    int type = 0;
                    // Example: 2 sub-accounts and an empty cloud_list give type 1, sent as "1".
                    // Both non-empty give 3, and both empty or null give 0.
                    if (isCloudHasUser && isAccountHasUser) {
                        //有子账号 并且入驻了
                        type = 3;
                    } else if (isAccountHasUser) {
                        //只有子账号
                        type = 1;
                    } else if (isCloudHasUser) {
                        //只有入驻云
                        type = 2;
                    }
                    // pageType goes as the extra, marking which list sent the code.
                    EventBus.getDefault().post(new BaseEvent<>(31, "EVENT_CODE_ORDER_LIST_IS_HAS_CLOUD_JOIN_AND_SUB_ACCOUNT", "" + type, pageType));
                }
            }
        }
        // A null dataBean skips the event but still runs the mode handling, so on mode 1 the rows
        // are cleared and the empty view shows.
        List<OrderBean> list = dataBean != null ? dataBean.getList() : null;
        if (loadMoreMode == 1) {
            orderBeans.clear();
        }
        if (list != null && list.size() > 0) {
            orderBeans.addAll(list);
        }
        customerOrderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPUserOrderList(int loadMoreMode, CustomerOrderResultBean.DataBean dataBean) {
        handleOrderListResult(loadMoreMode, dataBean, true);
    }

    @Override
    public void getOrderDetailResult(OrderDetailResultBean.DataBean dataBean) {
    }

    @Override
    public void getPOrderDetailResult(OrderDetailResultBean.DataBean dataBean) {

    }

    @Override
    public void cancelOrder(boolean success) {
        // The helper receives handler and runnable together, and runnable is what marks the row
        // cancelled.
        if (success) {
            qmuiTipDialog = dialogHelper.showSuccessDialog(getActivity(), handler, runnable, getResources().getString(R.string.cancel_order_success));
        }
    }

    /**
     * Updates the cancelled order in place instead of reloading. It first dismisses the success
     * dialog if it is still showing, then sets is_cancel to "1" and the status text, then redraws.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (qmuiTipDialog != null) {
                if (qmuiTipDialog.isShowing()) {
                    qmuiTipDialog.dismiss();
                }
            }
            if (waitCancelOrder != null) {
                //不刷新，取消设成功
                waitCancelOrder.setIs_cancel("1");
                waitCancelOrder.setOrder_status_string("已取消");
            }
            if (customerOrderListAdapter != null) {
                customerOrderListAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void deleteOrderResult(boolean success) {
        if (success) {
            //删除订单成功
            qmuiTipDialog = dialogHelper.showSuccessDialog(getActivity(), handler, deleteRunnable, getResources().getString(R.string.delete_order_success));
        }
    }

    /**
     * Removes the row at the index saved in confirm. The bounds check skips removal when the list
     * has shrunk below that index, or when that index no longer holds the confirmed order.
     */
    private Runnable deleteRunnable = new Runnable() {
        @Override
        public void run() {
            if (qmuiTipDialog != null) {
                if (qmuiTipDialog.isShowing()) {
                    qmuiTipDialog.dismiss();
                }
            }
            if (orderBeans != null && orderBeans.size() > 0) {
                if (waitDeleteOrder != null) {
                    if (waitDeleteOrder.getPosition() < orderBeans.size()
                            && orderBeans.get(waitDeleteOrder.getPosition()) == waitDeleteOrder) {
                        orderBeans.remove(waitDeleteOrder.getPosition());
                    }
                }
            }
            if (customerOrderListAdapter != null) {
                customerOrderListAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void orderAgainBuyResult(boolean success) {
        if (success) {
            JumpHelper.toBuyCarPage(getActivity());
        }
    }


    /**
     * Receives the mode of the finished request. Any mode other than 1 or 2 leaves both spinners
     * running.
     */
    @Override
    public void response(int loadMoreMode) {
        if (loadMoreMode == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (loadMoreMode == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. Removing both runnables keeps a pending one from
        // touching the list or the dialog after destruction.
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacks(deleteRunnable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent baseEvent) {
        if (baseEvent == null) return;
        // Only code 5 with the name "EVENT_REFRESH_ORDER_LSIT" is handled. A non-empty content
        // must be a decimal integer and becomes sub_user_id for all later requests, even when the
        // extra names another pageType. The extra must hold an Integer, and the reload happens
        // only when it equals this pageType. Example: content "12" with extra 1 on a pageType 0
        // list stores 12 without refreshing.
        if (baseEvent.getCode() == 5) {
            if (!TextUtils.isEmpty(baseEvent.getName())) {
                if (baseEvent.getName().equals("EVENT_REFRESH_ORDER_LSIT")) {
                    if (baseEvent == null) return;
                    String content = baseEvent.getConent();
                    if (!CommonUtil.isEmpty(content, false)) {
                        sub_user_id = Integer.parseInt(content);
                    }
                    if ((int) baseEvent.getExtra() == pageType) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.autoRefresh();
                        }
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleBusEventStick(BaseEvent baseEvent) {
        if (baseEvent == null) return;
        if (baseEvent.getCode() == 33) {
            if (!TextUtils.isEmpty(baseEvent.getName())) {
                if (baseEvent.getName().equals("EVENT_REFRESH_ORDER_LSIT_AT_LIST_EMPTY")) {
                    int pageType = (int) baseEvent.getExtra();
                }
            }
        }

    }
}
