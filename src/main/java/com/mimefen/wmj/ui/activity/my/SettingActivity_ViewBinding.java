/*
 * Connects SettingActivity's views, found under a root view, to its fields and its click handler.
 * The constructor fills four fields: a SwitchButton and three TextViews. It then gives eleven
 * views a debounced click listener, and every listener passes the clicked view to
 * target.onViewClicked. A matching field in this binding keeps each clickable view, because unbind
 * later needs it to remove that view's listener. unbind clears the activity's four fields and all
 * eleven listeners, and it may be called only once per binding.
 */
package com.mimefen.wmj.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;
import com.mimefen.wmj.ui.widget.switch_button.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private SettingActivity target;

  /**
   * These view fields keep each clickable view so unbind can remove its listener. Seven of the
   * eleven clickable views have no field on the activity, so this binding is the only place that
   * holds them.
   */
  private View viewForwardNews;

  private View viewCleanUpTheCache;

  private View viewNewVersionUpdate;

  private View viewSignOut;

  private View viewFeedBack;

  private View viewLayoutCleanUpTheCache;

  private View viewAboutUs;

  private View viewServiceAgreement;

  private View viewPrivateAgreement;

  private View viewLogoff;

  private View viewConcatService;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description string names the
    // field and method and appears only in that error message.
    view = Utils.findRequiredView(source, R.id.tvForwardNews, "field 'mTvForwardNews' and method 'onViewClicked'");
    target.mTvForwardNews = Utils.castView(view, R.id.tvForwardNews, "field 'mTvForwardNews'", SwitchButton.class);
    viewForwardNews = view;
    // A debounced listener ignores clicks that arrive before its pending re-enable has run, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCleanUpTheCache, "field 'mTvCleanUpTheCache' and method 'onViewClicked'");
    target.mTvCleanUpTheCache = Utils.castView(view, R.id.tvCleanUpTheCache, "field 'mTvCleanUpTheCache'", TextView.class);
    viewCleanUpTheCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNewVersionUpdate, "field 'mTvNewVersionUpdate' and method 'onViewClicked'");
    target.mTvNewVersionUpdate = Utils.castView(view, R.id.tvNewVersionUpdate, "field 'mTvNewVersionUpdate'", TextView.class);
    viewNewVersionUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignOut, "field 'mTvSignOut' and method 'onViewClicked'");
    target.mTvSignOut = Utils.castView(view, R.id.tvSignOut, "field 'mTvSignOut'", TextView.class);
    viewSignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the views get listeners only and no activity field, so onViewClicked must tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.feed_back_btn, "method 'onViewClicked'");
    viewFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the cache text view and its surrounding layout call the same handler, so a tap on
    // either one reaches onViewClicked, with a different id in each case.
    view = Utils.findRequiredView(source, R.id.layoutCleanUpTheCache, "method 'onViewClicked'");
    viewLayoutCleanUpTheCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAboutUs, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_argeement_btn, "method 'onViewClicked'");
    viewServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_argeement_btn, "method 'onViewClicked'");
    viewPrivateAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoff, "method 'onViewClicked'");
    viewLogoff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.concat_service_btn, "method 'onViewClicked'");
    viewConcatService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws, because target was cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's bound fields so they stop pointing at views once unbinding is done.
    target.mTvForwardNews = null;
    target.mTvCleanUpTheCache = null;
    target.mTvNewVersionUpdate = null;
    target.mTvSignOut = null;

    // Each anonymous listener captures the activity. Removing the listeners breaks the views'
    // references back to it, and nulling the fields drops this binding's own references to the
    // views.
    viewForwardNews.setOnClickListener(null);
    viewForwardNews = null;
    viewCleanUpTheCache.setOnClickListener(null);
    viewCleanUpTheCache = null;
    viewNewVersionUpdate.setOnClickListener(null);
    viewNewVersionUpdate = null;
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
    viewLayoutCleanUpTheCache.setOnClickListener(null);
    viewLayoutCleanUpTheCache = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewServiceAgreement.setOnClickListener(null);
    viewServiceAgreement = null;
    viewPrivateAgreement.setOnClickListener(null);
    viewPrivateAgreement = null;
    viewLogoff.setOnClickListener(null);
    viewLogoff = null;
    viewConcatService.setOnClickListener(null);
    viewConcatService = null;
  }
}
