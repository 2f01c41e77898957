/*
 * Base class for centred dialogs. onCreateView prepares the window (no title, cancel rules,
 * width), inflates the subclass layout, binds views and then runs initView and initData. onStart
 * sets the window background and dim each time the dialog starts. The settings are plain fields
 * read at those two points. setDialogCancelable must therefore be called before the view is
 * created, and setAlpha or setShowFillet before onStart, to affect the current showing.
 */
package com.mimefen.common.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mimefen.common.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 居中对话框基类 (底部弹出的同类见 SimpleBottomDialogFragment). 子类提供布局, 绑定 ButterKnife 后依次调用
 * initView、initData. 默认宽度为屏幕的 80%, 子类可在 getContentViewId 中改窗口参数.
 */
public abstract class SimpleDialogFragment extends DialogFragment {

    /**
     * Uses the runtime class, so each subclass gets its own name here.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * 只判断 0: 为 0 时去掉背后的遮罩
     */
    protected int alpha = 150;//透明度
    private boolean showFillet = true;//是否显示圆角背景
    public AppCompatActivity mContext;
    private Unbinder unbinder;
    private boolean cancelable = true;//dialog是否可取消

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        this.mContext = (AppCompatActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        if (showFillet) {
            window.setBackgroundDrawableResource(R.drawable.shape_white_radius10);
        } else {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (alpha == 0) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0;
            window.setAttributes(lp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Must come before the dialog gets its content, which DialogFragment sets after
        // onCreateView returns; requesting a window feature after that throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialogCancel();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080 px wide screen gives a width of 864 px; the height is left as the
        // window already has it.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        window.setAttributes(params);
        // Inflated with attachToRoot false, because DialogFragment places the returned view in the
        // dialog itself.
        View rootView = inflater.inflate(getContentViewId(savedInstanceState), container, false);
        // Binding comes before initView, so bound fields are ready there; the unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initData();
        return rootView;
    }

    /**
     * 不可取消时 (setDialogCancelable 或 setCancelable 设为 false), 点外部和返回键都不关闭
     */
    private void dialogCancel() {
        // Both flags must allow cancelling: setCancelable(true) combined with
        // setDialogCancelable(false) gives false.
        boolean canCancel = cancelable && isCancelable();
        getDialog().setCancelable(canCancel);
        getDialog().setCanceledOnTouchOutside(canCancel);
        if (!canCancel) {
            // Returning true for every back-key event consumes both the press and the release, so
            // back does nothing while other keys pass through.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    protected abstract int getContentViewId(Bundle savedInstanceState);

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null if onCreateView never ran, for example when the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 允许在状态保存后显示
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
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
}
