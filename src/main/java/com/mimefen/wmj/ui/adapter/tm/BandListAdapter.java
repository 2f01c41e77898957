/*
 * Shows each brand with a goods image, a logo, the brand name and a description line. Both images
 * load through GlideUtils with a radius argument of 0. Placeholder items paint the name, the
 * description and the enter button with a light grey fill and blank the button label. Normal items
 * switch back to transparent backgrounds and restore the label and its bordered background.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

/**
 * 功能描述:  品牌列表适配器  <br>
 */
public class BandListAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    /**
     * Context from the constructor, used to load images and to look up colours, strings and
     * drawables.
     */
    private Context  mContext;

    public BandListAdapter(Context context, List<BrandBean> datas) {
        super(R.layout.tm_adapter_band_list_item_layout, datas);
        this.mContext  = context ;
    }


    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {

        GlideUtils.loadRadiusPicture(mContext,item.getImage_url(),(ImageView)helper.getView(R.id.tm_adapter_band_goods_image),0);
        GlideUtils.loadRadiusPicture(mContext,item.getBrand_logo_url(),(ImageView)helper.getView(R.id.tm_adapter_band_image),0);

        // The title is joined after a "|" only when present: brand "X" with title "Y" gives "X|Y",
        // and an empty title gives just "X".
        String desc     = item.getBrand_name()+(CommonUtil.isEmpty(item.getTitle(),false)?"":"|"+item.getTitle());

        helper.setText(R.id.tm_adapter_band_name,item.getBrand_name())
                .setText(R.id.tm_adapter_band_desc,desc);

        // Placeholder rows keep whatever text the bean holds; only the backgrounds and the button
        // label change, so placeholder beans are expected to carry blank names.
        if(item.isPlaceHolderData()){
            //占位数据
            ((AppCompatTextView)helper.getView(R.id.tm_adapter_band_name)).setBackgroundColor(mContext.getResources().getColor(R.color.color_FAFAFA)) ;
            ((AppCompatTextView)helper.getView(R.id.tm_adapter_band_desc)).setBackgroundColor(mContext.getResources().getColor(R.color.color_FAFAFA)) ;
            AppCompatTextView   appCompatTextView     = helper.getView(R.id.tm_adapter_enter_band_btn);
            appCompatTextView.setText("");
            appCompatTextView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FAFAFA));
        }else{
            //正常数据
            ((AppCompatTextView)helper.getView(R.id.tm_adapter_band_name)).setBackgroundColor(mContext.getResources().getColor(R.color.transparent)) ;
            ((AppCompatTextView)helper.getView(R.id.tm_adapter_band_desc)).setBackgroundColor(mContext.getResources().getColor(R.color.transparent)) ;
            // Restoring the label and the bordered drawable is needed because a recycled row may
            // have last shown a placeholder with empty text and a flat grey fill.
            AppCompatTextView   appCompatTextView     = helper.getView(R.id.tm_adapter_enter_band_btn);
            appCompatTextView.setText(mContext.getResources().getString(R.string.enter_band));
            appCompatTextView.setBackgroundResource(R.drawable.bg_border_d6d6d6_radius_23);
        }

    }



    }
