/*
 * Connects ClassifyListFragment to its layout. The constructor looks up each required view by id
 * in the given root, stores it in the fragment's field as the expected type, and gives the three
 * clickable views a listener that forwards to handleClickEvent. unbind undoes this by nulling the
 * fragment's fields and detaching those listeners, and it may run only once per binding.
 */
package com.mimefen.wmj.ui.fragment.tm;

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

public class ClassifyListFragment_ViewBinding implements Unbinder {
  private ClassifyListFragment target;

  /**
   * The three click views are held here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View view7f090514;

  private View view7f090509;

  private View view7f0904d2;

  /**
   * A lookup throws, naming the field, when an id is absent from source or its view has the wrong
   * type, so every id used here must exist in the fragment's layout.
   */
  public ClassifyListFragment_ViewBinding(final ClassifyListFragment target, View source) {
    this.target = target;

    // A single local is reused for each clickable view, between its lookup and its cast.
    View view;
    target.carNumContainer = Utils.findRequiredViewAsType(source, R.id.tm_home_top_float_search_right_car_num_container, "field 'carNumContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tm_search_bar_car_view, "field 'carView' and method 'handleClickEvent'");
    target.carView = Utils.castView(view, R.id.tm_search_bar_car_view, "field 'carView'", AppCompatImageView.class);
    view7f090514 = view;
    // The debouncing listener filters rapid repeat clicks, so one quick double tap does not open
    // the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.searchBarRightLayout = Utils.findRequiredViewAsType(source, R.id.tm_home_top_float_search_bar_right_layout, "field 'searchBarRightLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tm_search_bar_edit_layout, "field 'searchBarEditLayout' and method 'handleClickEvent'");
    target.searchBarEditLayout = Utils.castView(view, R.id.tm_search_bar_edit_layout, "field 'searchBarEditLayout'", RelativeLayout.class);
    view7f090509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classifyRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_classify_recycer_view, "field 'classifyRecycerView'", RecyclerView.class);
    target.subClassifyRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_fragment_sub_classify_recycer_view, "field 'subClassifyRecycerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tm_search_input_edit, "field 'searchInputEdit' and method 'handleClickEvent'");
    target.searchInputEdit = Utils.castView(view, R.id.tm_search_input_edit, "field 'searchInputEdit'", CustomEditText.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyListFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNumContainer = null;
    target.carView = null;
    target.searchBarRightLayout = null;
    target.searchBarEditLayout = null;
    target.smartRefreshLayout = null;
    target.classifyRecycerView = null;
    target.subClassifyRecycerView = null;
    target.searchInputEdit = null;

    // Listeners are removed from the held views so that those views no longer reach the fragment
    // through handleClickEvent.
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
  }
}
