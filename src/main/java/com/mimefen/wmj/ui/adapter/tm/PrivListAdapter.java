/*
 * Binds each permission group: the group name as a title, and a vertical nested RecyclerView that
 * lists the group's child permissions through PrivContentListAdapter.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.priv.PrivBean;

import java.util.List;

public class PrivListAdapter extends BaseQuickAdapter<PrivBean, BaseViewHolder> {

    private Context mContext;

    public PrivListAdapter(Context context, List<PrivBean> list) {
        super(R.layout.tm_adapter_priv_list_item_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivBean item) {

        helper.setText(R.id.tm_adapte_priv_title_label, CommonUtil.isEmpty(item.getPriv_group_name(), false) ? "" : item.getPriv_group_name());

        RecyclerView privRecyclerView = helper.getView(R.id.tm_adapte_priv_list_recycler_view);
        // A fresh layout manager and child adapter are made on every bind, so a reused holder
        // never shows another group's children. Switch changes in the nested list are written into
        // this group's child beans.
        privRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((LinearLayoutManager) privRecyclerView.getLayoutManager()).setOrientation(LinearLayoutManager.VERTICAL);
        PrivContentListAdapter contentListAdapter = new PrivContentListAdapter(mContext, item.getChild_priv());
        privRecyclerView.setAdapter(contentListAdapter);
    }
}
