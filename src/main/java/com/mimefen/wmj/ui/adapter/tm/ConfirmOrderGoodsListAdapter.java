/*
 * Binds the goods rows of an order confirmation list: image, name, price, count, a short-distance
 * freight label, a breakage fee label, a no-install hint and an extra container. pageType decides
 * which OrderGoodsBean fields supply the image, count, price and fees. Page 3 uses its own set of
 * fields, page 1 uses wholesale and goods shipping prices, and any other value uses customer
 * prices. Clicks on the no-install hint go to this adapter's child click listener.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.OrderGoodsBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

/**
 * 确认订单商品列表
 *
 */
public class ConfirmOrderGoodsListAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * A value of 3, 1 or anything else selects the field set read in convert, and only 1 keeps
     * category "2" prices visible.
     */
    private int pageType;
    /**
     * Shows or hides the extra freight container on every row at once.
     */
    private boolean isShowExtra;

    public ConfirmOrderGoodsListAdapter(Context context, List<OrderGoodsBean> data, boolean isShowExtra, int pageType) {
        super(R.layout.tm_adapter_confirm_order_goods_list_item_layout, data);
        mContext = context;
        this.pageType = pageType;
        this.isShowExtra = isShowExtra;

    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderGoodsBean item) {

        AppCompatTextView freightChargeView = helper.getView(R.id.tm_adapter_confirm_order_freight_charge_view);
        AppCompatTextView fragileGoodsView = helper.getView(R.id.tm_adapter_confirm_order_fragile_goods_view);
        String imageUrl = item.getGoods_thumb_url();
        String goodsNum = item.getGoods_number();
        String goodPrice = item.getGoods_price();
        //毁损费
        String breakagePrice = item.getCustomer_breakage_fee();
        // Starts empty, so page 3, which sets no freight, shows "0.00" and keeps the freight label
        // hidden.
        String freightPrice = "";
        String longFreightPrice;
        if (pageType == 3) {
            imageUrl = item.getGoods_img_xcx();
            goodsNum = item.getGoods_num();
            goodPrice = item.getText_shop_price();
            breakagePrice = item.getBreakage_fee();
        } else if (pageType == 1) {
            //批发价格
            goodPrice = item.getWholesale_price();
            //区内运费
            freightPrice = item.getGoods_inner_zone_shipping_price();
            longFreightPrice = item.getGoods_long_shipping_price();
        } else {
            goodPrice = item.getGoods_price();
            //区内运费
            freightPrice = item.getCustomer_inner_zone_shipping_price();
            longFreightPrice = item.getCustomer_long_shipping_price();
        }
        GlideUtils.loadRadiusPicture(mContext, imageUrl, (ImageView) helper.getView(R.id.tm_adapter_confirm_order_image), 0);
        // On any page other than 1, order category "2" shows the price as a gray "/". Otherwise
        // the price is red with a "¥" prefix, or blank when there is no price.
        if ("2".equals(item.getOrder_cat()) && pageType != 1) {
            helper.setTextColor(R.id.tm_adapter_confirm_order_goods_price, mContext.getResources().getColor(R.color.color_999999));
        } else {
            helper.setTextColor(R.id.tm_adapter_confirm_order_goods_price, mContext.getResources().getColor(R.color.color_D83030));
        }
        helper.setText(R.id.tm_adapter_confirm_order_goods_name, item.getGoods_name())
                .setText(R.id.tm_adapter_confirm_order_goods_price,
                        "2".equals(item.getOrder_cat()) && pageType != 1 ? "/" : (CommonUtil.isEmpty(goodPrice, false) ? "" : "¥" + goodPrice))
                .setText(R.id.tm_adapter_confirm_order_goods_num, !CommonUtil.isEmpty(goodsNum, false) ? "x" + goodsNum : "");

        // The freight text is always filled in, defaulting to "0.00". The label is visible only
        // for a non-empty freight other than "0.00" or "0", on a row whose order category is not
        // "2".
        freightChargeView.setText(String.format(mContext.getResources().getString(R.string.short_freight_price),
                CommonUtil.isEmpty(freightPrice, false) ? "0.00" : freightPrice));
        if (!"0.00".equals(freightPrice) && !"0".equals(freightPrice) && !CommonUtil.isEmpty(freightPrice, false)) {
            if ("2".equals(item.getOrder_cat())) {
                freightChargeView.setVisibility(View.GONE);
            } else {
                freightChargeView.setVisibility(View.VISIBLE);
            }
        } else {
            freightChargeView.setVisibility(View.GONE);
        }
        // The breakage fee shows under the same rule as the freight label.
        fragileGoodsView.setText(String.format(mContext.getResources().getString(R.string.bread_freight_price), breakagePrice));
        // Visibility here does not check the order category: any non-empty fee other than "0.00"
        // or "0" is shown.
        fragileGoodsView.setVisibility(!"0.00".equals(breakagePrice) && !"0".equals(breakagePrice) && !CommonUtil.isEmpty(breakagePrice, false) ? View.VISIBLE : View.GONE);
        LinearLayout topLayout = helper.getView(R.id.tm_adapter_confirm_order_goods_extra_fre_container);
        topLayout.setVisibility(isShowExtra ? View.VISIBLE : View.GONE);

        LinearLayout noInstallHintLayout = helper.getView(R.id.tm_adapter_confirm_order_goods_no_install_hint_layout);
        if ("1".equals(item.getIs_no_install())) {
            noInstallHintLayout.setVisibility(View.VISIBLE);
        } else {
            noInstallHintLayout.setVisibility(View.GONE);
        }
        // The click target is registered even while the hint is hidden.
        helper.addOnClickListener(R.id.tm_adapter_confirm_order_goods_no_install_hint_layout);

        // Placeholder rows tint the name, price and count gray. The other branch resets them
        // because rows are recycled.
        if (item.isPlaceHolderData()) {
            helper.setBackgroundColor(R.id.tm_adapter_confirm_order_goods_name, mContext.getResources().getColor(R.color.color_FAFAFA))
                    .setBackgroundColor(R.id.tm_adapter_confirm_order_goods_price, mContext.getResources().getColor(R.color.color_FAFAFA))
                    .setBackgroundColor(R.id.tm_adapter_confirm_order_goods_num, mContext.getResources().getColor(R.color.color_FAFAFA));

        } else {
            helper.setBackgroundColor(R.id.tm_adapter_confirm_order_goods_name, mContext.getResources().getColor(R.color.transparent))
                    .setBackgroundColor(R.id.tm_adapter_confirm_order_goods_price, mContext.getResources().getColor(R.color.transparent))
                    .setBackgroundColor(R.id.tm_adapter_confirm_order_goods_num, mContext.getResources().getColor(R.color.transparent));
        }
    }

}
