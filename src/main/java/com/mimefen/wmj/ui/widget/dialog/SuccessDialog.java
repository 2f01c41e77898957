/*
 * Shows a success message that cannot be cancelled, with an optional image and an optional tips
 * line. The showDialog overloads only store their arguments in fields and show the fragment.
 * initView later copies these fields onto the bound views, so the values take effect only if set
 * before the view is created.
 */
package com.mimefen.wmj.ui.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

/**
 * Description:成功弹窗
 */
public class SuccessDialog extends SimpleDialogFragment {

    @BindView(R.id.successImage)
    ImageView mSuccessImage;
    @BindView(R.id.successContent)
    TextView mSuccessContent;
    @BindView(R.id.tvTips)
    TextView mTvTips;

    /**
     * These defaults apply if the view is built without a showDialog call: empty text on one line,
     * with the image and tips hidden.
     */
    private String content = "";
    private boolean showImage = false;
    private boolean showTips = false;
    private boolean isSingleLine = true;
    /**
     * 0 means no image resource is set, so the image view keeps whatever its layout gives it.
     */
    private int resource = 0;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.dialog_success;
    }

    @Override
    public void initView(View view) {
        mSuccessContent.setText(content);
        mSuccessContent.setSingleLine(isSingleLine);
        // Multi-line text gets 10dp of padding at top and bottom and 16dp on the right, with none
        // on the left; single-line text keeps its layout padding.
        if(!isSingleLine){
            mSuccessContent.setPadding(0,CommonUtil.dip2px(mContext,10),CommonUtil.dip2px(mContext,16),CommonUtil.dip2px(mContext,10));
        }
        mTvTips.setVisibility(showTips?View.VISIBLE:View.GONE);
        mSuccessImage.setVisibility(showImage ? View.VISIBLE : View.GONE);
        if (resource != 0) {
            mSuccessImage.setImageResource(resource);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Both shorter overloads force isSingleLine to true; this one also leaves the tips hidden.
     */
    public void showDialog(FragmentManager fragmentManager, String content, int resource, boolean showImage) {
        showDialog(fragmentManager, content, resource, true, showImage, false);
    }

    public void showDialog(FragmentManager fragmentManager, String content, int resource, boolean showImage, boolean showTips) {
        showDialog(fragmentManager, content, resource, true, showImage, showTips);
    }

    public void showDialog(FragmentManager fragmentManager, String content, int resource, boolean isSingleLine,
                           boolean showImage, boolean showTips) {
        this.content = content;
        this.showImage = showImage;
        this.showTips = showTips;
        this.resource = resource;
        this.isSingleLine = isSingleLine;
        // Back presses and outside touches will not close this dialog, so the caller must dismiss
        // it.
        setCancelable(false);
        setShowFillet(false);
        setAlpha(0);
        show(fragmentManager, TAG);
    }
}
