/*
 * Runs the clear-cache flow for one activity. clearCache asks for confirmation, and the confirm
 * button clears the cache with DataCleanMeneger while a loading tip is shown. A success tip then
 * appears and the owner's ModuleSettingCallback.cleanCache is called. All delayed steps go through
 * one Handler bound to the main looper, which getHandler exposes, and cancelling only closes the
 * confirmation dialog.
 */
package com.mimefen.wmj.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.wmj.R;
import com.mimefen.wmj.ui.widget.dialog.ConfirmDialog;

public class ModuleSetting {
    private AppCompatActivity mContext;
    /**
     * Bound to the main looper, so the delayed dialog dismissals and the callback run on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ModuleSetting.ModuleSettingCallback mCallback;

    /**
     * Called after the cache has been cleared and the success tip has been shown.
     */
    public interface ModuleSettingCallback {
        /**
         * 清除缓存
         */
        void cleanCache();

    }

    public ModuleSetting(AppCompatActivity mContext, ModuleSettingCallback mCallback) {
        this.mContext = mContext;
        this.mCallback = mCallback;
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        ConfirmDialog confirmDialog;
        confirmDialog = new ConfirmDialog();
        confirmDialog.showDialog(mContext.getSupportFragmentManager(), mContext.getResources().getString(R.string.clear_cache), mContext.getResources().getString(R.string.cancel), mContext.getResources().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buttons are told apart by view id; any id other than the two handled falls
                // through and does nothing.
                int id = v.getId();
                switch (id) {
                    //取消
                    case R.id.dialogCancel:
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                        }
                        break;
                    //确定
                    case R.id.dialogConfirm:
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                        }

                        //调用清除缓存
                        handleConfirmEvent();
                        break;
                }
            }
        });
    }

    //调用清除缓存
    private void handleConfirmEvent() {
        // The timestamp is taken before clearing so the loading tip stays up for a visible minimum
        // time.
        long currentStart = System.currentTimeMillis();
        QMUITipDialog mTipsDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipsDialog.show();
        mTipsDialog.setCanceledOnTouchOutside(false);

        // Runs synchronously on the calling thread and blocks it until clearing finishes.
        DataCleanMeneger.clearAllCache(mContext);

        // If clearing took over 2 s the tip closes at once; otherwise a further full 2000 ms is
        // waited rather than the remainder, e.g. 500 ms of clearing keeps the tip up about 2.5 s.
        if (System.currentTimeMillis() - currentStart > 2000) {
            mTipsDialog.dismiss();
            try {
                showClearCacheResultDialog(true);
                // Exceptions from the result tip or the callback are logged rather than thrown, so
                // a failing callback does not crash the flow.
                mCallback.cleanCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTipsDialog != null) mTipsDialog.dismiss();
                    try {
                        showClearCacheResultDialog(true);
                        mCallback.cleanCache();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000); //延迟时间2000   2秒   单位：毫秒
        }
    }

    private void showClearCacheResultDialog(boolean mTipsDialog) {
        QMUITipDialog successDialog;
        successDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(mContext.getResources().getString(R.string.clear_cache_success)).create();
        successDialog.show();
        successDialog.setCanceledOnTouchOutside(false);
        // The success tip closes itself after 1.5 s with no user action.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (successDialog != null) successDialog.dismiss();
            }
        }, 1500); //延迟时间1500   1.5秒   单位：毫秒
    }

    public Handler getHandler() {
        return handler;
    }
}
