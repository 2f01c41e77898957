/*
 * Shows one whole-house suit: a banner and grid of the suit's goods, price and sales figures,
 * gallery and service images, collapsible specification tables, an embedded roam web page and a
 * paged guess-like strip. initView injects goods_id through ARouter, builds the widgets and calls
 * sendRequest, which asks three presenters, grouped in one MultiplePresenter, for the cart count,
 * the suit detail and the guess-like list. Their answers come back through the view-interface
 * callbacks, which refill shared lists such as goodsBeanList in place and rebuild views. initData
 * fills goodsBeanList with nine placeholder goods that item taps ignore, and getHouseSuitDetail
 * clears them when real data arrives. The scroll position and tab clicks are kept in step through
 * tabBeans, which two tab lists share, and a long press on the price opens an identity dialog
 * whose code fetches trade prices.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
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
import com.mimefen.wmj.bean.tm.CommonSelectBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsConfigBean;
import com.mimefen.wmj.bean.tm.GoodsExtraPriceResultBean;
import com.mimefen.wmj.bean.tm.GoodsImageBean;
import com.mimefen.wmj.bean.tm.GoodsInfoBean;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;
import com.mimefen.wmj.bean.tm.HouseSuitListResultBean;
import com.mimefen.wmj.bean.tm.SimpleGoodsInfoResultBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.adapter.ViewPager2Adapter;
import com.mimefen.wmj.ui.adapter.tm.BannerHouseSuitDetailAdapter;
import com.mimefen.wmj.ui.adapter.tm.HouseSuitGoodsListAdapter;
import com.mimefen.wmj.ui.adapter.tm.PointListAdapter;
import com.mimefen.wmj.ui.adapter.tm.TabListAdapter;
import com.mimefen.wmj.ui.contract.tm.BuyCarContact;
import com.mimefen.wmj.ui.contract.tm.BuyCarNumContact;
import com.mimefen.wmj.ui.contract.tm.HouseSuitContact;
import com.mimefen.wmj.ui.fragment.tm.GridGoodsFragment;
import com.mimefen.wmj.ui.presenter.tm.BuyCarNumPresenter;
import com.mimefen.wmj.ui.presenter.tm.BuyCarPresenter;
import com.mimefen.wmj.ui.presenter.tm.HouseSuitPresenter;
import com.mimefen.wmj.ui.widget.dialog.tm.IdentityValidateDialog;
import com.mimefen.wmj.ui.widget.tm.GridTheeColItemDecoration;
import com.mimefen.wmj.utils.SharedPreferenceUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the view for all three presenters at once; the callbacks this screen has no use for
 * (cart check state, suit list, cart lists) are left empty near the end.
 */
