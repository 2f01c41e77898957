/*
 * Bottom tab bar built on a QMUITabSegment2 linked to a ViewPager2. The constructors inflate the
 * layout and bind the segment. init then fills it with one icon-and-text tab per title and
 * attaches the pager. The refreshTabAtIndex overloads mark a tab with a plain red point or a
 * count, and setUserInputEnabled toggles swiping on the linked pager.
 */
package com.mimefen.wmj.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.mimefen.wmj.R;

public class MainQmuiMenuView extends RelativeLayout implements QMUIBasicTabSegment.OnTabSelectedListener {

    @BindView(R.id.main_qmui_menu_view)
    QMUITabSegment2 tabSegment;

    private LayoutInflater inflater;
    private ViewPager2 viewPager;


    public void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.main_qmui_menu_view_layout, null);
        view.setBackgroundColor(getResources().getColor(R.color.color_00000000));
        super.setBackgroundColor(getResources().getColor(R.color.color_00000000));
        ButterKnife.bind(this, view);
        addView(view);
    }

    /**
     * Does nothing, not even storing the pager, unless all three arrays are non-null and the same
     * length. For example, four titles with four selected and four normal drawable ids build four
     * tabs, and tab i uses entry i of each array.
     */
    public void init(Context context, ViewPager2 viewPager,
                     String[] titles,
                     int selectColorRes,
                     int normalColorRes,
                     int[] selectedDrawable,
                     int[] normalDrawable) {
        if (titles != null
            && selectedDrawable != null
            && normalDrawable != null
            && titles.length == selectedDrawable.length
            && titles.length == normalDrawable.length) {
            this.viewPager = viewPager;
            // One builder is reused for every tab. Each pass sets the text, sizes, typeface,
            // colors and both drawables again, so those values never carry over from the previous
            // tab.
            QMUITabBuilder builder = tabSegment.tabBuilder();
            for (int index = 0; index < titles.length; index++) {
                // mutate() gives each tab its own drawable state, so changes the segment makes do
                // not spread to other users of the same resource. setDynamicChangeIconColor(false)
                // keeps the icons' own colors.
                QMUITab qmuiTab = builder.setText(titles[index])
                    //设置文字的单选和未选择大小，防止被放大
                    .setTextSize(QMUIDisplayHelper.sp2px(context, 12), QMUIDisplayHelper.sp2px(context, 12))
                    .setTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)
                    .setNormalIconSizeInfo(QMUIDisplayHelper.dp2px(context,26), QMUIDisplayHelper.dp2px(context,21))
                    .setSelectColor(getResources().getColor(selectColorRes))//选中文字颜色
                    .setNormalColor(getResources().getColor(normalColorRes))//未选中文字颜色
                    .setDynamicChangeIconColor(false)
                    .setIconPosition(QMUITab.ICON_POSITION_TOP)
                    .setSelectedDrawable(ContextCompat.getDrawable(context, selectedDrawable[index]).mutate())
                    .setNormalDrawable(ContextCompat.getDrawable(context, normalDrawable[index]).mutate())
                    .build(context);
                tabSegment.addTab(qmuiTab);
            }
            // Ties tab selection to the pager's current page.
            tabSegment.setupWithViewPager(viewPager);
            // Registers this view as a selection listener, but its callbacks below are empty, so
            // selection events do nothing extra here.
            tabSegment.addOnTabSelectedListener(this);
        }
    }

    //单纯的红点
    public void refreshTabAtIndex(int index, boolean showRedPoint) {
        QMUITab adapterTab = tabSegment.getTab(index);
        // Passing false removes a red point that is already shown, then refreshes the segment.
        if (showRedPoint) {
            adapterTab.setRedPoint();
        } else {
            adapterTab.clearSignCountOrRedPoint();
        }
        tabSegment.notifyDataChanged();
    }

    //设置有数量的红点
    public void refreshTabAtIndex(int index, int unReadCount) {
        QMUITab adapterTab = tabSegment.getTab(index);
        adapterTab.setSignCount(unReadCount);
        tabSegment.notifyDataChanged();
    }

    @Override
    public void onTabSelected(int index) {

    }

    @Override
    public void onTabReselected(int index) {
    }

    @Override
    public void onDoubleTap(int index) {

    }

    @Override
    public void onTabUnselected(int index) {

    }

    public void setUserInputEnabled(boolean enabled) {
        // viewPager stays null until init accepts its arrays, so calls made before then are
        // ignored.
        if (viewPager == null) return;
        viewPager.setUserInputEnabled(enabled);
    }

    public MainQmuiMenuView(Context context) {
        this(context, null);
    }

    public MainQmuiMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainQmuiMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
