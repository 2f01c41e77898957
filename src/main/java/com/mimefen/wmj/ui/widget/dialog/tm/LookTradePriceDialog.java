/*
 * Shows two price strings, this store's price and the trade price, in a dialog with square corners
 * and a close button. showDialog stores both strings and initView writes them into their text
 * views. The close button dismisses the dialog directly.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;

/**
 * @Package: com.mimefen.wmj.ui.widget.dialog.tm
 * @Description: 查看交易价格
 */
public class LookTradePriceDialog extends SimpleDialogFragment {
    @BindView(R.id.tm_dialog_this_store_price_view)
    AppCompatTextView thisStorePriceView;
    @BindView(R.id.tm_dialog_trade_price_view)
    AppCompatTextView tradePriceView;
    /**
     * Price strings are shown as given, with no formatting.
     */
    private String thisStorePrice;
    private String tradePrice;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_dialog_look_trade_price_layout;
    }

    @Override
    public void initView(View view) {
        setShowFillet(false);
        // A price that CommonUtil.isEmpty reports as empty is shown as an empty string.
        thisStorePriceView.setText(CommonUtil.isEmpty(thisStorePrice, false) ? "" : thisStorePrice);
        tradePriceView.setText(CommonUtil.isEmpty(tradePrice, false) ? "" : tradePrice);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tm_dialog_close_btn})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_dialog_close_btn:
                // Closing here needs no listener; the dialog dismisses itself.
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Takes no listener; the two prices are its only input.
     */
    public void showDialog(FragmentManager fragmentManager, String thisStorePrice, String tradePrice) {
        show(fragmentManager, TAG);
        this.thisStorePrice = thisStorePrice;
        this.tradePrice = tradePrice;
    }

    public interface OnDialogListener {
        void cancel();

        void confirm();
    }
}
