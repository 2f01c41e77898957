/*
 * Binds one filter choice in the drawer grid: it shows the choice's image when an image url is
 * present and its type name otherwise, then styles both views as selected or not. Only one of the
 * two views is visible at a time, but both get the selection styling, so the state is right
 * whichever view is shown.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsSmallTypeBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

/**
 * @Description 分类筛选抽屉子类列表适配器
 */
public class GoodsFilterDrawerSubListAdapter extends BaseQuickAdapter<GoodsSmallTypeBean, BaseViewHolder> {

    private Context mContext;

    public GoodsFilterDrawerSubListAdapter(Context context, List<GoodsSmallTypeBean> list) {
        super(R.layout.tm_adapter_goods_filter_drawer_sub_list_item_layout, list);

        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSmallTypeBean item) {
        final AppCompatImageView imageView = helper.getView(R.id.tm_adapter_goods_filter_type_img);
        final AppCompatTextView textView = helper.getView(R.id.tm_adapter_goods_filter_type_name);

        // A non-empty image url shows only the rounded image; otherwise only the name text is
        // shown.
        if (!CommonUtil.isEmpty(item.getImageUrl(), false)) {
            imageView.setVisibility(View.VISIBLE);

            GlideUtils.loadRadiusPicture(mContext, item.getImageUrl(),
                    (ImageView) helper.getView(R.id.tm_adapter_goods_filter_type_img), 0);

            textView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            helper.setText(R.id.tm_adapter_goods_filter_type_name, item.getTypeName());
            textView.setVisibility(View.VISIBLE);
        }

        // Selected choices get red-bordered backgrounds and red text, and unselected ones a light
        // grey style with dark text. Both branches set every value, so reused cells never keep the
        // previous state.
        if (item.isSelected()) {
            imageView.setBackgroundResource(R.drawable.bg_border_d83030_ffffff_radius2);
            textView.setBackgroundResource(R.drawable.bg_border_d83030_f2f2f2_radius2);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
        } else {
            imageView.setBackgroundResource(R.drawable.bg_border_ffffff_f2f2f2_radius2);
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.color_F2F2F2));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        }
    }
}
