/*
 * Draws a rounded track filling the padded bounds and a white circular thumb on the side given by
 * the checked state. setChecked and setBackColorRes both invalidate the view, so the next onDraw
 * shows the change.
 */
package com.mimefen.wmj.ui.widget.switch_button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

/**
 * 开关：圆角底色 + 白色圆形滑块，选中时滑块在右侧
 */
public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int backColor;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The minimum size is 44 by 24 dp, for example 88 by 48 px at density 2.
        setMinWidth((int) (44 * density));
        setMinHeight((int) (24 * density));
    }

    public void setBackColorRes(int colorRes) {
        backColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = rect.height() / 2;
        // A backColor of 0 means none has been set, so the track takes one of two built-in colors
        // by state; once a color is set, that color is used whether the switch is checked or not.
        paint.setColor(backColor != 0 ? backColor : (isChecked() ? 0xFF4AE951 : 0xFFE8E8E8));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // For example, a 48 px tall track gives a radius of 24 and a thumb of radius 20.4, centred
        // 24 px in from the chosen end.
        float cx = isChecked() ? rect.right - radius : rect.left + radius;
        canvas.drawCircle(cx, rect.centerY(), radius * 0.85f, paint);
    }
}
