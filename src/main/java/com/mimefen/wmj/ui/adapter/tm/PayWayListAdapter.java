/*
 * Binds each payment-method row from a CommonSelectBean: a logo, a name, a description, and a red
 * or grey selection mark that follows isSelected.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.CommonSelectBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class PayWayListAdapter extends BaseQuickAdapter<CommonSelectBean, BaseViewHolder> {

    private Context mContext;

    public PayWayListAdapter(Context context, List<CommonSelectBean> list) {
        super(R.layout.tm_adapter_pay_way_list_item_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSelectBean item) {
        // The value from getLogoRes is handed straight to GlideUtils as the image source, with 10
        // dp rounded corners.
        GlideUtils.loadRadiusPicture(mContext, item.getLogoRes(), helper.getView(R.id.tm_pay_way_img), QMUIDisplayHelper.dp2px(mContext, 10));
        helper.setText(R.id.tm_activity_pay_way_name, item.getName())
                .setText(R.id.tm_activity_pay_way_desc, item.getDesc());
        AppCompatImageView imageView = helper.getView(R.id.tm_activity_pay_way_select_img);
        // Both branches set an image, so a reused holder never keeps the previous row's mark.
        // Changing the selection is left to the caller.
        if (item.isSelected()) {
            imageView.setImageResource(R.mipmap.tm_icon_red_selected);
        } else {
            imageView.setImageResource(R.mipmap.tm_icon_gray_no_select);
        }
    }
}
