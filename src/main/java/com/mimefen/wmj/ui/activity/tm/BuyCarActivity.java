/*
 * Shows a shopping cart of goods grouped under named groups, lets the user check items, change
 * their quantity or attributes, delete them, and go on to order confirmation, with a "guess you
 * like" grid shown below the cart. Every user action is sent to a presenter, and the matching view
 * callback updates the shared lists in place and usually asks for the cart again. After any change
 * to the list, the local count and price totals are rebuilt from the same shared list. The text on
 * the toolbar's right button is the only record of whether the page is in delete (edit) mode or
 * checkout mode, so several methods read that text back to choose their branch. Placeholder rows
 * fill both lists until the first server data arrives.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.BuyCarGoodsListBean;
import com.mimefen.wmj.bean.tm.BuyCarResultBean;
import com.mimefen.wmj.bean.tm.CommonBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsDetailResultBean;
import com.mimefen.wmj.bean.tm.GoodsExtraPriceResultBean;
import com.mimefen.wmj.bean.tm.GoodsFreightResultBean;
import com.mimefen.wmj.bean.tm.GoodsSuitResultBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.GoodsPropertyHelper;
import com.mimefen.wmj.ui.adapter.tm.BuyCarListAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsListStyleTwoAdapter;
import com.mimefen.wmj.ui.contract.tm.BuyCarContact;
import com.mimefen.wmj.ui.contract.tm.BuyCarNumContact;
import com.mimefen.wmj.ui.contract.tm.GoodsDetailContact;
import com.mimefen.wmj.ui.presenter.tm.BuyCarNumPresenter;
import com.mimefen.wmj.ui.presenter.tm.BuyCarPresenter;
import com.mimefen.wmj.ui.presenter.tm.GoodsDetailPresenter;
import com.mimefen.wmj.ui.widget.GridItemDecoration;
import com.mimefen.wmj.ui.widget.dialog.ConfirmNewDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsPropertyDialog;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for three presenters at once (cart, goods detail, cart count) and as the
 * listener for the attribute dialog and helper, so callbacks from different sources all land in
 * this one activity.
 */
