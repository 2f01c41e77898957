/*
 * Binds each permission row of a sub-account editor: the permission name, its description, and a
 * SwitchButton that is on when is_have equals 1. A new checked-change listener is set on every
 * bind and captures that row's bean and holder. The listener writes the resulting switch state
 * back into the bean's is_have as 1 or 0.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.priv.PrivContentBean;
import com.mimefen.wmj.ui.widget.switch_button.SwitchButton;

import java.util.List;

public class PrivContentListAdapter extends BaseQuickAdapter<PrivContentBean, BaseViewHolder> {

    private Context mContext;

    public PrivContentListAdapter(Context context, List<PrivContentBean> list) {
        super(R.layout.tm_adapter_priv_content_list_item_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivContentBean item) {
        helper.setText(R.id.tm_fragment_edit_sub_account_priv_label, CommonUtil.isEmpty(item.getStore_priv_name(), false) ? "" : item.getStore_priv_name())
                .setText(R.id.tm_fragment_edit_sub_account_desc_label, !CommonUtil.isEmpty(item.getStore_priv_desc(), false) ? item.getStore_priv_desc() : "");

        SwitchButton switchButton = helper.getView(R.id.tm_fragment_edit_sub_account_priv_switch);
        // Any is_have value other than 1 shows the switch off.
        if (item.getIs_have() == 1) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean's index is compared with the holder's current absolute position. The
                // change is applied only when the captured bean still matches the row this holder
                // now shows.
                if (item.getIndex() == helper.getAbsoluteAdapterPosition()) {
                    if (item.getIs_have() == 1) {
                        switchButton.setChecked(false);
                    } else {
                        switchButton.setChecked(true);
                    }
                    if (switchButton.isChecked()) {
                        item.setIs_have(1);
                    } else {
                        item.setIs_have(0);
                    }
                }
            }
        });
    }
}
