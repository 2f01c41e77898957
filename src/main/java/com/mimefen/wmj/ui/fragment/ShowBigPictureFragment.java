/*
 * Shows one picture, passed as a path or URL in the arguments, in a zoomable
 * SubsamplingScaleImageView, and calls BigPictureListener.closeDialog when the picture is tapped.
 * initData has Glide download the source to a local file. Files of 2 MB or more, counted in whole
 * mebibytes, have their EXIF rotation read and are compressed with Luban on an IO thread before
 * display; smaller files are displayed as they are. loadElseTypeImg is the one display path. It
 * rotates a decoded bitmap when a rotation is known and otherwise hands the file itself to the
 * view. In both cases getInitImageScale sets the starting zoom.
 */
package com.mimefen.wmj.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.utils.ScreenUtils;
import com.mimefen.common.utils.file.FileSizeUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.Luban;

public class ShowBigPictureFragment extends BaseMvpFragment {

    @BindView(R.id.ivPicture)
    SubsamplingScaleImageView mIvPicture;

    /**
     * Set by the host and may stay null, in which case taps do nothing.
     */
    private BigPictureListener bigPictureListener;


    /**
     * Stores the path under "picturePath", the key initData reads back.
     */
    public static ShowBigPictureFragment newInstance(String picturePath) {
        ShowBigPictureFragment bigPictureFragment = new ShowBigPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("picturePath", picturePath);
        bigPictureFragment.setArguments(bundle);
        return bigPictureFragment;
    }

    @Override
    protected void initView(View view) {
        mIvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bigPictureListener != null) {
                    bigPictureListener.closeDialog();
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because this fragment makes no MVP requests.
        return null;
    }

