/*
 * Requests Android runtime permissions through the XXPermissions library for one stored Context
 * and passes the results to a caller-supplied callback. It also keeps named permission groups as
 * public static arrays for callers to pass into requestPermission. A request goes from
 * requestPermission through XXPermissions.with(mContext) to an anonymous OnPermissionCallback,
 * which forwards grants and ordinary denials to mUtilsCallback. A denial flagged as permanent
 * opens the settings page instead and skips the callback. hasPermissions only reads the current
 * grant state.
 */
package com.mimefen.common.utils.permission;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class RxPermissionUtils {

   

    // 共享 保存文件读写权限
     public static final String[] savePermissions = {
            Permission.MANAGE_EXTERNAL_STORAGE,

    };

    /**
     * Holds the same single permission as picturePermissions13; nothing in this class picks a
     * group by SDK level, so callers choose which array to pass.
     */
    public static final String[] readMediaPermissions = {
            Permission.READ_MEDIA_IMAGES,

    };
    /**
     * 版本升级申请完整权限 sdk <= 32
     */
    public static final String[] versionUpdatePermissionsMaxSdk32 = {
            Permission.MANAGE_EXTERNAL_STORAGE,
            Permission.REQUEST_INSTALL_PACKAGES
    };
    /**
     * 版本升级申请完整权限 sdk >= 33
     */
    public static final String[] versionUpdatePermissionsMinSdk33 = {
            Permission.READ_MEDIA_IMAGES,
            Permission.REQUEST_INSTALL_PACKAGES
    };
    // 读取和写入外部存储的权限
    public static final String[] picturePermissions = {Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE
    };

    // 摄像头权限
    public static final String[] cameraPermissions = {
            Permission.CAMERA
    };

    // 读取媒体图片的权限
    public static final String[] picturePermissions13 = {Permission.READ_MEDIA_IMAGES,
    };

    // 管理媒体文件的权限
    public static final String[] managePicturePermissions13 = {Permission.MANAGE_MEDIA,
    };

    // 摄像头权限
    public static final String[] cameraPermissions13 = {
            Permission.CAMERA
    };
    // 录音、存储读取、摄像头
    public static final String[] recordPermissions = {Permission.RECORD_AUDIO, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA};
    // 位置权限
    public static final String[] locationPerssions = {Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};

    // 版本更新所需权限
    public static final String[] versionUpdatePermissions = {Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};

    // 旧版存储读写
    public static final String[] oldSavePermissions = {Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE};

    //安装升级包
    public static final String[] installPermissions = {Permission.REQUEST_INSTALL_PACKAGES};

    /**
     * Shared by requestPermission, its denial handler and hasPermissions; both constructors store
     * the passed object unchanged.
     */
    private Context mContext;
    private RxPermissionUtilsCallback mUtilsCallback;

    /**
     * An AppCompatActivity is also a Context, so this behaves like the Context constructor; with a
     * null callback, grants and ordinary denials are dropped.
     */
    public RxPermissionUtils(AppCompatActivity context, RxPermissionUtilsCallback callback) {
        this.mContext = context;
        this.mUtilsCallback = callback;
    }

    public RxPermissionUtils(Context context, RxPermissionUtilsCallback callback) {
        this.mContext = context;
        this.mUtilsCallback = callback;
    }

    /**
     * 申请权限
     *
     * @param permissions
     */
    public void requestPermission(String... permissions) {

        // The request is asynchronous: this method returns before the user answers, and results
        // arrive later through the callback below.
        XXPermissions.with(mContext)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (mUtilsCallback != null) {
                            mUtilsCallback.onGranted(permissions, all);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true, mUtilsCallback.onDenied is not called, so the caller
                        // hears nothing of this denial from here.
                        if (never) {
                            // 拒绝掉权限后，引导用户去设置手动开启权限
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            if (mUtilsCallback != null) {
                                mUtilsCallback.onDenied(permissions);
                            }
                        }
                    }
                });

    }

    /**
     * 判断是否权限已授权
     *
     * @param permissions
     * @return
     */
    public boolean hasPermissions(String... permissions) {
        // Answers from the current grant state for mContext, without showing a request or calling
        // mUtilsCallback.
        return XXPermissions.isGranted(mContext, permissions);
    }

    /*************************
     * Interface
     ****************************/

    public interface RxPermissionUtilsCallback {
        /**
         * 同意结果
         *
         * @param permissions
         * @param all 如果为true表示全部授权，否则是部分授权
         */
        void onGranted(List<String> permissions, boolean all);

        /**
         * 拒绝结果
         *
         * @param permissions
         */
        void onDenied(List<String> permissions);

        void onComeback();
    }

}
