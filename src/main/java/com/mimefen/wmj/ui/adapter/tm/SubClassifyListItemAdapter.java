/*
 * Binds one cell of the nested category grid: it loads the child's image with a zero corner radius
 * and shows its name. The name background is grey for placeholder items and transparent for real
 * ones.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.ClassifyResultBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class SubClassifyListItemAdapter extends BaseQuickAdapter<ClassifyResultBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public SubClassifyListItemAdapter(Context mContext, List<ClassifyResultBean.DataBean> data) {
        super(R.layout.tm_sub_classify_list_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyResultBean.DataBean item) {
        // A radius of 0 gives square corners; the URL is passed as stored, including for
        // placeholder items.
        GlideUtils.loadRadiusPicture(mContext,item.getImage_url(),(ImageView)helper.getView(R.id.tm_sub_classify_list_item_image),0);
        helper.setText(R.id.tm_sub_classify_list_item_name,item.getName());
        // Both branches set the colour so a recycled cell does not keep the grey placeholder
        // background.
        if(item.isPlaceHolderData()){
            helper.setBackgroundColor(R.id.tm_sub_classify_list_item_name,mContext.getResources().getColor(R.color.color_FAFAFA));
        }else {
            helper.setBackgroundColor(R.id.tm_sub_classify_list_item_name,mContext.getResources().getColor(R.color.transparent));
        }
    }
}
