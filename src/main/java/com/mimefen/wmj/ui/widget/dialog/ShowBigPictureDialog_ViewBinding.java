/*
 * Copies the current-number and total-number text views and the picture ViewPager from the root
 * view into a ShowBigPictureDialog, and sets those fields back to null on unbind.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class ShowBigPictureDialog_ViewBinding implements Unbinder {
  private ShowBigPictureDialog target;

  public ShowBigPictureDialog_ViewBinding(ShowBigPictureDialog target, View source) {
    this.target = target;

    // Each required lookup throws on a missing id or wrong view type; the quoted field name
    // identifies the failing binding.
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tvCurrentNum, "field 'mTvCurrentNum'", TextView.class);
    target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.tvAllNum, "field 'mTvAllNum'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pictureViewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShowBigPictureDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrentNum = null;
    target.mTvAllNum = null;
    target.viewPager = null;
  }
}
