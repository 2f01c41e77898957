/*
 * Shows a scrollable list of house suits under a banner, with style and price filters,
 * pull-to-refresh and load-more. The presenter requests a page; getHouseSuitList then replaces or
 * appends rows and, on the first real page, builds the banner and the two filter option lists.
 * Until that page arrives, initData shows placeholder banners and rows, and it disables the filter
 * buttons and load-more. Choosing a filter option stores it as currentSelectStyle or
 * currentSelectPrice and triggers a refresh, and sendGetHouseSuitRequest reads those two fields to
 * build the query. A scroll listener drives the status-bar fade and a position counter, and a
 * delayed runnable swaps that counter for a back-to-top button.
 */
package com.mimefen.wmj.ui.fragment.tm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpMultipleFragment;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsExtraPriceResultBean;
import com.mimefen.wmj.bean.tm.GoodsSmallTypeBean;
import com.mimefen.wmj.bean.tm.HomeBannerBean;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;
import com.mimefen.wmj.bean.tm.HouseSuitListResultBean;
import com.mimefen.wmj.bean.tm.SimpleGoodsInfoResultBean;
import com.mimefen.wmj.ui.adapter.tm.BannerImageAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsSmallFilterListAdapter;
import com.mimefen.wmj.ui.adapter.tm.HouseSuitListAdapter;
import com.mimefen.wmj.ui.contract.tm.HouseSuitContact;
import com.mimefen.wmj.ui.presenter.tm.HouseSuitPresenter;
import com.mimefen.wmj.utils.SharedPreferenceUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HouseSuitFragment extends BaseMvpMultipleFragment<MultiplePresenter> implements HouseSuitContact.HouseSuitView, OnBannerListener, BaseMvpObserver.ResponseListener {
    @BindView(R.id.tm_fragment_house_suit_banner)
    Banner banner;
    @BindView(R.id.tm_activity_house_suit_app_bar_layout)
    AppBarLayout houseSuitAppBarLayout;
    @BindView(R.id.tm_house_suit_fragment_to_top_btn)
    AppCompatImageView toTopBtn;
    @BindView(R.id.tm_fragment_house_suit_top_status_bar)
    View topStatusBar;
    @BindView(R.id.tm_fragmnt_house_coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tm_fragment_house_suit_filter_bar)
    LinearLayout suitFilterBar;
    @BindView(R.id.tm_fragment_house_suit_style_btn)
    LinearLayout suitStyleBtn;
    @BindView(R.id.tm_fragment_house_suit_style_name)
    AppCompatTextView suitStyleNameView;
    @BindView(R.id.tm_fragment_house_suit_style_right_img)
    AppCompatImageView styleRightImg;
    @BindView(R.id.tm_fragment_house_suit_price_btn)
    LinearLayout suitPriceBtn;
    @BindView(R.id.tm_fragment_house_suit_price_name)
    AppCompatTextView suitPriceNameView;
    @BindView(R.id.tm_fragment_house_suit_price_right_img)
    AppCompatImageView priceRightImg;
    @BindView(R.id.tm_fragment_house_filter_container)
    LinearLayout filterContainer;
    @BindView(R.id.tm_fragment_house_suit_filter_recycer_view)
    RecyclerView suitFilterRecycerView;
    @BindView(R.id.tm_fragment_house_suit_recycler_view)
    RecyclerView houseSuitRecyclerView;
    @BindView(R.id.tm_fragment_house_suit_num_container)
    LinearLayout suitNumContainer;
    @BindView(R.id.tm_fragment_house_current_suit_position_view)
    AppCompatTextView currentSuitPositionView;
    @BindView(R.id.tm_fragment_house_total_suit_num_view)
    AppCompatTextView totalSuitNumView;
    @BindView(R.id.tm_fragment_house_suit_refresh_layout)
    SmartRefreshLayout houseSuitRefreshLayout;

    /**
     * Reset to 0 by the back-to-top click, so the status-bar alpha and the position counter
     * restart from the top.
     */
    private float totalScrollY;//总共滑动的距离
    /**
     * Backing list of the suit adapter, shared by reference: it is cleared and refilled in place,
     * never replaced, so the adapter only needs notifyDataSetChanged.
     */
    private List<HouseSuitListResultBean.HouseSuitBean> dataBeans = new ArrayList<>();
    private HouseSuitListAdapter houseSuitListAdapter;
    private HouseSuitPresenter houseSuitPresenter;
    private BannerImageAdapter bannerImageAdapter;
    private List<HomeBannerBean> bannerList = new ArrayList<>();
    private List<GoodsSmallTypeBean> goodsSmallTypeBeans = new ArrayList<>();
    private GoodsSmallFilterListAdapter goodsSmallFilterListAdapter;
    /**
     * Selects which list the shared filter adapter shows and which selection a filter click
     * updates: 0 means style, 1 means price.
     */
    private int currentFilterPosition;
    //筛选项目 0 表示风格， 1表示价格
    private List<GoodsSmallTypeBean> styleTypeBeans = new ArrayList<>();
    private List<GoodsSmallTypeBean> priceTypeBeans = new ArrayList<>();

    // 当前选中的风格
    private GoodsSmallTypeBean currentSelectStyle;

    // 当前选中的价格区间
    private GoodsSmallTypeBean currentSelectPrice;

    /**
     * Set by every onScrolled call and cleared when the list goes idle; the delayed runnable
     * checks it so the back-to-top button does not appear during a new scroll.
     */
    private boolean isScrolling;

    /**
     * Set from outside through setNeedReSendRequest and used once by onResume to reload the first
     * page.
     */
    private boolean isNeedReSendRequest;

    /**
     * Latest first-page response; supplies all_num for the counter and lets refreshUI tell whether
     * real data has loaded.
     */
    private HouseSuitListResultBean.DataBean suitDataBeans;

    @Override
    protected MultiplePresenter createPresenter() {
        // The composite presenter holds the suit presenter, and the field keeps a direct reference
        // to it for sendGetHouseSuitRequest.
        MultiplePresenter multiplePresenter = new MultiplePresenter<>(mContext,this);
        houseSuitPresenter = new HouseSuitPresenter(mContext);
        multiplePresenter.addPresenter(houseSuitPresenter);
        return multiplePresenter;
    }

    private Handler handler;

    @Override
    protected void initView(View rootView) {
        // Created before the lists are set up, because the scroll listener posts the hide/show
        // runnable on this handler.
        handler = new Handler(Looper.getMainLooper());
        initSmartRefreshLayout();
        initHouseSuitRecyclerView();
        initSuitFilterRecycerView();
        // Starts the first-page load as soon as the views exist, while the placeholder rows are
        // still shown.
        sendGetHouseSuitRequest(1, true);
    }

    private void initSmartRefreshLayout() {
        houseSuitRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more always passes 2 and refresh passes 1; response() uses the same two
                // values to stop the matching spinner.
                sendGetHouseSuitRequest(2, true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                sendGetHouseSuitRequest(1, true);
            }
        });
    }

    /**
     * Starts the layout's refresh animation, which in turn fires onRefresh and so a first-page
     * request with the current filters.
     */
    private void autoRefresh() {
        if (houseSuitRefreshLayout != null) {
            houseSuitRefreshLayout.autoRefresh();
        }
    }

    /**
     * 请求套装接口
     *
     * @param page 1 刷新，2 加载更多
     */
    public void sendGetHouseSuitRequest(int page, boolean isShowAnima) {
        // The "All" option has id "-1", and it is sent as an empty style, the same as having no
        // selection.
        String style_id = currentSelectStyle != null && !"-1".equals(currentSelectStyle.getId()) ? currentSelectStyle.getId() : "";
        String max = "";
        String min = "";
        // Price options are built without an id, so any non-"All" choice passes its min and max;
        // "All" or no choice sends both empty.
        if (currentSelectPrice != null && !"-1".equals(currentSelectPrice.getId())) {
            max = currentSelectPrice.getMax();
            min = currentSelectPrice.getMin();
        }

        // Null before createPresenter has run; the request is then dropped silently.
        if (houseSuitPresenter != null) {
            houseSuitPresenter.getHouseSuitList(page, style_id, max, min, this, isShowAnima);
        }
    }


    /**
     * Appends one banner item per image URL to bannerList, so callers must empty the list first;
     * with an empty URL list no adapter is set.
     */
    private void initBanner(List<String> images) {
        for (int i = 0; i < images.size(); i++) {
            HomeBannerBean homeBannerBean = new HomeBannerBean();
            homeBannerBean.setImage_xcx(images.get(i));
            homeBannerBean.setPlaceHolderData(false);
            bannerList.add(homeBannerBean);
        }

        RectangleIndicator indicator = new RectangleIndicator(getActivity());
        if (bannerList != null && bannerList.size() > 0) {
            bannerImageAdapter = new BannerImageAdapter(getContext(), bannerList);
            bannerImageAdapter.setOnBannerListener(this);
            banner.addBannerLifecycleObserver(this).setAdapter(bannerImageAdapter).setIndicator(indicator);
        }
    }

    private void initHouseSuitRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        houseSuitRecyclerView.setLayoutManager(linearLayoutManager);
        houseSuitListAdapter = new HouseSuitListAdapter(getActivity(), dataBeans);

        // The empty view is shown by the adapter when the backing list is empty, for example after
        // a filter matches nothing.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_empty_data_layout, null);
        houseSuitListAdapter.setEmptyView(view);

        houseSuitListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Taps on placeholder rows are ignored below; this early return also covers a tap
                // that arrives after the list was cleared.
                if (dataBeans == null || dataBeans.size() <= 0) {
                    return;
                }

                HouseSuitListResultBean.HouseSuitBean houseSuitBean = dataBeans.get(position);

                if (houseSuitBean == null || houseSuitBean.isPlaceHolderData()) {
                    return;
                }

                // Opens the suit detail screen and passes the suit's name as the title and its
                // goods_id.
                ARouter.getInstance().build("/app/suit_detail_activity")
                        .withString("activityTitle", houseSuitBean.getGoods_name())
                        .withString("goods_id", houseSuitBean.getGoods_id())
                        .navigation(getActivity());
            }
        });
        houseSuitRecyclerView.setAdapter(houseSuitListAdapter);

        houseSuitRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isScrolling = true;
                // dy is signed, so scrolling back up lowers the total again.
                totalScrollY += dy;
                // The status bar fades in over the first 250 px of scroll, so 125 px gives alpha
                // 0.5 and anything from 250 px up gives 1 or more.
                float alpha = totalScrollY > 0 ? totalScrollY / 250 : 0;
                topStatusBar.setAlpha(alpha);
                int totalHeight = QMUIDisplayHelper.dp2px(mContext, 258);
                // Each suit row counts as 258 dp: at a density of 3 that is 774 px, so a total of
                // 1600 px gives position 2 and the counter shows 3.
                int currentPosition = (int) totalScrollY / totalHeight;
                if (suitDataBeans != null) {
                    // The shown position is capped at all_num so the counter never exceeds the
                    // total near the end of the list.
                    currentSuitPositionView.setText("" + ((currentPosition + 1) > suitDataBeans.getAll_num() ? suitDataBeans.getAll_num() : currentPosition + 1));
                    totalSuitNumView.setText("" + suitDataBeans.getAll_num());
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                if (isScrolling) {
                    // Only real data shows the counter: while scrolling, the counter fades in and
                    // the back-to-top button fades out.
                    if (dataBeans != null && dataBeans.size() > 0 && !dataBeans.get(0).isPlaceHolderData()) {
                        if (suitNumContainer != null && !suitNumContainer.isShown()) {
                            QMUIViewHelper.fadeIn(suitNumContainer, 300, null, true);
                        }

                        if (toTopBtn != null && toTopBtn.isShown()) {
                            QMUIViewHelper.fadeOut(toTopBtn, 300, null, true);
                        }
                    }
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Removing the pending runnable before posting restarts the 3-second wait
                    // after each idle, so only the last idle state takes effect.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 3000);
                    isScrolling = false;
                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initSuitFilterRecycerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        suitFilterRecycerView.setLayoutManager(gridLayoutManager);
        goodsSmallFilterListAdapter = new GoodsSmallFilterListAdapter(getActivity(), goodsSmallTypeBeans);
        // Single-choice options clear the others first, while multi-choice options toggle; the
        // clicked item then becomes the current style or price, depending on
        // currentFilterPosition.
        goodsSmallFilterListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The adapter's current data is whichever of styleTypeBeans or priceTypeBeans
                    // was last passed to setNewData, so selection flags are changed on that list
                    // itself and persist.
                    List<GoodsSmallTypeBean> smallTypeBeans = adapter.getData();
                    if (smallTypeBeans == null || smallTypeBeans.size() <= 0) {
                        return;
                    }
                    GoodsSmallTypeBean item = smallTypeBeans.get(position);

                    if (item == null) {
                        return;
                    }

                    if (!item.isMulChoice()) {
                        clearElseSelectedStatus(smallTypeBeans);
                        item.setSelected(true);
                    } else {
                        item.setSelected(!item.isSelected());
                    }
                    goodsSmallFilterListAdapter.notifyDataSetChanged();
                    if (currentFilterPosition == 0) {
                        currentSelectStyle = item;
                        // With "All" the header goes back to its default label and gray; any other
                        // option shows its name in red.
                        if ("-1".equals(item.getId())) {
                            suitStyleNameView.setText(getResources().getString(R.string.style_text));
                            suitStyleNameView.setTextColor(getResources().getColor(R.color.color_666666));
                        } else {
                            suitStyleNameView.setTextColor(getResources().getColor(R.color.color_D83030));
                            suitStyleNameView.setText(item.getTypeName());
                        }
                        styleRightImg.setImageResource(R.mipmap.tm_icon_down_gray_triangle);
                    } else if (currentFilterPosition == 1) {
                        currentSelectPrice = item;
                        if ("-1".equals(item.getId())) {
                            suitPriceNameView.setText(getResources().getString(R.string.price));
                            suitPriceNameView.setTextColor(getResources().getColor(R.color.color_666666));
                        } else {
                            suitPriceNameView.setText(item.getTypeName());
                            suitPriceNameView.setTextColor(getResources().getColor(R.color.color_D83030));
                        }
                        priceRightImg.setImageResource(R.mipmap.tm_icon_down_gray_triangle);
                    }

                    // Closing the panel and auto-refreshing reloads page 1 with the new filter
                    // through onRefresh.
                    QMUIViewHelper.fadeOut(filterContainer, 300, null, true);
                    autoRefresh();
                }
        );
        suitFilterRecycerView.setAdapter(goodsSmallFilterListAdapter);
    }

    /**
     * Clears every selected flag in the list, so a following setSelected(true) leaves exactly one
     * item selected.
     */
    private void clearElseSelectedStatus(List<GoodsSmallTypeBean> smallTypeBeans) {
        if (smallTypeBeans == null || smallTypeBeans.size() <= 0) {
            return;
        }
        for (int i = 0; i < smallTypeBeans.size(); i++) {
            GoodsSmallTypeBean item = smallTypeBeans.get(i);
            if (smallTypeBeans != null && item.isSelected()) {
                item.setSelected(false);
            }
        }
    }

    @OnClick({R.id.tm_house_suit_fragment_to_top_btn, R.id.tm_fragment_house_suit_style_btn,
            R.id.tm_fragment_house_suit_price_btn, R.id.tm_fragment_house_filter_container})
    public void handleClickEvent(View view) {
        int id = view.getId();

        // Each filter button loads its own option list into the one shared panel, marks its header
        // red with an up arrow and resets the other header's arrow.
        if (id == R.id.tm_fragment_house_suit_style_btn) {
            currentFilterPosition = 0;
            goodsSmallFilterListAdapter.setNewData(styleTypeBeans);
            suitStyleNameView.setTextColor(getResources().getColor(R.color.color_D83030));
            styleRightImg.setImageResource(R.mipmap.tm_icon_up_red_triangle);
            priceRightImg.setImageResource(R.mipmap.tm_icon_down_gray_triangle);

            // If the panel is already open for the other filter, it stays visible and only redraws
            // with the swapped list.
            if (!filterContainer.isShown()) {
                QMUIViewHelper.fadeIn(filterContainer, 300, null, true);
            } else {
                goodsSmallFilterListAdapter.notifyDataSetChanged();
            }

            // The other header stays red after a selection and goes gray only if nothing was ever
            // chosen for it.
            if (currentSelectPrice == null) {
                suitPriceNameView.setTextColor(getResources().getColor(R.color.color_666666));
            }

        } else if (id == R.id.tm_fragment_house_suit_price_btn) {
            currentFilterPosition = 1;
            goodsSmallFilterListAdapter.setNewData(priceTypeBeans);
            suitPriceNameView.setTextColor(getResources().getColor(R.color.color_D83030));
            priceRightImg.setImageResource(R.mipmap.tm_icon_up_red_triangle);
            styleRightImg.setImageResource(R.mipmap.tm_icon_down_gray_triangle);

            if (!filterContainer.isShown()) {
                QMUIViewHelper.fadeIn(filterContainer, 300, null, true);
            } else {
                goodsSmallFilterListAdapter.notifyDataSetChanged();
            }

            if (currentSelectStyle == null) {
                suitStyleNameView.setTextColor(getResources().getColor(R.color.color_666666));
            }

        } else if (id == R.id.tm_house_suit_fragment_to_top_btn) {
            // 回到顶部
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) houseSuitAppBarLayout.getLayoutParams();
            // Setting the app bar behavior's offset to 0 shows the fully expanded header again; a
            // different behavior type is left alone.
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                int topBottom = appBarLayoutBehavior.getTopAndBottomOffset();
                if (topBottom != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }

            }

            // The scroll total is reset by hand because it is only updated through onScrolled
            // deltas.
            houseSuitRecyclerView.scrollToPosition(0);
            totalScrollY = 0;
            topStatusBar.setAlpha(0);
        } else if (id == R.id.tm_fragment_house_filter_container) {
            // A tap on the dimmed container outside the options closes the panel without changing
            // the selection.
            QMUIViewHelper.fadeOut(filterContainer, 300, null, true);
            changeFilterStyle();
        }
    }

    /**
     * Restores the arrow of the filter that was open and grays out the labels of the filters with
     * no selection.
     */
    private void changeFilterStyle() {
        if (currentFilterPosition == 0) {
            styleRightImg.setImageResource(R.mipmap.tm_icon_down_gray_triangle);
        } else if (currentFilterPosition == 1) {
            priceRightImg.setImageResource(R.mipmap.tm_icon_down_gray_triangle);
        }

        if (currentSelectStyle == null) {
            suitStyleNameView.setTextColor(getResources().getColor(R.color.color_666666));
        }

        if (currentSelectPrice == null) {
            suitPriceNameView.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    public void getGoodsExtraPriceData(GoodsExtraPriceResultBean.DataBean dataBean) {

    }

    @Override
    public void getGoodsPriceByIds(List<GoodsBean> goodsBeans, List<SimpleGoodsInfoResultBean.DataBean> dataBeans) {

    }

    @Override
    public void getHouseSuitList(int page, HouseSuitListResultBean.DataBean dataBeans) {
        // Page 1 replaces everything: it keeps the response for the counter, drops placeholders
        // and turns load-more back on.
        if (page == 1) {
            suitDataBeans = dataBeans;

            if (dataBeans != null) {
                currentSuitPositionView.setText("1");
                totalSuitNumView.setText("" + dataBeans.getAll_num());
            }

            // Placeholder banners are removed here so that refreshStyleOrPriceFilterData sees an
            // empty bannerList and builds the real banner; real banners survive later refreshes.
            if (bannerList != null && bannerList.size() > 0) {
                HomeBannerBean homeBannerBean = bannerList.get(0);
                if (homeBannerBean != null && homeBannerBean.isPlaceHolderData()) {
                    bannerList.clear();
                    suitStyleNameView.setText(getResources().getString(R.string.style_text));
                    suitPriceNameView.setText(getResources().getString(R.string.price));
                }
                // Undoes the placeholder look set by initData: the filter labels, arrows and
                // clicks only become active after the first page.
                suitStyleNameView.setBackgroundColor(getResources().getColor(R.color.transparent));
                suitPriceNameView.setBackgroundColor(getResources().getColor(R.color.transparent));

                suitStyleBtn.setClickable(true);
                suitPriceBtn.setClickable(true);

                styleRightImg.setVisibility(View.VISIBLE);
                priceRightImg.setVisibility(View.VISIBLE);
            }

            // Clears the placeholder rows or the previous results before the new page is added
            // below.
            if (this.dataBeans != null && this.dataBeans.size() > 0) {
                this.dataBeans.clear();
            }

            if (houseSuitRefreshLayout != null) {
                houseSuitRefreshLayout.setEnableLoadMore(true);
            }
        }

        if (dataBeans != null) {
            List<HouseSuitListResultBean.HouseSuitBean> houseSuitBeans = dataBeans.getData();
            refreshStyleOrPriceFilterData(page, dataBeans);
            int startIndex = 0;
            // startIndex is size - 1, so each new item gets its position in the combined list: an
            // empty list gives 0, 1, 2, and after 10 rows the next items get 10, 11, 12.
            if (this.dataBeans != null) {
                startIndex = this.dataBeans.size() - 1;
            }
            if (houseSuitBeans != null && houseSuitBeans.size() > 0) {
                for (int i = 0; i < houseSuitBeans.size(); i++) {
                    HouseSuitListResultBean.HouseSuitBean item = houseSuitBeans.get(i);
                    item.setIndex(startIndex + i + 1);
                }
                this.dataBeans.addAll(houseSuitBeans);
            }
        }
        // Runs even when the response is null, so a failed page-1 load still redraws the list, now
        // empty, and shows the empty view.
        houseSuitListAdapter.notifyDataSetChanged();
    }

    /**
     * Runs only for page 1, and each part is built only while its list is empty, so the banner and
     * filter options come from the first successful response and are kept after that.
     */
    private void refreshStyleOrPriceFilterData(int page, HouseSuitListResultBean.DataBean dataBeans) {
        if (page == 1) {
            if (bannerList == null || bannerList.size() <= 0) {
                List<String> bannerImages = dataBeans.getBanner_images();
                if (bannerImages != null) {
                    initBanner(bannerImages);
                }
            }

            if (styleTypeBeans == null || styleTypeBeans.size() <= 0) {
                List<List<String>> typeSearchItems = dataBeans.getType_search_items();
                if (typeSearchItems != null && typeSearchItems.size() > 0) {
                    // Each option list starts with a preselected "All" entry with id "-1", which
                    // the request and the header label treat as no filter.
                    GoodsSmallTypeBean allGoodsSmallTypeBeans = new GoodsSmallTypeBean();
                    allGoodsSmallTypeBeans.setTypeName(getResources().getString(R.string.all));
                    allGoodsSmallTypeBeans.setId("-1");
                    allGoodsSmallTypeBeans.setSelected(true);
                    styleTypeBeans.add(allGoodsSmallTypeBeans);

                    for (int i = 0; i < typeSearchItems.size(); i++) {
                        List<String> typeSearchItem = typeSearchItems.get(i);
                        if (typeSearchItem != null && typeSearchItem.size() > 0) {
                            GoodsSmallTypeBean goodsSmallTypeBean = new GoodsSmallTypeBean();
                            // Each style entry is a pair of strings: the name first, then the id.
                            goodsSmallTypeBean.setTypeName(typeSearchItem.get(0));
                            goodsSmallTypeBean.setId(typeSearchItem.get(1));
                            styleTypeBeans.add(goodsSmallTypeBean);
                        }
                    }
                }
            }

            if (priceTypeBeans == null || priceTypeBeans.size() <= 0) {
                List<List<String>> priceSearchItems = dataBeans.getPrice_search_items();
                if (priceSearchItems != null && priceSearchItems.size() > 0) {
                    GoodsSmallTypeBean allGoodsSmallTypeBeans = new GoodsSmallTypeBean();
                    allGoodsSmallTypeBeans.setTypeName(getResources().getString(R.string.all));
                    allGoodsSmallTypeBeans.setId("-1");
                    allGoodsSmallTypeBeans.setSelected(true);
                    priceTypeBeans.add(allGoodsSmallTypeBeans);

                    for (int i = 0; i < priceSearchItems.size(); i++) {
                        List<String> priceSearchItem = priceSearchItems.get(i);
                        if (priceSearchItem != null && priceSearchItem.size() > 0) {
                            GoodsSmallTypeBean goodsSmallTypeBean = new GoodsSmallTypeBean();
                            // Each price entry is a triple of strings: name, min and max. No id is
                            // set, so it never equals "-1".
                            goodsSmallTypeBean.setTypeName(priceSearchItem.get(0));
                            goodsSmallTypeBean.setMin(priceSearchItem.get(1));
                            goodsSmallTypeBean.setMax(priceSearchItem.get(2));
                            priceTypeBeans.add(goodsSmallTypeBean);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getHouseSuitDetail(HouseSuitDetialResultBean.DataBean dataBeans) {

    }

    @Override
    public void getHouseSuitGuessLike(List<GoodsBean> data) {

    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tm_fragment_house_suit_layout;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter bar is checked on each resume so that a login or logout on another screen
        // shows or hides it.
        if (SharedPreferenceUtils.getInstance().isLogin()) {
            suitFilterBar.setVisibility(View.VISIBLE);
        } else {
            suitFilterBar.setVisibility(View.GONE);
        }

        // The flag is cleared before the request so that a later resume does not send it again;
        // passing false skips the loading animation.
        if (isNeedReSendRequest) {
            isNeedReSendRequest = false;
            sendGetHouseSuitRequest(1, false);
        }
    }

    /**
     * Lets another component ask for a silent first-page reload the next time this fragment
     * resumes.
     */
    public void setNeedReSendRequest(boolean needReSendRequest) {
        isNeedReSendRequest = needReSendRequest;
    }

    @Override
    public void initData() {
        // Five placeholder banners with empty images fill the banner until the first page replaces
        // them in getHouseSuitList.
        for (int i = 0; i < 5; i++) {
            HomeBannerBean homeBannerBean = new HomeBannerBean();
            homeBannerBean.setImage_xcx("");
            homeBannerBean.setPlaceHolderData(true);
            bannerList.add(homeBannerBean);
        }
        if (bannerImageAdapter != null) {
            bannerImageAdapter.notifyDataSetChanged();
        }

        // Five placeholder rows with empty texts and three empty images each fill the list; row
        // taps, the counter and the back-to-top logic all skip placeholders by checking the first
        // row.
        for (int i = 0; i < 5; i++) {
            HouseSuitListResultBean.HouseSuitBean houseSuitBean = new HouseSuitListResultBean.HouseSuitBean();
            houseSuitBean.setClick_count("");
            houseSuitBean.setSale_total("");
            houseSuitBean.setShop_price("");
            houseSuitBean.setBrand_name("");
            houseSuitBean.setGoods_fg("");
            houseSuitBean.setGoods_name("");
            houseSuitBean.setGoods_suit_num("");
            houseSuitBean.setPlaceHolderData(true);
            List<HouseSuitListResultBean.SuitImageBean> imgArr = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                HouseSuitListResultBean.SuitImageBean suitImageBean = new HouseSuitListResultBean.SuitImageBean();
                suitImageBean.setGoods_tag_img("");
                suitImageBean.setUrl("");
                imgArr.add(suitImageBean);
            }
            houseSuitBean.setImg_arr(imgArr);
            dataBeans.add(houseSuitBean);
        }

        // The filter buttons and load-more stay disabled until the first page arrives, since the
        // option lists are still empty.
        suitStyleBtn.setClickable(false);
        styleRightImg.setVisibility(View.GONE);
        suitPriceBtn.setClickable(false);
        priceRightImg.setVisibility(View.GONE);

        if (houseSuitRefreshLayout != null) {
            houseSuitRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void response(int requestTag) {
        if (requestTag == 1) {
            houseSuitRefreshLayout.finishRefresh();
        } else if (requestTag == 2) {
            houseSuitRefreshLayout.finishLoadMore();
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Runs 3 seconds after the list goes idle; if no new scroll began, it hides the
            // counter and shows the back-to-top button.
            if (!isScrolling) {
                if (dataBeans != null && dataBeans.size() > 0 && !dataBeans.get(0).isPlaceHolderData()) {
                    if (suitNumContainer != null) {
                        QMUIViewHelper.fadeOut(suitNumContainer, 300, null, true);
                    }

                    if (toTopBtn != null && !toTopBtn.isShown()) {
                        QMUIViewHelper.fadeIn(toTopBtn, 300, null, true);
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes a pending runnable so it does not run against this fragment's views after it
            // is destroyed.
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Reloads page 1 only while real data is still missing: there is no response yet, the banner
     * is empty, or it still holds placeholders.
     */
    public void refreshUI() {
        if (suitDataBeans == null || bannerList == null || bannerList.size() <= 0 || bannerList.get(0).isPlaceHolderData()) {
            sendGetHouseSuitRequest(1, true);
        }
    }
}
