/*
 * Builds a home screen from fixed sample data. initView runs each section's init method: the
 * banner, category, good-product and bottom-goods lists get hard-coded images, names and prices,
 * layout managers are attached, two of the lists get adapters with item click handlers, five tabs
 * are added and a refresh listener is installed. Of the presenter-facing callbacks, only response
 * acts, ending the refresh or load-more spinner by request type. Each init method appends to list
 * fields, so it relies on initView running once per instance. Taps on the search box and cart
 * button leave the screen through ARouter or JumpHelper.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpFragment;
import com.mimefen.wmj.bean.HomeBannerBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.HomeTopDataResultBean;
import com.mimefen.wmj.bean.tm.StyleManageResultBean;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.adapter.tm.BigAdvertisingListAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodProductListAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsListStyleTwoAdapter;
import com.mimefen.wmj.ui.adapter.tm.HomeBottomTypeListAdapter;
import com.mimefen.wmj.ui.adapter.tm.HomeBrandListAdapter;
import com.mimefen.wmj.ui.adapter.tm.SmallAdvertisingListAdapter;
import com.mimefen.wmj.ui.contract.tm.HomeContact;
import com.mimefen.wmj.ui.presenter.tm.HomePresenter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own tab listener and banner click listener; the tab callbacks and OnBannerClick
 * have empty bodies, so selecting a tab or banner changes nothing in the lists.
 */
