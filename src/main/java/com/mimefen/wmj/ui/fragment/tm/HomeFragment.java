/*
 * Builds the shop home screen: a scrolling two-column goods grid whose header holds a banner, a
 * small-ad grid, a tabbed horizontal "good products" strip, a new-brand strip, big ads and a
 * category strip. Two presenters fill it: HomePresenter delivers top data, style lists and goods
 * pages through the getHomeTopData, getStyleManageList and getHomeGoodsList callbacks, and
 * BuyCarNumPresenter delivers the cart count. Every list is owned here, handed to its adapter once
 * and later cleared and refilled in place before a notify. Scroll offsets are summed by hand to
 * fade in a floating top bar and to show a floating copy of the category strip. Cart-count updates
 * also arrive through EventBus.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleFragment;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsThingBean;
import com.mimefen.wmj.bean.tm.GoodsTypeBean;
import com.mimefen.wmj.bean.tm.HomeBannerBean;
import com.mimefen.wmj.bean.tm.HomeTopDataResultBean;
import com.mimefen.wmj.bean.tm.SmallAdvertisingBean;
import com.mimefen.wmj.bean.tm.StyleManageBean;
import com.mimefen.wmj.bean.tm.StyleManageResultBean;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.adapter.tm.BannerImageAdapter;
import com.mimefen.wmj.ui.adapter.tm.BigAdvertisingListAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodProductListAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsListStyleTwoAdapter;
import com.mimefen.wmj.ui.adapter.tm.HomeBottomTypeListAdapter;
import com.mimefen.wmj.ui.adapter.tm.HomeBrandListAdapter;
import com.mimefen.wmj.ui.adapter.tm.SmallAdvertisingListAdapter;
import com.mimefen.wmj.ui.contract.tm.BuyCarNumContact;
import com.mimefen.wmj.ui.contract.tm.HomeContact;
import com.mimefen.wmj.ui.presenter.tm.BuyCarNumPresenter;
import com.mimefen.wmj.ui.presenter.tm.HomePresenter;
import com.mimefen.wmj.utils.SharedPreferenceUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the view for both presenters, the banner click target, the click listener for the header
 * views and the tab listener for the good-products tabs.
 */
