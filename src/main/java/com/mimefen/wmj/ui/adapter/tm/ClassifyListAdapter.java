/*
 * Draws each category entry as a row whose background and left marker show whether it is selected.
 * The selected flag is read from the data item at bind time, so changing the selection means
 * updating the items and rebinding the rows.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.ClassifyResultBean;

import java.util.List;

/**
 * 分类列表
 *
 */
public class ClassifyListAdapter extends BaseQuickAdapter<ClassifyResultBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public ClassifyListAdapter(Context context, List<ClassifyResultBean.DataBean> data) {
        super(R.layout.tm_adapter_classify_list_item_layout, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassifyResultBean.DataBean item) {

        RelativeLayout layout = helper.getView(R.id.tm_adapter_classify_list_root_layout);
        View leftTag = helper.getView(R.id.tm_adapter_classify_list_left_tag);
        // Both branches set the background and the marker, so a recycled row never keeps the
        // previous row's look.
        if (item.isSelected()) {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            leftTag.setVisibility(View.VISIBLE);
        } else {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6F6F6));
            leftTag.setVisibility(View.GONE);
        }

        helper.setText(R.id.tm_adapter_classify_list_name, item.getDesc());
    }

}
