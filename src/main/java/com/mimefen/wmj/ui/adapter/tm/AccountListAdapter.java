/*
 * Lists CommonSelectBean options by name and marks the selected ones with a red check image. The
 * image is shown or removed according to each item's selected flag. Null or empty names appear as
 * blank text.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.CommonSelectBean;

import java.util.List;

/**
 * 功能描述: 账单月份列表适配器 <br>
 */
public class AccountListAdapter extends BaseQuickAdapter<CommonSelectBean, BaseViewHolder> {

    /**
     * Context passed to the constructor and kept for the adapter's lifetime.
     */
    private Context  mContext;

    public AccountListAdapter(Context context, List<CommonSelectBean> datas) {
        super(R.layout.tm_adapter_account_list_item_layout, datas);
        this.mContext  = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CommonSelectBean item) {
        String name = item.getName();
        // CommonUtil.isEmpty(name,false) catches null or empty names, which are replaced by an
        // empty string so the row shows blank text.
        helper.setText(R.id.tm_adapter_account_list_item_name_view,!CommonUtil.isEmpty(name,false)?name:"");
        AppCompatImageView redGouImageView  = helper.getView(R.id.tm_adapter_account_list_item_red_gou_image_view);
        // GONE rather than INVISIBLE drops the check image from layout on unselected rows, and
        // each bind sets it both ways because rows are recycled.
        if (item.isSelected()){
            redGouImageView.setVisibility(View.VISIBLE);
        }else{
            redGouImageView.setVisibility(View.GONE);
        }
    }

}
