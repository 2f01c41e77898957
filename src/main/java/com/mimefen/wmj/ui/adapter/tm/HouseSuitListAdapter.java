/*
 * Binds one house-suit card per row through BaseQuickAdapter. For each visible row, convert
 * receives the bean and fills up to three rounded images, a set of texts and the card's styling.
 * Rows flagged as placeholder data keep the same layout. They hide the count tag and the hot and
 * sale icons and paint the text areas with a flat light fill, so the card reads as a grey
 * skeleton. Every view is set in both branches on every bind, because a holder reused from another
 * row would otherwise keep that row's pictures, visibility or backgrounds.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.HouseSuitListResultBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class HouseSuitListAdapter extends BaseQuickAdapter<HouseSuitListResultBean.HouseSuitBean, BaseViewHolder> {

    /**
     * Used to resolve strings, colours and dp sizes, and passed to GlideUtils for image loading.
     */
    private Context mContext;

    public HouseSuitListAdapter(Context context, List<HouseSuitListResultBean.HouseSuitBean> list) {
        super(R.layout.tm_adapter_house_suit_list_item_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseSuitListResultBean.HouseSuitBean item) {
        // Only the first three images are used. Index 0 fills the big slot, 1 and 2 the right-hand
        // slots. Slots with no matching image, and null entries, load an empty URL so a reused
        // card drops its old pictures. All corners are 5 dp.
        List<HouseSuitListResultBean.SuitImageBean> img_arr = item.getImg_arr();
        if (img_arr != null && img_arr.size() > 0) {
            GlideUtils.loadRadiusPicture(mContext, img_arr != null && img_arr.get(0) != null ? img_arr.get(0).getUrl() : "",
                    helper.getView(R.id.tm_adapter_house_suit_list_first_big_img), CommonUtil.dip2px(mContext, 5));
            if (img_arr.size() >= 2) {
                GlideUtils.loadRadiusPicture(mContext, img_arr != null && img_arr.get(1) != null ? img_arr.get(1).getUrl() : "",
                        helper.getView(R.id.tm_adapter_house_suit_list_right_second_img), CommonUtil.dip2px(mContext, 5));
            } else {
                GlideUtils.loadRadiusPicture(mContext, "",
                        helper.getView(R.id.tm_adapter_house_suit_list_right_second_img), CommonUtil.dip2px(mContext, 5));
            }
            if (img_arr.size() >= 3) {
                GlideUtils.loadRadiusPicture(mContext, img_arr != null && img_arr.get(2) != null ? img_arr.get(2).getUrl() : "",
                        helper.getView(R.id.tm_adapter_house_suit_list_right_three_img), CommonUtil.dip2px(mContext, 5));
            } else {
                GlideUtils.loadRadiusPicture(mContext, "",
                        helper.getView(R.id.tm_adapter_house_suit_list_right_three_img), CommonUtil.dip2px(mContext, 5));
            }
        } else {
            GlideUtils.loadRadiusPicture(mContext, "",
                    helper.getView(R.id.tm_adapter_house_suit_list_first_big_img), CommonUtil.dip2px(mContext, 5));
            GlideUtils.loadRadiusPicture(mContext, "",
                    helper.getView(R.id.tm_adapter_house_suit_list_right_second_img), CommonUtil.dip2px(mContext, 5));
            GlideUtils.loadRadiusPicture(mContext, "",
                    helper.getView(R.id.tm_adapter_house_suit_list_right_three_img), CommonUtil.dip2px(mContext, 5));
        }

        // The house_suit_num string resource is used as a format pattern and filled with the suit
        // count; the other texts come straight from the bean.
        helper.setText(R.id.tm_adapter_house_suit_num_tag, String.format(mContext.getResources().getString(R.string.house_suit_num),
                item.getGoods_suit_num()))
                .setText(R.id.tm_adapter_house_suit_tag_text, item.getGoods_fg())
                .setText(R.id.tm_adapter_house_suit_name_text, CommonUtil.isEmpty(item.getGoods_name(), false) ? "" : item.getGoods_name())
                .setText(R.id.tm_adapter_house_suit_price_text, item.getShop_price())
                .setText(R.id.tm_adapter_house_suit_price_unit_text, !CommonUtil.isEmpty(item.getShop_price(), false) ? "¥" : "")
                .setText(R.id.tm_adapter_house_suit_hot_num_text, item.getClick_count())
                .setText(R.id.tm_adapter_house_suit_sale_num_text, item.getSale_total());

        // Placeholder rows hide the count tag and both counter icons. Real rows set them visible
        // again, which a holder that last showed a placeholder needs.
        helper.setVisible(R.id.tm_adapter_house_suit_num_tag, !item.isPlaceHolderData());
        helper.setVisible(R.id.tm_adapter_house_suit_hot_num_img, !item.isPlaceHolderData());
        helper.setVisible(R.id.tm_adapter_house_suit_sale_num_img, !item.isPlaceHolderData());
        // Placeholders tint the tag, name, price and counter areas with FAFAFA as grey bars. The
        // else branch restores the tag drawable and clears the other three areas to transparent,
        // undoing a placeholder bind on a reused holder.
        if (item.isPlaceHolderData()) {
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_tag_text, mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_name_text, mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_price_container, mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_hot_sale_num_container, mContext.getResources().getColor(R.color.color_FAFAFA));
        } else {
            helper.setBackgroundRes(R.id.tm_adapter_house_suit_tag_text, R.drawable.bg_house_suit_style_tag_drawable);
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_name_text, mContext.getResources().getColor(R.color.transparent));
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_price_container, mContext.getResources().getColor(R.color.transparent));
            helper.setBackgroundColor(R.id.tm_adapter_house_suit_hot_sale_num_container, mContext.getResources().getColor(R.color.transparent));
        }

    }
}
