/*
 * Draws each GoodsSmallTypeBean as a tappable tag inside a FlowLayout, with separate border and
 * text colours for the selected, unselected and disabled states. A tap on a selectable tag first
 * clears the selected flag of every other item in the shared list, then flips the tapped item's
 * own flag. It then asks the base TagAdapter to redraw through notifyDataChanged and reports the
 * name, parent property index and new state to the dialog's listener. Selection state lives on the
 * beans themselves, so it is shared with whoever built the list.
 */
package com.mimefen.wmj.ui.adapter.tm.flow;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsSmallTypeBean;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsPropertyDialog;
import com.mimefen.wmj.ui.widget.flowlayout.FlowLayout;
import com.mimefen.wmj.ui.widget.flowlayout.TagAdapter;

import java.util.List;

public class GoodsPropertyFlowCheckListAdapter extends TagAdapter<GoodsSmallTypeBean> {

    private Context mContext;

    private BottomGoodsPropertyDialog.OnSelectPropertyListener listener;

    /**
     * Same list handed to super, so clearItemStatus resets the very beans the base adapter
     * renders.
     */
    private List<GoodsSmallTypeBean> datas;

    public GoodsPropertyFlowCheckListAdapter(Context context, List<GoodsSmallTypeBean> mDatas, BottomGoodsPropertyDialog.OnSelectPropertyListener listener) {
        super(mDatas);
        mContext = context;
        this.datas = mDatas;
        this.listener = listener;
    }

    @Override
    public View getView(FlowLayout parent, int position, final GoodsSmallTypeBean goodsSmallTypeBean) {
        View view = View.inflate(mContext, R.layout.tm_adapter_goods_property_flow_check_list_item_layout, null);
        AppCompatTextView tvProperty = view.findViewById(R.id.tm_property_flow_name);
        tvProperty.setText(goodsSmallTypeBean.getTypeName());

        tvProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled items ignore taps completely: no state change, no redraw and no
                // callback.
                if (!goodsSmallTypeBean.isCanSelect()){
                    return;
                }
                // Clearing the others before toggling leaves at most one item with a different id
                // selected, and tapping the selected item turns it off. Example: A selected, tap B
                // gives A false and B true; tap B again gives B false and nothing selected.
                clearItemStatus(goodsSmallTypeBean.getId());
                goodsSmallTypeBean.setSelected(!goodsSmallTypeBean.isSelected());
                // Flags must change before this call, because the redraw reads them.
                notifyDataChanged();

                if (listener!=null){
                    listener.onSelectSubProperty(goodsSmallTypeBean.getTypeName(), goodsSmallTypeBean.getParentPropertyIndex(), goodsSmallTypeBean.isSelected());
                }
            }
        });

        // canSelect is checked first, so a disabled item draws grey even when its selected flag is
        // true.
        if (goodsSmallTypeBean.isCanSelect()){
            if (goodsSmallTypeBean.isSelected()){
                tvProperty.setBackgroundResource(R.drawable.bg_border_d83030_ffffff_radius0);
                tvProperty.setTextColor(mContext.getResources().getColor(R.color.color_D83030));
            }else{
                tvProperty.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_e5e5e5_ffffff_radius0));
                tvProperty.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            }
        }else{
            tvProperty.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_e5e5e5_f5f5f5_radius0));
            tvProperty.setTextColor(mContext.getResources().getColor(R.color.color_CCCCCC));
        }

        return view;
    }

    /**
     * Items whose id equals the given one keep their state, so duplicates of the tapped id are not
     * cleared; null entries are skipped.
     */
    private void clearItemStatus(String id) {
        if (datas!=null && datas.size()>0){
            for (int i = 0; i < datas.size(); i++) {
                GoodsSmallTypeBean goodsSmallTypeBean = datas.get(i);
                if (goodsSmallTypeBean==null){
                    continue;
                }
                if (!id.equals(goodsSmallTypeBean.getId())){
                    goodsSmallTypeBean.setSelected(false);
                }
            }
        }
    }

    @Override
    public boolean setSelected(int position, GoodsSmallTypeBean goodsSmallTypeBean) {
        return super.setSelected(position, goodsSmallTypeBean);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
