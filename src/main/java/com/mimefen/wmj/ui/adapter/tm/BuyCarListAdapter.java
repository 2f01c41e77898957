/*
 * Binds each shopping-cart group (one named shop row) in a RecyclerView row and shows its select
 * state above a nested list of its goods, which BuyCarGoodsListAdapter draws. Clicks on the
 * group's select icon go to whatever listens for this adapter's child clicks. Clicks inside the
 * nested goods list are handled here and passed to the BuyCarActivity given to the constructor:
 * quantity changes, check toggles and the property dialog call its methods. A tap on a good's
 * body, image or name opens the goods detail page through ARouter.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.BuyCarGoodsListBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.ui.activity.tm.BuyCarActivity;

import java.util.List;

public class BuyCarListAdapter extends BaseQuickAdapter<BuyCarGoodsListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Receives every cart update request and dialog call made from the nested goods lists.
     */
    private BuyCarActivity buyCarActivity;

    public BuyCarListAdapter(Context context, List<BuyCarGoodsListBean> data, BuyCarActivity activity) {
        super(R.layout.tm_adapter_buy_car_list_item_layout, data);
        mContext = context;
        this.buyCarActivity = activity;
    }

    /**
     * Runs on each bind, so the nested adapter and its listener are rebuilt every time and always
     * act on this row's current group.
     */
    @Override
    protected void convert(BaseViewHolder helper, final BuyCarGoodsListBean item) {

        helper.setText(R.id.tm_adapter_buy_car_band_name, item.getName());
        AppCompatImageView imageView = helper.getView(R.id.tm_adapter_buy_car_select_img);
        // Only selectable groups get a click target on the select icon, and is_check "1" marks
        // them checked; other groups show a fixed disabled icon with clicks off.
        if (item.isCanSelect()) {
            if ("1".equals(item.getIs_check())) {
                imageView.setImageResource(R.mipmap.tm_icon_red_selected);
            } else {
                imageView.setImageResource(R.mipmap.tm_icon_gray_no_select);
            }
            imageView.setClickable(true);
            helper.addOnClickListener(R.id.tm_adapter_buy_car_select_img);
        } else {
            imageView.setImageResource(R.mipmap.tm_icon_no_can_select);
            imageView.setClickable(false);
        }

        RecyclerView recyclerView = helper.getView(R.id.tm_adapter_buy_car_goods_sub_recycer_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BuyCarGoodsListAdapter goodsAdapter = new BuyCarGoodsListAdapter(mContext, item.getList());
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (item.getList() != null && item.getList().size() > 0) {
                GoodsBean carGoodsBean = item.getList().get(position);
                // Null, invalid or placeholder goods ignore the click and skip the redraw below.
                if (carGoodsBean == null || !carGoodsBean.isValidity() || carGoodsBean.isPlaceHolderData()) {
                    return;
                }
                int buyMultiple = carGoodsBean.getBuy_multiple();
                // A buy multiple of zero or less counts as 1, so quantities always change by at
                // least one.
                if (buyMultiple <= 1) {
                    buyMultiple = 1;
                }
                switch (view.getId()) {
                    case R.id.tm_adapter_buy_car_goods_add_text:
                        int carNum = carGoodsBean.getGoods_num();
                        // Adding raises the count by one step, or jumps to the minimum step when
                        // the count is below it: with multiple 3, a count of 6 becomes 9 and a
                        // count of 2 becomes 3.
                        if (buyMultiple - carNum <= 0) {
                            carNum += buyMultiple;
                        } else {
                            carNum = buyMultiple;
                        }
                        buyCarActivity.sendUpdateCartGoodsNumRequest(carGoodsBean, carNum);
                        break;
                    case R.id.tm_adapter_buy_car_goods_num_reduce_btn:
                        // Reducing takes off one step but never goes below the multiple: with
                        // multiple 3, a count of 7 becomes 4 and a count of 4 becomes 3. At a
                        // count of 3 or less, the request is still sent with 3.
                        if (carGoodsBean.getGoods_num() > buyMultiple) {
                            int num = carGoodsBean.getGoods_num() - buyMultiple;
                            if (num < buyMultiple) {
                                num = buyMultiple;
                            }
                            buyCarActivity.sendUpdateCartGoodsNumRequest(carGoodsBean, num);
                        } else {
                            buyCarActivity.sendUpdateCartGoodsNumRequest(carGoodsBean, buyMultiple);
                        }
                        break;
                    case R.id.tm_activity_buy_car_goods_select_img:
                        buyCarActivity.sendUpdateCartGoodsCheckRequest(item, carGoodsBean);
                        break;
                    case R.id.tm_adapter_buy_car_goods_property_text:
                        buyCarActivity.showGoodsSelectPropertyDialog(carGoodsBean);
                        break;
                    case R.id.tm_adapter_buy_car_goods_content_container:
                    case R.id.tm_adapter_buy_car_goods_img:
                    case R.id.tm_adapter_buy_car_goods_name_text:
                        String category = getCategoryFromUrl(carGoodsBean.getUrl());
                        ARouter.getInstance()
                                .build("/app/goods_detail_activity")
                                .withString("goods_id", carGoodsBean.getGoods_id())
                                .withString("category_pinyin", category)
                                .navigation(mContext);
                        break;
                }
                // Redraws the nested list right after the click has been passed to the activity.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(goodsAdapter);

        LinearLayout containerHint = helper.getView(R.id.tm_adapter_buy_car_list_item_title_container);
        // This runs after the select-icon logic, so placeholder rows hide the icon whatever its
        // state. The other branch shows it again because rows are recycled.
        if (item.isPlaceHolderData()) {
            containerHint.setBackgroundColor(mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setVisible(R.id.tm_adapter_buy_car_select_img, false)
                    .setVisible(R.id.tm_adapter_buy_car_band_icon, false);
        } else {
            containerHint.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            helper.setVisible(R.id.tm_adapter_buy_car_select_img, true)
                    .setVisible(R.id.tm_adapter_buy_car_band_icon, true);
        }
    }

    /**
     * Returns the piece after the first '-' in the second '/'-separated segment, and "" when any
     * piece is missing. For "/abc-def/12", the split gives "", "abc-def" and "12", and "abc-def"
     * then yields "def".
     */
    private String getCategoryFromUrl(String url) {
        String category = "";
        if (!CommonUtil.isEmpty(url, false)
                && url.contains("/")) {
            String[] urlArray = url.split("\\/");
            if (urlArray.length > 1) {
                String categoryUrl = urlArray[1];
                if (!CommonUtil.isEmpty(categoryUrl, false)
                        && categoryUrl.contains("-")) {
                    String[] categoryArray = categoryUrl.split("-");
                    if (categoryArray.length > 1) {
                        category = categoryArray[1];
                    }
                }
            }
        }
        return category;
    }

}
