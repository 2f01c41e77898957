/*
 * Sets AllWebViewActivity's WebView from the given source view, or from the window's decor view by
 * default. unbind clears the field again and may run only once.
 */
package com.mimefen.wmj.ui.activity.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

/**
 * ButterKnife binding of AllWebViewActivity (butterknife-compiler output, written by hand).
 */
public class AllWebViewActivity_ViewBinding implements Unbinder {
  private AllWebViewActivity target;

  public AllWebViewActivity_ViewBinding(AllWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllWebViewActivity_ViewBinding(AllWebViewActivity target, View source) {
    this.target = target;

    // Throws instead of leaving webView null when the id is missing or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AllWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
