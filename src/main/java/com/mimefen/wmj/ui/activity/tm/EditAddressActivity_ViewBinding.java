/*
 * Binds EditAddressActivity's form views by id and sends clicks on three views to
 * handleClickEvent. It keeps those three views so unbind can detach their listeners. Each lookup
 * needs the view to exist, so binding has to happen after the layout is set.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View defaultAddressSelectBtnView;

  private View deleteAddressBtnView;

  private View selectAreaBtnView;

  /**
   * Looks up every view under the window's decor view.
   */
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.getGoodsNameEdit = Utils.findRequiredViewAsType(source, R.id.get_goods_name_edit, "field 'getGoodsNameEdit'", CustomEditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", CustomEditText.class);
    target.standbyApplicationPhoneEdit = Utils.findRequiredViewAsType(source, R.id.standby_application_phone_edit, "field 'standbyApplicationPhoneEdit'", CustomEditText.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.tm_area_text, "field 'areaText'", AppCompatTextView.class);
    target.detailAddressEdit = Utils.findRequiredViewAsType(source, R.id.tm_detail_address_edit, "field 'detailAddressEdit'", CustomEditText.class);
    // The default-address button is both a bound field and a click target, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tm_activity_default_address_select_btn, "field 'defaultAddressSelectBtn' and method 'handleClickEvent'");
    target.defaultAddressSelectBtn = Utils.castView(view, R.id.tm_activity_default_address_select_btn, "field 'defaultAddressSelectBtn'", AppCompatImageView.class);
    defaultAddressSelectBtnView = view;
    // DebouncingOnClickListener drops a quick repeat click, so a double tap on delete opens only
    // one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_delete_address_btn, "method 'handleClickEvent'");
    deleteAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_select_area_btn, "method 'handleClickEvent'");
    selectAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getGoodsNameEdit = null;
    target.phoneEdit = null;
    target.standbyApplicationPhoneEdit = null;
    target.areaText = null;
    target.detailAddressEdit = null;
    target.defaultAddressSelectBtn = null;

    // Removing the listeners stops these views from holding on to the activity.
    defaultAddressSelectBtnView.setOnClickListener(null);
    defaultAddressSelectBtnView = null;
    deleteAddressBtnView.setOnClickListener(null);
    deleteAddressBtnView = null;
    selectAreaBtnView.setOnClickListener(null);
    selectAreaBtnView = null;
  }
}