    @Override
    public void initData() {
        String picturePath = (String)getArguments().get("picturePath");
            // downloadOnly hands back a local File even for a remote URL, so everything after this
            // works on a file path.
            Glide.with(this).load(picturePath)
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(final File resource, Transition<? super File> transition) {
                            long fileSize = resource.length();
                            // Whole mebibytes by integer division. 1,900,000 bytes gives 1 and
                            // skips compression; 3,500,000 bytes gives 3 and is compressed.
                            int fileMb = (int) ((fileSize / 1024) /1024);
                            if(fileMb > 1){
                                int degree = 0;
                                // Read from the downloaded file before compression and passed
                                // along. loadElseTypeImg prefers a positive passed degree over the
                                // EXIF of the file it finally shows.
                                degree = readPictureDegree(resource.getPath());
                                PhotoResult(resource, degree > 0 ? degree : 0);
                            }else {
                                // Degree 0 here, so only this file's own EXIF decides any
                                // rotation.
                                loadElseTypeImg(resource, 0);
                            }
                        }
                    });
    }

    /**
     * Maps the EXIF orientation tag to a rotation angle: 6 gives 90, 3 gives 180 and 8 gives 270.
     * Any other value, or an IOException while reading, gives 0.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case 6:
                    degree = 90;
                    break;
                case 3:
                    degree = 180;
                    break;
                case 8:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    private void PhotoResult(final File file,final int degree)  {

        Log.d("luban压缩前大小>>>", FileSizeUtil.getAutoFileOrFilesSize(file.getPath()));
        // The first observeOn(Schedulers.io()) runs the map step, and so Luban's file work, on an
        // IO thread. The later observeOn moves the subscriber back to the main thread, where the
        // view may be touched.
        io.reactivex.rxjava3.core.Observable
                .just(file)
                .observeOn(Schedulers.io())
                .map(new io.reactivex.rxjava3.functions.Function<File, List<File>>() {
            @Override
            public List<File> apply(File file) throws Exception {
                // If Luban throws IOException, files stays null. RxJava 3 signals a null from map
                // as an error, so the error consumer below then shows the uncompressed file.
                List<File> files = null;
                try {
                    files = Luban.with(mContext).load(file).get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return files;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) throws Exception {
                // One file went in, so the first entry is the compressed copy.
                File file = files.get(0);
                Log.d("luban", file.getAbsolutePath());
                Log.d("luban压缩后大小>>>", FileSizeUtil.getAutoFileOrFilesSize(file.getPath()));
                loadElseTypeImg(file, degree);
            }
        }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Falls back to the original downloaded file with the same rotation.
                loadElseTypeImg(file, degree);
            }
        });
    }

    /**
     * With a positive degree, given or read from EXIF, the decoded bitmap is rotated and shown from memory; otherwise the
     * file is shown directly and decoded only to measure it for the scale.
     */
    private void loadElseTypeImg(File file, int degree) {
        // Holds the EXIF angle of the file actually being shown.
        int[] orientation={readPictureDegree(file.getPath())};
        if (degree > 0 || orientation[0] > 0) {
            // A positive passed degree wins over the file's own EXIF. For example, degree 90 with
            // EXIF 180 rotates by 90.
            orientation[0]=degree > 0 ? degree : orientation[0];
            Bitmap photoBitmap = BitmapFactory.decodeFile(file.getPath());
            //获取旋转后图片
            Bitmap previewBitmap = rotaingImageView(orientation[0], photoBitmap);
            ImageSource imageSource = ImageSource.bitmap(previewBitmap);
            // The view binding's unbind sets mIvPicture to null, so a download or compression
            // callback that arrives after the view is gone stops here.
            if (mIvPicture == null) {
                return;
            }
            // Scale is measured on the rotated bitmap. The state's orientation is 0 because the
            // rotation is already baked into the pixels.
            mIvPicture.setImage(imageSource,new ImageViewState(getInitImageScale(previewBitmap),new PointF(0,0),0));
        }else {
            ImageSource imageSource = ImageSource.uri(file.getPath());
            // Decoded only to get the width and height for the initial scale; the view loads the
            // image itself from the uri.
            Bitmap photoBitmap = BitmapFactory.decodeFile(file.getPath());
            // 设置APP加载原图
            if (mIvPicture == null) {
                return;
            }
            mIvPicture.setImage(imageSource,new ImageViewState(getInitImageScale(photoBitmap),new PointF(0,0),0));
        }
    }

    /**
     * 获取图片适合屏幕的缩放倍数
     */
    public float getInitImageScale(Bitmap b) {
        int re;
        //屏幕分辨率
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        //图片分辨率
        int imageWidth = b.getWidth();
        int imageHeight = b.getHeight();
        /**
         * 设置缩放倍数
         * 情况1：图片宽高都大于屏幕  按屏幕宽度缩放
         * 情况2：图片宽高都小于屏幕  按屏幕宽度缩放
         * 情况3：图片只有一边超出屏幕  按屏幕宽度缩放
         * 其他情况不缩放
         */
        if(imageWidth > screenWidth && imageHeight > screenHeight){
            //情况1
            re = screenWidth;
            // Every scaling branch returns screenWidth / imageWidth. On a 1080x1920 screen, a
            // 4320x3240 image gives 1080/4320 = 0.25, and a 540x800 image falls to the next branch
            // and gives 2.0.
            return re/(float)imageWidth;
        }else if(imageWidth < screenWidth && imageHeight < screenHeight){
            //情况2
            re = screenWidth;
            return re/(float)imageWidth;
        }else if(imageWidth <= screenWidth && imageHeight > screenHeight){
            //情况3
            re = screenWidth;
            return re/(float)imageWidth;
        }else if(imageWidth > screenWidth && imageHeight <= screenHeight){
            //情况3
            re = screenWidth;
            return re/(float)imageWidth;
        }
        // Reached only when the width equals the screen width and the height is not above the
        // screen height, or when the width is below the screen width and the height equals it. For
        // example, a 1080x1000 image on a 1080x1920 screen stays at 1.
        return 1;
    }

    // 旋转图片
    public static Bitmap rotaingImageView(int angle, Bitmap oritenBmp) {
        Bitmap targetBmp = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Returns a new bitmap whose dimensions follow the rotation, so 4000x3000 rotated by 90
        // becomes 3000x4000. Filtering is on for smoother resampling.
        targetBmp = Bitmap.createBitmap(oritenBmp, 0, 0, oritenBmp.getWidth(), oritenBmp.getHeight(),matrix, true);
        return targetBmp;
    }


    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.adapter_show_big_picture_list;
    }

    @Override
    public void pausePlay() {

    }

    /**
     * Implemented by the host so that tapping the picture can close it.
     */
    public interface BigPictureListener {
        void closeDialog();
    }

    public void setBigPictureListener(BigPictureListener bigPictureListener) {
        this.bigPictureListener = bigPictureListener;
    }
}
