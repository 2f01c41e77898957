/*
 * Connects the three tab buttons of BottomSelectCityDialog to its handleClickEvent through
 * debounced click listeners and detaches them again. The constructor finds each view under the
 * given root, keeps it so unbind can reach it, and forwards its clicks to the target.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class BottomSelectCityDialog_ViewBinding implements Unbinder {
  private BottomSelectCityDialog target;

  private View provincePopBtn;
  private View cityPopBtn;
  private View areaPopBtn;

  public BottomSelectCityDialog_ViewBinding(
      final BottomSelectCityDialog target,
      View view) {
    this.target = target;

    View viewRequiredView;
    // findRequiredView fails when the id is absent; the text names the bound method for that
    // error.
    viewRequiredView = Utils.findRequiredView(view, R.id.tm_dialog_select_city_pop_province_btn, "method 'handleClickEvent'");
    this.provincePopBtn = viewRequiredView;
    viewRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    viewRequiredView = Utils.findRequiredView(view, R.id.tm_dialog_select_city_pop_city_btn, "method 'handleClickEvent'");
    this.cityPopBtn = viewRequiredView;
    viewRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    viewRequiredView = Utils.findRequiredView(view, R.id.tm_dialog_select_city_pop_area_btn, "method 'handleClickEvent'");
    this.areaPopBtn = viewRequiredView;
    viewRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views no longer call into the dialog.
    provincePopBtn.setOnClickListener(null);
    provincePopBtn = null;
    cityPopBtn.setOnClickListener(null);
    cityPopBtn = null;
    areaPopBtn.setOnClickListener(null);
    areaPopBtn = null;
  }
}
