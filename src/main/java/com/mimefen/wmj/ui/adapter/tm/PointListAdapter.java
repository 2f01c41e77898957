/*
 * Draws a row of indicator points, one per CommonSelectBean, in a circle or rectangle style chosen
 * once in the constructor. For each item, convert sizes the point view for that style. It then
 * gives the point the selected or unselected background according to the item's flag.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.CommonSelectBean;

import java.util.List;

public class PointListAdapter extends BaseQuickAdapter<CommonSelectBean, BaseViewHolder> {

    /**
     * Any value other than POINT_TYPE_RECTANGLE, including an unknown one, falls into the circle
     * branch in convert.
     */
    private int pointStyleType = POINT_TYPE_CIRCLE;
    //圆形点
    public static final int POINT_TYPE_CIRCLE = 0;
    //矩形点
    public static final int POINT_TYPE_RECTANGLE = 1;

    private Context mContext;
    //选中的点
    private int selectDrawableRes;
    //未选中的点
    private int noSelectDrawableRes;

    public PointListAdapter(Context context, List<CommonSelectBean> list, int pointType) {
        super(R.layout.tm_adapter_point_list_item_layout, list);
        this.pointStyleType = pointType;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSelectBean item) {
        AppCompatTextView pointView = helper.getView(R.id.tm_adapter_point_list_item_point);
        // Rectangle points are 20 by 3 dp and circles are 8 by 8 dp. Both get only a 10 dp left
        // margin, so the first point is also inset 10 dp from the row start. For example, at
        // density 2 a circle measures 16 by 16 px with a 20 px margin.
        if (pointStyleType == POINT_TYPE_RECTANGLE) {
            selectDrawableRes = R.drawable.bg_b3b3b3_rectangle;
            noSelectDrawableRes = R.drawable.bg_e6e6e6_rectangle;

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(mContext, 20),
                    QMUIDisplayHelper.dp2px(mContext, 3));
            lp.setMargins(QMUIDisplayHelper.dp2px(mContext, 10), 0, 0, 0);
            pointView.setLayoutParams(lp);
        } else {
            selectDrawableRes = R.drawable.bg_d83030_circle;
            noSelectDrawableRes = R.drawable.bg_999999_circle;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(mContext, 8),
                    QMUIDisplayHelper.dp2px(mContext, 8));
            lp.setMargins(QMUIDisplayHelper.dp2px(mContext, 10), 0, 0, 0);
            pointView.setLayoutParams(lp);
        }
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.tm_adapter_point_list_item_point, selectDrawableRes);
        } else {
            helper.setBackgroundRes(R.id.tm_adapter_point_list_item_point, noSelectDrawableRes);
        }
    }
}
