/*
 * Renders each GoodsPropertyBean as a filter tab made of a name, a name container, a root
 * QMUILinearLayout with side and top dividers, and a triangle icon. convert styles the tab in
 * three passes, and each later pass overwrites the one before it. The first pass chooses an open
 * or closed look from isSelected. The second applies a red outlined look when getTabShowName finds
 * a selected child type. The third sets the icon's visibility from the default-placeholder flag.
 * Because of this overwriting, the order of the blocks decides which look a tab ends with.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsPropertyBean;
import com.mimefen.wmj.bean.tm.GoodsSmallTypeBean;

import java.util.List;

public class GoodsPropertyFilterListAdapter extends BaseQuickAdapter<GoodsPropertyBean, BaseViewHolder> {

    private Context mContext;

    public GoodsPropertyFilterListAdapter(Context mContext, List<GoodsPropertyBean> data) {
        super(R.layout.tm_adapter_goods_property_filter_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPropertyBean item) {
        AppCompatTextView adapterName = helper.getView(R.id.tm_adapter_name);
        adapterName.setText(item.getShowName());
        RelativeLayout adapterNameContainer = helper.getView(R.id.tm_adapter_goods_property_filter_name_container);
        QMUILinearLayout rootLayout = helper.getView(R.id.tm_adapter_goods_property_filter_item_root_layout);
        AppCompatImageView adapterRightIcon = helper.getView(R.id.tm_adapter_goods_property_right_icon);

        // Selected tab: a white root, 1dp EDEDED dividers on the left, right and top, and an up
        // triangle; no bottom divider is set.
        if(item.isSelected()){
            adapterName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            adapterNameContainer.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

            rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            rootLayout.updateLeftDivider(
                    0, 0, QMUIDisplayHelper.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.color_EDEDED));
            rootLayout.updateRightDivider(
                    0, 0, QMUIDisplayHelper.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.color_EDEDED));
            rootLayout.updateTopDivider(
                    0, 0, QMUIDisplayHelper.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.color_EDEDED));

            adapterRightIcon.setImageResource(R.mipmap.tm_icon_up_gray_triangle);
        }else{
            adapterName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            adapterNameContainer.setBackgroundResource(R.drawable.bg_f2f2f2_radius5);

            rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            rootLayout.updateLeftDivider(
                    0, 0, QMUIDisplayHelper.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.transparent));
            rootLayout.updateRightDivider(
                    0, 0, QMUIDisplayHelper.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.transparent));
            rootLayout.updateTopDivider(
                    0, 0, QMUIDisplayHelper.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.transparent));

            adapterRightIcon.setImageResource(R.mipmap.tm_icon_down_gray_triangle);
        }

        // A selected child overrides both looks above with red text, a red-bordered container,
        // transparent dividers and a down triangle. For example, a tab with isSelected true and a
        // chosen child still shows this red style, not the white open one.
        String tabShowName = getTabShowName(item);
        if(!CommonUtil.isEmpty(tabShowName, false)){
            adapterName.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
            adapterNameContainer.setBackgroundResource(R.drawable.bg_border_d83030_radius5);
            rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            rootLayout.updateLeftDivider(
                    0, 0, QMUIDisplayHelper.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.transparent));
            rootLayout.updateRightDivider(
                    0, 0, QMUIDisplayHelper.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.transparent));
            rootLayout.updateTopDivider(
                    0, 0, QMUIDisplayHelper.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.transparent));
            adapterRightIcon.setImageResource(R.mipmap.tm_icon_down_gray_triangle);
        }

        // Both branches set the icon's visibility so reused rows are reset; default placeholder
        // tabs lose the arrow.
        if(item.isDefaultPlaceHolderData()){
            adapterRightIcon.setVisibility(View.GONE);
        }else {
            adapterRightIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the type name of the first selected child in list order and skips null entries. A
     * null or empty list, or no selected child, returns an empty string, which convert treats as
     * no filter chosen. A selected child whose own name is empty is treated the same way.
     */
    private String getTabShowName(GoodsPropertyBean mTabItem){
        List<GoodsSmallTypeBean> mTabInfoList = mTabItem.getChildType();
        if(mTabInfoList != null && mTabInfoList.size() > 0){
            for(int y = 0; y < mTabInfoList.size(); y++){
                GoodsSmallTypeBean item = mTabInfoList.get(y);
                if(item != null && item.isSelected()){
                    return item.getTypeName();
                }
            }
        }

        return "";
    }
}
