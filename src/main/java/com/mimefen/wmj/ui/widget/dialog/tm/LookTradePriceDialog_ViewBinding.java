/*
 * ButterKnife binding for LookTradePriceDialog: the constructor fills the two price text views
 * from the inflated root and sends clicks on the close button to handleClickEvent, and unbind
 * undoes both.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class LookTradePriceDialog_ViewBinding implements Unbinder {
  private LookTradePriceDialog target;

  /**
   * The close button has no field in the dialog, so this reference is what lets unbind clear its
   * listener.
   */
  private View closeBtnView;

  public LookTradePriceDialog_ViewBinding(LookTradePriceDialog target, View source) {
    this.target = target;

    View view;
    // Throws when either id is missing from the layout or the view is not an AppCompatTextView.
    target.thisStorePriceView = Utils.findRequiredViewAsType(source, R.id.tm_dialog_this_store_price_view, "field 'thisStorePriceView'", AppCompatTextView.class);
    target.tradePriceView = Utils.findRequiredViewAsType(source, R.id.tm_dialog_trade_price_view, "field 'tradePriceView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tm_dialog_close_btn, "method 'handleClickEvent'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookTradePriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thisStorePriceView = null;
    target.tradePriceView = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
