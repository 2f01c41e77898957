/*
 * Supplies a youth Banner carousel with one full-size picture per HomeBannerBean. onCreateHolder
 * builds a bare AppCompatImageView that fills the page and crops to its centre, then wraps it in
 * BannerViewHolder. onBindView loads the bean's getImage_xcx() URL into that view through
 * GlideUtils. Image loads use the Context passed to the constructor rather than the parent's.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.bean.tm.HomeBannerBean;
import com.mimefen.wmj.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<HomeBannerBean, BannerImageAdapter.BannerViewHolder> {
    private Context context;
    public BannerImageAdapter(Context context, List<HomeBannerBean> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        this.context = context ;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setPadding(0, 0, 0, 0);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {
        // dip2px of 0 gives a 0 px radius, so the corners stay square; position and size are not
        // read.
        GlideUtils.loadRadiusPicture(context , data.getImage_xcx() , holder.imageView ,
                CommonUtil.dip2px(context,0));
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed reference, so onBindView can load into the view without casting itemView.
         */
        AppCompatImageView imageView;

        public BannerViewHolder(@NonNull AppCompatImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

}
