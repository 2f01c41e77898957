/*
 * Binds each outfit goods row: its picture, its name, its price with a ¥ prefix, and a
 * checkbox-style icon that follows the bean's selected flag.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class OutfitListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private Context mContext;

    public OutfitListAdapter(Context context, List<GoodsBean> list) {
        super(R.layout.tm_adapter_outfit_list_item_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // A corner radius of 0 gives square corners.
        GlideUtils.loadRadiusPicture(mContext, item.getGoods_img_url(), helper.getView(R.id.tm_activity_goods_outfit_img), 0);
        helper.setText(R.id.tm_activity_goods_outfit_name_view, item.getGoods_name())
                .setText(R.id.tm_activity_goods_outfit_price_view, "¥" + item.getShop_price());

        // Registering these two child views lets the host's item-child click listener tell a tap
        // on the selection area from a tap on the picture. The adapter itself never changes
        // isSelected; the host must update the bean and refresh the row.
        helper.addOnClickListener(R.id.tm_adapter_outfit_select_container)
                .addOnClickListener(R.id.tm_activity_goods_outfit_img);

        if (item.isSelected()) {
            helper.setImageResource(R.id.tm_adapter_outfit_select_img, R.mipmap.tm_icon_red_rectangle_selected);
        } else {
            helper.setImageResource(R.id.tm_adapter_outfit_select_img, R.mipmap.tm_icon_red_rectangle_no_select);
        }
    }
}
