/*
 * Banner adapter for suit goods, inflating the suit goods detail banner layout for every page.
 * Each page loads goods_img_max with a dp corner radius converted to pixels and shows the category
 * name as its caption. Views are looked up by id on each bind, since the holder stores none.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;
import com.mimefen.wmj.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 功能描述:   轮播图适配器   <br>
 */
public class BannerHouseSuitAdapter extends BannerAdapter<HouseSuitDetialResultBean.SuitGoodsBean, BannerHouseSuitAdapter.BannerViewHolder> {


    private Context    context;

    /**
     * Corner radius in dp, converted through CommonUtil.dip2px on each bind.
     */
    private int        radius;

    public BannerHouseSuitAdapter(Context context, List<HouseSuitDetialResultBean.SuitGoodsBean> datas, int  radius) {
        super(datas);
        this.context  = context;
        this.radius   = radius ;
    }



    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // With a null parent the inflated root loses its layout params, so full-size params are
        // set explicitly below.
        View view     = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_adapter_suit_goods_detail_banner_item_layout,null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HouseSuitDetialResultBean.SuitGoodsBean data, int position, int size) {
        AppCompatImageView  goodsImg     = holder.itemView.findViewById(R.id.tm_adapter_banner_goods_img);

        AppCompatTextView    goodsTypeTextView     =  holder.itemView.findViewById(R.id.tm_adapter_banner_goods_type_img);

        GlideUtils.loadRadiusPicture(context,data.getGoods_img_max(),goodsImg, CommonUtil.dip2px(context,radius));

        // The caption is the goods' category name, placed in the text view with the type-image id.
        goodsTypeTextView.setText(data.getCat_name());

    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
