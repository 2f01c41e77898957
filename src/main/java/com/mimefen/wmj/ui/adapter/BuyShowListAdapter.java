/*
 * Binds each CommentBean to one buyer-post row: avatar, user name, region and time at the top,
 * with a nested vertical list of the comment's images beneath. BaseQuickAdapter calls convert for
 * every row it shows. Each call builds a new layout manager and a new BuyShowImageListAdapter for
 * that row's image list. The context given at construction is used for image loading and for those
 * nested parts.
 */
package com.mimefen.wmj.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.CommentBean;
import com.mimefen.wmj.ui.adapter.tm.BuyShowImageListAdapter;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class BuyShowListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    private Context mContext;

    public BuyShowListAdapter(Context context, List<CommentBean> data) {
        super(R.layout.tm_adapter_buy_show_list_item_layout, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean bean) {
        //用户头像
        GlideUtils.loadCirclePicture(mContext, CommonUtil.isEmpty(bean.getAvatar(), false) ? R.mipmap.tm_icon_app_circle_logo : bean.getAvatar(), (ImageView) holder.getView(R.id.tm_adapter_buy_show_list_user_avatar_view));
        // A missing field shows as an empty string rather than null. The avatar line above falls
        // back to the app logo resource when CommonUtil.isEmpty reports no avatar.
        holder.setText(R.id.tm_adapter_buy_show_list_user_name_view, CommonUtil.isEmpty(bean.getUser_name(), false) ? "" : bean.getUser_name());
        holder.setText(R.id.tm_adapter_buy_show_list_address_view, CommonUtil.isEmpty(bean.getRegion_name(), false) ? "" : bean.getRegion_name());
        holder.setText(R.id.tm_adapter_buy_show_list_date_time_view, CommonUtil.isEmpty(bean.getAdd_time(), false) ? "" : bean.getAdd_time());

        RecyclerView postsRecyclerView = holder.getView(R.id.tm_adapter_buy_show_list_item_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        postsRecyclerView.setLayoutManager(manager);
        // Nested scrolling is off so the inner image list does not scroll by itself and the outer
        // list takes the gesture.
        postsRecyclerView.setNestedScrollingEnabled(false);
        // A new adapter on every bind replaces the one a recycled row held, so images from the
        // previous comment are not kept.
        BuyShowImageListAdapter imageListAdapter = new BuyShowImageListAdapter(mContext, bean.getImgs_xcx());
        postsRecyclerView.setAdapter(imageListAdapter);


    }

}
