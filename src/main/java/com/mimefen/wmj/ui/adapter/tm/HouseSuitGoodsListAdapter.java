/*
 * Binds the goods of a house suit as rows with an image from goods_img_min_xcx and a caption of
 * category name and quantity. Placeholder items get an empty caption and FAFAFA backgrounds; real
 * items get transparent ones.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class HouseSuitGoodsListAdapter extends BaseQuickAdapter<HouseSuitDetialResultBean.SuitGoodsBean, BaseViewHolder> {

    private Context mContext;

    public HouseSuitGoodsListAdapter(Context mContext, List<HouseSuitDetialResultBean.SuitGoodsBean> data) {
        super(R.layout.tm_adapter_house_suit_goods_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseSuitDetialResultBean.SuitGoodsBean item) {

        String imageUrl = item.getGoods_img_min_xcx();

        ImageView goodsIcon = helper.getView(R.id.tm_adapter_house_suit_goods_img);
        GlideUtils.loadRadiusPicture(mContext, imageUrl, goodsIcon, 0);

        // For real items the caption is cat_name, a space, X and the suit count, so Chair with 4
        // gives Chair X4. Placeholders show nothing, so their fields are never joined.
        helper.setText(R.id.tm_adapter_house_suit_goods_name_view,
                item.isPlaceHolderData() ? "" :
                item.getCat_name() + " X" + item.getGoods_suit_num());

        // Backgrounds are set in both branches, so a reused row drops the placeholder tint when it
        // is bound to a real item.
        if(item.isPlaceHolderData()){
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_goods_img, mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_goods_name_view, mContext.getResources().getColor(R.color.color_FAFAFA));
        }else{
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_goods_img, mContext.getResources().getColor(R.color.transparent));
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_goods_name_view, mContext.getResources().getColor(R.color.transparent));
        }
    }
}
