/*
 * Binds a vertical icon menu: each row shows the item's title and one of two drawable resources,
 * depending on whether the item is selected.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.IconMenuBean;

import java.util.List;

public class V2CommentListAdapter extends BaseQuickAdapter<IconMenuBean, BaseViewHolder> {
    private Context mContext;

    public V2CommentListAdapter(Context mContext, List<IconMenuBean> data) {
        super(R.layout.tm_adapter_comment_vertical_menu_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IconMenuBean item) {
        // An empty title, as judged by CommonUtil.isEmpty, is shown as an empty string rather than
        // passing the raw value to the text view.
        helper.setText(R.id.tm_adapter_comment_vertical_menu_name_view, CommonUtil.isEmpty(item.getTitle(), false) ? "" : item.getTitle());
        // The icons are resource ids on the bean, so selecting a row means flipping isSelected and
        // rebinding, not swapping images here.
        if (item.isSelected()) {
            helper.setImageResource(R.id.tm_adapter_comment_vertical_menu_icon_view, item.getSelectIcon());
        } else {
            helper.setImageResource(R.id.tm_adapter_comment_vertical_menu_icon_view, item.getDefaultIcon());
        }
    }
}
