/*
 * Base class for dialogs that slide up from the bottom of the screen at full width. onCreateView
 * applies the cancel rules and window animation, inflates the subclass layout, binds it with
 * ButterKnife, then calls initView and initData in that order. onStart then sets the window
 * gravity, flags, background and dimming, so the setters only take effect if called before these
 * steps run. When a DialogTimeOverBack is set, onStart schedules an automatic dismiss after
 * timeOut, and every dismiss that goes through reports to that callback.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mimefen.wmj.R;

public abstract class SimpleBottomDialogFragment extends DialogFragment {

    /**
     * Tag passed by subclasses to show; it is the runtime class's simple name, not this base
     * class's.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Only the value 0 is read: it removes the dim behind the window, and any other value keeps
     * the default dim.
     */
    protected int alpha = 150;//透明度
    private boolean showFillet = true;//是否显示圆角背景
    protected int backgroundColor = 0;
    protected boolean close = false;//是否关闭
    protected View mRootView;
    public AppCompatActivity mContext;
    private Unbinder unbinder;
    protected DialogTimeOverBack dialogTimeOverBack;
    protected Handler handler;

    /**
     * Milliseconds before the auto-dismiss, used only when dialogTimeOverBack is set; 2000 closes
     * the dialog two seconds after onStart.
     */
    protected long timeOut = 2000;

    private boolean cancelable = true;//dialog是否可取消

    private FrameLayout mContentViewWithFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        this.mContext = (AppCompatActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Rect rect = new Rect();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//对话框的显示位置
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (showFillet) {
            dialogWindow.getDecorView().getWindowVisibleDisplayFrame(rect);
            dialogWindow.setBackgroundDrawableResource(R.drawable.shape_white_radius10);
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框布局参数
        if (alpha == 0) {
            lp.dimAmount = 0;
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//控件宽度
        dialogWindow.setAttributes(lp);
        // Without the rounded shape the window background becomes fully transparent, leaving only
        // the layout's own background.
        if (!showFillet)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (dialogTimeOverBack != null) {
            if (handler == null)
                handler = new Handler(Looper.getMainLooper());
            // Removing first keeps a repeated onStart, such as after returning to the app, from
            // queuing a second dismiss.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, timeOut);
        }
    }

    protected Runnable runnable = new Runnable() {
        @Override
        public void run() {
            SimpleBottomDialogFragment.this.dismiss();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requesting no title has to happen before the dialog gets its content, which is why it
        // runs first in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogCancel();
        mRootView = inflater.inflate(getContentViewId(savedInstanceState), container, false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.AnimationBottomToTopTwoAnim;
        getDialog().getWindow().setAttributes(params);
        // Binding must come before initView, since subclasses use the bound fields there.
        unbinder = ButterKnife.bind(SimpleBottomDialogFragment.this, mRootView);
        initView(mRootView);
        initData();
        return mRootView;
    }

    private void dialogCancel() {
        //设置为false后，点击外部、点击返回键都不可取消dialog
        getDialog().setCancelable(cancelable);
        getDialog().setCanceledOnTouchOutside(cancelable);
        if (!cancelable) {
            //不取消加拦截监听事件
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true for back consumes the key so it never reaches the dialog;
                    // every other key passes through.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
    }

    protected abstract int getContentViewId(Bundle savedInstanceState);

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (handler != null)
            handler.removeCallbacks(runnable);
        Log.e(TAG, "onDestroyView");
    }

    @Override
    public void dismiss() {
        // Dismiss is skipped when the activity is gone or finishing, and the callback then does
        // not fire either. When it does run, TimeOver fires for manual closes as well as the timed
        // one.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            super.dismiss();
            if (dialogTimeOverBack != null)
                dialogTimeOverBack.TimeOver();
        }
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDialogTimeOverBack(DialogTimeOverBack dialogTimeOverBack) {
        this.dialogTimeOverBack = dialogTimeOverBack;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transactionType = fragmentManager.beginTransaction();
        transactionType.add(this, tag);
        // commitAllowingStateLoss lets the dialog be added even after the activity's state is
        // saved, where a plain commit would throw; the dialog may then be lost when state is
        // restored.
        transactionType.commitAllowingStateLoss();
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setShowFillet(boolean showFillet) {
        this.showFillet = showFillet;
    }

    public interface DialogTimeOverBack {
        void TimeOver();
    }

    public Handler getHandler() {
        return handler;
    }
}
