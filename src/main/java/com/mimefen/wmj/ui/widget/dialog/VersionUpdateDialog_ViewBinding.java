/*
 * Binds the views of a VersionUpdateDialog layout to the dialog's fields and sends clicks on four
 * of them to its onViewClicked method. The unbind method later undoes both steps. The constructor
 * fills eight fields on the target. Four of those views also get a debounced click listener and
 * are stored in the view7f0a… fields, so that unbind can detach the listeners. Call unbind at most
 * once; afterwards all of the target's view fields are null.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private VersionUpdateDialog target;

  /**
   * Stored only so that unbind can remove this view's click listener. The other three view fields
   * do the same job for their own views.
   */
  private View view7f0a0612;

  private View view7f0a0613;

  private View view7f0a0614;

  private View view7f0a0610;

  /**
   * Each required lookup throws if source lacks the id or the view has a different type. The
   * layout must therefore contain all eight ids, each with a matching view class.
   */
  public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
    this.target = target;

    View view;
    target.dialogNormalBoxBgImg = Utils.findRequiredViewAsType(source, R.id.tm_activity_dialog_bg_img, "field 'dialogNormalBoxBgImg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tm_dialog_version_update_download_bg_img, "field 'updateDownloadBgImg' and method 'onViewClicked'");
    target.updateDownloadBgImg = Utils.castView(view, R.id.tm_dialog_version_update_download_bg_img, "field 'updateDownloadBgImg'", AppCompatImageView.class);
    view7f0a0612 = view;
    // The debounced listener ignores clicks that arrive in quick succession. All four clickable
    // views forward to the same onViewClicked, which receives the clicked view so it can tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_dialog_version_update_download_progress_view, "field 'updateDownloadProgressView' and method 'onViewClicked'");
    target.updateDownloadProgressView = Utils.castView(view, R.id.tm_dialog_version_update_download_progress_view, "field 'updateDownloadProgressView'", ProgressBar.class);
    view7f0a0613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_version_upload_content, "field 'mDialogContent'", TextView.class);
    target.versionCodeView = Utils.findRequiredViewAsType(source, R.id.dialog_version_upload_version_code, "field 'versionCodeView'", AppCompatTextView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.tm_dialog_version_update_content_title, "field 'contentTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tm_dialog_version_update_download_text, "field 'downloadProgressValueView' and method 'onViewClicked'");
    target.downloadProgressValueView = Utils.castView(view, R.id.tm_dialog_version_update_download_text, "field 'downloadProgressValueView'", AppCompatTextView.class);
    view7f0a0614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_dialog_version_update_close_btn, "field 'cancelUpdateBtn' and method 'onViewClicked'");
    target.cancelUpdateBtn = Utils.castView(view, R.id.tm_dialog_version_update_close_btn, "field 'cancelUpdateBtn'", LinearLayout.class);
    view7f0a0610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdateDialog target = this.target;
    // Clearing target first means any later call fails here instead of working on fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogNormalBoxBgImg = null;
    target.updateDownloadBgImg = null;
    target.updateDownloadProgressView = null;
    target.mDialogContent = null;
    target.versionCodeView = null;
    target.contentTitle = null;
    target.downloadProgressValueView = null;
    target.cancelUpdateBtn = null;

    // Each anonymous listener holds the captured target. The listeners are removed before the view
    // references are dropped, so the views no longer keep the dialog reachable.
    view7f0a0612.setOnClickListener(null);
    view7f0a0612 = null;
    view7f0a0613.setOnClickListener(null);
    view7f0a0613 = null;
    view7f0a0614.setOnClickListener(null);
    view7f0a0614 = null;
    view7f0a0610.setOnClickListener(null);
    view7f0a0610 = null;
  }
}
