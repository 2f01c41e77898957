/*
 * Wires SettingActivity to its layout views through ButterKnife. The constructor looks up the five
 * annotated views and stores them in the activity's fields. It also attaches a debounced click
 * listener to nine views, and every listener forwards the clicked view to handleClickEvent. Each
 * clickable view is kept in a field of this class so that unbind can detach its listener later.
 * unbind may run only once, and it clears both the activity's view fields and this class's own
 * references.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

/**
 * The target field stays non-null from construction until unbind. unbind uses it to detect a
 * second call.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View tvNewVersionUpdateView;

  private View getGoodsAddressBtnView;

  private View clearCacheBtnView;

  private View exitLoginView;

  private View serviceArgeementBtnView;

  private View privateArgeementBtnView;

  private View aboutUsView;

  private View aboutUsContainerView;

  private View feedbackBtnView;

  /**
   * With this overload, the activity's window decor view serves as the root for every lookup.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout or the view has a different
    // type. The quoted description names the field in that error message.
    target.userHeaderImage = Utils.findRequiredViewAsType(source, R.id.tm_fragment_user_header, "field 'userHeaderImage'", AppCompatImageView.class);
    target.userAccountText = Utils.findRequiredViewAsType(source, R.id.tm_activity_user_account, "field 'userAccountText'", AppCompatTextView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.tm_activity_user_name, "field 'userNameText'", AppCompatTextView.class);
    target.cacheSizeText = Utils.findRequiredViewAsType(source, R.id.tm_activity_cache_size_text, "field 'cacheSizeText'", AppCompatTextView.class);
    // This view is both a field and a click source, so its description names the field and the
    // method. It is found as a plain View first, so the click listener can be set on it before it
    // is cast.
    view = Utils.findRequiredView(source, R.id.tvNewVersionUpdate, "field 'tvNewVersionUpdate' and method 'handleClickEvent'");
    target.tvNewVersionUpdate = Utils.castView(view, R.id.tvNewVersionUpdate, "field 'tvNewVersionUpdate'", AppCompatTextView.class);
    // The reference is kept so that unbind can remove this listener.
    tvNewVersionUpdateView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap runs
    // handleClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // This button has no field in the activity and is bound only for clicks. Its id still reaches
    // handleClickEvent.
    view = Utils.findRequiredView(source, R.id.tm_activity_get_goods_address_btn, "method 'handleClickEvent'");
    getGoodsAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_clear_cache_btn, "method 'handleClickEvent'");
    clearCacheBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The logout row is bound the same way. Its click opens the confirmation dialog inside
    // handleClickEvent.
    view = Utils.findRequiredView(source, R.id.tm_activity_setting_exit_login, "method 'handleClickEvent'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_argeement_btn, "method 'handleClickEvent'");
    serviceArgeementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_argeement_btn, "method 'handleClickEvent'");
    privateArgeementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAboutUs, "method 'handleClickEvent'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The about-us text and its container are bound separately, so a tap on either one reaches the
    // handler.
    view = Utils.findRequiredView(source, R.id.tvAboutUsContainer, "method 'handleClickEvent'");
    aboutUsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_setting_feedback_btn, "method 'handleClickEvent'");
    feedbackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    SettingActivity target = this.target;
    // A second unbind throws instead of running again on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding its views after unbinding.
    target.userHeaderImage = null;
    target.userAccountText = null;
    target.userNameText = null;
    target.cacheSizeText = null;
    target.tvNewVersionUpdate = null;

    // Each listener captures the activity, so it is detached first. The view reference is then
    // dropped so that this binding no longer holds the view.
    tvNewVersionUpdateView.setOnClickListener(null);
    tvNewVersionUpdateView = null;
    getGoodsAddressBtnView.setOnClickListener(null);
    getGoodsAddressBtnView = null;
    clearCacheBtnView.setOnClickListener(null);
    clearCacheBtnView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    serviceArgeementBtnView.setOnClickListener(null);
    serviceArgeementBtnView = null;
    privateArgeementBtnView.setOnClickListener(null);
    privateArgeementBtnView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    aboutUsContainerView.setOnClickListener(null);
    aboutUsContainerView = null;
    feedbackBtnView.setOnClickListener(null);
    feedbackBtnView = null;
  }
}