public class HomeFragment extends BaseMvpMultipleFragment<MultiplePresenter> implements HomeContact.HomeView,
        BuyCarNumContact.BuyCarNumView, BaseMvpObserver.ResponseListener, OnBannerListener<HomeBannerBean>, View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Outer grid whose adapter carries headerView, so every other header view scrolls with it.
     */
    @BindView(R.id.tm_fragment_home_bottom_product_recycer_view)
    RecyclerView bottomProductRecycerView;
    /**
     * Not bound by ButterKnife: this and the other unannotated views are looked up inside
     * headerView by getContentView.
     */
    Banner tmHomeBanner;
    CustomEditText searchEdit;
    /**
     * Floating copy of the header's category strip, shown once the header strip would scroll under
     * the top bar.
     */
    @BindView(R.id.tm_fragment_home_float_bottom_type_recycer_view)
    RecyclerView floatBottomTypeRecycerView;
    /**
     * Pull-to-refresh reloads everything; load-more fetches the next goods page for the selected
     * category.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Floating top bar whose alpha and visibility follow the grid's summed vertical scroll.
     */
    @BindView(R.id.tm_fragment_home_top_float_container)
    LinearLayout topFloatContainer;
    /**
     * Badge target for the floating cart icon.
     */
    @BindView(R.id.tm_fragment_float_buy_car_num_container)
    RelativeLayout floatBuyNumContainer;

    //顶部购物车消息数量布局
    RelativeLayout topBuyCarNumVew;

    //顶部精品推荐图片
    AppCompatImageView goodGoodsImg;

    //顶部为您新上的品牌文本
    AppCompatTextView addNewBrandText;

    //点击更多品牌布局
    LinearLayout moreBrandBtnContainer;

    //点击更多品牌文本
    AppCompatTextView moreBrandBtn;

    //点击更多品牌箭头图标
    AppCompatImageView moreBrandRightImg;

    //顶部的品牌新上展示列表
    RecyclerView bankNewRecycerView;

    //顶部横向的小广告位列表
    RecyclerView smallAdvertisingRecycerView;

    //精品推荐TabList,展示的是种类名称
    TabLayout goodProductTabs;

    //选择tab所对应的对应的精品推荐Recycerview
    RecyclerView goodProductRecycerView;

    /**
     * Vertical list of style blocks; only taps on each block's first image are handled.
     */
    RecyclerView bigAdvertisingRecycerView;
    /**
     * Category strip inside the header; it shares homeBottomTypeBeans with
     * floatBottomTypeRecycerView.
     */
    RecyclerView bottomTypeRecycerView;

    /**
     * Summed dy of every scroll event that happens while totalScrollY is at or past typeHeight.
     */
    private int toTopTypeHeight;
    /**
     * Scroll offset at which the header's category strip meets the floating top bar, recomputed on
     * each scroll event from measured heights.
     */
    private int typeHeight;
    /**
     * Running vertical offset of the outer grid, built by adding each dy; reset to 0 by the to-top
     * button and pinned to typeHeight after a category tap.
     */
    private float totalScrollY;
    /**
     * Each list below is passed to its adapter when that adapter is built, then refilled in place
     * and followed by notifyDataSetChanged.
     */
    private List<HomeBannerBean> bannerList = new ArrayList<>();
    private List<SmallAdvertisingBean> smallAdvertisingBeans = new ArrayList<>();
    private List<GoodsBean> goodsProductBeans = new ArrayList<>();
    private List<BrandBean> bandNewBeans = new ArrayList<>();
    private List<StyleManageBean> bigAdvertisingBeans = new ArrayList<>();
    private List<GoodsTypeBean> homeBottomTypeBeans = new ArrayList<>();
    private List<GoodsBean> homeBottomGoodsBeans = new ArrayList<>();

    private BannerImageAdapter bannerImageAdapter;
    private SmallAdvertisingListAdapter smallAdvertisingListAdapter;
    private GoodProductListAdapter goodProductListAdapter;
    private HomeBrandListAdapter homeBrandListAdapter;
    private BigAdvertisingListAdapter bigAdvertisingListAdapter;
    private HomeBottomTypeListAdapter homeBottomTypeListAdapter;
    private HomeBottomTypeListAdapter homeFloatBottomTypeListAdapter;
    private GoodsListStyleTwoAdapter goodsListStyleTwoAdapter;
    private HomePresenter homePresenter;
    private BuyCarNumPresenter buyCarNumPresenter;
    /**
     * Category whose desc_three drives goods requests; while null, load-more finishes at once
     * without a request.
     */
    private GoodsTypeBean currentSelectGoodsType;

    //用来记录是否需要在onResume时重新刷新数据
    private boolean isNeedReSendRequest;

    //用来记录顶部精品推荐的商品列表滚动距离
    private int goodGoodsScrollX;

    /**
     * True while a tab tap is scrolling the good-products strip, so that scroll does not select
     * tabs in turn; cleared when the strip goes idle.
     */
    private boolean isSelectTabOfGoodGoods;

    //控制顶部购物车消息数量
    private QBadgeView buyCarNumView;
    /**
     * Badge for the floating bar's cart container; buyCarNumView serves the header's cart
     * container.
     */
    private QBadgeView floatBuyCarNumView;

    /**
     * Header inflated with no parent and attached through the grid adapter; its measured height
     * feeds typeHeight.
     */
    private View headerView;

    /**
     * Last non-null top data received; refreshUI only requests again while it is still null.
     */
    private HomeTopDataResultBean.DataBean homeDataBean;

    private int pageType;

    /**
     * Assigns both presenter fields as a side effect, so sendRefreshRequest and the goods requests
     * can reach them after this runs.
     */
    @Override
    protected MultiplePresenter createPresenter() {
        // MultiplePresenter groups the two presenters under one lifecycle owner for the base
        // fragment.
        MultiplePresenter multiplePresenter = new MultiplePresenter<>(mContext, this);
        multiplePresenter.addPresenter(homePresenter = new HomePresenter(mContext));
        multiplePresenter.addPresenter(buyCarNumPresenter = new BuyCarNumPresenter(mContext));
        return multiplePresenter;
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy, so handleBusEvent receives cart updates
        // for the fragment's lifetime.
        EventBus.getDefault().register(this);
        buyCarNumView = new QBadgeView(getActivity());
        floatBuyCarNumView = new QBadgeView(getActivity());
        // Must run first: it inflates headerView and fills the header view fields that every later
        // init call and setFocusable use.
        initHomeBottomGoodsRecycerView();
        // Not focusable, so a tap opens the search page through onClick instead of raising the
        // keyboard.
        searchEdit.setFocusable(false);
        initHomeBanner();
        initSmallAdvertisingRecycerView();
        initGoodProductTabs();
        initGoodProductRecycerView();
        initBrandRecycerView();
        initBigAdvertisingRecycerView();
        initHomeBottomTypeRecycerView();
        initHomeTopFloatTypeRecycerView();
        initRefreshLayout();
        // Loads top data, style blocks and, when logged in, the cart count.
        sendRefreshRequest(true);
        bottomProductRecycerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example at 3x density: 100dp is 300px, so after 150px of scroll alpha is 0.5,
                // and the bar shows only past 50dp, which is 150px.
                totalScrollY += dy;
                float scrollHeight = QMUIDisplayHelper.dp2px(getContext(), 100);
                float alpha = totalScrollY / scrollHeight;
                topFloatContainer.setAlpha(alpha);
                topFloatContainer.setVisibility(totalScrollY > QMUIDisplayHelper.dp2px(getContext(), 50) ? View.VISIBLE : View.GONE);
                // Offset where the header's category strip reaches the bottom of the floating bar;
                // for a 2000px header, 120px strip and 180px bar it is 1700, and from there the
                // floating strip replaces it.
                typeHeight = headerView.getMeasuredHeight() - bottomTypeRecycerView.getMeasuredHeight() - topFloatContainer.getMeasuredHeight();
                if (totalScrollY >= typeHeight) {
                    toTopTypeHeight += dy;
                    floatBottomTypeRecycerView.setVisibility(View.VISIBLE);
                } else {
                    floatBottomTypeRecycerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a banner adapter only when bannerList has entries; getHomeTopData calls this again
     * after filling the list, and each call creates a new adapter.
     */
    private void initHomeBanner() {

        RectangleIndicator rectangleIndicator = new RectangleIndicator(getActivity());
        //轮播图适配
        if (bannerList != null && bannerList.size() > 0) {
            bannerImageAdapter = new BannerImageAdapter(getContext(), bannerList);
            bannerImageAdapter.setOnBannerListener(this);
            tmHomeBanner.addBannerLifecycleObserver(this)
                    .setAdapter(bannerImageAdapter)
                    .setIndicator(rectangleIndicator);
        }
    }

    /**
     * Load-more uses request type 2 so getHomeGoodsList appends; refresh repeats the full initial
     * load.
     */
    private void initRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentSelectGoodsType != null) {
                    // response(2) from the presenter is what stops the load-more animation.
                    homePresenter.getHomeGoodsList(2, currentSelectGoodsType.getDesc_three(), HomeFragment.this);
                } else {
                    // No category yet, so the spinner is stopped here because no response will
                    // come.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendRefreshRequest(true);
            }
        });
    }

    /**
     * 发送首页数据刷新请求
     */
    public void sendRefreshRequest(boolean isNeedRequest) {
        // Null before createPresenter has run.
        if (homePresenter != null) {
            homePresenter.getHomeTopData(isNeedRequest);
            homePresenter.getStyleManageList();
        }
        sendGetBuyCarNumRequest();
    }

    /**
     * 获取购物车数量请求
     */
    private void sendGetBuyCarNumRequest() {
        // The cart count is only asked for when logged in; otherwise the badges keep their current
        // state.
        if (buyCarNumPresenter != null && SharedPreferenceUtils.getInstance().isLogin()) {
            buyCarNumPresenter.getBuyCarNum();
        }
    }

    /**
     * 点击分类时的刷新底部列表逻辑
     */
    private void sendRefreshBottomGoodsRequest() {
        // Moves by the gap between the current offset and typeHeight: at 2000 with typeHeight 1200
        // it scrolls up 800px, at 300 it scrolls down 900px.
        bottomProductRecycerView.scrollBy(0, -(int) (totalScrollY - typeHeight));
        // Sets the counter to the offset the scroll aimed at, keeping the fade and floating strip
        // logic in step.
        totalScrollY = typeHeight;
        if (currentSelectGoodsType != null) {
            // Type 1 makes getHomeGoodsList replace the grid instead of appending.
            homePresenter.getHomeGoodsList(1, currentSelectGoodsType.getDesc_three(), this);
        }
    }

    private void initSmallAdvertisingRecycerView() {
        // Five columns, matching the five placeholders added in initData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        smallAdvertisingRecycerView.setLayoutManager(gridLayoutManager);
        smallAdvertisingListAdapter = new SmallAdvertisingListAdapter(getActivity(), smallAdvertisingBeans);
        smallAdvertisingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (smallAdvertisingBeans != null && smallAdvertisingBeans.size() > 0) {
                    SmallAdvertisingBean smallAdvertisingBean = smallAdvertisingBeans.get(position);
                    // Placeholder entries exist only until real data arrives and must not
                    // navigate.
                    if (smallAdvertisingBean == null || smallAdvertisingBean.isPlaceHolderData()) {
                        return;
                    }
                    // An empty url_type, as CommonUtil.isEmpty judges it, or one containing a dash
                    // opens the filter page as a category search with desc as keyword; any other
                    // value switches MainActivity to page 1.
                    if (CommonUtil.isEmpty(smallAdvertisingBean.getUrl_type(), false) || smallAdvertisingBean.getUrl_type().contains("-")) {
                        toGoodsFilterPage(smallAdvertisingBean.getDesc(), smallAdvertisingBean.getUrl_type(), true);
                        return;
                    }
                    ((MainActivity) getActivity()).onClickChange(1);
                }
            }
        });
        // Nested scrolling is off so the outer grid alone handles vertical flings.
        smallAdvertisingRecycerView.setNestedScrollingEnabled(false);
        smallAdvertisingRecycerView.setAdapter(smallAdvertisingListAdapter);
    }

    private void initGoodProductTabs() {
        // Tab selection scrolls the strip to the tab's first goods, and strip scrolling selects
        // tabs back; onTabSelected and the scroll listener below keep the two from feeding each
        // other.
        goodProductTabs.addOnTabSelectedListener(this);
    }

    private void initGoodProductRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodProductRecycerView.setLayoutManager(linearLayoutManager);
        // Horizontal strip of goods from every tab, flattened in tab order by getHomeTopData.
        goodProductListAdapter = new GoodProductListAdapter(getActivity(), goodsProductBeans, R.layout.tm_common_goods_list_item_style_three_layout, 0, "goods_desc");
        goodProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (goodsProductBeans != null && goodsProductBeans.size() > 0) {
                    GoodsBean goodsBean = goodsProductBeans.get(position);
                    if (goodsBean == null || goodsBean.isPlaceHolderData()) {
                        return;
                    }
                    goGoodsDetailPage(goodsBean.getCategory_pinyin(), goodsBean.getGoods_id());
                }
            }
        });
        goodProductRecycerView.setNestedScrollingEnabled(false);
        goodProductRecycerView.setAdapter(goodProductListAdapter);
        goodProductRecycerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Summed before the flag check so the offset stays right during tab-driven scrolls
                // too.
                goodGoodsScrollX += dx;
                if (isSelectTabOfGoodGoods) {
                    return;
                }
                int screenWidth = QMUIDisplayHelper.dp2px(getActivity(), 150);
                // Each 150dp of offset counts as one item. At 3x density 150dp is 450px, so an
                // offset of 1400px gives index 3. With tags 0, 4 and 7, that ends on the first
                // tab, because the loop keeps selecting every tab whose tag is at most index.
                int index = goodGoodsScrollX / screenWidth;
                // Inside the first 150dp the first tab is selected directly, whatever its tag.
                if (index == 0) {
                    goodProductTabs.selectTab(goodProductTabs.getTabAt(0));
                } else {
                    for (int i = 0; i < goodProductTabs.getTabCount(); i++) {
                        TabLayout.Tab tab = goodProductTabs.getTabAt(i);
                        int position = (int) tab.getTag();
                        if (index >= position) {
                            if (!tab.isSelected()) {
                                goodProductTabs.selectTab(goodProductTabs.getTabAt(i));
                            }
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE; once the strip stops, user scrolling
                // drives the tabs again.
                if (newState == 0) {
                    isSelectTabOfGoodGoods = false;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initBrandRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bankNewRecycerView.setLayoutManager(linearLayoutManager);
        homeBrandListAdapter = new HomeBrandListAdapter(getActivity(), bandNewBeans);
        homeBrandListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (bandNewBeans != null && bandNewBeans.size() > 0) {
                    BrandBean brandBean = bandNewBeans.get(position);
                    if (brandBean == null || brandBean.isPlaceHolderData()) {
                        return;
                    }
                    // Brands search the filter page by brand desc with no category.
                    toGoodsFilterPage(brandBean.getDesc(), "", false);
                }
            }
        });
        bankNewRecycerView.setNestedScrollingEnabled(false);
        bankNewRecycerView.setAdapter(homeBrandListAdapter);
    }

    private void initBigAdvertisingRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        bigAdvertisingRecycerView.setLayoutManager(linearLayoutManager);
        bigAdvertisingListAdapter = new BigAdvertisingListAdapter(getActivity(), bigAdvertisingBeans);
        bigAdvertisingListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (bigAdvertisingBeans != null && bigAdvertisingBeans.size() > 0) {
                    // Only the first image of a block is a click target; other child ids fall
                    // through.
                    switch (view.getId()) {
                        case R.id.tm_big_advertising_first_image:
                            StyleManageBean styleManageBean = bigAdvertisingBeans.get(position);
                            if (styleManageBean != null) {
                                StyleManageBean.StyleManageGoods styleManageGoods = styleManageBean.getGoods();
                                if (styleManageGoods != null) {
                                    // The first image opens the detail page of the first goods in
                                    // that block's goods_list; a null or empty list does nothing.
                                    List<GoodsBean> goodsOuterBeanList = styleManageGoods.getGoods_list();
                                    if (goodsOuterBeanList != null && goodsOuterBeanList.size() > 0) {
                                        GoodsBean goodsBean = goodsOuterBeanList.get(0);
                                        if (goodsBean != null) {
                                            goGoodsDetailPage(goodsBean.getCategory_pinyin(), goodsBean.getGoods_id());
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        bigAdvertisingRecycerView.setNestedScrollingEnabled(false);
        bigAdvertisingRecycerView.setAdapter(bigAdvertisingListAdapter);
    }

    private void initHomeBottomTypeRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bottomTypeRecycerView.setLayoutManager(linearLayoutManager);
        // Both category adapters wrap homeBottomTypeBeans, so a selection made through either
        // shows in both after the notifies.
        homeBottomTypeListAdapter = new HomeBottomTypeListAdapter(getActivity(), homeBottomTypeBeans);
        homeBottomTypeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is applied before the request, because sendRefreshBottomGoodsRequest
                // reads currentSelectGoodsType.
                handleTypeListAdapterItemClick(position);
                sendRefreshBottomGoodsRequest();
            }
        });
        bottomTypeRecycerView.setAdapter(homeBottomTypeListAdapter);
    }

    private void initHomeTopFloatTypeRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        floatBottomTypeRecycerView.setLayoutManager(linearLayoutManager);
        // Same list and click flow as the header strip, shown while the header strip is scrolled
        // away.
        homeFloatBottomTypeListAdapter = new HomeBottomTypeListAdapter(getActivity(), homeBottomTypeBeans);
        homeFloatBottomTypeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                handleTypeListAdapterItemClick(position);
                sendRefreshBottomGoodsRequest();
            }
        });
        floatBottomTypeRecycerView.setAdapter(homeFloatBottomTypeListAdapter);
    }

    /**
     * Clears every selected flag, marks the tapped category, records it as current and redraws
     * both strips; an empty list or null entry leaves everything unchanged.
     */
    private void handleTypeListAdapterItemClick(int position) {
        if (homeBottomTypeBeans != null && homeBottomTypeBeans.size() > 0) {
            GoodsTypeBean goodsTypeBean = homeBottomTypeBeans.get(position);
            if (goodsTypeBean == null) {
                return;
            }
            clearProductTypeSelectState(homeBottomTypeBeans);
            goodsTypeBean.setSelected(true);
            currentSelectGoodsType = goodsTypeBean;
            homeBottomTypeListAdapter.notifyDataSetChanged();
            homeFloatBottomTypeListAdapter.notifyDataSetChanged();
        }
    }

    private void initHomeBottomGoodsRecycerView() {
        // Two-column grid under the header.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        bottomProductRecycerView.setLayoutManager(gridLayoutManager);
        goodsListStyleTwoAdapter = new GoodsListStyleTwoAdapter(getActivity(), homeBottomGoodsBeans, R.layout.tm_common_goods_list_item_style_five_layout, "", 2);
        // 指定设置Header/Footer的Adapter
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.tm_fragment_home_list_top_view_layout, null);
        // Fills the header field views before the header is attached.
        getContentView(headerView);
        goodsListStyleTwoAdapter.setHeaderView(headerView);
        goodsListStyleTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (homeBottomGoodsBeans != null && homeBottomGoodsBeans.size() > 0) {
                    GoodsBean goodsBean = homeBottomGoodsBeans.get(position);
                    if (goodsBean == null) {
                        return;
                    }
                    goGoodsDetailPage(goodsBean.getCategory_pinyin(), goodsBean.getGoods_id());
                }
            }
        });
        bottomProductRecycerView.setAdapter(goodsListStyleTwoAdapter);
    }

    /**
     * Looks up the header's child views into fields and routes the search box, classify button,
     * more-brands container and cart button to onClick.
     */
    private void getContentView(View contentView) {
        tmHomeBanner = contentView.findViewById(R.id.tm_home_banner);
        searchEdit = contentView.findViewById(R.id.tm_search_input_edit);
        searchEdit.setOnClickListener(this);
        topBuyCarNumVew = contentView.findViewById(R.id.tm_fragment_home_top_buy_car_num_container);
        goodGoodsImg = contentView.findViewById(R.id.tm_fragment_home_good_goods_img);
        contentView.findViewById(R.id.tm_fragment_home_top_add_new_brand_view);
        addNewBrandText = contentView.findViewById(R.id.tm_fragment_home_top_add_new_brand_view);
        moreBrandBtnContainer = contentView.findViewById(R.id.tm_fragment_home_bank_new_more_btn);
        moreBrandBtn = contentView.findViewById(R.id.tm_fragment_home_more_brand_btn);
        moreBrandRightImg = contentView.findViewById(R.id.tm_fragment_home_more_brand_right_img);
        smallAdvertisingRecycerView = contentView.findViewById(R.id.top_horizontal_small_advertising_recycer_view);
        goodProductTabs = contentView.findViewById(R.id.tm_fragment_home_good_product_tabs);
        goodProductRecycerView = contentView.findViewById(R.id.tm_fragment_home_good_product_recycer_view);
        bankNewRecycerView = contentView.findViewById(R.id.tm_fragment_home_bank_new_recycer_view);
        bigAdvertisingRecycerView = contentView.findViewById(R.id.tm_fragment_home_big_advertising_recycer_view);
        bottomTypeRecycerView = contentView.findViewById(R.id.tm_fragment_home_bottom_type_recycer_view);
        contentView.findViewById(R.id.tm_fragment_home_classify_btn).setOnClickListener(this);
        moreBrandBtnContainer.setOnClickListener(this);
        contentView.findViewById(R.id.tm_fragment_home_buy_car_btn).setOnClickListener(this);
    }

    private void clearProductTypeSelectState(List<GoodsTypeBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            for (int index = 0; index < dataList.size(); index++) {
                GoodsTypeBean goodsTypeBean = dataList.get(index);
                if (goodsTypeBean != null) {
                    goodsTypeBean.setSelected(false);
                }
            }
        }
    }

    /**
     * Opens the goods detail route, passing the category pinyin and goods id as string extras.
     */
    public void goGoodsDetailPage(String category_pinyin, String goods_id) {
        ARouter.getInstance().build("/app/goods_detail_activity")
                .withString("category_pinyin", category_pinyin)
                .withString("goods_id", goods_id)
                .navigation(getActivity());
    }

    /**
     * Handles taps on views inside headerView; taps on the fragment layout's own floating views go
     * to handleClickEvent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tm_fragment_home_classify_btn:
                ((MainActivity) getActivity()).onClickChange(1);
                break;
            case R.id.tm_search_input_edit:
                //跳转到搜索页面
                ARouter.getInstance().build("/app/search_activity").navigation(getActivity());
                break;
            case R.id.tm_fragment_home_bank_new_more_btn:
                // Acts only once the first brand is real data, not a placeholder; then
                // MainActivity switches to page 3.
                if (bandNewBeans != null && bandNewBeans.size() > 0) {
                    BrandBean brandBean = bandNewBeans.get(0);
                    if (brandBean == null || brandBean.isPlaceHolderData()) {
                        return;
                    }
                    ((MainActivity) getActivity()).onClickChange(3);
                }
                break;
            case R.id.tm_fragment_home_buy_car_btn:
                //进入购物车页面
                toBuyCarPage();
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife binds these ids in the fragment layout: the to-top button and the floating bar's
     * search and cart views.
     */
    @OnClick({R.id.tm_home_fragment_to_top_btn, R.id.float_search_input_edit, R.id.tm_float_search_edit_container, R.id.tm_fragment_home_float_buy_car_img})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_home_fragment_to_top_btn:
                // scrollToPosition jumps without handing the distance to onScrolled as dy, so the
                // counter and the bar's alpha are reset by hand.
                totalScrollY = 0;
                topFloatContainer.setAlpha(0f);
                bottomProductRecycerView.scrollToPosition(0);
                break;
            case R.id.float_search_input_edit:
            case R.id.tm_float_search_edit_container:
                //跳转到搜索页面
                ARouter.getInstance().build("/app/search_activity").navigation(getActivity());
                break;
            case R.id.tm_fragment_home_float_buy_car_img:
                //进入购物车页面
                toBuyCarPage();
                break;
            default:
                break;
        }
    }

    /**
     * Logged-out users go to the login page instead of the cart.
     */
    private void toBuyCarPage() {
        if (!SharedPreferenceUtils.getInstance().isLogin()) {
            JumpHelper.toLoginPage(getActivity());
            return;
        }
        JumpHelper.toBuyCarPage(getActivity());
    }

    /**
     * Fills banners, small ads, good products and brands with five placeholders each, so the
     * header has items to draw before data arrives; click handlers skip them by their placeholder
     * flag.
     */
    @Override
    public void initData() {
        //添加轮播图5张占位图
        for (int index = 0; index < 5; index++) {
            HomeBannerBean homeBannerBean = new HomeBannerBean();
            homeBannerBean.setImage_xcx("");
            homeBannerBean.setPlaceHolderData(true);
            bannerList.add(homeBannerBean);
        }
        if (bannerImageAdapter != null) {
            bannerImageAdapter.notifyDataSetChanged();
        }

        //添加小的广告位图片，占位
        for (int index = 0; index < 5; index++) {
            SmallAdvertisingBean smallAdvertisingBean = new SmallAdvertisingBean();
            smallAdvertisingBean.setImage_xcx("");
            smallAdvertisingBean.setDesc("");
            smallAdvertisingBean.setPlaceHolderData(true);
            smallAdvertisingBeans.add(smallAdvertisingBean);
        }
        if (smallAdvertisingListAdapter != null) {
            smallAdvertisingListAdapter.notifyDataSetChanged();
        }

        //添加商品Item占位图片
        for (int index = 0; index < 5; index++) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setImage_xcx_341("");
            goodsBean.setImage_xcx("");
            goodsBean.setGoods_desc("");
            goodsBean.setBrand("");
            // Placeholder goods get a fixed light tag color instead of a server one.
            goodsBean.setTag_color("#FAFAFA");
            goodsBean.setShop_price("");
            goodsBean.setPlaceHolderData(true);
            goodsProductBeans.add(goodsBean);
        }
        if (goodProductListAdapter != null) {
            goodProductListAdapter.notifyDataSetChanged();
        }

        //品牌新上商品占位图片
        for (int index = 0; index < 5; index++) {
            BrandBean brandBean = new BrandBean();
            brandBean.setImage_xcx("");
            brandBean.setDesc("");
            brandBean.setDesc_t("");
            brandBean.setPlaceHolderData(true);
            bandNewBeans.add(brandBean);
        }
        if (homeBrandListAdapter != null) {
            homeBrandListAdapter.notifyDataSetChanged();
        }

        //屏蔽上拉加载更多
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Lets a caller ask for one reload at the next onResume.
     */
    public void setNeedReSendRequest(boolean isNeedReSendRequest) {
        this.isNeedReSendRequest = isNeedReSendRequest;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so each set triggers one reload only.
        if (isNeedReSendRequest) {
            isNeedReSendRequest = false;
            sendRefreshRequest(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void response(int requestStatue) {
        if (requestStatue == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (requestStatue == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void OnBannerClick(HomeBannerBean bean, int position) {
        if (bean == null || bean.isPlaceHolderData()) {
            return;
        }
        String src = bean.getSrc();
        if (CommonUtil.isEmpty(src, false)) {
            return;
        }
        if (src.contains("/")) {
            src = src.replace("/", "");
        }
        // "a/b=xyz" becomes "ab=xyz" and then keyword "xyz"; text with no '=', or with nothing
        // after it, gives one piece and nothing happens, and pieces after a second '=' are
        // ignored.
        String[] split = src.split("\\=");
        if (split.length > 1) {
            String param = split[1];
            if (CommonUtil.isEmpty(param, false)) {
                return;
            }
            //跳转到商品筛选页面
            toGoodsFilterPage(param, "", false);
        }
    }

    /**
     * Route extras: search keyword, category pinyin, and whether to search by category.
     */
    private void toGoodsFilterPage(String keyword, String category_pin, boolean isCategory) {
        ARouter.getInstance().build("/app/goods_filter_activity")
                .withString("keyword", keyword)
                .withString("category_pin", category_pin)
                .withBoolean("isCategory", isCategory)
                .navigation(getActivity());
    }

    @Override
    public void getHomeTopData(HomeTopDataResultBean.DataBean data) {
        if (data == null) {
            return;
        }
        homeDataBean = data;
        // A null getCate or getNewbrands is skipped. If anything else throws, the catch only prints
        // it, so the sections after that point keep the state they had when the exception hit.
        try {
            if (smartRefreshLayout != null) {
                // Top data has arrived, so load-more is turned back on after initData turned it
                // off.
                smartRefreshLayout.setEnableLoadMore(true);
            }
            if (bannerList != null && bannerList.size() > 0) {
                bannerList.clear();
            }
            if (smallAdvertisingBeans != null && smallAdvertisingBeans.size() > 0) {
                smallAdvertisingBeans.clear();
            }
            if (goodsProductBeans != null && goodsProductBeans.size() > 0) {
                goodsProductBeans.clear();
            }
            if (bandNewBeans != null && bandNewBeans.size() > 0) {
                bandNewBeans.clear();
            }
            if (goodProductTabs != null) {
                // Tabs are rebuilt from scratch because their tags are positions in the freshly
                // rebuilt goods list.
                goodProductTabs.removeAllTabs();
            }
            if (data != null && data.getBanner() != null && data.getBanner().size() > 0) {
                bannerList.addAll(data.getBanner());
                initHomeBanner();
            }
            if (data.getCate() != null) {
                smallAdvertisingBeans.addAll(data.getCate());
            }
            // Notified even when no categories came back, so the cleared placeholders disappear.
            smallAdvertisingListAdapter.notifyDataSetChanged();

            // Header images, texts and backgrounds are set to fixed resources here, after real
            // data arrives.
            goodGoodsImg.setImageResource(R.mipmap.tm_icon_good_goods);
            goodGoodsImg.setBackgroundColor(getResources().getColor(R.color.transparent));
            goodProductTabs.setBackgroundColor(getResources().getColor(R.color.transparent));
            addNewBrandText.setText(getResources().getString(R.string.add_brand_new));
            addNewBrandText.setBackgroundColor(getResources().getColor(R.color.transparent));

            moreBrandBtnContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
            moreBrandBtn.setText(getResources().getString(R.string.more));
            moreBrandRightImg.setImageResource(R.mipmap.icon_arrow_right);

            // Goods are appended group by group in tab order, each stamped with its tab name, so a
            // tab's goods form one run in the strip.
            List<GoodsThingBean> goodsthing = data.getGoodsthing();
            if (goodsthing != null) {
                for (int i = 0; i < goodsthing.size(); i++) {
                    GoodsThingBean goodsThingBean = goodsthing.get(i);
                    if (goodsThingBean != null) {
                        String tab_name = goodsThingBean.getTab_name();
                        List<GoodsBean> subListBeans = goodsThingBean.getSub_list();
                        if (subListBeans != null) {
                            for (int index = 0; index < subListBeans.size(); index++) {
                                GoodsBean goodsBean = subListBeans.get(index);
                                if (goodsBean != null) {
                                    goodsBean.setTab_name(tab_name);
                                    goodsProductBeans.add(goodsBean);
                                }
                            }
                        }
                        // The tag is set before addTab, because adding the first tab to an empty
                        // TabLayout selects it and onTabSelected reads the tag.
                        TabLayout.Tab tab = goodProductTabs.newTab();
                        tab.setText(CommonUtil.isEmpty(tab_name, false) ? "" : tab_name);
                        // Each tab's tag adds the previous tab's sub_list size to the previous
                        // tab's tag, so it is the position of the tab's first goods. Sub lists of
                        // sizes 4, 3 and 5 give tags 0, 4 and 7. The horizontal scroll listener
                        // and onTabSelected read these tags, and the (int) cast needs every tab to
                        // have one.
                        if (i == 0) {
                            tab.setTag(0);
                        } else {
                            TabLayout.Tab oldTab = goodProductTabs.getTabAt(i - 1);
                            int startPosition = (int) oldTab.getTag();
                            List<GoodsBean> oldSubList = goodsthing.get(i - 1).getSub_list();
                            tab.setTag(startPosition + (oldSubList != null ? oldSubList.size() : 0));
                        }
                        goodProductTabs.addTab(tab);
                    }
                }
            }
            // A null brand list leaves the strip empty after the clear above.
            if (data.getNewbrands() != null) {
                bandNewBeans.addAll(data.getNewbrands());
            }

            goodProductListAdapter.notifyDataSetChanged();
            homeBrandListAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getStyleManageList(StyleManageResultBean.DataBean data) {
        if (data == null) {
            return;
        }
        if (bigAdvertisingBeans != null && bigAdvertisingBeans.size() > 0) {
            bigAdvertisingBeans.clear();
        }
        if (homeBottomTypeBeans != null && homeBottomTypeBeans.size() > 0) {
            homeBottomTypeBeans.clear();
        }
        // Reset so load-more finishes at once until a new first category is chosen.
        if (currentSelectGoodsType != null) {
            currentSelectGoodsType = null;
        }
        if (data != null && data.getStyle_manage() != null && data.getStyle_manage().size() > 0) {
            bigAdvertisingBeans.addAll(data.getStyle_manage());
        }
        if (data != null && data.getCat_tab() != null && data.getCat_tab().size() > 0) {
            homeBottomTypeBeans.addAll(data.getCat_tab());
        }
        bigAdvertisingListAdapter.notifyDataSetChanged();
        homeBottomTypeListAdapter.notifyDataSetChanged();
        homeFloatBottomTypeListAdapter.notifyDataSetChanged();
        // With no categories, currentSelectGoodsType stays null and the goods grid keeps its old
        // contents.
        if (homeBottomTypeBeans != null && homeBottomTypeBeans.size() > 0) {
            GoodsTypeBean goodsTypeBean = homeBottomTypeBeans.get(0);
            currentSelectGoodsType = goodsTypeBean;
            if (goodsTypeBean != null) {
                goodsTypeBean.setSelected(true);
                homePresenter.getHomeGoodsList(1, currentSelectGoodsType.getDesc_three(), this);
            }
        }
    }

    @Override
    public void getHomeGoodsList(int requestType, List<GoodsBean> goodsBeans) {
        if (requestType == 1) {
            homeBottomGoodsBeans.clear();
        }
        if (goodsBeans != null && goodsBeans.size() > 0) {
            homeBottomGoodsBeans.addAll(goodsBeans);
        }
        goodsListStyleTwoAdapter.notifyDataSetChanged();
    }

    /**
     * Any positive count is bound to both cart containers; zero or less hides both badges.
     */
    private void refreshBuyCarNum(int buyCarNum) {
        if (buyCarNum > 0) {
            buyCarNumView.bindTarget(topBuyCarNumVew).setBadgeNumber(buyCarNum);
            floatBuyCarNumView.bindTarget(floatBuyNumContainer).setBadgeNumber(buyCarNum);
        } else {
            buyCarNumView.hide(true);
            floatBuyCarNumView.hide(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 4) {
            if (!TextUtils.isEmpty(event.getName()) && event.getName().equals("EVENT_UPDATE_BUY_CAR_NUM")) {
                String content = event.getConent();
                if (!CommonUtil.isEmpty(content, false) && "REQUEST".equals(content)) {
                    sendGetBuyCarNumRequest();
                    return;
                }
                int buyCarNum = (Integer) event.getExtra();
                refreshBuyCarNum(buyCarNum);
            }
        }
    }

    @Override
    public void getBuyCarNum(int buyCarNum) {
        refreshBuyCarNum(buyCarNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_fragment_home;
    }

    /**
     * Reloads only while no top data has arrived, so calling it after a successful load does
     * nothing.
     */
    public void refreshUI() {
        if (homeDataBean == null) {
            sendRefreshRequest(true);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        // Ignores selections made while the strip is dragged or settling, which are the ones the
        // scroll listener makes.
        if (goodProductRecycerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING || goodProductRecycerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
            return;
        }
        // Set before the scroll starts so the listener does not reselect tabs during it.
        isSelectTabOfGoodGoods = true;
        int position = (int) tab.getTag();
        if (goodProductRecycerView != null) {
            goodProductRecycerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
