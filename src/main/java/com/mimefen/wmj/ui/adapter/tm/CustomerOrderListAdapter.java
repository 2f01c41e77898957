/*
 * Binds one customer order per row: consignee line, piece count, total price, order number and a
 * sub-account tag, then a horizontal nested list of the order's goods, then which action buttons
 * and price block to show. pageType 1 selects the wholesale total, and pageType is also passed to
 * the nested goods adapter and the detail route. The status logic checks the cancel flag first,
 * then order status 9, then the parsed pay status. Any visibility those branches leave alone keeps
 * the reset made earlier in convert. Taps on a goods row or on the blank area of the nested list
 * open the order detail screen. The six action buttons are reported to the owner as child clicks.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.OrderBean;
import com.mimefen.wmj.bean.tm.OrderGoodsBean;

import java.util.List;

/**
 * 我的订单列表适配器
 */
public class CustomerOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Context used for resources, the nested goods adapter and navigation.
     */
    private Context mContext;

    // 页面类型(为1时显示批发总价)
    private int pageType;

    /**
     * pageType is kept for the whole adapter and handed to every nested goods adapter and to the
     * detail route.
     */
    public CustomerOrderListAdapter(Context context, List<OrderBean> list, int pageType) {
        super(R.layout.tm_adapter_customer_order_list_item_layout, list);

        mContext = context;
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean item) {
        // 收货人及电话
        StringBuilder userInfoTextBuilder = new StringBuilder();

        // 收货人名称过长时截断
        String nickname = item.getConsignee();
        // Names longer than four characters are cut to four plus an ellipsis, so "ABCDEF" shows as
        // "ABCD..."; names of four or fewer characters are shown whole.
        if (CommonUtil.isEmpty(nickname, false) == false && nickname.length() > 4) {
            userInfoTextBuilder.append(nickname.substring(0, 4));
            userInfoTextBuilder.append("...");
        } else {
            userInfoTextBuilder.append(nickname);
        }

        // Two spaces separate the possibly shortened name from the phone number, so the line reads
        // "ABCD..." followed by two spaces and the tel value.
        userInfoTextBuilder.append("  ");
        userInfoTextBuilder.append(item.getTel());

        // The price shows the wholesale total when pageType is 1 and the ordinary order total
        // otherwise; an empty order number or alias is shown as empty text.
        helper.setText(R.id.tm_adapter_customer_order_user_info, userInfoTextBuilder.toString())
                .setText(R.id.tm_adapter_customer_order_price_text, String.format(mContext.getResources().getString(R.string.total_piece),
                        item.getAll_goods_num() + ""))
                .setText(R.id.tm_adapter_customer_order_price, "¥" + (pageType == 1 ? item.getOrder_wholesale_total_price() : item.getOrder_total_price()))
                .setText(R.id.adapter_customer_order_datetime, item.getOrder_add_time())
                .setText(R.id.adapter_customer_order_number, String.format(mContext.getResources().getString(R.string.order_number),
                        CommonUtil.isEmpty(item.getOrder_sn(), false) ? "" : item.getOrder_sn()))
                .setText(R.id.tm_adapter_customer_order_cloud_to_join_name, (CommonUtil.isEmpty(item.getAlias(), false) ? "" : item.getAlias()));

        LinearLayout thirdPartyInfoLayout = helper.getView(R.id.tm_adapter_customer_order_cloud_to_join_layout);
        AppCompatTextView smallTypeView = helper.getView(R.id.tm_adapter_customer_order_small_type);
        // is_sub_user_page 2 shows the tag row with the cloud label and 1 shows it with the child
        // label. Any other value hides the row and clears the label, so a reused row keeps no old
        // tag.
        if (item.getIs_sub_user_page() == 2) {
            thirdPartyInfoLayout.setVisibility(View.VISIBLE);
            smallTypeView.setText(mContext.getResources().getString(R.string.cloud));
            smallTypeView.setBackgroundColor(mContext.getResources().getColor(R.color.color_5CAED4));
        } else if (item.getIs_sub_user_page() == 1) {
            thirdPartyInfoLayout.setVisibility(View.VISIBLE);
            smallTypeView.setText(mContext.getResources().getString(R.string.child));
            smallTypeView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFA366));
        } else {
            thirdPartyInfoLayout.setVisibility(View.GONE);
            smallTypeView.setText("");
        }

        // 商品信息
        RecyclerView goodsRecyclerView = helper.getView(R.id.tm_adapter_customer_order_goods_recycer_view);
        // A new layout manager and goods adapter are set on each bind because the row view is
        // reused for other orders and must show this order's goods.
        LinearLayoutManager orderGoodsLayoutManager = new LinearLayoutManager(mContext);
        orderGoodsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsRecyclerView.setLayoutManager(orderGoodsLayoutManager);

        // 启动订单详情界面
        final List<OrderGoodsBean> allGoods = item.getAll_goods();
        CustomerOrderGoodsListAdapter CustomerOrderGoodsListAdapter = new CustomerOrderGoodsListAdapter(mContext,
                allGoods, pageType);
        // Tapping any goods row opens this order's detail; it does nothing when the order has no
        // goods.
        CustomerOrderGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 异常拦击
                if (allGoods == null || allGoods.size() == 0) {
                    return;
                }
                goOrderDetail(item);
            }
        });
        goodsRecyclerView.setAdapter(CustomerOrderGoodsListAdapter);

        // Taps on the blank part of the goods list open the same detail screen, with the same
        // guard for an order without goods.
        handleRecyclerViewEmptyClick(goodsRecyclerView, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 异常拦击
                if (allGoods == null || allGoods.size() == 0) {
                    return;
                }
                goOrderDetail(item);
            }
        });
        // 订单状态
        AppCompatTextView editOrderStatus = helper.getView(R.id.tm_adapter_customer_order_status);
        // The lines down to the status parsing reset text colours, button backgrounds and group
        // visibility to defaults before the status branches, because a reused row may still carry
        // another order's settings.
        editOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        editOrderStatus.setText(item.getOrder_status_string());

        // 取消订单按钮
        AppCompatTextView cancelOrderBtn = helper.getView(R.id.tm_adapter_customer_order_cancel_order_ope_btn);
        cancelOrderBtn.setBackgroundResource(R.drawable.bg_bcbcbc_radius3);

        // 重新购买按钮
        AppCompatTextView reBuyBtn = helper.getView(R.id.tm_adapter_customer_order_re_buy_ope_btn);
        reBuyBtn.setBackgroundResource(R.drawable.bg_bcbcbc_radius3);

        // 支付按钮
        AppCompatTextView payBtn = helper.getView(R.id.tm_adapter_customer_order_pay_ope_btn);

        // 查看物流按钮
        AppCompatTextView lookLogisticsBtn = helper.getView(R.id.tm_adapter_customer_order_look_logistics_ope_btn);

        // 申请售后按钮
        AppCompatTextView afterSalesBtn = helper.getView(R.id.tm_adapter_customer_order_apply_for_after_sales_ope_btn);

        // 处理按钮显示
        LinearLayout opeGroupLayout = helper.getView(R.id.tm_adapter_customer_order_ope_group_layout);
        opeGroupLayout.setVisibility(View.VISIBLE);

        LinearLayout dateTimeLayout = helper.getView(R.id.tm_adapter_customer_order_date_time_layout);
        dateTimeLayout.setVisibility(View.GONE);

        // 总计
        AppCompatTextView priceView = helper.getView(R.id.tm_adapter_customer_order_price);
        priceView.setTextColor(mContext.getResources().getColor(R.color.color_999999));

        // 删除订单按钮
        AppCompatTextView deleteOrderBtn = helper.getView(R.id.tm_adapter_customer_order_delete_order_btn);

        // Empty order and pay status strings count as 0; otherwise the text must be a decimal
        // integer for Integer.parseInt to read it.
        int orderStatus;

        if (CommonUtil.isEmpty(item.getOrder_status(), false)) {
            orderStatus = 0;
        } else {
            orderStatus = Integer.parseInt(item.getOrder_status());
        }

        int payStatus;
        if (CommonUtil.isEmpty(item.getPay_status(), false)) {
            payStatus = 0;
        } else {
            payStatus = Integer.parseInt(item.getPay_status());
        }

        // 删除按钮默认不显示
        deleteOrderBtn.setVisibility(View.GONE);

        // 已取消
        if ("1".equals(item.getIs_cancel())) {
            // A cancelled order shows delete and hides cancel, pay, logistics and after-sales,
            // with darker status text; this check wins over any order or pay status.
            editOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            cancelOrderBtn.setVisibility(View.GONE);
            payBtn.setVisibility(View.GONE);
            lookLogisticsBtn.setVisibility(View.GONE);
            afterSalesBtn.setVisibility(View.GONE);
            deleteOrderBtn.setVisibility(View.VISIBLE);
        } else {
            // 已完成
            if (orderStatus == 9) {
                // Order status 9 hides cancel, pay, logistics and after-sales whatever the pay
                // status is.
                cancelOrderBtn.setVisibility(View.GONE);
                payBtn.setVisibility(View.GONE);
                lookLogisticsBtn.setVisibility(View.GONE);
                afterSalesBtn.setVisibility(View.GONE);
            } else {
                // 未支付、待支付
                if (payStatus == 0 || payStatus == 1) {
                    /**
                     * 只有未付款、未取消、非子账号订单等条件全部满足，
                     * 且是当前账号自己的订单时才可取消订单
                     */
                    // 当前账号
                    String customId = SharedPreferenceUtils.getInstance().getCustomId();
                    // Cancel appears only when every condition holds. Because pay_status must be
                    // exactly "0", an order with pay status 1 shows pay but never cancel. The
                    // stored custom id must be present and equal to the order's user id.
                    if ("0".equals(item.getEffective_time())
                            && item.getPay_info_order() == 0
                            && item.getMake_money_order() == 0
                            && "0".equals(item.getPay_status())
                            && "0".equals(item.getIs_cancel())
                            && item.getIs_sub_user_page() == 0
                            && item.getSeller_order_id() == 0
                            && customId != null && customId.equals(item.getUser_id())) {
                        cancelOrderBtn.setVisibility(View.VISIBLE);
                    } else {
                        cancelOrderBtn.setVisibility(View.GONE);
                    }
                    // Orders with pay status 0 or 1 always get red status text and a visible pay
                    // button.
                    editOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
                    payBtn.setVisibility(View.VISIBLE);
                    afterSalesBtn.setVisibility(View.GONE);
                } else if (payStatus == 2) {
                    // Pay status 2 hides cancel and pay; order statuses 3 to 6 also hide logistics
                    // and after-sales.
                    cancelOrderBtn.setVisibility(View.GONE);
                    payBtn.setVisibility(View.GONE);
                    if (orderStatus == 3 || orderStatus == 4 || orderStatus == 5 || orderStatus == 6) {
                        lookLogisticsBtn.setVisibility(View.GONE);
                        afterSalesBtn.setVisibility(View.GONE);
                    } else if (orderStatus == 9) {
                        editOrderStatus.setText(mContext.getResources().getString(R.string.completed));
                        opeGroupLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Any other pay status hides cancel, pay and delete and leaves the remaining
                    // buttons as they were.
                    cancelOrderBtn.setVisibility(View.GONE);
                    payBtn.setVisibility(View.GONE);
                    deleteOrderBtn.setVisibility(View.GONE);
                }
            }
        }

        LinearLayout priceContainer = helper.getView(R.id.tm_adapter_customer_order_list_item_price_container);

        // An order with gear info, or whose first goods item has order_cat "2", never offers rebuy
        // and shows the price block only when pageType is 1; every other order shows both.
        if (item.getGear_info() != null || (item.getAll_goods() != null && item.getAll_goods().size() > 0
                && item.getAll_goods().get(0) != null && "2".equals(item.getAll_goods().get(0).getOrder_cat()))) {

            if (pageType != 1) {
                priceContainer.setVisibility(View.GONE);
            } else {
                priceContainer.setVisibility(View.VISIBLE);
            }
            reBuyBtn.setVisibility(View.GONE);
        } else {
            priceContainer.setVisibility(View.VISIBLE);
            reBuyBtn.setVisibility(View.VISIBLE);
        }

        // Registering these ids makes BaseQuickAdapter report taps on the six buttons to the
        // owner's item-child click listener rather than handling them here.
        helper.addOnClickListener(R.id.tm_adapter_customer_order_cancel_order_ope_btn)
                .addOnClickListener(R.id.tm_adapter_customer_order_re_buy_ope_btn)
                .addOnClickListener(R.id.tm_adapter_customer_order_pay_ope_btn)
                .addOnClickListener(R.id.tm_adapter_customer_order_look_logistics_ope_btn)
                .addOnClickListener(R.id.tm_adapter_customer_order_apply_for_after_sales_ope_btn)
                .addOnClickListener(R.id.tm_adapter_customer_order_delete_order_btn);
    }

    /**
     * Opens the order detail route with the adapter's pageType, the order number and a fixed
     * source name; a null order does nothing.
     */
    private void goOrderDetail(OrderBean orderBean) {
        if (orderBean == null) {
            return;
        }
        ARouter.getInstance().build("/app/order_detail_activity")
                .withInt("pageType", pageType)
                .withString("order_sn", orderBean.getOrder_sn())
                .withString("fromClass", "CustomerOrderFragment")
                .navigation(mContext);
    }

    /**
     * 处理RecyclerView空白区域的点击事件
     */
    private void handleRecyclerViewEmptyClick(RecyclerView recyclerView, View.OnClickListener onClickListener) {
        if (recyclerView == null || onClickListener == null) {
            return;
        }

        // Only single taps reach the listener; scrolls, flings and long presses do nothing. A new
        // detector is built on each call, so each bind gets its own for that list.
        final GestureDetector gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent event) {
                // Returning false from onDown keeps the detector from claiming the gesture, so the
                // RecyclerView still handles scrolling.
                return false;
            }

            @Override
            public void onShowPress(MotionEvent event) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {

                if (onClickListener != null) {
                    onClickListener.onClick(recyclerView);
                }

                // The tap is reported but not consumed, so the RecyclerView's own touch handling
                // still receives the event.
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent event) {

            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                return false;
            }
        });

        // A touch listener on the RecyclerView itself only sees touches its child rows did not
        // take, which limits the callback to the blank area; returning false keeps normal touch
        // handling running.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (v instanceof RecyclerView) {
                    return gestureDetector.onTouchEvent(event);
                }

                return false;
            }
        });
    }
}
