/*
 * Draws SendWayBean delivery options as pill tags in a FlowLayout, each with a name and an
 * optional price. Tapping the name or the price goes through handleItemClick. For a selectable
 * option it unselects every option in the shared list, toggles the tapped one, redraws through
 * notifyDataChanged and reports the bean's own position to an OnSendWaySelectListener. Because the
 * whole list is cleared before the toggle, the tapped option always ends up selected, so tapping
 * the current choice cannot turn it off.
 */
package com.mimefen.wmj.ui.adapter.tm.flow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.SendWayBean;
import com.mimefen.wmj.ui.widget.flowlayout.FlowLayout;
import com.mimefen.wmj.ui.widget.flowlayout.TagAdapter;

import java.util.List;

public class SendWayFlowCheckListAdapter extends TagAdapter<SendWayBean> {

    private Context mContext;

    private OnSendWaySelectListener listener;

    private List<SendWayBean> datas;

    public SendWayFlowCheckListAdapter(Context context, List<SendWayBean> mDatas, OnSendWaySelectListener listener) {
        super(mDatas);
        mContext = context;
        this.datas = mDatas;
        this.listener = listener;
    }

    @Override
    public View getView(FlowLayout parent, int position, final SendWayBean goodsBean) {
        View view = View.inflate(mContext, R.layout.tm_adapter_send_way_flow_check_list_item_layout, null);
        final AppCompatTextView tvSendWay = view.findViewById(R.id.tm_send_way_flow_name);
        tvSendWay.setText(goodsBean.getName());
        AppCompatTextView tvSendPrice = view.findViewById(R.id.tm_send_way_flow_price);
        LinearLayout layoutSendWay = view.findViewById(R.id.tm_adapter_send_way_flow_list_item_root_layout);

        // The price shows only when it is present and parses to a positive number. "0" or "-3"
        // give empty text, and "12.5" gives the yen sign followed by the original string, not the
        // parsed value.
        try {
            if (CommonUtil.isEmpty(goodsBean.getPrice(), false)){
                tvSendPrice.setText("");
            }else{
                if (Double.parseDouble(goodsBean.getPrice())<=0){
                    tvSendPrice.setText("");
                }else{
                    tvSendPrice.setText("\u00A5"+goodsBean.getPrice());
                }
            }
        }catch (Exception e){
            // unparsable price: leave the price text as it is
        }

        // Both text views share one handler, so a tap on either selects the option; the root
        // layout itself has no click listener.
        tvSendPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(goodsBean);
            }
        });

        tvSendWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(goodsBean);
            }
        });

        // Colours go on the root layout's background. Unselected and disabled options share the
        // same border and differ only in text colour.
        if (goodsBean.isCanSelect()){
            if (goodsBean.isSelected()){
                //选中
                layoutSendWay.setBackgroundResource(R.drawable.bg_border_e73f53_radius19);
                tvSendWay.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
            }else{
                layoutSendWay.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_e5e5e5_radius19));
                tvSendWay.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            }
        }else{
            //不可选中
            layoutSendWay.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_e5e5e5_radius19));
            tvSendWay.setTextColor(mContext.getResources().getColor(R.color.color_CCCCCC));
        }

        return view;
    }

    /**
     * Disabled options return before any state change, redraw or callback.
     */
    private void handleItemClick(SendWayBean goodsBean) {
        if (!goodsBean.isCanSelect()) return;
        clearItemStatus();
        // clearItemStatus has already set this flag false, so the toggle always yields true.
        goodsBean.setSelected(!goodsBean.isSelected());

        notifyDataChanged();

        if (listener!=null){
            // The index comes from the bean's own position field, not the adapter position, so it
            // is only as right as the data that filled it.
            listener.onSelect(goodsBean.getPosition(), goodsBean);
        }
    }

    private void clearItemStatus() {
        if (datas!=null && datas.size()>0){
            for (int i = 0; i < datas.size(); i++) {
                SendWayBean goodsBean = datas.get(i);
                if (goodsBean==null)continue;
                goodsBean.setSelected(false);
            }
        }
    }

    @Override
    public boolean setSelected(int position, SendWayBean goodsBean) {
        return super.setSelected(position, goodsBean);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }

    /**
     * Callback for a chosen delivery option; the bean passed is always in its selected state.
     */
    public interface OnSendWaySelectListener{

        public void onSelect(int index,  SendWayBean sendWayBean);
    }
}
