/*
 * Fills every @BindView field of MainCustomBottomView by finding its id under a source view, and
 * clears those fields again on unbind. ButterKnife.bind(target, source) in
 * MainCustomBottomView.initView finds this class by name and calls its two-argument constructor
 * with the inflated layout as the source. The assignments here and the nulling in unbind must list
 * the same fields as the annotations. Those fields are package-private so that this class can
 * write them.
 */
package com.mimefen.wmj.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

public class MainCustomBottomView_ViewBinding implements Unbinder {
    private MainCustomBottomView target;

    /**
     * Uses the target itself as the search root, for when the bound views are already in its own
     * hierarchy.
     */
    public MainCustomBottomView_ViewBinding(MainCustomBottomView target) {
        this(target, target);
    }

    public MainCustomBottomView_ViewBinding(MainCustomBottomView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an error naming the quoted field if the id is missing
        // under source or the view is not of the given class. A layout edit that drops one of
        // these ids therefore fails during construction.
        target.mImageMain = Utils.findRequiredViewAsType(source, R.id.imageMain, "field 'mImageMain'", AppCompatImageView.class);
        target.mTextMain = Utils.findRequiredViewAsType(source, R.id.textMain, "field 'mTextMain'", AppCompatTextView.class);
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'mLayoutMain'", LinearLayout.class);

        target.layoutClassify = Utils.findRequiredViewAsType(source, R.id.layoutClassify, "field 'layoutClassify'", RelativeLayout.class);
        target.mImageClassify = Utils.findRequiredViewAsType(source, R.id.imageClassify, "field 'mImageClassify'", AppCompatImageView.class);
        target.mTextClassify = Utils.findRequiredViewAsType(source, R.id.textClassify, "field 'mTextClassify'", AppCompatTextView.class);

        target.layoutSuit = Utils.findRequiredViewAsType(source, R.id.layoutSuit, "field 'layoutSuit'", LinearLayout.class);
        target.mImageSuit = Utils.findRequiredViewAsType(source, R.id.imageSuit, "field 'mImageSuit'", AppCompatImageView.class);
        target.mTextSuit = Utils.findRequiredViewAsType(source, R.id.textSuit, "field 'mTextSuit'", AppCompatTextView.class);

        target.mImageBrand = Utils.findRequiredViewAsType(source, R.id.imageBrand, "field 'mImageBrand'", AppCompatImageView.class);
        target.mTextBrand = Utils.findRequiredViewAsType(source, R.id.textBrand, "field 'mTextBrand'", AppCompatTextView.class);
        target.mLayoutBrand = Utils.findRequiredViewAsType(source, R.id.layoutBrand, "field 'mLayoutBrand'", LinearLayout.class);

        target.mImageMine = Utils.findRequiredViewAsType(source, R.id.imageMine, "field 'mImageMine'", AppCompatImageView.class);
        target.mTextMine = Utils.findRequiredViewAsType(source, R.id.textMine, "field 'mTextMine'", AppCompatTextView.class);
        target.mLayoutMine = Utils.findRequiredViewAsType(source, R.id.layoutMine, "field 'mLayoutMine'", LinearLayout.class);

        target.mIvRedDot = Utils.findRequiredViewAsType(source, R.id.ivRedDot, "field 'mIvRedDot'", ImageView.class);
    }

    /**
     * Clearing target first makes a second call throw IllegalStateException; after unbind, every
     * bound field on the view is null.
     */
    @Override
    public void unbind() {
        MainCustomBottomView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageMain = null;
        target.mTextMain = null;
        target.mLayoutMain = null;
        target.layoutClassify = null;
        target.mImageClassify = null;
        target.mTextClassify = null;
        target.layoutSuit = null;
        target.mImageSuit = null;
        target.mTextSuit = null;
        target.mImageBrand = null;
        target.mTextBrand = null;
        target.mLayoutBrand = null;
        target.mImageMine = null;
        target.mTextMine = null;
        target.mLayoutMine = null;
        target.mIvRedDot = null;
    }
}
