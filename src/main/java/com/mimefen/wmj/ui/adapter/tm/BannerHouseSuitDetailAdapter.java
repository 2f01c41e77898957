/*
 * Banner pages built in code rather than from a layout. Each page is a full-size
 * AppCompatImageView with no padding and center-crop scaling. The holder keeps that view, so
 * binding needs no lookup and only loads the goods' max image with the dp radius converted to
 * pixels. No caption is shown.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;
import com.mimefen.wmj.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 功能描述:   轮播图适配器   <br>
 */
public class BannerHouseSuitDetailAdapter extends BannerAdapter<HouseSuitDetialResultBean.SuitGoodsBean, BannerHouseSuitDetailAdapter.BannerViewHolder> {


    private Context    context;

    private int        radius;

    public BannerHouseSuitDetailAdapter(Context context, List<HouseSuitDetialResultBean.SuitGoodsBean> datas, int  radius) {
        super(datas);
        this.context  = context;
        this.radius   = radius ;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The image view itself is the page root, so no layout file or id lookup is involved.
        AppCompatImageView  appCompatImageView =  new AppCompatImageView(parent.getContext());
        appCompatImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        appCompatImageView.setPadding(0,0,0,0);
        // CENTER_CROP scales the image to fill the page while keeping its aspect ratio, cropping
        // whatever overflows.
        appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(appCompatImageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HouseSuitDetialResultBean.SuitGoodsBean data, int position, int size) {

        // The radius passed to the constructor is in dp and becomes pixels here on every bind.
        GlideUtils.loadRadiusPicture(context,data.getGoods_img_max(),holder.imageView, CommonUtil.dip2px(context,radius));

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the page's image view so onBindView can load into it directly.
         */
        AppCompatImageView  imageView;

        public BannerViewHolder(AppCompatImageView  appCompatImageView) {
            super(appCompatImageView);
            this.imageView                     = appCompatImageView ;
        }
    }
}
