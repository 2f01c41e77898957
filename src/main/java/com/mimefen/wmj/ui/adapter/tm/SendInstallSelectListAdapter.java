/*
 * Binds each send-and-install option as one line of text and a tick. The text is the name, four
 * spaces, ¥ and the price, and the tick appears only on selected options.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.SendInstallBean;

import java.util.List;

public class SendInstallSelectListAdapter extends BaseQuickAdapter<SendInstallBean, BaseViewHolder> {

    private Context mContext;
    public SendInstallSelectListAdapter(Context context, List<SendInstallBean> list){
        super(R.layout.tm_dialog_send_install_list_item_layout,list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendInstallBean item) {
        helper.setText(R.id.tm_select_text,item.getName()+"    ¥"+item.getPrice());
        // setVisible hides the tick as INVISIBLE, so it keeps its space and the text does not
        // shift when the selection changes.
        helper.setVisible(R.id.tm_select_img,item.isSelect());
    }
}
