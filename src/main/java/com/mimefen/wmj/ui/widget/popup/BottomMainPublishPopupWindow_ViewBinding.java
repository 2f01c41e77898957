/*
 * Wires the popup's views to its fields and its clicks to its handler, and undoes this in unbind.
 * The constructor looks up each required view, casts it into the target's field and keeps it
 * privately. It attaches a debouncing click listener to each of the three layouts, forwarding to
 * onViewClicked, while the text view only gets a field. unbind may run once: it clears the target
 * reference, the target's fields and each stored view's listener.
 */
package com.mimefen.wmj.ui.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class BottomMainPublishPopupWindow_ViewBinding implements Unbinder {
  private BottomMainPublishPopupWindow target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View view7f0a01ea;

  private View view7f0a01ec;

  private View view7f0a01eb;

  public BottomMainPublishPopupWindow_ViewBinding(BottomMainPublishPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so every
    // listed id must exist there.
    view = Utils.findRequiredView(source, R.id.layoutPublishDemand, "field 'mLayoutPublishDemand' and method 'onViewClicked'");
    target.mLayoutPublishDemand = Utils.castView(view, R.id.layoutPublishDemand, "field 'mLayoutPublishDemand'", LinearLayout.class);
    view7f0a01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPublishSeeding, "field 'mLayoutPublishSeeding' and method 'onViewClicked'");
    target.mLayoutPublishSeeding = Utils.castView(view, R.id.layoutPublishSeeding, "field 'mLayoutPublishSeeding'", LinearLayout.class);
    view7f0a01ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPublishOrder, "field 'mLayoutPublishOrder' and method 'onViewClicked'");
    target.mLayoutPublishOrder = Utils.castView(view, R.id.layoutPublishOrder, "field 'mLayoutPublishOrder'", LinearLayout.class);
    view7f0a01eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'mTvEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomMainPublishPopupWindow target = this.target;
    // A second call finds target null and throws, so unbind can succeed at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPublishDemand = null;
    target.mLayoutPublishSeeding = null;
    target.mLayoutPublishOrder = null;
    target.mTvEnd = null;

    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
    view7f0a01ec.setOnClickListener(null);
    view7f0a01ec = null;
    view7f0a01eb.setOnClickListener(null);
    view7f0a01eb = null;
  }
}
