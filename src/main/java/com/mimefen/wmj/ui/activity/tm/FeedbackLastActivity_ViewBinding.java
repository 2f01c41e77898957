/*
 * Binds the layout's views to FeedbackLastActivity's fields by id and sends submit-button clicks
 * to handleClickEvent through a DebouncingOnClickListener, which drops clicks that arrive in quick
 * succession. The one-argument constructor binds against the activity's decor view. unbind clears
 * the fields and the click listener, and throws if it is called a second time.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;

public class FeedbackLastActivity_ViewBinding implements Unbinder {

  private FeedbackLastActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View submitBtn;

  public FeedbackLastActivity_ViewBinding(FeedbackLastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackLastActivity_ViewBinding(final FeedbackLastActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type, so layout ids and field types must match.
    target.attitudeRecyclerView = Utils.findRequiredViewAsType(source, R.id.tm_v2_fragment_feedback_attitude_recycler_view, "field 'attitudeRecyclerView'", RecyclerView.class);
    target.suggestEdit = Utils.findRequiredViewAsType(source, R.id.tm_v2_fragment_feedback_sugges_edit, "field 'suggestEdit'", CustomEditText.class);
    target.suggestTextNumView = Utils.findRequiredViewAsType(source, R.id.tm_v2_fragment_feedback_suggest_text_num_view, "field 'suggestTextNumView'", AppCompatTextView.class);
    target.uploadImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.tm_v2_fragment_feedback_upload_image_recycler_view, "field 'uploadImageRecyclerView'", RecyclerView.class);
    target.concatEdit = Utils.findRequiredViewAsType(source, R.id.tm_v2_fragment_input_concat_edit, "field 'concatEdit'", CustomEditText.class);
    target.wellComView = Utils.findRequiredViewAsType(source, R.id.tm_activity_feedback_last_wellcom_view, "field 'wellComView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tm_v2_fragment_submit_btn, "method 'handleClickEvent'");
    submitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackLastActivity target = this.target;
    // Nulling target first is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attitudeRecyclerView = null;
    target.suggestEdit = null;
    target.suggestTextNumView = null;
    target.uploadImageRecyclerView = null;
    target.concatEdit = null;
    target.wellComView = null;

    submitBtn.setOnClickListener(null);
    submitBtn = null;
  }
}
