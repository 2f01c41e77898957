/*
 * Binds each filter property in the filter drawer: its name, a selection hint, a three-column grid
 * of its child types and an expand arrow. Collapsed properties show at most six children. Tapping
 * a child toggles its selected flag, recounts the property's selected number and refreshes both
 * the grid and this outer list so the hint updates. The expand button is reported as a child
 * click; this adapter only reads the expanded flag.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsPropertyBean;
import com.mimefen.wmj.bean.tm.GoodsSmallTypeBean;

import java.util.List;

/**
 * 商品分类筛选抽屉界面内容列表适配器
 */
public class GoodsFilterDrawerContentListAdapter extends BaseQuickAdapter<GoodsPropertyBean, BaseViewHolder> {

    private Context mContext;

    public GoodsFilterDrawerContentListAdapter(Context context, List<GoodsPropertyBean> list) {
        super(R.layout.tm_adapter_goods_filter_drawer_content_list_item_layout, list);

        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsPropertyBean item) {

        // With one or more selections the hint shows the count; with zero or less it says whether
        // the property allows multiple choices or a single one.
        String selectedNumText = String.format(mContext.getResources().getString(R.string.selected_item), item.getSelectedNum() + "");
        if (item.getSelectedNum() <= 0) {
            selectedNumText = item.isMulChoice() ? mContext.getResources().getString(R.string.can_multiple_choices) : mContext.getResources().getString(R.string.one_choices);
        }

        helper.setText(R.id.tm_adapter_goods_filter_drawer_big_type_name, item.getName())
                .setText(R.id.tm_adapter_goods_filter_drawer_selected_num, selectedNumText);

        // 分类筛选小类列表
        RecyclerView smallTypeRecyclerView = helper.getView(R.id.tm_adapter_goods_filter_drawer_small_type_recycer_view);
        // The grid layout manager and adapter are recreated on each bind because rows are reused
        // for other properties.
        smallTypeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<GoodsSmallTypeBean> goodsSmallTypeBeanList;
        if (item.isExpand()) {
            goodsSmallTypeBeanList = item.getChildType();
        } else {
            // Collapsed rows show the first six children: 9 children show 6, and 4 children show
            // all 4.
            goodsSmallTypeBeanList = item.getChildType().subList(0, item.getChildType().size() < 6 ? item.getChildType().size() : 6);
        }

        final GoodsFilterDrawerSubListAdapter goodsFilterDrawerSubListAdapter = new GoodsFilterDrawerSubListAdapter(mContext, goodsSmallTypeBeanList);
        goodsFilterDrawerSubListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (item.getChildType() == null || item.getChildType().size() <= 0) {
                    return;
                }

                // The position indexes the full child list, which matches the grid because the
                // shown list is always a prefix of it, so grid position 2 is child 2.
                final GoodsSmallTypeBean goodsSmallTypeBean = item.getChildType().get(position);
                if (goodsSmallTypeBean == null) {
                    return;
                }

                goodsSmallTypeBean.setSelected(!goodsSmallTypeBean.isSelected());
                changeSelectedNum(item);
                adapter.notifyDataSetChanged();
                // Refreshing the outer list rebinds this row, rebuilding the grid and updating the
                // selected count text.
                GoodsFilterDrawerContentListAdapter.this.notifyDataSetChanged();
            }
        });
        smallTypeRecyclerView.setAdapter(goodsFilterDrawerSubListAdapter);

        helper.addOnClickListener(R.id.tm_adapter_goods_filter_drawer_expand_btn);
        final AppCompatImageView expandImageView = helper.getView(R.id.tm_adapter_goods_filter_drawer_fold_img);
        if (item.isExpand()) {
            expandImageView.setImageResource(R.mipmap.tm_icon_up_gray_arrows);
        } else {
            expandImageView.setImageResource(R.mipmap.tm_icon_down_gray_arrows);
        }
    }

    /**
     * Counts selected children across the whole child list, including those hidden while
     * collapsed, and stores the count on the property. Null children are skipped, and a null or
     * empty list leaves the stored count unchanged.
     */
    private void changeSelectedNum(GoodsPropertyBean bigTypeBean) {
        if (bigTypeBean == null) {
            return;
        }

        List<GoodsSmallTypeBean> childType = bigTypeBean.getChildType();

        if (childType == null || childType.size() <= 0) {
            return;
        }

        int count = 0;

        for (int index = 0; index < childType.size(); index++) {
            GoodsSmallTypeBean goodsSmallTypeBean = childType.get(index);

            if (goodsSmallTypeBean != null && goodsSmallTypeBean.isSelected()) {
                count++;
            }
        }

        bigTypeBean.setSelectedNum(count);
    }
}
