/*
 * Binds an image picker grid in which each cell is either an "add" tile or a loaded photo. A photo
 * shows a delete badge only when the bean allows deletion. Clicks on the delete badge are reported
 * through the base adapter's child click listener, which the owning screen handles.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.V2ImageBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class V2ImageListAdapter extends BaseQuickAdapter<V2ImageBean, BaseViewHolder> {
    private Context mContext;

    public V2ImageListAdapter(Context mContext, List<V2ImageBean> data) {
        super(R.layout.tm_v2_adapter_image_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, V2ImageBean item) {
        AppCompatImageView imageView = helper.getView(R.id.tm_v2_adapter_image_list_image_view);
        AppCompatImageView addView = helper.getView(R.id.tm_v2_adapter_image_list_add_view);
        AppCompatImageView deleteView = helper.getView(R.id.tm_v2_adapter_image_list_delete_view);

        // An add tile hides the photo and delete views and shows a fixed grey plus icon; no URL is
        // loaded for it.
        if (item.isAdd()) {
            deleteView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            addView.setVisibility(View.VISIBLE);
            addView.setImageResource(R.mipmap.icon_gray_add2);
        } else {
            // The add view is hidden explicitly because a recycled holder may have been an add
            // tile.
            addView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.loadPhotoUrl(mContext,item.getImageUrl(),imageView);
            // Deletion is a per-item choice, so some photos can be shown without a badge.
            if (item.isCanDelete()) {
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setImageResource(R.mipmap.icon_yjfk_icon_sc);
            } else {
                deleteView.setVisibility(View.GONE);
            }
        }
        // Registered on every row, including add tiles, but the badge is GONE there, so it cannot
        // be tapped.
        helper.addOnClickListener(R.id.tm_v2_adapter_image_list_delete_view);
    }
}
