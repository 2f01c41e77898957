/*
 * Fills each menu cell from a MenuItemBean with an icon loaded through Glide, a name, and a "hot"
 * badge shown only for flagged items.
 */
package com.mimefen.wmj.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.MenuItemBean;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {
    private Context context;

    public MenuAdapter(Context context, List<MenuItemBean> mDatas) {
        super(R.layout.menu_item_layout, mDatas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuItemBean bean) {
        // The icon value is turned into an Integer, which Glide loads as a drawable resource id.
        Glide.with(context).load(Integer.valueOf(bean.getIcon())).into((ImageView) holder.getView(R.id.menu_item_img));
        holder.setText(R.id.menu_item_name, bean.getName());
        // GONE rather than INVISIBLE, so a cell without the badge keeps no empty space for it.
        holder.getView(R.id.menu_item_hot_view).setVisibility(bean.isShowHot() ? View.VISIBLE : View.GONE);
    }

}
