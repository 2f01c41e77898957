/*
 * Binds each small advertising entry as a circular image with a caption taken from its desc field.
 * Placeholder rows are styled as a grey skeleton.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.SmallAdvertisingBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class SmallAdvertisingListAdapter extends BaseQuickAdapter<SmallAdvertisingBean, BaseViewHolder> {

    private Context mContext;

    public SmallAdvertisingListAdapter(Context context, List<SmallAdvertisingBean> list) {
        super(R.layout.tm_adapter_small_advertising_list_item_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallAdvertisingBean item) {
        GlideUtils.loadCirclePicture(mContext, item.getImage_xcx(), helper.getView(R.id.tm_small_advertising_list_item_img));
        helper.setText(R.id.tm_small_advertising_list_item_name, item.getDesc());

        // Placeholders get the FAFAFA circle and a tinted caption, while real rows get the F2F2F2
        // circle and a transparent caption. Both branches set both backgrounds because a holder
        // may move between placeholder and real items.
        if (item.isPlaceHolderData()) {
            helper.setBackgroundRes(R.id.tm_small_advertising_list_item_img, R.drawable.bg_fafafa_circle);
            helper.setBackgroundColor(R.id.tm_small_advertising_list_item_name, mContext.getResources().getColor(R.color.color_FAFAFA));
        } else {
            helper.setBackgroundRes(R.id.tm_small_advertising_list_item_img, R.drawable.bg_f2f2f2_circle);
            helper.setBackgroundColor(R.id.tm_small_advertising_list_item_name, mContext.getResources().getColor(R.color.transparent));
        }
    }
}
