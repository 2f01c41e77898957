/*
 * Binds FeedbackActivity's text field and picture grid by id and routes submit-button clicks to
 * onClickedView through ButterKnife. unbind clears the fields and the listener, and can run only
 * once.
 */
package com.mimefen.wmj.ui.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view7f0a005e;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the decor view as the search root when none is supplied.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the view is missing or is not a CustomEditText.
    target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.activity_feedback_edit, "field 'feedbackEdit'", CustomEditText.class);
    target.recycerView = Utils.findRequiredViewAsType(source, R.id.activity_feedback_recycer_view, "field 'recycerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_feedback_submit_btn, "method 'onClickedView'");
    // Stored so unbind can detach the click listener.
    view7f0a005e = view;
    // Debouncing suppresses rapid repeat taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEdit = null;
    target.recycerView = null;

    view7f0a005e.setOnClickListener(null);
    view7f0a005e = null;
  }
}
