/*
 * Lists GoodsSmallTypeBean entries as text rows of a small-type filter; the selected entry gets
 * D83030 text and a visible check image, others 666666 text.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsSmallTypeBean;

import java.util.List;

public class GoodsSmallFilterListAdapter extends BaseQuickAdapter<GoodsSmallTypeBean, BaseViewHolder> {

    private Context mContext;

    public GoodsSmallFilterListAdapter(Context mContext, List<GoodsSmallTypeBean> data) {
        super(R.layout.tm_adapter_goods_small_filter_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSmallTypeBean item) {

        AppCompatTextView itemName = helper.getView(R.id.tm_adapter_goods_small_filter_type_name);
        if(item.isSelected()){
            itemName.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
        }else{
            itemName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }

        // setVisible ties the check image to isSelected on every bind, so a reused row hides it
        // again for unselected entries.
        helper.setText(R.id.tm_adapter_goods_small_filter_type_name, item.getTypeName())
                .setVisible(R.id.tm_adapter_goods_small_type_select_image, item.isSelected());
    }
}