public class BuyCarActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements BuyCarContact.BuyCarView,
        GoodsDetailContact.GoodsDetailView, BottomGoodsPropertyDialog.OnSelectPropertyListener,
        GoodsPropertyHelper.OnGoodsPropertySelectGoodsListener, View.OnClickListener,BuyCarNumContact.BuyCarNumView {

    @BindView(R.id.tm_activity_buy_car_smart_fresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tm_activity_buy_car_goods_recycer_view)
    RecyclerView buyCarGoodsRecycerView;
    /**
     * Kept as separate fields, though also registered inside the combined presenter, so each
     * request can be sent to the right presenter directly.
     */
    private BuyCarPresenter buyCarPresenter;
    private GoodsDetailPresenter goodsDetailPresenter;
    private BuyCarListAdapter buyCarListAdapter;
    /**
     * Backing list of the cart adapter; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same list object.
     */
    private List<BuyCarGoodsListBean> buyCarBeans = new ArrayList<>();

    private GoodsPropertyHelper goodsPropertyHelper;
    private DialogHelper dialogHelper;
    /**
     * Set when the attribute dialog is opened and read later in getGoodsIdByGoodsAttrSelect, so it
     * must be set before the helper reports a matching goods id.
     */
    private GoodsBean currentChangeAttrGoodsBean;

    private AppCompatTextView editBtn;
    private AppCompatTextView buyCarNumView;
    @BindView(R.id.tm_activity_buy_car_all_select_img)
    AppCompatImageView allSelectView;
    @BindView(R.id.tm_activity_buy_car_clear_invalid_btn)
    AppCompatTextView buyCarClearInvalidBtn;
    @BindView(R.id.tm_activity_buy_car_total_price_container)
    LinearLayout totalPriceContainer;
    @BindView(R.id.tm_activity_buy_car_total_price_text)
    AppCompatTextView totalPriceText;
    @BindView(R.id.tm_activity_buy_car_settle_accounts_btn)
    AppCompatTextView settleAccountsBtn;

    /**
     * Decimal total of the selected valid goods as text, rebuilt on each statistics pass; the
     * starting "" is read as zero.
     */
    private String totalPriceValue;
    /**
     * Sum of goods_num over the selected valid goods, not a count of rows; it is the figure on the
     * settle/delete button and the gate for deletion.
     */
    private int totalSize;

    /**
     * Last cart response from the server, read by the bottom all-select button to decide whether
     * to send "1" or "0"; it may be null if the response was null.
     */
    private BuyCarResultBean.DataBean buyCarBean;

    /**
     * Rebuilt by getAllSelectedGoodsListAndStatistics; serialized as the order payload and used
     * for the ids when deleting selected goods.
     */
    private List<GoodsBean> allSelectedGoodsBeans = new ArrayList<>();
    /**
     * Goods whose status is not 1, gathered during the statistics pass; the clear-invalid button
     * sends their ids and refuses to open its dialog while this list is empty.
     */
    private List<GoodsBean> invalidGoodsBeans = new ArrayList<>();

    private RecyclerView likeGoodsRecycerView;
    private GoodsListStyleTwoAdapter goodsListStyleTwoAdapter;
    private List<GoodsBean> likeGoodsBeans = new ArrayList<>();
    private LinearLayout likeTitleLabelCcontainer;
    private BuyCarNumPresenter buyCarNumPresenter;

    /**
     * Builds one combined presenter from the three sub-presenters, assigning each field during
     * construction so it can be used on its own afterwards.
     */
    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter presenter = new MultiplePresenter(mContext, this);
        presenter.addPresenter(buyCarPresenter = new BuyCarPresenter(this));
        presenter.addPresenter(goodsDetailPresenter = new GoodsDetailPresenter(this));
        presenter.addPresenter(buyCarNumPresenter =new BuyCarNumPresenter(this));
        return presenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_buy_car_layout);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so handleBusEvent only gets events while
        // the activity exists.
        EventBus.getDefault().register(this);
        dialogHelper = new DialogHelper();
        // The property helper gets this activity both as host and as listener, so
        // getGoodsIdByGoodsAttrSelect is where its chosen goods id comes back.
        goodsPropertyHelper = new GoodsPropertyHelper(this, getSupportFragmentManager(), dialogHelper, "", this);
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.buy_car), getResources().getString(R.string.edit));
        // Same action as the header edit button: both switch between checkout mode and delete
        // mode.
        mCustomToolbar.getToolbarRightText().setOnClickListener(v -> {
            handleTitleBarRightTextOpe();
        });

        // Starts the button at a count of zero until the first statistics pass fills in totalSize.
        settleAccountsBtn.setText(String.format(getResources().getString(R.string.settle_accounts), "0"));
        initSmartRefreshLayout();
        initBuyCarRecycerView();
        initLikeGoodsRecycerView();
        // The footer views used by the guess list are inflated in initBuyCarRecycerView, so both
        // grids must be set up before these requests can come back.
        buyCarPresenter.getCarGoodsList();
        buyCarPresenter.getCarGuessGoodsList();
    }

    private void initSmartRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Requests go out and the refresh spinner is closed straight away, without waiting
                // for the responses.
                sendRefreshLayoutRequest();
                BuyCarActivity.this.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Reloads both the cart and the guess list; the cart-only version below is used after check
     * changes so the guess grid is not fetched again.
     */
    private void sendRefreshLayoutRequest() {
        sendRefreshBuyCarLayoutRequest();

        //更新猜你喜欢
        buyCarPresenter.getCarGuessGoodsList();
    }

    private void sendRefreshBuyCarLayoutRequest() {
        buyCarPresenter.getCarGoodsList();
    }

    /**
     * Null items are ignored; otherwise the presenter is asked to store the new quantity, and the
     * view callback updateCartGoodsNum applies it locally.
     */
    public void sendUpdateCartGoodsNumRequest(GoodsBean goodsBean, int num) {
        if (goodsBean == null) {
            return;
        }
        buyCarPresenter.updateCartGoodsNum(goodsBean, num);
    }

    public void sendUpdateCartGoodsCheckRequest(BuyCarGoodsListBean buyCarGoodsListBean, GoodsBean goodsBean) {
        if (goodsBean == null) {
            return;
        }
        // Sends the opposite of the item's current check flag, e.g. is_check "1" sends "0" and
        // anything else sends "1"; the local flag is changed only in the callback.
        buyCarPresenter.updateCartGoodsCheckStatus(buyCarGoodsListBean, goodsBean, goodsBean.getGoods_id(), "1".equals(goodsBean.isIs_check()) ? "0" : "1");
    }

    private void initBuyCarRecycerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        buyCarGoodsRecycerView.setLayoutManager(layoutManager);
        buyCarListAdapter = new BuyCarListAdapter(this, buyCarBeans, this);
        // Header and footer are inflated without a parent, which is how they are handed to the
        // adapter as its header and footer.
        View footerView = LayoutInflater.from(this.mContext).inflate(R.layout.tm_activity_buy_car_footer_layout, null);
        likeTitleLabelCcontainer = footerView.findViewById(R.id.tm_activity_buy_car_footer_like_label_container);

        View headerView = LayoutInflater.from(this.mContext).inflate(R.layout.tm_activity_buy_car_header_view, null);
        editBtn = headerView.findViewById(R.id.tm_activity_buy_car_header_edit_btn);
        editBtn.setOnClickListener(this);
        buyCarNumView = headerView.findViewById(R.id.tm_activity_buy_car_header_buy_num_view);
        // With a header set, adapter row positions are one higher than indexes into buyCarBeans;
        // the check callback adds one for this reason.
        buyCarListAdapter.setHeaderView(headerView);
        likeGoodsRecycerView = footerView.findViewById(R.id.tm_activity_buy_car_like_goods_recycer_view);
        buyCarListAdapter.setFooterView(footerView);
        // Shown by the adapter when buyCarBeans is empty, for example after the server returns no
        // groups.
        buyCarListAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_empty_data_layout, null));
        // The position here is used straight as an index into buyCarBeans, so it must be the data
        // index and not the raw row position.
        buyCarListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (buyCarBeans != null && buyCarBeans.size() > 0) {
                BuyCarGoodsListBean goodsListBean = buyCarBeans.get(position);
                // Placeholder groups from initData ignore clicks until real data replaces them.
                if (goodsListBean != null && !goodsListBean.isPlaceHolderData()) {
                    int viewId = view.getId();
                    if (viewId == R.id.tm_adapter_buy_car_select_img) {//店内全选，下面的商品全部选择或者取消选择

                        List<GoodsBean> goodsBeans = goodsListBean.getList();
                        // The target state is the inverse of the group flag: a group with is_check
                        // "1" asks to uncheck its goods, and any other value asks to check them.
                        String[] goodsIdInfo = getSelectChildGoodsIdsOfBrand(goodsBeans, !"1".equals(goodsListBean.getIs_check()));
                        buyCarPresenter.updateCartGoodsCheckStatus(goodsListBean, goodsBeans, goodsIdInfo[0], goodsIdInfo[1],!"1".equals(goodsListBean.getIs_check()),position);
                    }
                }
            }
        });
        buyCarGoodsRecycerView.setAdapter(buyCarListAdapter);
    }

    /**
     * Builds two parallel comma-joined strings, goods ids and the wanted flag for each, skipping
     * goods whose quantity does not fit their buy multiple; e.g. goods 12 and 15 with select true
     * give "12,15" and "1,1". Returns null for a null or empty list.
     */
    private String[] getSelectChildGoodsIdsOfBrand(List<GoodsBean> goodsBeans, boolean select) {
        if (goodsBeans != null && goodsBeans.size() > 0) {
            String[] strings = new String[2];
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder checkBuilder = new StringBuilder();
            for (int i = 0; i < goodsBeans.size(); i++) {
                GoodsBean goodsBean = goodsBeans.get(i);
                if (goodsBean != null) {
                    // A multiple of 0 or 1 is clamped to 1, which never flags an error; with a
                    // multiple of 3 and goods_num 7, 7 % 3 = 1 so the item is left out, while
                    // goods_num 6 is kept.
                    int buyMutil = goodsBean.getBuy_multiple();
                    buyMutil=buyMutil<=1?1:buyMutil;
                    boolean errorMuti =buyMutil>1&&(goodsBean.getGoods_num()%buyMutil!=0);
                    if (!errorMuti) {
                        stringBuilder.append(goodsBean.getGoods_id()).append(",");
                        checkBuilder.append(select ? "1" : "0").append(",");
                    }
                }
            }

            // Each kept item adds a trailing comma, so the last one is cut below; if all items
            // were skipped both strings stay empty.
            strings[0] = stringBuilder.toString();
            strings[1] = checkBuilder.toString();
            if (!CommonUtil.isEmpty(strings[0], false) && (strings[0].endsWith(","))) {
                strings[0] = strings[0].substring(0, strings[0].length() - 1);
            }
            if (!CommonUtil.isEmpty(strings[1], false) && (strings[1].endsWith(","))) {
                strings[1] = strings[1].substring(0, strings[1].length() - 1);
            }
            return strings;
        }
        return null;
    }

    private void initLikeGoodsRecycerView() {
        // Two columns, with a 5dp gap drawn by the item decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        likeGoodsRecycerView.setLayoutManager(layoutManager);
        likeGoodsRecycerView.addItemDecoration(new GridItemDecoration(QMUIDisplayHelper.dp2px(BuyCarActivity.this, 5)));
        goodsListStyleTwoAdapter = new GoodsListStyleTwoAdapter(this, likeGoodsBeans,R.layout.tm_common_goods_list_item_style_two_layout,"");
        goodsListStyleTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goGoodsDetailPage(likeGoodsBeans, position);
            }
        });
        likeGoodsRecycerView.setAdapter(goodsListStyleTwoAdapter);
    }

    private void goGoodsDetailPage(List<GoodsBean> goodsBeans, int position) {
        // Reads from likeGoodsBeans whatever list is passed in, and skips placeholder cards so the
        // filler grid from initData cannot open a detail page.
        if (likeGoodsBeans != null && likeGoodsBeans.size() > 0) {
            GoodsBean goodsBean = likeGoodsBeans.get(position);
            if (goodsBean != null && !goodsBean.isPlaceHolderData()) {
                ARouter.getInstance().build("/app/goods_detail_activity").withString("goods_id", goodsBean.getGoods_id()).withString("category_pinyin", goodsBean.getCat_name()).navigation(this.getApplicationContext());
            }
        }
    }

    /**
     * Does nothing while the cart is empty or still shows placeholders. Otherwise the right
     * button's current text decides the switch: showing "complete" means delete mode, so it goes
     * back to checkout (price shown, clear-invalid hidden); any other text enters delete mode.
     */
    private void handleTitleBarRightTextOpe() {
        if (buyCarBeans != null && buyCarBeans.size() > 0 && buyCarBeans.get(0) != null) {

            if (!buyCarBeans.get(0).isPlaceHolderData()) {
                String opeText = mCustomToolbar.getToolbarRightText().getText().toString();
                if (getResources().getString(R.string.complete).equals(opeText)) {
                    buyCarClearInvalidBtn.setVisibility(View.GONE);
                    totalPriceContainer.setVisibility(View.VISIBLE);

                    // The same totalSize is shown in both modes; only the label format changes
                    // between settle and delete.
                    settleAccountsBtn.setText(String.format(getResources().getString(R.string.settle_accounts), totalSize + ""));
                    mCustomToolbar.getToolbarRightText().setText(getResources().getString(R.string.edit));
                } else {
                    buyCarClearInvalidBtn.setVisibility(View.VISIBLE);
                    totalPriceContainer.setVisibility(View.GONE);

                    settleAccountsBtn.setText(String.format(getResources().getString(R.string.delete_num), totalSize + ""));
                    mCustomToolbar.getToolbarRightText().setText(getResources().getString(R.string.complete));
                }
            }
        }
    }

    /**
     * True only when every non-null group has is_check "1" and, in those groups, every goods with
     * status 1 also has is_check "1"; goods of other status are ignored. A null or empty list
     * gives false.
     */
    private boolean isAllSelectGoods(List<BuyCarGoodsListBean> buyCarGoodsListBeans) {
        if (buyCarGoodsListBeans != null && buyCarGoodsListBeans.size() > 0) {
            for (int i = 0; i < buyCarGoodsListBeans.size(); i++) {
                BuyCarGoodsListBean goodsListBean = buyCarGoodsListBeans.get(i);
                if (goodsListBean != null) {
                    if ("1".equals(goodsListBean.getIs_check())) {
                        List<GoodsBean> list = goodsListBean.getList();
                        if (list != null && list.size() > 0) {
                            for (int j = 0; j < list.size(); j++) {
                                GoodsBean goodsBean = list.get(j);
                                if (goodsBean != null) {
                                    // Invalid goods (status not 1) cannot hold a group back from
                                    // being fully selected, since they are unchecked by the
                                    // statistics pass.
                                    if (goodsBean.getStatus()==1&&!"1".equals(goodsBean.isIs_check())) {
                                        return false;
                                    }
                                }
                            }
                        }
                    } else {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Sets every group flag to the target, but item flags only for goods that isValidity accepts
     * and whose quantity fits the buy multiple, so a group can read as checked while some of its
     * goods are not.
     */
    private void changeAllGoodsStatus(List<BuyCarGoodsListBean> buyCarGoodsListBeans, boolean select) {
        if (buyCarGoodsListBeans != null && buyCarGoodsListBeans.size() > 0) {
            for (int i = 0; i < buyCarGoodsListBeans.size(); i++) {
                BuyCarGoodsListBean goodsListBean = buyCarGoodsListBeans.get(i);
                if (goodsListBean != null) {
                    goodsListBean.setIs_check(select?"1":"0");
                    List<GoodsBean> list = goodsListBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int j = 0; j < list.size(); j++) {
                            GoodsBean goodsBean = list.get(j);
                            if (goodsBean != null && goodsBean.isValidity()) {
                                int buyMutil = goodsBean.getBuy_multiple();
                                buyMutil = buyMutil <= 1 ? 1 : buyMutil;
                                boolean errorMuti = buyMutil > 1 && (goodsBean.getGoods_num() % buyMutil != 0);
                                if (!errorMuti) {
                                    goodsBean.setSelected(select);
                                    goodsBean.setIs_check(select ? "1" : "0");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears and rebuilds allSelectedGoodsBeans, invalidGoodsBeans, totalSize and totalPriceValue
     * from the given groups in one pass; callers read those fields right after.
     */
    private void getAllSelectedGoodsListAndStatistics(List<BuyCarGoodsListBean> buyCarGoodsListBeans) {
        if (allSelectedGoodsBeans != null && allSelectedGoodsBeans.size() > 0) {
            allSelectedGoodsBeans.clear();
        }
        invalidGoodsBeans.clear();
        totalPriceValue = "";
        totalSize = 0;
        // totalPriceValue was just set to "", so the sum always starts at 0.00.
        BigDecimal totalPrice = new BigDecimal(CommonUtil.isEmpty(totalPriceValue, false) ? "0.00" : totalPriceValue);
        for (int i = 0; i < buyCarGoodsListBeans.size(); i++) {
            BuyCarGoodsListBean goodsListBean = buyCarGoodsListBeans.get(i);
            if (goodsListBean != null) {
                List<GoodsBean> list = goodsListBean.getList();
                if (list != null && list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        GoodsBean goodsBean = list.get(j);
                        if (goodsBean != null) {
                            // Invalid goods are forced to unchecked here, so they never count
                            // toward totals and never appear in the order payload.
                            if (goodsBean.getStatus()!=1) {
                                invalidGoodsBeans.add(goodsBean);
                                goodsBean.setSelected(false);
                                goodsBean.setIs_check("0");
                            } else if (goodsBean.isSelected() || "1".equals(goodsBean.isIs_check())) {
                                allSelectedGoodsBeans.add(goodsBean);
                                totalSize += goodsBean.getGoods_num();
                                totalPrice = totalPrice.add(new BigDecimal(goodsBean.getShop_price())
                                        .multiply(new BigDecimal(goodsBean.getGoods_num())));
                            }
                        }
                    }
                }
            }
        }
        totalPriceValue = totalPrice.toString();
    }

    /**
     * Puts the same status on every goods in the list, valid or not, setting both the boolean and
     * the string flag so they agree.
     */
    private void changeGoodsSelectStatus(List<GoodsBean> goodsBean, String status) {
        if (goodsBean != null && goodsBean.size() > 0) {
            for (int i = 0; i < goodsBean.size(); i++) {
                GoodsBean goodsBean1 = goodsBean.get(i);
                if (goodsBean1 != null) {
                    goodsBean1.setSelected("1".equals(status));
                    goodsBean1.setIs_check(status);
                }
            }
        }
    }

    /**
     * Fills the lists with placeholders, three groups of two goods and six guess cards, so the
     * layout shows before data arrives. The footer label container is used without a null check,
     * so initView must already have built the footer.
     */
    @Override
    public void initData() {
        for (int i = 0; i < 3; i++) {
            BuyCarGoodsListBean carGoodsListBean = new BuyCarGoodsListBean();
            carGoodsListBean.setName("");
            carGoodsListBean.setIs_check("0");
           List<GoodsBean> goodsBeans =new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                GoodsBean goodsListBean = new GoodsBean();
                // The placeholder flag is what the click, edit, all-select and settle handlers
                // check before doing anything.
                goodsListBean.setPlaceHolderData(true);
                goodsBeans.add(goodsListBean);
            }
            carGoodsListBean.setList(goodsBeans);
            carGoodsListBean.setPlaceHolderData(true);
            buyCarBeans.add(carGoodsListBean);
        }
        if(buyCarListAdapter!=null){
            buyCarListAdapter.notifyDataSetChanged();
        }

        // Hidden until getCarGuessGoodsList gets a non-empty list.
        likeTitleLabelCcontainer.setVisibility(View.GONE);
        for (int i = 0; i < 6; i++) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setImage_xcx_341("");
            goodsBean.setImage_xcx("");
            goodsBean.setGoods_desc("");
            goodsBean.setBrand("");
            goodsBean.setShop_price("");
            goodsBean.setPlaceHolderData(true);
            likeGoodsBeans.add(goodsBean);
        }

        if (goodsListStyleTwoAdapter != null) {
            goodsListStyleTwoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The cart count in the header is asked for on each resume, but only when logged in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(buyCarNumPresenter!=null&& SharedPreferenceUtils.getInstance().isLogin()){
            buyCarNumPresenter.getBuyCarNum();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tm_activity_buy_car_header_edit_btn://编辑
                handleTitleBarRightTextOpe();
                break;
            // returnBtn is handled only if this activity has been set as its click listener; the
            // header edit button is set up in initBuyCarRecycerView.
            case R.id.returnBtn:
                finish();
                break;
        }
    }

    @OnClick({R.id.tm_activity_buy_car_all_select_container//全选按钮
            , R.id.tm_activity_buy_car_clear_invalid_btn,//清空失效按钮
            R.id.tm_activity_buy_car_settle_accounts_btn})//结算按钮
    public void handleClickEvent(View view) {
        // Button ids bound by the annotation above; a placeholder cart or an empty selection
        // blocks the all-select and settle actions.
        switch (view.getId()) {
            case R.id.tm_activity_buy_car_all_select_container://全选按钮
                if (buyCarBeans != null && buyCarBeans.size() > 0 && buyCarBeans.get(0) != null && !buyCarBeans.get(0).isPlaceHolderData()) {
                    // The flag sent for "all" is the inverse of the last server flag: a stored
                    // is_check "1" sends "0", any other value or a null response sends "1". The
                    // null group and goods arguments make the callback just reload the cart.
                    buyCarPresenter.updateCartGoodsCheckStatus(null,null,"all",buyCarBean!=null?!CommonUtil.isEmpty(buyCarBean.getIs_check(),false)&&"1".equals(buyCarBean.getIs_check())?"0":"1":"1");
                }
                break;
            case R.id.tm_activity_buy_car_clear_invalid_btn://清空失效
                // Depends on invalidGoodsBeans from the latest statistics pass; if nothing invalid
                // was found the user only gets a toast.
                if(invalidGoodsBeans==null||invalidGoodsBeans.size()==0){
                    ToastUtils.longToast(getResources().getString(R.string.no_has_invalid_goods));
                    return;
                }
                showOpeConfirmDialog(getResources().getString(R.string.confirm_delete_invalid_goods_hint),2);
                break;
            case R.id.tm_activity_buy_car_settle_accounts_btn://结算或删除
                if (buyCarBeans != null && buyCarBeans.size() > 0 && buyCarBeans.get(0) != null && !buyCarBeans.get(0).isPlaceHolderData()) {
                    String opeText = mCustomToolbar.getToolbarRightText().getText().toString();
                    // In delete mode the selected goods are deleted after confirmation; in
                    // checkout mode they are sent on to order confirmation.
                    if (getResources().getString(R.string.complete).equals(opeText)) {
                        // totalSize is the summed quantity of the selection, so zero means nothing
                        // valid is checked.
                        if (totalSize <= 0) {
                            ToastUtils.longToast(getResources().getString(R.string.no_select_goods));
                        } else {
                            showOpeConfirmDialog(String.format(getResources().getString(R.string.confirm_delete_this_goods_hint), totalSize + ""), 1);
                        }
                    } else {
                        if (allSelectedGoodsBeans != null && allSelectedGoodsBeans.size() > 0) {
                            // The order page gets the full selected goods objects as a JSON
                            // string, not just their ids.
                            String cartJsonStr = JSON.toJSONString(allSelectedGoodsBeans);
                            ARouter.getInstance().build("/app/confirm_order_activity")
                                    .withString("cartIdJson", cartJsonStr).navigation(this);
                        } else {
                            ToastUtils.longToast(getResources().getString(R.string.please_select_buy_goods));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns true as soon as any goods has a quantity that is not a whole number of its buy
     * multiple (multiples of 0 or 1 count as 1); a null or empty list gives false.
     */
    private boolean isContainErrorMutil(List<BuyCarGoodsListBean> buyCarGoodsListBeans) {
        if (buyCarGoodsListBeans != null && buyCarGoodsListBeans.size() > 0) {
            for (int i = 0; i < buyCarGoodsListBeans.size(); i++) {
                BuyCarGoodsListBean goodsListBean = buyCarGoodsListBeans.get(i);
                if (goodsListBean != null) {
                    List<GoodsBean> goodsBeans = goodsListBean.getList();
                    if (goodsBeans != null && goodsBeans.size() > 0) {
                        for (int j = 0; j < goodsBeans.size(); j++) {
                            GoodsBean goodsBean = goodsBeans.get(j);
                            if (goodsBean != null) {
                                int buyMutil = goodsBean.getBuy_multiple();
                                buyMutil = buyMutil <= 1 ? 1 : buyMutil;
                                boolean errorMuti = buyMutil > 1 && (goodsBean.getGoods_num() % buyMutil != 0);
                                if (errorMuti) {
                                    return errorMuti;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * opeType 1 deletes the selected goods and opeType 2 deletes the invalid ones; the same code
     * comes back in deleteSelectedCartGoods to choose which local removal to run.
     */
    private void showOpeConfirmDialog(String alertContent, int opeType) {
        dialogHelper.showConfirmDialog(getSupportFragmentManager(), alertContent, getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new ConfirmNewDialog.OnConfirmDialogListener() {
            @Override
            public void confirm() {
                if (opeType == 1) {
                    // Only the checked goods in the selection are sent, because opeType 1 filters
                    // on is_check in getGoodsIdsOfGoodsSelected.
                    String goodsIds = getGoodsIdsOfGoodsSelected(allSelectedGoodsBeans, opeType);
                    buyCarPresenter.deleteSelectedCartGoods(goodsIds, opeType);
                } else if (opeType == 2) {
                    String goodsIds = getGoodsIdsOfGoodsSelected(invalidGoodsBeans, opeType);
                    buyCarPresenter.deleteSelectedCartGoods(goodsIds, opeType);
                }
                // The cart-count event is posted as soon as the delete request is sent, whether or
                // not the delete succeeds.
                EventBus.getDefault().post(new BaseEvent(4,"EVENT_UPDATE_BUY_CAR_NUM","REQUEST",0));
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Joins getId values, not the getGoods_id used by the check requests, with commas; e.g. ids 3
     * and 8 give "3,8". A null or empty list gives "".
     */
    private String getGoodsIdsOfGoodsSelected(List<GoodsBean> goodsBeans, int opeType) {
        if (goodsBeans != null && goodsBeans.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < goodsBeans.size(); i++) {
                GoodsBean goodsBean = goodsBeans.get(i);
                if (goodsBean != null) {
                    // For opeType 1 only goods with is_check "1" are taken; for any other type
                    // every goods in the list is taken.
                    if ("1".equals(goodsBean.isIs_check())||opeType!=1) {
                        stringBuilder.append(goodsBean.getId()).append(",");
                    }
                }
            }
            String goodsIds = stringBuilder.toString();
            if (!CommonUtil.isEmpty(goodsIds, false) && (goodsIds.endsWith(","))) {
                // Cuts the trailing comma that the loop adds after the last id.
                goodsIds = stringBuilder.substring(0, goodsIds.length() - 1);
            }
            return goodsIds;
        }
        return "";
    }

    /**
     * Removes goods whose status is not 1 from each group in place, then drops groups left with no
     * goods; an empty cart only shows a toast. It runs only after the server confirms the delete.
     */
    private void clearInvalidGoods(List<BuyCarGoodsListBean> goodsListBeans){
        if(goodsListBeans!=null&&goodsListBeans.size()>0){
            List<BuyCarGoodsListBean> emptyGoodsListBeans=new ArrayList<>();
            for (int i = 0; i < goodsListBeans.size(); i++) {
                BuyCarGoodsListBean goodsListBean=goodsListBeans.get(i);
                if(goodsListBean!=null){
                    List<GoodsBean> goodsBeans=goodsListBean.getList();
                    if(goodsBeans!=null&&goodsBeans.size()>0){
                        List<GoodsBean> clearGoodsBeans =new ArrayList<>();
                        for (int j = 0; j < goodsBeans.size(); j++) {
                            GoodsBean goodsBean=goodsBeans.get(j);
                            if(goodsBean!=null){
                                if(goodsBean.getStatus()!=1){
                                    clearGoodsBeans.add(goodsBean);
                                }
                            }
                        }
                        // Removal is collected first and done after the loop, so the list is not
                        // changed while it is being iterated by index.
                        goodsBeans.removeAll(clearGoodsBeans);
                        if(goodsListBean.getList()==null||goodsListBean.getList().size()<=0){
                            emptyGoodsListBeans.add(goodsListBean);
                        }
                    }
                }
            }
            goodsListBeans.removeAll(emptyGoodsListBeans);
        }else {
            ToastUtils.longToast(getResources().getString(R.string.no_has_invalid_goods));
        }
    }

    /**
     * Removes goods that are valid and selected or checked, then drops groups that end up empty,
     * matching what the opeType 1 delete sent to the server.
     */
    private void clearSelectedGoods(List<BuyCarGoodsListBean> goodsListBeans) {
        if (goodsListBeans != null && goodsListBeans.size() > 0) {
            List<BuyCarGoodsListBean> emptyGoodsListBeans = new ArrayList<>();
            for (int i = 0; i < goodsListBeans.size(); i++) {
                BuyCarGoodsListBean goodsListBean = goodsListBeans.get(i);
                if (goodsListBean != null) {
                    List<GoodsBean> goodsBeans = goodsListBean.getList();
                    if (goodsBeans != null && goodsBeans.size() > 0) {
                        List<GoodsBean> clearGoodsBeans = new ArrayList<>();
                        for (int j = 0; j < goodsBeans.size(); j++) {
                            GoodsBean goodsBean = goodsBeans.get(j);
                            if (goodsBean != null) {
                                if (goodsBean.isValidity() && (goodsBean.isSelected() || "1".equals(goodsBean.isIs_check()))) {
                                    clearGoodsBeans.add(goodsBean);
                                }
                            }
                        }
                        goodsBeans.removeAll(clearGoodsBeans);
                        if (goodsListBean.getList() == null || goodsListBean.getList().size() <= 0) {
                            emptyGoodsListBeans.add(goodsListBean);
                        }
                    }
                }
            }
            goodsListBeans.removeAll(emptyGoodsListBeans);
        } else {
            ToastUtils.longToast(getResources().getString(R.string.no_select_goods));
        }
    }

    /**
     * Flips everything locally: if all goods were selected they are all cleared, otherwise all
     * eligible ones are selected, and the bottom icon shows the new state. No request is sent.
     */
    public void handleAllSelect() {
        boolean select = isAllSelectGoods(buyCarBeans);
        changeAllGoodsStatus(buyCarBeans, !select);
        if (select) {
            allSelectView.setImageResource(R.mipmap.tm_icon_gray_no_select);
        } else {
            allSelectView.setImageResource(R.mipmap.tm_icon_red_selected);
        }
        buyCarListAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the bottom icon from the current local state without changing any flags.
     */
    public void changeAllSelectBtnState() {
        boolean select = isAllSelectGoods(buyCarBeans);
        if (select) {
            allSelectView.setImageResource(R.mipmap.tm_icon_red_selected);
        } else {
            allSelectView.setImageResource(R.mipmap.tm_icon_gray_no_select);
        }
        buyCarListAdapter.notifyDataSetChanged();
    }

    /**
     * Remembers which cart goods is being changed, then asks for its detail; the reply in
     * getGoodsDetailData opens the attribute dialog.
     */
    public void showGoodsSelectPropertyDialog(GoodsBean currentChangeAttrGoodsBean) {
        if (currentChangeAttrGoodsBean == null) {
            return;
        }
        this.currentChangeAttrGoodsBean = currentChangeAttrGoodsBean;
        goodsDetailPresenter.getGoodsDetailData("", currentChangeAttrGoodsBean.getGoods_id());
    }

    /**
     * Delete mode is read from the toolbar text so the button label matches the mode. The price
     * text is only updated when the cart has groups; with an empty cart the last shown price
     * stays.
     */
    public void refreshSelectedGoodsStatisticsInfo() {
        String opeText = mCustomToolbar.getToolbarRightText().getText().toString();
        boolean editStatus=getResources().getString(R.string.complete).equals(opeText);
        if (buyCarBeans != null && buyCarBeans.size() > 0)
        {
            getAllSelectedGoodsListAndStatistics(buyCarBeans);
            settleAccountsBtn.setText(String.format(editStatus ? getResources().getString(R.string.delete_num) : getResources().getString(R.string.settle_accounts), totalSize + ""));
            totalPriceText.setText("¥" + totalPriceValue);
        } else {
            allSelectedGoodsBeans.clear();
            invalidGoodsBeans.clear();
            totalSize = 0;
            settleAccountsBtn.setText(String.format(editStatus ? getResources().getString(R.string.delete_num) : getResources().getString(R.string.settle_accounts), "0"));
        }
    }

    /**
     * Clears the guess list and refills it in place, showing its title only when there are goods.
     */
    @Override
    public void getCarGuessGoodsList(List<GoodsBean> goodsBeans) {
        if (likeGoodsBeans != null && likeGoodsBeans.size() > 0) {
            likeGoodsBeans.clear();
        }
        if (goodsBeans != null && goodsBeans.size() > 0) {
            likeTitleLabelCcontainer.setVisibility(View.VISIBLE);
            likeGoodsBeans.addAll(goodsBeans);
        } else {
            likeTitleLabelCcontainer.setVisibility(View.GONE);
        }
        goodsListStyleTwoAdapter.notifyDataSetChanged();
    }

    /**
     * The response is stored even when null, so a null reply also resets what the all-select
     * button sends next.
     */
    @Override
    public void getCarGoodsList(BuyCarResultBean.DataBean result) {
        buyCarBean=result;
        if(result==null){
            return;
        }
        // The server's all_price and is_check are shown first; refreshSelectedGoodsStatisticsInfo
        // below then puts the locally summed price over all_price whenever the cart has groups.
        totalPriceText.setText("¥" + result.getAll_price());
        if("1".equals(result.getIs_check())){
            allSelectView.setImageResource(R.mipmap.tm_icon_red_selected);
        }else {
            allSelectView.setImageResource(R.mipmap.tm_icon_gray_no_select);
        }

        List<BuyCarGoodsListBean> goodsListBeans = result.getGoods_list();
        if (buyCarBeans != null && buyCarBeans.size() > 0) {
            buyCarBeans.clear();
        }

        // Groups are marked selectable before they go into the shared list, so the adapter sees
        // the flag on the first bind.
        if (goodsListBeans != null && goodsListBeans.size() > 0) {
            chekcBrandCanAllSelect(goodsListBeans);
            buyCarBeans.addAll(goodsListBeans);
        }
        buyCarListAdapter.notifyDataSetChanged();
        // Must run after the list is refilled, since the totals are read from buyCarBeans.
        refreshSelectedGoodsStatisticsInfo();
    }

    /**
     * A group is marked selectable on its first goods with status 1 whose quantity fits its buy
     * multiple. Groups without such goods are never set here and keep whatever value the bean
     * already holds.
     */
    private void chekcBrandCanAllSelect(List<BuyCarGoodsListBean> goodsListBeans) {
        if (goodsListBeans != null && goodsListBeans.size() > 0) {
            for (int i = 0; i < goodsListBeans.size(); i++) {
                BuyCarGoodsListBean goodsListBean = goodsListBeans.get(i);
                if (goodsListBean != null) {
                    List<GoodsBean> goodsBeans = goodsListBean.getList();
                    if (goodsBeans != null && goodsBeans.size() > 0) {
                        for (int j = 0; j < goodsBeans.size(); j++) {
                            GoodsBean goodsBean = goodsBeans.get(j);
                            if (goodsBean != null) {
                                int buyMutil = goodsBean.getBuy_multiple();
                                buyMutil = buyMutil <= 1 ? 1 : buyMutil;
                                boolean mutilValid = buyMutil > 1 && (goodsBean.getGoods_num() % buyMutil != 0);
                                if (goodsBean.getStatus() == 1 && !mutilValid) {
                                    goodsListBean.setCanSelect(goodsBean.getStatus() == 1);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The server has accepted the new quantity; applying it locally and recomputing updates the
     * price and count without reloading the cart.
     */
    @Override
    public void updateCartGoodsNum(GoodsBean goodsBean, int newGoodsNum) {
        goodsBean.setGoods_num(newGoodsNum);
        buyCarListAdapter.notifyDataSetChanged();
        refreshSelectedGoodsStatisticsInfo();
    }

    /**
     * Handles a group-wide check: the group flag is flipped locally and pushed onto every goods in
     * it, then the cart is asked for again so server values replace these local flags.
     */
    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean buyCarGoodsListBean, List<GoodsBean> goodsBeans,boolean select, int groupPosition) {
        buyCarGoodsListBean.setIs_check("1".equals(buyCarGoodsListBean.getIs_check())?"0":"1");
        // Applies the group's new flag to all its goods, including those the request left out for
        // a bad buy multiple, until the reload brings the server state.
        changeGoodsSelectStatus(goodsBeans,buyCarGoodsListBean.getIs_check());
        // 列表带有头部，位置需偏移一位
        buyCarListAdapter.notifyItemChanged(groupPosition+1);
        sendRefreshBuyCarLayoutRequest();
    }

    /**
     * Both arguments null means the all-select request finished, which only needs a reload;
     * otherwise one goods is flipped.
     */
    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean buyCarGoodsListBean, GoodsBean goodsBean) {
        if(buyCarGoodsListBean==null&&goodsBean==null){
            sendRefreshBuyCarLayoutRequest();
            return;
        }
        // Selected is set from the flag before it flips, so both end up on the new state: is_check
        // "0" becomes selected true and "1".
        goodsBean.setSelected(!"1".equals(goodsBean.isIs_check()));
        goodsBean.setIs_check("1".equals(goodsBean.isIs_check())?"0":"1");
        buyCarListAdapter.notifyDataSetChanged();
        sendRefreshBuyCarLayoutRequest();
    }

    /**
     * On success the matching local removal runs and the totals are recomputed; on failure nothing
     * changes locally.
     */
    @Override
    public void deleteSelectedCartGoods(boolean deleteSuccess,int opeType) {
        if (deleteSuccess) {
            if (opeType == 1) {
                clearSelectedGoods(buyCarBeans);
                allSelectedGoodsBeans.clear();
                buyCarListAdapter.notifyDataSetChanged();
            }else if(opeType==2){
                clearInvalidGoods(buyCarBeans);
                buyCarListAdapter.notifyDataSetChanged();
            }
            refreshSelectedGoodsStatisticsInfo();
        }
    }

    /**
     * True only when the group has goods and every non-null goods in it has is_check "1"; invalid
     * goods count too.
     */
    private boolean isAllSelectedAssignBandGoods(BuyCarGoodsListBean goodsListBean) {
        if (goodsListBean == null) {
            return false;
        }
        List<GoodsBean> goodsBeans = goodsListBean.getList();
        if (goodsBeans == null || goodsBeans.size() <= 0) {
            return false;
        }

        for (int i = 0; i < goodsBeans.size(); i++) {
            GoodsBean goodsBean = goodsBeans.get(i);
            if (goodsBean != null) {
                if (!"1".equals(goodsBean.isIs_check())) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void getGoodsDetailData(GoodsDetailResultBean.DataBean result) {
        // Second step of the attribute change started in showGoodsSelectPropertyDialog.
        goodsPropertyHelper.showGoodsAttrDialog(result);
    }

    @Override
    public void onSelectPropertyConfirm() {

    }

    @Override
    public void onSelectSubProperty(String name, int key, boolean select) {

    }

    @Override
    public void replaceAttrResult(GoodsBean goodsBean) {
        // After the server swaps the attribute, both the cart and the guess list are reloaded.
        sendRefreshLayoutRequest();
    }

    @Override
    public void getGoodsIdByGoodsAttrSelect(String goodsId) {
        // An empty id means the helper found no goods matching the chosen attributes, so nothing
        // is sent.
        if (CommonUtil.isEmpty(goodsId, false)) {
            ToastUtils.longToast(getResources().getString(R.string.no_find_match_goods));
            return;
        }
        // Replaces the attribute of the cart entry by its getId with the goods id the helper
        // resolved.
        goodsDetailPresenter.replaceAttr(currentChangeAttrGoodsBean.getId(), goodsId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent baseEvent) {
        // Each event is matched on both its code and its name: 6 closes the page, 7 reloads cart
        // and guess list, 32 reloads only the cart.
        if (baseEvent != null && baseEvent.getCode() == 6 && !TextUtils.isEmpty(baseEvent.getName()) && baseEvent.getName().equals("EVENT_CLOSE_BUY_CAR_PAGE")) {
            finish();
        }else if (baseEvent != null && baseEvent.getCode() == 7 && !TextUtils.isEmpty(baseEvent.getName()) && baseEvent.getName().equals("EVENT_UPDATE_BUY_CAR")) {
            sendRefreshLayoutRequest();
        }else if (baseEvent != null && baseEvent.getCode() == 32 && !TextUtils.isEmpty(baseEvent.getName()) && baseEvent.getName().equals("EVENT_UPDATE_BUY_CAR_EX_GUESS_LIST")) {
            sendRefreshBuyCarLayoutRequest();
        }
    }

    @Override
    public void addGoodsToBuyCar(int num) {

    }

    @Override
    public void getBuyCarNum(int num) {
        // The header view exists only after initBuyCarRecycerView, so the count is dropped if it
        // arrives earlier.
        if(buyCarNumView!=null){
            buyCarNumView.setText(String.format(getResources().getString(R.string.buy_car_all_goods),num+""));
        }
    }

    @Override
    public void getSuitOfGoodsData(GoodsSuitResultBean.DataBean result) {

    }

    @Override
    public void getGoodsPromotioncpDesc(CommonBean commonBean) {

    }

    @Override
    public void getGoodsLookAndSeeList(List<GoodsBean> goodsBeans) {

    }

    @Override
    public void getRecommendGoodsData(List<GoodsBean> goodsBeans) {

    }

    @Override
    public void getGoodsExtraPriceData(GoodsExtraPriceResultBean.DataBean result) {

    }

    @Override
    public void getGoodsFreightData(GoodsFreightResultBean.DataBean result) {

    }
}
