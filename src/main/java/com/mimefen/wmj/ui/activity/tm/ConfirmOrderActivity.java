/*
 * Runs the order-confirmation screen: cart ids parsed from cartIdJson are sent with the current
 * area id, install type and logistics type to ConfirmOrderPresenter, and getConfirmOrderData
 * rebuilds every list, price label and delivery option from the reply. Picking a delivery option,
 * an address or an area changes selectWuliuType, selectInstallType or area_id and requests a fresh
 * quote. Addresses come from the saved list shown in a bottom dialog or from an inline form, which
 * is saved through addUserAddressInfo before the order is sent. sendSubmitOrderRequest flattens
 * goodsListInfoBeans and kuaidiGoodsListInfoBeans into the form map posted by addOrderData.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liuwan.datetimepicker.DateFormatUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.PhoneUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.SendWayBean;
import com.mimefen.wmj.bean.common.AddressBean;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.bean.tm.CommonSelectBean;
import com.mimefen.wmj.bean.tm.ConfirmOrderBrandParamBean;
import com.mimefen.wmj.bean.tm.ConfirmOrderDetailResultBean;
import com.mimefen.wmj.bean.tm.ConfirmOrderParamsBean;
import com.mimefen.wmj.bean.tm.DetailAddressInfoBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.NoInstallMessageBean;
import com.mimefen.wmj.bean.tm.OrderGoodsBean;
import com.mimefen.wmj.bean.tm.OrderGoodsListInfoBean;
import com.mimefen.wmj.bean.tm.OrderNodeBean;
import com.mimefen.wmj.bean.tm.OrderServiceProviderParamBean;
import com.mimefen.wmj.bean.tm.SendInstallBean;
import com.mimefen.wmj.bean.tm.ServiceProviderBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.ProvinceCityRegionHelper;
import com.mimefen.wmj.ui.adapter.tm.ConfirmOrderListAdapter;
import com.mimefen.wmj.ui.adapter.tm.flow.SendWayFlowCheckListAdapter;
import com.mimefen.wmj.ui.contract.tm.AddressContact;
import com.mimefen.wmj.ui.contract.tm.ConfirmOrderContact;
import com.mimefen.wmj.ui.contract.tm.ProvinceCityRegionContact;
import com.mimefen.wmj.ui.presenter.tm.AddressPresenter;
import com.mimefen.wmj.ui.presenter.tm.ConfirmOrderPresenter;
import com.mimefen.wmj.ui.presenter.tm.ProvinceCityRegionPresenter;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectDateDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectLogisticsDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomNewCreateAddressDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomSelectAddressDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomSelectSendInstallDialog;
import com.mimefen.wmj.ui.widget.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单界面
 */
public class ConfirmOrderActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements AddressContact.AddressView, ConfirmOrderContact.ConfirmOrderView, ProvinceCityRegionContact.ProvinceCityRegionView, ProvinceCityRegionHelper.OnSelectAddressListener, View.OnClickListener, BottomSelectSendInstallDialog.OnSendInstallSelectListener, BottomSelectAddressDialog.OnSelectAddressListener, BottomNewCreateAddressDialog.OnCreateAddressListener {

    /**
     * Package-private so the generated ARouter injector can write it; holds a JSON array of goods
     * whose ids are sent as cart ids with every quote request, so it must be set before
     * sendGetConfirmOrderDataRequest runs.
     */
    String cartIdJson;

    //保存传递过来的商品信息（包括物流和快递类型，只需要物流）
    private List<OrderGoodsListInfoBean> goodsListInfoBeans = new ArrayList<>();

    //保存传递过来的商品信息（只需要快递类型）
    private List<OrderGoodsListInfoBean> kuaidiGoodsListInfoBeans = new ArrayList<>();
    /**
     * Adapter over goodsListInfoBeans; because it shares that list, clearing and refilling the
     * list and then calling notifyDataSetChanged is how the main list refreshes.
     */
    private ConfirmOrderListAdapter confirmOrderListAdapter;
    /**
     * Points at the undeliverable-goods list created most recently by
     * dynamicCreateBadGoodsRecycerView; that view's clear button reads the adapter through this
     * field.
     */
    private RecyclerView badGoodsRecycerView;  //需要动态创建的recycerView
    /**
     * Install-type choices rebuilt from the quote's all_install_type JSON in the object's
     * iteration order; select(position) indexes into this list.
     */
    private List<SendInstallBean> sendInstallBeans = new ArrayList<>();
    private DialogHelper dialogHelper;
    /**
     * Last install choice picked through select(); a new quote does not reset it.
     */
    private SendInstallBean sendInstallBean;
    private ConfirmOrderPresenter confirmOrderPresenter;
    /**
     * Latest quote from getConfirmOrderData; stays null until the first reply, and address taps
     * are ignored until then.
     */
    private ConfirmOrderDetailResultBean.DataBean confirmOrderDetailResultBean;
    private DetailAddressInfoBean detailAddressInfoBean;
    private BottomSelectLogisticsDialog bottomSelectLogisticsDialog;
    private AddressPresenter addressPresenter;
    private List<DetailAddressInfoBean> detailAddressInfoBeans = new ArrayList<>();
    private List<CommonSelectBean> proviceCityAreaBeans = new ArrayList<>();
    /**
     * Groups the quote marks as undeliverable; while this is non-empty, isCanSubmitOrder returns
     * false and the submit button stays grey.
     */
    private List<OrderGoodsListInfoBean> noSendGoodsBeans = new ArrayList<>();
    private ProvinceCityRegionHelper provinceCityRegionHelper;
    private ProvinceCityRegionPresenter provinceCityRegionPresenter;
    /**
     * Province list cached after the first fetch; while it is empty, the area button only fetches
     * instead of opening the picker.
     */
    private List<AddressBean> provinceDatas = new ArrayList<>();

