/*
 * Binds shopping cart rows from GoodsBean: picture, name, price, quantity with minus and plus
 * controls, chosen attributes, a buy-multiple hint and a selection icon. listType picks the mode.
 * By default the row reads goods_num and text_shop_price and styles items whose status is not 1 as
 * invalid. With 1 it reads goods_suit_num and shop_price, hides the hint, and gives items that may
 * not be deselected a grey selected icon. Placeholder beans keep the row's shape but blank the
 * quantity, tint the blocks light grey and hide the controls. Tappable parts are registered as
 * child clicks, so the hosting screen reacts to each tap.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsAttrBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class BuyCarGoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private Context mContext ;
    /**
     * 0 by default; each check compares with 1, so any other value acts like 0.
     */
    private  int listType = 0 ;

    public BuyCarGoodsListAdapter(Context context , @Nullable List<GoodsBean> data) {
        super(R.layout.tm_adapter_buy_car_goods_list_item_layout, data);

        this.mContext = context ;

    }

    public BuyCarGoodsListAdapter(Context context , @Nullable List<GoodsBean> data , int listType) {
        super(R.layout.tm_adapter_buy_car_goods_list_item_layout, data);

        this.mContext = context ;
        this.listType = listType ;

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean item) {

        // This count feeds both the quantity text and the minus-button rule below.
        int goodsNum = listType == 1 ? item.getGoods_suit_num() : item.getGoods_num() ;
        String normalImgUrl = item.getGoods_img_url() ;
        // goods_img_xcx wins when it is non-empty and starts with http; otherwise goods_img_url is
        // used, so a relative "/a.jpg" falls back.
        String imgUrl = CommonUtil.isEmpty(item.getGoods_img_xcx(), false) ? normalImgUrl :
                (item.getGoods_img_xcx().startsWith("http") ||
                        item.getGoods_img_xcx().startsWith("https") ?
                        item.getGoods_img_xcx() :
                        normalImgUrl) ;
        GlideUtils.loadRadiusPicture(mContext ,
                imgUrl  ,
                helper.getView(R.id.tm_adapter_buy_car_goods_img),
                0);

        String shopPrice = listType == 1 ? item.getShop_price() : item.getText_shop_price() ;
        // A placeholder shows no quantity; an empty price shows nothing instead of a lone ¥.
        helper.setText(R.id.tm_adapter_buy_car_goods_name_text, item.getGoods_name())
                .setText(R.id.tm_adapter_buy_car_goods_price_text , CommonUtil.isEmpty(shopPrice , false) ? "" : "¥" + shopPrice )
                .setText(R.id.tm_adapter_buy_car_goods_num_text , item.isPlaceHolderData() ? "" : "" + goodsNum);

        // Child clicks go to the adapter's child-click listener with this view, leaving the action
        // to the hosting screen.
        helper.addOnClickListener(R.id.tm_adapter_buy_car_goods_content_container);

        //商品属性
        AppCompatTextView propertyTextView = helper.getView(R.id.tm_adapter_buy_car_goods_property_text);
        String goodsAttrText = getSelectGoodsPropertyString(item.getGoods_attr());
        // Attributes show only for status 1. Values "Red" and "XL" display as "  Red;XL;".
        if (!CommonUtil.isEmpty(goodsAttrText, false) && item.getStatus() == 1) {
            propertyTextView.setText("  " + goodsAttrText);
            propertyTextView.setVisibility(View.VISIBLE);
        } else {
            propertyTextView.setText("");
            propertyTextView.setVisibility(View.GONE);
        }

        //购买倍数
        QMUIRelativeLayout hintView = helper.getView(R.id.tm_adapter_buy_car_goods_list_item_hint_view) ;
        AppCompatTextView muitipleValueTextView = helper.getView(R.id.tm_adapter_buy_car_goods_list_item_mutiple_value_view) ;
        // The final else belongs to the outer if, so mode 1 always hides the hint. In mode 0 a
        // multiple of 3 shows the hint, with the string resource formatted with "3"; a multiple of
        // 1 or less hides it.
        if (listType != 1)
            if (item.getBuy_multiple() > 1){
                hintView.setVisibility(View.VISIBLE);
                muitipleValueTextView.setText(String .format(mContext.getResources().getString(R.string.goods_support_multiple_of_value) , item.getBuy_multiple() + ""));
            }else {
                hintView.setVisibility(View.GONE);
                muitipleValueTextView.setText("");
            }
        else
            hintView.setVisibility(View.GONE);

        //数量操作
        helper.addOnClickListener(R.id.tm_adapter_buy_car_goods_num_reduce_btn)
                .addOnClickListener(R.id.tm_adapter_buy_car_goods_add_text);
        AppCompatTextView reduceBtn = helper.getView(R.id.tm_adapter_buy_car_goods_num_reduce_btn);
        // Minus stays enabled only while the count exceeds the buy multiple: with a multiple of 2,
        // a count of 2 greys it and turns clicks off, while a count of 4 enables it.
        if (goodsNum > item.getBuy_multiple()){
            reduceBtn.setClickable(true);
            reduceBtn.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }else {
            reduceBtn.setClickable(false);
            reduceBtn.setTextColor(mContext.getResources().getColor(R.color.color_E6E6E6));
        }

        AppCompatImageView selectImgView = helper.getView(R.id.tm_activity_buy_car_goods_select_img) ;

        // In mode 0 a status other than 1 marks the item invalid; in mode 1 every item takes the
        // selectable branch whatever its status.
        if (item.getStatus() != 1 && listType != 1) {//失效的商品数据
            // The invalid label stays hidden for placeholders.
            helper.setVisible(R.id.tm_adapter_buy_car_invalid_container , !item.isPlaceHolderData());
            helper.setTextColor(R.id.tm_adapter_buy_car_goods_name_text , mContext.getResources().getColor(R.color.color_999999));
            helper.setTextColor(R.id.tm_adapter_buy_car_goods_price_text , mContext.getResources().getColor(R.color.color_666666));
            helper.setVisible(R.id.tm_adapter_buy_car_goods_num_ope_container , false);
            selectImgView.setImageResource(R.mipmap.tm_icon_no_can_select);

        }else {
            if (listType == 1){
                // Either the local selected flag or is_check equal to "1" counts as selected; an
                // item that may not be deselected shows the grey selected icon instead of the red
                // one.
                if (item.isSelected() || "1".equals(item.isIs_check())){
                    if (!item.isCanCancelSelect()) {
                        selectImgView.setImageResource(R.mipmap.tm_icon_gray_selected);
                    }else {
                        selectImgView.setImageResource(R.mipmap.tm_icon_red_selected);
                    }

                }else {
                    selectImgView.setImageResource(R.mipmap.tm_icon_gray_no_select);
                }
            }else {
                if ("1".equals(item.isIs_check()) || item.isSelected()){
                    selectImgView.setImageResource(R.mipmap.tm_icon_red_selected);
                }else {
                    selectImgView.setImageResource(R.mipmap.tm_icon_gray_no_select);
                }
            }

            // Both branches set the same views, so a recycled row never keeps the other state's
            // colours or visibility.
            helper.setVisible(R.id.tm_adapter_buy_car_invalid_container , false);
            helper.setTextColor(R.id.tm_adapter_buy_car_goods_name_text , mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tm_adapter_buy_car_goods_price_text , mContext.getResources().getColor(R.color.color_D83030));
            helper.setVisible(R.id.tm_adapter_buy_car_goods_num_ope_container , true);
        }

        helper.addOnClickListener(R.id.tm_activity_buy_car_goods_select_img)
                .addOnClickListener(R.id.tm_adapter_buy_car_goods_property_text)
                .addOnClickListener(R.id.tm_adapter_buy_car_goods_img)
                .addOnClickListener(R.id.tm_adapter_buy_car_goods_name_text);

        // The placeholder and real branches also set the same views, undoing whatever the row
        // showed on its previous bind.
        if (item.isPlaceHolderData()){
            helper.setBackgroundColor(R.id.tm_activity_buy_car_goods_select_img , mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_adapter_buy_car_goods_content_container , mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_adapter_buy_car_goods_price_text, mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_adapter_buy_car_goods_num_ope_container , mContext.getResources().getColor(R.color.color_FAFAFA));

            helper.setVisible(R.id.tm_adapter_buy_car_goods_num_reduce_btn , false);
            helper.setVisible(R.id.tm_adapter_buy_car_goods_add_text , false);
            helper.setVisible(R.id.tm_activity_buy_car_goods_select_img , false);
        }else {
            helper.setBackgroundColor(R.id.tm_activity_buy_car_goods_select_img , mContext.getResources().getColor(R.color.transparent));
            helper.setBackgroundColor(R.id.tm_adapter_buy_car_goods_content_container , mContext.getResources().getColor(R.color.transparent));
            helper.setBackgroundColor(R.id.tm_adapter_buy_car_goods_price_text, mContext.getResources().getColor(R.color.transparent));
            helper.setBackgroundColor(R.id.tm_adapter_buy_car_goods_num_ope_container , mContext.getResources().getColor(R.color.transparent));

            helper.setVisible(R.id.tm_adapter_buy_car_goods_num_reduce_btn , true);
            helper.setVisible(R.id.tm_adapter_buy_car_goods_add_text , true);
            helper.setVisible(R.id.tm_activity_buy_car_goods_select_img , true);
        }

    }


    /**
     * Joins the non-empty values of non-null attributes, each followed by ';'. A null or empty
     * list, or one whose values are all empty, yields "", which hides the property text.
     */
    private String getSelectGoodsPropertyString(List<GoodsAttrBean> attrBeans) {
        if (attrBeans != null && attrBeans.size() > 0) {
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < attrBeans.size(); i++) {
                GoodsAttrBean attrEntity = attrBeans.get(i);
                if (attrEntity != null) {
                    if (!CommonUtil.isEmpty(attrEntity.getValue(), false)) {
                        buffer.append(attrEntity.getValue()).append(";");
                    }
                }
            }
            return buffer.toString();
        }

        return "";
    }
}
