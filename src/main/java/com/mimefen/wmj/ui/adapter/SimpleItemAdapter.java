/*
 * Binds each SimpleListItemBean to a row showing an icon and a name.
 */
package com.mimefen.wmj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.SimpleListItemBean;

import java.util.List;

public class SimpleItemAdapter extends BaseQuickAdapter<SimpleListItemBean, BaseViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    public SimpleItemAdapter(Context context, List<SimpleListItemBean> listItemBeanList) {
        super(R.layout.simple_item_layout, listItemBeanList);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleListItemBean bean) {
        ImageView img = holder.getView(R.id.itemImg);
        // getIcon is used directly as a drawable resource id, so each bean must hold a resource id
        // rather than a URL.
        img.setImageResource(bean.getIcon());
        holder.setText(R.id.itemName, bean.getName());
    }

}
