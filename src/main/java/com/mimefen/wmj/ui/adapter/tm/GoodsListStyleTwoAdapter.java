/*
 * Binds GoodsBean items into list rows through BaseQuickAdapter's convert callback, which the base
 * adapter calls for each bound item with a reused holder. convert first picks one image URL and
 * loads the product picture, then loads an optional tag badge through GlideUtils. It then fills
 * the name, price, stock note and sales count, and tints the text backgrounds for placeholder
 * rows. imageName is fixed at construction and decides which image field every row uses. listType
 * is set only by the second constructor and read in convert.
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
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class GoodsListStyleTwoAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Stays 0 unless the five-argument constructor is used; convert compares it with 1 and 2
     * before reading the sales total.
     */
    private int listType;
    //为"goods_img"时使用goods_img，否则使用goods_img_url或小程序图片
    private String imageName;

    /**
     * The layout comes from the caller, so the same binding serves any row layout that holds the
     * view ids looked up in convert.
     */
    public GoodsListStyleTwoAdapter(Context mContext, List<GoodsBean> data, int layoutResId,String imageName) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.imageName = imageName;
    }

    public GoodsListStyleTwoAdapter(Context mContext, List<GoodsBean> data, int layoutResId,String imageName,int listType) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.imageName = imageName;
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        String imageUrl = "";
        // Only the exact string goods_img selects goods_img; null, empty or any other value takes
        // the else branch.
        if(!CommonUtil.isEmpty(imageName,false) && "goods_img".equals(imageName)){
            imageUrl = item.getGoods_img();
        }else{
            //优先使用小程序图片
            imageUrl = item.getGoods_img_url();
            // The mini-program image replaces goods_img_url only when it is non-empty and starts
            // with http, which also covers https. A value without that prefix leaves goods_img_url
            // in place.
            if(!CommonUtil.isEmpty(item.getGoods_img_xcx(), false) &&
                    (item.getGoods_img_xcx().startsWith("http") || item.getGoods_img_xcx().startsWith("https"))){
                imageUrl = item.getGoods_img_xcx();
            }
        }
        ImageView goodsIcon = helper.getView(R.id.tm_goods_image);
        GlideUtils.loadRadiusPicture(mContext,imageUrl, goodsIcon, 0);
        //设置商品图片上的标签
        AppCompatImageView goodsTagImg = helper.getView(R.id.tm_goods_tag_image);
        // The tag view is null-checked, so a caller-supplied layout may leave it out. When it is
        // present, the badge is hidden for items with no tag image, so a reused row does not keep
        // the last item's badge.
        if(goodsTagImg != null){
            if(!CommonUtil.isEmpty(item.getGoods_tag_img(), false)){
                goodsTagImg.setVisibility(View.VISIBLE);
                GlideUtils.loadRadiusPictureNoPlaceholder(mContext,item.getGoods_tag_img(), goodsTagImg, 0);
            }else{
                goodsTagImg.setVisibility(View.GONE);
            }
        }


        AppCompatTextView goodsPrice = helper.getView(R.id.tm_goods_price);
        int goodsPriceAvailWidth = goodsPrice.getMeasuredWidth();
        // The price gets a ¥ prefix only when shop_price is non-empty; otherwise the text is
        // cleared so a reused row shows no old price.
        helper.setText(R.id.tm_goods_name, item.getGoods_name())
                .setText(R.id.tm_goods_price,CommonUtil.isEmpty(item.getShop_price(), false) ?
                        "" : "¥"+item.getShop_price());

        // Unlike the tag image, this view and the price and sales views are used without a null
        // check, so every layout passed in must contain them.
        AppCompatTextView goodsStatus = helper.getView(R.id.tm_goods_status);
        // Only stock type 3 shows the spot-goods text; every other value, empty included, hides
        // the label.
        if(!CommonUtil.isEmpty(item.getStock_type(), false) && "3".equals(item.getStock_type())){
            goodsStatus.setVisibility(View.VISIBLE);
            goodsStatus.setText(mContext.getResources().getString(R.string.spot_goods_seconds_to_send));
        }else{
            goodsStatus.setVisibility(View.GONE);
        }

        AppCompatTextView goodsSaleNun = helper.getView(R.id.tm_goods_sele_num);
        String saleTotal = item.getSale_total();
        if(listType == 1 || listType == 2){
            saleTotal = item.getSale_total();
        }
        // sale_num is used as a format pattern with saleTotal as its only argument; an empty total
        // clears the text.
        goodsSaleNun.setText(!CommonUtil.isEmpty(saleTotal, false) ? String.format(mContext.getResources().getString(R.string.sale_num),saleTotal) : "");

        // Both branches set all three backgrounds, so a holder reused between placeholder and real
        // items never keeps the previous item's colour.
        if(item.isPlaceHolderData()){
            helper.setBackgroundColor(R.id.tm_goods_name,mContext.getResources().getColor(R.color.color_FAFAFA))
                    .setBackgroundColor(R.id.tm_goods_price,mContext.getResources().getColor(R.color.color_FAFAFA))
                    .setBackgroundColor(R.id.tm_goods_sele_num,mContext.getResources().getColor(R.color.color_FAFAFA));
        }else {
            helper.setBackgroundColor(R.id.tm_goods_name,mContext.getResources().getColor(R.color.transparent))
                    .setBackgroundColor(R.id.tm_goods_price,mContext.getResources().getColor(R.color.transparent))
                    .setBackgroundColor(R.id.tm_goods_sele_num,mContext.getResources().getColor(R.color.transparent));
        }
    }
}
