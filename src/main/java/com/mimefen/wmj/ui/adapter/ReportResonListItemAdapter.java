/*
 * Binds each SimpleListItemBean to a report-reason row showing its name and a selected or
 * unselected icon, chosen from the bean's isSelect flag. A change to that flag shows only after
 * the row is bound again.
 */
package com.mimefen.wmj.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.SimpleListItemBean;

import java.util.List;

public class ReportResonListItemAdapter extends BaseQuickAdapter<SimpleListItemBean, BaseViewHolder> {

    private Context mContext;

    public ReportResonListItemAdapter(Context context, List<SimpleListItemBean> data) {
        super(R.layout.report_reson_list_item_layout, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleListItemBean bean) {
        holder.setText(R.id.report_reson_view, bean.getName());
        AppCompatImageView img = holder.getView(R.id.report_reson_select_img);
        // Both branches set an image, so a recycled row never keeps the previous row's icon.
        if (bean.isSelect()) {
            img.setImageResource(R.mipmap.y_icon_selected);
        } else {
            img.setImageResource(R.mipmap.y_icon_no_select);
        }
    }

}
