/*
 * Shows the outfits (sets of goods) returned for one goods id and lets the user add an outfit's
 * selected items to the cart. The id arrives as a routing extra. initView injects it and asks the
 * suit presenter for outfits. getAllSuitOfGoodsList then refills the shared outfitBeans list,
 * preselects each outfit's first item and recomputes counts and totals. Tapping an outfit's
 * add-to-cart button turns its selected items into an "id:num" string for the cart presenter. The
 * cart presenter's success callback shows a tip dialog, which a main-thread runnable dismisses.
 * Placeholder rows from initData fill the list until real data arrives.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.BuyCarGoodsListBean;
import com.mimefen.wmj.bean.tm.BuyCarResultBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.OutfitResultBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.adapter.tm.AllOutfitListAdapter;
import com.mimefen.wmj.ui.contract.tm.BuyCarContact;
import com.mimefen.wmj.ui.contract.tm.SuitContact;
import com.mimefen.wmj.ui.presenter.tm.BuyCarPresenter;
import com.mimefen.wmj.ui.presenter.tm.SuitPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 全部套装列表界面
 */
public class AllOutfitActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements View.OnClickListener, SuitContact.SuitView, BuyCarContact.BuyCarView {

    @BindView(R.id.tm_activity_all_outfit_recycer_view)
    RecyclerView allOutfitRecycerView;

