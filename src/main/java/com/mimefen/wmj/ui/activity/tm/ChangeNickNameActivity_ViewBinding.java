/*
 * Binds ChangeNickNameActivity's views for ButterKnife. It looks up the nickname edit field and
 * wires the clear button to handleClickEvent through a debouncing listener. unbind reverses both.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;

public class ChangeNickNameActivity_ViewBinding implements Unbinder {
  private ChangeNickNameActivity target;

  private View view2131362841;

  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNickNameActivity_ViewBinding(final ChangeNickNameActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing from the layout, naming the field or method in the
    // message.
    target.nickNameEdit = Utils.findRequiredViewAsType(source, R.id.tm_activity_nick_name_edit, "field 'nickNameEdit'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_clear_btn, "method 'handleClickEvent'");
    view2131362841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNickNameActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameEdit = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    view2131362841.setOnClickListener(null);
    view2131362841 = null;
  }
}
