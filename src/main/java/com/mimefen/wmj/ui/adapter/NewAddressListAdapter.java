/*
 * Binds each CityBean to a row of a filter popup list, showing the city name and a check image
 * that appears only when the bean is marked selected. The selection flag lives in the beans, so
 * the code that toggles it must refresh the adapter before the mark moves.
 */
package com.mimefen.wmj.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.CityBean;

import java.util.List;

public class NewAddressListAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    private Context mContext;

    public NewAddressListAdapter(Context context, List<CityBean> mDatas) {
        super(R.layout.tm_adapter_filter_pop_list_item_layout, mDatas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean bean) {
        holder.setText(R.id.tm_adapter_filter_pop_list_item_name, bean.getName());
        AppCompatImageView selectImg = holder.getView(R.id.tm_adapter_filter_pop_list_item_select_img);
        AppCompatTextView tv = holder.getView(R.id.tm_adapter_filter_pop_list_item_name);
        if (bean.isSelected()) {
            selectImg.setVisibility(View.VISIBLE);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_444444));
        } else {
            // INVISIBLE keeps the image's space, so the names in selected and unselected rows stay
            // aligned.
            selectImg.setVisibility(View.INVISIBLE);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_444444));
        }
    }

}
