/*
 * ButterKnife binding for DownloadProgressDialog: the constructor looks up the progress bar in the
 * inflated root and stores it in the dialog's field, and unbind clears that field again.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.mimefen.wmj.R;

public class DownloadProgressDialog_ViewBinding implements Unbinder {
  private DownloadProgressDialog target;

  public DownloadProgressDialog_ViewBinding(DownloadProgressDialog target, View source) {
    this.target = target;

    target.qmuiProgressBar = Utils.findRequiredViewAsType(source, R.id.tm_dialog_download_progress_view, "field 'qmuiProgressBar'", QMUIProgressBar.class);
  }

  @Override
  public void unbind() {
    DownloadProgressDialog target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiProgressBar = null;
  }
}
