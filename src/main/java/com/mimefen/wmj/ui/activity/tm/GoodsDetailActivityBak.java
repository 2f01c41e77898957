/*
 * Shows one product's detail page and reacts to the user on it. The page is built from several
 * presenter callbacks. sendRequest starts the first batch: detail, promotion text, cart count
 * (when logged in), the "look and see" list and buyer comments. The detail callback stores
 * goodsDetailBean, fills the views and then asks for freight, recommended goods and suit data, so
 * those later callbacks can read what it set. Scrolling the NestedScrollView fades the title bar,
 * shows a floating copy of the tab strip and picks the tab whose section is in view, using the
 * summed measured heights of the top, image and spec containers. Tapping a tab scrolls to the same
 * offsets. goods_id is shared state: attribute selection replaces it and reloads the whole page in
 * place. The list fields backing adapters are cleared and refilled in place, so each adapter keeps
 * seeing the same list object.
 */
package com.mimefen.wmj.ui.activity.tm;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.common.CityBean;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.bean.tm.BuyCarGoodsListBean;
import com.mimefen.wmj.bean.tm.BuyCarResultBean;
import com.mimefen.wmj.bean.tm.CommentBean;
import com.mimefen.wmj.bean.tm.CommentResultBean;
import com.mimefen.wmj.bean.tm.CommonBean;
import com.mimefen.wmj.bean.tm.CommonSelectBean;
import com.mimefen.wmj.bean.tm.GoodsAttrBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsConfigBean;
import com.mimefen.wmj.bean.tm.GoodsDetailBannerBean;
import com.mimefen.wmj.bean.tm.GoodsDetailResultBean;
import com.mimefen.wmj.bean.tm.GoodsExtraPriceResultBean;
import com.mimefen.wmj.bean.tm.GoodsFreightResultBean;
import com.mimefen.wmj.bean.tm.GoodsImageBean;
import com.mimefen.wmj.bean.tm.GoodsInfoBean;
import com.mimefen.wmj.bean.tm.GoodsSuitBean;
import com.mimefen.wmj.bean.tm.GoodsSuitResultBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.GoodsPropertyHelper;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.adapter.ViewPager2Adapter;
import com.mimefen.wmj.ui.adapter.tm.CommonImageListAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsDetailBuyShowListAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsListStyleTwoAdapter;
import com.mimefen.wmj.ui.adapter.tm.GoodsSelectListAdapter;
import com.mimefen.wmj.ui.adapter.tm.OutfitListAdapter;
import com.mimefen.wmj.ui.adapter.tm.PointListAdapter;
import com.mimefen.wmj.ui.adapter.tm.TabListAdapter;
import com.mimefen.wmj.ui.adapter.tm.common.GoodsDetailBannermageAdapter;
import com.mimefen.wmj.ui.contract.tm.BuyCarContact;
import com.mimefen.wmj.ui.contract.tm.BuyCarNumContact;
import com.mimefen.wmj.ui.contract.tm.BuyShowContact;
import com.mimefen.wmj.ui.contract.tm.GoodsDetailContact;
import com.mimefen.wmj.ui.fragment.tm.GridGoodsFragment;
import com.mimefen.wmj.ui.presenter.tm.BuyCarNumPresenter;
import com.mimefen.wmj.ui.presenter.tm.BuyCarPresenter;
import com.mimefen.wmj.ui.presenter.tm.BuyShowPresenter;
import com.mimefen.wmj.ui.presenter.tm.GoodsDetailPresenter;
import com.mimefen.wmj.ui.widget.GridItemDecoration;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsPropertyDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomSelectCityDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.IdentityValidateDialog;
import com.mimefen.wmj.utils.GlideUtils;
import com.mimefen.wmj.utils.SharedPreferenceUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * One activity acts as the view for four presenters (detail, cart add, cart count, buyer
 * comments). It also listens to banner paging, long clicks, the identity dialog and the property
 * helper, so every callback below lands on this one instance.
 */
