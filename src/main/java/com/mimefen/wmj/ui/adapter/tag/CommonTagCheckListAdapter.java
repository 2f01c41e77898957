/*
 * Shows each TagListBean as a tag chip labelled with its tag name, styled from its checked flag. A
 * checked chip gets the green-bordered background and green text. An unchecked one gets the
 * grey-bordered background and grey text. Changing the flag and refreshing the list are left to
 * the caller, since this adapter only reads the flag when a row is bound.
 */
package com.mimefen.wmj.ui.adapter.tag;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.TagListBean;

import java.util.List;

/**
 * 功能描述: 删选标签列表适配器 <br>
 */
public class CommonTagCheckListAdapter extends BaseQuickAdapter<TagListBean, BaseViewHolder> {

    private Context context;

    public CommonTagCheckListAdapter(Context context, List<TagListBean> datas) {
        super(R.layout.common_tag_check_pop_label_layout, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, TagListBean item) {
        helper.setText(R.id.commonTagCheckTextView, item.getTagName());
        TextView tagCheckTextView = helper.getView(R.id.commonTagCheckTextView);
        // Both branches set the background and the text colour together, so a recycled chip never
        // mixes the style of its old item with the new one.
        if (item.isChecked()){
            tagCheckTextView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff_line_00a30f_radiu13));
            tagCheckTextView.setTextColor(mContext.getResources().getColor(R.color.color_00A30F));
        }else{
            tagCheckTextView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff_line_b4b4b4_radiu13));
            tagCheckTextView.setTextColor(mContext.getResources().getColor(R.color.color_B4B4B4));
        }
    }


    }
