package com.mimefen.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 通用工具
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /**
     * @param trim 为 true 时只含空白也算空
     */
    public static boolean isEmpty(String s, boolean trim) {
        return s == null || (trim ? s.trim() : s).length() == 0;
    }

    /**
     * 价格去掉末尾多余的 0 (12.50 → 12.5, 12.00 → 12)
     */
    public static String handlePriceValue(String price) {
        return toDecimal(price).stripTrailingZeros().toPlainString();
    }

    /**
     * 价格保留 digits 位小数 (四舍五入)
     */
    public static String handlePriceValue(String price, int digits) {
        return toDecimal(price).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String price) {
        return new BigDecimal(isEmpty(price, true) ? "0" : price.trim());
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 读取 application 的 meta-data, 没有时返回 ""
     */
    public static String getApplicationMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 图片铺满屏幕宽度 (fullWidth 为 false 时左右各留 10dp) 所需的缩放比例
     */
    public static float getInitImageScale(Context context, Bitmap bitmap, boolean fullWidth) {
        int width = context.getResources().getDisplayMetrics().widthPixels - (fullWidth ? 0 : dip2px(context, 20));
        return (float) width / bitmap.getWidth();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean checWeixinInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 权限的中文名称, 用 "、" 连接
     */
    public static String getPermission(List<String> permissions) {
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.CAMERA:
                    names.add("相机");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    names.add("麦克风");
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    names.add("定位");
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                    names.add("电话");
                    break;
                case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                    names.add("安装应用");
                    break;
                default:
                    names.add("存储");
                    break;
            }
        }
        return TextUtils.join("、", names);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * 秒数转为 时:分:秒 (小时不满 24 也照写, 如 01:05:09)
     */
    public static String getTime(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static boolean isPad(Activity activity) {
        return (activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 设置当前窗口亮度 (0-255)
     */
    public static void setScreenLight(Activity activity, int brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 255f;
        window.setAttributes(lp);
    }
}
