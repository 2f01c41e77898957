/*
 * Supplies the product-detail image carousel. It builds a full-size, centre-cropped image view for
 * each page in code and binds each page by loading its image URL. Each page also gets a transition
 * name derived from its position, which a screen transition can use to match images.
 */
package com.mimefen.wmj.ui.adapter.tm.common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.bean.tm.GoodsDetailBannerBean;
import com.mimefen.wmj.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

//轮播图
public class GoodsDetailBannermageAdapter extends BannerAdapter<GoodsDetailBannerBean, GoodsDetailBannermageAdapter.BannerViewHolder> {
    private Context context;

    public GoodsDetailBannermageAdapter(Context context, List<GoodsDetailBannerBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        this.context=context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is created in code, with no layout inflation, and the holder below keeps a
        // direct reference to it.
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setPadding(0, 0, 0, 0);
        // CENTER_CROP fills the full page and trims overflow, so images of other aspect ratios are
        // cut, not letterboxed.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(GoodsDetailBannermageAdapter.BannerViewHolder holder, GoodsDetailBannerBean data, int position, int size) {

        // A radius converted from 0 dp leaves the corners square.
        GlideUtils.loadRadiusPicture(context,data.getImgs_url(),holder.imageView, CommonUtil.dip2px(context,0));
        // The name is unique per page index, e.g. "image_transition_2" for the third image, so a
        // shared-element transition can pick the matching page.
        holder.imageView.setTransitionName("image_transition_"+position);
    }

    /**
     * Holds the image view so onBindView can reach it without a view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imageView;

        public BannerViewHolder(AppCompatImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
