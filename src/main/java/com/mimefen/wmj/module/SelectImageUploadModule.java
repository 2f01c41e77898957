/*
 * Lets a screen take a photo with the camera or pick one from the system gallery, then hands the
 * compressed result files to a listener or turns them into a Base64 string; it also saves a remote
 * image to local storage and reports upload outcomes. selectOrTakePhoto stores the activity and
 * root layout that every later callback reads, and checkPermissionRequest sends opeType 1 to
 * goTakePhoto and 2 to goPickPhoto. While the picker's permission prompt is up, a tagged
 * explanation banner sits in the root layout, and it is removed on dismiss. uploadResultByAliOSS
 * and saveImageToPhotosAlbum show their toasts through the stored activity, so selectOrTakePhoto
 * must have run before either is called.
 */
package com.mimefen.wmj.module;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.utils.permission.RxPermissionUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.utils.PhotoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class SelectImageUploadModule {
    /**
     * Set on each selectOrTakePhoto call and read by every later picker, save and upload callback,
     * including those of earlier calls that are still pending.
     */
    private Activity activity;
    /**
     * Host for the explanation banner; it may be null, in which case removePermissionDescription
     * does nothing.
     */
    private ViewGroup rootLayout;
    /**
     * Marks the banner view so that findViewWithTag can find it again for removal; a lookup
     * returns only the first tagged view.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    public final static String FUNC_NAME_UPLOAD_HEADER_IMAGE = "changeHeaderImage";//用户修改头像

    //意见反馈上传图片
    public final static String FUNC_NAME_UPLOAD_FEEDBACK_BACK_IMAGE = "feedbackUploadImage";

    /**
     * Receives results for the header and feedback function names; when it is null, those results
     * are dropped.
     */
    private OnSelectImageUploadModuleListener listener;

    /**
     * opeType 1 opens the camera and 2 the gallery; any other value reaches no case in
     * handlePermissionRequestResult, so nothing opens. funcName is replaced by "" whenever
     * CommonUtil.isEmpty reports it empty, and it is then carried into the callbacks to choose the
     * banner text and where the result goes.
     */
    public void selectOrTakePhoto(Activity context, ViewGroup rootLayout, String funcName, int opeType) {
        this.activity = context;
        this.rootLayout = rootLayout;
        checkPermissionRequest(context, CommonUtil.isEmpty(funcName, false) ? "" : funcName, opeType);
    }

    private void checkPermissionRequest(Activity activity, String funcName, int opeType) {
        // The camera or picture list is picked by opeType, and on API 33 and above it is replaced
        // by the matching "13" list.
        String[] permsList = (opeType == 1 ? RxPermissionUtils.cameraPermissions : RxPermissionUtils.picturePermissions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permsList = (opeType == 2 ? RxPermissionUtils.cameraPermissions13 : RxPermissionUtils.picturePermissions13);
        }
        //检查权限
        if (rootLayout != null && rootLayout.findViewWithTag(TAG_EXPLAIN_VIEW) != null) {
            removePermissionDescription(rootLayout);
        }
        // Both outcomes go on to the picker, so its own permission flow is what asks for anything
        // missing and drives the banner callbacks.
        if (SimpleXPermissionUtil.hasPermissions(activity, permsList)) {
            handlePermissionRequestResult(funcName, opeType);
        } else {
            handlePermissionRequestResult(funcName, opeType);
        }
    }

    private void handlePermissionRequestResult(String funcName, int opeType) {
        switch (opeType) {
            case 1:
                goTakePhoto(funcName, opeType);
                break;
            case 2:
                try {
                    goPickPhoto(funcName, opeType);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.longToast(activity.getResources().getString(R.string.open_album_fail));
                } catch (Exception e) {
                    ToastUtils.longToast(activity.getResources().getString(R.string.select_picture_fail));
                }
                break;
        }
    }

    /**
     * The title is the camera request for opeType 1 and the storage request otherwise. The text
     * comes from the funcName and opeType pair, and an unknown name leaves it empty. For example,
     * funcName "feedback" gives the same text for both opeTypes, while the header and feedback
     * constants and "houseImageRecognition" give one text per opeType.
     */
    private void addPermissionDescription(String funcName, int opeType, ViewGroup rootLayout) {
        //弹窗标题
        String dialogTitle = opeType == 1 ? activity.getResources().getString(R.string.camera_permission_request) : activity.getResources().getString(R.string.external_permission_request);
        //弹窗提示文案
        String dialogContent = "";
        switch (funcName) {
            case FUNC_NAME_UPLOAD_HEADER_IMAGE://用户修改头像
                if (opeType == 1) {//拍摄
                    dialogContent = activity.getResources().getString(R.string.permission_request_take_photo_change_header_hint);
                } else if (opeType == 2) {//相册选图
                    dialogContent = activity.getResources().getString(R.string.permission_request_pick_photo_change_header_hint);
                }
                break;
            case FUNC_NAME_UPLOAD_FEEDBACK_BACK_IMAGE://反馈选图
                if (opeType == 1) {
                    dialogContent = activity.getResources().getString(R.string.permission_request_take_photo_feedback_hint);
                } else if (opeType == 2) {
                    dialogContent = activity.getResources().getString(R.string.permission_request_pick_photo_feedback_hint);
                }
                break;
            case "feedback"://意见反馈上拍照
                dialogContent = activity.getResources().getString(R.string.permission_request_feedback_hint);
                break;
            case "findTargetFurniture":
                dialogContent = activity.getResources().getString(R.string.permission_request_take_photo_scan_hint);
                break;
            case "houseImageRecognition":
                if (opeType == 1) {
                    dialogContent = activity.getResources().getString(R.string.permission_request_take_photo_house_image_hint);
                } else if (opeType == 2) {
                    dialogContent = activity.getResources().getString(R.string.permission_request_pick_photo_house_image_hint);
                }
                break;
            default:
                break;
        }
        boolean isPad = CommonUtil.isPad(activity);
        // Inflated with no parent, so the LayoutParams passed to addView below decide its size.
        // The tag lets removePermissionDescription find the view later.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.tm_activity_permission_explain_phone_layout, null);
        contentView.setTag(TAG_EXPLAIN_VIEW);
        AppCompatTextView titleView = contentView.findViewById(R.id.tm_activity_permission_explain_title_view);
        AppCompatTextView contentTextView = contentView.findViewById(R.id.tm_activity_permission_explain_content_view);
        titleView.setText(dialogTitle);
        contentTextView.setText(dialogContent);
        // Tablets get a 24dp top margin and 225dp side margins, which narrows the banner; phones
        // get a full-width banner.
        if (isPad) {
            RelativeLayout.LayoutParams contentViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentViewParams.topMargin = (int) activity.getResources().getDimension(R.dimen.dp_24);
            contentViewParams.leftMargin = (int) activity.getResources().getDimension(R.dimen.dp_225);
            contentViewParams.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_225);
            rootLayout.addView(contentView, contentViewParams);
        } else {
            rootLayout.addView(contentView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Runs the library camera in portrait only. The shot is copied into the app sandbox,
     * compressed, and the result is sent to the listener or encoded.
     */
    private void goTakePhoto(String funcName, int opeType) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .isCameraAroundState(false)
                .isCameraForegroundService(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            // Reports the sandbox copy's path under the original path as key, so
                            // the library can match the two.
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban skips files under 100 KB. On success, each source is mapped to the
                        // compressed file's absolute path.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // A null value tells the library that this source has no
                                    // compressed version.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                    @Override
                    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                        // Called while the library's permission prompt is showing; onDismiss below
                        // takes the banner away again.
                        addPermissionDescription(funcName, opeType, rootLayout);
                    }

                    @Override
                    public void onDismiss(Fragment fragment) {
                        removePermissionDescription(rootLayout);
                    }
                })

                .forResultActivity(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null result list is ignored, so the listener is not called.
                        if (result == null) {
                            return;
                        }
                        List<File> selectImageFileList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            // Each selected entry is resolved to a file path through PhotoUtils
                            // and wrapped in a File, in selection order.
                            String realPath = PhotoUtils.getSelectResourceRealPath(result.get(i));
                            selectImageFileList.add(new File(realPath));
                        }
                        // The two upload names go to the listener, and every other name is
                        // Base64-encoded by handleSelectedImage.
                        if (FUNC_NAME_UPLOAD_HEADER_IMAGE.equals(funcName)) {//修改头像
                            goUploadUserHeader(funcName, selectImageFileList);
                        } else if (FUNC_NAME_UPLOAD_FEEDBACK_BACK_IMAGE.equals(funcName)) {//意见反馈图片
                            goUploadFeedbackImage(funcName, selectImageFileList);
                        } else {
                            handleSelectedImage(selectImageFileList);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Does nothing for a null or empty list, so the listener only ever gets at least one file.
     */
    private void goUploadUserHeader(String funcName, List<File> selectImageFileList) {
        if (selectImageFileList == null || selectImageFileList.size() == 0) {
            return;
        }
        if (listener != null) {
            listener.selectImageResult(funcName, selectImageFileList);
        }
    }

    /**
     * Same guard as goUploadUserHeader; it is kept separate so the feedback path can differ while
     * still using the same listener call.
     */
    private void goUploadFeedbackImage(String funcName, List<File> selectImageFileList) {
        if (selectImageFileList == null || selectImageFileList.size() == 0) {
            return;
        }
        if (listener != null) {
            listener.selectImageResult(funcName, selectImageFileList);
        }
    }

    /**
     * Sets up SimpleCameraX with auto rotation, tap focus and pinch zoom, a recording timer, 25
     * fps video, a bit rate of 3 * 1024 * 1024 = 3,145,728, and the theme color for the capture
     * spinner. Previews are drawn with Glide. It starts with the given requestCode, so the result
     * comes back to the calling fragment.
     */
    class MeOnCameraInterceptListener implements OnCameraInterceptListener {
        @Override
        public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
            SimpleCameraX camera = SimpleCameraX.of();
            camera.isAutoRotation(true);
            camera.setCameraMode(cameraMode);
            camera.setVideoFrameRate(25);
            camera.setVideoBitRate(3 * 1024 * 1024);
            camera.isDisplayRecordChangeTime(true);
            camera.isManualFocusCameraPreview(true);
            camera.isZoomCameraPreview(true);
            camera.setCaptureLoadingColor(activity.getResources().getColor(R.color.color_E85138));
            camera.setImageEngine(new CameraImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).into(imageView);
                }
            });
            camera.start(fragment.requireActivity(), fragment, requestCode);
        }
    }


    /**
     * Always uses the pad layout and pad margins, whatever the isPad argument is. The title is the
     * storage request, unless funcName is "houseImageRecognition" and the first requested
     * permission is the camera one. That branch reads permissionArray[0], so it needs a non-empty
     * array.
     */
    private void addPermissionDescription(boolean isPad, ViewGroup rootLayout, String[] permissionArray, String funcName, int opeType) {
        //弹窗标题
        String dialogTitle = activity.getResources().getString(R.string.external_permission_request);
        //弹窗提示文案
        String dialogContent = "";
        switch (funcName) {
            case "feedback":
                dialogContent = activity.getResources().getString(R.string.permission_request_feedback_hint);
                break;
            case "findTargetFurniture":
                dialogContent = activity.getResources().getString(R.string.permission_request_take_photo_scan_hint);
                break;
            case "houseImageRecognition":
                if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                    dialogTitle = activity.getResources().getString(R.string.camera_permission_request);
                    dialogContent = activity.getResources().getString(R.string.permission_request_take_photo_house_image_hint);
                } else {
                    if (opeType == 2) {
                        dialogContent = activity.getResources().getString(R.string.permission_request_pick_photo_house_image_hint);
                    }
                }
                break;
            default:
                break;
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.tm_activity_permission_explain_pad_layout, null);
        contentView.setTag(TAG_EXPLAIN_VIEW);
        AppCompatTextView titleView = contentView.findViewById(R.id.tm_activity_permission_explain_title_view);
        AppCompatTextView contentTextView = contentView.findViewById(R.id.tm_activity_permission_explain_content_view);
        titleView.setText(dialogTitle);
        contentTextView.setText(dialogContent);

        RelativeLayout.LayoutParams contentViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentViewParams.topMargin = (int) activity.getResources().getDimension(R.dimen.dp_24);
        contentViewParams.leftMargin = (int) activity.getResources().getDimension(R.dimen.dp_225);
        contentViewParams.rightMargin = (int) activity.getResources().getDimension(R.dimen.dp_225);
        rootLayout.addView(contentView, contentViewParams);
    }

    /**
     * Removes at most one tagged banner per call.
     */
    private void removePermissionDescription(ViewGroup rootLayout) {
        if (rootLayout != null) {
            rootLayout.removeView(rootLayout.findViewWithTag(TAG_EXPLAIN_VIEW));
        }
    }

    /**
     * Opens the system gallery for a single image, with Luban compression. Unlike the camera path,
     * it does no sandbox copy and no null check on the result list.
     */
    private void goPickPhoto(String funcName, int opeType) {
        PictureSelector.create(activity)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)//单选
                .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                    @Override
                    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                        addPermissionDescription(funcName, opeType, rootLayout);
                    }

                    @Override
                    public void onDismiss(Fragment fragment) {
                        removePermissionDescription(rootLayout);
                    }
                })
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })

                .forSystemResultActivity(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<File> selectImageFileList = new ArrayList<>();
                        // A cancelled pick goes to onCancel instead, so here the list is expected
                        // to be non-null.
                        for (int i = 0; i < result.size(); i++) {
                            String realPath = PhotoUtils.getSelectResourceRealPath(result.get(i));
                            selectImageFileList.add(new File(realPath));
                        }
                        if (FUNC_NAME_UPLOAD_HEADER_IMAGE.equals(funcName)) {//修改头像
                            goUploadUserHeader(funcName, selectImageFileList);
                        } else if (FUNC_NAME_UPLOAD_FEEDBACK_BACK_IMAGE.equals(funcName)) {//意见反馈图片
                            goUploadFeedbackImage(funcName, selectImageFileList);
                        } else {
                            handleSelectedImage(selectImageFileList);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (FUNC_NAME_UPLOAD_HEADER_IMAGE.equals(funcName)) {//修改头像

                        } else if (FUNC_NAME_UPLOAD_FEEDBACK_BACK_IMAGE.equals(funcName)) {//意见反馈图片

                        } else {

                        }
                    }

                });
    }

    /**
     * Returns at once when CommonUtil.isEmpty reports the URL empty. Otherwise Glide decodes the
     * image as a bitmap, using its disk and memory caches, and onResourceReady writes it as a PNG
     * named by the current millisecond, then lets the media scanner know. A failed load shows no
     * toast, because onLoadFailed is not overridden.
     */
    public void saveImageToPhotosAlbum(Context context, String imageUrl) {
        if (CommonUtil.isEmpty(imageUrl, false)) {
            return;
        }
        try {
            RequestOptions cacheOptions = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).asBitmap().load(imageUrl).apply(cacheOptions)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            File bitmapPath = getDownloadCachePath(context);
                            // When external storage is not mounted, the file goes into the app's
                            // private files directory instead.
                            if (bitmapPath == null) {
                                bitmapPath = context.getFilesDir();
                            }
                            File file = new File(bitmapPath, System.currentTimeMillis() + ".png");
                            try {
                                // If compress or close throws, the stream is still closed and the
                                // failure toast is shown.
                                FileOutputStream fos = new FileOutputStream(file);
                                try {
                                    // PNG is lossless, so the quality value of 100 has no effect
                                    // on the output.
                                    resource.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                    fos.flush();
                                } finally {
                                    fos.close();
                                }
                                // The success toast is reached only after the stream has been
                                // written and closed without an exception.
                                notifyMediaUpload(context, file.getPath());
                                ToastUtils.longToast(activity.getResources().getString(R.string.picture_save_to_album_success));
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.longToast(activity.getResources().getString(R.string.picture_save_to_album_fail));
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.longToast(activity.getResources().getString(R.string.picture_save_to_album_fail));
        }
    }

    /**
     * Builds a folder named after the app under the public Downloads directory, ending in
     * "/files", and creates it when it is missing. Returns null when the storage state is anything
     * other than mounted.
     */
    private static File getDownloadCachePath(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //获取外置存储的Download目录
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            //创建App存储目录
            File cacheFiles = new File(path + File.separator + context.getResources().getString(R.string.app_name) + "/files");
            if (!cacheFiles.exists()) {
                cacheFiles.mkdirs();
            }
            return cacheFiles;
        }
        return null;
    }

    /**
     * Asks the media scanner to index the new file in two ways: a direct scanFile call, then a
     * scan broadcast with a file Uri.
     */
    private static void notifyMediaUpload(Context context, String path) {
        // The static scan connects, scans and disconnects on its own.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Joins the readable files as "size_base64" entries separated by "&". For example, files of 3
     * and 5 bytes give "3_<b64>&5_<b64>". Base64.DEFAULT adds line breaks, so each encoded part
     * ends with a newline. A null or empty list gives "", and null files or unreadable files add
     * no entry.
     */
    private static String handleSelectedImage(List<File> fileList) {
        if (fileList == null || fileList.size() == 0) {
            return "";
        }
        StringBuilder resultStringBuilder = new StringBuilder();
        for (int i = 0; i < fileList.size(); i++) {
            File fileItem = fileList.get(i);
            if (fileItem != null) {
                byte[] data = readFileContent(fileItem);
                if (data != null) {
                    String base64Data = Base64.encodeToString(data, Base64.DEFAULT);
                    resultStringBuilder.append(fileItem.length() + "_" + base64Data);
                    if (i < fileList.size() - 1) {
                        resultStringBuilder.append("&");
                    }
                }
            }
        }
        return resultStringBuilder.toString();
    }

    /**
     * The buffer is sized from file.length() cast to int and filled by a single read. An
     * IOException gives null, and the stream is closed in every case.
     */
    private static byte[] readFileContent(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputStream.read(buffer);
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * The listener is fixed here and receives the results for the header and feedback function
     * names.
     */
    public SelectImageUploadModule(OnSelectImageUploadModuleListener callbackListener) {
        this.listener = callbackListener;
    }

    /**
     * Gets the funcName that started the request and the non-empty list of chosen files.
     */
    public interface OnSelectImageUploadModuleListener {
        void selectImageResult(String funcName, List<File> selectImageFileList);
    }

    /**
     * On success with a non-null URL list, it posts BaseEvent code 22 with the URLs as a JSON
     * array string, for example ["a","b"], and the absolute paths of uploadFileList in the same
     * order. On failure, it shows the upload-fail toast through the activity stored by
     * selectOrTakePhoto.
     */
    public void uploadResultByAliOSS(List<File> uploadFileList, List<String> allFileUrl, boolean isUploadResultFlag) {
        if (isUploadResultFlag) {
            if (allFileUrl == null) {
                return;
            }
            //返回给调用
            String urlListString = JSONObject.toJSONString(allFileUrl);
            List<String> pathList = new ArrayList<>();
            for (int i = 0; i < uploadFileList.size(); i++) {
                File item = uploadFileList.get(i);
                pathList.add(item.getAbsolutePath());
            }

            EventBus.getDefault().post(new BaseEvent<>(22, "EVENT_CODE_V2_FEEDBACK_UPLOAD_IMAGE_GET_RESULT", urlListString, pathList));
        } else {
            ToastUtils.longToast(activity.getResources().getString(R.string.upload_fail));
        }
    }
}
