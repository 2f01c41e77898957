package com.mimefen.wmj.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * viewpager2 嵌套有滑动的控件时候左右滑动的冲突
 */
public class NestedScrollableHost extends FrameLayout {

  private double touchSlop = 0d;
  private ViewPager2 parentViewPager;
  private View child;
  private double initialX = 0d;
  private double initialY = 0d;

  public NestedScrollableHost(@NonNull Context context) {
    super(context);
    init(context);
  }

  public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  /**
   * Reads the touch slop and finds the ViewPager2. If the direct parent is a ViewPager2, or is
   * null, it is used as is. Otherwise the grandparent is cast to ViewPager2. Only the first child
   * is tracked.
   */
  private void init(Context context){
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    View view = ((View) getParent());
    parentViewPager = (view instanceof ViewPager2) || view == null ? ((ViewPager2) view) : ((ViewPager2) (view.getParent()));
    if(getChildCount() > 0){
      child = getChildAt(0);
    }else{
      child = null;
    }
  }

  /**
   * The sign is inverted: a positive finger delta (moving right or down) asks whether the child
   * can scroll in direction -1. Any orientation other than the two ViewPager2 constants throws
   * IllegalArgumentException.
   */
  private boolean canChildScroll(int orientation, @NonNull Float delta) {
    int direction = (int) (-Math.signum(delta));
    switch (orientation) {
      case ViewPager2.ORIENTATION_HORIZONTAL:
        return child.canScrollHorizontally(direction);
      case ViewPager2.ORIENTATION_VERTICAL:
        return child.canScrollVertically(direction);
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    handleInterceptTouchEvent(ev);
    // Only changes the parents' intercept flags. Whether this host intercepts is still decided by
    // FrameLayout.
    return super.onInterceptTouchEvent(ev);
  }

  private void handleInterceptTouchEvent(MotionEvent ev) {
    // Parent and child are only known once attached and inflated, so look them up here.
    init(getContext());
    // With no ViewPager2 or no child, touches pass through unchanged.
    if (parentViewPager == null || child == null) {
      return;
    }

    int orientation = parentViewPager.getOrientation();

    // Early return if child can't scroll in same direction as parent
    if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
      return;
    }

    // On down, record the start point and block parents from intercepting until the gesture
    // direction is known.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      initialX = ev.getX();
      initialY = ev.getY();
      getParent().requestDisallowInterceptTouchEvent(true);
    } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
      double dx = ev.getX() - initialX;
      double dy = ev.getY() - initialY;
      boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

      // assuming ViewPager2 touch-slop is 2x touch-slop of child
      double scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
      double scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

      // Example for a horizontal pager: dx 30 and dy 10 give scaledDx 15 and scaledDy 10. With a
      // touch slop of 8 the slop is exceeded and the gesture counts as parallel.
      if (scaledDx > touchSlop || scaledDy > touchSlop) {
        if (isVpHorizontal == (scaledDy > scaledDx)) {
          // Gesture is perpendicular, allow all parents to intercept
          getParent().requestDisallowInterceptTouchEvent(false);
        } else {
          // Gesture is parallel, query child if movement in that direction is possible
          if (canChildScroll(orientation, (float) ((isVpHorizontal) ? dx : dy))) {
            // Child can scroll, disallow all parents to intercept
            getParent().requestDisallowInterceptTouchEvent(true);
          } else {
            // Child cannot scroll, allow all parents to intercept
            getParent().requestDisallowInterceptTouchEvent(false);
          }
        }
      }
    }
  }
}
