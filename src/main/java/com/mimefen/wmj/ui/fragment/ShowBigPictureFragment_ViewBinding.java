/*
 * Butter Knife binding for ShowBigPictureFragment. The constructor finds R.id.ivPicture in the
 * inflated view and stores it in mIvPicture, throwing if it is absent or of another type. unbind
 * nulls that field.
 */
package com.mimefen.wmj.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.mimefen.wmj.R;

public class ShowBigPictureFragment_ViewBinding implements Unbinder {
    private ShowBigPictureFragment target;

    public ShowBigPictureFragment_ViewBinding(ShowBigPictureFragment target, View source) {
        this.target = target;

        target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'mIvPicture'", SubsamplingScaleImageView.class);
    }

    @Override
    public void unbind() {

        ShowBigPictureFragment target = this.target;
        // target is nulled below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPicture = null;
    }
}
