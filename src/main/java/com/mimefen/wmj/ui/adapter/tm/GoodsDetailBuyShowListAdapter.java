/*
 * Shows one thumbnail per comment in the goods detail buy-show list, loading the comment's first
 * image through Glide with rounded corners and no placeholder.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.CommentBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

/**
 * 商品详情评论列表适配器
 */
public class GoodsDetailBuyShowListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    private Context mContext;

    public GoodsDetailBuyShowListAdapter(Context context, List<CommentBean> list) {
        super(R.layout.tm_adapter_goods_detail_buy_show_list_item_layout, list);

        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {

        // A comment with a null or empty image list passes this empty url to the loader.
        String imageUrl = "";

        // Only the first image is used; any further images of the comment are not shown.
        if (item.getImgs_xcx() != null && item.getImgs_xcx().size() > 0) {
            imageUrl = item.getImgs_xcx().get(0);
        }

        // 图片赋值
        GlideUtils.loadRadiusPictureNoPlaceholder(mContext, imageUrl,
                (ImageView) helper.getView(R.id.tm_adapter_goods_detail_buy_show_list_item_image_view), 0);
    }
}
