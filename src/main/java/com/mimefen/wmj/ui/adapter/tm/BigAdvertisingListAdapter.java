/*
 * Renders each StyleManageBean as a promotional block: a background picture, a title from two
 * joined style names, a description, a featured first product, a two-column grid of the other
 * products and a horizontal brand strip. convert fills the fixed views first, then builds both
 * nested RecyclerViews with a new layout manager and child adapter on every bind. Because rows are
 * recycled, each branch that finds no data clears the views it would otherwise fill. Taps in the
 * grid and the strip navigate through ARouter to the goods detail and goods filter routes. A tap
 * on the featured picture is only reported as a child click to this adapter's listener.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.StyleManageBean;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.List;

public class BigAdvertisingListAdapter extends BaseQuickAdapter<StyleManageBean, BaseViewHolder> {

    private Context mContext ;
    public BigAdvertisingListAdapter(Context context , @Nullable List<StyleManageBean> data) {
        super(R.layout.tm_fragment_home_big_advertising_list_item_layout, data);

        this.mContext = context ;

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, StyleManageBean item) {

        // Only index 0 fills the top block. With a null or empty goods list, the top views are
        // cleared on this bind.
        StyleManageBean.StyleManageGoods goods = item.getGoods();
        // goods and its list are each checked, since either may be null.
        List<GoodsBean> goodsList = goods == null ? null : goods.getGoods_list();
        if (goodsList != null && goodsList.size() > 0 ){
            initTopBigGoods(helper , goodsList.get(0));
        } else {
            GlideUtils.loadRadiusPicture(mContext , null , helper.getView(R.id.tm_big_advertising_first_image) , 0);
            helper.setBackgroundColor(R.id.tm_big_advertising_first_type_container , Color.TRANSPARENT)
                    .setText(R.id.tm_big_advertising_first_type , "")
                    .setText(R.id.tm_big_advertising_first_name , "")
                    .setText(R.id.tm_big_advertising_first_price , "");
            // Dropping the listener stops a recycled row from reporting taps on its now empty
            // featured image.
            helper.getView(R.id.tm_big_advertising_first_image).setOnClickListener(null);
        }


        GlideUtils.loadRadiusPicture(mContext ,
                item.getBackgroud_img_xcx() ,
                helper.getView(R.id.tm_home_big_advertising_top_bg) ,
                0);

        // An empty style name adds nothing: names "A" and "B" give the title "AB", and only "B"
        // gives "B".
        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtil.isEmpty(item.getStyle_name_1() , false) ? "" : item.getStyle_name_1())
                .append(CommonUtil.isEmpty(item.getStyle_name_2() , false) ? "" : item.getStyle_name_2());
        helper.setText(R.id.tm_big_advertising_type ,
                builder.toString())
            .setText(R.id.tm_big_advertising_type_desc ,
                        item.getDesc_t());

        initBigAdvertisingGridRecycerView(helper , item);

        initBigAdvertisingBandRecycerView(helper , item);
    }

    private void initTopBigGoods(@NonNull BaseViewHolder holder, GoodsBean goodsBean) {
        GlideUtils.loadRadiusPicture(mContext ,
                goodsBean.getImage_xcx_341() ,
                holder.getView(R.id.tm_big_advertising_first_image),
                0);

        // Registers the image for BaseQuickAdapter's child-click callback, so whoever listens on
        // this adapter decides what a tap does; no navigation happens here.
        holder.addOnClickListener(R.id.tm_big_advertising_first_image);

        QMUILinearLayout qmuiLinearLayout = holder.getView(R.id.tm_big_advertising_first_type_container);
        // A missing or unparsable tag colour falls back to the app's red.
        qmuiLinearLayout.setRadius(QMUIDisplayHelper.dp2px(mContext, 10), 4);
        try {
            // parseColor throws IllegalArgumentException for an unknown string and
            // NullPointerException for null; both are RuntimeExceptions, so either reaches the
            // catch.
            qmuiLinearLayout.setBackgroundColor(Color.parseColor(goodsBean.getTag_color()));
        } catch (RuntimeException e) {
            qmuiLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_D83030));
        }

        holder.setText(R.id.tm_big_advertising_first_type , goodsBean.getBrand())
                .setText(R.id.tm_big_advertising_first_name , goodsBean.getDesc_t())
                .setText(R.id.tm_big_advertising_first_price , "¥" + goodsBean.getShop_price());

    }

    /**
     * Shows every product after the first in a two-column grid; with no products it detaches the
     * adapter, so the recycled grid is empty.
     */
    private void initBigAdvertisingGridRecycerView(@NonNull BaseViewHolder holder , StyleManageBean item) {
        StyleManageBean.StyleManageGoods goods = item.getGoods();
        if (goods == null || goods.getGoods_list() == null || goods.getGoods_list().isEmpty()){
            ((RecyclerView) holder.getView(R.id.tm_big_advertising_else_goods_recycer_view)).setAdapter(null);
            return;
        }

        // the first goods is shown on top, the rest go into the grid
        List<GoodsBean> goodsList = goods.getGoods_list();
        // subList is a view over the bean's list, not a copy. With five products the grid gets
        // indexes 1 to 4; with one product it is empty.
        goodsList = goodsList.subList(1 , goods.getGoods_list().size());

        RecyclerView styleRecyclerView = holder.getView(R.id.tm_big_advertising_else_goods_recycer_view);
        // The layout manager and adapter are rebuilt on every bind, so the grid never shows a
        // previous bean's products.
        styleRecyclerView.setLayoutManager(new GridLayoutManager(mContext , 2));

        GoodProductListAdapter adapter = new GoodProductListAdapter(mContext ,
                goodsList ,
                R.layout.tm_common_goods_list_item_layout ,
                341 , "");

        // A final copy, so the anonymous listener can capture the trimmed list.
        List<GoodsBean> finalGoodsList = goodsList;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position counts within the grid, so it indexes the trimmed list: grid position 0
                // is the bean's product 1.
                if (finalGoodsList != null && finalGoodsList.size() > 0){
                    GoodsBean goodsBean = finalGoodsList.get(position);
                    if (goodsBean == null){
                        return;
                    }

                    // Opens the product detail route with the product's category pinyin and id as
                    // extras.
                    ARouter.getInstance().build("/app/goods_detail_activity")
                            .withString("category_pinyin" , goodsBean.getCategory_pinyin())
                            .withString("goods_id" , goodsBean.getGoods_id())
                            .navigation(mContext);
                }
            }
        });

        styleRecyclerView.setAdapter(adapter);
    }

    private void initBigAdvertisingBandRecycerView(@NonNull BaseViewHolder holder , StyleManageBean item) {
        // With no brand, the label and the strip are cleared.
        StyleManageBean.StyleManageBrand brand = item.getBrand() ;
        if (brand == null){
            holder.setText(R.id.tm_fragment_home_big_advertising_list_item_brand_label_view , "");
            ((RecyclerView) holder.getView(R.id.tm_big_advertising_band_recycer_view)).setAdapter(null);
            return;
        }

        holder.setText(R.id.tm_fragment_home_big_advertising_list_item_brand_label_view ,
                CommonUtil.isEmpty(brand.getTab_name() , false) ? "" : brand.getTab_name());

        List<BrandBean> bandBeans = brand.getList();

        RecyclerView recyclerView = holder.getView(R.id.tm_big_advertising_band_recycer_view);
        // A new horizontal manager on each bind replaces the previous bean's.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // bandBeans is passed as is, so the child adapter and the click listener below read the
        // same list.
        BigAdvertisingBandListAdapter adapter = new BigAdvertisingBandListAdapter(mContext , bandBeans);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (bandBeans != null && bandBeans.size() > 0){
                    BrandBean brandBean = bandBeans.get(position);
                    if (brandBean == null){
                        return;
                    }

                    // The brand's desc goes as the keyword, with an empty category_pin and
                    // isCategory false.
                    ARouter.getInstance().build("/app/goods_filter_activity")
                            .withString("keyword" ,
                                    brandBean.getDesc())
                            .withString("category_pin" , "")
                            .withBoolean("isCategory" , false)
                            .navigation(mContext);
                }
            }
        });
        recyclerView.setAdapter(adapter);



    }
}
