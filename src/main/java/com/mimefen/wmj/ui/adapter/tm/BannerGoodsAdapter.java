/*
 * Feeds GoodsBean items to a youth Banner. onCreateHolder inflates one of two page layouts
 * depending on bannerType. onBindView loads the goods image with a dp corner radius converted to
 * pixels and sets the goods description as a caption. Both layouts must contain the banner image
 * and type-text ids, because binding looks them up by id whichever layout was inflated.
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
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 功能描述:   轮播图适配器   <br>
 */
public class BannerGoodsAdapter extends BannerAdapter<GoodsBean, BannerGoodsAdapter.BannerViewHolder> {


    private Context    context;

    /**
     * Corner radius in dp, converted to pixels on each bind. The two-argument constructor leaves
     * it and bannerType at 0, giving a radius of 0 and the default layout.
     */
    private int        radius;

    private int        bannerType;  //轮播类型  2--搭配详情  其他--默认

    public BannerGoodsAdapter(Context context, List<GoodsBean> data) {
        super(data);
        this.context  = context;
    }

    public BannerGoodsAdapter(Context context, List<GoodsBean> data,int  radius,int bannerType) {
        super(data);
        this.context  = context;
        this.radius   = radius ;
        this.bannerType  = bannerType ;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        int layout_id =   bannerType==2? R.layout.tm_adapter_suit_goods_detail_banner_item_layout:R.layout.tm_adapter_banner_goods_item_layout;
        // Inflating with a null parent ignores the root layout's own params, which is why
        // full-size params are set right after.
        View view     = LayoutInflater.from(parent.getContext()).inflate(layout_id,null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GoodsBean data, int position, int size) {
        // The holder keeps no view references, so each bind looks both views up by id.
        AppCompatImageView  goodsImg     = holder.itemView.findViewById(R.id.tm_adapter_banner_goods_img);

        AppCompatTextView    goodsTypeTextView     =  holder.itemView.findViewById(R.id.tm_adapter_banner_goods_type_img);

        GlideUtils.loadRadiusPicture(context,data.getImage_xcx(),goodsImg, CommonUtil.dip2px(context,radius));

        goodsTypeTextView.setText(data.getDesc());

    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
