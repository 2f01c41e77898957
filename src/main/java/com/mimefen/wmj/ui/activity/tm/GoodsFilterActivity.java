/*
 * Shows a two-column grid of goods found by keyword or by category, with a sort bar, a row of
 * filter groups, a pop-up option panel, a filter drawer and a cart badge. Refresh and load-more
 * both call sendRequest, which packs the sort, the chosen ids and the price range into a map for
 * SearchPresenter. Its callback searchGoodsByKeywordList rebuilds the groups on page one and asks
 * for prices, and getGoodsPriceByIds then appends the priced goods. The groups live in
 * propertyBeans, which the top grid and the drawer share. Confirming turns each option's selected
 * and tempSelected flags into the category (type 1), brand (2) and attribute (3) parameters.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.navigation.NavigationView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsFilterAttrBean;
import com.mimefen.wmj.bean.tm.GoodsFilterTwoAttrBean;
import com.mimefen.wmj.bean.tm.GoodsPropertyBean;
import com.mimefen.wmj.bean.tm.GoodsSmallTypeBean;
import com.mimefen.wmj.bean.tm.SearchCategoryBean;
import com.mimefen.wmj.bean.tm.SearchResultBean;
import com.mimefen.wmj.bean.tm.SimpleGoodsInfoResultBean;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.adapter.tm.GoodsFilterDrawerContentListAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsListStyleTwoAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsPropertyFilterListAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsSmallFilterListAdapter;
import com.mimefen.wmj.ui.contract.tm.BuyCarNumContact;
import com.mimefen.wmj.ui.contract.tm.SearchContact;
import com.mimefen.wmj.ui.presenter.tm.BuyCarNumPresenter;
import com.mimefen.wmj.ui.presenter.tm.SearchPresenter;
import com.mimefen.wmj.ui.widget.GridItemDecoration;
import com.mimefen.wmj.ui.widget.tm.MyDrawerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the view for both presenters made in createPresenter. It is also the response listener
 * passed into each search call, and its response method ends the refresh or load-more animation.
 */
public class GoodsFilterActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements SearchContact.SearchView, BuyCarNumContact.BuyCarNumView, BaseMvpObserver.ResponseListener {

    @BindView(R.id.tm_search_input_edit)
    CustomEditText keywordEdit;

    @BindView(R.id.tm_activity_goods_smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tm_activity_goods_synthesis_or_new_btn)
    LinearLayout goodsSynthesisOrNewBtnContainer;

    @BindView(R.id.tm_activity_goods_synthesis_or_new_text)
    AppCompatTextView goodsSynthesisOrNewText;

    @BindView(R.id.tm_activity_goods_synthesis_or_new_icon)
    AppCompatImageView goodsSynthesisOrNewIcon;

    @BindView(R.id.tm_activity_goods_price_icon_container)
    LinearLayout priceIconIcon;

    @BindView(R.id.tm_activity_goods_filter_icon)
    AppCompatImageView filterIcon;

    @BindView(R.id.tm_search_bar_edit_layout)
    RelativeLayout editLayout;

    @BindView(R.id.tm_activity_goods_sales_volume_text)
    AppCompatTextView goodsSaleVolumeText;

    @BindView(R.id.tm_activity_goods_property_recycer_view)
    RecyclerView goodsPropertyRecycerView;

    @BindView(R.id.tm_activity_goods_recycer_view)
    RecyclerView goodsRecycerView;

    @BindView(R.id.tm_activity_goods_small_filter_recycer_view)
    RecyclerView smallFilterRecycerView;

    @BindView(R.id.tm_activity_goods_small_filter_container)
    RelativeLayout goodsSmallFilterContainer;

    @BindView(R.id.tm_activity_goods_price_btn)
    LinearLayout priceBtnContainer;

    @BindView(R.id.tm_activity_goods_price_text)
    AppCompatTextView goodsPriceText;

    @BindView(R.id.tm_activity_goods_price_top_icon)
    AppCompatImageView goodsPriceTopIcon;

    @BindView(R.id.tm_activity_goods_price_down_icon)
    AppCompatImageView goodsPriceDownIcon;

    @BindView(R.id.tm_activity_goods_filter_root_layout)
    LinearLayout fillterRootLayout;

    @BindView(R.id.tm_activity_goods_filter_drawer_layout)
    NavigationView drawerContentLayout;

    @BindView(R.id.tm_activity_goods_filter_drawer_recycer_view)
    RecyclerView drawerContentRecycerView;

    @BindView(R.id.tm_activity_goods_filter_view)
    AppCompatTextView goodsFilterText;

    @BindView(R.id.tm_activity_drawer_layout)
    MyDrawerLayout drawerLayout;

    @BindView(R.id.tm_activity_goods_filter_reset_btn)
    LinearLayout filterResetBtn;

    @BindView(R.id.tm_activity_goods_filter_buy_car_num_container)
    RelativeLayout buyCarNumContainer;

    /**
     * Price range inputs from the drawer footer. They are not bound by annotation:
     * initDrawerContentRecycerView assigns them, and sendRequest reads them for the pn and px
     * parameters.
     */
    CustomEditText minPriceEdit,maxPriceEdit;

    @BindView(R.id.tm_activity_goods_filter_btn)
    LinearLayout filterBtnContainer;

    @BindView(R.id.tm_activity_goods_filter_synthesis_or_new_container)
    LinearLayout synthesisOrNewContainer;

    @BindView(R.id.tm_activity_goods_filter_synthesis_or_new_recycer_view)
    RecyclerView synthesisOrNewRecycerView;

    @BindView(R.id.tm_activity_goods_sale_count_btn)
    LinearLayout saleCountBtnContainer;

    /**
     * Badge drawn over the cart icon. It is attached to buyCarNumContainer only when the count is
     * positive.
     */
    private QBadgeView buyCarNumView;

    private GoodsFilterDrawerContentListAdapter goodsFilterDrawerContentListAdapter;

    private GoodsListStyleTwoAdapter goodsListStyleTwoAdapter;

    private GoodsPropertyFilterListAdapter propertyFilterListAdapter;

    /**
     * The filter group whose option panel is open. Option taps recount its selections, and the
     * panel's reset button clears every group of its type.
     */
    private GoodsPropertyBean goodsPropertyBean;

    private GoodsSmallFilterListAdapter goodsSmallFilterListAdapter;

    /**
     * A second instance of the option adapter class. Here it lists the synthesis/newest sort
     * choices rather than filter options.
     */
    private GoodsSmallFilterListAdapter synthesisOrNewListAdapter;

    private SearchPresenter searchPresenter;

    private BuyCarNumPresenter buyCarNumPresenter;

    /**
     * 大类的操作
     * 综合 0
     * 价格升序 1
     * 价格降序 2
     * 最新 4
     * 销量 6
     */
    private int bigOpeType = 0;

    /**
     * All filter groups, in order: category first, then brand, then attribute groups. The same
     * list backs the drawer adapter, while the top grid shows at most its first four.
     */
    private List<GoodsPropertyBean> propertyBeans = new ArrayList<>();

    private List<GoodsBean> goodsBeans = new ArrayList<>();

    private List<GoodsSmallTypeBean> goodsSmallTypeBeans = new ArrayList<>();

    private List<GoodsSmallTypeBean> synthesisOrNewBeans = new ArrayList<>();

    /**
     * Attribute groups (type 3) from the latest first page. The confirm button joins their chosen
     * ids into aParams.
     */
    private List<GoodsPropertyBean> attrPropertyList;

    /**
     * keyword, category_pin and isCategory are package-private so the ARouter injector in this
     * package can fill them from the intent during initView.
     */
    String keyword;

