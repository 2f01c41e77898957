/*
 * Connects a MainQmuiMenuView to its tab view. The constructor looks up the required
 * QMUITabSegment2 by id under the source view and stores it in tabSegment. unbind clears both the
 * target reference and that field.
 */
package com.mimefen.wmj.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.mimefen.wmj.R;

public class MainQmuiMenuView_ViewBinding implements Unbinder {
  private MainQmuiMenuView target;

  @UiThread
  public MainQmuiMenuView_ViewBinding(MainQmuiMenuView target) {
    // The target serves as its own root for the view lookup.
    this(target, target);
  }

  @UiThread
  public MainQmuiMenuView_ViewBinding(MainQmuiMenuView target, View source) {
    this.target = target;

    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.main_qmui_menu_view, "field 'tabSegment'", QMUITabSegment2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainQmuiMenuView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSegment = null;
  }
}
