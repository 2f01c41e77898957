/*
 * Looks up seven views of SearchActivity's layout in a source view and stores them in the
 * activity's fields. Clicks on the clear, back, search and history-delete views go to
 * SearchActivity.handleClickEvent. unbind undoes both steps and may be called only once. These
 * four click ids match the ids handled by handleClickEvent's switch, so a new case there also
 * needs a lookup and a listener here.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private SearchActivity target;

  /**
   * Holds a clickable view found below so unbind can detach its listener; the same holds for the
   * other View fields.
   */
  private View view7f0a0695;

  private View view7f0a04ea;

  private View view7f0a04eb;

  private View view7f0a03f4;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.hotSearchRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_search_recycer_view, "field 'hotSearchRecycerView'", RecyclerView.class);
    target.historySerachRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_history_search_recycer_view, "field 'historySerachRecycerView'", RecyclerView.class);
    target.keywordEdit = Utils.findRequiredViewAsType(source, R.id.tm_search_input_edit, "field 'keywordEdit'", CustomEditText.class);
    target.searchBarEditLayout = Utils.findRequiredViewAsType(source, R.id.tm_search_bar_edit_layout, "field 'searchBarEditLayout'", RelativeLayout.class);
    target.historySearchLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_search_history_search_layout, "field 'historySearchLayout'", LinearLayout.class);
    // The clear button is both a field, whose visibility the text watcher toggles, and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tm_search_edit_clear_btn, "field 'editClearBtn' and method 'handleClickEvent'");
    target.editClearBtn = Utils.castView(view, R.id.tm_search_edit_clear_btn, "field 'editClearBtn'", AppCompatImageView.class);
    view7f0a0695 = view;
    // The debouncing listener hands the clicked view to handleClickEvent, whose switch on the view
    // id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The back, search and delete views are click targets only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.tm_activity_search_back_btn, "method 'handleClickEvent'");
    view7f0a04ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_search_btn, "method 'handleClickEvent'");
    view7f0a04eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_acitivity_history_search_delete_btn, "method 'handleClickEvent'");
    view7f0a03f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Reading target into a local before clearing it makes a second unbind fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.hotSearchRecycerView = null;
    target.historySerachRecycerView = null;
    target.keywordEdit = null;
    target.searchBarEditLayout = null;
    target.historySearchLayout = null;
    target.editClearBtn = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    view7f0a0695.setOnClickListener(null);
    view7f0a0695 = null;
    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
    view7f0a04eb.setOnClickListener(null);
    view7f0a04eb = null;
    view7f0a03f4.setOnClickListener(null);
    view7f0a03f4 = null;
  }
}