public class HomeFragmentBak extends BaseMvpFragment<HomeContact.HomeView, HomePresenter> implements HomeContact.HomeView, BaseMvpObserver.ResponseListener, TabLayout.OnTabSelectedListener, OnBannerListener {
    /**
     * The search box is bound both as a field and as a click target that handleClickEvent routes
     * to the search screen.
     */
    @BindView(R.id.search_input_edit)
    CustomEditText searchEdit;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tm_home_banner)
    Banner tmHomeBanner;
    @BindView(R.id.top_horizontal_small_advertising_recycer_view)
    RecyclerView smallAdvertisingRecycerView;

    @BindView(R.id.tm_fragment_home_good_product_tabs)
    TabLayout goodProductTabs;
    @BindView(R.id.tm_fragment_home_good_product_recycer_view)
    RecyclerView goodProductRecycerView;

    @BindView(R.id.tm_fragment_home_bank_new_recycer_view)
    RecyclerView bankNewRecycerView;

    @BindView(R.id.tm_fragment_home_big_advertising_recycer_view)
    RecyclerView bigAdvertisingRecycerView;

    @BindView(R.id.tm_fragment_home_bottom_type_recycer_view)
    RecyclerView bottomTypeRecycerView;

    @BindView(R.id.tm_fragment_home_bottom_product_recycer_view)
    RecyclerView bottomProductRecycerView;

    /**
     * Assigned at declaration and never reassigned, so it is never null; initHomeBanner appends
     * five entries with ids 1 to 5.
     */
    private List<HomeBannerBean.DataBean> bannerList = new ArrayList<>();
    private List<GoodsBean> smallAdvertisingBeans = new ArrayList<>();

    private SmallAdvertisingListAdapter smallAdvertisingListAdapter;
    private BigAdvertisingListAdapter bigAdvertisingListAdapter;
    private HomeBottomTypeListAdapter homeBottomTypeListAdapter;
    private GoodsListStyleTwoAdapter goodsListStyleTwoAdapter;
    private GoodProductListAdapter goodProductListAdapter;
    private HomeBrandListAdapter homeBrandListAdapter;

    /**
     * Backing list for goodProductListAdapter; the item click handler indexes it by adapter
     * position, so its order has to match what the list shows.
     */
    private List<GoodsBean> goodsProductBeans = new ArrayList<>();

    private List<String> bandNewBeans = new ArrayList<>();
    private List<String> bigAdvertisingBeans = new ArrayList<>();
    /**
     * Backing list for goodsListStyleTwoAdapter; initHomeBottomGoodsRecycerView appends four
     * entries.
     */
    private List<GoodsBean> homeBottomGoodsBeans = new ArrayList<>();

    private int pageType;

    @Override
    protected void initView(View v) {
        // Focus is disabled so a tap on the search box arrives as a click in handleClickEvent,
        // which opens the search screen, instead of focusing the field for typing.
        searchEdit.setFocusable(false);
        initHomeBanner();
        initSmallAdvertisingRecycerView();
        initGoodProductTabs();
        initGoodProductRecycerView();
        initBrandRecycerView();
        initBigAdvertisingRecycerView();
        initHomeBottomTypeRecycerView();
        initHomeBottomGoodsRecycerView();
        initRefreshLayout();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(mContext);
    }

    private void initHomeBanner() {
        String url[] = {
                "https://img2.baidu.com/it/u=3438341715,1532303130&fm=26&fmt=auto",
                "https://img1.baidu.com/it/u=3459679091,570831559&fm=26&fmt=auto",
                "https://img1.baidu.com/it/u=3282882613,2557621256&fm=26&fmt=auto",
                "https://img2.baidu.com/it/u=3724452640,174558779&fm=26&fmt=auto",
                "https://img2.baidu.com/it/u=3724452640,174558779&fm=26&fmt=auto"
        };
        // The loop bound of 5 must not exceed url.length, which is also 5; a larger bound throws
        // ArrayIndexOutOfBoundsException. Ids are one-based, so index 0 gets banner id 1.
        for (int i = 0; i < 5; i++) {
            HomeBannerBean.DataBean dataBean = new HomeBannerBean.DataBean();
            dataBean.setBannerId(i + 1);
            dataBean.setBannerImage(url[i]);
            bannerList.add(dataBean);
        }

        //广告指示器
        RectangleIndicator indicator = new RectangleIndicator(getActivity());
        // Because bannerList is set at declaration, in practice only an empty list hides the
        // banner; after the loop above it holds five entries and the banner stays visible.
        if (bannerList == null || bannerList.size() <= 0) {
            tmHomeBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {

    }

    private void initRefreshLayout() {
        // Both callbacks close their spinner at once, so a pull-down or scroll to the end shows
        // the indicator only briefly and loads nothing here; response below is the other place
        // that closes them.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void getHomeTopData(HomeTopDataResultBean.DataBean dataBean) {

    }

    @Override
    public void getHomeGoodsList(int page, List<GoodsBean> list) {

    }

    @Override
    public void getStyleManageList(StyleManageResultBean.DataBean dataBean) {

    }

    /**
     * Maps the request type to a spinner: 1 ends a refresh and 2 ends a load-more. Any other value
     * leaves both untouched.
     */
    @Override
    public void response(int requestType) {
        if (requestType == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (requestType == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    private void initSmallAdvertisingRecycerView() {
        String url[] = {
                "https://img2.baidu.com/it/u=3438341715,1532303130&fm=26&fmt=auto",
                "https://img1.baidu.com/it/u=3459679091,570831559&fm=26&fmt=auto",
                "https://img1.baidu.com/it/u=3282882613,2557621256&fm=26&fmt=auto",
                "https://img2.baidu.com/it/u=3724452640,174558779&fm=26&fmt=auto",
                "https://img2.baidu.com/it/u=3724452640,174558779&fm=26&fmt=auto"
        };
        String title[] = {
                "床",
                "沙发",
                "床垫",
                "餐桌椅",
                "全部分类"
        };

        // Pairs url[i] with title[i] by index, so both arrays need at least five entries. The ids
        // become the strings "1" to "5".
        for (int i = 0; i < 5; i++) {
            GoodsBean dataBean = new GoodsBean();
            dataBean.setId((i + 1) + "");
            dataBean.setImage(url[i]);
            dataBean.setGoods_name(title[i]);
            smallAdvertisingBeans.add(dataBean);
        }

        // Five spans for five entries fit every item in a single row; a sixth entry would wrap
        // onto a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        smallAdvertisingRecycerView.setLayoutManager(gridLayoutManager);
    }

    private void initBigAdvertisingRecycerView() {
    }

    private void initGoodProductTabs() {
        String[] tabTitles = {
                "客厅",
                "卧室",
                "餐厅",
                "儿童房",
                "灯饰",
        };
        // The listener is registered before any tab is added, and TabLayout selects the first tab
        // added to an empty layout, so onTabSelected can already fire during the loop below.
        goodProductTabs.addOnTabSelectedListener(this);
        for (int i = 0; i < tabTitles.length; i++) {
            goodProductTabs.addTab(goodProductTabs.newTab().setText(tabTitles[i]));
        }

    }

    private void initGoodProductRecycerView() {
        String url[] = {
                "https://img2.baidu.com/it/u=3438341715,1532303130&fm=26&fmt=auto",
                "https://img1.baidu.com/it/u=3459679091,570831559&fm=26&fmt=auto",
                "https://img1.baidu.com/it/u=3282882613,2557621256&fm=26&fmt=auto",
                "https://img2.baidu.com/it/u=3724452640,174558779&fm=26&fmt=auto",
                "https://img2.baidu.com/it/u=3724452640,174558779&fm=26&fmt=auto"
        };

        // The bound of 5 matches url.length. Every entry gets the same name and price and differs
        // only in id and image.
        for (int i = 0; i < 5; i++) {
            GoodsBean dataBean = new GoodsBean();
            dataBean.setId((i + 1) + "");
            dataBean.setImage(url[i]);
            dataBean.setGoods_name("轻奢纳帕皮 北美落叶松框架 鸿鹄 沙发");
            dataBean.setPrice("1680.00");
            goodsProductBeans.add(dataBean);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodProductRecycerView.setLayoutManager(layoutManager);
        goodProductListAdapter = new GoodProductListAdapter(getActivity(), goodsProductBeans, R.layout.tm_common_goods_list_item_style_three_layout, 0, "goods_desc");
        goodProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when the list is empty or the entry at the tapped position is
                // null, so navigation only happens for a real item.
                if (goodsProductBeans == null || goodsProductBeans.size() <= 0) {
                    return;
                }
                GoodsBean productBean = goodsProductBeans.get(position);
                if (productBean == null) {
                    return;
                }
                // Navigates by route path alone with no extras attached, so nothing from
                // productBean reaches the detail screen through this call.
                ARouter.getInstance().build("/app/goods_detail_activity").navigation(getActivity());
            }
        });
        goodProductRecycerView.setNestedScrollingEnabled(false);//禁止滑动
        goodProductRecycerView.setAdapter(goodProductListAdapter);
    }

    private void initHomeBottomGoodsRecycerView() {
        String url[] = {
                "https://img2.baidu.com/it/u=3438341715,1532303130&fm=26&fmt=auto",
                "https://img1.baidu.com/it/u=3459679091,570831559&fm=26&fmt=auto",
                "https://img1.baidu.com/it/u=3282882613,2557621256&fm=26&fmt=auto",
                "https://img2.baidu.com/it/u=3724452640,174558779&fm=26&fmt=auto",
        };
        // The bound of 4 matches the four urls; each entry shares the same price, name and sale
        // count.
        for (int i = 0; i < 4; i++) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setPrice("1566.00");
            goodsBean.setGoods_name("夏梦清氧波浪枕");
            goodsBean.setImage(url[i]);
            goodsBean.setSale_num("121");
            homeBottomGoodsBeans.add(goodsBean);
        }

        // Two spans lay the four entries out as a two-by-two grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        bottomProductRecycerView.setLayoutManager(gridLayoutManager);
        goodsListStyleTwoAdapter = new GoodsListStyleTwoAdapter(getActivity(), homeBottomGoodsBeans, R.layout.tm_common_goods_list_item_style_two_layout, "");
        // The handler body is empty, so tapping a bottom item does nothing.
        goodsListStyleTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        bottomProductRecycerView.setAdapter(goodsListStyleTwoAdapter);
    }

    private void initBrandRecycerView() {
    }

    private void initHomeBottomTypeRecycerView() {
    }

    /**
     * Four ids are bound, but only the cart button and the search box have cases. Taps on the
     * to-top button and the more button match no case and do nothing.
     */
    @OnClick({R.id.search_input_edit, R.id.tm_fragment_home_buy_car_btn, R.id.tm_home_fragment_to_top_btn, R.id.tm_fragment_home_bank_new_more_btn})
    public void handleClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tm_fragment_home_buy_car_btn:
                JumpHelper.toBuyCarPage(getActivity());
                break;
            case R.id.search_input_edit:
                ARouter.getInstance().build("/app/search_activity").navigation(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
