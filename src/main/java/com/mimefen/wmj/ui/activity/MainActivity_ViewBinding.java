/*
 * Binds MainActivity's bottom bar and gift image fields by looking up their ids, either under the
 * window's decor view or under a given root view. unbind clears both fields and the target, and
 * calling it a second time throws IllegalStateException.
 */
package com.mimefen.wmj.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;
import com.mimefen.wmj.ui.widget.MainCustomBottomView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has the
    // wrong type.
    target.mMainCustomBottomView = Utils.findRequiredViewAsType(source, R.id.mainCustomBottomView, "field 'mMainCustomBottomView'", MainCustomBottomView.class);
    target.giftContainer = Utils.findRequiredViewAsType(source, R.id.gift_container, "field 'giftContainer'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainCustomBottomView = null;
    target.giftContainer = null;
  }
}
