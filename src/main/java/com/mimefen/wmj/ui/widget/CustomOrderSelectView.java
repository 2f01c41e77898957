/*
 * Builds a row of fixed-width tappable text tabs with thin dividers between them and highlights
 * one tab at a time. initView creates the children from the given texts and selects the first one.
 * A tap or setChangeBtnState then restyles every tab: the first gets a left-rounded background,
 * the last a right-rounded one, and the rest a flat one. Taps and the initial selection report the
 * chosen text and index to the OnItemSelectListener; setChangeBtnState does not.
 */
package com.mimefen.wmj.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义订单列表顶部导航栏
 */
public class CustomOrderSelectView extends LinearLayout implements View.OnClickListener {

    /**
     * Kept from the constructor and used to create child views; initView does nothing while it is
     * null.
     */
    private Context mContext;

    /*背景*/
    private int backgroundMain = R.drawable.shape_ffffff_line_6a6a6a_radius6;

    private int backgroundLeftSelect = R.drawable.bg_fd5a70_left_radius5;
    private int backgroundRightSelect = R.drawable.bg_fd5a70_right_radius5;
    private int backgroundLeftNormal = R.drawable.shape_ffffff_left_radius6;
    private int backgroundRightNormal = R.drawable.shape_ffffff_right_radius6;
    private int backgroundCenterNormal = R.drawable.shape_ffffff_line_top_bottom_fd5a70;

    /*字体颜色*/
    private int textColorSelect = R.color.white;
    private int textColorNormal = R.color.color_808080;

    /*字体大小*/
    private int textSize = 15;

    /*内容*/
    private CharSequence[] textArr = new CharSequence[]{};

    /**
     * Holds the TextViews in display order, so each position equals that view's Integer tag;
     * dividers are not in it. setChangeBtnState works from this list.
     */
    private List<TextView> textViewList = new ArrayList<>();

    /**
     * Index selected when initView finishes; nothing here changes it from 0, so the first tab
     * starts selected.
     */
    private int selectPosition = 0;

    public CustomOrderSelectView(Context context) {
        this(context, null);
    }

    public CustomOrderSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOrderSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Stores the listener and texts before validating them, so a call with no texts still
     * overwrites both but keeps the old child views. Each valid call rebuilds all children from
     * scratch. The constructors add no children, so the row stays empty until this is called.
     */
    public void initView(OnItemSelectListener onItemSelectListener, CharSequence... textArr) {

        this.onItemSelectListener = onItemSelectListener;
        this.textArr = textArr;

        /*判断*/
        if (mContext == null || textArr == null || textArr.length <= 0) {
            return;
        }

        /*先移除子view*/
        removeAllViews();
        textViewList.clear();

        for (int index = 0; index < this.textArr.length; index ++) {

            // A 1px-wide, full-height divider goes before every tab except the first, so n texts
            // produce 2n - 1 children. changeBtnState filters the dividers back out by class.
            if (index != 0) {
                View view = new View(mContext);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.color_808080));
                LayoutParams lineLp = new LayoutParams(1, LayoutParams.MATCH_PARENT);
                view.setLayoutParams(lineLp);

                addView(view);
            }