    String category_pin;

    boolean isCategory;

    /**
     * categoryPropertyBean and brandPropertyBean hold the category and brand groups from the
     * latest first page that had them. The confirm button reads their chosen options.
     */
    private GoodsPropertyBean categoryPropertyBean;

    private GoodsPropertyBean brandPropertyBean;

    /**
     * Caret-joined attribute value ids, sent as "a"; for example "12^34".
     */
    private String aParams = "";

    /**
     * Caret-joined brand ids, sent as "b". A non-empty value makes sendRequest pass isClearFilter
     * as true.
     */
    private String bParams = "";

    /**
     * Pinyin of the chosen category, sent as "category".
     */
    private String categoryParam = "";

    private boolean isNeedResetOfDrawer;

    private boolean isClearAllData;

    /**
     * Decides which price arrow selectBigOpeType paints red. Each click handler sets it before
     * calling selectBigOpeType.
     */
    private boolean isAsceGoodsPrice;
    
    /**
     * Both child presenters are also kept in fields so sendRequest and onResume can call them
     * directly; the returned MultiplePresenter holds both.
     */
    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        searchPresenter = new SearchPresenter(this);
        multiplePresenter.addPresenter(searchPresenter);
        buyCarNumPresenter = new BuyCarNumPresenter(this);
        multiplePresenter.addPresenter(buyCarNumPresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_goods_filter_layout);
    }

    @Override
    public void initView() {
        // Must run before the lines below that read isCategory and keyword, because the injector
        // fills those fields from the intent extras.
        ARouter.getInstance().inject(this);
        buyCarNumView = new QBadgeView(this);
        editLayout.setBackgroundResource(R.drawable.bg_f2f2f2_radius23);
        mCustomToolbar.setVisibility(View.GONE);
        // Paints the sort bar for the starting sort, 0 (synthesis).
        selectBigOpeType(bigOpeType);

        // Sets the refresh listener and starts a refresh, whose onRefresh calls sendRequest(1).
        initRefreshLayout();

        initGoodsPropertyRecycerView();

        initGoodsRecycerView();

        initSmallFilterRecycerView();

        // Also assigns minPriceEdit and maxPriceEdit from the drawer footer; sendRequest reads
        // both.
        initDrawerContentRecycerView();

        initSynthesisOrNewRecycerView();

        MyDrawerOpenListener drawerOpenListener = new MyDrawerOpenListener();
        drawerLayout.addDrawerListener(drawerOpenListener);
        
        // In keyword mode the search box shows the keyword but cannot take focus. A tap therefore
        // reaches handleClickEvent, which opens the search page.
        if(!isCategory) {
            keywordEdit.setText(CommonUtil.isEmpty(keyword,false) ? "" : keyword);
            keywordEdit.setFocusable(false);
        }
    }

    private void initRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 2 asks for the next page. Type 1, from onRefresh, asks for the first page,
                // which searchGoodsByKeywordList treats as a full reload.
                sendRequest(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendRequest(1);
            }
        });
        autoRefresh();
    }

    /**
     * Starts the layout's refresh, so every sort or filter change reloads from page one through
     * onRefresh and sendRequest(1).
     */
    private void autoRefresh() {
        if(smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 请求购物车数量
         */
        if(buyCarNumPresenter != null && SharedPreferenceUtils.getInstance().isLogin()) {
            // Only logged-in users get a count; the result arrives in getBuyCarNum.
            buyCarNumPresenter.getBuyCarNum();
        }
    }

    /**
     * Builds the query from the current filter state and sends it to the category search (with
     * category_pin) or the keyword search (with keyword). type is 1 for the first page and 2 for
     * the next page. This activity is passed as the response listener.
     */
    private void sendRequest(int type) {
        Map<String, Object> params = new HashMap<>();
        // 版本号
        params.put("v", "1");
        // 品牌id
        params.put("b", CommonUtil.isEmpty(bParams,false) ? "" : bParams);
        // 属性id
        params.put("a", CommonUtil.isEmpty(aParams,false) ? "" : aParams);
        //查询分类
        params.put("category", CommonUtil.isEmpty(categoryParam,false) ? "" : categoryParam);
        // 排序
        params.put("psort", bigOpeType);
        // 最低价格
        String minPrice = minPriceEdit.getText().toString();
        // 最高价格
        String maxPrice = maxPriceEdit.getText().toString();
        // Blank inputs are sent as empty strings; for example, min "10" with max blank gives pn
        // "10" and px "".
        params.put("pn", CommonUtil.isEmpty(minPrice,false) ? "" : minPrice);
        // 最高价格
        params.put("px", CommonUtil.isEmpty(maxPrice,false) ? "" : maxPrice);

        // isClearFilter is true only while some brand ids are chosen; category and attribute
        // choices do not affect it.
        boolean isClearFilter = false;
        if(!CommonUtil.isEmpty(bParams,false)) {
            isClearFilter = true;
        }
        if(isCategory) {
            // Category mode searches by the path in category_pin, which the confirm button may
            // replace with the chosen category's path.
            searchPresenter.searchGoodsByCategoryList(type,category_pin, params, isClearFilter, this);
        }else {
            searchPresenter.searchGoodsByKeywordList(type, keyword, params, isClearFilter, this);
        }
    }

    /**
     * Top grid of up to four filter groups in four columns. Tapping a real group opens its option
     * panel. Tapping any group while the panel is shown closes the panel instead of switching to
     * that group.
     */
    private void initGoodsPropertyRecycerView() {
        GridLayoutManager manager = new GridLayoutManager(this,4);
        goodsPropertyRecycerView.setLayoutManager(manager);
        propertyFilterListAdapter = new GoodsPropertyFilterListAdapter(this,propertyBeans);
        propertyFilterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(propertyBeans != null && propertyBeans.size() > 0) {
                    GoodsPropertyBean propertyBean = propertyBeans.get(position);
                    // Placeholder groups from initData are ignored until the first result replaces
                    // them.
                    if(propertyBean != null && !propertyBean.isDefaultPlaceHolderData()) {
                        if(!goodsSmallFilterContainer.isShown()) {
                            QMUIViewHelper.fadeIn(goodsSmallFilterContainer,300,null,true);
                            // Remembered so later option taps recount this group and the panel's
                            // reset button knows which type to clear.
                            goodsPropertyBean = propertyBean;
                            // 清除选中状态
                            clearPropertyListSelect(propertyBeans,false);
                            // 当前选择设置为中状态是
                            propertyBean.setSelected(true);
                            // clearPropertyListSelect(…, false) above also sets every group's
                            // selected count to 0 while it clears the highlights.
                            propertyFilterListAdapter.notifyDataSetChanged();
                            // The panel adapter gets this group's own child list, so option taps
                            // change the group's beans directly.
                            goodsSmallTypeBeans = propertyBean.getChildType();
                            goodsSmallFilterListAdapter.setNewData(goodsSmallTypeBeans);
                        }else {
                            QMUIViewHelper.fadeOut(goodsSmallFilterContainer,300,null,true);
                            // 清除选中状态
                            clearPropertyListSelect(propertyBeans,false);
                            propertyBean.setSelected(false);
                            propertyFilterListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        goodsPropertyRecycerView.setAdapter(propertyFilterListAdapter);
    }

    /**
     * Two-column goods grid with 5dp spacing, showing an empty view when the list has no rows.
     * Tapping a real goods row opens the detail route with its category pinyin and goods id;
     * placeholder rows do nothing.
     */
    private void initGoodsRecycerView() {
        GridLayoutManager manager = new GridLayoutManager(this,2);
        goodsRecycerView.setLayoutManager(manager);
        goodsRecycerView.addItemDecoration(new GridItemDecoration(QMUIDisplayHelper.dp2px(this,5)));
        // The adapter is given goodsBeans itself, so clearing or appending to that list and then
        // notifying updates the grid.
        goodsListStyleTwoAdapter = new GoodsListStyleTwoAdapter(this,goodsBeans,R.layout.tm_common_goods_list_item_style_two_layout,"", 1);
        goodsListStyleTwoAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_empty_data_layout,null));
        goodsListStyleTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(goodsBeans != null && goodsBeans.size() > 0) {
                    GoodsBean goodsBean = goodsBeans.get(position);
                    if(goodsBean != null && !goodsBean.isPlaceHolderData()) {
                        // 跳转到商品详情
                        ARouter.getInstance().build("/app/goods_detail_activity")
                                .withString("category_pinyin", goodsBean.getCategory_pinyin())
                                .withString("goods_id", goodsBean.getGoods_id())
                                .navigation(getApplicationContext());
                    }
                }
            }
        });
        goodsRecycerView.setAdapter(goodsListStyleTwoAdapter);
    }

    /**
     * Option panel, in two columns, for the group in goodsPropertyBean. A single-choice option
     * replaces any other choice in the list, and a multi-choice option toggles. In both cases
     * tempSelected is set to match selected.
     */
    private void initSmallFilterRecycerView() {
        GridLayoutManager manager = new GridLayoutManager(this,2);
        smallFilterRecycerView.setLayoutManager(manager);
        goodsSmallFilterListAdapter = new GoodsSmallFilterListAdapter(this,goodsSmallTypeBeans);
        goodsSmallFilterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(goodsSmallTypeBeans != null && goodsSmallTypeBeans.size() > 0) {
                    GoodsSmallTypeBean smallTypeBean = goodsSmallTypeBeans.get(position);
                    if(smallTypeBean == null)  return;
                    // Tapping a chosen single-choice option again leaves it chosen; only
                    // multi-choice options can be unticked this way.
                    if(!smallTypeBean.isMulChoice()) {
                        // 清除选中状态
                        clearElseSelectedStatus(goodsSmallTypeBeans);
                        // 选中状态
                        smallTypeBean.setSelected(true);
                        smallTypeBean.setTempSelected(true);
                    }else {
                        smallTypeBean.setSelected(!smallTypeBean.isSelected());
                        smallTypeBean.setTempSelected(smallTypeBean.isSelected());
                    }

                    // 改变选择数量
                    changeSelectedNum(goodsPropertyBean);

                    // changeSelectedNum above stores the new count on the open group; for example,
                    // two of five brands ticked gives 2.
                    goodsSmallFilterListAdapter.notifyDataSetChanged();
                }
            }
        });
        smallFilterRecycerView.setAdapter(goodsSmallFilterListAdapter);
    }

    /**
     * Clears both selected and tempSelected on every option in the list, including the one about
     * to be selected. A null or empty list is left alone.
     */
    private void clearElseSelectedStatus(List<GoodsSmallTypeBean> goodsPropertyBeans) {
        if(goodsPropertyBeans != null && goodsPropertyBeans.size() > 0) {
            for (int i = 0; i < goodsPropertyBeans.size(); i++) {
                GoodsSmallTypeBean bean = goodsPropertyBeans.get(i);
                if(goodsPropertyBeans != null) {
                    if(bean.isSelected()) {
                        bean.setSelected(false);
                    }
                    if(bean.isTempSelected()) {
                        bean.setTempSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Drawer list with one row per group and the price range footer at the end. A child tap on a
     * row toggles that group's expand flag; choices take effect only through the confirm button.
     */
    private void initDrawerContentRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        drawerContentRecycerView.setLayoutManager(linearLayoutManager);
        // Built over propertyBeans, which initGoodsPropertyData clears and refills in place, so
        // the drawer follows every rebuild once it is notified.
        goodsFilterDrawerContentListAdapter = new GoodsFilterDrawerContentListAdapter(this,propertyBeans);
        View footerView = LayoutInflater.from(this).inflate(R.layout.tm_activity_goods_filter_right_drawer_recycer_footer_layout, null);
        minPriceEdit = footerView.findViewById(R.id.tm_activity_goods_filter_min_price_edit);
        maxPriceEdit = footerView.findViewById(R.id.tm_activity_goods_filter_max_price_edit);
        goodsFilterDrawerContentListAdapter.setFooterView(footerView);
        goodsFilterDrawerContentListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(propertyBeans != null && propertyBeans.size() > 0) {
                    GoodsPropertyBean propertyBean = propertyBeans.get(position);
                    if(propertyBean == null) return;
                    propertyBean.setExpand(!propertyBean.isExpand());
                    goodsFilterDrawerContentListAdapter.notifyDataSetChanged();
                }
            }
        });
        drawerContentRecycerView.setAdapter(goodsFilterDrawerContentListAdapter);
    }

    /**
     * Builds the sort menu from a string array, giving ids "1", "2" and so on, with the first
     * entry selected. A tap selects that entry, copies its name into the sort bar label and sets
     * bigOpeType to 0 for the first row or 4 for any other. It then closes the menu and reloads.
     */
    private void initSynthesisOrNewRecycerView() {
        String[] synthesisOrNewDataArr= getResources().getStringArray(R.array.synthesis_or_new_arr);
        for (int i = 0; i < synthesisOrNewDataArr.length; i++) {
            GoodsSmallTypeBean goodsSmallTypeBean = new GoodsSmallTypeBean();
            goodsSmallTypeBean.setId((i + 1) + "");
            goodsSmallTypeBean.setTypeName(synthesisOrNewDataArr[i]);
            // 默认综合是选中的
            if(i == 0) {
                goodsSmallTypeBean.setSelected(true);
            }
            synthesisOrNewBeans.add(goodsSmallTypeBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        synthesisOrNewRecycerView.setLayoutManager(linearLayoutManager);
        synthesisOrNewListAdapter = new GoodsSmallFilterListAdapter(this,synthesisOrNewBeans);
        synthesisOrNewListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(synthesisOrNewBeans != null && synthesisOrNewBeans.size() > 0) {
                    GoodsSmallTypeBean goodsSmallTypeBean = synthesisOrNewBeans.get(position);
                    if(goodsSmallTypeBean == null) return;
                    // 清除选中状态
                    clearElseSelectedStatus(synthesisOrNewBeans);
                    goodsSmallTypeBean.setSelected(true);
                    // The label survives a later changeFiltTextPlaceHolderState(false), which
                    // keeps any non-empty text.
                    goodsSynthesisOrNewText.setText(goodsSmallTypeBean.getTypeName());
                    if(position == 0) {
                        bigOpeType = 0;
                    } else {
                        bigOpeType = 4;
                    }
                    synthesisOrNewListAdapter.notifyDataSetChanged();
                    QMUIViewHelper.fadeOut(synthesisOrNewContainer,300,null,true);
                    
                    // 刷新数据
                    autoRefresh();
                }
            }
        });
        synthesisOrNewRecycerView.setAdapter(synthesisOrNewListAdapter);
    }

    /**
     * Resets the count and all option flags of every group whose type equals type, leaving other
     * groups as they are. For example, type 3 clears all attribute groups at once.
     */
    private void clearElseSelectedOfAttrStatus(List<GoodsPropertyBean> goodsPropertyBeans,int type) {
        if(goodsPropertyBeans != null && goodsPropertyBeans.size() > 0) {
            for (int i = 0; i < goodsPropertyBeans.size(); i++) {
                GoodsPropertyBean bean = goodsPropertyBeans.get(i);
                if(bean == null || type != bean.getType()) continue;
                bean.setSelectedNum(0);
                List<GoodsSmallTypeBean> typeBeans = bean.getChildType();
                if(typeBeans == null || typeBeans.size() <= 0)  continue;
                for (int j = 0; j < typeBeans.size(); j++) {
                    GoodsSmallTypeBean smallTypeBean = typeBeans.get(j);
                    if(smallTypeBean != null) {
                        smallTypeBean.setSelected(false);
                        smallTypeBean.setTempSelected(false);
                    }
                }

            }
        }
    }

    /**
     * Always zeroes each group's selected count. With isOpWithChild false it clears only the group
     * highlight. With true it clears every option's selected and tempSelected flags but keeps the
     * group highlight.
     */
    private void clearPropertyListSelect(List<GoodsPropertyBean> goodsPropertyBeans,boolean isOpWithChild) {
        if(goodsPropertyBeans != null && goodsPropertyBeans.size() > 0) {
            for (int i = 0; i < goodsPropertyBeans.size(); i++) {
                GoodsPropertyBean bean = goodsPropertyBeans.get(i);
                if(bean != null) {
                    // 改变选中的数量为0
                    bean.setSelectedNum(0);
                    if(!isOpWithChild) {
                        bean.setSelected(false);
                    }else {
                        List<GoodsSmallTypeBean> typeBeans = bean.getChildType();
                        if(typeBeans == null || typeBeans.size() <= 0)  continue;
                        for (int j = 0; j < typeBeans.size(); j++) {
                            GoodsSmallTypeBean smallTypeBean = typeBeans.get(j);
                            if(smallTypeBean != null) {
                                smallTypeBean.setSelected(false);
                                smallTypeBean.setTempSelected(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears both the highlight and all option flags of each group in the list.
     */
    private void clearFilterListSelect(List<GoodsPropertyBean> goodsPropertyBeans) {
        if(goodsPropertyBeans != null && goodsPropertyBeans.size() > 0) {
            for (int i = 0; i < goodsPropertyBeans.size(); i++) {
                GoodsPropertyBean bean = goodsPropertyBeans.get(i);
                if(bean != null) {
                    bean.setSelected(false);
                    clearElseSelectedStatus(bean.getChildType());
                }
            }
        }
    }

    /**
     * Counts options whose selected flag is set, ignoring tempSelected, and stores the count on
     * the group. A null group, or a group without options, is left unchanged.
     */
    private void changeSelectedNum(GoodsPropertyBean goodsPropertyBean) {
        if(goodsPropertyBean == null)  return;
        List<GoodsSmallTypeBean> typeBeans = goodsPropertyBean.getChildType();
        if(typeBeans == null || typeBeans.size() <= 0)  return;
        int selectedCount = 0;
        for (int i = 0; i < typeBeans.size(); i++) {
            GoodsSmallTypeBean bean = typeBeans.get(i);
            if(bean != null) {
                // 选中状态
                if(bean.isSelected()) {
                    selectedCount ++;
                }
            }
        }
        goodsPropertyBean.setSelectedNum(selectedCount);
    }

    /**
     * 改变筛选文字的占位状态
     * @param isPlaceHolder
     */
    private void changeFiltTextPlaceHolderState(boolean isPlaceHolder) {
        // Placeholder mode paints the four sort-bar labels grey, empties them, hides their icons
        // and makes them unclickable. Normal mode makes them transparent, restores the labels and
        // icons and re-enables clicks.
        int color = mContext.getResources().getColor(R.color.transparent);
        if(isPlaceHolder) {
            color = mContext.getResources().getColor(R.color.color_FAFAFA);
            goodsSynthesisOrNewIcon.setVisibility(View.GONE);
            priceIconIcon.setVisibility(View.GONE);
            filterIcon.setVisibility(View.GONE);
        }else {
            goodsSynthesisOrNewIcon.setVisibility(View.VISIBLE);
            priceIconIcon.setVisibility(View.VISIBLE);
            filterIcon.setVisibility(View.VISIBLE);
        }
        goodsSynthesisOrNewText.setBackgroundColor(color);
        goodsSaleVolumeText.setBackgroundColor(color);
        goodsPriceText.setBackgroundColor(color);
        goodsFilterText.setBackgroundColor(color);

        String goodsSynthetText =  goodsSynthesisOrNewText.getText().toString();
        // 无占位的状态下
        goodsSynthesisOrNewText.setText(isPlaceHolder ? "" : (CommonUtil.isEmpty(goodsSynthetText, false) ? mContext.getResources().getString(R.string.synthesis) : goodsSynthetText));
        goodsSynthesisOrNewText.setClickable(!isPlaceHolder);

        // 无占位的状态下
        goodsSaleVolumeText.setText(isPlaceHolder ? "" : mContext.getResources().getString(R.string.sales_volume));
        goodsSaleVolumeText.setClickable(!isPlaceHolder);

        // 无占位的状态下
        goodsPriceText.setText(isPlaceHolder ? "" : mContext.getResources().getString(R.string.price));
        goodsPriceText.setClickable(!isPlaceHolder);

        // 无占位的状态下
        goodsFilterText.setText((!isPlaceHolder) ?  mContext.getResources().getString(R.string.filter) : "");
        goodsFilterText.setClickable(!isPlaceHolder);
    }

    /**
     * Fills the screen with placeholders: four blank groups with ten blank options each, and six
     * blank goods rows. All are flagged so the click handlers skip them. Load-more stays off until
     * searchGoodsByKeywordList turns it on for the first page.
     */
    @Override
    public void initData() {
        changeFiltTextPlaceHolderState(true);

        String[] placeHolderTextArr = {"", "", "", ""};
        for (int i = 0; i < placeHolderTextArr.length; i++) {
            GoodsPropertyBean goodsPropertyBean = new GoodsPropertyBean();
            goodsPropertyBean.setId((i + 1) + "");
            goodsPropertyBean.setName(placeHolderTextArr[i]);
            goodsPropertyBean.setMulChoice(true);
            goodsPropertyBean.setDefaultPlaceHolderData(true);
            List<GoodsSmallTypeBean> childTypes = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                GoodsSmallTypeBean goodsSmallTypeBean = new GoodsSmallTypeBean();
                goodsSmallTypeBean.setId("0");
                goodsSmallTypeBean.setTypeName("");
                childTypes.add(goodsSmallTypeBean);
            }
            goodsPropertyBean.setChildType(childTypes);
            goodsPropertyBean.setDefaultPlaceHolderData(true);
            propertyBeans.add(goodsPropertyBean);
        }
        propertyFilterListAdapter.notifyDataSetChanged();

        for (int i = 0; i < 6; i++) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setSale_num("");
            goodsBean.setSale_total("");
            goodsBean.setGoods_name("");
            goodsBean.setShop_price("");
            goodsBean.setPlaceHolderData(true);
            goodsBeans.add(goodsBean);
        }

        goodsListStyleTwoAdapter.notifyDataSetChanged();

        if(smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Hides the sort menu whenever it is visible, and opens it only when it is hidden and isShow
     * is true. So true toggles the menu and false only closes it.
     */
    private void showOrHideSynthesisContainer(boolean isShow) {
        if(synthesisOrNewContainer.isShown()) {
            QMUIViewHelper.fadeOut(synthesisOrNewContainer,300,null,true);
        }else if(isShow){
            QMUIViewHelper.fadeIn(synthesisOrNewContainer,300,null,true);
        }
    }

    @OnClick({R.id.tm_activity_goods_filter_synthesis_or_new_container,R.id.tm_activity_goods_filter_back,R.id.tm_activity_goods_filter_view,R.id.tm_activity_goods_filter_btn,R.id.tm_activity_goods_filter_reset_btn,R.id.tm_activity_goods_small_filter_container,R.id.tm_activity_goods_synthesis_or_new_text,R.id.tm_activity_goods_synthesis_or_new_btn,R.id.tm_activity_goods_sales_volume_text,R.id.tm_activity_goods_sale_count_btn,R.id.tm_activity_goods_price_text,R.id.tm_activity_goods_price_btn,R.id.tm_activity_goods_price_icon_container,R.id.tm_search_bar_edit_layout,R.id.tm_search_input_edit,R.id.tm_activity_goods_filter_drawer_reset_btn,R.id.tm_activity_goods_filter_drawer_confirm_btn,R.id.tm_activity_goods_filter_buy_car_num_container, R.id.tm_activity_goods_filter_confirm_btn})
    public void handleClickEvent(View view){
        // Several ids share a branch by falling through, so the label and the button of each sort
        // run the same code.
        switch (view.getId()) {
           case R.id.tm_activity_goods_filter_back:
               finish();
               break;
           case R.id.tm_activity_goods_filter_view:
               // 筛选
           case R.id.tm_activity_goods_filter_btn:
               // Before the drawer opens, this closes the option panel and the keyboard, drops
               // group highlights and counts, and closes the sort menu. Option choices stay, so
               // the drawer shows them.
               QMUIViewHelper.fadeOut(goodsSmallFilterContainer,300,null,true);
               // 关闭键盘
               closeKeyboard();
               // 显示右滑的 drawer 布局
               clearPropertyListSelect(propertyBeans,false);
               propertyFilterListAdapter.notifyDataSetChanged();
               drawerLayout.openDrawer(drawerContentLayout);
               showOrHideSynthesisContainer(false);
               break;
           case R.id.tm_activity_goods_filter_confirm_btn:
           case R.id.tm_activity_goods_filter_drawer_confirm_btn:
               // Both confirm buttons close the panel and the drawer, turn the current option
               // flags into categoryParam, category_pin, bParams and aParams, and reload page one.
               QMUIViewHelper.fadeOut(goodsSmallFilterContainer,300,null,true);
               // 关闭键盘
               closeKeyboard();
               // 确认按钮
               if(drawerLayout.isDrawerOpen(drawerContentLayout)) {
                   drawerLayout.closeDrawer(drawerContentLayout);
               }
               // 隐藏筛选界面
               // 清除选中状态
               clearPropertyListSelect(propertyBeans,false);
               propertyFilterListAdapter.notifyDataSetChanged();

               if(categoryPropertyBean != null) {
                   StringBuilder builder = new StringBuilder();
                   // For type 1, handleSmallType returns the first chosen category after writing
                   // its id; builder is not read afterwards.
                   GoodsSmallTypeBean typeBean = handleSmallType(categoryPropertyBean, builder, 1);
                   if(typeBean != null) {
                       String typeName = typeBean.getTypeName();
                   }
                   // If the chosen category's path differs from the current category_pin,
                   // isClearAllData is set before the pin is replaced.
                   if(typeBean != null && typeBean.getExtraData() != null && category_pin != null && !category_pin.equals(typeBean.getExtraData())) {
                       isClearAllData = true;
                   }
                   // 设置大类别
                   if(typeBean != null) {
                       // The next category search uses this path, "/category-<pinyin>/" or a url
                       // segment, and categoryParam carries the pinyin.
                       category_pin = typeBean.getExtraData();
                       categoryParam = typeBean.getPinyin();
                   }
               }
               if(brandPropertyBean != null) {
                   StringBuilder builder = new StringBuilder();
                   GoodsSmallTypeBean typeBean = handleSmallType(brandPropertyBean, builder, 2);
                   // For example, brands "3" and "8" chosen give "3^8"; none chosen gives "".
                   bParams = handleStringBuilder(builder);
               }
               // getParamsValue returns null when there are no attribute groups.
               aParams = getParamsValue(attrPropertyList,3);
               
               // 刷新数据
               autoRefresh();
               
               break;
            case R.id.tm_activity_goods_filter_drawer_reset_btn:
                // 清除选中状态
                clearPropertyListSelect(propertyBeans,true);
                // The drawer reset clears every option and the three id strings and empties the
                // price range, but does not reload. The next confirm or refresh sends the cleared
                // state.
                aParams = "";
                bParams = "";
                categoryParam = "";
                minPriceEdit.setText("");
                maxPriceEdit.setText("");
                goodsFilterDrawerContentListAdapter.notifyDataSetChanged();
                break;
           case R.id.tm_activity_goods_filter_reset_btn:
               // 清除选中状态
               if(goodsPropertyBean != null) {
                   // Clears every group of the open group's type, so resetting one attribute group
                   // also clears the choices in the other attribute groups.
                   clearElseSelectedOfAttrStatus(propertyBeans,goodsPropertyBean.getType());
                   if(goodsSmallFilterListAdapter != null) {
                       goodsSmallFilterListAdapter.notifyDataSetChanged();
                   }
               }

               // 大类别
               if(goodsPropertyBean.getType() == 1) {
                   // Only the matching id string is cleared; the list is not reloaded here.
                   categoryParam = "";
               } else if (goodsPropertyBean.getType() == 2) {
                   bParams = "";
               } else if (goodsPropertyBean.getType() == 3) {
                   // 属性
                   aParams = "";
               }
               propertyFilterListAdapter.notifyDataSetChanged();
               break;
           case R.id.tm_activity_goods_small_filter_container:
               // A tap on the panel container itself closes the panel and removes group highlights
               // and counts.
               QMUIViewHelper.fadeOut(goodsSmallFilterContainer,300,null,true);
               // 清除选中状态
               clearPropertyListSelect(propertyBeans,false);
               propertyFilterListAdapter.notifyDataSetChanged();
               break;
           case R.id.tm_activity_goods_filter_synthesis_or_new_container:
              QMUIViewHelper.fadeOut(synthesisOrNewContainer,300,null,true);
               break;
           case R.id.tm_activity_goods_sales_volume_text:
              // 销量
           case R.id.tm_activity_goods_sale_count_btn:
              if(goodsSmallFilterContainer != null && goodsSmallFilterContainer.isShown()) {
                  QMUIViewHelper.fadeOut(goodsSmallFilterContainer,300,null,true);
              }
              // The sales sort is 6 and has no direction.
              bigOpeType = 6;
              isAsceGoodsPrice = false;
              selectBigOpeType(bigOpeType);
              showOrHideSynthesisContainer(false);
              autoRefresh();
               break;
           case R.id.tm_activity_goods_synthesis_or_new_text:
               // 综合
           case R.id.tm_activity_goods_synthesis_or_new_btn:
               if(goodsSmallFilterContainer != null && goodsSmallFilterContainer.isShown()) {
                   QMUIViewHelper.fadeOut(goodsSmallFilterContainer,300,null,true);
               }
               // While a synthesis or newest sort is active the button only opens the menu. From
               // any other sort it restores the sort last chosen in the menu and reloads without
               // opening the menu.
               if(bigOpeType == 0 || bigOpeType == 4) {
                   showOrHideSynthesisContainer(true);
               }else {
                   // Restores 0 if the menu's first entry is selected, otherwise 4. For example,
                   // after choosing the second menu entry and then price, a tap here returns to 4.
                   bigOpeType = (!synthesisOrNewBeans.isEmpty() && synthesisOrNewBeans.get(0).isSelected()) ? 0 : 4;
                   isAsceGoodsPrice = false;
                   selectBigOpeType(bigOpeType);
                   // 刷新数据
                   autoRefresh();
               }
               break;
           case R.id.tm_activity_goods_price_text:
               // 价格
           case R.id.tm_activity_goods_price_icon_container:
           case R.id.tm_activity_goods_price_btn:
               if(goodsSmallFilterContainer != null && goodsSmallFilterContainer.isShown()) {
                   QMUIViewHelper.fadeOut(goodsSmallFilterContainer,300,null,true);
               }
               // 价格降序时切换为升序
               if(bigOpeType == 2) {
                   // Price taps toggle between 2 and 1. From any non-price sort the first tap
                   // gives 2, descending.
                   bigOpeType = 1;
                   isAsceGoodsPrice = true;
               }else {
                   bigOpeType = 2;
                   isAsceGoodsPrice = false;
               }
               // Trace: from sort 0, the first tap sets 2 with isAsceGoodsPrice false, so the down
               // arrow turns red. The next tap sets 1 with true, so the up arrow turns red.
               selectBigOpeType(bigOpeType);
               showOrHideSynthesisContainer(false);
               // 刷新数据
               autoRefresh();
               break;
            case R.id.tm_search_bar_edit_layout:
           case R.id.tm_search_input_edit:
               // Opens the search page, seeded with the current box text, instead of editing here.
               String keywords = keywordEdit.getText().toString();
               ARouter.getInstance().build("/app/search_activity").withString("keywords",CommonUtil.isEmpty(keywords,false) ? "" : keywords).navigation(this);
               break;
            case R.id.tm_activity_goods_filter_buy_car_num_container:
                // Tapping the cart badge goes to the cart when logged in, otherwise to the login
                // page.
                if(SharedPreferenceUtils.getInstance().isLogin()) {
                    JumpHelper.toBuyCarPage(this);
                }else {
                    JumpHelper.toLoginPage(this);
                }
                break;
       }
    }

    /**
     * Hides the keyboard only when QMUI reports it visible, using the root layout as the anchor
     * view.
     */
    private void closeKeyboard() {
        if(QMUIKeyboardHelper.isKeyboardVisible(this)) {
            QMUIKeyboardHelper.hideKeyboard(fillterRootLayout);
        }
    }

    /**
     * Appends the chosen option ids of every group in the list and trims the trailing caret; for
     * example, chosen ids 5 and 9 give "5^9". Returns null for a null or empty list and "" when
     * nothing is chosen.
     */
    private String getParamsValue(List<GoodsPropertyBean> propertyBeans, int type) {
        if(propertyBeans != null && propertyBeans.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < propertyBeans.size(); i++) {
                GoodsPropertyBean bean = propertyBeans.get(i);
                if(bean == null)  continue;
               handleSmallType(bean, builder,type);
            }
            return handleStringBuilder(builder);
        }
        return null;
    }

    /**
     * Drops one trailing caret: "3^8^" becomes "3^8", and "" stays "".
     */
    private String handleStringBuilder(StringBuilder builder) {
        String value = builder.toString();
        if(!CommonUtil.isEmpty(value,false) && value.endsWith("^")) {
            value = value.substring(0,value.length() - 1);
        }
        return value;
    }

    /**
     * Appends "id^" for each option marked selected or tempSelected. For type 1 it stops at the
     * first such option and returns it. For other types it appends them all and returns null.
     */
    @Nullable
    private GoodsSmallTypeBean handleSmallType(GoodsPropertyBean bean, StringBuilder builder,int type) {
        List<GoodsSmallTypeBean> smallTypeBeans = bean.getChildType();
        if(smallTypeBeans != null && smallTypeBeans.size() > 0) {
            for (int j = 0; j < smallTypeBeans.size(); j++) {
                GoodsSmallTypeBean typeBean = smallTypeBeans.get(j);
                if(typeBean == null) continue;
                if(typeBean.isSelected() || typeBean.isTempSelected()) {
                    builder.append(typeBean.getId()).append("^");
                    if(type == 1) {
                        return typeBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Resets all sort labels and arrows to grey, then paints the active sort red. That is the
     * synthesis label for 0 or 4, the sales label for 6, and the price label plus one arrow for 1
     * or 2. Any other value leaves everything grey.
     */
    private void selectBigOpeType(int selectBigOpeType) {
        goodsSynthesisOrNewText.setTextColor(getResources().getColor(R.color.color_222222));
        goodsSynthesisOrNewIcon.setImageResource(R.mipmap.tm_icon_down_gray_triangle);
        goodsSaleVolumeText.setTextColor(getResources().getColor(R.color.color_222222));
        goodsPriceText.setTextColor(getResources().getColor(R.color.color_222222));
        goodsPriceTopIcon.setImageResource(R.mipmap.tm_icon_up_gray_triangle);
        goodsPriceDownIcon.setImageResource(R.mipmap.tm_icon_down_gray_triangle);
        
        switch (selectBigOpeType) {
            case 0:
                // 综合
            case 4:
                // 最新
                goodsSynthesisOrNewText.setTextColor(getResources().getColor(R.color.color_D83030));
                goodsSynthesisOrNewIcon.setImageResource(R.mipmap.tm_icon_down_red_triangle);
                break;
            case 6:
                // 销量
                goodsSaleVolumeText.setTextColor(getResources().getColor(R.color.color_D83030));
                break;
            case 1:
                // Asce
            case 2:
                // Desc
                goodsPriceText.setTextColor(getResources().getColor(R.color.color_D83030));
                if(isAsceGoodsPrice) {
                    goodsPriceTopIcon.setImageResource(R.mipmap.tm_icon_up_red_triangle);
                    goodsPriceDownIcon.setImageResource(R.mipmap.tm_icon_down_gray_triangle);
                } else {
                    goodsPriceTopIcon.setImageResource(R.mipmap.tm_icon_up_gray_triangle);
                    goodsPriceDownIcon.setImageResource(R.mipmap.tm_icon_down_red_triangle);
                }
                // The callers in handleClickEvent set isAsceGoodsPrice before each call, so this
                // flip only changes the value held until the next tap.
                isAsceGoodsPrice = !isAsceGoodsPrice;
                break;
        }
    }

    /**
     * Builds the single-choice category group (type 1). Its display name is the server's category
     * name, or the classify string when that name is empty. An option starts selected and
     * tempSelected when the server marks is_checked as 1.
     */
    private GoodsPropertyBean getGoodsPropertyBeanByCategory(List<SearchCategoryBean> categoryList, String category_name) {
        GoodsPropertyBean goodsPropertyBean = new GoodsPropertyBean();
        goodsPropertyBean.setMulChoice(false);
        goodsPropertyBean.setShowName(CommonUtil.isEmpty(category_name,false)? getResources().getString(R.string.classify) : category_name);
        goodsPropertyBean.setName(getResources().getString(R.string.classify));
        List<GoodsSmallTypeBean> childTypes = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            SearchCategoryBean categoryBean = categoryList.get(i);
            if(categoryBean != null) {
                GoodsSmallTypeBean smallTypeBean = new GoodsSmallTypeBean();
                smallTypeBean.setId(categoryBean.getCat_id());
                smallTypeBean.setTypeName(categoryBean.getCat_name());
                smallTypeBean.setCanSelect(true);
                smallTypeBean.setSelected(categoryBean.getIs_checked() == 1);
                smallTypeBean.setTempSelected(categoryBean.getIs_checked() == 1);
                // 图片URL
                smallTypeBean.setImageUrl("");
                smallTypeBean.setMulChoice(false);
                if(!CommonUtil.isEmpty(categoryBean.getPinyin(),false)) {
                    // The path is stored as extra data: "/category-" plus the pinyin, so pinyin
                    // "tea" gives "/category-tea/". Without a pinyin, the url's second
                    // slash-separated part is used instead.
                    smallTypeBean.setExtraData("/category-" + categoryBean.getPinyin() + "/");
                }else {
                    // 目标跳转地址
                    smallTypeBean.setExtraData("/" + getCategoryFromUrl(categoryBean.getUrl()) + "/");
                }
                smallTypeBean.setPinyin(categoryBean.getPinyin());
                childTypes.add(smallTypeBean);
            }
        }
        goodsPropertyBean.setChildType(childTypes);
        goodsPropertyBean.setType(1);
        return goodsPropertyBean;
    }

    /**
     * Returns the second part of the url split on "/". "/tea/list" splits to ["", "tea", "list"]
     * and gives "tea", while "tea/list" gives "list". Returns "" for empty input, no slash, or an
     * empty second part.
     */
    private String getCategoryFromUrl(String url) {
        if(!CommonUtil.isEmpty(url,false) && url.contains("/")) {
            String[] split = url.split("\\/");
            if(split.length > 1) {
                String category = split[1];
                if(!CommonUtil.isEmpty(category,false)) {
                    return category;
                }
            }
        }
        return "";
    }

    /**
     * Builds the multi-choice brand group (type 2). Options keep the server's is_checked state.
     * The group's display name becomes the first checked brand's name, or the brand string when
     * none is checked.
     */
    private GoodsPropertyBean getGoodsPropertyBeanByBrand(List<BrandBean> brandList) {
        GoodsPropertyBean goodsPropertyBean = new GoodsPropertyBean();
        goodsPropertyBean.setMulChoice(true);
        goodsPropertyBean.setName(getResources().getString(R.string.brand_text));
        String showTitleOfFilter = getResources().getString(R.string.brand_text);
        List<GoodsSmallTypeBean> childTypes = new ArrayList<>();
        for (int i = 0; i < brandList.size(); i++) {
            BrandBean brandBean = brandList.get(i);
            if(brandBean != null) {
                GoodsSmallTypeBean smallTypeBean = new GoodsSmallTypeBean();
                smallTypeBean.setId(brandBean.getBrand_id());
                smallTypeBean.setTypeName(brandBean.getBrand_name());
                smallTypeBean.setCanSelect(true);
                smallTypeBean.setImageUrl(brandBean.getBrand_logo_url());
                smallTypeBean.setMulChoice(true);
                // 是否选中
                smallTypeBean.setSelected(brandBean.getIs_checked() == 1);
                smallTypeBean.setTempSelected(brandBean.getIs_checked() == 1);

                // The equals check holds only until the first checked brand renames the title, so
                // later checked brands do not overwrite it.
                if(smallTypeBean.isSelected() && getResources().getString(R.string.brand_text).equals(showTitleOfFilter)) {
                    showTitleOfFilter = smallTypeBean.getTypeName();
                }
                childTypes.add(smallTypeBean);
            }
        }

        // 设置提示字符
        goodsPropertyBean.setShowName(showTitleOfFilter);
        goodsPropertyBean.setChildType(childTypes);
        goodsPropertyBean.setType(2);
        return goodsPropertyBean;
    }

    /**
     * Builds one multi-choice group (type 3) per attribute that has values, skipping attributes
     * with an empty value list. selected comes from the server's is_checked. tempSelected marks
     * values whose ids appear in the "a" parameter of the request that produced this result.
     * Returns null for a null or empty input.
     */
    private List<GoodsPropertyBean> getGoodsPropertyBeanByAttr(List<GoodsFilterAttrBean> attrList, Map<String, Object> params) {
        if(attrList != null && attrList.size() > 0) {
            String attrIdsStr = "";
            if(params != null && params.containsKey("a")) {
                attrIdsStr = (String) params.get("a");
            }
            // 当前选中的属性
            List<String> selectedList = new ArrayList<>();
            if(!CommonUtil.isEmpty(attrIdsStr,false)) {
                // Splits "12^34" into ["12", "34"]; a value without a caret counts as one id.
                if(attrIdsStr.contains("^")) {
                    String[] splitArr = attrIdsStr.split("\\^");
                    if(splitArr != null && splitArr.length > 0) {
                        selectedList.addAll(Arrays.asList(splitArr));
                    }
                }else {
                    selectedList.add(attrIdsStr);
                }
            }
            
            List<GoodsPropertyBean> propertyList = new ArrayList<>();
            for (int i = 0; i < attrList.size(); i++) {
                GoodsFilterAttrBean attrBean = attrList.get(i);
                if (attrBean != null) {
                    GoodsPropertyBean goodsPropertyBean = new GoodsPropertyBean();
                    goodsPropertyBean.setMulChoice(true);
                    goodsPropertyBean.setId(attrBean.getAttr_id());
                    goodsPropertyBean.setName(attrBean.getAttr_name());
                    goodsPropertyBean.setShowName(attrBean.getAttr_name());
                    List<GoodsFilterTwoAttrBean> twoAttrBeanList = attrBean.getAttr_list();
                    if(twoAttrBeanList == null || twoAttrBeanList.size() <= 0) continue;
                    List<GoodsSmallTypeBean> smallTypeBeans = new ArrayList<>();
                    for (int j = 0; j < twoAttrBeanList.size(); j++) {
                        GoodsFilterTwoAttrBean filterTwoAttrBean = twoAttrBeanList.get(j);
                        if(filterTwoAttrBean != null) {

                            GoodsSmallTypeBean smallTypeBean = new GoodsSmallTypeBean();
                            smallTypeBean.setId(filterTwoAttrBean.getAttr_value_id());
                            smallTypeBean.setTypeName(filterTwoAttrBean.getAttr_value());
                            smallTypeBean.setCanSelect(true);
                            smallTypeBean.setMulChoice(true);
                            smallTypeBean.setImageUrl("");
                            smallTypeBean.setSelected(filterTwoAttrBean.getIs_checked() == 1);
                            // An attribute value sent in the last request stays chosen after the
                            // rebuild, even when its is_checked is 0.
                            smallTypeBean.setTempSelected(isNeedSelect(selectedList,filterTwoAttrBean.getAttr_value_id()));
                            smallTypeBeans.add(smallTypeBean);
                        }
                    }

                    goodsPropertyBean.setChildType(smallTypeBeans);
                    goodsPropertyBean.setType(3);
                    propertyList.add(goodsPropertyBean);
                }
            }
            
            return propertyList;
        }
        return null;
    }

    /**
     * True when any non-empty id in selectList equals attr_value_id; false for a null or empty
     * list.
     */
    private boolean isNeedSelect(List<String> selectList, String attr_value_id) {
        if(selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                String selectedId = selectList.get(i);
                if(!CommonUtil.isEmpty(selectedId,false) && selectedId.equals(attr_value_id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Presenter callback for both search modes; a null result is ignored. On the first page
     * (curPageType 1) it clears the goods, turns load-more on and rebuilds all filter groups. For
     * every page it then leaves placeholder mode and sends the page's goods ids for a price
     * lookup, whose callback appends the goods.
     */
    @Override
    public void searchGoodsByKeywordList(int curPageType, SearchResultBean.DataBean dataBean, boolean reSetKeywordStr, boolean needClearData, Map<String, Object> params) {
        if(dataBean == null) return;
        if(reSetKeywordStr) {
            // 重设搜索词
            keywordEdit.setText(CommonUtil.isEmpty(dataBean.getKeywords(),false) ? "" : dataBean.getKeywords());
        }

        boolean isCategoryExists = false;
        
        // 刷新界面
        if(curPageType == 1) {
            // goodsBeans is the adapter's list, so clearing it drops the placeholders and the
            // previous result together.
            goodsBeans.clear();
            if(smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(true);
            }
            goodsListStyleTwoAdapter.notifyDataSetChanged();
            
            // Groups are rebuilt on every first page, replacing the placeholders from initData.
            if(propertyBeans != null) {
                // Clearing in place keeps the drawer adapter bound to this list.
                propertyBeans.clear();
                // When the returned keywords equal the category name, the category group is left
                // out of the rebuilt filters.
                if(!CommonUtil.isEmpty(dataBean.getKeywords(),false) && dataBean.getKeywords().equals(dataBean.getCategory_name())) {
                    isCategoryExists = true;
                }
                initGoodsPropertyData(dataBean, !isCategoryExists,params);
            }
        }
        // Leaving placeholder mode makes the sort bar clickable again.
        changeFiltTextPlaceHolderState(false);

        List<GoodsBean> goodsBeanList = dataBean.getGoods_list();
        if(goodsBeanList != null && goodsBeanList.size() > 0) {
            String goodsIds = getGoodsIds(goodsBeanList);
            searchPresenter.getGoodsPriceByIds(goodsBeanList, goodsIds);
        }else {
            // With no goods, this refreshes the grid so the cleared list shows the empty view.
            goodsListStyleTwoAdapter.notifyDataSetChanged();
        }
        // Clears the flag the confirm button may have set, once this result has been handled.
        isClearAllData = false;
    }

    /**
     * Adds groups in order: category at index 0 when shown, then brand, then attribute groups.
     * categoryPropertyBean, brandPropertyBean and attrPropertyList are updated only when the
     * result contains that kind of data.
     */
    private void initGoodsPropertyData(SearchResultBean.DataBean dataBean, boolean showCategoryPropertyBean, Map<String, Object> params) {
        List<SearchCategoryBean> categoryBeans = dataBean.getCategory_list();
        // 分类的展示
        if(categoryBeans != null && categoryBeans.size() > 0 && showCategoryPropertyBean) {
            GoodsPropertyBean goodsPropertyBean = getGoodsPropertyBeanByCategory(categoryBeans,dataBean.getCategory_name());
            if(goodsPropertyBean != null) {
                categoryPropertyBean = goodsPropertyBean;
                propertyBeans.add(0,goodsPropertyBean);
            }
        }
        List<BrandBean> brandBeanList = dataBean.getBrand_list();
        if(brandBeanList != null && brandBeanList.size() > 0) {
            GoodsPropertyBean goodsPropertyBean = getGoodsPropertyBeanByBrand(brandBeanList);
            brandPropertyBean = goodsPropertyBean;
            propertyBeans.add(goodsPropertyBean);
        }
        // 属性
        List<GoodsFilterAttrBean> attrBeans = dataBean.getAttr();
        if(attrBeans != null && attrBeans.size() > 0) {
            List<GoodsPropertyBean> goodsPropertyBeans = getGoodsPropertyBeanByAttr(attrBeans,params);
            attrPropertyList = goodsPropertyBeans;
            if(goodsPropertyBeans != null && goodsPropertyBeans.size() > 0) {
                propertyBeans.addAll(goodsPropertyBeans);
            }
        }

        for (int i = 0; i < propertyBeans.size(); i++) {
            GoodsPropertyBean propertyBean = propertyBeans.get(i);
        }

        // 筛选部分最多显示4个
        
        if(propertyBeans != null && propertyBeans.size() > 4) {
            // The top grid gets a subList view of the first four groups, so grid positions 0 to 3
            // match the propertyBeans indexes its click listener uses. The drawer still lists all
            // groups.
            List<GoodsPropertyBean> goodsPropertyBeans = propertyBeans.subList(0, 4);
            propertyFilterListAdapter.setNewData(goodsPropertyBeans);
        } else {
            propertyFilterListAdapter.setNewData(propertyBeans);
        }
    }

    /**
     * Joins non-null goods ids with commas and trims the last comma, so ids 101 and 102 give
     * "101,102". Returns "" for a null or empty list.
     */
    private String getGoodsIds(List<GoodsBean> goodsBeans) {
        if(goodsBeans != null && goodsBeans.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < goodsBeans.size(); i++) {
                GoodsBean bean = goodsBeans.get(i);
                if(bean == null) continue;
                builder.append(bean.getGoods_id()).append(",");
            }
            String ids = builder.toString();
            if(!CommonUtil.isEmpty(ids,false) && ids.endsWith(",")) {
                ids = ids.substring(0,ids.length() - 1);
            }
            return ids;
        }
        return "";
    }

    /**
     * Copies shop_price from each lookup entry onto every goods row with the same non-empty id. It
     * then appends all of the page's goods, priced or not, to the shown list. Matching is a nested
     * loop over both lists.
     */
    @Override
    public void getGoodsPriceByIds(List<GoodsBean> searchGoodsBeans, List<SimpleGoodsInfoResultBean.DataBean> simpleGoodsList) {
        if(searchGoodsBeans != null && searchGoodsBeans.size() > 0) {
            try{
                for (int i = 0; i < simpleGoodsList.size(); i++) {
                    SimpleGoodsInfoResultBean.DataBean destDataBean = simpleGoodsList.get(i);
                    
                    if(destDataBean ==  null) continue;
                    for (int j = 0; j < searchGoodsBeans.size(); j++) {
                        GoodsBean goodsBean = searchGoodsBeans.get(j);
                        if(goodsBean != null && !CommonUtil.isEmpty(destDataBean.getGoods_id(),false) && !CommonUtil.isEmpty(goodsBean.getGoods_id(),false)
                                && destDataBean.getGoods_id().equals(goodsBean.getGoods_id())) {
                            // 设置对应的价格
                            goodsBean.setShop_price(destDataBean.getShop_price());
                        }
                    }
                }
                // This is the only place where result goods, as opposed to placeholders, are added
                // to goodsBeans.
                goodsBeans.addAll(searchGoodsBeans);
                goodsListStyleTwoAdapter.notifyDataSetChanged();
            }catch (Exception exception) {
                
            }
            
        }
        
    }

    /**
     * apiType uses the same codes as sendRequest: 1 ends the pull-to-refresh animation and 2 ends
     * the load-more animation.
     */
    @Override
    public void response(int apiType) {
        if(apiType == 1) {
            // 刷新
            smartRefreshLayout.finishRefresh();
        } else if(apiType == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getBuyCarNum(int buyCarNum) {
        refreshBuyCarNum(buyCarNum);
    }

    /**
     * A positive count binds the badge to the cart container and shows it; zero or a negative
     * count hides it.
     */
    private void refreshBuyCarNum(int buyCarNum) {
        if(buyCarNum > 0) {
            buyCarNumView.bindTarget(buyCarNumContainer).setBadgeNumber(buyCarNum);
        }else {
            buyCarNumView.hide(true);
        }
    }
    
    /**
     * Runs on the main thread. It handles only events with code 4 and the name
     * "EVENT_UPDATE_BUY_CAR_NUM", reading the extra as the Integer cart count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event) {
        if(event != null && event.getCode() == 4) {
           if(!TextUtils.isEmpty(event.getName())) {
               switch (event.getName()) {
                   case "EVENT_UPDATE_BUY_CAR_NUM":
                       int buyCarNum = (Integer)event.getExtra();
                       refreshBuyCarNum(buyCarNum);
                       break;
               }
           }
        }
    }
    
    /**
     * Redraws the drawer list when the drawer opens, because option taps in the panel change the
     * shared beans. On close it redraws the option panel and hides the keyboard.
     */
    private class MyDrawerOpenListener implements DrawerLayout.DrawerListener {

        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            goodsFilterDrawerContentListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            // 关闭键盘
            goodsSmallFilterListAdapter.notifyDataSetChanged();
            closeKeyboard();
        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    }
}
