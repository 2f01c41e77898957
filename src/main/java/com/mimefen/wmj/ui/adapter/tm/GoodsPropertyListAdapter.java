/*
 * Shows each GoodsPropertyBean as a titled group whose child types are laid out in a
 * TagFlowLayout. convert builds a new GoodsPropertyFlowCheckListAdapter on each bind from the
 * item's child list and the listener, so chip selections are reported to the dialog's
 * OnSelectPropertyListener. With the two-argument constructor the listener stays null and is
 * passed on as null.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsPropertyBean;
import com.mimefen.wmj.ui.adapter.tm.flow.GoodsPropertyFlowCheckListAdapter;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsPropertyDialog;
import com.mimefen.wmj.ui.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class GoodsPropertyListAdapter extends BaseQuickAdapter<GoodsPropertyBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Passed unchanged to each inner flow adapter; this class never calls it itself.
     */
    private BottomGoodsPropertyDialog.OnSelectPropertyListener listener;

    public GoodsPropertyListAdapter(Context mContext, List<GoodsPropertyBean> data) {
        super(R.layout.tm_adapter_goods_property_list_item_layout, data);
        this.mContext = mContext;
    }

    public GoodsPropertyListAdapter(Context mContext, List<GoodsPropertyBean> data,
                                    BottomGoodsPropertyDialog.OnSelectPropertyListener listener) {
        super(R.layout.tm_adapter_goods_property_list_item_layout, data);
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsPropertyBean item) {

        helper.setText(R.id.tm_adapter_goods_property_name, item.getName());
        TagFlowLayout mFlowLayout = helper.getView(R.id.tm_adapter_goods_property_flow_layout);
        // A new adapter on each bind means a reused holder's flow layout is rebuilt from the
        // current item's children.
        GoodsPropertyFlowCheckListAdapter mAdapter = new GoodsPropertyFlowCheckListAdapter(mContext,item.getChildType(),listener);
        mFlowLayout.setAdapter(mAdapter);

    }
}
