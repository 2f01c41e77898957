package com.mimefen.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimefen.common.R;

/**
 * 标题栏: 返回按钮、居中标题、右侧文字
 */
public class CustomToolbar extends FrameLayout {

    private final ImageView returnBtn;
    private final TextView titleText;
    private final TextView rightText;

    public CustomToolbar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_toolbar_layout, this, true);
        returnBtn = findViewById(R.id.returnBtn);
        titleText = findViewById(R.id.common_toolbar_title);
        rightText = findViewById(R.id.mToolbarRightText);
    }

    public void setToolbarDefault(String title) {
        setToolbarDefault(title, null);
    }

    /**
     * 右侧文字为空时隐藏
     */
    public void setToolbarDefault(String title, String right) {
        titleText.setText(title);
        rightText.setText(right);
        rightText.setVisibility(right == null || right.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setToolbarDefaultColor(int color) {
        titleText.setTextColor(color);
    }

    public TextView getToolbarRightText() {
        return rightText;
    }

    public ImageView getReturnBtn() {
        return returnBtn;
    }
}
