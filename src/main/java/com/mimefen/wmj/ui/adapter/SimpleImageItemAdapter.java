/*
 * Shows each string as an image loaded through GlideUtils with rounded corners.
 */
package com.mimefen.wmj.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class SimpleImageItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public SimpleImageItemAdapter(Context context, List<String> data) {
        super(R.layout.adapter_simple_image_layout, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String picture) {
        // The 5 dp corner radius is converted to pixels for the screen density, for example 10 px
        // at density 2.
        GlideUtils.loadRadiusPicture(mContext,picture
                ,(ImageView) helper.getView(R.id.image_view),CommonUtil.dip2px(mContext,5.0F));
    }

}
