/*
 * Binds each parent category row: it sets the row title and fills a nested three-column grid with
 * the row's child categories through SubClassifyListItemAdapter. Placeholder rows get a grey name
 * background and hidden side lines. Tapping a real child cell opens the goods filter screen
 * through ARouter, passing that child's name and url type. topPosition records the adapter
 * position of whichever row was bound last.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.ClassifyResultBean;

import java.util.List;

public class SubClassifyListAdapter extends BaseQuickAdapter<ClassifyResultBean.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Overwritten by every convert call, so it holds the position of the most recently bound row,
     * not of a fixed row; getTopPosition returns this value.
     */
    private int topPosition;
    public SubClassifyListAdapter(Context mContext, List<ClassifyResultBean.DataBean> data) {
        super(R.layout.tm_adapter_sub_classify_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyResultBean.DataBean item) {
        // Read before any binding, so even a placeholder row updates the value.
        topPosition = helper.getAbsoluteAdapterPosition();
        //绑定数据
        helper.setText(R.id.tm_adapter_classify_name,item.getDesc());
        RecyclerView subClassifyRecyclerView = helper.getView(R.id.tm_adapter_sub_classify_recycer_view);
        // A fresh grid manager and child adapter are built on every bind, so a recycled row never
        // keeps the previous item's children or click handler.
        subClassifyRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        SubClassifyListItemAdapter subClassifyAdapter = new SubClassifyListItemAdapter(mContext,item.getCat_list());
        subClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards the lookup below: a null or empty child list makes the tap do nothing
                // instead of throwing on get(position).
                if(item.getCat_list()==null || item.getCat_list().size()<=0){
                    return;
                }
                ClassifyResultBean.DataBean dataBean = item.getCat_list().get(position);
                // Placeholder children only pad the grid visually and have no target, so taps on
                // them are ignored.
                if(dataBean==null||dataBean.isPlaceHolderData()){
                    return;
                }
                // Routes to the filter screen as a category search: the child name becomes the
                // keyword, its url type the category_pin, and isCategory is true.
                ARouter.getInstance().build("/app/goods_filter_activity")
                        .withString("keyword",dataBean.getName())
                        .withString("category_pin",dataBean.getUrl_type())
                        .withBoolean("isCategory",true)
                        .navigation(mContext);
            }
        });
        subClassifyRecyclerView.setAdapter(subClassifyAdapter);
        View leftLineView = helper.getView(R.id.tm_adapter_sub_clasify_left_line);
        View rightLineView = helper.getView(R.id.tm_adapter_sub_clasify_right_line);
        // Both branches set all three views, because a recycled holder may carry the other state's
        // background and line visibility.
        if(item.isPlaceHolderData()){
            helper.setBackgroundColor(R.id.tm_adapter_sub_classify_name_container,mContext.getResources().getColor(R.color.color_FAFAFA));
            leftLineView.setVisibility(View.GONE);
            rightLineView.setVisibility(View.GONE);
        }else {
            helper.setBackgroundColor(R.id.tm_adapter_sub_classify_name_container,mContext.getResources().getColor(R.color.transparent));
            leftLineView.setVisibility(View.VISIBLE);
            rightLineView.setVisibility(View.VISIBLE);
        }
    }

    public int getTopPosition() {
        return topPosition;
    }
}
