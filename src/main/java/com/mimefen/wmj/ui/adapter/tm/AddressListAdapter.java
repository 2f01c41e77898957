/*
 * Builds each address row from a DetailAddressInfoBean. The province, city, district and street
 * parts are joined into one address line. Consignee and phone form a second, name line. An
 * is_default value of 1 turns the default-address icon and label red, and any other value shows
 * them grey. Four child views register click listeners, so the host can tell edit, delete,
 * set-default and whole-row taps apart by view id.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.DetailAddressInfoBean;

import java.util.List;

/**
 * 功能描述: 地址列表 <br>
 */
public class AddressListAdapter extends BaseQuickAdapter<DetailAddressInfoBean, BaseViewHolder> {

    private Context  mContext;

    public AddressListAdapter(Context context, List<DetailAddressInfoBean> datas) {
        super(R.layout.tm_adapter_address_list_item_layout, datas);
        this.mContext  = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, DetailAddressInfoBean item) {

        // Parts are appended in a fixed order with no separator, and empty ones are skipped:
        // province "A", empty city, district "C" and address "D" give "ACD".
        StringBuilder stringBuilder    = new StringBuilder();

        if(!CommonUtil.isEmpty(item.getProvince_name(),false)){
            stringBuilder.append(item.getProvince_name());
        }

        if(!CommonUtil.isEmpty(item.getCity_name(),false)){
            stringBuilder.append(item.getCity_name());
        }

        if(!CommonUtil.isEmpty(item.getDistrict_name(),false)){
            stringBuilder.append(item.getDistrict_name());
        }

        if(!CommonUtil.isEmpty(item.getAddress(),false)){
            stringBuilder.append(item.getAddress());
        }


        StringBuilder  userStringBuilder   = new StringBuilder();
        if(!CommonUtil.isEmpty(item.getConsignee(),false)){
            // The three-space gap is only added after a consignee, so a row with only a phone
            // shows the trimmed phone alone.
            userStringBuilder.append(item.getConsignee().trim()).append("   ");
        }

        if(!CommonUtil.isEmpty(item.getTel(),false)){
            userStringBuilder.append(item.getTel().trim());
        }

        // An all-empty builder falls back to an empty string, and the address text is trimmed as a
        // whole after joining.
        helper.setText(R.id.tm_adapter_user_name,(!CommonUtil.isEmpty(userStringBuilder.toString(),false)?userStringBuilder.toString():""))
                .setText(R.id.tm_adapter_address_view,!CommonUtil.isEmpty(stringBuilder.toString(),false)?stringBuilder.toString().trim():"");


        // Only exactly 1 counts as default; 0 or any other value takes the grey icon and grey
        // label.
        if(item.getIs_default()==1){
            helper.setImageResource(R.id.tm_adapter_set_default_address_img,R.mipmap.tm_icon_red_selected);
            helper.setTextColor(R.id.tm_adapter_set_default_address_text,mContext.getResources().getColor(R.color.color_D83030));
        }else{
            helper.setImageResource(R.id.tm_adapter_set_default_address_img,R.mipmap.tm_icon_gray_no_select);
            helper.setTextColor(R.id.tm_adapter_set_default_address_text,mContext.getResources().getColor(R.color.color_999999));
        }

        // These ids are the only child views whose taps reach the host's item-child click listener
        // for this row.
        helper.addOnClickListener(R.id.tm_adapter_address_edit_btn)
                .addOnClickListener(R.id.tm_adapter_address_delete_btn)
                .addOnClickListener(R.id.tm_adapter_set_default_address_img)
                .addOnClickListener(R.id.tm_adapter_address_content_container);
    }



    }
