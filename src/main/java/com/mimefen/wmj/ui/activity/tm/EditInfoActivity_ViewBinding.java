/*
 * Binds EditInfoActivity's root layout, avatar image and nickname text by id, and sends clicks on
 * the avatar-upload and nickname rows to handleClickEvent. Both row views are kept only so unbind
 * can clear their listeners.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  private View uploadHeaderView;

  private View nickNameLayoutView;

  /**
   * Finds every view under the window's decor view, so the layout must already be set.
   */
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup fail, naming the quoted field.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_edit_info_root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.userHeaderImage = Utils.findRequiredViewAsType(source, R.id.tm_fragment_user_header, "field 'userHeaderImage'", AppCompatImageView.class);
    target.userNickName = Utils.findRequiredViewAsType(source, R.id.tm_activity_user_nick_name, "field 'userNickName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_edit_info_upload_header, "method 'handleClickEvent'");
    uploadHeaderView = view;
    // The listener is debounced, so a quick second tap is dropped before it reaches
    // handleClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_user_nick_name_layout, "method 'handleClickEvent'");
    nickNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.userHeaderImage = null;
    target.userNickName = null;

    uploadHeaderView.setOnClickListener(null);
    uploadHeaderView = null;
    nickNameLayoutView.setOnClickListener(null);
    nickNameLayoutView = null;
  }
}
