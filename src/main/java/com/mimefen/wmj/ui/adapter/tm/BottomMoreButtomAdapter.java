/*
 * Shows plain strings as rows of the bottom dialog's button layout, with each string as its row's
 * label. convert only sets that label and registers no click handling itself.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;

import java.util.List;

public class BottomMoreButtomAdapter extends BaseQuickAdapter<String , BaseViewHolder> {

        private Context context ;

    public BottomMoreButtomAdapter(Context context , List<String> list) {
        super(R.layout.dialog_bottom_more_button_list_item_layout, list);
        this.context = context ;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.btn_name ,item);
    }


}
