/*
 * Renders a horizontal tab strip from CommonSelectBean items. The selected tab gets a red label
 * and red underline, the others grey. A right-hand divider separates tabs and is hidden after the
 * last one.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.CommonSelectBean;

import java.util.List;

public class TabListAdapter extends BaseQuickAdapter<CommonSelectBean, BaseViewHolder> {
    private Context mContext;

    public TabListAdapter(Context mContext, List<CommonSelectBean> data) {
        super(R.layout.tm_adapter_tab_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSelectBean item) {
        helper.setText(R.id.tm_adapter_tab_item_view, item.getName());
        // Selection is read only from the bean's flag, so the caller must update the flags and
        // refresh the adapter to move the highlight.
        if (item.isSelected()) {
            helper.setBackgroundColor(R.id.tm_adapter_tab_item_bottom_line,mContext.getResources().getColor(R.color.color_D83030));
            helper.setTextColor(R.id.tm_adapter_tab_item_view,mContext.getResources().getColor(R.color.color_D83030));
        } else {
            helper.setBackgroundColor(R.id.tm_adapter_tab_item_bottom_line,mContext.getResources().getColor(R.color.color_EDEDED));
            helper.setTextColor(R.id.tm_adapter_tab_item_view,mContext.getResources().getColor(R.color.color_999999));
        }
        // Only the final tab hides its divider; with four tabs, size-1 is 3, so position 3 hides
        // it and positions 0 to 2 show it.
        if(helper.getAbsoluteAdapterPosition()==getData().size()-1){
            helper.setVisible(R.id.tm_adapter_tab_list_right_line,false);
        }else {
            helper.setVisible(R.id.tm_adapter_tab_list_right_line,true);
        }
    }
}