    /**
     * Logistics type sent with each quote and order: 1 for the two app-delivered options, 2 for
     * the shop's partner logistics.
     */
    private int selectWuliuType = 1;
    /**
     * Install type sent with each quote: 2 for send-way option 0, 1 for option 1, and 0 for
     * partner logistics, which submits as an empty string.
     */
    private int selectInstallType = 2;
    /**
     * Province, city and district picked in the area dialog; their codes fill the new-address
     * request, and region's code becomes area_id.
     */
    private AddressBean provice, city, region;
    /**
     * True after createNewAddress, meaning the inline address form is in use; false once a saved
     * address is selected. Text changes recolor the submit button only in this mode.
     */
    private boolean isNewCreateAddress;
    /**
     * District code used to price the quote; empty means no area is known, which blanks the
     * send-way prices in form mode and the express freight total.
     */
    private String area_id = "";
    /**
     * Set when a saved address was chosen from the dialog; makes getConfirmOrderData keep the
     * saved-address card even when the quote carries no user address.
     */
    private boolean isSelectCompletedAddress;
    private BottomSelectAddressDialog bottomSelectAddressDialog;
    /**
     * Id of the saved address to ship to; empty means the form must be saved first, and
     * addUserAddressInfo fills it just before submitting.
     */
    private String currentUserAddressId = "";
    /**
     * Comes from the quote; its total message is shown by both the install-fee dialog and the
     * send-install dialog.
     */
    private NoInstallMessageBean noInstallMsgBean;
    /**
     * Backing list for the three send-way tags; rebuilt on every quote and redrawn through
     * sendWayFlowCheckListAdapter.
     */
    private List<SendWayBean> sendWayBeanList = new ArrayList<>();
    private SendWayFlowCheckListAdapter sendWayFlowCheckListAdapter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tm_activity_confirm_order_root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.tm_activity_confirm_order_send_goods_date_view)
    AppCompatTextView sendGoodsDateView;

    @BindView(R.id.tm_activity_confirm_order_suggest_date_view)
    AppCompatTextView suggestDateView;

    @BindView(R.id.tm_activity_confirm_order_goods_recycer_view)
    RecyclerView goodsRecycerView;

    @BindView(R.id.tm_activity_confirm_order_total_price_view)
    AppCompatTextView totalPriceView;

    @BindView(R.id.tm_activity_confirm_order_submit_btn)
    AppCompatTextView submitOrderBtn;

    @BindView(R.id.tm_activity_confirm_order_send_address_view)
    AppCompatTextView sendAddressView;

    @BindView(R.id.tm_order_dispatching_install_money_container)
    RelativeLayout installMoneyContainer;

    @BindView(R.id.tm_order_dispatching_install_money_view)
    AppCompatTextView installMoneyView;

    @BindView(R.id.tm_activity_confirm_order_specify_the_logistics_text)
    AppCompatTextView confirmOrderSpecifyTheLogisticsText;  //使用指定物流

    @BindView(R.id.tm_activity_confirm_order_this_shop_text)
    AppCompatTextView thisShopCooperationLogistics;  //本店合作物流

    @BindView(R.id.tm_activity_confirm_order_specify_the_logistics_list)
    TagFlowLayout specifyTheLogisticsLayout;   //指定物流设置容器

    @BindView(R.id.tm_confirm_order_default_address_container)
    LinearLayout defaultAddressContainer;

    @BindView(R.id.tm_confirm_order_get_goods_name_view)
    CustomEditText consigneeEdit;

    @BindView(R.id.tm_confirm_order_phone_edit)
    CustomEditText phoneEdit;

    @BindView(R.id.tm_confirm_order_mobile_edit)
    CustomEditText mobileEdit;

    @BindView(R.id.tm_confirm_order_area_text)
    AppCompatTextView userAreaText;

    @BindView(R.id.tm_confirm_order_address_edit)
    CustomEditText addressEdit;

    @BindView(R.id.tm_confirm_order_bottom_cost_detail_easy_broken_goods_money_container)
    RelativeLayout easyBrokenGoodsMoneyContainer;

    @BindView(R.id.tm_confirm_order_bottom_cost_detail_freight_charge_container)
    RelativeLayout freightChargeContainer;

    @BindView(R.id.tm_activity_confirm_order_bottom_list_container)
    LinearLayout bottomListContainer;

    @BindView(R.id.tm_confirm_order_send_install_type)
    AppCompatTextView sendInstallTypeView;

    @BindView(R.id.tm_confirm_order_send_install_price)
    AppCompatTextView sendInstallPriceView;

    @BindView(R.id.tm_confirm_order_list_send_way_desc_view)
    AppCompatTextView sendWayDescView;

    @BindView(R.id.tm_confirm_order_list_send_way_root_container)
    LinearLayout sendWayRootContainer;

    @BindView(R.id.tm_confirm_order_list_send_way_select_contaienr)
    LinearLayout sendWaySelectContainer;

    @BindView(R.id.tm_confirm_order_send_way_header_container)
    LinearLayout sendWayHeaderContainer;

    @BindView(R.id.tm_confirm_order_address_label)
    AppCompatTextView defaultAddressLabel;  //默认地址标签

    @BindView(R.id.tm_confirm_order_list_header_right_img)
    AppCompatImageView headerRightImg;

    @BindView(R.id.tm_confirm_order_user_info_container)
    RelativeLayout userInfoContainer;

    @BindView(R.id.tm_confirm_order_user_info_name_view)
    AppCompatTextView userNameView;

    @BindView(R.id.tm_order_goods_total_price_view)
    AppCompatTextView goodsTotalPriceView;

    @BindView(R.id.tm_order_freight_charge_view)
    AppCompatTextView freightChargeView;

    @BindView(R.id.tm_order_easy_broken_goods_price_view)
    AppCompatTextView goodsTotalBreadagePrice;

    @BindView(R.id.tm_confirm_order_goods_num)
    AppCompatTextView goodsNumView;

    @BindView(R.id.tm_activity_confirm_order_footer_root_layout)
    LinearLayout orderFotterRootLayout;

    @BindView(R.id.tm_confirm_order_list_header_consignee_prefix_view)
    AppCompatTextView consigneePrefixView;

    @BindView(R.id.tm_confirm_order_address_container)
    LinearLayout userAddressContainer;

    @BindView(R.id.tm_confirm_order_address_view)
    AppCompatTextView userAddressView;

    /**
     * Builds one composite presenter holding the quote, address and area presenters, and keeps
     * each one in a field so clicks and callbacks can reach it. initView passes
     * provinceCityRegionPresenter to ProvinceCityRegionHelper, so that field must already be set
     * when initView runs.
     */
    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        confirmOrderPresenter = new ConfirmOrderPresenter(this);
        multiplePresenter.addPresenter(confirmOrderPresenter);
        addressPresenter = new AddressPresenter(this);
        multiplePresenter.addPresenter(addressPresenter);
        provinceCityRegionPresenter = new ProvinceCityRegionPresenter(this);
        multiplePresenter.addPresenter(provinceCityRegionPresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_confirm_order_layout);
    }

    /**
     * Wires up the screen and sends the first quote with the default option: logistics 1, install
     * 2 and no area.
     */
    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; handleBusEvent needs this registration to
        // receive the address refresh and delete events.
        EventBus.getDefault().register(this);

        // Injection fills cartIdJson from the intent, so it must run before the quote request at
        // the end of this method, which parses that field.
        ARouter.getInstance().inject(this);

        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.confirm_order));

        dialogHelper = new DialogHelper();
        provinceCityRegionHelper = new ProvinceCityRegionHelper(getSupportFragmentManager(), provinceCityRegionPresenter, dialogHelper, this, null, null, null);

        // These calls create the adapters that getConfirmOrderData and the send-way handlers use,
        // so they must stay before the first quote request.
        initRefreshLayout();
        initGoodsRecycerView();
        initEditListener();
        initUserAddress();
        initSpecifyTheLogisticsLayout();

        sendGetConfirmOrderDataRequest(area_id, selectInstallType, selectWuliuType);
    }

    /**
     * Each edit gets its own watcher. The mobile edit has none because isCanSubmitOrder does not
     * look at it.
     */
    private void initEditListener() {
        consigneeEdit.addTextChangedListener(new MyTextWatcher());
        phoneEdit.addTextChangedListener(new MyTextWatcher());
        addressEdit.addTextChangedListener(new MyTextWatcher());
    }

    /**
     * Tag positions map to options: 0 selects logistics 1 with install 2, 1 selects logistics 1
     * with install 1, and 2 switches to the shop's partner logistics; any other position is
     * ignored.
     */
    private void initSpecifyTheLogisticsLayout() {
        sendWayFlowCheckListAdapter = new SendWayFlowCheckListAdapter(mContext, sendWayBeanList, new SendWayFlowCheckListAdapter.OnSendWaySelectListener() {
            @Override
            public void onSelect(int position, SendWayBean sendWayBean) {
                switch (position) {
                    case 0: //由{应用名称}配送
                        selectTheWuliu(1, 2);
                        break;
                    case 1://{应用名称}物流
                        selectTheWuliu(1, 1);
                        break;
                    case 2://本店合作物流
                        theStoreCooperationLogistics();
                        break;
                }
            }
        });
        specifyTheLogisticsLayout.setAdapter(sendWayFlowCheckListAdapter);
    }

    /**
     * Pulling down requests the quote again with the current selections; the spinner closes at
     * once rather than when the reply arrives.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                sendGetConfirmOrderDataRequest(area_id, selectInstallType, selectWuliuType);
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * 获取确认订单数据
     *
     * @param install_type
     * @param wuliu_type
     */
    private void sendGetConfirmOrderDataRequest(String areaId, int install_type, int wuliu_type) {
        // Each entry's id goes to the same index of the array, and a null entry leaves that slot
        // null, so the array length always equals the list length. An empty area id is sent as an
        // empty string.
        List<GoodsBean> groupGoodsLists = JSON.parseObject(cartIdJson, new TypeReference<List<GoodsBean>>() {
        });
        String[] cartIdArries = new String[groupGoodsLists.size()];
        for (int i = 0; i < groupGoodsLists.size(); i++) {
            GoodsBean goodsBean = groupGoodsLists.get(i);
            if (goodsBean == null) continue;
            cartIdArries[i] = goodsBean.getId();
        }

        confirmOrderPresenter.getConfirmOrderData(cartIdArries, CommonUtil.isEmpty(areaId, false) ? "" : areaId, install_type, wuliu_type);
    }


    /**
     * 设置或取消默认地址
     *
     * @param detail_address_id
     */
    public void sendSetDetaulAddressRequest(String detail_address_id, int position, int default_address) {
        if (CommonUtil.isEmpty(detail_address_id, false)) return;

        // A default_address of 1 marks the address as default and any other value clears it; the
        // matching callback then updates the dialog row at position.
        if (default_address == 1) {
            addressPresenter.setDefaultAddress(detail_address_id, position);
        } else {
            addressPresenter.delDefaultAddress(detail_address_id, position);
        }

    }

    /**
     * 获取地址列
     */
    private void sendGetAddressListRequest() {
        // The reply arrives in getAddressList, which either refreshes the open address dialog or
        // shows a new one.
        addressPresenter.getAddressList(1);
    }

    /**
     * 删除地址
     *
     * @param address_id  地址ID
     * @param deletePosit 删除地址索引
     */
    public void sendDetelAddressRequest(String address_id, int deletePosit) {
        // The reply goes to deleteUserAddress, which drops the row only if the id at deletePosit
        // still matches.
        addressPresenter.deleteUserAddress(address_id, deletePosit);
    }

    /**
     * Shows a skeleton before the first quote: two placeholder groups with three placeholder goods
     * each, which getConfirmOrderData clears when real data arrives.
     */
    @Override
    public void initData() {
        refreshPagePlaceHolder(true);

        for (int i = 0; i < 2; i++) {
            OrderGoodsListInfoBean orderGoodsListInfoBean = new OrderGoodsListInfoBean();
            List<OrderGoodsBean> orderGoodsBeans = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                OrderGoodsBean goodsBean = new OrderGoodsBean();
                goodsBean.setPlaceHolderData(true);
                orderGoodsBeans.add(goodsBean);
            }
            orderGoodsListInfoBean.setList(orderGoodsBeans);
            orderGoodsListInfoBean.setPlaceHolderData(true);
            goodsListInfoBeans.add(orderGoodsListInfoBean);
        }

        // The adapter is notified only if it has been created.
        if (confirmOrderListAdapter != null)
            confirmOrderListAdapter.notifyDataSetChanged();
    }

    /**
     * 设置占位状态
     *
     * @param isPlaceHolder
     */
    private void refreshPagePlaceHolder(boolean isPlaceHolder) {
        // True hides the address form, the default label, the send-way choices, the send address
        // and the footer, greys the backgrounds, and makes the submit button grey and unclickable.
        // False restores them; only getConfirmOrderData passes false.
        userAddressContainer.setVisibility(isPlaceHolder ? View.GONE : View.VISIBLE);
        userInfoContainer.setVisibility(isPlaceHolder ? View.VISIBLE : View.GONE);
        defaultAddressLabel.setVisibility(isPlaceHolder ? View.GONE : View.VISIBLE);
        userAddressView.setBackgroundColor(isPlaceHolder ? getResources().getColor(R.color.color_FAFAFA) : getResources().getColor(R.color.transparent));
        defaultAddressContainer.setBackgroundColor(isPlaceHolder ? getResources().getColor(R.color.color_FAFAFA) : getResources().getColor(R.color.transparent));
        sendWayRootContainer.setBackgroundColor(isPlaceHolder ? getResources().getColor(R.color.color_FAFAFA) : getResources().getColor(R.color.transparent));
        sendWaySelectContainer.setVisibility(isPlaceHolder ? View.GONE : View.VISIBLE);
        sendWayDescView.setVisibility(isPlaceHolder ? View.GONE : View.VISIBLE);
        sendAddressView.setVisibility(isPlaceHolder ? View.GONE : View.VISIBLE);
        submitOrderBtn.setBackgroundResource(isPlaceHolder ? R.drawable.bg_cccccc_radius_23 : R.drawable.bg_ff5330_d83030_radius_23);
        submitOrderBtn.setClickable(!isPlaceHolder);
        headerRightImg.setVisibility(isPlaceHolder ? View.GONE : View.VISIBLE);
        orderFotterRootLayout.setVisibility(isPlaceHolder ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tm_activity_confirm_order_send_goods_date_container, R.id.tm_activity_confirm_order_send_goods_date_btn, R.id.tm_confirm_order_send_install_select_btn, R.id.tm_activity_confirm_order_specify_the_logistics_text, R.id.tm_activity_confirm_order_this_shop_text, R.id.tm_confirm_order_select_address_btn, R.id.tm_confirm_order_user_info_container, R.id.tm_confirm_order_select_area_btn, R.id.tm_order_dispatching_install_money_container, R.id.tm_activity_confirm_order_submit_btn})
    public void handleClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tm_activity_confirm_order_send_goods_date_container: //发货时间container
            case R.id.tm_activity_confirm_order_send_goods_date_btn:  //选择发货时间
                dialogHelper.showDateSelectDialog(getSupportFragmentManager(), new BottomSelectDateDialog.SelectDateTimeListener() {
                    @Override
                    public void selectResult(int year, int month, int day) {
                        // Months and days below 10 are zero-padded, so month 3 and day 7 become
                        // "03" and "07" in a year-month-day string.
                        StringBuilder builder = new StringBuilder();
                        builder.append(year)
                                .append("-")
                                .append(month < 10 ? ("0" + month) : month)
                                .append("-")
                                .append(day < 10 ? ("0" + day) : day);

                        sendGoodsDateView.setText(CommonUtil.isEmpty(builder.toString(), false) ? getResources().getString(R.string.required) : builder.toString());
                        String sendDate = sendGoodsDateView.getText().toString();
                        boolean flag = true;
                        if (CommonUtil.isEmpty(sendDate, false) || getResources().getString(R.string.required).equals(sendDate)) {
                            flag = false;
                        }

                        // Undeliverable goods keep the button grey even after a date is picked.
                        // This recolors the button only and does not check the address fields.
                        if (noSendGoodsBeans != null && noSendGoodsBeans.size() > 0)
                            flag = false;

                        if (flag) {
                            submitOrderBtn.setBackgroundResource(R.drawable.bg_ff5330_d83030_radius_23);
                        } else {
                            submitOrderBtn.setBackgroundResource(R.drawable.bg_cccccc_radius_23);
                        }
                    }

                    @Override
                    public void cancelSelect() {

                    }
                });
                break;
            case R.id.tm_activity_confirm_order_specify_the_logistics_text: //统一指定物流
                // Same as send-way tag position 1: logistics 1 with install 1.
                selectTheWuliu(1, 1);
                break;
            case R.id.tm_activity_confirm_order_this_shop_text: //本店合作物流
                theStoreCooperationLogistics();
                break;
            case R.id.tm_confirm_order_user_info_container: //选择收货地址容器
            case R.id.tm_confirm_order_select_address_btn: //选择收货地址
                // Address taps do nothing until the first quote has arrived.
                if (confirmOrderDetailResultBean == null) return;
                sendGetAddressListRequest();
                break;
            case R.id.tm_order_dispatching_install_money_container://安装费用

                // The dialog shows the total message of noInstallMsgBean, which
                // getConfirmOrderData sets, or empty text when that message is empty.
                dialogHelper.showHintDialog(getSupportFragmentManager(), CommonUtil.isEmpty(noInstallMsgBean.getTotal_msg(), false) ? "" : noInstallMsgBean.getTotal_msg(), getResources().getString(R.string.confirm));

                break;
            case R.id.tm_confirm_order_select_area_btn://选择收货区域
                // With no cached provinces, this tap only requests them and returns without
                // opening the picker; getProvinceData caches the reply for the next tap.
                if (provinceDatas == null || provinceDatas.size() <= 0) {
                    provinceCityRegionPresenter.getProvinceData();
                    return;
                }

                // Passes the previous picks, which stay null until the picker has reported a
                // choice.
                provinceCityRegionHelper.showSelectPCRDialog(provice, city, region);

                break;

            case R.id.tm_confirm_order_send_install_select_btn://选择配送方式
                // The dialog reports a choice through select(position), which indexes
                // sendInstallBeans.
                dialogHelper.showSendInstallDialog(getSupportFragmentManager(), noInstallMsgBean.getTotal_msg(), sendInstallBeans, ConfirmOrderActivity.this);
                break;
            case R.id.tm_activity_confirm_order_submit_btn: //提交订单
                // With an empty currentUserAddressId, isCanSubmitOrder(true) validates the form
                // itself, starts the add-address request and returns false; addUserAddressInfo
                // then sends the order when that request replies. Reaching the lines below
                // therefore means an address id is already set.
                boolean canSumbit = isCanSubmitOrder(true);
                if (!canSumbit) return;

                if (CommonUtil.isEmpty(currentUserAddressId, false)) {
                    sendAddUserAddressRequest();
                    return;
                }

                sendSubmitOrderRequest();

                break;
        }
    }

    /**
     * 物流和快递选择处理
     */
    private void selectTheWuliu(int wuliu_type, int install_type) {
        // Stores the choice, highlights the specify-logistics text, hides the per-group
        // service-provider picker, updates the install-fee row from the previous quote, then
        // requests a new quote.
        selectWuliuType = wuliu_type;
        selectInstallType = install_type;

        confirmOrderSpecifyTheLogisticsText.setBackgroundResource(R.drawable.bg_border_d8303030_radius23);
        confirmOrderSpecifyTheLogisticsText.setTextColor(getResources().getColor(R.color.color_D83030));

        thisShopCooperationLogistics.setBackgroundResource(R.drawable.bg_border_cccccc_radius23);
        thisShopCooperationLogistics.setTextColor(getResources().getColor(R.color.color_333333));

        confirmOrderListAdapter.setShowExtra(true);
        confirmOrderListAdapter.setShowServiceProvider(false);
        confirmOrderListAdapter.notifyDataSetChanged();

        // Install type 2 shows the install price of the last quote. In the else branch
        // install_type is never 2, so the row is hidden and reset to ¥0.00.
        if (install_type == 2) {
            refreshContaintInstallPrice(true);
        } else {
            installMoneyContainer.setVisibility(install_type == 2 ? View.VISIBLE : View.GONE);
            installMoneyView.setText("¥0.00");
        }

        // selectWuliuType was just set to wuliu_type, so the quote is requested with the new pair.
        sendGetConfirmOrderDataRequest(area_id, install_type, selectWuliuType);
    }

    /**
     * 刷新下方配送价格
     *
     * @param isShow
     */
    private void refreshContaintInstallPrice(boolean isShow) {
        // Reads the install price of the last quote, so a quote must have arrived before this is
        // called.
        showOrHideInstallMoneyView(confirmOrderDetailResultBean.getTotal_install_price(), isShow);
    }

    /**
     * Partner logistics uses logistics 2 and install 0, swaps the highlight, hides the install
     * row, and shows the per-group service-provider picker so each group can choose a carrier.
     */
    private void theStoreCooperationLogistics() {
        selectWuliuType = 2;
        selectInstallType = 0;
        thisShopCooperationLogistics.setBackgroundResource(R.drawable.bg_border_d8303030_radius23);
        thisShopCooperationLogistics.setTextColor(getResources().getColor(R.color.color_D83030));
        confirmOrderSpecifyTheLogisticsText.setBackgroundResource(R.drawable.bg_border_cccccc_radius23);
        confirmOrderSpecifyTheLogisticsText.setTextColor(getResources().getColor(R.color.color_333333));
        confirmOrderListAdapter.setShowExtra(true);
        installMoneyContainer.setVisibility(View.GONE);
        confirmOrderListAdapter.setShowServiceProvider(true);
        confirmOrderListAdapter.notifyDataSetChanged();

        sendGetConfirmOrderDataRequest(area_id, selectInstallType, selectWuliuType);
    }


    /**
     * 改变底部价格金额状态
     */
    private void changeBottomPriceState() {

        // The freight row shows only for a positive parsed total: "0.00" or an empty value hides
        // it, while "12.5" shows it.
        String freightPrice = confirmOrderDetailResultBean.getTotal_freight_price();
        boolean hasFreightPrice = true;
        if (CommonUtil.isEmpty(freightPrice, false) || Double.parseDouble(freightPrice) <= 0)
            hasFreightPrice = false;

        freightChargeContainer.setVisibility(hasFreightPrice ? View.VISIBLE : View.GONE);
    }

    /**
     * 检测是否可以提交订单
     *
     * @return
     */
    private boolean isCanSubmitOrder(boolean isAutoToast) {

        // With isAutoToast true the check toasts and may start the add-address request; with false
        // it only checks, and that mode decides the button color.
        List<OrderGoodsListInfoBean> orderGoodsListInfoBeans = this.noSendGoodsBeans;
        if (orderGoodsListInfoBeans != null && orderGoodsListInfoBeans.size() > 0) {//如果有无法发货的商品则直接提醒用户。不让用户提交订单。
            if (isAutoToast)
                ToastUtils.longToast(getResources().getString(R.string.can_not_close_an_account_freight_goods_in_order));

            return false;
        }

        if (CommonUtil.isEmpty(currentUserAddressId, false)) {//如果用户没有从地址列表中选择地址，则开始检测新添加地址时的各输入框可用信息

            // On a real submit tap, sendAddUserAddressRequest validates the form, toasts the first
            // problem and saves the address. Returning false stops the caller from submitting now.
            if (isAutoToast) {
                sendAddUserAddressRequest();
                return false;
            }

            // Silent check used for the button color: consignee, phone, a phone that passes
            // PhoneUtils.isMobile, area text and street must all be non-empty, and then a send
            // date must be picked.
            String consignee = consigneeEdit.getText().toString();
            String phone = phoneEdit.getText().toString();
            String area = userAreaText.getText().toString();
            String userAddress = addressEdit.getText().toString();

            if (CommonUtil.isEmpty(consignee, false)) {
                return false;
            }

            if (CommonUtil.isEmpty(phone, false)) {
                return false;
            }

            if (!PhoneUtils.isMobile(phone)) {
                return false;
            }

            if (CommonUtil.isEmpty(area, false)) {
                return false;
            }

            if (CommonUtil.isEmpty(userAddress, false)) {
                return false;
            }

            return checkSendTime(false);//检测发货时间

        } else {

            // With a saved address, only the send date is still required.
            boolean flag = checkSendTime(isAutoToast);//检测发货时间
            if (!flag)
                return false;
        }


        return true;
    }

    /**
     * 检测发货时间
     *
     * @param isAutoToast
     * @return
     */
    private boolean checkSendTime(boolean isAutoToast) {
        // The date view shows the "required" string until a date is picked, so that text counts as
        // no date.
        String sendDate = sendGoodsDateView.getText().toString();
        if (CommonUtil.isEmpty(sendDate, false) || getResources().getString(R.string.required).equals(sendDate)) {//如果没有选择发货时间。先提示用户选择发货时间
            if (isAutoToast)
                ToastUtils.longToast(getResources().getString(R.string.please_select_send_goods_date));

            return false;
        }

        return true;
    }

    /**
     * 发送提交订单请求
     */
    private void sendSubmitOrderRequest() {

        // Sent exactly as shown in the date view, which holds the year-month-day text built by the
        // picker.
        String sendGoodsDate = sendGoodsDateView.getText().toString();

        List<ConfirmOrderParamsBean> filterSendParamses = new ArrayList<>();

        Map<String, Object> params = new HashMap<>();
        // By this point currentUserAddressId is set, either by the selected address or by
        // addUserAddressInfo.
        params.put("address_id", CommonUtil.isEmpty(currentUserAddressId, false) ? "" : currentUserAddressId);
        params.put("plan_send_time", sendGoodsDate);

        //物流的carid
        String cartids = getCartIdAndBrandParams(this.goodsListInfoBeans, filterSendParamses);

        //快递的cartid
        String wuliu_cartid = getCartIdAndBrandParams(this.kuaidiGoodsListInfoBeans, filterSendParamses);

        // cartids holds the goodsListInfoBeans cart ids and wuliu_cartid those of
        // kuaidiGoodsListInfoBeans, each joined with commas.
        String cartid_all = CommonUtil.isEmpty(cartids, false) ? "" : cartids;

        // cart_id lists the goodsListInfoBeans ids first, then the express ids. For example,
        // "11,12" and "21" give "11,12,21". If only the express list has ids, they are used
        // alone.
        cartid_all = CommonUtil.isEmpty(wuliu_cartid, false) ? cartid_all : (CommonUtil.isEmpty(cartid_all, false) ? wuliu_cartid : cartid_all + "," + wuliu_cartid);

        params.put("cart_id", cartid_all);
        // wuliu_cart_id carries the goodsListInfoBeans ids and kuaidi_cart_id the express ids;
        // each is empty when its list has none.
        params.put("wuliu_cart_id", CommonUtil.isEmpty(cartids, false) ? "" : cartids);
        params.put("kuaidi_cart_id", CommonUtil.isEmpty(wuliu_cartid, false) ? "" : wuliu_cartid);

        // With no ids in either list nothing can be ordered, so the toast is shown and nothing is
        // posted.
        if (CommonUtil.isEmpty(cartid_all, false)) {
            ToastUtils.longToast(getResources().getString(R.string.curr_order_no_contain_can_buy_goods_hint));
            return;
        }

        //处理备注
        List<OrderNodeBean> finalNodeBeans = new ArrayList<>();
        // note is a JSON array with one entry per group, logistics groups before express groups.
        List<OrderNodeBean> wuliuNodeBeans = getNodeList(this.goodsListInfoBeans);
        List<OrderNodeBean> kuaidiNodeBeans = getNodeList(this.kuaidiGoodsListInfoBeans);

        finalNodeBeans.addAll(wuliuNodeBeans);
        finalNodeBeans.addAll(kuaidiNodeBeans);

        params.put("note", JSONObject.toJSONString(finalNodeBeans));

        //处理物流服务商
        List<OrderServiceProviderParamBean> serverProviderList = getSelectServiceProviderList(this.goodsListInfoBeans);

        String serviceProviderJson = JSONObject.toJSONString(serverProviderList);


        // With no provider picks, an empty service_provider is sent; otherwise each pick becomes
        // three indexed form fields. For example, two goods in a group whose chosen provider is
        // "7" give service_provider[0][service_id]=7 and service_provider[1][service_id]=7, each
        // with that item's brand and cart id. Only goodsListInfoBeans is scanned.
        if (serverProviderList == null || serverProviderList.size() <= 0) {
            params.put("service_provider", "");
        } else {

            for (int i = 0; i < serverProviderList.size(); i++) {
                OrderServiceProviderParamBean bean = serverProviderList.get(i);
                // A null entry is skipped but still uses up its index, leaving a gap in the
                // numbering.
                if (bean == null) continue;
                params.put("service_provider[" + i + "][brand_id]", bean.getBrand_id());//服务商品牌id
                params.put("service_provider[" + i + "][cart_id]", bean.getCart_id()); //服务商cartid
                params.put("service_provider[" + i + "][service_id]", bean.getService_id()); //物流服务商id
            }

        }


        // goods_num and total_price come from the labels last set by getConfirmOrderData or
        // select(), so they match what the user sees.
        String number = goodsNumView.getText().toString();

        params.put("goods_num", number);
        String totalPrice = totalPriceView.getText().toString();
        // The currency sign is stripped, so "¥128.50" is sent as "128.50"; an empty label is sent
        // unchanged.
        params.put("total_price", CommonUtil.isEmpty(totalPrice, false) ? totalPrice : totalPrice.replace("¥", ""));

        params.put("wuliu_type", selectWuliuType);//物流类型
        // Partner logistics stores install type 0, which is sent as an empty string.
        params.put("install_type", selectInstallType == 0 ? "" : selectInstallType);//配送安装方式

        // "cartNode" holds the goodsListInfoBeans groups first, then the kuaidiGoodsListInfoBeans
        // groups.
        List<OrderGoodsListInfoBean> brandGroups = new ArrayList<>(goodsListInfoBeans);
        brandGroups.addAll(kuaidiGoodsListInfoBeans);
        getBrandParams(brandGroups, params);

        // The reply arrives in addOrderDataResult.
        confirmOrderPresenter.addOrderData(params);
    }

    /**
     * 处理用户留言
     *
     * @param goodsListInfoBeans
     * @return
     */
    private List<OrderNodeBean> getNodeList(List<OrderGoodsListInfoBean> goodsListInfoBeans) {
        // Builds one note entry per non-null group, with its brand, seller and postscript; an
        // empty postscript is sent as "". A null or empty list gives an empty result.
        List<OrderNodeBean> nodeBeans = new ArrayList<>();
        if (goodsListInfoBeans == null || goodsListInfoBeans.size() == 0) return nodeBeans;

        for (int i = 0; i < goodsListInfoBeans.size(); i++) {
            OrderGoodsListInfoBean orderGoodsListInfoBean = goodsListInfoBeans.get(i);

            if (orderGoodsListInfoBean == null) continue;

            OrderNodeBean orderNodeBean = new OrderNodeBean();
            orderNodeBean.setBrand_id(orderGoodsListInfoBean.getBrand_id());
            orderNodeBean.setBrand_name(orderGoodsListInfoBean.getBrand_name());
            orderNodeBean.setSeller_id(orderGoodsListInfoBean.getSeller_id());

            try {
                String node = CommonUtil.isEmpty(orderGoodsListInfoBean.getPostscript(), false) ? "" : orderGoodsListInfoBean.getPostscript();
                orderNodeBean.setNode(node);
            } catch (Exception exception) {

            }


            nodeBeans.add(orderNodeBean);
        }

        return nodeBeans;

    }

    /**
     * 获得所有选中的服务商id
     *
     * @param goodsListInfoBeans
     * @return
     */
    private List<OrderServiceProviderParamBean> getSelectServiceProviderList(List<OrderGoodsListInfoBean> goodsListInfoBeans) {
        // For each group, parses the stored provider JSON, takes the selected provider and adds
        // one entry per goods item with that provider id. Groups without parsable providers,
        // without a selection or without goods add nothing.
        List<OrderServiceProviderParamBean> serverProviderList = new ArrayList<>();
        if (goodsListInfoBeans == null || goodsListInfoBeans.size() == 0) return serverProviderList;

        for (int i = 0; i < goodsListInfoBeans.size(); i++) {
            OrderGoodsListInfoBean orderGoodsListInfoBean = goodsListInfoBeans.get(i);
            if (orderGoodsListInfoBean == null) continue;

            String server_provider = orderGoodsListInfoBean.getServer_provider();

            List<ServiceProviderBean> serviceProviderBeans = new ArrayList<>();
            try {
                // A parse failure leaves the list empty, so the group is skipped.
                serviceProviderBeans = JSONObject.parseObject(server_provider, new TypeReference<List<ServiceProviderBean>>() {
                });
            } catch (Exception e) {

            }

            if (serviceProviderBeans == null || serviceProviderBeans.size() == 0)
                continue;

            ServiceProviderBean selectServiceProviderBean = getServiceProvider(serviceProviderBeans);

            if (selectServiceProviderBean == null) continue;

            String service_provider_id = selectServiceProviderBean.getServer_provider_id();

            List<OrderGoodsBean> orderGoodsBeans = orderGoodsListInfoBean.getList();

            if (orderGoodsBeans == null || orderGoodsBeans.size() == 0)
                continue;

            for (int j = 0; j < orderGoodsBeans.size(); j++) {
                OrderGoodsBean orderGoodsBean = orderGoodsBeans.get(j);

                if (orderGoodsBean == null) continue;

                OrderServiceProviderParamBean paramBean = new OrderServiceProviderParamBean();
                paramBean.setService_id(service_provider_id);
                paramBean.setBrand_id(orderGoodsBean.getBrand_id());
                paramBean.setCart_id(orderGoodsBean.getCart_id());

                serverProviderList.add(paramBean);

            }

        }

        return serverProviderList;
    }

    /**
     * 获取选中的服务商（有多个选中时取最后一个）
     *
     * @param serviceProviderBeans
     * @return
     */
    private ServiceProviderBean getServiceProvider(List<ServiceProviderBean> serviceProviderBeans) {
        // Returns the last selected provider, or null if none is selected; with flags false, true,
        // true, the third entry is returned.
        if (serviceProviderBeans == null || serviceProviderBeans.size() == 0)
            return null;

        ServiceProviderBean selectServiceProviderBean = null;
        for (int i = 0; i < serviceProviderBeans.size(); i++) {

            ServiceProviderBean serviceProviderBean = serviceProviderBeans.get(i);

            if (serviceProviderBean == null) continue;

            if (serviceProviderBean.isSelected()) {
                selectServiceProviderBean = serviceProviderBean;
            }

        }

        return selectServiceProviderBean;
    }

    /**
     * 发送添加地址请求
     */
    private void sendAddUserAddressRequest() {
        // Validates the inline form in order and toasts the first failure: consignee, phone, phone
        // format, area, street, then send date. Only after that is the address posted, and its
        // reply in addUserAddressInfo submits the order.
        String consignee = consigneeEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String mobile = mobileEdit.getText().toString();
        String area = userAreaText.getText().toString();
        String userAddress = addressEdit.getText().toString();


        if (CommonUtil.isEmpty(consignee, false)) {
            ToastUtils.longToast(getResources().getString(R.string.please_input_get_goods_person));
            return;
        }

        if (CommonUtil.isEmpty(phone, false)) {
            ToastUtils.longToast(getResources().getString(R.string.please_input_phone_code));
            return;
        }

        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.longToast(getResources().getString(R.string.please_input_true_phone));
            return;
        }

        if (CommonUtil.isEmpty(area, false)) {
            ToastUtils.longToast(getResources().getString(R.string.delivery_address_error));
            return;
        }

        if (CommonUtil.isEmpty(userAddress, false)) {
            ToastUtils.longToast(getResources().getString(R.string.please_input_detail_address));
            return;
        }

        // Checking the date before saving means no address is created for an order that cannot be
        // sent yet.
        boolean canSumbit = checkSendTime(true);
        if (!canSumbit) return;

        Map<String, Object> params = new HashMap<>();
        params.put("consignee", consignee);
        // The codes come from the area picker; a level not yet picked is sent as an empty string.
        params.put("province", provice == null ? "" : provice.getCode());
        params.put("city", city == null ? "" : city.getCode());
        params.put("district", region == null ? "" : region.getCode());
        params.put("address", userAddress);
        params.put("tel", phone);
        params.put("mobile", mobile);
        // The new address is saved as non-default.
        params.put("is_default", "0");

        addressPresenter.addUserAddressInfo(params);

    }

    /**
     * 组装各品牌的备注参数
     *
     * @param orderGoodsListInfoBeans
     * @param params
     */
    private void getBrandParams(List<OrderGoodsListInfoBean> orderGoodsListInfoBeans, Map<String, Object> params) {

        // With no groups, cartNode is left out of the map.
        if (orderGoodsListInfoBeans == null || orderGoodsListInfoBeans.size() <= 0) return;

        // Each non-null group becomes a brand entry with its id, name, postscript and seller, and
        // the entries are serialized as one JSON array.
        List<ConfirmOrderBrandParamBean> confirmOrderBrandParamBeans = new ArrayList<>();
        for (int i = 0; i < orderGoodsListInfoBeans.size(); i++) {
            OrderGoodsListInfoBean orderGoodsListInfoBean = orderGoodsListInfoBeans.get(i);
            if (orderGoodsListInfoBean == null) continue;

            ConfirmOrderBrandParamBean confirmOrderBrandParamBean = new ConfirmOrderBrandParamBean();
            confirmOrderBrandParamBean.setBrand_id(orderGoodsListInfoBean.getBrand_id());
            confirmOrderBrandParamBean.setBrand_name(orderGoodsListInfoBean.getBrand_name());
            confirmOrderBrandParamBean.setNote(orderGoodsListInfoBean.getPostscript());
            confirmOrderBrandParamBean.setSeller_id(orderGoodsListInfoBean.getSeller_id());

            confirmOrderBrandParamBeans.add(confirmOrderBrandParamBean);

        }

        params.put("cartNode", JSON.toJSONString(confirmOrderBrandParamBeans));

    }

    /**
     * 获取cartid和品牌数据
     *
     * @param orderGoodsListInfoBeans
     * @param params
     */
    private String getCartIdAndBrandParams(List<OrderGoodsListInfoBean> orderGoodsListInfoBeans, List<ConfirmOrderParamsBean> params) {

        // Appends one ConfirmOrderParamsBean per non-null group to params and joins every goods
        // cart id with commas; no groups or no goods give an empty string.
        StringBuilder builder = new StringBuilder();
        if (orderGoodsListInfoBeans == null || orderGoodsListInfoBeans.size() <= 0) return builder.toString();

        for (int i = 0; i < orderGoodsListInfoBeans.size(); i++) {
            OrderGoodsListInfoBean orderGoodsListInfoBean = orderGoodsListInfoBeans.get(i);
            if (orderGoodsListInfoBean == null) continue;

            ConfirmOrderParamsBean paramsBean = new ConfirmOrderParamsBean();
            paramsBean.setBrand_id(orderGoodsListInfoBean.getBrand_id());
            paramsBean.setBrand_name(orderGoodsListInfoBean.getBrand_name());
            paramsBean.setSeller_id(orderGoodsListInfoBean.getSeller_id());
            paramsBean.setNote(orderGoodsListInfoBean.getPostscript());

            params.add(paramsBean);

            List<OrderGoodsBean> orderGoodsBeans = orderGoodsListInfoBean.getList();
            if (orderGoodsBeans == null || orderGoodsBeans.size() <= 0) continue;

            for (int j = 0; j < orderGoodsBeans.size(); j++) {
                OrderGoodsBean orderGoodsBean = orderGoodsBeans.get(j);
                if (orderGoodsBean == null) continue;

                builder.append(orderGoodsBean.getCart_id()).append(",");

            }

        }

        // Each id is followed by a comma, so ids 11 and 12 build "11,12,", and cutting the last
        // comma gives "11,12".
        String cartid = builder.toString();

        //处理cartid
        if (!CommonUtil.isEmpty(cartid, false) && cartid.endsWith(",")) {
            cartid = cartid.substring(0, cartid.length() - 1);
        }

        return cartid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The address dialog is dismissed only while it is resumed, and then the EventBus
        // registration from initView is removed.
        if (bottomSelectAddressDialog != null && bottomSelectAddressDialog.isResumed()) {
            bottomSelectAddressDialog.dismiss();
            bottomSelectAddressDialog = null;
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择安装方式
     *
     * @param position
     */
    @Override
    public void select(int position) {
        // Marks the picked entry selected and shows its name and its price formatted through
        // handlePriceValue.
        sendInstallBean = sendInstallBeans.get(position);
        if (sendInstallBean == null) return;

        sendInstallBean.setSelect(true);
        sendInstallTypeView.setText(sendInstallBean.getName());
        sendInstallPriceView.setText("¥" + CommonUtil.handlePriceValue(sendInstallBean.getPrice(), 2));

        // Position 2 shows the install-fee row with this choice's price; any other position hides
        // it.
        boolean isSelectedHomeDor = position == 2;

        showOrHideInstallMoneyView(sendInstallBean.getPrice(), isSelectedHomeDor);

        // The shown total is the quote's total plus the choice's price, added with BigDecimal, so
        // "100.00" plus "30.00" gives "130.00" before formatting. getConfirmOrderData gives every
        // key except "2" a price of "0.00".
        String total_price = confirmOrderDetailResultBean.getTotal_price();
        BigDecimal decimal = new BigDecimal(total_price);
        decimal = decimal.add(new BigDecimal(sendInstallBean.getPrice()));
        totalPriceView.setText("¥" + CommonUtil.handlePriceValue(decimal.toString(), 2));

    }

    /**
     * 显示或隐藏安装费用
     *
     * @param price
     * @param isShow
     */
    private void showOrHideInstallMoneyView(String price, boolean isShow) {
        // The price is parsed even when isShow is false. A null or empty price counts as 0; a
        // non-numeric price throws before the visibility is changed.
        double installPirce = CommonUtil.isEmpty(price, false) ? 0.0d : Double.parseDouble(price);
        if (isShow) {
            installMoneyContainer.setVisibility(View.VISIBLE);
            installMoneyView.setText("¥" + CommonUtil.handlePriceValue(price, 2));
        } else {
            installMoneyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectAddress(DetailAddressInfoBean detailAddressInfoBean) {
        // Switches to the saved-address card, remembers its district and id, and requests a quote
        // priced for that district.
        userAddressContainer.setVisibility(View.GONE);
        userInfoContainer.setVisibility(View.VISIBLE);

        if (detailAddressInfoBean != null) {
            area_id = detailAddressInfoBean.getDistrict();
            currentUserAddressId = detailAddressInfoBean.getAddress_id();
        }

        // These flags make getConfirmOrderData keep the saved address on screen even if the quote
        // carries none.
        isNewCreateAddress = false;
        isSelectCompletedAddress = true;

        refreshUserAddress(detailAddressInfoBean);

        sendGetConfirmOrderDataRequest(area_id, selectInstallType, selectWuliuType);
    }

    @Override
    public void createNewAddress() {
        // Clearing the id and the area puts the screen in form mode; the next quote has no area,
        // so the send-way prices stay blank and the totals fall back to the goods price.
        currentUserAddressId = "";
        area_id = "";
        isNewCreateAddress = true;
        isSelectCompletedAddress = false;

        userAddressContainer.setVisibility(View.VISIBLE);
        userInfoContainer.setVisibility(View.GONE);
        sendAddressView.setVisibility(View.GONE);

        // Uses a 40dp bottom margin for the list in form mode; refreshUserAddress uses 80dp when a
        // saved address is shown.
        reSetRefreshLayoutLayoutParams(40);

        sendGetConfirmOrderDataRequest(area_id, selectInstallType, selectWuliuType);

    }

    /**
     * 重置订单列表高度
     *
     * @param bottomMargin
     */
    private void reSetRefreshLayoutLayoutParams(int bottomMargin) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The new params carry no alignment rules, so
        // the list is placed only by these sizes and the bottom margin converted from dp to
        // pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(this, bottomMargin));
        refreshLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void selectAddress(AddressBean provice, AddressBean city, AddressBean region) {
        // The area picker calls this. The district code becomes area_id, the label joins the three
        // names with two spaces (for example "A  B  C"), and a new quote is priced for that
        // district.
        this.provice = provice;
        this.city = city;
        this.region = region;
        area_id = region.getCode();  //设置地址对应的id
        StringBuilder builder = new StringBuilder();
        builder.append(provice.getName()).append("  ").append(city.getName()).append("  ").append(region.getName());
        userAreaText.setText(CommonUtil.isEmpty(builder.toString(), false) ? "" : builder.toString());

        sendGetConfirmOrderDataRequest(area_id, selectInstallType, selectWuliuType);
    }


    @Override
    public void getAddressListById(AddressBean addressBean, int type) {
        // Type 1 means a province was picked, so its cities load; type 2 means a city was picked,
        // so its districts load; other values do nothing.
        if (type == 1) {
            provinceCityRegionPresenter.getCityData(addressBean);
        } else if (type == 2) {
            provinceCityRegionPresenter.getDistrictData(addressBean);
        }
    }

    @Override
    public void getProvinceData(List<AddressBean> addressBeans) {
        // Caching the provinces here makes the next area tap open the picker instead of fetching
        // again.
        provinceDatas = addressBeans;
        provinceCityRegionHelper.setProvinceDatas(addressBeans);
    }

    @Override
    public void getCityData(AddressBean addressBean, List<AddressBean> citys) {
        handleCityAndDistrictData(addressBean, citys, 1);
    }

    @Override
    public void getDistrictData(AddressBean addressBean, List<AddressBean> districts) {
        handleCityAndDistrictData(addressBean, districts, 2);
    }

    /**
     * A null parent drops the reply. Otherwise the list is stored as the parent's children and
     * handed to the picker with level 1 for cities or 2 for districts.
     */
    private void handleCityAndDistrictData(AddressBean addressBean, List<AddressBean> adds, int type) {
        if (addressBean == null) return;

        addressBean.setChildren(adds);
        provinceCityRegionHelper.refreshAddressList(addressBean.getChildren(), type);
    }

    private void initUserAddress() {
    }

    @Override
    public void getAddressList(int status, List<DetailAddressInfoBean> detailAddressInfoBeans) {

        // Replaces the cached addresses in place, so a dialog already holding this list sees the
        // same object. An open dialog is refreshed; otherwise a new one is shown and kept for
        // later callbacks.
        this.detailAddressInfoBeans.clear();
        this.detailAddressInfoBeans.addAll(detailAddressInfoBeans);

        if (bottomSelectAddressDialog != null && bottomSelectAddressDialog.isResumed()) {
            bottomSelectAddressDialog.setAddressBeans(this.detailAddressInfoBeans);
            return;
        }

        bottomSelectAddressDialog = dialogHelper.showSelectGetGoodsAddressDialog(ConfirmOrderActivity.this, getSupportFragmentManager(), this.detailAddressInfoBeans, this);
    }

    @Override
    public void setDefaultAddress(boolean result, int position) {
        // Whatever the result, the dialog row at position is marked default with 1 while the
        // dialog is resumed; delDefaultAddress does the same with 0.
        if (bottomSelectAddressDialog != null && bottomSelectAddressDialog.isResumed()) {
            bottomSelectAddressDialog.setDefaultAddress(position, 1);
        }
    }

    @Override
    public void delDefaultAddress(boolean result, int position) {
        if (bottomSelectAddressDialog != null && bottomSelectAddressDialog.isResumed()) {
            bottomSelectAddressDialog.setDefaultAddress(position, 0);
        }
    }

    @Override
    public void deleteUserAddress(boolean result, String address_id, int deletePosit) {
        // Follows the same path as the EVENT_DELETE_ADDRESS bus event.
        handleDeleteUserAddress(address_id, deletePosit);
    }

    @Override
    public void updateUserAddressInfo(boolean result) {

    }

    @Override
    public void addUserAddressInfo(String detailad_dress_id) {
        // The new address's id becomes current, and the order is submitted at once, finishing the
        // submit tap that saved the address.
        this.currentUserAddressId = detailad_dress_id;

        sendSubmitOrderRequest();
    }

    /**
     * 处理删除地址请求
     *
     * @param address_id
     * @param deletePosit
     */
    private void handleDeleteUserAddress(String address_id, int deletePosit) {
        // This checks isAdded, where the other dialog callbacks check isResumed. The row at
        // deletePosit is removed only if its id still equals address_id, so an outdated position
        // cannot drop a different address.
        if (bottomSelectAddressDialog != null && bottomSelectAddressDialog.isAdded()) {

            DetailAddressInfoBean detailAddressInfoBean = detailAddressInfoBeans.get(deletePosit);
            if (detailAddressInfoBean != null && address_id.equals(detailAddressInfoBean.getAddress_id())) {
                detailAddressInfoBeans.remove(deletePosit);
            }

            bottomSelectAddressDialog.setAddressBeans(this.detailAddressInfoBeans);
            return;
        }
    }

    /**
     * EventBus总线
     *
     * @param event 刷新或删除地址事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event) {
        // Code 2 with the refresh name reloads the address list. Code 3 with the delete name
        // removes an address, taking its id from the content and its position from the extra,
        // which must be an Integer.
        if (event != null && event.getCode() == 2 && !TextUtils.isEmpty(event.getName()) && event.getName().equals("EVENT_REFRESH_ADDRESS_LIST")) {//更新地址列表
            sendGetAddressListRequest();
        } else if (event != null && event.getCode() == 3 && !TextUtils.isEmpty(event.getName()) && event.getName().equals("EVENT_DELETE_ADDRESS")) { //删除地址
            handleDeleteUserAddress(event.getConent(), (Integer) event.getExtra());
        }
    }


    @Override
    public void getConfirmOrderData(ConfirmOrderDetailResultBean.DataBean dataBean, int install_type, int wuliu_type) {
        // Every list and the dynamic views are emptied first, so a null reply leaves an empty
        // screen that is no longer in placeholder mode.
        this.confirmOrderDetailResultBean = dataBean;
        if (goodsListInfoBeans != null && goodsListInfoBeans.size() > 0)
            goodsListInfoBeans.clear();

        if (noSendGoodsBeans != null && noSendGoodsBeans.size() > 0)
            noSendGoodsBeans.clear();

        if (sendInstallBeans != null && sendInstallBeans.size() > 0)
            sendInstallBeans.clear();

        if (sendWayBeanList != null && sendWayBeanList.size() > 0)
            sendWayBeanList.clear();

        if (kuaidiGoodsListInfoBeans != null && kuaidiGoodsListInfoBeans.size() > 0)
            kuaidiGoodsListInfoBeans.clear();

        if (bottomListContainer != null) {
            bottomListContainer.removeAllViews();
        }

        // Leaving placeholder mode also makes the submit button clickable again.
        refreshPagePlaceHolder(false);

        if (dataBean == null) return;

        if (!CommonUtil.isEmpty(dataBean.getConsignee_prefix(), false)) {
            consigneePrefixView.setText(dataBean.getConsignee_prefix());
            consigneePrefixView.setVisibility(View.VISIBLE);
        } else {
            consigneePrefixView.setText("");
            consigneePrefixView.setVisibility(View.GONE);
        }


        DetailAddressInfoBean detailAddressInfoBean = dataBean.getUser_address();
        // The saved-address card stays when the screen is not in form mode and the quote has an
        // address, or when an address was picked from the dialog. With no area yet, the quote's
        // address is adopted through refreshUserAddress, which also sets area_id; otherwise the
        // current card stays and only its visibility is reset.
        if ((!isNewCreateAddress && detailAddressInfoBean != null) || isSelectCompletedAddress) {
            if (CommonUtil.isEmpty(area_id, false)) {
                refreshUserAddress(dataBean.getUser_address());
            } else {
                userAddressContainer.setVisibility(View.GONE);
                userInfoContainer.setVisibility(View.VISIBLE);
                sendAddressView.setVisibility(View.VISIBLE);
            }

        } else {
            userAddressContainer.setVisibility(View.VISIBLE);
            userInfoContainer.setVisibility(View.GONE);
            sendAddressView.setVisibility(View.GONE);
        }

        //判断默认地址
        if (detailAddressInfoBean != null && detailAddressInfoBean.getIs_default() == 1 && !CommonUtil.isEmpty(currentUserAddressId, false) && currentUserAddressId.equals(detailAddressInfoBean.getAddress_id())) {
            // The label shows only when the quote's address is default and is also the one
            // currently selected.
            defaultAddressLabel.setVisibility(View.VISIBLE);
        } else {
            defaultAddressLabel.setVisibility(View.GONE);
        }

        goodsNumView.setText("" + dataBean.getAll_goods_num());
        goodsTotalPriceView.setText("¥" + CommonUtil.handlePriceValue(dataBean.getTotal_goods_price(), 2));

        // This freight includes the breakage fee: freight "20" and breakage "5" give 25.0, which
        // options 0 and 1 use. An empty value counts as 0.
        double freightPrice = CommonUtil.isEmpty(dataBean.getTotal_freight_price(), false) ? 0f : Double.parseDouble(dataBean.getTotal_freight_price());
        double breakdenGoodsPrice = CommonUtil.isEmpty(dataBean.getTotal_breakage_fee(), false) ? 0f : Double.parseDouble(dataBean.getTotal_breakage_fee());

        freightPrice = CommonUtil.isEmpty(dataBean.getTotal_breakage_fee(), false) ? freightPrice : freightPrice + breakdenGoodsPrice;

        //处理物流和快递运费价格
        if (wuliu_type == 2) {

            // For partner logistics the total is the goods price plus the short freight, so 100
            // plus 15 gives 115. Otherwise the server total is shown, with freight that includes
            // breakage.
            double total_goods_price = CommonUtil.isEmpty(dataBean.getTotal_goods_price(), false) ? 0.0d : Double.parseDouble(dataBean.getTotal_goods_price());
            double total_freight_price = CommonUtil.isEmpty(dataBean.getWuliu_short_freight_price(), false) ? 0.0d : Double.parseDouble(dataBean.getWuliu_short_freight_price());
            freightChargeView.setText("¥" + CommonUtil.handlePriceValue("" + total_freight_price, 2));
            totalPriceView.setText("¥" + CommonUtil.handlePriceValue("" + (total_goods_price + total_freight_price), 2));
        } else {
            freightChargeView.setText("¥" + CommonUtil.handlePriceValue("" + freightPrice, 2));
            totalPriceView.setText("¥" + CommonUtil.handlePriceValue(dataBean.getTotal_price(), 2));
        }

        // The breakage fee is shown as the raw value, without handlePriceValue.
        goodsTotalBreadagePrice.setText("¥" + dataBean.getTotal_breakage_fee());


        //处理送货方式
        String[] sendWays = getResources().getStringArray(R.array.send_way_arr);
        // Each string in send_way_arr becomes a tag at its index, and the first two are prefixed
        // with the app name.
        for (int j = 0; j < sendWays.length; j++) {
            SendWayBean sendWayBean = new SendWayBean();
            String sendWayName = sendWays[j];
            if (j < 2) {
                sendWayName = getResources().getString(R.string.app_name) + sendWays[j];
            }

            sendWayBean.setPosition(j);
            sendWayBean.setName(sendWayName);

            //刷新不同配送方式的价格
            if (isNewCreateAddress && (!isNewCreateAddress || CommonUtil.isEmpty(area_id, false))) {//新建地址且未选择区域时不显示价格
                sendWayBean.setPrice("");
            } else if (j == 0) {
                //由APP名称配送
                double total_price = (CommonUtil.isEmpty(dataBean.getTotal_install_price(), false) ? 0.0f : Double.parseDouble(dataBean.getTotal_install_price())) + freightPrice;
                // Option 0 costs the install price plus freight with breakage, so 30 + 25 gives
                // 55; option 1 costs that freight alone; option 2 costs the short freight.
                sendWayBean.setPrice(CommonUtil.handlePriceValue("" + total_price));
            } else if (j == 1) {
                //APP名称物流
                sendWayBean.setPrice(CommonUtil.handlePriceValue("" + freightPrice));
            } else if (j == 2) {
                //本店合作物流
                double wuliu_short_freight_price = CommonUtil.isEmpty(dataBean.getWuliu_short_freight_price(), false) ? 0.0d : Double.parseDouble(dataBean.getWuliu_short_freight_price());
                sendWayBean.setPrice(CommonUtil.handlePriceValue(wuliu_short_freight_price + ""));
            }

            // Selection mirrors the request: logistics 2 selects tag 2; logistics 1 selects tag 1
            // with install 1 or tag 0 with install 2, leaving the other tags as constructed; any
            // other logistics type marks the tag unselected.
            if (wuliu_type == 2 && j == 2) {
                sendWayBean.setSelected(true);
            } else {
                if (wuliu_type == 1) {
                    if (install_type == 1 && j == 1) {
                        sendWayBean.setSelected(true);
                    } else if (install_type == 2 && j == 0) {
                        sendWayBean.setSelected(true);
                    }
                } else {
                    sendWayBean.setSelected(false);
                }
            }

            sendWayBean.setCanSelect(true);
            sendWayBeanList.add(sendWayBean);

        }


        // The install-fee row is shown only when tag 0 is the selected tag.
        boolean isShowSendInstallPriceView = false;

        if (sendWayBeanList != null && sendWayBeanList.size() > 0) {
            SendWayBean sendWayBean = sendWayBeanList.get(0);
            if (sendWayBean != null) {
                isShowSendInstallPriceView = sendWayBean.isSelected();
            }

            // Redraws the tag layout from the rebuilt sendWayBeanList.
            sendWayFlowCheckListAdapter.notifyDataChanged();
        }


        //更新配送方式区域
        refreshContaintInstallPrice(isShowSendInstallPriceView);

        //判断未刷新地址
        if (isNewCreateAddress && (!isNewCreateAddress || CommonUtil.isEmpty(area_id, false))) {
            // In form mode with no area, the total falls back to the raw goods price and every fee
            // label reads ¥0.00, overriding the values set above.
            if (dataBean != null) {
                String goodsPrice = dataBean.getTotal_goods_price();
                totalPriceView.setText("¥" + goodsPrice);
            }

            installMoneyView.setText("¥0.00");
            freightChargeView.setText("¥0.00");
            sendInstallPriceView.setText("¥0.00");
        }


        //更新建议时间数据
        Calendar instance = Calendar.getInstance();
        // The suggested send date is one month from now; Calendar carries a month past December
        // into the next year.
        instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) + 1);
        long timeInMillis = instance.getTimeInMillis();
        //建议发货时间
        String currDate = DateFormatUtils.long2Str(timeInMillis, "yyyy-MM-dd");
        suggestDateView.setText(String.format(getResources().getString(R.string.suggest_set_send_goods_date), currDate));

        // Runs while noSendGoodsBeans is still empty from the clear above. The undeliverable goods
        // added further down are checked again at the end of this method.
        changeSubmitBtnStatus();

        //处理配送安装方式
        String sendInstallType = "";
        String subPrice = "¥0.00";
        String all_install_type = dataBean.getAll_install_type();
        if (!CommonUtil.isEmpty(all_install_type, false)) {

            // all_install_type is a JSON object from install-type id to name. The entry whose key
            // equals the quote's install_type is selected; key "2" carries the total install price
            // and every other key "0.00". So install_type 2 selects key "2" and shows "¥" plus the
            // install price.
            JSONObject jsonObject = JSON.parseObject(all_install_type);
            Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
            Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();

                SendInstallBean sendInstallBean = new SendInstallBean();
                boolean isSelect = next.getKey().equals("" + dataBean.getInstall_type());
                if (isSelect) {
                    sendInstallBean.setSelect(true);
                    sendInstallType = (String) next.getValue();
                    subPrice = "2".equals("" + dataBean.getInstall_type()) ? ("¥" + dataBean.getTotal_install_price()) : "¥0.00";
                } else {
                    sendInstallBean.setSelect(false);
                }
                sendInstallBean.setName((String) next.getValue());
                sendInstallBean.setId(next.getKey());
                if (next.getKey().equals("2")) {
                    sendInstallBean.setPrice(dataBean.getTotal_install_price());
                } else {
                    sendInstallBean.setPrice("0.00");
                }

                sendInstallBeans.add(sendInstallBean);
            }

        }
        sendInstallTypeView.setText(sendInstallType);
        sendInstallPriceView.setText(subPrice);

        // Must be set before the install-fee or send-install dialog opens, since both read it.
        noInstallMsgBean = dataBean.getNo_install_msg();

        List<List<ConfirmOrderDetailResultBean.ConfirmOrderGoodsBean>> wuliu_goods = dataBean.getWuliu_goods();
        // Only the first inner list is checked for emptiness; if it is empty, the send-way header
        // is hidden and no logistics groups are added. Otherwise each inner list becomes groups in
        // goodsListInfoBeans with sendType 1.
        if (wuliu_goods != null && wuliu_goods.size() > 0) {
            List<ConfirmOrderDetailResultBean.ConfirmOrderGoodsBean> confirmOrderBeans = wuliu_goods.get(0);
            if (confirmOrderBeans != null && confirmOrderBeans.size() > 0) {
                for (int wuliuIndex = 0; wuliuIndex < wuliu_goods.size(); wuliuIndex++) {
                    addConfirmOrderGoodsToList(wuliu_goods.get(wuliuIndex), goodsListInfoBeans, 1, wuliuIndex);
                }
            } else {
                sendWayHeaderContainer.setVisibility(View.GONE);
            }
        } else {
            sendWayHeaderContainer.setVisibility(View.GONE);
        }


        // The express price is freight plus breakage. It is attached only to the first express
        // group and is blank when no area is known.
        double kuaidiFreightPrice = CommonUtil.isEmpty(dataBean.getKuaidi_freight_price(), false) ? 0f : Double.parseDouble(dataBean.getKuaidi_freight_price());
        double kuaidiBreakdenPrice = CommonUtil.isEmpty(dataBean.getKuaidi_breakage_fee(), false) ? 0f : Double.parseDouble(dataBean.getKuaidi_breakage_fee());

        double kuaidiPrice = kuaidiFreightPrice + kuaidiBreakdenPrice;

        List<List<ConfirmOrderDetailResultBean.ConfirmOrderGoodsBean>> kuaidi_goods = dataBean.getKuaidi_goods();
        if (kuaidi_goods != null && kuaidi_goods.size() > 0) {
            List<ConfirmOrderDetailResultBean.ConfirmOrderGoodsBean> kuaidiBeans = kuaidi_goods.get(0);
            // Express groups use sendType 2 and get their own list appended to
            // bottomListContainer.
            if (kuaidiBeans != null && kuaidiBeans.size() > 0) {

                for (int kuaidiIndex = 0; kuaidiIndex < kuaidi_goods.size(); kuaidiIndex++) {
                    addConfirmOrderGoodsToList(kuaidi_goods.get(kuaidiIndex), kuaidiGoodsListInfoBeans, 2, kuaidiIndex);
                }

                dynamicCreateRecycerView(kuaidiGoodsListInfoBeans, true);
            }
        }


        if (kuaidiGoodsListInfoBeans != null && kuaidiGoodsListInfoBeans.size() > 0) {

            OrderGoodsListInfoBean orderGoodsListInfoBean = kuaidiGoodsListInfoBeans.get(0);
            if (orderGoodsListInfoBean != null) {
                if (CommonUtil.isEmpty(area_id, false)) {
                    orderGoodsListInfoBean.setKuaidiFreightTotalPrice("");
                } else {
                    orderGoodsListInfoBean.setKuaidiFreightTotalPrice("" + kuaidiPrice);
                }
            }

        }

        // Only the main list's adapter is notified here; the express and undeliverable lists have
        // their own adapters.
        confirmOrderListAdapter.notifyDataSetChanged();


        //无法发货的商品
        List<List<ConfirmOrderDetailResultBean.ConfirmOrderGoodsBean>> no_delivery_goods = dataBean.getNo_delivery_goods();
        // Undeliverable groups use sendType 0 and fill noSendGoodsBeans, which is shown in a
        // separate view with a clear button.
        if (no_delivery_goods != null && no_delivery_goods.size() > 0) {
            List<ConfirmOrderDetailResultBean.ConfirmOrderGoodsBean> noConfirmOrderBeans = no_delivery_goods.get(0);
            if (noConfirmOrderBeans != null && noConfirmOrderBeans.size() > 0) {

                for (int noDeliveryIndex = 0; noDeliveryIndex < no_delivery_goods.size(); noDeliveryIndex++) {
                    addConfirmOrderGoodsToList(no_delivery_goods.get(noDeliveryIndex), this.noSendGoodsBeans, 0, noDeliveryIndex);
                }

                dynamicCreateBadGoodsRecycerView(noSendGoodsBeans);
            }

        }

        // Recomputed now that noSendGoodsBeans is filled, so undeliverable goods turn the button
        // grey.
        changeSubmitBtnStatus();
    }

    @Override
    public void addOrderDataResult(String sn) {

        // The code 6 event tells listeners to close the cart page; then the order detail page
        // opens with the returned sn, and this screen finishes.
        EventBus.getDefault().post(new BaseEvent(6, "EVENT_CLOSE_BUY_CAR_PAGE", "", null));

        ARouter.getInstance().build("/app/order_detail_activity").withString("order_sn", sn).navigation(this);

        finish();
    }

    /**
     * Turns each non-null server group into one display group and appends it to originalList.
     */
    private void addConfirmOrderGoodsToList(List<ConfirmOrderDetailResultBean.ConfirmOrderGoodsBean> confirmOrderBeans, List<OrderGoodsListInfoBean> originalList, int sendType, int groupIndex) {
        for (int wuliuChildIndex = 0; wuliuChildIndex < confirmOrderBeans.size(); wuliuChildIndex++) {
            ConfirmOrderDetailResultBean.ConfirmOrderGoodsBean confirmOrderGoodsBean = confirmOrderBeans.get(wuliuChildIndex);
            if (confirmOrderGoodsBean != null) {
                OrderGoodsListInfoBean orderGoodsListInfoBean = new OrderGoodsListInfoBean();
                // The send-way header shows only on the first group of the first server list.
                orderGoodsListInfoBean.setShowSendWay(wuliuChildIndex == 0 && groupIndex == 0);
                orderGoodsListInfoBean.setList(confirmOrderGoodsBean.getGoods_list());
                orderGoodsListInfoBean.setSendWay(sendType);
                ConfirmOrderDetailResultBean.BrandSellerInfoBean brand_seller_info = confirmOrderGoodsBean.getBrand_seller_info();
                if (brand_seller_info != null) {
                    BrandBean brand_info = brand_seller_info.getBrand_info();
                    orderGoodsListInfoBean.setBrand_name(brand_info != null ? brand_info.getBrand_name() : "");
                    // The seller address is the province name followed by the city name with no
                    // separator, and missing parts are left out.
                    StringBuilder builder = new StringBuilder();
                    if (!CommonUtil.isEmpty(brand_seller_info.getProvince_name(), false)) {
                        builder.append(brand_seller_info.getProvince_name());
                    }

                    if (!CommonUtil.isEmpty(brand_seller_info.getCity_name(), false)) {
                        builder.append(brand_seller_info.getCity_name());
                    }
                    if (brand_info != null) {
                        orderGoodsListInfoBean.setBrand_id(brand_info.getBrand_id());
                    }
                    orderGoodsListInfoBean.setSeller_address(builder.toString());
                    orderGoodsListInfoBean.setSeller_id(brand_seller_info.getSeller_id());
                }

                orderGoodsListInfoBean.setPostscript("");

                List<ServiceProviderBean> store_service_provider = confirmOrderGoodsBean.getStore_service_provider();
                String provider_string = "";
                try {
                    for (int k = 0; k < store_service_provider.size(); k++) {
                        boolean selected = store_service_provider.get(k).isSelected();
                    }

                    // The first provider is selected by default. A null or empty provider list
                    // throws inside the try and leaves provider_string empty, so the group later
                    // yields no provider.
                    ServiceProviderBean serviceProviderBean = store_service_provider.get(0);//默认选中
                    if (serviceProviderBean != null) {
                        serviceProviderBean.setSelected(true);
                    }
                    provider_string = JSONObject.toJSONString(store_service_provider);
                } catch (Exception e) {

                }

                orderGoodsListInfoBean.setServer_provider(provider_string);

                // Every group built here gets wuliu type "0".
                orderGoodsListInfoBean.setWuliu_type("0");

                originalList.add(orderGoodsListInfoBean);
            }
        }
    }

    /**
     * 刷新地址
     *
     * @param detailAddressInfoBean
     */
    private void refreshUserAddress(DetailAddressInfoBean detailAddressInfoBean) {

        // With no address, the form is shown, the margin becomes 40dp and the id is cleared;
        // area_id keeps its value.
        if (detailAddressInfoBean == null) {
            userAddressContainer.setVisibility(View.VISIBLE);
            userInfoContainer.setVisibility(View.GONE);
            sendAddressView.setVisibility(View.GONE);
            //重置高度
            reSetRefreshLayoutLayoutParams(40);
            currentUserAddressId = "";
        } else {
            // A saved address sets both the id and the area, which the next quote request uses.
            currentUserAddressId = detailAddressInfoBean.getAddress_id();
            area_id = detailAddressInfoBean.getDistrict();

            userAddressContainer.setVisibility(View.GONE);
            userInfoContainer.setVisibility(View.VISIBLE);

            // Name and phone are joined by four spaces and then trimmed, so a missing phone leaves
            // only the name.
            StringBuilder nameAndPhoneBuilder = new StringBuilder();
            if (!CommonUtil.isEmpty(detailAddressInfoBean.getConsignee(), false)) {
                nameAndPhoneBuilder.append(detailAddressInfoBean.getConsignee().trim()).append("    ");
            }
            if (!CommonUtil.isEmpty(detailAddressInfoBean.getTel(), false)) {
                nameAndPhoneBuilder.append(detailAddressInfoBean.getTel().trim());
            }
            userAddressView.setText(CommonUtil.isEmpty(detailAddressInfoBean.getConsignee(), false) ? "" : detailAddressInfoBean.getConsignee());
            userNameView.setText(CommonUtil.isEmpty(nameAndPhoneBuilder.toString(), false) ? "" : nameAndPhoneBuilder.toString().trim());

            // The full address joins the province, city, district and street with no separators,
            // and it replaces the consignee text set on userAddressView just above.
            StringBuilder builder = new StringBuilder();
            if (!CommonUtil.isEmpty(detailAddressInfoBean.getProvince_name(), false)) {
                builder.append(detailAddressInfoBean.getProvince_name());
            }

            if (!CommonUtil.isEmpty(detailAddressInfoBean.getCity(), false)) {
                builder.append(detailAddressInfoBean.getCity_name());
            }

            if (!CommonUtil.isEmpty(detailAddressInfoBean.getDistrict_name(), false)) {
                builder.append(detailAddressInfoBean.getDistrict_name());
            }
            if (!CommonUtil.isEmpty(detailAddressInfoBean.getAddress(), false)) {
                builder.append(detailAddressInfoBean.getAddress());
            }

            userAddressView.setText(CommonUtil.isEmpty(builder.toString(), false) ? "" : builder.toString());
            sendAddressView.setText(CommonUtil.isEmpty(builder.toString(), false) ? "" : builder.toString());
            sendAddressView.setVisibility(View.VISIBLE);


            //重置高度
            reSetRefreshLayoutLayoutParams(80);

        }
    }

    /**
     * 改变提交按钮状态
     */
    private void changeSubmitBtnStatus() {
        // Only the button background changes here; refreshPagePlaceHolder decides whether the
        // button can be clicked.
        if (isCanSubmitOrder(false)) {
            submitOrderBtn.setBackgroundResource(R.drawable.bg_ff5330_d83030_radius_23);
        } else {
            submitOrderBtn.setBackgroundResource(R.drawable.bg_cccccc_radius_23);
        }
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With a saved address these fields do not affect the result, so edits are ignored
            // outside form mode.
            if (!isNewCreateAddress) return;

            if (isCanSubmitOrder(false)) {
                submitOrderBtn.setBackgroundResource(R.drawable.bg_ff5330_d83030_radius_23);
            } else {
                submitOrderBtn.setBackgroundResource(R.drawable.bg_cccccc_radius_23);
            }
        }
    }

    private void initGoodsRecycerView() {

        LinearLayoutManager layoutManage = new LinearLayoutManager(ConfirmOrderActivity.this);

        goodsRecycerView.setLayoutManager(layoutManage);

        //初始化物流List
        confirmOrderListAdapter = new ConfirmOrderListAdapter(this, getSupportFragmentManager(), goodsListInfoBeans, true, true, true, 3);
        goodsRecycerView.setAdapter(confirmOrderListAdapter);

        // position is used as an index into goodsListInfoBeans. Only the change-logistics button
        // reacts, opening the provider picker for that group.
        confirmOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (goodsListInfoBeans == null || goodsListInfoBeans.size() == 0) return;
                OrderGoodsListInfoBean orderGoodsListInfoBean = goodsListInfoBeans.get(position);
                if (orderGoodsListInfoBean == null) return;

                if (view.getId() == R.id.tm_adapter_confirm_order_list_item_change_wuliu_btn) { //修改物流服务商

                    goSelectLogistics(orderGoodsListInfoBean);
                }
            }
        });

        // Fills the specify-logistics label template with the app name.
        confirmOrderSpecifyTheLogisticsText.setText(String.format(getResources().getString(R.string.specify_the_logistics), getResources().getString(R.string.app_name)));
    }

    /**
     * 修改物流服务商
     *
     * @param orderGoodsListInfoBean
     */
    private void goSelectLogistics(OrderGoodsListInfoBean orderGoodsListInfoBean) {
        // The group's providers are stored as JSON; a parse failure gives the dialog an empty
        // list.
        String server_provider = orderGoodsListInfoBean.getServer_provider();
        List<ServiceProviderBean> serviceProviderBeans = new ArrayList<>();
        try {
            serviceProviderBeans = JSONObject.parseObject(server_provider, new TypeReference<List<ServiceProviderBean>>() {
            });
        } catch (Exception e) {

        }

        bottomSelectLogisticsDialog = dialogHelper.showSelectPLogisticsDialog(getSupportFragmentManager(), orderGoodsListInfoBean, serviceProviderBeans, new BottomSelectLogisticsDialog.OnSelectLogisticsListener() {
            @Override
            public void selectResult(int position, ServiceProviderBean selectServiceProviderBean, List<ServiceProviderBean> mData) {
                if (selectServiceProviderBean == null) return;

                // The dialog's whole list, with its selection flags, is written back as JSON, and
                // getSelectServiceProviderList reads it at submit.
                if (mData != null && mData.size() > 0) {
                    String jsonString = JSONObject.toJSONString(mData);
                    orderGoodsListInfoBean.setServer_provider(CommonUtil.isEmpty(jsonString, false) ? "" : jsonString);
                }

                if (confirmOrderListAdapter != null) {
                    confirmOrderListAdapter.notifyDataSetChanged();
                }

                if (bottomSelectLogisticsDialog != null) {
                    bottomSelectLogisticsDialog.dismiss();
                }
            }

            @Override
            public void cancelSelect() {

            }
        });
    }

    /**
     * 无法发货商品recycer
     *
     * @param recyclerView
     * @param orderGoodsListInfoBeans
     */
    private void initBadGoodsRecycerView(RecyclerView recyclerView, List<OrderGoodsListInfoBean> orderGoodsListInfoBeans) {
        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManage);

        //初始化物流List
        ConfirmOrderListAdapter listAdapter = new ConfirmOrderListAdapter(this, getSupportFragmentManager(), orderGoodsListInfoBeans, false, false, true, 3);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * 动态创建无法发货商品列表
     */
    private void dynamicCreateBadGoodsRecycerView(List<OrderGoodsListInfoBean> orderGoodsListInfoBeans) {
        // The inflated view is added to bottomListContainer and removed either by its own clear
        // button or by the next getConfirmOrderData.
        View itemView = LayoutInflater.from(this).inflate(R.layout.tm_activity_confirm_order_bad_goods_layout, null);
        //清空无法发货商品
        itemView.findViewById(R.id.tm_activity_confirm_order_clear_no_send_goods_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears both the quote's undeliverable list and noSendGoodsBeans, so
                // isCanSubmitOrder no longer blocks on them.
                List<List<ConfirmOrderDetailResultBean.ConfirmOrderGoodsBean>> no_delivery_goods = confirmOrderDetailResultBean.getNo_delivery_goods();
                if (no_delivery_goods != null && no_delivery_goods.size() > 0) {
                    no_delivery_goods.clear();
                }

                if (noSendGoodsBeans != null && noSendGoodsBeans.size() > 0) {
                    noSendGoodsBeans.clear();
                }

                RecyclerView.Adapter adapter = badGoodsRecycerView.getAdapter();
                if (adapter == null || !(adapter instanceof ConfirmOrderListAdapter)) return;

                ConfirmOrderListAdapter confirmOrderListAdapter = (ConfirmOrderListAdapter) adapter;
                int count = adapter.getItemCount();

                confirmOrderListAdapter.notifyDataSetChanged();

                if (bottomListContainer != null && itemView != null) {
                    bottomListContainer.removeView(itemView);
                }

            }
        });
        // The field now points at this view's list, and the clear handler reads the adapter
        // through it.
        badGoodsRecycerView = itemView.findViewById(R.id.tm_activity_confirm_order_no_send_goods_recycer_view);
        initBadGoodsRecycerView(badGoodsRecycerView, orderGoodsListInfoBeans);
        bottomListContainer.addView(itemView);
    }

    /**
     * 动态创建recycerView
     */
    private void dynamicCreateRecycerView(List<OrderGoodsListInfoBean> orderGoodsListInfoBeans, boolean isShowExtra) {
        // A plain list with a 10dp bottom margin, appended to bottomListContainer and removed by
        // removeAllViews on the next quote.
        RecyclerView recyclerView = new RecyclerView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(this, 10));
        recyclerView.setLayoutParams(layoutParams);

        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManage);

        //初始化快递List
        ConfirmOrderListAdapter listAdapter = new ConfirmOrderListAdapter(this, getSupportFragmentManager(), orderGoodsListInfoBeans, isShowExtra, true, true, 3);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(listAdapter);

        bottomListContainer.addView(recyclerView);
    }


}
