/*
 * Shows a bottom popup with three publish choices, built from an inflated layout whose views
 * ButterKnife binds and whose clicks go to onViewClicked. The constructor does all the setup and
 * measures the content once, caching its size so that showUp can place the popup centred above a
 * view. showAsDropDown instead stretches the popup to fill the screen below its anchor.
 */
package com.mimefen.wmj.ui.widget.popup;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimefen.wmj.R;

public class BottomMainPublishPopupWindow extends PopupWindow  {

    @BindView(R.id.layoutPublishDemand)
    LinearLayout mLayoutPublishDemand;
    @BindView(R.id.layoutPublishSeeding)
    LinearLayout mLayoutPublishSeeding;
    @BindView(R.id.layoutPublishOrder)
    LinearLayout mLayoutPublishOrder;
    @BindView(R.id.tvEnd)
    TextView mTvEnd;

    /**
     * Measured content size from initView. showUp uses these values to compute where to place the
     * popup.
     */
    private int popupWidth;
    private int popupHeight;
    private AppCompatActivity mContext;

    public BottomMainPublishPopupWindow(AppCompatActivity mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_main_publish, null);
        // Binding must come before any use of the annotated fields. It also attaches the click
        // listeners that call onViewClicked.
        ButterKnife.bind(this, mView);
        setContentView(mView);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup gets a transparent background, and together with outside-touchable and
        // focusable this lets a touch outside the popup dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setAnimationStyle(android.R.style.Animation);
        //获得弹窗的宽、高。
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //测量布局的尺寸
        popupHeight = mView.getMeasuredHeight();
        //获得弹窗的宽度值
        popupWidth = mView.getMeasuredWidth();

    }


    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height is set to the space between the anchor's visible bottom and the
        // bottom of the screen. For example, a 1920 px screen and an anchor ending at 300 px give
        // a height of 1620.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * @param view 上一个视图
     */
    public void showUp(View view) {
        // Centres the popup horizontally on the view and puts its bottom edge at the view's top.
        // For example, a view at x=100 with width 200 and a 400 px wide popup gives x=0 and y =
        // view top minus popupHeight.
        int[] v = new int[2];
        //获得这个视图的坐标,存储在一个数组内（数组中存储了该View的x、y坐标）
        view.getLocationOnScreen(v);
        Log.e("this", "v.getWidth()~" + view.getWidth());
        //相对于传进来的view
        showAtLocation(view, Gravity.NO_GRAVITY, v[0] + view.getWidth() / 2 - popupWidth / 2, v[1] - popupHeight);
    }


    @OnClick({R.id.layoutPublishDemand, R.id.layoutPublishSeeding, R.id.layoutPublishOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutPublishDemand:
                break;
            case R.id.layoutPublishSeeding:
                break;
            case R.id.layoutPublishOrder:
                break;
        }
    }
}
