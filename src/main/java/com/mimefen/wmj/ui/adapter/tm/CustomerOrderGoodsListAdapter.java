/*
 * Lists the goods of a customer order, with thumbnail, name, price and ordered quantity. The
 * constructor chooses the row layout once from the list size: zero or one item gets the full
 * layout, and more get the simple one. The same size, stored in `dataSize`, decides whether each
 * row's right-hand container shows, so both stay fixed at their construction-time values when data
 * is replaced.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.OrderGoodsBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class CustomerOrderGoodsListAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {
    /**
     * Size of the list passed at construction, or 0 for a null list.
     */
    private int dataSize;
    private int pageType;
    private Context mContext;
    private boolean isTaoZhuangPei;


    public CustomerOrderGoodsListAdapter(Context context, List<OrderGoodsBean> list, int pageType) {
        super(list == null || list.size() <= 1 ? R.layout.tm_adapter_customer_order_goods_list_item_layout
                : R.layout.tm_adapter_customer_order_goods_list_item_simple_layout, list);
        mContext = context;
        dataSize = list == null ? 0 : list.size();
        this.pageType = pageType;
    }

    public CustomerOrderGoodsListAdapter(Context context, List<OrderGoodsBean> list, int pageType, boolean isTaoZhuangPei) {
        super(list == null || list.size() <= 1 ? R.layout.tm_adapter_customer_order_goods_list_item_layout
                : R.layout.tm_adapter_customer_order_goods_list_item_simple_layout, list);
        mContext = context;
        dataSize = list == null ? 0 : list.size();
        this.pageType = pageType;
        this.isTaoZhuangPei = isTaoZhuangPei;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderGoodsBean orderGoodsBean) {
        GlideUtils.loadRadiusPicture(mContext, orderGoodsBean.getGoods_thumb_url(), (ImageView) holder.getView(R.id.simple_image), 0);
        // Page type 1 shows the wholesale price, other types show the goods price. The "X" count
        // is this goods item's ordered quantity.
        holder.setText(R.id.tm_adapter_order_goods_name, orderGoodsBean.getGoods_name())
                .setText(R.id.tm_adapter_order_goods_price, "¥" + (pageType == 1 ? orderGoodsBean.getWholesale_price() : orderGoodsBean.getGoods_price()))
                .setText(R.id.tm_adapter_order_goods_size, "X" + orderGoodsBean.getGoods_number());
        // The right-hand container shows only when the adapter was built with at most one item,
        // which matches the full layout chosen in that case.
        LinearLayout rightContainer = holder.getView(R.id.tm_adapter_customer_order_right_container);
        if (dataSize <= 1) {
            rightContainer.setVisibility(View.VISIBLE);
        } else {
            rightContainer.setVisibility(View.GONE);
        }
    }
}