    @BindView(R.id.tm_activity_suit_refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Both are created in createPresenter and registered with the MultiplePresenter; sendRequest
     * and the add-to-cart click call them directly.
     */
    private SuitPresenter suitPresenter;
    private BuyCarPresenter buyCarPresenter;

    /**
     * The same list object is handed to the adapter, so it is only cleared and refilled in place,
     * with notifyDataSetChanged after each change.
     */
    private List<OutfitResultBean.DataBean> outfitBeans = new ArrayList<>();
    private AllOutfitListAdapter allOutfitListAdapter;

    /**
     * Kept so that the runnable and onDestroy can dismiss the success dialog.
     */
    private QMUITipDialog qmuiTipDialog;
    private DialogHelper dialogHelper;
    /**
     * Bound to the main looper in initView, so the runnable runs on the UI thread.
     */
    private Handler handler;

    /**
     * Dismisses the tip dialog only if it exists and is still showing, so a late run after the
     * dialog has closed does nothing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (null != qmuiTipDialog && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
        }
    };

    /**
     * 商品ID
     */
    @Autowired(name = "goods_id")
    String goods_id;

    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter presenter = new MultiplePresenter(mContext, this);
        suitPresenter = new SuitPresenter(this);
        buyCarPresenter = new BuyCarPresenter(this);
        presenter.addPresenter(suitPresenter);
        presenter.addPresenter(buyCarPresenter);
        return presenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_all_outfit_layout);
    }

    @Override
    public void initView() {
        // Injection must come before sendRequest, which passes goods_id to the presenter; without
        // it the request would carry an unset id.
        ARouter.getInstance().inject(this);
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.match_outfit));
        dialogHelper = new DialogHelper();
        handler = new Handler(getMainLooper());
        initSmartLayout();
        initRecycerView();
        sendRequest();
    }

    private void initSmartLayout(){
        // A pull-down reloads the outfits; the spinner is stopped in getAllSuitOfGoodsList through
        // finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendRequest();
            }
        });
    }

    private void sendRequest(){
        suitPresenter.getAllSuitOfGoodsList(goods_id);
    }

    private void initRecycerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        allOutfitRecycerView.setLayoutManager(layoutManager);
        allOutfitListAdapter = new AllOutfitListAdapter(this, outfitBeans, this);
        // Inflated without a parent; the adapter shows it when the outfit list is empty, for
        // example after a load returns no outfits.
        View empty = LayoutInflater.from(this).inflate(R.layout.common_empty_data_layout, null);
        allOutfitListAdapter.setEmptyView(empty);
        allOutfitListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OutfitResultBean.DataBean bean = outfitBeans.get(position);
                // Placeholder rows from initData have nothing to add, so taps on them are ignored.
                if (null == bean || bean.isPlaceHolderData()) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.tm_activity_all_outfit_add_to_buy_car_btn) {
                    //添加到购物车
                    List<GoodsBean> goodsBeans = bean.getList();
                    String goods = getSelectedGoodsInfo(goodsBeans);
                    // With no real selected item the string is empty, so the user is prompted
                    // instead of an empty request being sent.
                    if (CommonUtil.isEmpty(goods, false)) {
                        ToastUtils.longToast(getResources().getString(R.string.please_select_goods));
                        return;
                    } else {
                        buyCarPresenter.addGoodsToBuyCar(goods);
                    }
                }
            }
        });
        allOutfitRecycerView.setAdapter(allOutfitListAdapter);
    }

    /**
     * 获取选中的商品列表的信息
     *
     * @param list 商品列表
     * @return 格式：id:num,id:num
     */
    private String getSelectedGoodsInfo(List<GoodsBean> list) {
        // A null or empty list yields "".
        if (null != list && list.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                GoodsBean goodsBean = list.get(i);
                // Only real, selected items count; unselected and placeholder goods are skipped.
                if (null != goodsBean && goodsBean.isSelected()
                        && !goodsBean.isPlaceHolderData()) {
                    String goods_id = goodsBean.getGoods_id();
                    int goods_suit_num = goodsBean.getGoods_suit_num();
                    // Example: goods "A" with suit number 2 and "B" with 1 give "A:2,B:1," here,
                    // and the trailing comma is cut below to give "A:2,B:1".
                    stringBuilder.append(goods_id)
                            .append(":")
                            .append(goods_suit_num)
                            .append(",");
                }
            }
            String goods = stringBuilder.toString();
            // If nothing was appended, "" is returned before any comma stripping.
            if (CommonUtil.isEmpty(goods, false)) {
                return "";
            }
            if (goods.endsWith(",")) {
                goods = goods.substring(0, goods.length() - 1);
            }
            return goods;
        }
        return "";
    }

    /**
     * 刷新所有商品已选中的统计信息
     */
    public void refreshSelectedGoodsStatisticsInfo() {
        // For every non-null outfit, recomputes how many units of its selected goods are chosen
        // and their total price, and writes both back into the outfit bean for the adapter to
        // show.
        if (null != outfitBeans && outfitBeans.size() > 0) {
            for (int i = 0; i < outfitBeans.size(); i++) {
                OutfitResultBean.DataBean dataBean = outfitBeans.get(i);
                if (null != dataBean) {
                    List<GoodsBean> goodsBeans = dataBean.getList();
                    // Both values are reset before summing, so repeated calls do not add up old
                    // values; the starting amount below is therefore the just-reset total, or
                    // "0.00" if the bean reports it empty.
                    dataBean.setSelectChildGoodsNum(0);
                    dataBean.setTotalPrice("0.00");
                    String initialAmount = !CommonUtil.isEmpty(dataBean.getTotalPrice(), false) ?
                            dataBean.getTotalPrice() : "0.00";
                    BigDecimal decimal = new BigDecimal(initialAmount);
                    for (int j = 0; null != goodsBeans && j < goodsBeans.size(); j++) {
                        GoodsBean goodsBean = goodsBeans.get(j);
                        if (null == goodsBean || !goodsBean.isSelected()) {
                            continue;
                        }
                        // Example: shop price "12.50" × suit number 2 adds 25.00, and a second
                        // item "3.00" × 1 adds 3.00, so the total becomes 28.00 and the count 3. A
                        // price that BigDecimal cannot parse throws, and the item is then left out
                        // of both the total and the count, since the count is updated after the
                        // price.
                        try {
                            //总价格
                            decimal = decimal.add(new BigDecimal(goodsBean.getShop_price()).multiply(new BigDecimal(goodsBean.getGoods_suit_num())));

                            //已选中子商品数量
                            int selectCurrGoodsNum = dataBean.getSelectChildGoodsNum() + goodsBean.getGoods_suit_num();
                            dataBean.setSelectChildGoodsNum(selectCurrGoodsNum);
                        } catch (Exception e) {

                        }

                    }
                    // BigDecimal keeps the larger scale when adding, so the total prints with at
                    // least the two decimals of "0.00", for example "28.00".
                    dataBean.setTotalPrice(decimal.toString());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
    }

    @Override
    public void initData() {
        // Adds three placeholder outfits of two placeholder goods each, with empty text, so the
        // list shows skeleton rows until the first response replaces them.
        for (int i = 0; i < 3; i++) {
            OutfitResultBean.DataBean outfitBean = new OutfitResultBean.DataBean();
            outfitBean.setName("");
            outfitBean.setTotalPrice("");
            List<GoodsBean> goodsBeans = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoods_name("");
                goodsBean.setPrice("");
                goodsBean.setPlaceHolderData(true);
                goodsBeans.add(goodsBean);
            }
            outfitBean.setList(goodsBeans);
            outfitBean.setPlaceHolderData(true);
            outfitBeans.add(outfitBean);
        }
        // The adapter is created in initView; this check covers a call made before that.
        if (null != allOutfitListAdapter) {
            allOutfitListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAllSuitOfGoodsList(List<OutfitResultBean.DataBean> list) {
        // Clearing first drops the placeholders and any earlier load, so a pull-to-refresh
        // replaces the rows rather than appending to them.
        if(null != outfitBeans && outfitBeans.size() > 0){
            outfitBeans.clear();
        }

        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                OutfitResultBean.DataBean bean = list.get(i);
                if (null != bean) {
                    List<GoodsBean> goodsBeans = bean.getList();
                    if (null != goodsBeans && goodsBeans.size() > 0) {
                        // The first item of each outfit is preselected and marked as not
                        // cancellable, so an outfit with a non-null first item starts with that
                        // item selected and counted in the totals.
                        GoodsBean goodsBean = goodsBeans.get(0);
                        if (null != goodsBean) {
                            goodsBean.setSelected(true);
                            goodsBean.setCanCancelSelect(false);
                        }
                    }
                }
            }
            outfitBeans.addAll(list);
        }
        // Totals are recomputed on the same bean objects the list now holds; finishRefresh also
        // runs after a null or empty result, so the spinner stops either way.
        allOutfitListAdapter.notifyDataSetChanged();
        refreshSelectedGoodsStatisticsInfo();
        refreshLayout.finishRefresh();
    }

    /**
     * Stores the shown dialog so that the runnable and onDestroy can dismiss it; the helper
     * receives the main-thread handler and that runnable.
     */
    @Override
    public void addGoodsToBuyCar(int result) {
        //弹出添加购物车成功
        qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.add_success));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable and closing the dialog keeps either one from acting on the
        // window of a destroyed activity.
        if(null != handler){
            handler.removeCallbacks(runnable);
        }
        if(null != qmuiTipDialog && qmuiTipDialog.isShowing()){
            qmuiTipDialog.dismiss();
        }
    }

    /**
     * The remaining cart-view callbacks are required by BuyCarContact.BuyCarView; this screen only
     * calls addGoodsToBuyCar on the cart presenter, so they do nothing.
     */
    @Override
    public void getCarGoodsList(BuyCarResultBean.DataBean dataBean) {

    }

    @Override
    public void getCarGuessGoodsList(List<GoodsBean> list) {

    }

    @Override
    public void deleteSelectedCartGoods(boolean result, int type) {

    }

    @Override
    public void updateCartGoodsNum(GoodsBean goodsBean, int type) {

    }

    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean buyCarGoodsListBean, List<GoodsBean> goodsBeans, boolean result, int type) {

    }

    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean buyCarGoodsListBean, GoodsBean goodsBean) {

    }
}