public class HouseSuitDetailActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements
        BuyCarNumContact.BuyCarNumView,
        HouseSuitContact.HouseSuitView,
        BuyCarContact.BuyCarView,
        OnBannerListener, OnPageChangeListener, View.OnLongClickListener, IdentityValidateDialog.OnDialogListener {


    @BindView(R.id.tm_house_suit_detail_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Banner over goodsBeanList; its page-change callbacks drive bannerIndexView,
     * bannerTotalSizeView and houseSuitCategoryView.
     */
    @BindView(R.id.tm_house_suit_detail_banner)
    Banner topBanner;
    @BindView(R.id.tm_activity_suit_detail_banner_index_view)
    AppCompatTextView bannerIndexView;
    @BindView(R.id.tm_activity_suit_detail_banner_total_size_view)
    AppCompatTextView bannerTotalSizeView;
    @BindView(R.id.tm_house_suit_price_unit_view)
    AppCompatTextView priceUnitView;
    @BindView(R.id.tm_house_suit_shop_price_view)
    AppCompatTextView showPriceView;
    @BindView(R.id.tm_house_suit_price_end_view)
    AppCompatTextView priceEndView;
    @BindView(R.id.tm_house_suit_desc_view)
    AppCompatTextView suitDescView;
    @BindView(R.id.tm_activity_house_suit_bottom_container)
    LinearLayout houseSuitBottomContainer;
    @BindView(R.id.tm_adapter_house_suit_hot_sale_num_container)
    LinearLayout hotSaleNumContainer;
    @BindView(R.id.tm_adapter_house_suit_hot_num_img)
    AppCompatImageView suitHotNumImg;
    @BindView(R.id.tm_adapter_house_suit_hot_num_text)
    AppCompatTextView hotNumText;
    @BindView(R.id.tm_adapter_house_suit_sale_num_img)
    AppCompatImageView suitSaleNumImg;
    @BindView(R.id.tm_adapter_house_suit_sale_num_text)
    AppCompatTextView saleNumText;
    /**
     * tabLayout and floatTabLayout share one TabListAdapter over tabBeans, so a selection change
     * made through either list shows in both.
     */
    @BindView(R.id.tm_activity_house_suit_detail_tab_layout)
    RecyclerView tabLayout;

    @BindView(R.id.tm_activity_guess_like_goods_viewpager)
    ViewPager2 goodsViewPager;

    @BindView(R.id.tm_activity_house_suit_recycer_view)
    RecyclerView guessLikePontRecycerView;
    @BindView(R.id.tm_activity_suit_detail_float_tab_layout)
    RecyclerView floatTabLayout;
    @BindView(R.id.tm_activity_house_suit_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tm_activity_house_suit_top_container)
    LinearLayout suitTopContainer;
    @BindView(R.id.tm_activity_house_suit_goods_detail_container)
    LinearLayout suitGoodsDetailContianer;
    @BindView(R.id.tm_activity_guess_like_goods_container)
    LinearLayout guessLikeGoodsContainer;
    /**
     * Anchor view for the cart-count badge attached in refreshBuyCarNum.
     */
    @BindView(R.id.tm_activity_goods_car_num_view)
    View buyCarNumTargetView;
    @BindView(R.id.tm_activity_to_classify_page_btn)
    LinearLayout classifyPageBtn;
    @BindView(R.id.tm_activity_to_suit_page_btn)
    LinearLayout suitPageBtn;
    @BindView(R.id.tm_activity_house_suit_roam_webview)
    WebView suitRoamWebView;
    @BindView(R.id.tm_activity_house_suit_all_house_roam_container)
    LinearLayout allHouseRoamContainer;
    @BindView(R.id.tm_activity_house_suit_detail_model_name_view)
    AppCompatTextView suitModelView;
    @BindView(R.id.tm_activity_suit_detail_service_assurance_root_container)
    LinearLayout serviceAssuranceRootContainer;
    @BindView(R.id.tm_activity_suit_detail_service_assurance_container)
    LinearLayout serviceAssuranceContainer;

    @BindView(R.id.tm_activity_house_suit_goods_recycler_view)
    RecyclerView suitGoodsRecyclerView;
    @BindView(R.id.tm_activity_house_suit_sold_out_hint)
    AppCompatTextView suitSoldOutHint;
    @BindView(R.id.tm_activity_house_suit_total_num_view)
    AppCompatTextView suitTotalNumView;
    @BindView(R.id.tm_activity_suit_detail_specification_parameter_container)
    LinearLayout specificationParameterContainer;
    @BindView(R.id.tm_activity_house_suit_goods_title_bar)
    LinearLayout suitGoodsTitleBar;
    @BindView(R.id.tm_house_suit_goods_title_view)
    AppCompatTextView suitGoodsTitleView;
    @BindView(R.id.tm_house_suit_goods_left_line)
    View suitGoodsLeftLine;
    @BindView(R.id.tm_activity_house_suit_category_view)
    AppCompatTextView houseSuitCategoryView;
    @BindView(R.id.tm_activity_house_suit_category_container)
    LinearLayout suitCategoryContainer;
    @BindView(R.id.tm_house_suit_name_view)
    AppCompatTextView suitNameView;
    /**
     * Holds either the first specification table or all of them, depending on isExpandGoodsAttr.
     */
    @BindView(R.id.tm_activity_suit_detail_root_attr_container)
    LinearLayout rootAttrContainer;
    @BindView(R.id.tm_activity_house_suit_attr_expand_container)
    LinearLayout expandContainer;
    @BindView(R.id.tm_activity_house_suit_attr_expand_text_view)
    AppCompatTextView expandTextView;
    @BindView(R.id.tm_activity_house_suit_attr_fold_img)
    AppCompatImageView attrFoldImg;

    @BindView(R.id.tm_house_suit_price_contianer)
    LinearLayout suitPriceContainer;

    /**
     * Each presenter is created in createPresenter and also registered with the MultiplePresenter;
     * the fields let the activity call them directly.
     */
    private BuyCarNumPresenter buyCarNumPresenter;
    private HouseSuitPresenter houseSuitPresenter;
    private BuyCarPresenter buyCarPresenter;

    /**
     * Set by the ARouter injector from the launching Intent, so it stays null unless the extra is
     * passed.
     */
    @Autowired(name = "activityTitle")
    String activityTitle;
    /**
     * Sent with the detail, guess-like and extra-price requests, and as "goods_id:1" when the suit
     * is added to the cart.
     */
    @Autowired(name = "goods_id")
    String goods_id;

    /**
     * Main-looper handler handed to the success dialog so addToBuyCarRunnable can close it later;
     * its pending callbacks are removed in onDestroy.
     */
    private Handler handler;
    /**
     * Roam page URL from the latest goods info; set to an empty string when there is none, which
     * makes the go-look button do nothing.
     */
    private String matterUrl;
    /**
     * Recomputed on every scroll event and only read inside that listener.
     */
    private int topContainerHeight;
    /**
     * True while all specification tables are shown; set back to false by every detail response
     * that yields tables.
     */
    private boolean isExpandGoodsAttr;

    /**
     * One GridGoodsFragment per group of up to six guess-like goods; its size decides how many
     * indicator points are built.
     */
    private List<Fragment> fragments;
    private List<CommonSelectBean> tabBeans = new ArrayList<>();
    private HouseSuitGoodsListAdapter houseSuitGoodsListAdapter;
    private TabListAdapter tabListAdapter;
    /**
     * One list object shared by the banner adapter, the suit grid adapter and the goods detail
     * dialog; it is cleared and refilled, never reassigned, so those holders keep seeing current
     * data.
     */
    private List<HouseSuitDetialResultBean.SuitGoodsBean> goodsBeanList = new ArrayList<>();
    private List<GoodsBean> guessLikeGoods = new ArrayList<>();
    private PointListAdapter pointListAdapter;
    private List<String> goodsDetailBeans = new ArrayList<>();
    private List<String> serviceAssuranceBeans = new ArrayList<>();
    /**
     * Inflated specification tables, one per non-null spec bean across all groups; they are not
     * attached until showGoodsAttrView adds them.
     */
    private List<View> goodsAttrItemViews = new ArrayList<>();
    private DialogHelper dialogHelper;
    private QBadgeView buyCarNumView;
    /**
     * Selection flags for the guess-like page indicator, one per fragment; replaced by a new list
     * whenever the pager is rebuilt.
     */
    private List<CommonSelectBean> selectBeans = new ArrayList<>();
    private IdentityValidateDialog identityValidateDialog;
    private BannerHouseSuitDetailAdapter bannerImageAdapter;
    private QMUITipDialog qmuiTipDialog;
    /**
     * Latest non-null goods info; while it is null the add-to-cart click skips the sold-out check.
     */
    private GoodsInfoBean goodsInfo;

    /**
     * Registers the three child presenters on one MultiplePresenter over this view and keeps a
     * field for each.
     */
    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter<>(mContext, this);
        houseSuitPresenter = new HouseSuitPresenter(this);
        multiplePresenter.addPresenter(houseSuitPresenter);
        buyCarPresenter = new BuyCarPresenter(this);
        multiplePresenter.addPresenter(buyCarPresenter);
        buyCarNumPresenter = new BuyCarNumPresenter(this);
        multiplePresenter.addPresenter(buyCarNumPresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_house_suit_detail_layout);
    }

    @Override
    public void initView() {
        // Must run before anything reads activityTitle or goods_id, because the injector sets both
        // from the Intent extras.
        ARouter.getInstance().inject(this);

        mCustomToolbar.setToolbarDefault(CommonUtil.isEmpty(activityTitle, false) ? "" : activityTitle);
        dialogHelper = new DialogHelper();
        buyCarNumView = new QBadgeView(this);
        initSmartRefreshLayout();
        // Works with whatever goodsBeanList holds at this point; it only attaches an adapter when
        // the list is non-empty and is called again after each detail response.
        initHomeBanner();
        initSuitRecycerView();
        // Creates tabListAdapter, so it has to come before the two initTabLayout calls; swapped,
        // both tab lists would receive a null adapter.
        initTabDatas();
        initTabLayout(tabLayout);
        initTabLayout(floatTabLayout);
        initScrollView();
        initSuitRoamWebView();

        // On this screen the back-to-suit button replaces the classify button; tapping it finishes
        // the activity.
        classifyPageBtn.setVisibility(View.GONE);
        suitPageBtn.setVisibility(View.VISIBLE);
        // A long press on the price opens the identity dialog whose code unlocks trade prices.
        suitPriceContainer.setOnLongClickListener(this);
        handler = new Handler(getMainLooper());

        sendRequest();
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                sendRequest();
                // The spinner is closed at once; the requests are asynchronous and their callbacks
                // update the views whenever they answer.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fires three independent requests; answers arrive through getBuyCarNum, getHouseSuitDetail
     * and getHouseSuitGuessLike.
     */
    private void sendRequest() {
        //获取购物车数量
        buyCarNumPresenter.getBuyCarNum();

        //请求商品详情
        houseSuitPresenter.getHouseSuitDetail("quanwutaozhuang", goods_id);
        // Guess-like goods come without prices; getHouseSuitGuessLike sends a second request that
        // fills them in.
        houseSuitPresenter.getHouseSuitGuessLike(goods_id);
    }


    /**
     * Keeps the floating tab bar and the highlighted tab in step with the scroll offset,
     * recomputing the section boundaries from measured heights on each scroll event.
     */
    private void initScrollView() {
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                float scrollY = nestedScrollView.getScrollY();
                // Threshold is the top block plus 10dp; e.g. a 900px top block with 10dp = 30px
                // gives 930, so the floating tabs appear once scrollY passes 930.
                topContainerHeight = suitTopContainer.getMeasuredHeight() + QMUIDisplayHelper.dp2px(mContext, 10);
                if (scrollY > topContainerHeight) {
                    floatTabLayout.setVisibility(View.VISIBLE);
                } else {
                    floatTabLayout.setVisibility(View.GONE);
                }

                // Boundaries are moved up by the tab bar height so a tab lights up as its section
                // reaches the bar; e.g. top 900 + detail 2000 − tabs 120 gives 2780.
                int secondTopTabHeight = suitTopContainer.getMeasuredHeight() +
                        suitGoodsDetailContianer.getMeasuredHeight() - tabLayout.getMeasuredHeight();

                int thirdTopTabHeight = suitTopContainer.getMeasuredHeight() +
                        suitGoodsDetailContianer.getMeasuredHeight() +
                        specificationParameterContainer.getMeasuredHeight() - tabLayout.getMeasuredHeight();

                // All flags are cleared first and each branch below sets one, so one tab ends up
                // selected per event.
                clearTabSelectStatus();
                if (scrollY > thirdTopTabHeight) {
                    // Expects the tab string array to give at least three entries, one per page
                    // section.
                    CommonSelectBean commonSelectBean = tabBeans.get(2);
                    if (commonSelectBean != null) {
                        commonSelectBean.setSelected(true);
                    }
                } else if (scrollY > secondTopTabHeight) {
                    CommonSelectBean commonSelectBean = tabBeans.get(1);
                    if (commonSelectBean != null) {
                        commonSelectBean.setSelected(true);
                    }
                } else {
                    CommonSelectBean commonSelectBean = tabBeans.get(0);
                    if (commonSelectBean != null) {
                        commonSelectBean.setSelected(true);
                    }
                }

                // A single notify refreshes both tab lists, since they share this adapter.
                tabListAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 初始化顶部HomeBanner
     */
    private void initHomeBanner() {
        // Total label from the current list size; e.g. twelve suit goods give "/12".
        bannerTotalSizeView.setText(goodsBeanList == null ? "/0" : "/" + goodsBeanList.size());
        RectangleIndicator rectangleIndicator = new RectangleIndicator(this);

        // Each call with goods builds a new banner adapter over the same shared list.
        if (goodsBeanList != null && goodsBeanList.size() > 0) {
            bannerImageAdapter = new BannerHouseSuitDetailAdapter(this, goodsBeanList, 0);
            bannerImageAdapter.setOnBannerListener(this);
            topBanner.addBannerLifecycleObserver(this).setAdapter(bannerImageAdapter).setIndicator(rectangleIndicator);
        }
        // Page changes update the index and category labels through onPageScrolled.
        topBanner.addOnPageChangeListener(this);
    }


    /**
     * 初始化底部套装商品列表
     */
    private void initSuitRecycerView() {
        // Three-column grid with 10dp gaps between items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        suitGoodsRecyclerView.setLayoutManager(gridLayoutManager);
        //设置间距
        GridTheeColItemDecoration gridColItemDecoration = new GridTheeColItemDecoration(QMUIDisplayHelper.dp2px(this, 10));
        suitGoodsRecyclerView.addItemDecoration(gridColItemDecoration);

        // The adapter holds goodsBeanList itself, so a clear, addAll and notifyDataSetChanged is
        // enough to refresh it.
        houseSuitGoodsListAdapter = new HouseSuitGoodsListAdapter(this, goodsBeanList);
        houseSuitGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (goodsBeanList == null || goodsBeanList.size() <= 0) {
                    return;
                }
                HouseSuitDetialResultBean.SuitGoodsBean suitGoodsBean = goodsBeanList.get(position);
                // Placeholder entries from initData are ignored, so taps before real data arrives
                // open nothing.
                if (suitGoodsBean == null || suitGoodsBean.isPlaceHolderData()) {
                    return;
                }

                // The dialog receives the whole list plus the tapped index.
                dialogHelper.showGoodsDetailTwoDialog(getSupportFragmentManager(), HouseSuitDetailActivity.this, goodsBeanList, position);
            }
        });
        suitGoodsRecyclerView.setAdapter(houseSuitGoodsListAdapter);
    }

    /**
     * Builds one tab bean per entry of the tab string array, with only the first selected.
     */
    private void initTabDatas() {
        String[] goodsTabName = getResources().getStringArray(R.array.goods_detail_tab_arr);
        for (int i = 0; i < goodsTabName.length; i++) {
            CommonSelectBean commonSelectBean = new CommonSelectBean();
            commonSelectBean.setName(goodsTabName[i]);
            commonSelectBean.setSelected(i == 0);
            tabBeans.add(commonSelectBean);
        }
        tabListAdapter = new TabListAdapter(this, tabBeans);
        tabListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (tabBeans == null || tabBeans.size() <= 0) {
                    return;
                }
                CommonSelectBean tabBean = tabBeans.get(position);
                if (tabBean == null) {
                    return;
                }
                //更新数据源
                clearTabSelectStatus();
                tabBean.setSelected(true);
                // Selects only the tapped tab, then scrolls to its section; as the scroll passes
                // section edges the scroll listener recomputes the selection.
                tabListAdapter.notifyDataSetChanged();

                //当前选中的
                tabListSelected(position);
            }
        });
    }

    /**
     * Unselects every tab without notifying; callers notify after setting the new one.
     */
    private void clearTabSelectStatus() {
        for (int i = 0; i < tabBeans.size(); i++) {
            CommonSelectBean commonSelectBean = tabBeans.get(i);
            if (commonSelectBean != null) {
                commonSelectBean.setSelected(false);
            }
        }
    }


    /**
     * Lays tabs out three per row; both tab lists receive the same adapter instance.
     */
    private void initTabLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(tabListAdapter);
    }

    /**
     * JavaScript and DOM storage on, caching off so each loadUrl fetches fresh; zoom and scroll
     * bars off.
     */
    private void initSuitRoamWebView() {
        WebSettings webSettings = suitRoamWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        suitRoamWebView.setVerticalScrollBarEnabled(false);
        suitRoamWebView.setHorizontalScrollBarEnabled(false);
    }


    /**
     * 初始化猜你喜欢底部Point指示器
     */
    private void initGuessLikeGoodsBottomPoint() {
        //设置默认选中
        selectBeans = new ArrayList<>();
        // One point per fragment with the first selected; relies on fragments having just been
        // rebuilt by initGuessLikeGoodsViewPager.
        for (int i = 0; i < fragments.size(); i++) {
            CommonSelectBean commonSelectBean = new CommonSelectBean();
            commonSelectBean.setSelected(i == 0);
            selectBeans.add(commonSelectBean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        guessLikePontRecycerView.setLayoutManager(linearLayoutManager);

        pointListAdapter = new PointListAdapter(this, selectBeans, 0);
        guessLikePontRecycerView.setAdapter(pointListAdapter);
    }

    /**
     * 设置底部Point指示器
     */
    private void selectPointByPosition(List<CommonSelectBean> beans, int position) {
        if (beans == null ||
                beans.size() <= 0) {
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            CommonSelectBean commonSelectBean = beans.get(i);
            if (commonSelectBean != null) {
                commonSelectBean.setSelected(position == i);
            }
        }
        // pointListAdapter exists by now, since it is built before the page callback can fire for
        // a new pager.
        pointListAdapter.notifyDataSetChanged();
    }

    /**
     * Kept as one instance so it can be unregistered before re-registering, leaving a single
     * callback on the pager across repeated loads.
     */
    private final ViewPager2.OnPageChangeCallback guessLikePageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectPointByPosition(selectBeans, position);
        }
    };

    //初始化猜你喜欢的商品ViewPager2
    private void initGuessLikeGoodsViewPager() {
        fragments = new ArrayList<>();
        //计算Fragment
        int fragmentCount = guessLikeGoods.size() / 6 <= 0 ? 0 : guessLikeGoods.size() / 6;
        fragmentCount = guessLikeGoods.size() % 6 == 0 ? fragmentCount : fragmentCount + 1;

        for (int i = 0; i < fragmentCount; i++) {
            int startPosition = i * 6;
            int endPosition = startPosition + 6;

            // Clamps the last page; with 14 goods page 2 covers indices 12 to 13.
            endPosition = endPosition >= guessLikeGoods.size() ? guessLikeGoods.size() : endPosition;
            List<GoodsBean> goodsBeanList = guessLikeGoods.subList(startPosition, endPosition);
            // The subList view is serialised to JSON right away, so the fragment receives the data
            // as a string.
            GridGoodsFragment fragment = GridGoodsFragment.newInstance(JSON.toJSONString(goodsBeanList), "HouseSuitDetailActivity", true);
            fragments.add(fragment);
        }

        ViewPager2Adapter fragmentStateAdapter = new ViewPager2Adapter(this, fragments);
        goodsViewPager.setAdapter(fragmentStateAdapter);

        int height;
        // 150dp for up to three goods, otherwise 320dp; e.g. four goods use 320.
        if (guessLikeGoods == null || guessLikeGoods.size() <= 3) {
            height = 150;
        } else {
            height = 320;
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(this, height));
        goodsViewPager.setLayoutParams(layoutParams);

        // Removing before adding stops the callback being registered twice when the pager is
        // rebuilt.
        goodsViewPager.unregisterOnPageChangeCallback(guessLikePageChangeCallback);
        goodsViewPager.registerOnPageChangeCallback(guessLikePageChangeCallback);

        //底部Point指示器
        initGuessLikeGoodsBottomPoint();
    }

    /**
     * 刷新商品详情列表
     */
    private void refreshSuitGoodsDetail(List<GoodsImageBean> datas) {
        // Rebuilds the gallery from scratch: old image views go, goodsDetailBeans is refilled with
        // the URLs in order and null entries are skipped. Expects a non-null list.
        suitGoodsDetailContianer.removeAllViews();
        if (goodsDetailBeans != null && goodsDetailBeans.size() > 0) {
            goodsDetailBeans.clear();
        }
        for (int i = 0; i < datas.size(); i++) {
            GoodsImageBean goodsImageBean = datas.get(i);
            if (goodsImageBean == null) {
                continue;
            }
            goodsDetailBeans.add(goodsImageBean.getImg_url());
            // Gallery images get 5dp rounded corners plus margins in loadImage.
            addImageToContainer(suitGoodsDetailContianer, goodsImageBean.getImg_url(), QMUIDisplayHelper.dp2px(this, 5));
        }
    }

    /**
     * 刷新服务保障
     */
    private void refreshSuitServiceAssurance(List<GoodsConfigBean> datas) {
        // Old images are always removed, but the URL list is only cleared when the new list is
        // non-empty; a null list leaves the container empty.
        serviceAssuranceContainer.removeAllViews();
        if (datas != null && datas.size() > 0) {
            serviceAssuranceBeans.clear();
        }
        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            GoodsConfigBean configBean = datas.get(i);
            if (configBean == null) {
                continue;
            }
            serviceAssuranceBeans.add(configBean.getImage());
            // Radius 0 shows the image uncropped and without margins.
            addImageToContainer(serviceAssuranceContainer, configBean.getImage(), 0);
        }
    }

    /**
     * 刷新套装属性参数信息
     */
    private void refreshSuitAttr(List<HouseSuitDetialResultBean.QWTZSpecificationsBean> attrDatas) {
        // Emptied first, so a null or empty list leaves nothing for the expand toggle to show.
        goodsAttrItemViews.clear();
        if (attrDatas == null || attrDatas.size() <= 0) {
            return;
        }
        for (int i = 0; i < attrDatas.size(); i++) {
            HouseSuitDetialResultBean.QWTZSpecificationsBean qwtzSpecificationsBean = attrDatas.get(i);
            if (qwtzSpecificationsBean == null) {
                continue;
            }
            List<HouseSuitDetialResultBean.QWTZBean> goodsAttrBeanList = qwtzSpecificationsBean.getList();
            if (goodsAttrBeanList == null || goodsAttrBeanList.size() <= 0) {
                continue;
            }
            // Every group with a non-empty list appends its own tables to goodsAttrItemViews.
            handleGoodsParams(qwtzSpecificationsBean.getList());
        }
    }

    /**
     * 刷新商品详情参数
     */
    private void handleGoodsParams(List<HouseSuitDetialResultBean.QWTZBean> paramDatas) {
        // Clears rootAttrContainer and appends one inflated table per non-null bean to
        // goodsAttrItemViews; attaching them is left to showGoodsAttrView.
        if (rootAttrContainer != null) {
            rootAttrContainer.removeAllViews();
        }
        // Row j pairs label j from this array with value j of smallItemValues.
        String[] nameArr = getResources().getStringArray(R.array.houst_suit_specifications_name_arr);
        if (paramDatas != null && paramDatas.size() > 0) {
            for (int i = 0; i < paramDatas.size(); i++) {
                HouseSuitDetialResultBean.QWTZBean goodsParamsBean = paramDatas.get(i);
                if (goodsParamsBean == null) {
                    continue;
                }

                String goodsAttrSmallTitle = goodsParamsBean.getCat_name();
                View view = LayoutInflater.from(this).inflate(R.layout.tm_goods_detail_attr_item_layout, null);
                AppCompatTextView titleView = view.findViewById(R.id.tm_goods_detail_attr_small_title);
                titleView.setText(goodsAttrSmallTitle);
                LinearLayout attrSmallContainer = view.findViewById(R.id.tm_activity_attr_container);

                // The inner loop indexes these five values with the label array's index, so the
                // label array needs at most five entries, in this same order.
                String[] smallItemValues = new String[]{
                        goodsParamsBean.getBrand_name(),
                        goodsParamsBean.getSpecifications(),
                        goodsParamsBean.getMaterial(),
                        goodsParamsBean.getGoods_num(),
                        goodsParamsBean.getSeller_address()};
                for (int j = 0; j < nameArr.length; j++) {
                    View attrChildView = LayoutInflater.from(this).inflate(R.layout.tm_goods_detail_attr_child_item_layout, null);
                    AppCompatTextView nameView = attrChildView.findViewById(R.id.tm_goods_detail_attr_name_view);
                    nameView.setText(CommonUtil.isEmpty(nameArr[j], false) ? "" : nameArr[j]);

                    AppCompatTextView valueView = attrChildView.findViewById(R.id.tm_goods_detail_attr_value_view);
                    // Values CommonUtil.isEmpty treats as empty show as blank.
                    valueView.setText(CommonUtil.isEmpty(smallItemValues[j], false) ? "" : smallItemValues[j]);
                    attrSmallContainer.addView(attrChildView);
                }
                //保存
                goodsAttrItemViews.add(view);
            }

        }
    }


    /**
     * 添加图片到商品详情
     */
    private void addImageToContainer(LinearLayout container, String imageUrl, int cornradius) {
        // Errors thrown while starting the load are caught and printed, and the view is added
        // either way, keeping the container's order.
        View view = LayoutInflater.from(this).inflate(R.layout.tm_common_image_layout, null);
        AppCompatImageView imageView = view.findViewById(R.id.tm_adapter_common_image);
        try {
            loadImage(imageUrl, imageView, cornradius);
        } catch (Exception e) {
            e.printStackTrace();
        }
        container.addView(imageView);
    }


    /**
     * Loads the bitmap, then sizes the view to the bitmap times CommonUtil.getInitImageScale; e.g.
     * a 1000×2000 bitmap at scale 0.5 gives a 500×1000 view.
     */
    public void loadImage(String url, AppCompatImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        int imageWidth = bitmap.getWidth();
                        int imageHeight = bitmap.getHeight();
                        // A positive radius rounds the corners; whether radius is 0 also picks the
                        // scale mode and the margins below.
                        if (radius > 0) {
                            Bitmap roundBitmap = CommonUtil.getRoundedCornerBitmap(bitmap, radius);
                            imageView.setImageBitmap(roundBitmap);
                        } else {
                            imageView.setImageBitmap(bitmap);
                        }
                        //计算缩放大小
                        float scale = CommonUtil.getInitImageScale(HouseSuitDetailActivity.this, bitmap, radius == 0);
                        int outWidth = (int) (imageWidth * scale);
                        int outHeight = (int) (imageHeight * scale);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(outWidth, outHeight);
                        if (radius != 0) {
                            // Rounded images get 10dp side margins and a 5dp top margin.
                            layoutParams.setMargins(QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 5), QMUIDisplayHelper.dp2px(mContext, 10), 0);
                        }
                        imageView.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


    @OnClick({R.id.tm_activity_goods_detail_current_add_to_buy_car_btn,
            R.id.tm_activity_to_buy_car_container,
            R.id.tm_activity_to_main_page_btn,
            R.id.tm_activity_to_suit_page_btn,
            R.id.tm_activity_go_look_house_suit_btn,
            R.id.tm_activity_house_suit_attr_expand_container})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_activity_goods_detail_current_add_to_buy_car_btn:
                // A suit whose is_on_sale is 0 or less cannot be added; with no goods info yet the
                // check is skipped.
                if (goodsInfo != null && goodsInfo.getIs_on_sale() <= 0) {
                    ToastUtils.longToast(getResources().getString(R.string.suit_sold_out_please_select_else_suit));
                    return;
                }

                // Users who are not logged in are sent to the login route instead.
                boolean isLogin = SharedPreferenceUtils.getInstance().isLogin();
                if (!isLogin) {
                    ARouter.getInstance().build("/app/login_activity").navigation(this);
                    return;
                }

                if (CommonUtil.isEmpty(goods_id, false)) {
                    ToastUtils.longToast(getResources().getString(R.string.add_to_car_fail));
                    return;
                }
                // Cart entry format is id:count; e.g. goods_id 123 becomes "123:1", one suit.
                String format = goods_id + ":1";
                buyCarPresenter.addGoodsToBuyCar(format);
                break;
            case R.id.tm_activity_to_buy_car_container:
                JumpHelper.toBuyCarPage(this);
                break;
            case R.id.tm_activity_to_main_page_btn:
                // Passes action 0 to MainActivity under "action_intent".
                toMainPage(0);
                break;
            case R.id.tm_activity_to_suit_page_btn:
                finish();
                break;
            case R.id.tm_activity_go_look_house_suit_btn:
                // Does nothing without a roam URL; otherwise opens the web view route with
                // pageType 5 and that URL.
                if (CommonUtil.isEmpty(matterUrl, false)) {
                    return;
                }
                ARouter.getInstance().build("/app/all_web_view_activity")
                        .withInt("pageType", 5)
                        .withString("webUrl", matterUrl)
                        .navigation(this);

                break;
            case R.id.tm_activity_house_suit_attr_expand_container:
                if (goodsAttrItemViews == null || goodsAttrItemViews.size() <= 0) {
                    return;
                }
                // Collapsed shows only the first table, expanded shows all; the flag flips after
                // the views change.
                if (isExpandGoodsAttr) {
                    //老状态收起
                    showGoodsAttrView(goodsAttrItemViews.subList(0, 1));
                    expandTextView.setText(getResources().getString(R.string.expand));
                    attrFoldImg.setImageResource(R.mipmap.tm_icon_down_gray_arrows);
                } else {
                    //老状态展开
                    showGoodsAttrView(goodsAttrItemViews);
                    expandTextView.setText(getResources().getString(R.string.fold));
                    attrFoldImg.setImageResource(R.mipmap.tm_icon_up_gray_arrows);
                }
                isExpandGoodsAttr = !isExpandGoodsAttr;
                break;
            default:
                break;
        }
    }

    /**
     * Detaches everything shown, then adds the given views; because the same view objects are
     * reused, removing them first keeps each under one parent.
     */
    private void showGoodsAttrView(List<View> views) {
        rootAttrContainer.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view == null) {
                continue;
            }
            rootAttrContainer.addView(view);
        }
    }

    /**
     * CLEAR_TOP finishes the activities above an existing MainActivity in the task before
     * delivering the intent.
     */
    private void toMainPage(int action) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action_intent", action);
        startActivity(intent);
    }

    /**
     * Banner taps do nothing; suit goods open their details only from the grid.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
    }


    /**
     * Sets the loading state: grey backgrounds on the info blocks, hidden count, category and roam
     * sections, and nine placeholder goods.
     */
    @Override
    public void initData() {
        hotSaleNumContainer.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
        suitPriceContainer.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
        suitTotalNumView.setVisibility(View.GONE);
        houseSuitCategoryView.setVisibility(View.GONE);
        suitCategoryContainer.setVisibility(View.GONE);
        allHouseRoamContainer.setVisibility(View.GONE);

        // Nine placeholders fill three rows of the three-column grid; their fields are empty
        // strings and an empty attribute list rather than null.
        for (int i = 0; i < 9; i++) {
            HouseSuitDetialResultBean.SuitGoodsBean suitGoodsBean = new HouseSuitDetialResultBean.SuitGoodsBean();
            suitGoodsBean.setGoods_img_min("");
            suitGoodsBean.setGoods_name("");
            suitGoodsBean.setGoods_suit_num("");
            suitGoodsBean.setCat_name("");
            suitGoodsBean.setPlaceHolderData(true);
            suitGoodsBean.setAttr_list(new ArrayList<>());
            goodsBeanList.add(suitGoodsBean);
        }
        if (houseSuitGoodsListAdapter != null) {
            houseSuitGoodsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Main detail callback: swaps placeholders for real goods, then refreshes goods info, banner,
     * grid, gallery, service images, model number and specifications in that order. A null payload
     * leaves the screen unchanged.
     */
    @Override
    public void getHouseSuitDetail(HouseSuitDetialResultBean.DataBean data) {
        if (data == null) {
            return;
        }
        houseSuitBottomContainer.setVisibility(View.VISIBLE);
        if (goodsBeanList != null && goodsBeanList.size() > 0) {
            // Cleared in place rather than reassigned, so the grid adapter and the dialog keep the
            // same list.
            goodsBeanList.clear();
        }
        suitGoodsLeftLine.setVisibility(View.VISIBLE);
        suitGoodsTitleView.setVisibility(View.VISIBLE);
        clearBackgroundColor(suitGoodsTitleBar);

        GoodsInfoBean goodsInfoBean = data.getGoods_info();
        //设置商品信息
        refreshGoodsInfo(goodsInfoBean);
        List<HouseSuitDetialResultBean.SuitGoodsBean> suitGoodsBeanList = data.getSuit_goods_list();
        if (suitGoodsBeanList != null && suitGoodsBeanList.size() >= 0) {
            goodsBeanList.addAll(suitGoodsBeanList);
        }
        // Runs after goodsBeanList is refilled so the new banner adapter and total label see the
        // real goods.
        initHomeBanner();
        if (houseSuitGoodsListAdapter != null) {
            houseSuitGoodsListAdapter.notifyDataSetChanged();
        }

        //刷新商品详情信息
        refreshSuitGoodsDetail(data.getGoods_gallery());

        //服务保障
        refreshSuitServiceAssurance(data.getConfig_detail_list());
        suitModelView.setText(CommonUtil.isEmpty(goodsInfoBean.getGoods_sn(), false) ? "" : goodsInfoBean.getGoods_sn());

        List<HouseSuitDetialResultBean.QWTZSpecificationsBean> suitAttr = data.getQwtz_specifications_list();
        // The expand control only shows when there is more than one specification group.
        if (suitAttr != null && suitAttr.size() > 1) {
            expandContainer.setVisibility(View.VISIBLE);
        } else {
            expandContainer.setVisibility(View.GONE);
        }

        //刷新套装属性
        refreshSuitAttr(suitAttr);
        if (goodsAttrItemViews != null && goodsAttrItemViews.size() > 0) {
            // Starts collapsed with just the first table; e.g. four tables give subList(0, 1), one
            // table gives subList(0, 1).
            showGoodsAttrView(goodsAttrItemViews.subList(0, goodsAttrItemViews.size() <= 1 ? goodsAttrItemViews.size() : 1));
            isExpandGoodsAttr = false;
            expandTextView.setText(getResources().getString(R.string.expand));
            attrFoldImg.setImageResource(R.mipmap.tm_icon_down_gray_arrows);
        }
    }

    /**
     * 猜你喜欢商品
     */
    @Override
    public void getHouseSuitGuessLike(List<GoodsBean> guessLikeList) {
        // A null list changes nothing and an empty one hides the section; otherwise the ids go to
        // a price request answered in getGoodsPriceByIds.
        if (guessLikeList == null) {
            return;
        }
        // Cleared before the price request so getGoodsPriceByIds appends to an empty list.
        if (guessLikeGoods != null && guessLikeGoods.size() > 0) {
            guessLikeGoods.clear();
        }
        if (guessLikeList != null && guessLikeList.size() > 0) {
            //猜你喜欢商品goodsId
            String goodsIds = getGoodsIds(guessLikeList);
            houseSuitPresenter.getGoodsPriceByIds(guessLikeList, goodsIds);
        } else {
            guessLikeGoodsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Joins non-null goods ids with commas and drops the trailing comma; e.g. ids 5, 8, 13 give
     * "5,8,13", and null or empty input gives "".
     */
    private String getGoodsIds(List<GoodsBean> goodsBeans) {
        if (goodsBeans != null && goodsBeans.size() > 0) {
            StringBuilder goodsIds = new StringBuilder();
            for (int i = 0; i < goodsBeans.size(); i++) {
                GoodsBean goodsBean = goodsBeans.get(i);
                if (goodsBean == null) {
                    continue;
                }
                goodsIds.append(goodsBean.getGoods_id()).append(",");
            }
            String result = goodsIds.toString();
            if (!CommonUtil.isEmpty(result, false) && result.endsWith(",")) {
                result = result.substring(0, result.length() - 1);
            }
            return result;
        }
        return "";
    }

    /**
     * Answer to confirm(code): closes the identity dialog if still resumed, then shows the shop
     * and wholesale prices in a dialog.
     */
    @Override
    public void getGoodsExtraPriceData(GoodsExtraPriceResultBean.DataBean data) {
        if (data == null) {
            return;
        }
        if (identityValidateDialog != null && identityValidateDialog.isResumed()) {
            identityValidateDialog.dismiss();
        }
        //显示商品额外信息：进货价，建议零售价
        dialogHelper.showLookTradePriceDialog(getSupportFragmentManager(), data.getShop_price(), data.getWholesale_price());
    }

    /**
     * 猜你喜欢商品
     */
    @Override
    public void getGoodsPriceByIds(List<GoodsBean> goodsBeans, List<SimpleGoodsInfoResultBean.DataBean> datas) {
        // Copies each returned shop price onto every goods bean with the same non-empty id;
        // unmatched beans keep their old price. Every pair is compared, so cost grows with both
        // sizes multiplied.
        if (goodsBeans != null && goodsBeans.size() > 0) {
            for (int j = 0; j < datas.size(); j++) {
                SimpleGoodsInfoResultBean.DataBean dataBean = datas.get(j);
                if (dataBean == null) {
                    continue;
                }
                for (int i = 0; i < goodsBeans.size(); i++) {
                    GoodsBean goodsBean = goodsBeans.get(i);
                    if (goodsBean == null) {
                        continue;
                    }
                    if (!CommonUtil.isEmpty(dataBean.getGoods_id(), false) && !CommonUtil.isEmpty(goodsBean.getGoods_id(), false)
                            && dataBean.getGoods_id().equals(goodsBean.getGoods_id())) {
                        goodsBean.setShop_price(dataBean.getShop_price());
                    }
                }
            }
            guessLikeGoodsContainer.setVisibility(View.VISIBLE);
            // All beans are appended, matched or not, and the pager is rebuilt from them.
            guessLikeGoods.addAll(goodsBeans);
            initGuessLikeGoodsViewPager();
        }
    }

    /**
     * 设置商品信息
     */
    private void refreshGoodsInfo(GoodsInfoBean goodsInfoBean) {
        // Stores the info for the sold-out check, drops the loading backgrounds and fills price,
        // name, subtitle, counts and the roam page.
        if (goodsInfoBean == null) {
            return;
        }
        goodsInfo = goodsInfoBean;
        if (goodsInfoBean.getIs_on_sale() <= 0) {
            suitSoldOutHint.setVisibility(View.VISIBLE);
        } else {
            suitSoldOutHint.setVisibility(View.GONE);
        }

        clearBackgroundColor(hotSaleNumContainer);
        clearBackgroundColor(suitPriceContainer);
        clearBackgroundColor(showPriceView);
        clearBackgroundColor(suitNameView);
        clearBackgroundColor(suitDescView);
        clearBackgroundColor(hotNumText);
        clearBackgroundColor(saleNumText);

        suitTotalNumView.setVisibility(View.VISIBLE);
        suitTotalNumView.setText(String.format(getResources().getString(R.string.house_suit_num), goodsInfoBean.getGoods_suit_num()));
        houseSuitCategoryView.setText("");
        houseSuitCategoryView.setVisibility(View.VISIBLE);
        suitCategoryContainer.setVisibility(View.VISIBLE);
        boolean isLogin = SharedPreferenceUtils.getInstance().isLogin();
        // Logged-in users see the red price; others see grey on_sale text with no currency sign or
        // decimals.
        if (isLogin) {
            showPriceView.setTextColor(getResources().getColor(R.color.color_D83030));
            String price = goodsInfoBean.getShop_price();
            if (!CommonUtil.isEmpty(price, false)) {
                priceUnitView.setText("\u00a5");
                priceEndView.setVisibility(View.VISIBLE);
                String showPrice = goodsInfoBean.getShop_price();
                String endPrice = ".00";
                // Splits at the first dot: "1299.50" shows "1299" large and ".50" small, while a
                // price with no dot such as "1299" gets ".00".
                if (goodsInfoBean.getShop_price().contains(".")) {
                    showPrice = showPrice.substring(0, goodsInfoBean.getShop_price().indexOf("."));
                    endPrice = goodsInfoBean.getShop_price().substring(goodsInfoBean.getShop_price().indexOf("."));
                }
                showPriceView.setText(showPrice);
                priceEndView.setText(endPrice);
            } else {
                priceUnitView.setText("");
                showPriceView.setText(getResources().getString(R.string.no_goods_price));
                priceEndView.setVisibility(View.GONE);
            }
        } else {
            priceUnitView.setText("");
            showPriceView.setText(getResources().getString(R.string.on_sale));
            showPriceView.setTextColor(getResources().getColor(R.color.color_999999));
            priceEndView.setVisibility(View.GONE);
        }
        suitNameView.setText(goodsInfoBean.getGoods_name());
        suitDescView.setText(goodsInfoBean.getSubtitle());
        if (CommonUtil.isEmpty(goodsInfoBean.getSubtitle(), false)) {
            suitDescView.setVisibility(View.GONE);
        } else {
            suitDescView.setVisibility(View.VISIBLE);
        }
        hotNumText.setText(goodsInfoBean.getClick_count());
        saleNumText.setText(goodsInfoBean.getSale_total());
        suitHotNumImg.setVisibility(View.VISIBLE);
        suitSaleNumImg.setVisibility(View.VISIBLE);

        //设置roamWebView内容
        if (!CommonUtil.isEmpty(goodsInfoBean.getMatter_url(), false)) {
            // The same URL feeds the embedded preview and the go-look button; with none, matterUrl
            // is "" and the section is hidden.
            matterUrl = goodsInfoBean.getMatter_url();
            allHouseRoamContainer.setVisibility(View.VISIBLE);
            suitRoamWebView.loadUrl(goodsInfoBean.getMatter_url());
        } else {
            matterUrl = "";
            allHouseRoamContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Makes a view transparent, removing the grey loading background.
     */
    private void clearBackgroundColor(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * After a successful add: the badge shows the returned count, a success dialog opens with the
     * runnable that closes it, and an EventBus event with code 4 carries the count to any
     * subscribers.
     */
    @Override
    public void addGoodsToBuyCar(int addBuyCarNum) {
        refreshBuyCarNum(addBuyCarNum);
        qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, addToBuyCarRunnable, getResources().getString(R.string.add_success));
        EventBus.getDefault().post(new BaseEvent<>(4, "EVENT_UPDATE_BUY_CAR_NUM", "", addBuyCarNum));
    }

    /**
     * Closes the success dialog only if it is still showing; removed from the handler in
     * onDestroy.
     */
    private Runnable addToBuyCarRunnable = new Runnable() {
        @Override
        public void run() {
            if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
        }
    };


    /**
     * Returning false leaves the long press unconsumed; the dialog reports back through cancel or
     * confirm.
     */
    @Override
    public boolean onLongClick(View v) {
        identityValidateDialog = dialogHelper.showIdentityValidateDialog(getSupportFragmentManager(), this);
        return false;
    }

    @Override
    public void cancel() {
        if (identityValidateDialog != null && identityValidateDialog.isResumed()) {
            identityValidateDialog.dismiss();
        }
    }

    /**
     * The entered code and goods_id go to the presenter; the answer arrives in
     * getGoodsExtraPriceData.
     */
    @Override
    public void confirm(String code) {
        houseSuitPresenter.getGoodsExtraPriceData(goods_id, code);
    }

    @Override
    public void getBuyCarNum(int num) {
        refreshBuyCarNum(num);
    }

    /**
     * A positive count binds the badge to the cart view and shows the number; zero or less hides
     * it.
     */
    private void refreshBuyCarNum(int buyCarNum) {
        if (buyCarNum > 0) {
            buyCarNumView.bindTarget(buyCarNumTargetView).setBadgeNumber(buyCarNum);
        } else {
            buyCarNumView.hide(true);
        }
    }

    /**
     * Labels are 1-based: position 0 shows "1" over "/N", and the category label follows the goods
     * under the banner.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (goodsBeanList == null || goodsBeanList.size() <= 0) {
            bannerIndexView.setText("" + 0);
            bannerTotalSizeView.setText("/" + 0);
            return;
        }
        bannerIndexView.setText("" + (position + 1));
        bannerTotalSizeView.setText("/" + goodsBeanList.size());

        HouseSuitDetialResultBean.SuitGoodsBean suitGoodsBean = goodsBeanList.get(position);
        if (suitGoodsBean == null) {
            return;
        }

        houseSuitCategoryView.setText(suitGoodsBean.getCat_name());
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tab切换
     */
    private void tabListSelected(int position) {
        try {
            int height = 0;
            switch (position) {
                case 0: {
                    height = suitTopContainer.getMeasuredHeight();
                    break;
                }
                case 1: {
                    height = suitTopContainer.getMeasuredHeight() + suitGoodsDetailContianer.getMeasuredHeight();
                    break;
                }
                case 2:
                    height = suitTopContainer.getMeasuredHeight() + suitGoodsDetailContianer.getMeasuredHeight() + specificationParameterContainer.getMeasuredHeight();
                    break;
            }
            nestedScrollView.smoothScrollTo(0, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removing the pending runnable keeps it from touching the dialog after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(addToBuyCarRunnable);
        }
    }

    /**
     * Presenter callbacks this screen has no use for are left empty.
     */
    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean buyCarGoodsListBean, GoodsBean guessLikeGoodBean) {

    }

    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean buyCarGoodsListBean, List<GoodsBean> guessLikeGoodBeans, boolean checkStatus, int goodsCount) {

    }

    @Override
    public void updateCartGoodsNum(GoodsBean goodsBean, int willBuyCarNum) {

    }

    @Override
    public void getHouseSuitList(int totalPage, HouseSuitListResultBean.DataBean data) {

    }

    @Override
    public void getCarGoodsList(BuyCarResultBean.DataBean dataBean) {

    }

    @Override
    public void getCarGuessGoodsList(List<GoodsBean> guessLikeGoods) {

    }

    @Override
    public void deleteSelectedCartGoods(boolean isSuccess, int buyCarQuantity) {

    }
}
