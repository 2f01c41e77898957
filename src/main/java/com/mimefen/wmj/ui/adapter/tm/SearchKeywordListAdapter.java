/*
 * Shows one search keyword per row. The caller picks the row layout through layoutResId, and that
 * layout must contain a view with id tm_adapter_search_keyword for convert to fill.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.bean.SearchBean;
import com.mimefen.wmj.R;

import java.util.List;

public class SearchKeywordListAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    private Context mContext;

    public SearchKeywordListAdapter(Context context, List<SearchBean> data, int layoutResId) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tm_adapter_search_keyword, item.getKeyword());
    }
}
