/*
 * Binds CommonShowBigImageActivity's pager, tag list and counter views for ButterKnife by looking
 * each one up by id in the given root view. unbind clears those fields again.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class CommonShowBigImageActivity_ViewBinding implements Unbinder {
  private CommonShowBigImageActivity target;

  public CommonShowBigImageActivity_ViewBinding(CommonShowBigImageActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public CommonShowBigImageActivity_ViewBinding(CommonShowBigImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The error message names the field.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.common_show_picture_view_pager, "field 'viewPager2'", ViewPager2.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tm_common_show_big_picture_dialog_tag_recycler_view, "field 'tagRecyclerView'", RecyclerView.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.tm_common_show_big_picture_dialog_tag_num_view, "field 'numView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommonShowBigImageActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.viewPager2 = null;
    target.tagRecyclerView = null;
    target.numView = null;
  }
}
