/*
 * Shows each buyer-show image url as a rounded picture, with an "n/total" position label.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

/**
 * 买家秀图片列表
 *
 */
public class BuyShowImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public BuyShowImageListAdapter(Context context, List<String> data) {
        super(R.layout.tm_adapter_buy_show_image_list_item_layout, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {

        // An empty url is passed to the loader as "", and the corner radius is 8.
        GlideUtils.loadRadiusPictureNoPlaceholder(mContext, CommonUtil.isEmpty(item, false) ? "" : item,
                (ImageView) helper.getView(R.id.tm_adapter_buy_show_image_list_item_view), 8);

        // The label is the position plus one over the list size, so the third of five images reads
        // "3/5"; a null list gives a total of 0.
        StringBuilder builder = new StringBuilder();
        builder.append(helper.getAbsoluteAdapterPosition() + 1)
                .append("/")
                .append(getData() != null ? getData().size() : 0);
        helper.setText(R.id.tm_adapter_buy_show_image_list_item_position_view, builder.toString());
    }

}