public class GoodsDetailActivityBak extends BaseMvpMultipleActivity<MultiplePresenter> implements GoodsDetailContact.GoodsDetailView, BuyCarContact.BuyCarView, BuyCarNumContact.BuyCarNumView
        , BuyShowContact.BuyShowView, TabLayout.OnTabSelectedListener, OnBannerListener, OnPageChangeListener
        , BottomGoodsPropertyDialog.OnSelectPropertyListener, View.OnLongClickListener, IdentityValidateDialog.OnDialogListener, GoodsPropertyHelper.OnGoodsPropertySelectGoodsListener {

    /**
     * Shows "/N", where N is the number of banner images; refreshData and onPageSelected write it.
     */
    @BindView(R.id.tm_activity_goods_detail_banner_total_size_view)
    AppCompatTextView bannerTotalSizeView;//banner总数
    @BindView(R.id.tm_activity_goods_detail_banner_index_view)
    AppCompatTextView bannerIndexView;//banner索引

    /**
     * Anchor view that the QBadgeView cart badge binds to in refreshBuyCarNum.
     */
    @BindView(R.id.tm_activity_goods_car_num_view)
    View goodsCarNumView;//购物车数量

    @BindView(R.id.tm_goods_detail_banner)
    Banner goodsDetailBanner;//轮播图

    @BindView(R.id.tm_goods_detail_tag_image)
    AppCompatImageView goodsDetailTagImageView;//商品标签

    @BindView(R.id.tm_activity_goods_name_view)
    AppCompatTextView goodsNameView;//商品名称
    @BindView(R.id.tm_activity_goods_hint_view)
    AppCompatTextView goodsHintView;//商品提示

    @BindView(R.id.tm_activity_goods_sale_num_view)
    AppCompatTextView goodsSaleNumView;//销量
    @BindView(R.id.tm_activity_goods_evaluate_num_view)
    AppCompatTextView goodsEvaluateNumView;//评论数量
    @BindView(R.id.tm_activity_promotion_label_view)
    AppCompatTextView promotionLabelView;//优惠标签
    @BindView(R.id.tm_activity_transport_free_label)
    AppCompatTextView transportFreeLabelView;//邮费
    @BindView(R.id.promotion_label)
    AppCompatTextView paramsLabelView;//参数
    @BindView(R.id.tm_activity_goods_paid_send_goods_day_view)
    AppCompatTextView paidSendGoodsDayView;//付款发货
    @BindView(R.id.tm_goods_detail_buy_car_img)
    AppCompatImageView buyCarImg;//商品购物车
    @BindView(R.id.tm_activity_goods_detail_params_view)
    AppCompatTextView goodsDetailParamsView;//参数描述
    @BindView(R.id.tm_activity_goods_similarity_recommend_container)
    LinearLayout similarityRecommendContianer;//相似商品推荐
    /**
     * Pages of recommended goods; initViewPager sets its adapter and its height in dp.
     */
    @BindView(R.id.tm_activity_similarity_goods_viewpager)
    ViewPager2 goodsViewPager;
    @BindView(R.id.tm_activity_similarity_goods_bottom_indication_recycer_view)
    RecyclerView indicationRecycerView;//相似商品指示器
    /**
     * Third scroll section; its measured height is added when computing where the third tab
     * starts.
     */
    @BindView(R.id.tm_activity_goods_detail_specification_parameter_container)
    LinearLayout specificationParameterContainer;//规格参数
    @BindView(R.id.tm_activity_goods_address_view)
    AppCompatTextView goodsAddressView;//商品地区
    @BindView(R.id.tm_activity_goods_transport_address_container)
    QMUIRelativeLayout addressContainer;
    @BindView(R.id.tm_activity_goods_texture_label_view)
    AppCompatTextView goodsTextureLabelView;//商品材质标签
    @BindView(R.id.tm_activity_goods_texture_view)
    AppCompatTextView goodsTextureView;//商品材质
    @BindView(R.id.tm_activity_goods_contain_label_view)
    AppCompatTextView goodsContainLabelView;//商品包含标签
    @BindView(R.id.tm_activity_goods_contain_view)
    AppCompatTextView goodsContainView;//商品包含
    @BindView(R.id.tm_activity_goods_detail_service_container)
    RelativeLayout serviceContainer;//服务

    @BindView(R.id.tm_activity_goods_original_price_view)
    AppCompatTextView goodsOriginalPriceView;//商品原价格
    @BindView(R.id.tm_activity_goods_current_price_view)
    AppCompatTextView goodsCurrentPriceView;//商品现价格
    @BindView(R.id.tm_activity_goods_curr_price_unit)
    AppCompatTextView currPriceUnit;//当前单位
    @BindView(R.id.tm_activity_goods_transport_start_address_view)
    AppCompatTextView transportStartAddressView;//发货地址起始
    @BindView(R.id.tm_activity_goods_transport_to_address_view)
    AppCompatTextView transportToAddressView;//发货地址1
    @BindView(R.id.tm_activity_goods_transport_from_address_view)
    AppCompatTextView transportFromAddressView;//发货地址2
    @BindView(R.id.tm_activity_goods_detail_brand_logo_image)
    AppCompatImageView brandLogoImageView;//品牌logo
    @BindView(R.id.tm_activity_goods_detail_brand_name_view)
    AppCompatTextView brandNameView;//品牌名称
    @BindView(R.id.tm_activity_goods_detail_brand_desc_view)
    AppCompatTextView brandDescView;//品牌描述

    /**
     * Second tab strip, shown only after scrolling past the top container. It shares
     * tabListAdapter with tabLayout, so selection changes show in both strips.
     */
    @BindView(R.id.tm_activity_goods_detail_float_tab_layout)
    RecyclerView floatTabLayout;
    /**
     * In-page tab strip; its measured height is subtracted in every scroll-offset calculation
     * because it overlays the content.
     */
    @BindView(R.id.tm_activity_goods_detail_tab_layout)
    RecyclerView tabLayout;
    /**
     * Visible only when goods_info reports is_on_sale equal to 1; otherwise
     * goodsDelistedHintContainer is shown in its place.
     */
    @BindView(R.id.tm_activity_goods_detail_main_content_container)
    QMUILinearLayout mainContentContainer;
    @BindView(R.id.tm_activity_goods_detail_goods_delisted_hint_container)
    QMUILinearLayout goodsDelistedHintContainer;
    @BindView(R.id.tm_activity_spot_delivery_tag_view)
    AppCompatTextView spotDeliveryTagView;
    @BindView(R.id.tm_activity_spot_delivery_desc_view)
    AppCompatTextView spotDeliveryDescView;

    @BindView(R.id.tm_activity_promotion_tag_view)
    AppCompatTextView promotionTagView;
    @BindView(R.id.tm_activity_promotion_desc_view)
    AppCompatTextView promotionDescView;
    /**
     * Last suit response, kept so the outfit click handler can check whether any suits exist
     * before showing the all-outfit button.
     */
    private GoodsSuitResultBean.DataBean goodsSuitDataBean;//搭配的数据
    @BindView(R.id.tm_activity_goods_detail_params_container)
    LinearLayout goodsDetailParamsContainer;//规格参数父布局
    @BindView(R.id.tm_activity_goods_detail_price_container)
    LinearLayout goodsDetailPriceContainer;//全部价格布局
    /**
     * Filled with one image view per gallery URL in refreshData; its measured height marks where
     * the second tab section ends.
     */
    @BindView(R.id.tm_activity_goods_detail_container)
    LinearLayout goodsDetailImageContainer;//商品详情图片容器
    @BindView(R.id.tm_activity_goods_detail_service_assurance_container)
    LinearLayout serviceAssuranceContainer;//服务保障容器
    @BindView(R.id.tm_activity_goods_detail_buy_show_label)
    AppCompatTextView buyShowLabel;
    @BindView(R.id.tm_activity_goods_detail_buy_show_container)
    QMUILinearLayout buyShowContainer;
    @BindView(R.id.tm_activity_goods_detail_buy_show_recycler_view)
    RecyclerView buyShowRecyclerView;
    @BindView(R.id.tm_activity_goods_detail_goods_style_recycler_view)
    RecyclerView goodsStyleRecyclerView;
    @BindView(R.id.tm_activity_goods_detail_total_num_view)
    AppCompatTextView goodsStyleTotalNumView;
    @BindView(R.id.tm_activity_to_buy_car_btn)
    LinearLayout buyCarBtn;
    @BindView(R.id.tm_activity_to_buy_car_container)
    RelativeLayout buyCarContainer;

    /**
     * First scroll section; its height is the base for every tab offset and for deciding when the
     * floating tab strip appears.
     */
    @BindView(R.id.tm_activity_goods_detail_top_container)
    LinearLayout goodsDetailTopContainer;
    @BindView(R.id.tm_activity_goods_detail_look_brand_btn)
    AppCompatTextView lookBrandBtn;
    @BindView(R.id.tm_activity_goods_detail_brand_extra_info_container)
    QMUILinearLayout brandExtraInfoContainer;

    @BindView(R.id.tm_activity_goods_detail_product_params_container)
    RelativeLayout productParamsContainer;//规格参数
    @BindView(R.id.tm_activity_goods_detail_product_texture_container)
    RelativeLayout productTextureContainer;//产品质感
    @BindView(R.id.tm_activity_goods_detail_product_contain_container)
    RelativeLayout productContainerContainer;//产品包含
    @BindView(R.id.tm_activity_goods_detail_spot_delivery_container)
    RelativeLayout spotDeliveryContainer;
    @BindView(R.id.tm_activity_goods_detail_service_assurance_root_container)
    LinearLayout serviceAssuranceRootContainer;//服务保障父布局
    @BindView(R.id.tm_activity_goods_pay_money_detail_info_view)
    AppCompatTextView payMoneyDetailInfoView;//支付详情消息
    /**
     * Scrolling container whose scrollY drives title alpha, floating tabs and tab selection.
     */
    @BindView(R.id.tm_activity_goods_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tm_activity_goods_detail_refresh_view)
    SmartRefreshLayout refreshLayout;//刷新
    @BindView(R.id.tm_activity_goods_detail_root_attr_container)
    LinearLayout rootAttrContainer;//商品属性根布局
    @BindView(R.id.tm_activity_detail_look_and_look_container)
    LinearLayout lookAndLookContainer;
    /**
     * Title bar overlay; its alpha follows scroll distance and its height is subtracted in offset
     * calculations.
     */
    @BindView(R.id.tm_activity_title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tm_activity_goods_detail_look_and_look_recycer_view)
    RecyclerView lookAndLookRecycerView;//看过又看了
    @BindView(R.id.tm_look_all_outfit_btn)
    AppCompatTextView allOutFitBtn;//查看全部搭配

    @BindView(R.id.tm_outfit_select_num_view)
    AppCompatTextView outfitSelectNumView;//搭配的产品数量
    @BindView(R.id.tm_activity_goods_outfit_recycer_view)
    RecyclerView outfitRecycerView;
    @BindView(R.id.tm_outfit_total_price_view)
    AppCompatTextView outfitTotalPriceView;//购买搭配总价
    @BindView(R.id.tm_activity_goods_suit_name)
    AppCompatTextView suitNameView;//标题
    @BindView(R.id.tm_activity_goods_detail_suit_container)
    LinearLayout suitContainer;//搭配整体布局
    @BindView(R.id.tm_activity_goods_outfit_img)
    AppCompatImageView goodsOutfitImg;
    @BindView(R.id.tm_activity_goods_outfit_name_view)
    AppCompatTextView outfitNameView;
    @BindView(R.id.tm_activity_goods_outfit_price_view)
    AppCompatTextView outfitPriceView;//当前商品价格

    /**
     * One GridGoodsFragment per page of up to six recommended goods; initViewPager clears and
     * rebuilds it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Keeps the indicator dots in step with the swiped page. It is a single final instance, so
     * initViewPager can unregister it before registering and never hold it twice.
     */
    private final ViewPager2.OnPageChangeCallback similarPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectPointByPosition(selectBeans, position);
        }
    };
    /**
     * Dot selection state, one entry per pager page. initSimilarGoodsBottomPoint replaces it with
     * a new list, and the callback above reads the field, so it uses the newest list.
     */
    private List<CommonSelectBean> selectBeans = new ArrayList<>();
    /**
     * Tab beans in the order of the goods_detail_tab_arr string array. Indices 0, 1 and 2 are read
     * directly by the scroll logic, so the array needs at least three entries.
     */
    private List<CommonSelectBean> tabBeans = new ArrayList<>();
    private List<GoodsDetailBannerBean> bannerList = new ArrayList<>();
    private List<GoodsBean> goodsDetailBottomGoodsBeans = new ArrayList<>();
    /**
     * Goods of the first suit, shown in the outfit list. Their selected flag is toggled by taps
     * and read when pricing and when building the cart request.
     */
    private List<GoodsBean> outfitBeans = new ArrayList<>();
    private List<String> goodsDetailBeans = new ArrayList<>();
    private List<String> serviceAssuranceBeans = new ArrayList<>();
    private List<GoodsBean> similarityGoods = new ArrayList<>();
    /**
     * Selected outfit goods, rebuilt from scratch by statisticsSelectOutfitGoods; its size plus
     * one is the count shown to the user.
     */
    private List<GoodsBean> selectOutfitGoodsBeans = new ArrayList<>();
    /**
     * Running total as a decimal string, or the pending string once any addition failed to parse.
     */
    private String selectOutfitGoodsPrice = "0.00";//选中的搭配商品价格1
    /**
     * City tree returned by the address dialog and passed back in on the next open.
     */
    private List<CityBean> cityBeans = new ArrayList<>();
    private List<CommentBean> buyShowList = new ArrayList<>();
    /**
     * Variant goods of the current product; the one whose id equals goods_id is marked selected.
     */
    private List<GoodsBean> canSelectGoodsList = new ArrayList<>();
    private GoodsSelectListAdapter goodsSelectListAdapter;
    private TabListAdapter tabListAdapter;
    private PointListAdapter pointListAdapter;
    private OutfitListAdapter outfitListAdapter;
    private CommonImageListAdapter goodsDetailListAdapter;
    private CommonImageListAdapter serviceAssuranceListAdapter;
    private GoodsListStyleTwoAdapter goodsListStyleTwoAdapter;
    private GoodsDetailBuyShowListAdapter goodsDetailBuyShowListAdapter;
    private GoodsDetailBannermageAdapter bannerImageAdapter;

    private GoodsDetailPresenter goodsDetailPresenter;
    /**
     * Latest detail response; null until the first callback. Click handlers that need it return
     * early while it is null.
     */
    private GoodsDetailResultBean.DataBean goodsDetailBean;
    private BuyCarPresenter buyCarPresenter;
    private BuyCarNumPresenter buyCarNumPresenter;
    private BuyShowPresenter buyShowPresenter;
    private QBadgeView buyCarNumView;//商品购物车数量
    private BottomSelectCityDialog bottomSelectCityDialog;
    /**
     * Province, city and area picked in the address dialog, passed back so the dialog can reopen
     * with the same choice.
     */
    private CityBean currentProvinceBean;
    private CityBean currentCityBean;
    private CityBean currentAreaBean;
    private IdentityValidateDialog identityValidateDialog;
    /**
     * Main-looper handler given to the success dialog helper to post runnable; onDestroy removes
     * that runnable.
     */
    private Handler handler;
    String category_pinyin;
    /**
     * Current goods id; set by route injection in initView and replaced by
     * getGoodsIdByGoodsAttrSelect before a reload.
     */
    String goods_id;
    private QMUITipDialog qmuiTipDialog;
    private DialogHelper dialogHelper;
    private GoodsPropertyHelper goodsPropertyHelper;
    /**
     * Recomputed on every scroll event as the top container height minus the title bar and tab
     * strip heights.
     */
    private int topContainerHeight;//顶部容器高度

    /**
     * Registers the four presenters in one MultiplePresenter. Each field is assigned inside the
     * addPresenter call, so sendRequest and the handlers can call the typed presenters directly.
     */
    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        multiplePresenter.addPresenter(goodsDetailPresenter = new GoodsDetailPresenter(this));
        multiplePresenter.addPresenter(buyCarPresenter = new BuyCarPresenter(this));
        multiplePresenter.addPresenter(buyCarNumPresenter = new BuyCarNumPresenter(this));
        multiplePresenter.addPresenter(buyShowPresenter = new BuyShowPresenter(this));
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_goods_detail_layout);
    }

    /**
     * The order matters. Injection runs first so goods_id and category_pinyin are set before the
     * property helper is built and before sendRequest. initTabDatas creates tabListAdapter, which
     * both initTabLayout calls then attach; swapping them would attach a null adapter.
     */
    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        mCustomToolbar.setVisibility(View.GONE);
        dialogHelper = new DialogHelper();
        // The helper receives the goods_id value as it is at this point, after injection.
        goodsPropertyHelper = new GoodsPropertyHelper(this, getSupportFragmentManager(), dialogHelper, goods_id, this);
        handler = new Handler(getMainLooper());
        buyCarNumView = new QBadgeView(this);
        initRefreshView();
        initScrollView();
        initHomeBanner();
        initOutfitRecycerView();
        initBuyShowRecyclerView();
        initGoodsStyleRecyclerView();
        initTabDatas();
        // Both tab strips get the same adapter, so one notifyDataSetChanged refreshes both.
        initTabLayout(tabLayout);
        initTabLayout(floatTabLayout);
        initLookRecycerView();
        //长按获取线下价格
        goodsDetailPriceContainer.setOnLongClickListener(this);
        goodsOriginalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Starts loading right away; every section is filled later by presenter callbacks.
        sendRequest();
    }

    /**
     * Callback from GoodsPropertyHelper after the user picks attributes. An empty id means no
     * variant matches: the user gets a toast and the current goods stay. Otherwise goods_id is
     * switched and the whole page reloads in this same activity.
     */
    @Override
    public void getGoodsIdByGoodsAttrSelect(String goods_id) {
        if (CommonUtil.isEmpty(goods_id, false)) {
            ToastUtils.longToast(getResources().getString(R.string.no_find_match_goods));
            return;
        }
        this.goods_id = goods_id;
        sendRequest();
    }

    /**
     * Selects the tab whose section the top of the visible area has reached. A section's start is
     * the sum of the heights above it minus the title bar and tab strip, which cover the top of
     * the viewport. Example: top 1200, images 3000, spec 800, title 150, tab 100 give thresholds
     * 3950 and 4750, so scrollY 4000 selects tab 1. The larger threshold is tested first so it
     * wins.
     */
    private void listenScrollStateForChangeTabSelect(int scrollY, int topContainerHeight) {
        int secondPartHeight = (goodsDetailTopContainer.getMeasuredHeight() + goodsDetailImageContainer.getMeasuredHeight());
        int secondTabSelectHeight = secondPartHeight - titleBar.getMeasuredHeight() - tabLayout.getMeasuredHeight();//第二个布局完成高度
        int thirdPartHeight = (goodsDetailTopContainer.getMeasuredHeight() + goodsDetailImageContainer.getMeasuredHeight()
                + specificationParameterContainer.getMeasuredHeight());
        int thirdTabSelectHeight = thirdPartHeight - titleBar.getMeasuredHeight() - tabLayout.getMeasuredHeight();
        // Clearing first leaves exactly one tab selected after the branch below.
        clearTabSelectStatus();
        if (scrollY >= thirdTabSelectHeight) {
            CommonSelectBean tabSelectBean = tabBeans.get(2);
            if (tabSelectBean != null) {
                tabSelectBean.setSelected(true);
            }
        } else if (scrollY >= secondTabSelectHeight) {
            CommonSelectBean tabSelectBean = tabBeans.get(1);
            if (tabSelectBean != null) {
                tabSelectBean.setSelected(true);
            }
        } else {
            CommonSelectBean tabSelectBean = tabBeans.get(0);
            if (tabSelectBean != null) {
                tabSelectBean.setSelected(true);
            }
        }
        // Refreshes both strips at once because they share this adapter.
        tabListAdapter.notifyDataSetChanged();
    }

    /**
     * Re-evaluates tab selection from the current scroll position; returns when the scroll view is
     * no longer bound.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (nestedScrollView == null)
                return;
            listenScrollStateForChangeTabSelect(nestedScrollView.getScrollY(), topContainerHeight);
        }
    };

    /**
     * Pull-to-refresh reissues every request. The indicator is closed at once rather than when the
     * responses arrive.
     */
    private void initRefreshView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新在这里执行
                sendRequest();
                // Uses the outer field explicitly because the listener parameter has the same
                // name.
                GoodsDetailActivityBak.this.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Closes the success tip dialog; showSuccessDialog receives it together with handler, and
     * onDestroy removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //关闭对话框
            if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
        }
    };

    /**
     * The requests below are independent of one another. Freight, recommendations and suits are
     * not started here because they need fields from the detail response and are started in
     * getGoodsDetailData.
     */
    private void sendRequest() {
        goodsDetailPresenter.getGoodsDetailData(category_pinyin, goods_id);
        //获取优惠描述
        goodsDetailPresenter.getGoodsPromotioncpDesc();
        //获取购物车数量
        if (SharedPreferenceUtils.getInstance().isLogin()) {
            // Cart count is fetched only for logged-in users; otherwise the badge keeps its last
            // state.
            buyCarNumPresenter.getBuyCarNum();
        }
        //看过又看了列表
        goodsDetailPresenter.getGoodsLookAndSeeList(goods_id);
        //获取晒单列表
        buyShowPresenter.getCommentListData(1, goods_id, 1, "", false, false);
    }

    /**
     * Runs on every scroll change. Alpha is scrollY/250 in float math, so 125px gives 0.5 and
     * 250px gives full opacity. The floating tabs appear once scrollY passes the top container
     * height minus the overlays, which is the point where tab 0's scroll target lies.
     */
    private void initScrollView() {
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            float scrollY = nestedScrollView.getScrollY();
            titleBar.setAlpha(scrollY / 250);

            // Measured at scroll time rather than in initView because the heights change once the
            // detail images and attributes are laid out.
            topContainerHeight = goodsDetailTopContainer.getMeasuredHeight() - titleBar.getMeasuredHeight() - tabLayout.getMeasuredHeight();
            if (scrollY > topContainerHeight) {
                floatTabLayout.setVisibility(View.VISIBLE);
            } else {
                floatTabLayout.setVisibility(View.GONE);
            }
            listenScrollStateForChangeTabSelect(nestedScrollView.getScrollY(), topContainerHeight);
        });
    }

    /**
     * Called from initView while bannerList is still empty, which hides the banner, and again from
     * refreshData after the list is filled. Each call builds a new adapter over the same list.
     */
    private void initHomeBanner() {
        if (bannerList != null && bannerList.size() > 0) {
            goodsDetailBanner.setVisibility(VISIBLE);
            bannerImageAdapter = new GoodsDetailBannermageAdapter(this, bannerList);
            bannerImageAdapter.setOnBannerListener(this);
            goodsDetailBanner.addBannerLifecycleObserver(this).setAdapter(bannerImageAdapter);
        } else
            goodsDetailBanner.setVisibility(GONE);
        // Lets onPageSelected update the "index / total" counter as the banner pages.
        goodsDetailBanner.addOnPageChangeListener(this);
    }

    /**
     * Horizontal outfit list. A tap on the image opens that goods' detail page, passing empty
     * strings for a missing id or pinyin. A tap on the select area toggles the goods, recomputes
     * the total from the current price text and refreshes the count and the all-outfit button.
     */
    private void initOutfitRecycerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        outfitRecycerView.setLayoutManager(layoutManager);
        outfitListAdapter = new OutfitListAdapter(this, outfitBeans);
        outfitListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (outfitBeans != null && outfitBeans.size() > 0) {
                    GoodsBean goodsBean = outfitBeans.get(position);
                    if (goodsBean == null)
                        return;
                    switch (view.getId()) {
                        case R.id.tm_activity_goods_outfit_img://查看商品详情图片
                            ARouter.getInstance().build("/app/goods_detail_activity")
                                    .withString("goods_id", CommonUtil.isEmpty(goodsBean.getGoods_id(), false) ? "" : goodsBean.getGoods_id())
                                    .withString("category_pinyin", CommonUtil.isEmpty(goodsBean.getCategory_pinyin(), false) ? "" : goodsBean.getCategory_pinyin())
                                    .navigation(getApplicationContext());
                            break;
                        case R.id.tm_adapter_outfit_select_container://选中或取消选中
                            goodsBean.setSelected(!goodsBean.isSelected());
                            outfitListAdapter.notifyDataSetChanged();
                            // The total starts from the main goods' displayed price, so selecting
                            // outfits priced 50 and 25.5 on a 100.00 product gives 175.50.
                            statisticsSelectOutfitGoods(outfitBeans, goodsCurrentPriceView.getText().toString());
                            // The main goods counts as one, so two selected outfits show a count
                            // of 3.
                            outfitSelectNumView.setText(String.format(getResources().getString(R.string.outfit_select_num), "" + (selectOutfitGoodsBeans.size() + 1)));
                            //计算价格
                            String showPrice = selectOutfitGoodsPrice;
                            try {
                                // Used only as a parse check. Any non-numeric total, such as the
                                // pending string, is shown as the pending text instead of a price.
                                Float.valueOf(showPrice);
                            } catch (Exception ex) {
                                showPrice = getResources().getString(R.string.pending);
                            }
                            outfitTotalPriceView.setText("¥" + showPrice);
                            //设置查看全部搭配按钮的显示
                            String showLabel = outfitTotalPriceView.getText().toString();
                            // Reads the label back from the view. The button is hidden when the
                            // total is pending or when the stored suit data holds no suits.
                            if (CommonUtil.isEmpty(showLabel, false) || showLabel.contains(getResources().getString(R.string.pending)) ||
                                    goodsSuitDataBean == null || goodsSuitDataBean.getGoods_suit() == null || goodsSuitDataBean.getGoods_suit().getSuit() == null || goodsSuitDataBean.getGoods_suit().getSuit().size() <= 0) {
                                allOutFitBtn.setVisibility(GONE);
                            } else {
                                allOutFitBtn.setVisibility(VISIBLE);
                            }
                            break;
                    }
                }
            }
        });
        outfitRecycerView.setAdapter(outfitListAdapter);
    }

    /**
     * Horizontal strip of buyer comments; tapping any item opens the full comment list rather than
     * that single comment.
     */
    private void initBuyShowRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        buyShowRecyclerView.setLayoutManager(layoutManager);
        goodsDetailBuyShowListAdapter = new GoodsDetailBuyShowListAdapter(this, buyShowList);
        goodsDetailBuyShowListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (buyShowList == null || buyShowList.size() == 0)
                    return;
                toBuyShowListPage();
            }
        });
        buyShowRecyclerView.setAdapter(goodsDetailBuyShowListAdapter);
    }

    /**
     * Horizontal list of variant goods. It shares canSelectGoodsList, which getGoodsDetailData
     * refills and marks before notifying.
     */
    private void initGoodsStyleRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsStyleRecyclerView.setLayoutManager(layoutManager);
        goodsSelectListAdapter = new GoodsSelectListAdapter(this, canSelectGoodsList);
        goodsStyleRecyclerView.setAdapter(goodsSelectListAdapter);
    }

    /**
     * Splits the recommended goods into pages of six, which is a ceiling division. Example: 14
     * goods give 14/6=2 plus 1 for the remainder, so three pages covering [0,6), [6,12) and
     * [12,14). Zero goods give zero pages. The pager is 150dp tall for up to three goods and 320dp
     * for more.
     */
    private void initViewPager() {
        fragments.clear();
        int count = (similarityGoods.size() / 6 <= 0) ? 0 : similarityGoods.size() / 6;
        if (similarityGoods.size() % 6 != 0)
            count++;
        for (int i = 0; i < count; i++) {
            int start = i * 6;
            int end = 6 * (i + 1);
            if (end >= similarityGoods.size())
                end = similarityGoods.size();
            // Each page gets its goods as a JSON string argument built from the sublist, so the
            // fragment does not hold the shared list.
            GridGoodsFragment gridGoodsFragment = GridGoodsFragment.newInstance(JSON.toJSONString(similarityGoods.subList(start, end)), "", false);
            fragments.add(gridGoodsFragment);
        }
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
        goodsViewPager.setAdapter(viewPager2Adapter);
        int hei = (similarityGoods == null || similarityGoods.size() <= 0) ? 150 : ((similarityGoods.size() > 3 ? 320 : 150));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(this, hei));
        goodsViewPager.setLayoutParams(layoutParams);
        // Unregistering first keeps repeated calls from stacking the same callback.
        goodsViewPager.unregisterOnPageChangeCallback(similarPageChangeCallback);
        goodsViewPager.registerOnPageChangeCallback(similarPageChangeCallback);
        // Rebuilds the dots so their count matches the new number of pages.
        initSimilarGoodsBottomPoint();
    }

    /**
     * Builds one tab bean per string in the array, with the first selected. A tap selects that tab
     * and scrolls to its section; the scroll listener then recomputes the selection from the
     * actual position.
     */
    private void initTabDatas() {
        String[] strings = getResources().getStringArray(R.array.goods_detail_tab_arr);
        for (int i = 0; i < strings.length; i++) {
            String content = strings[i];
            CommonSelectBean tabSelectBean = new CommonSelectBean();
            tabSelectBean.setName(content);
            tabSelectBean.setSelected(i == 0 ? true : false);
            tabBeans.add(tabSelectBean);
        }
        tabListAdapter = new TabListAdapter(this, tabBeans);
        tabListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (tabBeans != null && tabBeans.size() > 0) {
                    CommonSelectBean tabSelectBean = tabBeans.get(position);
                    if (tabSelectBean == null)
                        return;
                    clearTabSelectStatus();
                    tabSelectBean.setSelected(true);
                    tabListAdapter.notifyDataSetChanged();
                    tabListSelected(position);
                }
            }
        });
    }

    /**
     * Creates a new dot list and adapter each time so the dot count equals fragments.size(). A dot
     * tap only updates the dots; the page itself changes by swiping, whose callback calls the same
     * method.
     */
    private void initSimilarGoodsBottomPoint() {
        selectBeans = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            CommonSelectBean commonSelectBean = new CommonSelectBean();
            commonSelectBean.setSelected(i == 0 ? true : false);
            selectBeans.add(commonSelectBean);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        indicationRecycerView.setLayoutManager(layoutManager);
        pointListAdapter = new PointListAdapter(this, selectBeans, 1);
        pointListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectBeans != null && selectBeans.size() > 0) {
                    CommonSelectBean commonSelectBean = selectBeans.get(position);
                    if (commonSelectBean == null)
                        return;
                    selectPointByPosition(selectBeans, position);
                }
            }
        });
        indicationRecycerView.setAdapter(pointListAdapter);
    }

    /**
     * Marks only the entry at position as selected; a position outside the list leaves none
     * selected. It refreshes through the pointListAdapter field, so the adapter must already wrap
     * this list.
     */
    private void selectPointByPosition(List<CommonSelectBean> selectBeans, int position) {
        if (selectBeans == null || selectBeans.size() <= 0)
            return;
        for (int i = 0; i < selectBeans.size(); i++) {
            CommonSelectBean pointBean = selectBeans.get(i);
            if (pointBean == null)
                continue;
            pointBean.setSelected(position == i ? true : false);
        }
        pointListAdapter.notifyDataSetChanged();
    }

    /**
     * Scrolls so the chosen section starts just below the title bar and tab strip. Example: top
     * 1200, title 150, tab 100 puts tab 0 at 950, and with images 3000 tab 1 at 3950, matching the
     * thresholds in listenScrollStateForChangeTabSelect. Any other position leaves totalHeight at
     * 0.
     */
    private void tabListSelected(int position) {
        int totalHeight = 0;
        try {
            switch (position) {
                case 0:
                    totalHeight = goodsDetailTopContainer.getMeasuredHeight();
                    break;
                case 1:
                    totalHeight = (goodsDetailTopContainer.getMeasuredHeight() + goodsDetailImageContainer.getMeasuredHeight());
                    break;
                case 2:
                    totalHeight = (goodsDetailTopContainer.getMeasuredHeight() + goodsDetailImageContainer.getMeasuredHeight() + specificationParameterContainer.getMeasuredHeight());
                    break;
            }
            int scrollY = totalHeight - titleBar.getMeasuredHeight() - tabLayout.getMeasuredHeight();
            nestedScrollView.smoothScrollTo(0, scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every non-null tab bean to unselected; callers select one afterwards and notify.
     */
    private void clearTabSelectStatus() {
        for (int i = 0; i < tabBeans.size(); i++) {
            CommonSelectBean tabSelectBean = tabBeans.get(i);
            if (tabSelectBean == null)
                continue;
            tabSelectBean.setSelected(false);
        }
    }

    /**
     * A three-column grid places the three tabs in one row.
     */
    private void initTabLayout(RecyclerView recyclerViewTemp) {
        recyclerViewTemp.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewTemp.setAdapter(tabListAdapter);
    }

    /**
     * Two-column grid with 5dp spacing; a tap opens that goods' detail page.
     */
    private void initLookRecycerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        lookAndLookRecycerView.setLayoutManager(gridLayoutManager);
        lookAndLookRecycerView.addItemDecoration(new GridItemDecoration(QMUIDisplayHelper.dp2px(this, 5)));
        goodsListStyleTwoAdapter = new GoodsListStyleTwoAdapter(this, goodsDetailBottomGoodsBeans, R.layout.tm_common_goods_list_item_style_two_layout, "");
        goodsListStyleTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (goodsDetailBottomGoodsBeans != null && goodsDetailBottomGoodsBeans.size() > 0) {
                    GoodsBean goodsBean = goodsDetailBottomGoodsBeans.get(position);
                    if (goodsBean == null)
                        return;
                    goGoodsDetailPage(goodsBean.getCategory_pinyin(), goodsBean.getGoods_id());
                }
            }
        });
        lookAndLookRecycerView.setAdapter(goodsListStyleTwoAdapter);
    }

    /**
     * Opens the detail route as a new screen; this activity stays on the back stack.
     */
    private void goGoodsDetailPage(String category_pinyin, String goodsId) {
        ARouter.getInstance().build("/app/goods_detail_activity")
                .withString("category_pinyin", category_pinyin)
                .withString("goods_id", goodsId)
                .navigation(this);
    }

    /**
     * Banner taps have no action here.
     */
    @Override
    public void OnBannerClick(Object data, int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The banner position starts at 0 and is shown starting at 1: position 2 of 5 images shows "3"
     * and "/5". With no images both show zero.
     */
    @Override
    public void onPageSelected(int position) {
        if (bannerList != null && bannerList.size() > 0) {
            bannerIndexView.setText("" + (position + 1));
            bannerTotalSizeView.setText("/" + bannerList.size());
        } else {
            bannerIndexView.setText("0");
            bannerTotalSizeView.setText("/0");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Rebuilds the selected list and sums the selected outfit prices onto the given base price
     * with BigDecimal, so decimals add exactly: "100.00" plus "50" gives "150.00". Once an
     * addition fails, the total becomes the pending string, and every later addition also fails to
     * parse, so it stays pending.
     */
    private void statisticsSelectOutfitGoods(List<GoodsBean> outfitGoods, String currentGoodsPrice) {
        selectOutfitGoodsBeans.clear();
        selectOutfitGoodsPrice = currentGoodsPrice;
        if (outfitGoods == null || outfitGoods.size() <= 0)
            return;
        for (int i = 0; i < outfitGoods.size(); i++) {
            GoodsBean goodsBean = outfitGoods.get(i);
            if (goodsBean == null)
                continue;
            if (!goodsBean.isSelected())
                continue;
            selectOutfitGoodsBeans.add(goodsBean);
            try {
                BigDecimal currentBig = new BigDecimal(selectOutfitGoodsPrice);
                BigDecimal outfitPrice = new BigDecimal(goodsBean.getShop_price());
                selectOutfitGoodsPrice = currentBig.add(outfitPrice).toString();
            } catch (Exception ex) {
                selectOutfitGoodsPrice = getResources().getString(R.string.pending);
            }
        }
    }

    /**
     * One handler for all bound buttons, switching on view id.
     */
    @OnClick({R.id.tm_activity_goods_detail_back_second_btn, R.id.tm_activity_goods_detail_search_second_btn
            , R.id.tm_activity_to_classify_page_btn
            , R.id.tm_activity_goods_transport_address_container, R.id.tm_activity_goods_detail_to_top_btn, R.id.tm_look_params_btn
            , R.id.tm_activity_goods_detail_back_first_btn, R.id.tm_activity_goods_detail_search_first_btn, R.id.tm_look_all_outfit_btn, R.id.tm_activity_goods_add_to_by_car_btn
            , R.id.tm_activity_to_main_page_btn, R.id.tm_activity_goods_detail_current_add_to_buy_car_btn, R.id.tm_activity_goods_detail_look_all_buy_show_btn
            , R.id.tm_activity_to_buy_car_btn, R.id.tm_activity_goods_detail_look_brand_btn})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_activity_goods_detail_look_all_buy_show_btn://查看全部晒单
                toBuyShowListPage();
                break;
            case R.id.tm_activity_goods_detail_current_add_to_buy_car_btn://当前商品加入购物车
                // The quick add needs a logged-in user, a non-empty goods_id and loaded detail.
                // Otherwise the user is sent to login, shown a toast, or nothing happens.
                if (!SharedPreferenceUtils.getInstance().isLogin()) {
                    ARouter.getInstance().build("/app/login_activity").navigation(this);
                    return;
                }
                if (CommonUtil.isEmpty(goods_id, false)) {
                    ToastUtils.longToast(getResources().getString(R.string.add_to_car_fail));
                    return;
                }
                int num = 1;
                if (goodsDetailBean == null)
                    return;
                GoodsInfoBean goodsInfoBean = goodsDetailBean.getGoods_info();
                // The quantity is the product's buy multiple when it exceeds 1, so a multiple of 3
                // sends "goods_id:3".
                if (goodsInfoBean != null && goodsInfoBean.getBuy_multiple() > 1)
                    num = goodsInfoBean.getBuy_multiple();
                String goodsInfo = goods_id + ":" + (num > 0 ? num : 1);
                buyCarPresenter.addGoodsToBuyCar(goodsInfo);
                break;
            case R.id.tm_activity_to_buy_car_btn://购物车
                if (!SharedPreferenceUtils.getInstance().isLogin()) {
                    JumpHelper.toLoginPage(this);
                    return;
                }
                JumpHelper.toBuyCarPage(this);
                break;
            // Does nothing without brand data or when the brand is placeholder data; otherwise it
            // opens the filter page searching by brand name, with no category.
            case R.id.tm_activity_goods_detail_look_brand_btn://查看品牌
                if (goodsDetailBean == null)
                    return;
                BrandBean brandBean = goodsDetailBean.getGoods_brand();
                if (brandBean == null || brandBean.isPlaceHolderData())
                    return;
                toGoodsFilterPage(brandBean.getBrand_name(), "", false);
                break;
            case R.id.tm_activity_to_main_page_btn://首页
                // Tab 0 and tab 1 of MainActivity are reached through toMainPage.
                toMainPage(0);
                break;
            case R.id.tm_activity_to_classify_page_btn://去分类页面
                toMainPage(1);
                break;
            case R.id.tm_activity_goods_detail_search_first_btn:
            case R.id.tm_activity_goods_detail_search_second_btn://搜索
                ARouter.getInstance().build("/app/search_activity")
                        .navigation(this);
                break;
            case R.id.tm_activity_goods_add_to_by_car_btn://加入购物车
                // Detail must be loaded before the login check runs, so this button does nothing
                // silently until the first detail callback.
                if (goodsDetailBean == null)
                    return;
                if (!SharedPreferenceUtils.getInstance().isLogin()) {
                    ARouter.getInstance().build("/app/login_activity").navigation(GoodsDetailActivityBak.this);
                    return;
                }
                GoodsInfoBean _goodsInfoBean = goodsDetailBean.getGoods_info();

                int buy_multiple = 1;
                if (_goodsInfoBean != null && _goodsInfoBean.getBuy_multiple() > 1)
                    buy_multiple = _goodsInfoBean.getBuy_multiple();
                // Sends the main goods together with any selected outfit goods in one request.
                String data = getSelectedGoodsInfo(outfitBeans, goods_id, buy_multiple);
                buyCarPresenter.addGoodsToBuyCar(data);
                break;
            case R.id.tm_look_all_outfit_btn://查看全部搭配
                ARouter.getInstance().build("/app/all_outfit_activity")
                        .withString("goods_id", goods_id)
                        .navigation(this);
                break;
            case R.id.tm_activity_goods_detail_back_first_btn:
            case R.id.tm_activity_goods_detail_back_second_btn:
                finish();
                break;
            case R.id.tm_activity_goods_transport_address_container:
                showSelectAddressPopDialog();
                break;
            case R.id.tm_activity_goods_detail_to_top_btn://返回顶部
                nestedScrollView
                        .smoothScrollTo(0, 0);
                break;
            // The helper shows the attribute dialog; a chosen variant comes back through
            // getGoodsIdByGoodsAttrSelect.
            case R.id.tm_look_params_btn://参数
                if (goodsDetailBean == null)
                    return;
                goodsPropertyHelper.showGoodsAttrDialog(goodsDetailBean);
                break;
        }
    }

    /**
     * Opens the full comment list for the current goods_id.
     */
    private void toBuyShowListPage() {
        ARouter.getInstance().build("/app/buy_show_list_activity")
                .withString("goods_id", goods_id)
                .navigation(this);
    }

    /**
     * 跳转到过滤页面
     *
     * @param keyword
     * @param category_pin
     */
    private void toGoodsFilterPage(String keyword, String category_pin, boolean isCategoryId) {
        // Opens the filter screen with the given keyword and category pinyin; the flag travels as
        // "isCategory".
        ARouter.getInstance().build("/app/goods_filter_activity")
                .withString("keyword", keyword)
                .withString("category_pin", category_pin)
                .withBoolean("isCategory", isCategoryId)
                .navigation(GoodsDetailActivityBak.this);
    }

    /**
     * 显示选择地址弹窗
     */
    private void showSelectAddressPopDialog() {
        // Opens the city picker with the cached tree and the previous choice. On a result it
        // stores both for the next open, joins the names with no separator ("A" + "B" + "C" gives
        // "ABC"), and leaves the id empty for any missing level. It then requests freight for that
        // address, which comes back in getGoodsFreightData, and dismisses the dialog.
        bottomSelectCityDialog = dialogHelper.showCitySelectDialog(getSupportFragmentManager(), cityBeans, currentProvinceBean
                , currentCityBean, currentAreaBean, new BottomSelectCityDialog.OnSelectAddressListener() {
                    @Override
                    public void onGetAddressResult(List<CityBean> cityList, CityBean provinceBean, CityBean cityBean, CityBean areaBean) {
                        cityBeans = cityList;
                        currentProvinceBean = provinceBean;
                        currentCityBean = cityBean;
                        currentAreaBean = areaBean;
                        StringBuilder addressSb = new StringBuilder();
                        String provinceId = "";
                        String cityId = "";
                        String areaId = "";
                        if (provinceBean != null) {
                            addressSb.append(CommonUtil.isEmpty(provinceBean.getName(), false) ? "" : provinceBean.getName());
                            provinceId = provinceBean.getaId();
                        }
                        if (cityBean != null) {
                            addressSb.append(CommonUtil.isEmpty(cityBean.getName(), false) ? "" : cityBean.getName());
                            cityId = cityBean.getaId();
                        }
                        if (areaBean != null) {
                            addressSb.append(CommonUtil.isEmpty(areaBean.getName(), false) ? "" : areaBean.getName());
                            areaId = areaBean.getaId();
                        }
                        String addrssText = addressSb.toString();
                        transportFromAddressView.setText(addrssText);
                        goodsDetailPresenter.getGoodsFreightData(provinceId, cityId, areaId, goods_id);
                        if (bottomSelectCityDialog != null)
                            bottomSelectCityDialog.dismiss();
                    }
                });
    }

    /**
     * 获取选中的商品信息
     *
     * @param goodsBeans
     * @param goodsId
     * @param num
     * @return
     */
    private String getSelectedGoodsInfo(List<GoodsBean> goodsBeans, String goodsId, int num) {
        StringBuilder sb = new StringBuilder();
        sb.append(goodsId).append(":").append(num).append(",");
        // With a null or empty outfit list only the main goods is sent.
        if (goodsBeans == null || goodsBeans.size() <= 0)
            return goodsId + ":" + num;
        for (int i = 0; i < goodsBeans.size(); i++) {
            GoodsBean goodsBean = goodsBeans.get(i);
            if (goodsBean == null || goodsBean.isPlaceHolderData())
                continue;
            if (!goodsBean.isSelected())
                continue;
            String tempGoodsId = goodsBean.getGoods_id();
            int tempNum = goodsBean.getGoods_suit_num();
            sb.append(tempGoodsId).append(":").append(tempNum).append(",");
        }
        String data = sb.toString();
        if (CommonUtil.isEmpty(data, false))
            return "";
        if (data.endsWith(","))
            data = data.substring(0, data.length() - 1);
        return data;
    }

    private void toMainPage(int tabIndex) {
        Intent intent = new Intent(this, MainActivity.class);
        //此设置是指intent跳转的目标activity如果在栈中存在的话就把它以上的activity移除
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //直接跳转fragment哪一个tabIndex
        intent.putExtra("action_intent", tabIndex);
        // The extras ask the existing MainActivity to come to the front and carry the tab index to
        // open.
        startActivity(intent);
    }

    /**
     * A long press on the price area opens the identity dialog only when the stored user's
     * see_wholesale_price_priv equals "1". Returning false leaves the long click unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        UserInfoBean userBean = SharedPreferenceUtils.getInstance().getUserInfo();
        if (userBean != null && !CommonUtil.isEmpty(userBean.getSee_wholesale_price_priv(), false) &&
                "1".equals(userBean.getSee_wholesale_price_priv())) {
            identityValidateDialog = dialogHelper.showIdentityValidateDialog(getSupportFragmentManager(), this);
        }
        return false;
    }

    /**
     * Dismisses only while the dialog fragment is resumed.
     */
    @Override
    public void cancel() {
        if (identityValidateDialog != null && identityValidateDialog.isResumed())
            identityValidateDialog.dismiss();
    }

    /**
     * Sends the entered identity text with goods_id; the answer arrives in getGoodsExtraPriceData.
     */
    @Override
    public void confirm(String identityValidate) {
        goodsDetailPresenter.getGoodsExtraPriceData(goods_id, identityValidate);
    }

    /**
     * The tab strips here are RecyclerViews driven by tabListAdapter, so these TabLayout callbacks
     * have no body.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Fills the static sections from a detail response and returns at once on null. Many views get
     * a transparent background through clearBackgroundColor after their text is set. The images
     * and attribute rows it adds change the container heights that the tab scroll math reads.
     */
    private void refreshData(GoodsDetailResultBean.DataBean data) {
        if (data == null)
            return;
        //banner
        if (bannerList != null && bannerList.size() > 0)
            bannerList.clear();
        // The banner list is refilled in place, and initHomeBanner then rebuilds the banner
        // adapter over it.
        bannerList.addAll(data.getGoods_main_image());
        bannerTotalSizeView.setText(bannerList == null ? "/0" : "/" + bannerList.size());
        initHomeBanner();
        String goodsAddressName = data.getAddress_name();
        if (!CommonUtil.isEmpty(goodsAddressName, false)) {
            goodsAddressView.setText(goodsAddressName);
        } else {
            goodsAddressView.setText("");
        }
        clearBackgroundColor(goodsAddressView);
        //商品名称等
        GoodsInfoBean bean = data.getGoods_info();
        if (bean != null) {
            currPriceUnit.setVisibility(View.VISIBLE);
            goodsCurrentPriceView.setText("" + bean.getShop_price());
            // The original price view is set to the fixed text "0.00" in both branches.
            goodsOriginalPriceView.setText("0.00");
            goodsNameView.setText(bean.getGoods_name());
            goodsNameView.setBackgroundColor(getResources().getColor(R.color.transparent));
            goodsHintView.setText(bean.getSubtitle());
            goodsHintView.setBackgroundColor(getResources().getColor(R.color.transparent));
            goodsSaleNumView.setText(String.format(getResources().getString(R.string.saled), bean.getSale_total()));
            goodsEvaluateNumView.setText(String.format(getResources().getString(R.string.evaluate), "5.0"));
            paidSendGoodsDayView.setText(String.format(getResources().getString(R.string.paid_send_goods_day), bean.getDelivery_time()));
        } else {
            goodsCurrentPriceView.setText("");
            goodsOriginalPriceView.setText("0.00");
            goodsNameView.setText("");
            goodsNameView.setBackgroundColor(getResources().getColor(R.color.transparent));
            goodsHintView.setText("");
            goodsHintView.setBackgroundColor(getResources().getColor(R.color.transparent));
            goodsSaleNumView.setText("");
            goodsEvaluateNumView.setText("");
            paidSendGoodsDayView.setText("");
        }
        promotionLabelView.setText(getResources().getString(R.string.promotion));
        clearBackgroundColor(promotionLabelView);
        transportFreeLabelView.setText(getResources().getString(R.string.freight_charge_label));
        clearBackgroundColor(transportFreeLabelView);
        paramsLabelView.setText(getResources().getString(R.string.select));
        clearBackgroundColor(paramsLabelView);
        goodsTextureLabelView.setText(getResources().getString(R.string.product_texture));
        clearBackgroundColor(goodsTextureLabelView);
        goodsContainLabelView.setText(getResources().getString(R.string.product_contain));
        clearBackgroundColor(goodsContainLabelView);
        serviceContainer.setVisibility(VISIBLE);
        tabLayout.setVisibility(VISIBLE);
        specificationParameterContainer.setVisibility(VISIBLE);
        serviceAssuranceRootContainer.setVisibility(VISIBLE);
        clearBackgroundColor(goodsDetailPriceContainer);
        clearBackgroundColor(goodsSaleNumView);
        clearBackgroundColor(goodsEvaluateNumView);
        clearBackgroundColor(paidSendGoodsDayView);
        //配送地址
        GoodsDetailResultBean.LocalAddressBean localAddressBean = data.getLocal_address();
        if (localAddressBean != null) {
            transportStartAddressView.setText(data.getAddress_name());
            transportToAddressView.setText(getResources().getString(R.string.to));
            transportFromAddressView.setText(localAddressBean.getProvince_name() + localAddressBean.getCity_name() + localAddressBean.getArea_name());
        } else {
            transportStartAddressView.setText("");
            transportToAddressView.setText("");
            transportFromAddressView.setText("");
        }
        clearBackgroundColor(addressContainer);
        //参数
        boolean rootAttrContainerHasData = false;
        goodsDetailParamsContainer.setVisibility(GONE);
        productParamsContainer.setVisibility(GONE);
        GoodsDetailResultBean.GoodsCurrentAttrBean goodsCurrentAttrBean = data.getGoods_attr();
        if (goodsCurrentAttrBean != null) {
            StringBuilder sb = new StringBuilder();
            String current_size = goodsCurrentAttrBean.getCurrent_size();
            if (!CommonUtil.isEmpty(current_size, false))
                sb.append(current_size).append(",");
            String current_color = goodsCurrentAttrBean.getCurrent_color();
            if (!CommonUtil.isEmpty(current_color, false))
                sb.append(current_color).append(",");
            String current_show_name = goodsCurrentAttrBean.getCurrent_show_name();
            if (!CommonUtil.isEmpty(current_show_name, false))
                sb.append(current_show_name);
            String data1 = sb.toString();
            if (!CommonUtil.isEmpty(data1, false)) {
                if (data1.startsWith(","))
                    data1 = data1.substring(1);
                if (data1.endsWith(","))
                    data1 = data1.substring(0, data1.length() - 1);
            }
            if (!CommonUtil.isEmpty(data1, false)) {
                goodsDetailParamsView.setText(String.format(getResources().getString(R.string.selected), data1));
                productParamsContainer.setVisibility(VISIBLE);
                rootAttrContainerHasData = true;
            } else {
                productParamsContainer.setVisibility(GONE);
            }
        }
        clearBackgroundColor(goodsDetailParamsView);

        // Attribute entries are matched by comparing their name with the localized product_texture
        // and product_contain strings. Only non-empty values are shown, and a later entry with the
        // same name overwrites the earlier text.
        List<GoodsAttrBean> goodsAttrBeans = data.getAttr_list();
        productTextureContainer.setVisibility(GONE);
        productContainerContainer.setVisibility(GONE);
        if (goodsAttrBeans != null && goodsAttrBeans.size() > 0) {
            for (int i = 0; i < goodsAttrBeans.size(); i++) {
                GoodsAttrBean tempGoodsAttrBean = goodsAttrBeans.get(i);
                if (tempGoodsAttrBean == null)
                    continue;
                if (getResources().getString(R.string.product_texture).equals(tempGoodsAttrBean.getName())
                        && !CommonUtil.isEmpty(tempGoodsAttrBean.getValue(), false)) {
                    goodsTextureView.setText(CommonUtil.isEmpty(tempGoodsAttrBean.getValue(), false) ? "" : tempGoodsAttrBean.getValue());
                    productTextureContainer.setVisibility(VISIBLE);
                    rootAttrContainerHasData = true;
                }
                if (getResources().getString(R.string.product_contain).equals(tempGoodsAttrBean.getName()) &&
                        !CommonUtil.isEmpty(tempGoodsAttrBean.getValue(), false)) {
                    goodsContainView.setText(CommonUtil.isEmpty(tempGoodsAttrBean.getValue(), false) ? "" : tempGoodsAttrBean.getValue());
                    productContainerContainer.setVisibility(VISIBLE);
                    rootAttrContainerHasData = true;
                }
            }
        }
        clearBackgroundColor(goodsTextureView);
        clearBackgroundColor(goodsContainView);
        goodsDetailParamsContainer.setVisibility(rootAttrContainerHasData ? VISIBLE : GONE);
        //品牌
        BrandBean brandBean = data.getGoods_brand();
        // Without brand data the view-brand button is hidden, but the brand block stays visible.
        if (brandBean != null) {
            brandNameView.setText(CommonUtil.isEmpty(brandBean.getBrand_name(), false) ? "" : brandBean.getBrand_name());
            GlideUtils.loadRadiusPictureNoCenterCrop(mContext, brandBean.getBrand_logo(), brandLogoImageView);
            brandDescView.setText(CommonUtil.isEmpty(brandBean.getBrand_desc(), false) ? "" : brandBean.getBrand_desc());
            lookBrandBtn.setVisibility(VISIBLE);
        } else
            lookBrandBtn.setVisibility(GONE);
        clearBackgroundColor(brandLogoImageView);
        clearBackgroundColor(brandNameView);
        clearBackgroundColor(brandDescView);
        brandExtraInfoContainer.setVisibility(VISIBLE);
        //详情图片
        if (goodsDetailImageContainer != null)
            goodsDetailImageContainer.removeAllViews();
        // Each gallery URL is both recorded in goodsDetailBeans and added as an image view, in
        // response order.
        List<GoodsImageBean> goodsDetailImages = data.getGoods_gallery();
        if (goodsDetailBeans != null && goodsDetailBeans.size() > 0)
            goodsDetailBeans.clear();
        for (int i = 0; i < goodsDetailImages.size(); i++) {
            GoodsImageBean goodsDetailImageBean = goodsDetailImages.get(i);
            if (goodsDetailImageBean == null)
                continue;
            goodsDetailBeans.add(goodsDetailImageBean.getImg_url_url());
            addImageToContainer(goodsDetailImageContainer, goodsDetailImageBean.getImg_url_url());
        }
        //服务保障
        if (serviceAssuranceContainer != null)
            serviceAssuranceContainer.removeAllViews();
        // Service images are added one per config entry, in response order, after the container is
        // emptied.
        List<GoodsConfigBean> goodsConfigBeans = data.getConfig_detail_list();
        if (goodsConfigBeans != null && goodsConfigBeans.size() > 0)
            serviceAssuranceBeans.clear();
        for (int i = 0; goodsConfigBeans != null && i < goodsConfigBeans.size(); i++) {
            GoodsConfigBean goodsConfigBean = goodsConfigBeans.get(i);
            if (goodsConfigBean == null)
                continue;
            serviceAssuranceBeans.add(goodsConfigBean.getImage_url());
            addImageToContainer(serviceAssuranceContainer, goodsConfigBean.getImage_url());
        }
        //商品参数
        handleGoodsParams(data.getGroup_attr_list());
    }

    /**
     * Inflates the shared image layout and adds its image view to the container. The view is sized
     * later, when its bitmap arrives.
     */
    private void addImageToContainer(LinearLayout container, String imageUrl) {
        View inflate = LayoutInflater.from(GoodsDetailActivityBak.this).inflate(R.layout.tm_common_image_layout, null);
        AppCompatImageView imageView = inflate.findViewById(R.id.tm_adapter_common_image);
        loadImage(imageUrl, imageView);
        container.addView(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageUrl
     * @param imageView
     */
    public void loadImage(String imageUrl, AppCompatImageView imageView) {
        RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).asBitmap().load(imageUrl).apply(options).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int undWidth = resource.getWidth();
                int undHeight = resource.getHeight();
                imageView.setImageBitmap(resource);
                // Width and height get the same scale, so the aspect ratio is kept apart from
                // integer truncation.
                float scale = CommonUtil.getInitImageScale(GoodsDetailActivityBak.this, resource, true);
                int scaleHeight = (int) (undHeight * scale);
                int scaleWidth = (int) (undWidth * scale);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(scaleWidth, scaleHeight);
                imageView.setLayoutParams(params);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    /**
     * 处理商品参数
     *
     * @param attrs
     */
    private void handleGoodsParams(List<GoodsDetailResultBean.GroupAttrBean> attrs) {
        if (rootAttrContainer != null)
            rootAttrContainer.removeAllViews();
        if (attrs == null || attrs.size() <= 0)
            return;
        for (int i = 0; i < attrs.size(); i++) {
            GoodsDetailResultBean.GroupAttrBean groupattrBean = attrs.get(i);
            if (groupattrBean == null)
                continue;
            String groupName = groupattrBean.getAttr_group_name();
            View inflate = LayoutInflater.from(this).inflate(R.layout.tm_goods_detail_attr_item_layout, null);
            AppCompatTextView tabName = inflate.findViewById(R.id.tm_goods_detail_attr_small_title);
            tabName.setText(groupName);
            LinearLayout attrContainer = inflate.findViewById(R.id.tm_activity_attr_container);
            List<GoodsDetailResultBean.AttrBean> attrList = groupattrBean.getAttr_lis();
            if (attrList != null && attrList.size() > 0) {
                for (int j = 0; j < attrList.size(); j++) {
                    GoodsDetailResultBean.AttrBean attrBean = attrList.get(j);
                    if (attrBean == null)
                        continue;
                    View childInflate = LayoutInflater.from(this).inflate(R.layout.tm_goods_detail_attr_child_item_layout, null);
                    AppCompatTextView attrNameView = childInflate.findViewById(R.id.tm_goods_detail_attr_name_view);
                    attrNameView.setText(CommonUtil.isEmpty(attrBean.getName(), false) ? "" : attrBean.getName());
                    AppCompatTextView attrValueView = childInflate.findViewById(R.id.tm_goods_detail_attr_value_view);
                    attrValueView.setText(CommonUtil.isEmpty(attrBean.getValue(), false) ? "" : attrBean.getValue());
                    attrContainer.addView(childInflate);
                }
            }
            rootAttrContainer.addView(inflate);
        }
    }

    /**
     * Sets the given view's background to the transparent colour resource.
     */
    private void clearBackgroundColor(View viewParm) {
        viewParm.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Detail callback and the hub of the page's loading. It stores the bean, shows the tag image
     * and the on-sale or delisted layout, marks the variant whose id equals goods_id, and shows
     * spot delivery when stock_type is "3". It then runs refreshData and only afterwards starts
     * the freight, recommendation and suit requests. The suit callback reads goodsDetailBean and
     * the name and price views that refreshData sets.
     */
    @Override
    public void getGoodsDetailData(GoodsDetailResultBean.DataBean data) {
        goodsDetailBean = data;
        if (goodsDetailBean != null && goodsDetailBean.getGoods_info() != null) {
            String goodsTagImg = goodsDetailBean.getGoods_info().getGoods_tag_img();
            if (!CommonUtil.isEmpty(goodsTagImg, false)) {
                goodsDetailTagImageView.setVisibility(VISIBLE);
                GlideUtils.loadRadiusPictureNoCenterCrop(this, goodsTagImg, goodsDetailTagImageView);
            } else {
                goodsDetailTagImageView.setVisibility(GONE);
            }
            if (goodsDetailBean.getGoods_info().getIs_on_sale() == 1) {
                mainContentContainer.setVisibility(VISIBLE);
                goodsDelistedHintContainer.setVisibility(GONE);
            } else {
                mainContentContainer.setVisibility(GONE);
                goodsDelistedHintContainer.setVisibility(VISIBLE);
            }
        }
        //获取可选商品款式
        if (goodsDetailBean != null) {
            GoodsDetailResultBean.GoodsCurrentAttrBean goodsCurrentAttrBean = goodsDetailBean.getGoods_attr();
            if (goodsCurrentAttrBean != null) {
                if (canSelectGoodsList != null)
                    canSelectGoodsList.clear();
                // The variant list is copied into the adapter's list, not swapped, so
                // goodsSelectListAdapter keeps its reference.
                canSelectGoodsList.addAll(goodsCurrentAttrBean.getGoods());
                for (int i = 0; i < canSelectGoodsList.size(); i++) {
                    GoodsBean tempGoodsBean = canSelectGoodsList.get(i);
                    if (tempGoodsBean == null)
                        continue;
                    if (!CommonUtil.isEmpty(goods_id, false) && goods_id.equals(tempGoodsBean.getId())) {
                        tempGoodsBean.setSelected(true);
                    } else {
                        tempGoodsBean.setSelected(false);
                    }
                }
            } else {
                if (canSelectGoodsList != null)
                    canSelectGoodsList.clear();
            }
        } else {
            if (canSelectGoodsList != null)
                canSelectGoodsList.clear();
        }
        goodsStyleTotalNumView.setText(String.format(getResources().getString(R.string.total_num_value)
                , canSelectGoodsList == null ? "0" : "" + canSelectGoodsList.size()));
        if (goodsSelectListAdapter != null)
            goodsSelectListAdapter.notifyDataSetChanged();
        if (goodsDetailBean != null && goodsDetailBean.getGoods_info() != null) {
            GoodsInfoBean tempGoodsInfoBean = goodsDetailBean.getGoods_info();
            if (CommonUtil.isEmpty(tempGoodsInfoBean.getStock_type(), false) || !"3".equals(tempGoodsInfoBean.getStock_type())) {
                spotDeliveryContainer.setVisibility(GONE);
            } else {
                spotDeliveryContainer.setVisibility(VISIBLE);
                spotDeliveryTagView.setText(getResources().getString(R.string.spot_goods_seconds_to_send));
                String stockNum = tempGoodsInfoBean.getStock_num();
                String desc = String.format(getResources().getString(R.string.stock_num), stockNum);
                try {
                    // The first two characters of the stock text get the dark colour. When
                    // stockNum is present, characters 2 to stockNum.length()+3 turn red: with
                    // stockNum "15" that is characters 2 to 5. Span or format errors are caught,
                    // leaving the description unset.
                    SpannableString spannableString = new SpannableString(desc);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_222222)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // When stockNum is empty no red span is applied.
                    if (!CommonUtil.isEmpty(stockNum, false))
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_D83030)), 2, stockNum.length() + 3
                            , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spotDeliveryDescView.setText(spannableString);
                    spotDeliveryTagView.setBackgroundResource(R.drawable.bg_d83030_radius2);
                    spotDeliveryDescView.setBackgroundColor(getResources().getColor(R.color.transparent));
                } catch (Exception ex) {
                }
            }
        } else {
            spotDeliveryContainer.setVisibility(GONE);
        }
        refreshData(goodsDetailBean);
        if (goodsDetailBean != null) {
            GoodsDetailResultBean.LocalAddressBean localAddressBean = goodsDetailBean.getLocal_address();
            // Freight for the default local address is fetched at once, so the fee line shows
            // without opening the address picker.
            if (localAddressBean != null)
                goodsDetailPresenter.getGoodsFreightData(localAddressBean.getProvince_id(), localAddressBean.getCity_id(), localAddressBean.getArea_id(), goods_id);
            GoodsInfoBean goodsInfoBean = goodsDetailBean.getGoods_info();
            if (goodsInfoBean != null) {
                goodsDetailPresenter.getRecommendGoodsData(goods_id, goodsDetailBean.getStyle_id(), goodsInfoBean.getCat_id());
            }
            //搭配
            goodsDetailPresenter.getSuitOfGoodsData(goods_id);
        }
    }

    @Override
    public void getGoodsFreightData(GoodsFreightResultBean.DataBean data) {
        handleFreight(data);
    }

    /**
     * Hides the fee line when there is no data. With no positive short freight, data and
     * breakage_fee are added as one freight figure: 30 and 5 show one freight part of 35, and
     * nothing when the sum is 0. Otherwise it shows the long freight (if positive) followed by the
     * short freight. A positive install price is appended in either case, and parts are separated
     * by three spaces.
     */
    private void handleFreight(GoodsFreightResultBean.DataBean data) {
        if (data == null) {
            clearBackgroundColor(payMoneyDetailInfoView);
            payMoneyDetailInfoView.setVisibility(GONE);
            return;
        }
        payMoneyDetailInfoView.setVisibility(VISIBLE);
        String shortFreightDesc = String.format(getResources().getString(R.string.short_freight_price), CommonUtil.handlePriceValue(data.getShort_freight_price()));
        String breadFreightDesc = String.format(getResources().getString(R.string.bread_freight_price), CommonUtil.handlePriceValue(data.getBreakage_fee()));
        String installDesc = String.format(getResources().getString(R.string.install_price), CommonUtil.handlePriceValue(data.getInstall_price()));
        String longFreightDesc = String.format(getResources().getString(R.string.long_freight_price), CommonUtil.handlePriceValue(data.getLong_freight_price()));
        StringBuilder sb = new StringBuilder();
        if (CommonUtil.isEmpty(data.getShort_freight_price(), false) || Double.valueOf(data.getShort_freight_price()) <= 0) {
            double freightAllValue = 0;
            if (!CommonUtil.isEmpty(data.getData(), false))
                freightAllValue += Double.parseDouble(data.getData());
            if (!CommonUtil.isEmpty(data.getBreakage_fee(), false))
                freightAllValue += Double.parseDouble(data.getBreakage_fee());
            if (freightAllValue > 0) {
                String commonFreightDesc = String.format(getResources().getString(R.string.freight_price), CommonUtil.handlePriceValue(freightAllValue + "", 2));
                sb.append(commonFreightDesc).append("   ");
            }
        } else {
            if (!CommonUtil.isEmpty(data.getLong_freight_price(), false) && Double.valueOf(data.getLong_freight_price()) > 0) {
                sb.append(longFreightDesc).append("   ");
            }
            sb.append(shortFreightDesc).append("   ");
        }
        if (!CommonUtil.isEmpty(data.getInstall_price(), false) && Double.valueOf(data.getInstall_price()) > 0) {
            sb.append(installDesc).append("   ");
        }
        String payMoneyDesc = sb.toString();
        payMoneyDetailInfoView.setText(CommonUtil.isEmpty(payMoneyDesc, true) ? "" : payMoneyDesc);
        clearBackgroundColor(payMoneyDetailInfoView);
    }

    /**
     * Builds a comma-separated fee summary, skipping each of data, breakage fee and install price
     * whose text is exactly "0", and writes it to the fee line.
     */
    private void handleGoodsFreightInfo(GoodsFreightResultBean.DataBean dataBean) {
        if (dataBean != null) {
            StringBuilder sb = new StringBuilder();
            if (!"0".equals("" + dataBean.getData()))
                sb.append(String.format(getResources().getString(R.string.pay_money_detail_info_one), " ¥" + dataBean.getData())).append(", ");
            if (!"0".equals("" + dataBean.getBreakage_fee()))
                sb.append(String.format(getResources().getString(R.string.pay_money_detail_info_two), " ¥" + dataBean.getBreakage_fee())).append(", ");
            if (!"0".equals("" + dataBean.getInstall_price()))
                sb.append(String.format(getResources().getString(R.string.pay_money_detail_info_three), " ¥" + dataBean.getInstall_price()));
            payMoneyDetailInfoView.setText(sb.toString());
            clearBackgroundColor(payMoneyDetailInfoView);
        }
    }

    /**
     * Replaces the "look and see" goods and shows the section when the response has items; the
     * adapter is notified in every case.
     */
    @Override
    public void getGoodsLookAndSeeList(List<GoodsBean> goodsBeans) {
        if (goodsDetailBottomGoodsBeans != null && goodsDetailBottomGoodsBeans.size() > 0)
            goodsDetailBottomGoodsBeans.clear();
        if (goodsBeans != null && goodsBeans.size() > 0) {
            lookAndLookContainer.setVisibility(VISIBLE);
            goodsDetailBottomGoodsBeans.addAll(goodsBeans);
        }
        goodsListStyleTwoAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the promotion tag and description; a null bean leaves the previous text as it was.
     */
    @Override
    public void getGoodsPromotioncpDesc(CommonBean commonBean) {
        if (commonBean != null) {
            promotionTagView.setText(CommonUtil.isEmpty(commonBean.getDesc(), false) ? "" : commonBean.getDesc());
            promotionTagView.setBackgroundResource(R.drawable.bg_d83030_radius2);
            promotionDescView.setText(CommonUtil.isEmpty(commonBean.getDesc_t(), false) ? "" : commonBean.getDesc_t());
            clearBackgroundColor(promotionDescView);
        }
    }

    /**
     * Clears the old recommendations. An empty response hides the section; otherwise the pages and
     * dots are rebuilt from the new list.
     */
    @Override
    public void getRecommendGoodsData(List<GoodsBean> goodsBeans) {
        if (similarityGoods != null && similarityGoods.size() > 0)
            similarityGoods.clear();
        if (goodsBeans == null || goodsBeans.size() <= 0) {
            similarityRecommendContianer.setVisibility(GONE);
            return;
        }
        similarityRecommendContianer.setVisibility(VISIBLE);
        similarityGoods.addAll(goodsBeans);
        initViewPager();
    }

    /**
     * Resets the outfit state and fills the fixed first slot with the main goods' first image,
     * name and displayed price. It then shows only the first suit's goods as selectable outfits.
     * The total starts as the main price alone, and the count starts at 1, because nothing is
     * selected yet.
     */
    @Override
    public void getSuitOfGoodsData(GoodsSuitResultBean.DataBean data) {
        goodsSuitDataBean = data;
        selectOutfitGoodsBeans.clear();
        if (outfitBeans != null && outfitBeans.size() > 0) {
            outfitBeans.clear();
            outfitListAdapter.notifyDataSetChanged();
        }
        // Safe to dereference here because the suit request is issued only from getGoodsDetailData
        // after goodsDetailBean is set to a non-null value.
        List<GoodsDetailBannerBean> goodsMainImages = goodsDetailBean.getGoods_main_image();
        if (goodsMainImages != null && goodsMainImages.size() > 0) {
            GlideUtils.loadRadiusPicture(this, goodsMainImages.get(0).getImgs_url(), goodsOutfitImg, 0);
        }
        outfitNameView.setText(goodsNameView.getText().toString());
        outfitPriceView.setText("¥" + goodsCurrentPriceView.getText().toString());
        if (data == null) {
            suitContainer.setVisibility(GONE);
            return;
        }
        GoodsSuitResultBean.SuitBean suitBean = data.getGoods_suit();
        if (suitBean == null || suitBean.getSuit() == null || suitBean.getSuit().size() <= 0) {
            suitContainer.setVisibility(GONE);
            return;
        }
        suitContainer.setVisibility(VISIBLE);
        //搭配
        outfitSelectNumView.setText(String.format(getResources().getString(R.string.outfit_select_num), "" + (selectOutfitGoodsBeans.size() + 1)));
        boolean isValidPrice = true;
        try {
            BigDecimal currentBig = new BigDecimal("0.00");
            // Parsing the displayed price checks that it is numeric. Adding it to 0.00 gives a
            // total with at least two decimals ("99" becomes "99.00"), and a non-numeric price
            // leads to the pending text.
            BigDecimal outfitPrice = new BigDecimal(goodsCurrentPriceView.getText().toString());
            selectOutfitGoodsPrice = currentBig.add(outfitPrice).toString();
            outfitTotalPriceView.setText("¥" + selectOutfitGoodsPrice);
        } catch (Exception ex) {
            isValidPrice = false;
            outfitTotalPriceView.setText(getResources().getString(R.string.pending));
        }
        //设置查看全部搭配按钮的显示
        if (isValidPrice && suitBean.getSuit().size() > 0) {
            allOutFitBtn.setVisibility(VISIBLE);
        } else {
            allOutFitBtn.setVisibility(GONE);
        }
        // The label carries the total number of suits, even though only the first suit's goods are
        // listed.
        allOutFitBtn.setText(String.format(getResources().getString(R.string.look_all_outfit), "" + suitBean.getSuit().size()));
        //默认第一个
        GoodsSuitBean goodsSuitBean = suitBean.getSuit().get(0);
        if (goodsSuitBean == null) {
            suitContainer.setVisibility(GONE);
            return;
        }
        suitNameView.setText(!CommonUtil.isEmpty(goodsSuitBean.getSuit_name(), false) ? goodsSuitBean.getSuit_name() : "");
        List<GoodsBean> oufitGoodsBeans = goodsSuitBean.getList();
        outfitBeans.addAll(oufitGoodsBeans);
        outfitListAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the comment section when there are no comments. Otherwise it replaces the list, gives
     * each comment its index through setPosition and puts the comment count in the label.
     */
    @Override
    public void getCommentListDataResult(CommentResultBean.DataBean dataBean, int currentPage) {
        if (dataBean == null) {
            buyShowContainer.setVisibility(GONE);
            return;
        }
        List<CommentBean> commentBeanList = dataBean.getData();
        if (commentBeanList == null || commentBeanList.size() == 0) {
            buyShowContainer.setVisibility(GONE);
            return;
        }
        buyShowContainer.setVisibility(VISIBLE);
        if (buyShowList != null && buyShowList.size() > 0)
            buyShowList.clear();
        buyShowList.addAll(commentBeanList);
        for (int i = 0; i < buyShowList.size(); i++) {
            CommentBean tempCommentBean = buyShowList.get(i);
            if (tempCommentBean == null)
                continue;
            tempCommentBean.setPosition(i);
        }

        buyShowLabel.setText(String.format(getResources().getString(R.string.buy_show_value)
                , (buyShowList == null || buyShowList.size() == 0) ? "0" : "" + buyShowList.size()));
        goodsDetailBuyShowListAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the identity dialog if it is still resumed, then shows the shop and wholesale prices
     * returned for the entered identity.
     */
    @Override
    public void getGoodsExtraPriceData(GoodsExtraPriceResultBean.DataBean data) {
        if (data == null)
            return;
        if (identityValidateDialog != null && identityValidateDialog.isResumed()) {
            identityValidateDialog.dismiss();
        }
        dialogHelper.showLookTradePriceDialog(getSupportFragmentManager(), data.getShop_price(), data.getWholesale_price());
    }

    /**
     * This screen uses only the add-to-cart result of the cart contract, so the other cart
     * callbacks below have no body.
     */
    @Override
    public void updateCartGoodsNum(GoodsBean carGoodsBean, int currentNum) {

    }

    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean carGoodsListBean, GoodsBean goodsBean) {

    }

    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean carGoodsListBean, List<GoodsBean> goodsBeans, boolean isCheck, int groupPosition) {

    }

    @Override
    public void deleteSelectedCartGoods(boolean isSuccess, int code) {

    }

    @Override
    public void getCarGoodsList(BuyCarResultBean.DataBean data) {

    }

    @Override
    public void getCarGuessGoodsList(List<GoodsBean> goodsBeans) {

    }

    /**
     * After a successful add: the badge shows the returned count, and a success dialog appears
     * that runnable dismisses through handler. Two events go to the default EventBus, one carrying
     * the new count and one asking for a cart refresh, so subscribers on other screens can update.
     */
    @Override
    public void addGoodsToBuyCar(int carnum) {
        refreshBuyCarNum(carnum);
        qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.add_success));
        EventBus.getDefault().post(new BaseEvent<>(4, "EVENT_UPDATE_BUY_CAR_NUM", "", carnum));
        //更新购物车
        EventBus.getDefault().post(new BaseEvent(7, "EVENT_UPDATE_BUY_CAR", "", null));
    }

    @Override
    public void getBuyCarNum(int num) {
        refreshBuyCarNum(num);
    }

    /**
     * A positive count binds the badge to goodsCarNumView and shows the number; zero or less hides
     * it with animation.
     */
    private void refreshBuyCarNum(int num) {
        if (num > 0) {
            buyCarNumView.bindTarget(goodsCarNumView)
                    .setBadgeNumber(num);
        } else {
            buyCarNumView.hide(true);
        }
    }

    @Override
    public void replaceAttrResult(GoodsBean goodsBean) {

    }

    @Override
    public void initData() {

    }

    /**
     * Refetches the cart count on every resume for logged-in users, so returning from the cart
     * page shows the current count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (buyCarNumPresenter != null && SharedPreferenceUtils.getInstance().isLogin()) {
            buyCarNumPresenter.getBuyCarNum();
        }
    }

    /**
     * Removes a pending dismissal so runnable does not run after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

    /**
     * Property selections are reported through getGoodsIdByGoodsAttrSelect instead, so these
     * dialog callbacks have no body.
     */
    @Override
    public void onSelectPropertyConfirm() {

    }

    @Override
    public void onSelectSubProperty(String subPropertyName, int parentIndex, boolean isSelected) {

    }
}
