/*
 * Binds GoodsTypeBean entries as type tabs, using desc as the name and desc_t as the tag. convert
 * sets both texts first, then isSelected switches the row between two fixed styles.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsTypeBean;

import java.util.List;

public class HomeBottomTypeListAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {

    private Context mContext;

    public HomeBottomTypeListAdapter(Context mContext, List<GoodsTypeBean> data) {
        super(R.layout.tm_adapter_home_bottom_type_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {

        helper.setText(R.id.tm_adapter_home_bottom_type_name, item.getDesc())
                .setText(R.id.tm_adapter_home_bottom_type_tag, item.getDesc_t());

        AppCompatTextView typeName = helper.getView(R.id.tm_adapter_home_bottom_type_name);
        AppCompatTextView typeTag = helper.getView(R.id.tm_adapter_home_bottom_type_tag);
        AppCompatTextView selectedView = helper.getView(R.id.tm_adapter_home_bottom_type_selected_dot);
        // Selected rows get a D83030 name and tag, an 18sp name and a visible dot. Unselected rows
        // get a 222222 name at 15sp and a 999999 tag, and the dot is set to GONE so it takes no
        // space. Sizes use SP units, and each branch sets every property so reused rows switch
        // cleanly.
        if(item.isSelected()){
            typeName.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
            typeName.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);
            typeTag.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
            selectedView.setVisibility(View.VISIBLE);
        }else{
            typeName.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            typeName.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
            typeTag.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            selectedView.setVisibility(View.GONE);
        }
    }
}
