/*
 * Wraps Glide loads into an ImageView for common cases: center-cropped bitmaps, circles, rounded
 * corners with or without a grey placeholder, a video frame, and uncropped images. Most variants
 * keep the memory cache on and cache only the transformed result on disk with
 * DiskCacheStrategy.RESOURCE. loadGifImage adds a listener that plays a GIF once, then posts the
 * caller's Runnable after the GIF's total frame time. It reads Glide's private decoder through the
 * reflective helper getValue.
 */
package com.mimefen.wmj.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mimefen.common.utils.transformation.RoundedCornersTransformation;
import com.mimefen.wmj.R;

import java.lang.reflect.Field;

/**
 * Glide工具类
 **/

public class GlideUtils {

    public static final int GIF_PLAY_END = 39321;

    public static void loadPhotoUrl(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop();
        // asBitmap decodes even an animated source as a still bitmap before the center crop.
        Glide.with(context).asBitmap().load(url).apply(options).into(imageView);
    }

    /**
     * 加载裁剪圆形图片（占位图，默认）
     *
     * @param context   Context
     * @param url       图片地址
     * @param imageView ImageView
     */
    public static void loadCirclePicture(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 加载圆角图片（没有占位图）
     *
     * @param context     Context
     * @param url         图片地址
     * @param imageView   ImageView
     * @param roundRadius 圆角半径
     */
    public static void loadRadiusPictureNoPlaceholder(Context context, Object url, ImageView imageView, int roundRadius) {
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new CenterCrop(), new RoundedCornersTransformation(roundRadius, 0));
        // Center crop runs before the corner rounding, so the corners are cut on the already
        // cropped image. The cross-fade applies when the loaded image replaces what the view
        // showed.
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
    }

    /**
     * 加载圆角图片（占位图默认）
     *
     * @param context     Context
     * @param url         图片地址
     * @param imageView   ImageView
     * @param roundRadius 圆角半径
     */
    public static void loadRadiusPicture(Context context, Object url, ImageView imageView, int roundRadius) {
        // A radius of 0 picks the square grey placeholder, and any other radius picks the rounded
        // one, whatever its size.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .placeholder(roundRadius == 0 ? context.getDrawable(R.drawable.bg_fafafa_radius0) : context.getDrawable(R.drawable.bg_fafafa_radius5))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new CenterCrop(), new RoundedCornersTransformation(roundRadius, 0));
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
    }

    /**
     * 加载视频的第一帧（没有占位图）
     *
     * @param context     Context
     * @param url         视频地址
     * @param imageView   ImageView
     * @param roundRadius 圆角半径
     */
    public static void loadVideoOfFirstFrame(Context context, Object url, ImageView imageView, int roundRadius) {
        // frame takes microseconds, so 1000000 requests the frame one second into the video. These
        // options are set as defaults on the request manager for this context, not only on this
        // one request.
        Glide
                .with(context)
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop())
                .load(url)
                .transform(new CenterCrop(), new RoundedCornersTransformation(roundRadius, 0))
                .into(imageView);
    }

    /**
     * 加载图片（没有占位图，没有裁剪居中）
     *
     * @param context   Context
     * @param url       图片地址
     * @param imageView ImageView
     */
    public static void loadRadiusPictureNoCenterCrop(Context context, Object url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
    }

    /**
     * 加载图片（有占位图，没有裁剪居中）
     *
     * @param context        Context
     * @param url            图片地址
     * @param imageView      ImageView
     * @param placeholderBmp 占位图
     * @param roundRadius    圆角半径，用于选择默认占位图
     */
    public static void loadRadiusPictureAddPlaceHolderNoCenterCrop(Context context, Object url, ImageView imageView, Drawable placeholderBmp, int roundRadius) {
        // A caller-supplied placeholder wins; only when it is null does the radius choose between
        // the two default backgrounds.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .placeholder(placeholderBmp == null
                        ? roundRadius == 0
                        ? context.getDrawable(R.drawable.bg_fafafa_radius0)
                        : context.getDrawable(R.drawable.bg_fafafa_radius5)
                        : placeholderBmp)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
    }

    public static void loadGifImage(Context context, Object url, final Handler handler, final Runnable runnable, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure as usual, and the Runnable is
                // never posted.
                return false;
            }

            @Override
            public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The frame-time sum runs on a new thread, and the Runnable then reaches the
                // caller's Handler thread after the computed delay.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 播放一遍 GIF 的总时长，读取失败时为 0
                        int duration = 0;
                        try {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            // Limits playback to a single loop, so the animation runs through its
                            // frames once.
                            gifDrawable.setLoopCount(1);
                            Drawable.ConstantState cs = gifDrawable.getConstantState();
                            // frameLoader and gifDecoder are private fields inside Glide's GIF
                            // state, read by name. If either lookup fails or the drawable is not a
                            // GifDrawable, the catch leaves duration at 0 and the Runnable runs
                            // with no delay. Example: three frames of 100 ms each give 300 ms.
                            Object gifState = cs == null ? null : getValue(cs, "frameLoader");
                            Object gifDecoder = gifState == null ? null : getValue(gifState, "gifDecoder");
                            if (gifDecoder instanceof GifDecoder) {
                                for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                                    duration += ((GifDecoder) gifDecoder).getDelay(i);
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        handler.postDelayed(runnable, duration);
                    }
                }).start();
                // Returning false lets Glide still put the drawable into the ImageView.
                return false;
            }
        }).into(imageView);
    }

    /**
     * Looks the field up on the object's class and then on each superclass in turn, stopping
     * before Object, and makes it accessible. Returns null for a null object, an empty name, or a
     * field found nowhere in that chain.
     */
    public static Object getValue(Object object, String name) throws Exception {
        if (object == null) {
            return null;
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Class cls = object.getClass();
        while (cls != Object.class) {
            try {
                Field f = cls.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(object);
            } catch (Exception ignored) {
                // Any failure, including a missing field or a failed read, moves the search on to
                // the superclass.
                cls = cls.getSuperclass();
            }
        }
        return null;
    }
}
