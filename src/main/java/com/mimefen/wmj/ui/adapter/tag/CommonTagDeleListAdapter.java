/*
 * Shows each TagListBean's tag name beside a delete button, and reports taps on that button
 * through the adapter's item-child click listener.
 */
package com.mimefen.wmj.ui.adapter.tag;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.TagListBean;

import java.util.List;

/**
 * 功能描述: 删除标签列表适配器 <br>
 */
public class CommonTagDeleListAdapter extends BaseQuickAdapter<TagListBean, BaseViewHolder> {

    private Context context;

    public CommonTagDeleListAdapter(Context context, List<TagListBean> datas) {
        super(R.layout.common_tag_dele_label_layout, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, TagListBean item) {
        // Without this registration, taps on the delete button would never reach the host's
        // item-child click listener or tell it which position was tapped.
        helper.addOnClickListener(R.id.commonTagDetelBtn);
        helper.setText(R.id.commonTagTextView, item.getTagName());
    }

}
