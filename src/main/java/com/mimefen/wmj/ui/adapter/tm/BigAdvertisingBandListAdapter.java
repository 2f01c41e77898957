/*
 * Binds each BrandBean to a brand item: a rounded main picture, a square-cornered name picture and
 * a description line. BigAdvertisingListAdapter creates one on each bind for its horizontal brand
 * strip and handles taps there; convert registers no clicks itself.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class BigAdvertisingBandListAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    private Context mContext;

    public BigAdvertisingBandListAdapter(Context context , @Nullable List<BrandBean> data) {
        super(R.layout.tm_adapter_big_advertising_band_list_item_layout, data);
        this.mContext = context ;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandBean item) {
        // The radius 10 is passed as given, with no dp conversion in this code.
        GlideUtils.loadRadiusPicture(mContext ,
                item.getImage_xcx() ,
                helper.getView(R.id.tm_adapter_big_advertising_band_img) ,
                10);

        GlideUtils.loadRadiusPicture(mContext ,
                item.getImage_2_xcx() ,
                helper.getView(R.id.tm_adapter_big_advertising_band_name_img) ,
                0);

        helper.setText(R.id.tm_adapter_big_advertising_band_desc , item.getDesc_t());
    }
}
