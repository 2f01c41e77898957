/*
 * Shows each CityEntity as a tag chip labelled with the city name, styled from its selected flag.
 * A selected chip gets the green-bordered background and green text. An unselected one gets the
 * grey-bordered background and grey text. The adapter only reads that flag, so the caller must
 * flip it and refresh the list for a tap to show.
 */
package com.mimefen.wmj.ui.adapter.tag;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.bean.CityEntity;
import com.mimefen.wmj.R;

import java.util.List;

/**
 * 功能描述: 删选标签列表适配器 <br>
 */
public class CommonTagCheckCityListAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {

    private Context context;

    public CommonTagCheckCityListAdapter(Context context, List<CityEntity> datas) {
        super(R.layout.common_tag_check_city_pop_label_layout, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.setText(R.id.commonTagCheckTextView, item.getName());
        TextView tagTextView = helper.getView(R.id.commonTagCheckTextView);
        // Each branch sets both the background and the text colour, because a recycled chip would
        // otherwise keep the look of the item it showed before.
        if (item.isSelected()){
            tagTextView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff_line_00a30f_radiu13));
            tagTextView.setTextColor(mContext.getResources().getColor(R.color.color_00A30F));
        }else{
            tagTextView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff_line_b4b4b4_radiu13));
            tagTextView.setTextColor(mContext.getResources().getColor(R.color.color_B4B4B4));
        }
    }


    }
