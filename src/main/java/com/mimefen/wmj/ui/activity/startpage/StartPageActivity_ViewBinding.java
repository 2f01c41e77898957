/*
 * Connects StartPageActivity's four view fields to the views found under a root view, and makes
 * the countdown text call onClickedView through a debounced listener. unbind clears the fields and
 * that listener, and it throws if called a second time.
 */
package com.mimefen.wmj.ui.activity.startpage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.gallery.views.BannerViewPager;
import com.mimefen.wmj.R;

public class StartPageActivity_ViewBinding implements Unbinder {
  private StartPageActivity target;

  /**
   * Kept only so unbind can remove the countdown view's listener.
   */
  private View viewCountDown;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public StartPageActivity_ViewBinding(StartPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartPageActivity_ViewBinding(final StartPageActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutStartPage = Utils.findRequiredViewAsType(source, R.id.layoutStartPage, "field 'mLayoutStartPage'", RelativeLayout.class);
    target.mAdvertisingBanner = Utils.findRequiredViewAsType(source, R.id.advertisingBanner, "field 'mAdvertisingBanner'", BannerViewPager.class);
    // The countdown text is the only bound view that also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tvCountDown, "field 'mTvCountDown' and method 'onClickedView'");
    target.mTvCountDown = Utils.castView(view, R.id.tvCountDown, "field 'mTvCountDown'", TextView.class);
    viewCountDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.mLayoutAdvertising = Utils.findRequiredViewAsType(source, R.id.layoutAdvertising, "field 'mLayoutAdvertising'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StartPageActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutStartPage = null;
    target.mAdvertisingBanner = null;
    target.mTvCountDown = null;
    target.mLayoutAdvertising = null;

    // Removing the listener drops its captured reference to the activity.
    viewCountDown.setOnClickListener(null);
    viewCountDown = null;
  }
}
