/*
 * Binds BrandBean items as brand cards with a large image from image_xcx, a small icon from
 * image_2_xcx, and one caption built from desc and desc_t. Placeholder items get FAFAFA
 * backgrounds on the image and caption and hide the icon container. Real items reset those
 * backgrounds to transparent and show the container.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class HomeBrandListAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    private Context mContext;

    public HomeBrandListAdapter(Context mContext, List<BrandBean> data) {
        super(R.layout.tm_adapter_home_brand_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BrandBean item) {

        ImageView brandImage = helper.getView(R.id.tm_home_brand_image);
        GlideUtils.loadRadiusPicture(mContext,item.getImage_xcx(), brandImage, 10);

        ImageView brandIcon = helper.getView(R.id.tm_adapter_home_brand_list_item_brand_icon_view);
        GlideUtils.loadRadiusPictureNoCenterCrop(mContext, item.getImage_2_xcx(), brandIcon);

        // Each part falls back to an empty string when empty, and the two-space separator is
        // always kept. For example, desc Sofa and desc_t New give Sofa  New, while two empty parts
        // give just the two spaces.
        String desc = (CommonUtil.isEmpty(item.getDesc(), false) ? "" : item.getDesc());
        desc = desc + "  " + (CommonUtil.isEmpty(item.getDesc_t(), false) ? "" : item.getDesc_t());

        helper.setText(R.id.tm_home_brand_name, desc);

        QMUIRelativeLayout brandIconContainer = helper.getView(R.id.tm_adapter_home_brand_list_item_brand_icon_container);
        // Each branch sets both backgrounds and the container visibility, so a holder reused
        // between placeholder and real items is fully reset.
        if(item.isPlaceHolderData()){
            helper.setBackgroundColor(R.id.tm_home_brand_image, mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_home_brand_name, mContext.getResources().getColor(R.color.color_FAFAFA));
            brandIconContainer.setVisibility(View.GONE);
        }else{
            helper.setBackgroundColor(R.id.tm_home_brand_image, mContext.getResources().getColor(R.color.transparent));
            helper.setBackgroundColor(R.id.tm_home_brand_name, mContext.getResources().getColor(R.color.transparent));
            brandIconContainer.setVisibility(View.VISIBLE);
        }
    }
}
