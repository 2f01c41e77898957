/*
 * Renders each outfit as a card showing its name, the number of selected goods, the total price
 * and an add-to-cart button. Inside each card sits a nested BuyCarGoodsListAdapter for the
 * outfit's goods. Taps on nested rows change the outfit's own GoodsBean objects in place, toggling
 * selection or changing the suit quantity. Each change then calls
 * AllOutfitActivity.refreshSelectedGoodsStatisticsInfo and refreshes both the inner and outer
 * lists, so the card redraws its count and price. Placeholder items are drawn as light grey blocks
 * with blank text.
 */
package com.mimefen.wmj.ui.adapter.tm;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.BuyCarGoodsListBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.OutfitResultBean;
import com.mimefen.wmj.ui.activity.tm.AllOutfitActivity;

import java.util.List;

/**
 * 功能描述:  所有搭配列表适配器  <br>
 */
public class AllOutfitListAdapter extends BaseQuickAdapter<OutfitResultBean.DataBean, BaseViewHolder> {

    private Context            mContext;

    /**
     * Activity whose refreshSelectedGoodsStatisticsInfo is called after each selection or quantity
     * change made in a nested goods list.
     */
    private AllOutfitActivity  allOutfitActivity;

    public AllOutfitListAdapter(Context context, List<OutfitResultBean.DataBean> datas, AllOutfitActivity allOutfitActivity) {
        super(R.layout.tm_adapter_all_outfit_list_item_layout, datas);
        this.mContext           = context;
        this.allOutfitActivity  = allOutfitActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final OutfitResultBean.DataBean item) {

        // The outfit_select_num string is a format with the selected count as its one argument,
        // passed as text; a count of 3 is substituted as "3".
        String title          = String.format(mContext.getResources().getString(R.string.outfit_select_num),item.getSelectChildGoodsNum()+"");

        helper.setText(R.id.tm_adapter_all_outfit_name_view,item.getName())
                .setText(R.id.tm_adapter_all_outfit_select_goods_num_view,title)
                .setText(R.id.tm_adapter_all_outfit_total_price,!CommonUtil.isEmpty(item.getTotalPrice(),false)?"¥"+item.getTotalPrice():"");   //总价

        // Taps on the add-to-cart button go to the outer adapter's item-child click listener,
        // which the host sets, not to the nested listener below.
        helper.addOnClickListener(R.id.tm_activity_all_outfit_add_to_buy_car_btn);

        RecyclerView   recyclerView     = helper.getView(R.id.tm_adapter_all_outfit_recycer_view);
        // A new layout manager and inner adapter are made on every bind, because a recycled card
        // may now show a different outfit. The inner adapter is given item.getList() itself, so
        // its rows edit this outfit's goods objects.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        final  BuyCarGoodsListAdapter   buyCarGoodsListAdapter   = new BuyCarGoodsListAdapter(mContext,item.getList(),1);
        buyCarGoodsListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Guards get(position) against a null or empty goods list; position comes from the
                // inner adapter, which indexes the same list.
                if((item.getList()!=null)&&(item.getList().size()>0)){

                    GoodsBean  goodsBean    = item.getList().get(position);
                    // Only valid, non-placeholder goods react; taps on other rows change nothing
                    // and skip both refreshes.
                    if((goodsBean!=null)&&(goodsBean.isValidity())&&(!goodsBean.isPlaceHolderData())){
                        switch (view.getId()) {

                            case  R.id.tm_activity_buy_car_goods_select_img:   //选择按钮
                                // Goods whose isCanCancelSelect is false keep their current
                                // selection, and the tap has no effect on them.
                                if(goodsBean.isCanCancelSelect()){  //可以取消选择
                                    goodsBean.setSelected(!goodsBean.isSelected());
                                    allOutfitActivity.refreshSelectedGoodsStatisticsInfo();
                                }
                                break;

                            // The image and the name share one case, and both open the goods
                            // detail route with the category pinyin and goods id.
                            case  R.id.tm_adapter_buy_car_goods_img:
                            case  R.id.tm_adapter_buy_car_goods_name_text:
                                //跳转到商品详情
                                ARouter.getInstance()
                                        .build("/app/goods_detail_activity")
                                        .withString("category_pinyin", goodsBean.getCategory_pinyin())
                                        .withString("goods_id", goodsBean.getGoods_id())
                                        .navigation(mContext);
                                break;

                            case  R.id.tm_adapter_buy_car_goods_add_text:  //添加商品数量
                                // Nothing in this case caps the quantity; each tap adds one to the
                                // suit count.
                                goodsBean.setGoods_suit_num(goodsBean.getGoods_suit_num()+1);  //添加套装商品数量
                                allOutfitActivity.refreshSelectedGoodsStatisticsInfo();
                                break;

                            case  R.id.tm_adapter_buy_car_goods_num_reduce_btn:    //减少商品数量
                                // Quantity never drops below 1: 3 becomes 2, while 1 stays 1. The
                                // statistics refresh still runs in both cases.
                                if(goodsBean.getGoods_suit_num()<=1){
                                    goodsBean.setGoods_suit_num(1);
                                }else{
                                    goodsBean.setGoods_suit_num(goodsBean.getGoods_suit_num()-1);
                                }
                                allOutfitActivity.refreshSelectedGoodsStatisticsInfo();
                                break;
                        }
                        // Both refreshes run after every handled tap, including image or name taps
                        // that change nothing. The outer refresh rebinds this card so its count
                        // and price text are read again from the item.
                        buyCarGoodsListAdapter.notifyDataSetChanged();  //当前列表刷新
                        notifyDataSetChanged();   // 刷新界面总金额和价格
                    }
                }
            }
        });
        recyclerView.setAdapter(buyCarGoodsListAdapter);


        AppCompatTextView appCompatTextView    = helper.getView(R.id.tm_activity_all_outfit_add_to_buy_car_btn);

        // The placeholder branch clears the selected-count text set above. The normal branch sets
        // it back, and every colour or background touched in one branch is reset in the other,
        // because cards are recycled.
        if(item.isPlaceHolderData()){
            //占位数据
            helper.setBackgroundColor(R.id.tm_adapter_all_outfit_name_view,mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setBackgroundColor(R.id.tm_activity_all_outfit_add_to_buy_car_btn,mContext.getResources().getColor(R.color.color_FAFAFA));
            appCompatTextView.setText("");
            helper.setBackgroundColor(R.id.tm_adapter_all_outfit_select_goods_info_container,mContext.getResources().getColor(R.color.color_FAFAFA));
            helper.setText(R.id.tm_adapter_all_outfit_select_goods_num_view,"");
        }else{
            //正常数据
            helper.setBackgroundColor(R.id.tm_adapter_all_outfit_name_view,mContext.getResources().getColor(R.color.transparent));
            helper.setBackgroundRes(R.id.tm_activity_all_outfit_add_to_buy_car_btn,R.drawable.bg_ff5330_d83030_radius_23);
            appCompatTextView.setText(mContext.getResources().getString(R.string.add_to_buy_car));
            helper.setBackgroundColor(R.id.tm_adapter_all_outfit_select_goods_info_container,mContext.getResources().getColor(R.color.transparent));
            helper.setText(R.id.tm_adapter_all_outfit_select_goods_num_view,title);
        }
    }


    /**
     * 功能描述:  当前品牌是否被全部选中商品 <br>
     *
     * @return true 全部商品都选中 false 列表为空或有未选中的商品
     */
    private boolean  isAllSelectedAssignBandGoods(BuyCarGoodsListBean  buyCarGoodsListBean){

        if(buyCarGoodsListBean==null){
            return  false;
        }

        List<GoodsBean>  goodsBeans   = buyCarGoodsListBean.getList();
        if((goodsBeans!=null)&&(goodsBeans.size()>0)){
            for(int i=0;i<goodsBeans.size();i++){
                GoodsBean  goodsBean  = goodsBeans.get(i);
                if(goodsBean!=null){
                    if(!goodsBean.isSelected()){  //未选中某个
                        return false;
                    }
                }
            }
            return  true;
        }else{
            return  false;
        }
    }


}
