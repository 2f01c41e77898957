/*
 * Binds each logistics service-provider row: the provider name, its address text, and a red tick
 * that only the selected provider shows. A null or empty name or address is shown as blank text.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.ServiceProviderBean;

import java.util.List;

public class LogisticsListAdapter extends BaseQuickAdapter<ServiceProviderBean, BaseViewHolder> {

    private Context mContext;

    public LogisticsListAdapter(Context context, List<ServiceProviderBean> list) {
        super(R.layout.tm_adapter_logistics_list_item_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceProviderBean item) {
        helper.setText(R.id.tm_adapter_logistics_list_item_name_view, CommonUtil.isEmpty(item.getServer_provider(), false) ? "" : item.getServer_provider())
                .setText(R.id.tm_adapter_logistics_list_item_address_view, !CommonUtil.isEmpty(item.getAddress_str(), false) ? item.getAddress_str() : "");
        // The tick uses GONE rather than INVISIBLE, so it takes no space on unselected rows. Both
        // branches set visibility because holders are reused between rows.
        AppCompatImageView redGouImg = helper.getView(R.id.tm_adapter_logistics_list_item_red_gou_image_view);
        if (item.isSelected()) {
            redGouImg.setVisibility(View.VISIBLE);
        } else {
            redGouImg.setVisibility(View.GONE);
        }
    }
}
