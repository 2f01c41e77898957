/*
 * Binds each sub-account row: a masked account name, the alias, and the registration time
 * formatted as yyyy-MM-dd HH:mm:ss. It also registers the edit button, whose clicks reach the host
 * through the adapter's item-child click listener.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liuwan.datetimepicker.DateFormatUtils;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.AccountBean;

import java.util.List;

public class SubAccountManageListAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    private Context mContext;

    public SubAccountManageListAdapter(Context context, List<AccountBean> list) {
        super(R.layout.tm_adapter_sub_account_manage_list_item_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean item) {

        StringBuilder sb = new StringBuilder();
        if (!CommonUtil.isEmpty(item.getUser_name(), false)) {
            // Keeps the first three characters and everything from index 7 onward, with indexes 3
            // to 6 replaced by four asterisks. For example, 13812345678 becomes 138****5678.
            sb.append(item.getUser_name().substring(0, 3)).append("****").append(item.getUser_name().substring(7, item.getUser_name().length()));
        }

        String timeStr = "";
        if (!CommonUtil.isEmpty(item.getReg_time(), false)) {
            // reg_time is read as seconds since the epoch and multiplied by 1000 to get
            // milliseconds. For example, 1600000000 becomes 1600000000000 ms before formatting.
            timeStr = DateFormatUtils.long2Str(Long.parseLong(item.getReg_time()) * 1000L, "yyyy-MM-dd HH:mm:ss");
        }
        helper.setText(R.id.tm_adapter_sub_account_manage_list_item_account_view, CommonUtil.isEmpty(sb.toString(), false) ? "" : sb.toString())
                .setText(R.id.tm_adapter_sub_account_manage_list_item_account_name_view, CommonUtil.isEmpty(item.getAlias(), false) ? "" : item.getAlias())
                .setText(R.id.tm_adapter_sub_account_manage_list_item_date_view, !CommonUtil.isEmpty(timeStr, false) ? timeStr : "");

        helper.addOnClickListener(R.id.tm_adapter_sub_account_manage_list_item_edit_btn);
    }
}
