/*
 * Shows one group of order goods per row on an order confirmation list, with the brand name and
 * seller address. `convert` builds the delivery-method text from the send way and logistics type,
 * and uses the provider and logistics flags to decide whether the service-provider block shows. It
 * then nests a `ConfirmOrderGoodsListAdapter` for the group's goods and wires the postscript box
 * so that typing writes back into the row's bean. The flags are read only at bind time, so setter
 * changes appear when rows are next bound. The no-install hint dialog does nothing until
 * `setNoInstallMessageBean` has supplied a message.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.NoInstallMessageBean;
import com.mimefen.wmj.bean.tm.OrderGoodsBean;
import com.mimefen.wmj.bean.tm.OrderGoodsListInfoBean;
import com.mimefen.wmj.bean.tm.ServiceProviderBean;
import com.mimefen.wmj.module.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderListAdapter extends BaseQuickAdapter<OrderGoodsListInfoBean, BaseViewHolder> {
    private Context mContext;
    private FragmentManager fragmentManager;
    private boolean canInputLeaveMessage;
    private boolean isCanSend;
    private boolean isShowExtra;
    /**
     * Stays false unless `setShowServiceProvider` is called; while true it takes precedence over
     * `isShowWuliuInfo` in `convert`.
     */
    private boolean isShowServiceProvider;
    private boolean isShowWuliuInfo;
    /**
     * Page type 3 switches the send-way row to a red bordered style; the value is also passed to
     * every nested goods adapter.
     */
    private int pageType;
    private DialogHelper dialogHelper;


    /**
     * `canInput` enables the postscript box, and `isCanSend` chooses a grey or white row
     * background. `isShowExtra` and `pageType` are handed on to each nested goods adapter.
     */
    public ConfirmOrderListAdapter(Context context, FragmentManager manager, List<OrderGoodsListInfoBean> list, boolean canInput, boolean isCanSend, boolean isShowExtra, int pageType) {
        super(R.layout.tm_adapter_conofirm_order_list_item_layout, list);
        dialogHelper = new DialogHelper();
        mContext = context;
        fragmentManager = manager;
        canInputLeaveMessage = canInput;
        this.isCanSend = isCanSend;
        this.isShowExtra = isShowExtra;
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderGoodsListInfoBean infoBean) {
        holder.setText(R.id.tm_adapter_confirm_order_band_name, infoBean.getBrand_name())
                .setText(R.id.tm_adapter_confirm_order_band_address, infoBean.getSeller_address());
        LinearLayout sendWayContainer = holder.getView(R.id.tm_order_send_goods_way_view_container);
        AppCompatTextView sendWayView = holder.getView(R.id.tm_order_send_goods_way_view);
        // Stays empty when the send way is neither 1 nor 2, or is 1 with a logistics type other
        // than "1" or "2".
        String sendText = "";
        if (infoBean.getSendWay() == 1) {
            if ("2".equals(infoBean.getWuliu_type())) {
                //商家物流
                sendText = mContext.getResources().getString(R.string.this_shop_cooperation_logistics);
            } else if ("1".equals(infoBean.getWuliu_type())) {
                //app 门店送货
                String hint = mContext.getResources().getString(R.string.specify_the_logistics);
                // The resource string holds a placeholder, which is filled with the app name.
                sendText = String.format(hint, mContext.getResources().getString(R.string.app_name));
            }
        } else if (infoBean.getSendWay() == 2) {
            // An empty freight total leaves the price blank; a total of "12" becomes "¥12" before
            // it goes into the format string.
            String price = CommonUtil.isEmpty(infoBean.getKuaidiFreightTotalPrice(), false) ? "" : "¥" + infoBean.getKuaidiFreightTotalPrice();
            String addText = mContext.getResources().getString(R.string.expressage_add_price);
            sendText = String.format(addText, price);
        }
        sendWayView.setText(sendText);
        QMUIRelativeLayout serviceInfoContainer = holder.getView(R.id.tm_adapter_confirm_order_list_item_service_info_container);
        QMUILinearLayout changeWuliuBtn = holder.getView(R.id.tm_adapter_confirm_order_list_item_change_wuliu_btn);
        // Reset on every bind because rows are recycled and the merchant-logistics branch below
        // hides this button.
        changeWuliuBtn.setVisibility(View.VISIBLE);
        if (isShowServiceProvider) {
            //服务商  需要选择
            String message = infoBean.getServer_provider();
            List<ServiceProviderBean> serviceProviderBeanList = new ArrayList<>();
            try {
                // `server_provider` carries a JSON array as a string. A parse failure is swallowed
                // and leaves the empty list, and the result is also checked for null below.
                serviceProviderBeanList = JSONObject.parseObject(message, new TypeReference<List<ServiceProviderBean>>() {
                });
            } catch (Exception exception) {

            }
            ServiceProviderBean providerBean = null;
            if (serviceProviderBeanList != null && serviceProviderBeanList.size() > 0) {
                // Shows the last entry flagged selected, or the first entry when none is flagged.
                providerBean = serviceProviderBeanList.get(getSelectServiceProvider(serviceProviderBeanList));
                if (providerBean != null && !CommonUtil.isEmpty(providerBean.getServer_provider(), false)) {
                    // The flag is set on this freshly parsed list only, so it does not change the
                    // string held by `infoBean`, which is parsed again on the next bind.
                    providerBean.setSelected(true);
                    Log.i("TAG", "================哈哈哈=====" + providerBean.getServer_provider_id() + "====" + providerBean.getServer_provider());
                    holder.setText(R.id.tm_adapter_confirm_order_list_item_service_name_name_view, CommonUtil.isEmpty(providerBean.getServer_provider(), false) ? "" : providerBean.getServer_provider())
                            .setText(R.id.tm_adapter_confirm_order_list_item_service_provider_address_view, CommonUtil.isEmpty(providerBean.getAddress_str(), false) ? "" : providerBean.getAddress_str());
                    serviceInfoContainer.setVisibility(View.VISIBLE);
                } else {
                    serviceInfoContainer.setVisibility(View.GONE);
                }
            } else {
                // Clearing the texts matters on recycled rows that earlier showed a provider.
                serviceInfoContainer.setVisibility(View.GONE);
                holder.setText(R.id.tm_adapter_confirm_order_list_item_service_name_name_view, "")
                        .setText(R.id.tm_adapter_confirm_order_list_item_service_provider_address_view, "");
            }
        } else {
            // Without provider selection, merchant logistics (type "2") shows the bean's own
            // provider name and address read-only and hides the change button. Every other case
            // hides and clears the block.
            if (isShowWuliuInfo) {
                //物流
                if ("2".equals(infoBean.getWuliu_type())) {
                    //商家物流  显示
                    if (!CommonUtil.isEmpty(infoBean.getServer_provider(), false)) {
                        serviceInfoContainer.setVisibility(View.VISIBLE);
                    } else {
                        serviceInfoContainer.setVisibility(View.GONE);
                    }
                    changeWuliuBtn.setVisibility(View.GONE);
                    holder.setText(R.id.tm_adapter_confirm_order_list_item_service_name_name_view, CommonUtil.isEmpty(infoBean.getServer_provider(), false) ? "" : infoBean.getServer_provider())
                            .setText(R.id.tm_adapter_confirm_order_list_item_service_provider_address_view, CommonUtil.isEmpty(infoBean.getServer_provider_address(), false) ? "" : infoBean.getServer_provider_address());
                } else {
                    serviceInfoContainer.setVisibility(View.GONE);
                    holder.setText(R.id.tm_adapter_confirm_order_list_item_service_name_name_view, "")
                            .setText(R.id.tm_adapter_confirm_order_list_item_service_provider_address_view, "");
                }
            } else {
                serviceInfoContainer.setVisibility(View.GONE);
                holder.setText(R.id.tm_adapter_confirm_order_list_item_service_name_name_view, "")
                        .setText(R.id.tm_adapter_confirm_order_list_item_service_provider_address_view, "");
            }
        }
        // On page type 3, send way 1 or 0 hides the send-way row. Express (send way 2) shows it
        // only when the bean asks for it.
        if (pageType == 3) {
            sendWayView.setBackgroundResource(R.drawable.bg_border_d8303030_radius23);
            sendWayView.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
            if (infoBean.getSendWay() == 1 || infoBean.getSendWay() == 0) {
                sendWayContainer.setVisibility(View.GONE);
            } else if (infoBean.getSendWay() == 2) {
                //快递
                sendWayContainer.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sendWayContainer.setVisibility(infoBean.isShowSendWay() ? View.VISIBLE : View.GONE);
            }
        } else {
            // Other page types use a plain grey row with no border, grey text and visibility taken
            // from the bean.
            sendWayContainer.setBackgroundColor(mContext.getResources().getColor(R.color.color_FAFAFA));
            sendWayContainer.setVisibility(infoBean.isShowSendWay() ? View.VISIBLE : View.GONE);
            sendWayView.setBackground(null);
            sendWayView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        RecyclerView goodsRecyclerView = holder.getView(R.id.tm_adapter_confirm_order_goods_recycer_view);
        // A new layout manager and adapter are made on every bind, so the nested list always shows
        // the goods of the bean now bound.
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ConfirmOrderGoodsListAdapter orderGoodsListAdapter = new ConfirmOrderGoodsListAdapter(mContext, infoBean.getList(), isShowExtra, pageType);
        orderGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click reads the `infoBean` captured at bind time; placeholder goods do not
                // navigate.
                List<OrderGoodsBean> orderGoodsBeanList = infoBean.getList();
                if (orderGoodsBeanList != null && orderGoodsBeanList.size() > 0) {
                    OrderGoodsBean orderGoodsBean = orderGoodsBeanList.get(position);
                    if (orderGoodsBean != null && !orderGoodsBean.isPlaceHolderData()) {
                        String goods_url = orderGoodsBean.getGoods_url();
                        // The category slug taken from the goods URL is passed with the goods id
                        // to the goods detail route.
                        String category = getCategoryFromUrl(goods_url);
                        ARouter.getInstance().build("/app/goods_detail_activity").withString("category_pinyin", category).withString("goods_id", orderGoodsBean.getGoods_id()).navigation(mContext);
                    }
                }
            }
        });
        orderGoodsListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the no-install hint view inside a goods row opens the dialog.
                if (view.getId() == R.id.tm_adapter_confirm_order_goods_no_install_hint_layout) {
                    //提示
                    showGoodsNoInstallDialog();
                }
            }
        });
        goodsRecyclerView.setAdapter(orderGoodsListAdapter);
        LinearLayout rootLayout = holder.getView(R.id.tm_adapter_confirm_order_root_layout);
        // A group that cannot be sent gets a grey background for the whole row.
        if (!isCanSend) {
            rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_EDEDED));
        } else {
            rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        }
        CustomEditText leaveWordEdit = holder.getView(R.id.tm_adapter_confirm_order_leave_word_edit);
        // The watcher from the last bind is stored as a tag keyed by the edit's id. It holds a
        // different bean, so `setText` below would copy this group's text into that bean unless
        // the watcher is removed first.
        Object oldWatcher = leaveWordEdit.getTag(R.id.tm_adapter_confirm_order_leave_word_edit);
        if (oldWatcher instanceof TextWatcher) {
            leaveWordEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        leaveWordEdit.setEnabled(canInputLeaveMessage);
        // The box shows the group's postscript, editable or read-only; a new order's starts empty.
        leaveWordEdit.setText(!CommonUtil.isEmpty(infoBean.getPostscript(), false) ? infoBean.getPostscript() : "");
        if (canInputLeaveMessage) {
            leaveWordEdit.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
        } else {
            leaveWordEdit.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        // The watcher is added only after `setText`, so loading the text does not fire it. Each
        // edit then copies the whole text into the postscript, and typed messages survive
        // scrolling and stay in the list data.
        TextWatcher leaveWordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputText = leaveWordEdit.getText().toString();
                infoBean.setPostscript(inputText);
            }
        };
        leaveWordEdit.addTextChangedListener(leaveWordWatcher);
        leaveWordEdit.setTag(R.id.tm_adapter_confirm_order_leave_word_edit, leaveWordWatcher);
        // The divider is hidden on the last row; with three groups, the row at position 2 has no
        // line.
        int position = holder.getAbsoluteAdapterPosition();
        if (getData() != null && getData().size() > 0) {
            if (position == (getData().size() - 1)) {
                holder.setVisible(R.id.tm_line, false);
            } else {
                holder.setVisible(R.id.tm_line, true);
            }
        }
        // Placeholder groups hide the message label, message box, brand icon and send-way label,
        // and tint the message area.
        if (infoBean.isPlaceHolderData()) {
            holder.setBackgroundColor(R.id.tm_adapter_confirm_order_list_leave_container, mContext.getResources().getColor(R.color.color_FAFAFA));
            holder.setVisible(R.id.tm_adapter_confirm_order_list_leave_label, false);
            holder.setVisible(R.id.tm_adapter_confirm_order_leave_word_edit, false);
            holder.setVisible(R.id.tm_adapter_confirm_order_brand_icon, false);
            holder.setVisible(R.id.tm_order_send_goods_way_label, false);
        } else {
            holder.setBackgroundColor(R.id.tm_adapter_confirm_order_list_leave_container, mContext.getResources().getColor(R.color.transparent));
            holder.setVisible(R.id.tm_adapter_confirm_order_list_leave_label, true);
            holder.setVisible(R.id.tm_adapter_confirm_order_leave_word_edit, true);
            holder.setVisible(R.id.tm_adapter_confirm_order_brand_icon, true);
            holder.setVisible(R.id.tm_order_send_goods_way_label, true);
        }
        // Routes taps on the change-logistics button to the host's item child click listener.
        holder.addOnClickListener(R.id.tm_adapter_confirm_order_list_item_change_wuliu_btn);
    }

    /**
     * Returns the index of the last entry flagged selected. For [A, B selected, C selected] that
     * is 2; with no flag, or a null or empty list, it is 0.
     */
    private int getSelectServiceProvider(List<ServiceProviderBean> value) {
        int index = 0;
        if (value == null || value.size() == 0) {
            return index;
        }
        for (int i = 0; i < value.size(); i++) {
            ServiceProviderBean bean = value.get(i);
            if (bean != null && bean.isSelected()) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Takes the second segment split on "/" and returns the part after its first hyphen. For
     * "shop/abc-sofa-x/1" the segment is "abc-sofa-x", which gives "sofa"; for "/abc-sofa/1" the
     * split gives ["", "abc-sofa", "1"], which also gives "sofa". Any other shape returns "".
     */
    private String getCategoryFromUrl(String url) {
        String result = "";
        if (!CommonUtil.isEmpty(url, false) && url.contains("/")) {
            String[] categoryKey = url.split("\\/");
            if (categoryKey.length > 1) {
                String key = categoryKey[1];
                if (!CommonUtil.isEmpty(key, false) && key.contains("-")) {
                    String[] keys = key.split("-");
                    if (keys.length > 1) {
                        result = keys[1];
                    }
                }
            }
        }
        return result;
    }


    /**
     * Read only at bind time by the nested goods adapters, so the change shows when rows are
     * rebound.
     */
    public void setShowExtra(boolean showExtra) {
        isShowExtra = showExtra;
    }

    public void setShowServiceProvider(boolean showServiceProvider) {
        isShowServiceProvider = showServiceProvider;
    }

    public void setShowWuliuInfo(boolean showWuliuInfo) {
        isShowWuliuInfo = showWuliuInfo;
    }

    /**
     * Null until set; while null, `showGoodsNoInstallDialog` returns without showing anything.
     */
    private NoInstallMessageBean noInstallMessageBean;

    public void setNoInstallMessageBean(NoInstallMessageBean messageBean) {
        this.noInstallMessageBean = messageBean;
    }

    /**
     * An empty `goods_msg` still opens the dialog, with a blank message and a confirm button.
     */
    public void showGoodsNoInstallDialog() {
        if (noInstallMessageBean == null) {
            return;
        }
        String hintText = noInstallMessageBean.getGoods_msg();
        String message = CommonUtil.isEmpty(hintText, false) ? "" : hintText;
        dialogHelper.showHintDialog(fragmentManager, message, mContext.getResources().getString(R.string.confirm));
    }
}
