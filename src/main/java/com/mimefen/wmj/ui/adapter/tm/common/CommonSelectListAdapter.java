/*
 * Binds a single-choice list of AddressBean names: the selected entry is drawn in red with its
 * check image shown, and the others are grey with the image hidden.
 */
package com.mimefen.wmj.ui.adapter.tm.common;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.AddressBean;

import java.util.List;

public class CommonSelectListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    private Context mContext;

    public CommonSelectListAdapter(Context mContext, List<AddressBean> data) {
        super(R.layout.tm_adapter_common_select_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        AppCompatTextView tempView = helper.getView(R.id.tm_adapter_common_select_item_name);
        // Colour and check-image visibility both derive from the same isSelected flag, so they
        // stay in step; the caller toggles the flags to change the selection.
        if (item.isSelected()) {
            tempView.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
        } else {
            tempView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }

        helper.setText(R.id.tm_adapter_common_select_item_name, item.getName());
        // setVisible uses the flag directly: true shows the check image and false hides it.
        helper.setVisible(R.id.tm_adapter_common_select_item_img, item.isSelected());
    }
}
