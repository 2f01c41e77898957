/*
 * Connects FeedBackNewActivity to its layout with ButterKnife. It looks up the text field and list
 * by id, stores them in the activity's fields, and sends submit-button clicks to onClickedView.
 * unbind undoes all of this once.
 */
package com.mimefen.wmj.ui.activity.my;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class FeedBackNewActivity_ViewBinding implements Unbinder {
  private FeedBackNewActivity target;

  private View view7f0a005e;

  public FeedBackNewActivity_ViewBinding(FeedBackNewActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackNewActivity_ViewBinding(final FeedBackNewActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent or the view has a different type, so a layout change
    // fails fast here.
    target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.problem_input_edit, "field 'feedbackEdit'", AppCompatEditText.class);
    target.recycerView = Utils.findRequiredViewAsType(source, R.id.reply_list_recycer_view, "field 'recycerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_feedback_submit_btn, "method 'onClickedView'");
    // Kept so unbind can detach the listener.
    view7f0a005e = view;
    // The debouncing listener suppresses repeated taps in quick succession, so one tap submits
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackNewActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEdit = null;
    target.recycerView = null;

    // Removing the listener drops the listener's reference to the activity.
    view7f0a005e.setOnClickListener(null);
    view7f0a005e = null;
  }
}