            TextView textView = new TextView(mContext);
            // The tag is the tab's index; changeBtnState uses it to match the tapped view and to
            // report the position.
            textView.setTag(index);
            textView.setText(textArr[index]);
            // TextView.setTextSize(float) reads the value as sp, so tabs use 15sp text.
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(textColorNormal));
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The fixed 94dp width replaces the MATCH_PARENT width set just above, so tabs do not
            // stretch to fill the row.
            params.width = CommonUtil.dp2px(94);
            textView.setLayoutParams(params);

            textViewList.add(textView);
            textView.setOnClickListener(this);

            addView(textView);

        }

        /*设置默认选中*/
        if (textViewList != null && textViewList.size() > 0 && selectPosition >= 0 && selectPosition < textViewList.size()) {

            TextView selectTextView = textViewList.get(selectPosition);
            if (selectTextView == null)
                return;

            changeBtnState(selectTextView);

        }

    }

    @Override
    public void onClick(View v) {
        changeBtnState(v);
    }

    /**
     * 外部设置state
     * @param position state
     */
    public void setChangeBtnState(int position){

        for (int index = 0; index < textViewList.size(); index++) {

            TextView textView = textViewList.get(index);

            if (position == index) {

                /*选中*/
                if (index == 0) {
                    textView.setBackground(getResources().getDrawable(backgroundLeftSelect));
                } else if (index == textViewList.size() - 1) {
                    textView.setBackground(getResources().getDrawable(backgroundRightSelect));
                } else {
                    // Middle tabs use a plain fill color when selected but a drawable when not.
                    textView.setBackgroundColor(getResources().getColor(R.color.color_FD5A70));
                }

                textView.setTextColor(getResources().getColor(textColorSelect));

            } else {

                /*未选中*/
                if (index == 0) {
                    textView.setBackground(getResources().getDrawable(backgroundLeftNormal));
                } else if (index == textViewList.size() - 1) {
                    textView.setBackground(getResources().getDrawable(backgroundRightNormal));
                } else {
                    textView.setBackground(getResources().getDrawable(backgroundCenterNormal));
                }

                textView.setTextColor(getResources().getColor(textColorNormal));

            }

        }

    }

    /**
     * 切换控件的状态
     * @param v 控件
     */
    private void changeBtnState(View v) {

        // Reads the current children rather than textViewList, so it reflects whatever initView
        // last added.
        int childCount = getChildCount();

        if (childCount <= 0)
            return;

        /*获取子控件*/
        List<TextView> textViewList = new ArrayList<>();
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt != null) {
                // Matching on the exact simple class name keeps the plain TextView tabs and drops
                // the divider Views; a TextView subclass would not match.
                if (childAt.getClass().getSimpleName().equals(TextView.class.getSimpleName())) {
                    textViewList.add((TextView) childAt);
                }
            }
        }

        //设置颜色
        for (int index = 0; index < textViewList.size(); index++) {

            TextView textView = textViewList.get(index);

            // Both the tab and the clicked view must carry an Integer tag for this comparison and
            // the casts below.
            if (((Integer) textView.getTag()).intValue() == ((Integer) v.getTag()).intValue()) {

                /*选中*/
                if ((Integer) textView.getTag() == 0) {
                    textView.setBackground(getResources().getDrawable(backgroundLeftSelect));
                } else if ((Integer) textView.getTag() == textViewList.size() - 1) {
                    textView.setBackground(getResources().getDrawable(backgroundRightSelect));
                } else {
                    textView.setBackgroundColor(getResources().getColor(R.color.color_FD5A70));
                }

                textView.setTextColor(getResources().getColor(textColorSelect));

            } else {

                /*未选中*/
                if ((Integer) textView.getTag() == 0) {
                    textView.setBackground(getResources().getDrawable(backgroundLeftNormal));
                } else if ((Integer) textView.getTag() == textViewList.size() - 1) {
                    textView.setBackground(getResources().getDrawable(backgroundRightNormal));
                } else {
                    textView.setBackground(getResources().getDrawable(backgroundCenterNormal));
                }

                textView.setTextColor(getResources().getColor(textColorNormal));

            }

        }

        if (onItemSelectListener != null) {
            // The listener only hears about TextView taps, and receives the tab's text and its tag
            // as the position.
            if (v.getClass().getSimpleName().equals(TextView.class.getSimpleName()))
                onItemSelectListener.onTitleItemClick(((TextView) v).getText().toString(), (Integer) v.getTag());
        }

    }

    /**
     * Set by initView; while it is null, selections are applied without any callback.
     */
    private OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onTitleItemClick(String content, int position);
    }

}
