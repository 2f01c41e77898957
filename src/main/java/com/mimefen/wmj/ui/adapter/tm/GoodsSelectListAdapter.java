/*
 * Draws each GoodsBean as an image tile whose border marks selection. convert loads goods_img_url
 * without a placeholder. From isSelected, it then gives the root QMUIRelativeLayout an E73F53
 * border at the dp_1 dimension or a transparent one at dp_0.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class GoodsSelectListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private Context mContext;

    public GoodsSelectListAdapter(Context mContext, List<GoodsBean> data) {
        super(R.layout.tm_adapter_goods_select_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {

        String imageUrl = item.getGoods_img_url();
        ImageView goodsIcon = helper.getView(R.id.tm_adapter_goods_select_list_item_goods_image_view);
        GlideUtils.loadRadiusPictureNoPlaceholder(mContext, imageUrl, goodsIcon, 0);

        QMUIRelativeLayout rootLayout = helper.getView(R.id.tm_adapter_goods_select_list_item_goods_root_layout);
        // Colour and width are both set in each branch, so a reused tile never keeps an earlier
        // border; the int cast drops any fraction of a pixel.
        if(item.isSelected()){
            rootLayout.setBorderColor(mContext.getResources().getColor(R.color.color_E73F53));
            rootLayout.setBorderWidth((int) mContext.getResources().getDimension(R.dimen.dp_1));
        }else{
            rootLayout.setBorderColor(mContext.getResources().getColor(R.color.transparent));
            rootLayout.setBorderWidth((int) mContext.getResources().getDimension(R.dimen.dp_0));
        }
    }
}
