/*
 * Shows full-size images in a list. Glide loads each url as a Bitmap into a custom target, and the
 * image view is then resized from the bitmap's size. The target is stored in the view's tag, so a
 * later bind can cancel the earlier load before starting a new one. getInitImageScale turns the
 * bitmap size and the screen size into the scale applied to the layout.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.ScreenUtils;
import com.mimefen.wmj.R;

import java.util.List;

/**
 * 查看大图列表
 *
 */
public class CommonImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Serves both as the Glide lifecycle owner and as the source for the screen size lookups.
     */
    private AppCompatActivity mContext;

    public CommonImageListAdapter(AppCompatActivity context, List<String> data) {
        super(R.layout.tm_adapter_common_image_list_item_layout, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {

        AppCompatImageView imageView = helper.getView(R.id.tm_adapter_common_image);
        // Keeps the memory cache on and stores the decoded resource on disk.
        RequestOptions mRequestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Clearing the old target cancels its load, so a recycled view does not receive a bitmap
        // meant for an earlier url.
        Object previousTarget = imageView.getTag(R.id.tm_adapter_common_image);
        if (previousTarget instanceof CustomTarget) {
            Glide.with(mContext).clear((CustomTarget<?>) previousTarget);
        }
        CustomTarget<Bitmap> target = Glide.with(mContext)
                .asBitmap()
                .load(item)
                .apply(mRequestOptions)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        imageView.setImageBitmap(resource);
                        float initScale = getInitImageScale(resource);
                        // Replaces the view's params with a size scaled from the bitmap: a 540x800
                        // bitmap on a 1080-wide, 1920-tall screen gets scale 2.0 and becomes
                        // 1080x1600.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (width * initScale), (int) (height * initScale));
                        imageView.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Glide calls this when it clears the target, so the view lets go of the
                        // bitmap.
                        imageView.setImageDrawable(placeholder);
                    }
                });
        imageView.setTag(R.id.tm_adapter_common_image, target);
    }

    /**
     * 获取图片初始化显示比例
     */
    public float getInitImageScale(Bitmap bitmap) {

        // The offset is 0, so each branch fits the image to the full screen width. Only a bitmap
        // exactly as wide as the screen and not taller, or narrower than the screen with exactly
        // its height, falls through to 1.0.
        int offset = 0;
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        if (imageWidth > screenWidth && imageHeight > screenHeight) {
            //全屏显示
            return (screenWidth - offset) * 1.0f / imageWidth;
        } else if (imageWidth < screenWidth && imageHeight < screenHeight) {
            //按实际宽度显示
            return (screenWidth - offset) * 1.0f / imageWidth;
        } else if (imageWidth <= screenWidth && imageHeight > screenHeight) {
            //按实际宽度显示
            return (screenWidth - offset) * 1.0f / imageWidth;
        } else if (imageWidth > screenWidth && imageHeight <= screenHeight) {
            //按实际宽度显示
            return (screenWidth - offset) * 1.0f / imageWidth;
        }
        return 1.0f;
    }

}
