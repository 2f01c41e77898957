/*
 * Lists a product's attributes as name and value pairs, one row per
 * HouseSuitDetialResultBean.AttrBean, by writing both strings into the row layout. The stored
 * Context is not read by convert.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;

import java.util.List;

public class BottomGoodsAttrListAdapter extends BaseQuickAdapter<HouseSuitDetialResultBean.AttrBean, BaseViewHolder> {

    private Context mContext ;

    public BottomGoodsAttrListAdapter(Context context ,  @Nullable List<HouseSuitDetialResultBean.AttrBean> data) {
        super(R.layout.tm_adapter_bottom_goods_attr_list_item_layout, data);
        mContext = context ;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseSuitDetialResultBean.AttrBean item) {
        // Both texts are set on every bind, so recycled rows never keep a previous attribute.
        helper.setText(R.id.tm_adapter_bottom_goods_attr_name , item.getAttr_name())
            .setText(R.id.tm_adapter_bottom_goods_attr_value , item.getAttr_value());

    }
}
