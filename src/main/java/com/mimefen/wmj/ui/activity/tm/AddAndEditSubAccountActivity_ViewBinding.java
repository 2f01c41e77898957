/*
 * Looks up the sub-account add/edit screen's views inside a root view, stores them in
 * AddAndEditSubAccountActivity's fields and sends clicks on three of them to its handleClickEvent
 * method. The constructor does all of the binding at once, and unbind reverses it by nulling each
 * field and detaching each listener. The three view fields hold the click-bound views between
 * those two calls so that unbind can reach them. Unbind may run only once per instance.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;

public class AddAndEditSubAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the bindings as already released.
   */
  private AddAndEditSubAccountActivity target;

  /**
   * Delete button, kept only so unbind can remove its click listener.
   */
  private View view7f09008e;

  /**
   * Get-validate-code button, kept so unbind can remove its click listener.
   */
  private View view7f0905bf;

  /**
   * Submit button, kept so unbind can remove its click listener.
   */
  private View view7f090059;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up anywhere in
   * the activity's view tree.
   */
  public AddAndEditSubAccountActivity_ViewBinding(AddAndEditSubAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAndEditSubAccountActivity_ViewBinding(AddAndEditSubAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the description string, when the
    // id is missing from the source tree or the view is not of the requested class, so the layout
    // and the field types must stay in step.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_add_sub_account_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.subAccountNameEdit = Utils.findRequiredViewAsType(source, R.id.tm_activity_add_sub_account_name_edit, "field 'subAccountNameEdit'", CustomEditText.class);
    target.subAccountPhoneEdit = Utils.findRequiredViewAsType(source, R.id.tm_activity_add_sub_account_phone_edit, "field 'subAccountPhoneEdit'", CustomEditText.class);
    target.validateCodeEdit = Utils.findRequiredViewAsType(source, R.id.tm_activity_add_account_validate_code_edit, "field 'validateCodeEdit'", CustomEditText.class);
    // This view is both stored in a field and given a listener, so it is found untyped first and
    // then cast; the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tm_activity_add_account_get_validate_code_btn, "field 'getValidateCodeBtn' and method 'handleClickEvent'");
    target.getValidateCodeBtn = Utils.castView(view, R.id.tm_activity_add_account_get_validate_code_btn, "field 'getValidateCodeBtn'", AppCompatTextView.class);
    view7f0905bf = view;
    // The debouncing listener drops further clicks that arrive before the current click has been
    // handled, so a rapid double tap calls handleClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.tm_activity_add_sub_account_name_label, "field 'nameLabel'", AppCompatTextView.class);
    target.phoneLabel = Utils.findRequiredViewAsType(source, R.id.tm_activity_add_sub_account_phone_label, "field 'phoneLabel'", AppCompatTextView.class);
    target.validateCodeLabel = Utils.findRequiredViewAsType(source, R.id.tm_activity_add_account_validate_code_label, "field 'validateCodeLabel'", AppCompatTextView.class);
    target.privListRecyclerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_add_sub_account_priv_list_recycler_view, "field 'privListRecyclerView'", RecyclerView.class);
    target.validateCodeContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_add_sub_account_validate_code_container, "field 'validateCodeContainer'", QMUIRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_add_sub_account_delete_btn, "field 'deleteBtn' and method 'handleClickEvent'");
    target.deleteBtn = Utils.castView(view, R.id.tm_activity_add_sub_account_delete_btn, "field 'deleteBtn'", AppCompatButton.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The submit button has no field in the activity; only its listener is bound, and this
    // reference is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.tm_activity_add_sub_account_submit_btn, "method 'handleClickEvent'");
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAndEditSubAccountActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.subAccountNameEdit = null;
    target.subAccountPhoneEdit = null;
    target.validateCodeEdit = null;
    target.getValidateCodeBtn = null;
    target.nameLabel = null;
    target.phoneLabel = null;
    target.validateCodeLabel = null;
    target.privListRecyclerView = null;
    target.validateCodeContainer = null;
    target.deleteBtn = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which reference the
    // activity.
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
  }
}
