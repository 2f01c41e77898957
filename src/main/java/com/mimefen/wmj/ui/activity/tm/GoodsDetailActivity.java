/*
 * Runs a product detail screen that loads one goods item, fills a long scrolling page from the
 * server results, and lets the user add the item or a bundle to the cart. initView wires the
 * views, and sendRequest then starts the detail, promotion, cart-count, "look and see" and comment
 * requests through four presenters grouped in one MultiplePresenter. Each result comes back
 * through a view callback. getGoodsDetailData fills the page and then starts the freight,
 * recommended-goods and suit requests. Scrolling fades the title bar, shows a floating copy of the
 * tab row, and highlights one of three tabs by comparing the scroll offset with measured section
 * heights. Tapping a tab scrolls to the same offsets. Cart requests send "goodsId:count" pairs
 * joined by commas.
 */
package com.mimefen.wmj.ui.activity.tm;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.mimefen.wmj.bean.tm.V2ImageBean;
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
 * Opened through the ARouter path, which supplies goods_id and category_pinyin as extras; they are
 * injected in initView. Implementing the view contracts of all four presenters lets each presenter
 * call back into this one activity. Several cart callbacks and the TabLayout and property-dialog
 * callbacks are required by those interfaces but have empty bodies here.
 */
@Route(path = "/app/goods_detail_activity")
public class GoodsDetailActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements GoodsDetailContact.GoodsDetailView, BuyCarContact.BuyCarView
        , BuyCarNumContact.BuyCarNumView, BuyShowContact.BuyShowView, TabLayout.OnTabSelectedListener
        , OnBannerListener, OnPageChangeListener, BottomGoodsPropertyDialog.OnSelectPropertyListener
        , View.OnLongClickListener, IdentityValidateDialog.OnDialogListener, GoodsPropertyHelper.OnGoodsPropertySelectGoodsListener {

    @BindView(R.id.tm_goods_detail_banner)
    Banner goodsDetailBanner;
    @BindView(R.id.tm_activity_goods_detail_banner_index_view)
    AppCompatTextView bannerIndexView;
    @BindView(R.id.tm_activity_goods_detail_banner_total_size_view)
    AppCompatTextView bannerTotalSizeView;
    /**
     * mainContentContainer and goodsDelistedHintContainer are shown alternately, depending on
     * whether the goods info reports is_on_sale equal to 1.
     */
    @BindView(R.id.tm_activity_goods_detail_main_content_container)
    QMUILinearLayout mainContentContainer;
    @BindView(R.id.tm_activity_goods_detail_goods_delisted_hint_container)
    QMUILinearLayout goodsDelistedHintContainer;
    @BindView(R.id.tm_activity_goods_curr_price_unit)
    AppCompatTextView currPriceUnit;
    @BindView(R.id.tm_activity_goods_current_price_view)
    AppCompatTextView goodsCurrentPriceView;
    @BindView(R.id.tm_activity_goods_original_price_view)
    AppCompatTextView goodsOriginalPriceView;
    @BindView(R.id.tm_activity_goods_name_view)
    AppCompatTextView goodsNameView;
    @BindView(R.id.tm_activity_goods_hint_view)
    AppCompatTextView goodsHintView;
    @BindView(R.id.tm_activity_goods_sale_num_view)
    AppCompatTextView goodsSaleNumView;
    @BindView(R.id.tm_activity_goods_evaluate_num_view)
    AppCompatTextView goodsEvaluateNumView;
    @BindView(R.id.tm_activity_goods_paid_send_goods_day_view)
    AppCompatTextView paidSendGoodsDayView;
    @BindView(R.id.tm_activity_goods_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tm_activity_goods_transport_from_address_view)
    AppCompatTextView transportFromAddressView;
    @BindView(R.id.tm_activity_goods_detail_buy_show_container)
    QMUILinearLayout buyShowContainer;
    @BindView(R.id.tm_activity_goods_detail_buy_show_recycler_view)
    RecyclerView buyShowRecyclerView;
    @BindView(R.id.tm_activity_goods_detail_buy_show_label)
    AppCompatTextView buyShowLabel;
    /**
     * Its measured height is the base of every scroll threshold and tab target offset, so layout
     * changes here move where the tabs switch.
     */
    @BindView(R.id.tm_activity_goods_detail_top_container)
    LinearLayout goodsDetailTopContainer;
    /**
     * Despite its name this is a RecyclerView that holds the in-page tab row. It and
     * floatTabLayout share the same tabListAdapter instance, so they show identical selection
     * state.
     */
    @BindView(R.id.tm_activity_goods_detail_tab_layout)
    RecyclerView tabLayout;
    @BindView(R.id.tm_activity_goods_texture_label_view)
    AppCompatTextView goodsTextureLabelView;
    @BindView(R.id.tm_activity_goods_texture_view)
    AppCompatTextView goodsTextureView;
    @BindView(R.id.tm_activity_goods_contain_label_view)
    AppCompatTextView goodsContainLabelView;
    @BindView(R.id.tm_activity_goods_contain_view)
    AppCompatTextView goodsContainView;
    @BindView(R.id.tm_activity_goods_detail_params_container)
    LinearLayout goodsDetailParamsContainer;
    /**
     * Holds one dynamically added ImageView per gallery image. It is cleared and refilled on every
     * refreshData, and its measured height sets the second tab threshold.
     */
    @BindView(R.id.tm_activity_goods_detail_container)
    LinearLayout goodsDetailImageContainer;
    @BindView(R.id.tm_activity_goods_detail_service_container)
    RelativeLayout serviceContainer;
    @BindView(R.id.tm_activity_goods_detail_service_assurance_container)
    LinearLayout serviceAssuranceContainer;
    @BindView(R.id.tm_activity_goods_detail_params_view)
    AppCompatTextView goodsDetailParamsView;
    @BindView(R.id.tm_activity_goods_detail_service_assurance_root_container)
    LinearLayout serviceAssuranceRootContainer;
    /**
     * The floating tab row is made visible only after the scroll passes the point where the
     * in-page tab row would slide under the title bar.
     */
    @BindView(R.id.tm_activity_goods_detail_float_tab_layout)
    RecyclerView floatTabLayout;
    @BindView(R.id.tm_activity_goods_detail_goods_style_recycler_view)
    RecyclerView goodsStyleRecyclerView;
    @BindView(R.id.tm_goods_detail_buy_car_img)
    AppCompatImageView buyCarImg;
    /**
     * Anchor view the cart-count badge binds to in refreshBuyCarNum.
     */
    @BindView(R.id.tm_activity_goods_car_num_view)
    View goodsCarNumView;
    @BindView(R.id.tm_activity_to_buy_car_btn)
    LinearLayout buyCarBtn;
    @BindView(R.id.tm_activity_to_buy_car_container)
    RelativeLayout buyCarContainer;
    /**
     * Pages the recommended goods in slices of six, one GridGoodsFragment per page. It is rebuilt
     * by initViewPager whenever new recommendations arrive.
     */
    @BindView(R.id.tm_activity_similarity_goods_viewpager)
    ViewPager2 goodsViewPager;
    @BindView(R.id.tm_activity_similarity_goods_bottom_indication_recycer_view)
    RecyclerView indicationRecycerView;
    @BindView(R.id.tm_activity_goods_detail_product_params_container)
    RelativeLayout productParamsContainer;

    @BindView(R.id.tm_goods_detail_tag_image)
    AppCompatImageView goodsDetailTagImageView;

    /**
     * Long-pressing this container may open the identity check that leads to the wholesale price
     * dialog, see onLongClick.
     */
    @BindView(R.id.tm_activity_goods_detail_price_container)
    LinearLayout goodsDetailPriceContainer;

    /**
     * Recreated on each initSimilarGoodsBottomPoint call. selectPointByPosition notifies whichever
     * instance is current.
     */
    private PointListAdapter pointListAdapter;

    private GoodsDetailPresenter goodsDetailPresenter;
    /**
     * Injected by ARouter in initView and replaced by getGoodsIdByGoodsAttrSelect when the user
     * picks another style. Every request in sendRequest and the follow-up requests are keyed on
     * the current value.
     */
    @Autowired(name = "goods_id")
    String goods_id;

    /**
     * Null until the first detail result arrives. Click handlers that need it return early while
     * it is null, and getSuitOfGoodsData dereferences it directly, which is why the suit request
     * is only sent after it has been set.
     */
    private GoodsDetailResultBean.DataBean goodsDetailBean;

    /**
     * One entry per similarity page, with only the current page marked selected.
     * initSimilarGoodsBottomPoint replaces the list object rather than clearing it.
     */
    private List<CommonSelectBean> selectBeans = new ArrayList<>();

    /**
     * Filled once from the goods_detail_tab_arr resource. listenScrollStateForChangeTabSelect
     * reads indices 0, 1 and 2, so the array must have at least three entries.
     */
    private List<CommonSelectBean> tabBeans = new ArrayList<>();

    /**
     * Main images for the top banner. refreshData clears and refills this list, and OnBannerClick
     * and onPageSelected read it for the image viewer and the page counter.
     */
    private List<GoodsDetailBannerBean> bannerList = new ArrayList<>();
    private GoodsDetailBannermageAdapter bannerImageAdapter;
    private OutfitListAdapter outfitListAdapter;
    private GoodsListStyleTwoAdapter goodsListStyleTwoAdapter;
    private TabListAdapter tabListAdapter;
    private CommonImageListAdapter goodsDetailListAdapter;
    private CommonImageListAdapter serviceAssuranceListAdapter;
    private GoodsSelectListAdapter goodsSelectListAdapter;
    /**
     * Items of the "look and see" grid, refilled in getGoodsLookAndSeeList and read by the grid's
     * click listener.
     */
    private List<GoodsBean> goodsDetailBottomGoodsBeans = new ArrayList<>();
    /**
     * 超值组合
     **/
    private List<GoodsBean> outfitBeans = new ArrayList<>();
    /**
     * URLs of the gallery images currently shown in goodsDetailImageContainer.
     */
    private List<String> goodsDetailBeans = new ArrayList<>();
    private List<String> serviceAssuranceBeans = new ArrayList<>();

    private List<GoodsBean> similarityGoods = new ArrayList<>();

    /**
     * Outfit goods the user has ticked, rebuilt from scratch by statisticsSelectOutfitGoods on
     * each toggle. Its size plus one, counting the main goods, is shown as the selected count.
     */
    private List<GoodsBean> selectOutfitGoodsBeans = new ArrayList<>();
    /**
     * Running bundle total kept as a decimal string. It holds either a number such as "119.50" or
     * the localized pending text after any price fails to parse.
     */
    private String selectOutfitGoodsPrice = "0.00";

    @BindView(R.id.tm_activity_goods_transport_address_container)
    QMUIRelativeLayout addressContainer;

    @BindView(R.id.tm_activity_goods_transport_start_address_view)
    AppCompatTextView transportStartAddressView;

    @BindView(R.id.tm_activity_goods_transport_to_address_view)
    AppCompatTextView transportToAddressView;

    private BottomSelectCityDialog bottomSelectCityDialog;
    /**
     * The three current address levels and the fetched city list are handed back to the city
     * dialog so that it reopens at the last choice.
     */
    private CityBean currentProvinceBean;
    private CityBean currentCityBean;
    private CityBean currentAreaBean;
    private List<CityBean> cityBeans = new ArrayList<>();

    private List<CommentBean> buyShowList = new ArrayList<>();
    private GoodsDetailBuyShowListAdapter goodsDetailBuyShowListAdapter;

    private BuyCarPresenter buyCarPresenter;
    private BuyCarNumPresenter buyCarNumPresenter;

    /**
     * Badge drawn over goodsCarNumView. It is bound lazily the first time a positive count
     * arrives.
     */
    private QBadgeView buyCarNumView;

    @BindView(R.id.tm_activity_goods_detail_specification_parameter_container)
    LinearLayout specificationParameterContainer;
    @BindView(R.id.tm_look_all_outfit_btn)
    AppCompatTextView allOutFitBtn;
    @BindView(R.id.tm_outfit_select_num_view)
    AppCompatTextView outfitSelectNumView;
    @BindView(R.id.tm_outfit_total_price_view)
    AppCompatTextView outfitTotalPriceView;
    @BindView(R.id.promotion_label)
    AppCompatTextView paramsLabelView;
    // 商品展示图片
    @BindView(R.id.tm_activity_goods_outfit_img)
    AppCompatImageView goodsOutfitImg;
    @BindView(R.id.tm_activity_goods_outfit_name_view)
    AppCompatTextView outfitNameView;
    @BindView(R.id.tm_activity_goods_outfit_price_view)
    AppCompatTextView outfitPriceView;
    @BindView(R.id.tm_activity_goods_outfit_recycer_view)
    RecyclerView outfitRecycerView;

    @BindView(R.id.tm_activity_goods_detail_suit_container)
    LinearLayout suitContainer;

    @BindView(R.id.tm_activity_goods_suit_name)
    AppCompatTextView suitNameView;

    @BindView(R.id.tm_activity_goods_pay_money_detail_info_view)
    AppCompatTextView payMoneyDetailInfoView;

    @BindView(R.id.tm_activity_goods_detail_product_texture_container)
    RelativeLayout productTextureContainer;
    @BindView(R.id.tm_activity_goods_detail_product_contain_container)
    RelativeLayout productContainerContainer;
    @BindView(R.id.tm_activity_goods_detail_brand_name_view)
    AppCompatTextView brandNameView;
    @BindView(R.id.tm_activity_goods_detail_brand_desc_view)
    AppCompatTextView brandDescView;
    @BindView(R.id.tm_activity_goods_detail_brand_logo_image)
    AppCompatImageView brandLogoImageView;
    @BindView(R.id.tm_activity_goods_detail_look_brand_btn)
    AppCompatTextView lookBrandBtn;
    @BindView(R.id.tm_activity_goods_detail_brand_extra_info_container)
    QMUILinearLayout brandExtraInfoContainer;
    @BindView(R.id.tm_activity_goods_detail_root_attr_container)
    LinearLayout rootAttrContainer;

    @BindView(R.id.tm_activity_promotion_label_view)
    AppCompatTextView promotionLabelView;
    @BindView(R.id.tm_activity_promotion_tag_view)
    AppCompatTextView promotionTagView;
    @BindView(R.id.tm_activity_promotion_desc_view)
    AppCompatTextView promotionDescView;
    @BindView(R.id.tm_activity_transport_free_label)
    AppCompatTextView transportFreeLabelView;

    @BindView(R.id.tm_activity_spot_delivery_tag_view)
    AppCompatTextView spotDeliveryTagView;
    @BindView(R.id.tm_activity_spot_delivery_desc_view)
    AppCompatTextView spotDeliveryDescView;

    @BindView(R.id.tm_activity_goods_detail_spot_delivery_container)
    RelativeLayout spotDeliveryContainer;
    @BindView(R.id.tm_activity_goods_detail_total_num_view)
    AppCompatTextView goodsStyleTotalNumView;
    @BindView(R.id.tm_activity_goods_detail_look_and_look_recycer_view)
    RecyclerView lookAndLookRecycerView;
    @BindView(R.id.tm_activity_goods_similarity_recommend_container)
    LinearLayout similarityRecommendContianer;
    @BindView(R.id.tm_activity_detail_look_and_look_container)
    LinearLayout lookAndLookContainer;
    @BindView(R.id.tm_activity_goods_address_view)
    AppCompatTextView goodsAddressView;

    /**
     * Fragments backing goodsViewPager, cleared and rebuilt each time recommendations arrive.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private DialogHelper dialogHelper;
    private BuyShowPresenter buyShowPresenter;

    /**
     * The success dialog shown after adding to the cart. runnable dismisses it through handler,
     * and onDestroy removes any pending runnable.
     */
    private QMUITipDialog qmuiTipDialog;
    private Handler handler;
    private IdentityValidateDialog identityValidateDialog;

    @BindView(R.id.tm_activity_goods_detail_refresh_view)
    SmartRefreshLayout refreshLayout;

    private GoodsPropertyHelper goodsPropertyHelper;
    private GoodsSuitResultBean.DataBean goodsSuitDataBean;
    /**
     * Selectable styles of the same goods from the detail result's goods_attr. The entry whose
     * getId equals goods_id is marked selected.
     */
    private List<GoodsBean> canSelectGoodsList = new ArrayList<>();

    /**
     * Injected with goods_id and sent only with the main detail request.
     */
    @Autowired(name = "category_pinyin")
    String category_pinyin;

    @BindView(R.id.tm_activity_title_bar)
    RelativeLayout titleBar;

    /**
     * Written as a side effect inside the scroll listener's comparison. scrollRunnable passes on
     * whatever value was last written.
     */
    private int topContainerHeight;

    /**
     * Kept as a field so that initViewPager can unregister the same instance before registering it
     * again. Rebuilding the pager therefore never stacks several callbacks on it.
     */
    private final ViewPager2.OnPageChangeCallback similarPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Moves the indicator highlight to the page the pager has settled on. It reads the
            // selectBeans field at call time, so it follows the list created by the latest
            // rebuild.
            selectPointByPosition(selectBeans, position);
        }
    };

    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        goodsDetailPresenter = new GoodsDetailPresenter(this);
        buyCarPresenter = new BuyCarPresenter(this);
        buyCarNumPresenter = new BuyCarNumPresenter(this);
        buyShowPresenter = new BuyShowPresenter(this);
        multiplePresenter.addPresenter(goodsDetailPresenter);
        multiplePresenter.addPresenter(buyCarPresenter);
        multiplePresenter.addPresenter(buyCarNumPresenter);
        multiplePresenter.addPresenter(buyShowPresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_goods_detail_layout);
    }

    @Override
    public void initView() {
        // Injection must run before the GoodsPropertyHelper is created below, because the helper
        // is given goods_id at construction time.
        ARouter.getInstance().inject(this);
        mCustomToolbar.setVisibility(View.GONE);
        dialogHelper = new DialogHelper();
        goodsPropertyHelper = new GoodsPropertyHelper(this, getSupportFragmentManager(), dialogHelper, goods_id, this);
        // Bound to the main looper so that the success-dialog runnable passed to DialogHelper runs
        // on the UI thread.
        handler = new Handler(getMainLooper());
        buyCarNumView = new QBadgeView(this);
        initRefreshView();
        initScrollView();
        initHomeBanner();
        initOutfitRecycerView();
        initBuyShowRecyclerView();
        initGoodsStyleRecyclerView();
        // initTabDatas creates tabListAdapter, so it has to run before the two initTabLayout
        // calls. Otherwise both tab rows would receive a null adapter.
        initTabDatas();
        initTabLayout(tabLayout);
        initTabLayout(floatTabLayout);
        initLookRecycerView();
        goodsDetailPriceContainer.setOnLongClickListener(this);
        // Draws the original price with a strike-through line. Setting the flags replaces any
        // paint flags the view already had.
        goodsOriginalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        sendRequest();
    }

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
     * Re-evaluates the highlighted tab from the current scroll offset. It returns quietly if the
     * scroll view is no longer bound.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (nestedScrollView == null)
                return;
            int scrollY = nestedScrollView.getScrollY();

            listenScrollStateForChangeTabSelect(scrollY, topContainerHeight);
        }
    };

    @Override
    public void initData() {
    }

    /**
     * Highlights the tab for the section under the tab row. Example: top container 1200, image
     * container 3000, title bar 150 and tab row 100 give a first threshold of 3950. A
     * specification container of 800 gives a second threshold of 4750. A scrollY of 4000 then
     * selects tab 1. These thresholds equal the targets tabListSelected scrolls to for tabs 1 and
     * 2, so a tapped tab stays highlighted once the scroll lands.
     */
    private void listenScrollStateForChangeTabSelect(int scrollY, int topContainerHeight) {
        int topTabOneScrollHegiht = goodsDetailTopContainer.getMeasuredHeight() + goodsDetailImageContainer.getMeasuredHeight() - titleBar.getMeasuredHeight() - tabLayout.getMeasuredHeight();
        int topTabTwoScrollHegiht = goodsDetailTopContainer.getMeasuredHeight() + goodsDetailImageContainer.getMeasuredHeight() + specificationParameterContainer.getMeasuredHeight() - titleBar.getMeasuredHeight() - tabLayout.getMeasuredHeight();
        // All tabs are cleared first so that exactly one is marked selected after the branch below
        // runs.
        clearTabSelectStatus();
        if (scrollY >= topTabTwoScrollHegiht) {
            CommonSelectBean tabSelectBean = tabBeans.get(2);
            if (tabSelectBean != null)
                tabSelectBean.setSelected(true);
        } else if (scrollY >= topTabOneScrollHegiht) {
            CommonSelectBean tabSelectBean = tabBeans.get(1);
            if (tabSelectBean != null)
                tabSelectBean.setSelected(true);
        } else {
            CommonSelectBean tabSelectBean = tabBeans.get(0);
            if (tabSelectBean != null)
                tabSelectBean.setSelected(true);
        }
        // One notify refreshes both tab rows, since both are attached to this adapter.
        tabListAdapter.notifyDataSetChanged();
    }

    private void initRefreshView() {
        // Pull-to-refresh reissues the same requests as the first load. The refresh indicator is
        // closed straight away and does not wait for the responses.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendRequest();
                GoodsDetailActivity.this.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fires the independent page requests. The cart count is only requested for a logged-in user.
     * Results arrive separately in getGoodsDetailData, getGoodsPromotioncpDesc, getBuyCarNum,
     * getGoodsLookAndSeeList and getCommentListDataResult, in whatever order the responses come
     * back.
     */
    private void sendRequest() {
        goodsDetailPresenter.getGoodsDetailData(category_pinyin, goods_id);
        goodsDetailPresenter.getGoodsPromotioncpDesc();
        if (SharedPreferenceUtils.getInstance().isLogin())
            buyCarNumPresenter.getBuyCarNum();
        goodsDetailPresenter.getGoodsLookAndSeeList(goods_id);
        buyShowPresenter.getCommentListData(1, goods_id, 1, "", false, false);
    }

    private void initScrollView() {
        // Runs on every scroll of the NestedScrollView, driving the title bar fade, the floating
        // tab row and the tab highlight.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Kept as a float so that the division below is not integer division. Example: scrollY
            // 125 gives alpha 0.5, and the title bar reaches full opacity at 250 px.
            float scrollY = nestedScrollView.getScrollY();
            float alpha = scrollY / 250;
            titleBar.setAlpha(alpha);
            // The threshold is the top container height minus the title bar and tab row heights,
            // the point where the in-page tab row would pass under the title bar. Example: 1200 -
            // 150 - 100 = 1050, so the floating row appears from scrollY 1051.
            if (scrollY > (topContainerHeight = goodsDetailTopContainer.getMeasuredHeight() - titleBar.getMeasuredHeight() - tabLayout.getMeasuredHeight())) {
                floatTabLayout.setVisibility(View.VISIBLE);
            } else {
                floatTabLayout.setVisibility(View.GONE);
            }
            listenScrollStateForChangeTabSelect(nestedScrollView.getScrollY(), topContainerHeight);
        });
    }

    /**
     * Called once at startup while bannerList is empty, which hides the banner, and again from
     * refreshData once images exist. Each call with data builds a new adapter over bannerList.
     */
    private void initHomeBanner() {
        if (bannerList != null && bannerList.size() > 0) {
            goodsDetailBanner.setVisibility(View.VISIBLE);
            bannerImageAdapter = new GoodsDetailBannermageAdapter(this, bannerList);
            bannerImageAdapter.setOnBannerListener(this);
            goodsDetailBanner.addBannerLifecycleObserver(this).setAdapter(bannerImageAdapter);
        } else {
            goodsDetailBanner.setVisibility(View.GONE);
        }
        // The page listener updates the "n/total" counter through onPageSelected.
        goodsDetailBanner.addOnPageChangeListener(this);
    }

    /**
     * Sets up the horizontal bundle list. Tapping an item's image opens that goods in a new detail
     * page, and tapping its select area toggles it into or out of the bundle and recomputes the
     * bundle total.
     */
    private void initOutfitRecycerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        outfitRecycerView.setLayoutManager(linearLayoutManager);
        outfitListAdapter = new OutfitListAdapter(this, outfitBeans);
        outfitListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click arriving after the list was cleared by a new suit result.
                if (outfitBeans == null || outfitBeans.size() <= 0) {
                    return;
                }
                GoodsBean goodsBean = outfitBeans.get(position);
                if (goodsBean == null) {
                    return;
                }
                int id = view.getId();
                // Missing goods ids or category pinyin are sent as empty strings rather than null.
                if (id == R.id.tm_activity_goods_outfit_img) {
                    // 跳转当前商品详情页面
                    ARouter.getInstance().build("/app/goods_detail_activity")
                            .withString("goods_id", (CommonUtil.isEmpty(goodsBean.getGoods_id(), false) ? "" : goodsBean.getGoods_id()))
                            .withString("category_pinyin", (CommonUtil.isEmpty(goodsBean.getCategory_pinyin(), false) ? "" : goodsBean.getCategory_pinyin())).navigation(getApplicationContext());
                } else if (id == R.id.tm_adapter_outfit_select_container) {
                    // Toggles inclusion of this item in the bundle. The total is then recomputed
                    // from all items, not adjusted by this one price.
                    goodsBean.setSelected(!goodsBean.isSelected());
                    outfitListAdapter.notifyDataSetChanged();
                    // The current price text is the base of the total, so it must be the plain
                    // number refreshData put there.
                    statisticsSelectOutfitGoods(outfitBeans, goodsCurrentPriceView.getText().toString());
                    // Adds one for the main goods. Example: two ticked outfit items display a
                    // count of 3.
                    outfitSelectNumView.setText(String.format(getResources().getString(R.string.outfit_select_num), "" + (selectOutfitGoodsBeans.size() + 1)));
                    String total_price = selectOutfitGoodsPrice;
                    // The parse only checks that the total is numeric. If
                    // statisticsSelectOutfitGoods left the pending text, parsing fails and the
                    // pending text is shown instead of a number.
                    try {
                        float fprice = Float.valueOf(total_price);
                    } catch (Exception e) {
                        total_price = getResources().getString(R.string.pending);
                    }
                    outfitTotalPriceView.setText("¥" + total_price);
                    String text = outfitTotalPriceView.getText().toString();
                    // The "view all outfits" button appears only when a numeric total is shown and
                    // the suit data holds at least one suit.
                    if (!CommonUtil.isEmpty(text, false) && !text.contains(getResources().getString(R.string.pending)) && goodsSuitDataBean != null && goodsSuitDataBean.getGoods_suit() != null && goodsSuitDataBean.getGoods_suit().getSuit() != null && goodsSuitDataBean.getGoods_suit().getSuit().size() > 0) {
                        allOutFitBtn.setVisibility(View.VISIBLE);
                    } else {
                        allOutFitBtn.setVisibility(View.GONE);
                    }
                }
            }
        });
        outfitRecycerView.setAdapter(outfitListAdapter);
    }

    /**
     * Horizontal strip of buyer-show comments. Tapping any item opens the full list for this goods
     * rather than the single comment.
     */
    private void initBuyShowRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        buyShowRecyclerView.setLayoutManager(linearLayoutManager);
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
     * Horizontal strip of the selectable styles. Tapping any item opens the attribute dialog for
     * the whole goods, and the tapped position is not used.
     */
    private void initGoodsStyleRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsStyleRecyclerView.setLayoutManager(linearLayoutManager);
        goodsSelectListAdapter = new GoodsSelectListAdapter(this, canSelectGoodsList);
        goodsSelectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (goodsDetailBean == null)
                    return;
                goodsPropertyHelper.showGoodsAttrDialog(goodsDetailBean);
            }
        });
        goodsStyleRecyclerView.setAdapter(goodsSelectListAdapter);
    }

    /**
     * Splits similarityGoods into pages of six. Example: 14 goods give 14 / 6 = 2 full pages plus
     * one for the remainder of 2, so three pages covering [0,6), [6,12) and [12,14).
     */
    private void initViewPager() {
        fragments.clear();
        int totalFragmentNum = 0;
        if (similarityGoods.size() / 6 <= 0) {
            totalFragmentNum = 0;
        } else {
            totalFragmentNum = similarityGoods.size() / 6;
        }
        if (similarityGoods.size() % 6 != 0) {
            totalFragmentNum += 1;
        }
        for (int i = 0; i < totalFragmentNum; i++) {
            int startIndex = i * 6;
            int endIndex = (i + 1) * 6;
            // Clamps the last slice so that subList does not run past the end of the list.
            if (endIndex >= similarityGoods.size()) {
                endIndex = similarityGoods.size();
            }
            // Each page receives its slice serialized to JSON rather than as object references.
            GridGoodsFragment gridGoodsFragment1 = GridGoodsFragment.newInstance(JSON.toJSONString(similarityGoods.subList(startIndex, endIndex)), "", false);
            fragments.add(gridGoodsFragment1);
        }

        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
        goodsViewPager.setAdapter(viewPager2Adapter);

        // The pager is 150 dp tall for three or fewer goods and 320 dp otherwise, because the
        // height is fixed rather than measured from content.
        int viewPagerHeight = 150;
        if (similarityGoods != null && similarityGoods.size() > 3) {
            viewPagerHeight = 320;
        }
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(this, viewPagerHeight));
        goodsViewPager.setLayoutParams(linearLayout);

        // Removing the callback before adding it keeps exactly one registration, even though this
        // method runs on every recommendation result.
        goodsViewPager.unregisterOnPageChangeCallback(similarPageChangeCallback);
        goodsViewPager.registerOnPageChangeCallback(similarPageChangeCallback);

        // Rebuilds the indicator dots to match the new page count, with the first dot selected.
        initSimilarGoodsBottomPoint();
    }

    /**
     * Builds one tab entry per string in the resource array with the first one selected, then
     * creates the adapter shared by both tab rows. A tap clears the old highlight, marks the
     * tapped tab and scrolls to its section.
     */
    private void initTabDatas() {
        String[] arr = getResources().getStringArray(R.array.goods_detail_tab_arr);
        for (int i = 0; i < arr.length; i++) {
            CommonSelectBean commonSelectBean = new CommonSelectBean();
            commonSelectBean.setName(arr[i]);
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
                CommonSelectBean bean = tabBeans.get(position);
                if (bean == null) {
                    return;
                }
                clearTabSelectStatus();
                bean.setSelected(true);
                tabListAdapter.notifyDataSetChanged();

                tabListSelected(position);
            }
        });
    }

    /**
     * Replaces selectBeans with a new list of one dot per fragment, the first selected, and
     * attaches a fresh PointListAdapter. Tapping a dot only changes which dot is highlighted.
     */
    private void initSimilarGoodsBottomPoint() {
        selectBeans = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            CommonSelectBean commonSelectBean = new CommonSelectBean();
            commonSelectBean.setSelected(i == 0);
            selectBeans.add(commonSelectBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        indicationRecycerView.setLayoutManager(linearLayoutManager);
        pointListAdapter = new PointListAdapter(this, selectBeans, 1);
        pointListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectBeans == null || selectBeans.size() <= 0)
                    return;
                CommonSelectBean selectBean = selectBeans.get(position);
                if (selectBean == null)
                    return;
                selectPointByPosition(selectBeans, position);
            }
        });
        indicationRecycerView.setAdapter(pointListAdapter);
    }

    /**
     * Marks only the entry at selectPosition as selected and clears the rest. A position outside
     * the list leaves none selected. It notifies pointListAdapter whichever list is passed in.
     */
    private void selectPointByPosition(List<CommonSelectBean> listBeans, int selectPosition) {
        if (listBeans == null || listBeans.size() <= 0) {
            return;
        }
        for (int pointIndex = 0; pointIndex < listBeans.size(); pointIndex++) {
            CommonSelectBean preSelectBean = listBeans.get(pointIndex);
            if (preSelectBean != null) {
                preSelectBean.setSelected(selectPosition == pointIndex);
            }
        }
        pointListAdapter.notifyDataSetChanged();
    }

    /**
     * Scrolls so that the chosen section starts just below the title bar and tab row. Example:
     * with top 1200, images 3000, title 150 and tab 100, tab 1 scrolls to 4200 - 250 = 3950. A
     * position other than 0 to 2 leaves the base at 0 and gives a negative target. Exceptions from
     * the measurements are caught and only printed.
     */
    private void tabListSelected(int position) {
        try {
            int scrollY = 0;

            switch (position) {
                case 0:
                    scrollY = goodsDetailTopContainer.getMeasuredHeight();
                    break;
                case 1:
                    scrollY = goodsDetailTopContainer.getMeasuredHeight() + goodsDetailImageContainer.getMeasuredHeight();
                    break;
                case 2:
                    scrollY = goodsDetailTopContainer.getMeasuredHeight() + goodsDetailImageContainer.getMeasuredHeight() + specificationParameterContainer.getMeasuredHeight();
                    break;
            }
            scrollY = scrollY - titleBar.getMeasuredHeight() - tabLayout.getMeasuredHeight();
            nestedScrollView.smoothScrollTo(0, scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every tab unselected. Callers must select one afterwards and notify the adapter.
     */
    private void clearTabSelectStatus() {
        for (int i = 0; i < tabBeans.size(); i++) {
            CommonSelectBean tabSelectBean = tabBeans.get(i);
            if (tabSelectBean != null)
                tabSelectBean.setSelected(false);
        }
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

    /**
     * Three equal columns so that the tab entries share one row. Both the in-page and floating
     * rows get the same adapter instance.
     */
    private void initTabLayout(RecyclerView tabLayout) {
        tabLayout.setLayoutManager(new GridLayoutManager(this, 3));
        tabLayout.setAdapter(tabListAdapter);
    }

    /**
     * Two-column grid with 5 dp spacing for the "look and see" goods. Tapping an item opens that
     * goods' detail page.
     */
    private void initLookRecycerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        lookAndLookRecycerView.setLayoutManager(gridLayoutManager);
        lookAndLookRecycerView.addItemDecoration(new GridItemDecoration(QMUIDisplayHelper.dp2px(this, 5)));
        goodsListStyleTwoAdapter = new GoodsListStyleTwoAdapter(this, goodsDetailBottomGoodsBeans, R.layout.tm_common_goods_list_item_style_two_layout, "");
        goodsListStyleTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (goodsDetailBottomGoodsBeans == null || goodsDetailBottomGoodsBeans.size() <= 0) {
                    return;
                }
                GoodsBean bean = goodsDetailBottomGoodsBeans.get(position);
                if (bean == null) {
                    return;
                }
                goGoodsDetailPage(bean.getCategory_pinyin(), bean.getGoods_id());
            }
        });
        lookAndLookRecycerView.setAdapter(goodsListStyleTwoAdapter);
    }

    /**
     * Opens another instance of this same route, so detail pages can stack on top of each other.
     */
    private void goGoodsDetailPage(String category_pinyin, String goods_id) {
        ARouter.getInstance().build("/app/goods_detail_activity")
                .withString("category_pinyin", category_pinyin)
                .withString("goods_id", goods_id).navigation(this);
    }

    /**
     * Collects the banner image URLs, skipping null entries, for the full-screen viewer. The
     * sticky post is made before navigating so that the viewer can pick the list up whenever it
     * subscribes. The tapped position and the banner size are passed as the start index and the
     * total.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        List<V2ImageBean> v2ImageBeans = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            GoodsDetailBannerBean bannerBean = bannerList.get(i);
            if (bannerBean != null) {
                V2ImageBean v2ImageBean = new V2ImageBean();
                v2ImageBean.setImageUrl(bannerBean.getImgs_url());
                v2ImageBeans.add(v2ImageBean);
            }
        }
        EventBus.getDefault().postSticky(new BaseEvent(23, "EVENT_CODE_COMMON_SHOW_BIG_IMAGE_DATAS", "", v2ImageBeans));
        ARouter.getInstance().build("/app/show_big_image_activity").withInt("currentIndex", position).withInt("totalNum", bannerList.size()).withTransition(R.anim.anim_scale_and_alpha_enter, R.anim.anim_scale_and_alpha_out).navigation(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Shows a one-based page counter. Example: position 0 of 5 banner images shows "1" and "/5".
     * With no images it shows "0" and "/0".
     */
    @Override
    public void onPageSelected(int position) {
        if (bannerList != null && bannerList.size() > 0) {
            bannerIndexView.setText(position + 1 + "");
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
     * Resets the selection and rebuilds it from the beans currently ticked, adding each shop_price
     * to the base price with BigDecimal to avoid float rounding. Example: base "99.00" plus "20.5"
     * gives "119.50". If any parse fails the total becomes the pending text, and every later
     * addition then fails too, so the pending text stays.
     */
    private void statisticsSelectOutfitGoods(List<GoodsBean> beans, String goodsCurrentPrice) {
        selectOutfitGoodsBeans.clear();
        selectOutfitGoodsPrice = goodsCurrentPrice;
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                GoodsBean goodsBean = beans.get(i);
                if (goodsBean != null && goodsBean.isSelected()) {
                    selectOutfitGoodsBeans.add(goodsBean);
                    try {
                        selectOutfitGoodsPrice = new BigDecimal(selectOutfitGoodsPrice).add(new BigDecimal(goodsBean.getShop_price())).toString();
                    } catch (Exception e) {
                        selectOutfitGoodsPrice = getResources().getString(R.string.pending);
                    }
                }
            }
        }
    }

    /**
     * Single ButterKnife handler for the bottom bar, title bar, section buttons and the
     * back-to-top button, dispatched on view id.
     */
    @OnClick({R.id.tm_activity_goods_detail_back_first_btn, R.id.tm_activity_goods_detail_back_second_btn
            , R.id.tm_activity_goods_detail_search_first_btn, R.id.tm_activity_goods_detail_search_second_btn, R.id.tm_activity_to_main_page_btn
            , R.id.tm_activity_to_classify_page_btn, R.id.tm_activity_to_buy_car_btn, R.id.tm_activity_goods_add_to_by_car_btn
            , R.id.tm_activity_goods_detail_look_brand_btn, R.id.tm_activity_goods_detail_look_all_buy_show_btn
            , R.id.tm_activity_goods_detail_product_params_container, R.id.tm_activity_goods_transport_address_container
            , R.id.tm_look_all_outfit_btn, R.id.tm_look_params_btn, R.id.tm_activity_goods_detail_current_add_to_buy_car_btn
            , R.id.tm_activity_goods_detail_to_top_btn})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_activity_goods_detail_back_first_btn:
            case R.id.tm_activity_goods_detail_back_second_btn:
                finish();
                break;
            case R.id.tm_activity_goods_detail_to_top_btn:
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.tm_activity_goods_detail_search_first_btn:
            case R.id.tm_activity_goods_detail_search_second_btn:
                ARouter.getInstance().build("/app/search_activity").navigation(this);
                break;
            case R.id.tm_activity_to_main_page_btn:
                toMainPage(0);
                break;
            case R.id.tm_activity_to_classify_page_btn:
                toMainPage(1);
                break;
            case R.id.tm_activity_to_buy_car_btn:
                // Opening the cart requires login. A user who is not logged in is sent to the
                // login page instead.
                if (!SharedPreferenceUtils.getInstance().isLogin()) {
                    JumpHelper.toLoginPage(this);
                    return;
                }
                JumpHelper.toBuyCarPage(this);
                break;
            // Adds the main goods plus any ticked bundle items. The detail must be loaded before
            // the login check runs, whereas the current-only add below checks login first.
            case R.id.tm_activity_goods_add_to_by_car_btn:
                if (goodsDetailBean == null) {
                    return;
                }
                if (!SharedPreferenceUtils.getInstance().isLogin()) {
                    ARouter.getInstance().build("/app/login_activity").navigation(this);
                    return;
                }
                // The quantity defaults to 1 and only takes buy_multiple when it is greater than
                // 1. A zero or negative buy_multiple therefore still sends 1.
                int buyMultiple = 1;
                GoodsInfoBean goodsInfoBean = goodsDetailBean.getGoods_info();
                if (goodsInfoBean != null && goodsInfoBean.getBuy_multiple() > 1) {
                    buyMultiple = goodsInfoBean.getBuy_multiple();
                }
                String addToBuyCarParams = getSelectedGoodsInfo(outfitBeans, goods_id, buyMultiple);
                buyCarPresenter.addGoodsToBuyCar(addToBuyCarParams);
                break;
            case R.id.tm_activity_goods_detail_look_brand_btn:
                if (goodsDetailBean == null) {
                    return;
                }
                // Placeholder brand data is treated like no brand, so the filter page is not
                // opened for it.
                BrandBean brandBean = goodsDetailBean.getGoods_brand();
                if (brandBean == null || brandBean.isPlaceHolderData()) {
                    return;
                }
                toGoodsFilterPage(brandBean.getBrand_name(), "", false);
                break;
            case R.id.tm_activity_goods_detail_look_all_buy_show_btn:
                toBuyShowListPage();
                break;
            // The parameters row and the "look params" button both open the same attribute dialog,
            // and both need the detail to be loaded first.
            case R.id.tm_activity_goods_detail_product_params_container:
            case R.id.tm_look_params_btn:
                if (goodsDetailBean == null) {
                    return;
                }
                goodsPropertyHelper.showGoodsAttrDialog(goodsDetailBean);
                break;
            case R.id.tm_activity_goods_transport_address_container:
                showSelectAddressPopDialog();
                break;
            case R.id.tm_look_all_outfit_btn:
                // 显示全部搭配
                ARouter.getInstance().build("/app/all_outfit_activity").withString("goods_id", goods_id).navigation(this);
                break;
            // Adds only the current goods, without bundle items, as a single "id:count" pair. An
            // empty goods_id shows a failure toast and sends nothing.
            case R.id.tm_activity_goods_detail_current_add_to_buy_car_btn:
                if (!SharedPreferenceUtils.getInstance().isLogin()) {
                    ARouter.getInstance().build("/app/login_activity").navigation(this);
                    return;
                }
                if (goodsDetailBean == null) {
                    return;
                }
                if (CommonUtil.isEmpty(goods_id, false)) {
                    ToastUtils.longToast(getResources().getString(R.string.add_to_car_fail));
                    return;
                }
                int buyMultipleCurrent = 1;
                GoodsInfoBean goodsInfoBeanCurrent = goodsDetailBean.getGoods_info();
                if (goodsInfoBeanCurrent != null && goodsInfoBeanCurrent.getBuy_multiple() > 1) {
                    buyMultipleCurrent = goodsInfoBeanCurrent.getBuy_multiple();
                }
                String addToBuyCarCurrent = goods_id + ":" + (buyMultipleCurrent > 0 ? buyMultipleCurrent : 1);
                buyCarPresenter.addGoodsToBuyCar(addToBuyCarCurrent);
                break;
            default:
                break;
        }
    }

    private void toBuyShowListPage() {
        ARouter.getInstance().build("/app/buy_show_list_activity").withString("goods_id", goods_id).navigation(this);
    }

    private void toGoodsFilterPage(String keywords, String pin, boolean isCategory) {
        ARouter.getInstance().build("/app/goods_filter_activity").withString("keyword", keywords).withString("category_pin", pin).withBoolean("isCategory", isCategory).navigation(this);
    }

    /**
     * Opens the city picker seeded with the last fetched list and selections, so that it reopens
     * at the previous choice. Its result is stored back into the fields, the concatenated names
     * are shown, and freight is requested for the new area. Any missing level sends an empty id.
     */
    private void showSelectAddressPopDialog() {
        bottomSelectCityDialog = dialogHelper.showCitySelectDialog(getSupportFragmentManager(), cityBeans, currentProvinceBean, currentCityBean, currentAreaBean, new BottomSelectCityDialog.OnSelectAddressListener() {
            @Override
            public void onGetAddressResult(List<CityBean> cityBeanList, CityBean provinceBean, CityBean cityBean, CityBean areaBean) {
                cityBeans = cityBeanList;
                currentProvinceBean = provinceBean;
                currentCityBean = cityBean;
                currentAreaBean = areaBean;
                // The province, city and area names are joined with no separator. Example: three
                // names are shown as one continuous string.
                StringBuilder stringBuilder = new StringBuilder();
                String proince_id = "";
                String city_id = "";
                String area_id = "";
                if (provinceBean != null) {
                    stringBuilder.append((CommonUtil.isEmpty(provinceBean.getName(), false) ? "" : provinceBean.getName()));
                    proince_id = provinceBean.getaId();
                }
                if (cityBean != null) {
                    stringBuilder.append((CommonUtil.isEmpty(cityBean.getName(), false) ? "" : cityBean.getName()));
                    city_id = cityBean.getaId();
                }
                if (areaBean != null) {
                    stringBuilder.append((CommonUtil.isEmpty(areaBean.getName(), false) ? "" : areaBean.getName()));
                    area_id = areaBean.getaId();
                }
                String result = stringBuilder.toString();
                transportFromAddressView.setText(result);

                goodsDetailPresenter.getGoodsFreightData(proince_id, city_id, area_id, goods_id);

                if (bottomSelectCityDialog != null) {
                    bottomSelectCityDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the cart parameter as comma-separated "goodsId:count" pairs: the main goods with
     * buyMultiple, then each ticked, non-placeholder outfit item with its goods_suit_num. Example:
     * goodsId "A", multiple 2 and one ticked item "B" with suit number 1 give "A:2,B:1". With
     * nothing ticked the trailing comma is stripped and the result is "A:2".
     */
    private String getSelectedGoodsInfo(List<GoodsBean> data, String goodsId, int buyMultiple) {
        StringBuilder goodsInfoStr = new StringBuilder();
        goodsInfoStr.append(goodsId).append(":").append(buyMultiple).append(",");
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                GoodsBean outfitBean = data.get(i);
                if (outfitBean == null || outfitBean.isPlaceHolderData()) {
                    continue;
                }
                if (outfitBean.isSelected()) {
                    String outfitGoodsId = outfitBean.getGoods_id();
                    int suitGoodsNum = outfitBean.getGoods_suit_num();
                    goodsInfoStr.append(outfitGoodsId).append(":").append(suitGoodsNum).append(",");
                }
            }
            String result = goodsInfoStr.toString();
            if (!CommonUtil.isEmpty(result, false)) {
                if (result.endsWith(",")) {
                    result = result.substring(0, result.length() - 1);
                }
            } else {
                result = "";
            }
            return result;
        }
        // A null or empty bundle list gives the same single pair the loop would have produced.
        return goodsId + ":" + buyMultiple;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity by finishing the activities
     * above it. The tab index goes in the action_intent extra: 0 from the home button and 1 from
     * the classify button.
     */
    private void toMainPage(int pos) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action_intent", pos);
        startActivity(intent);
    }

    /**
     * Main detail callback. It stores the result, sets the tag image and the on-sale or delisted
     * view, rebuilds the style list, shows or hides spot delivery, fills the page through
     * refreshData, and only then sends the freight, recommendation and suit requests that depend
     * on this data.
     */
    @Override
    public void getGoodsDetailData(GoodsDetailResultBean.DataBean data) {
        goodsDetailBean = data;
        // An empty tag image URL hides the tag view. The on-sale flag equal to 1 shows the main
        // content; any other value swaps in the delisted hint.
        if (goodsDetailBean != null && goodsDetailBean.getGoods_info() != null) {
            String goodsTagImg = goodsDetailBean.getGoods_info().getGoods_tag_img();
            if (!CommonUtil.isEmpty(goodsTagImg, false)) {
                goodsDetailTagImageView.setVisibility(View.VISIBLE);
                GlideUtils.loadRadiusPictureNoCenterCrop(this, goodsTagImg, goodsDetailTagImageView);
            } else {
                goodsDetailTagImageView.setVisibility(View.GONE);
            }
            // 判断是否在售，来决定是否显示已下架提示
            if (goodsDetailBean.getGoods_info().getIs_on_sale() == 1) {
                //在售
                mainContentContainer.setVisibility(View.VISIBLE);
                goodsDelistedHintContainer.setVisibility(View.GONE);
            } else {
                // 已下架
                mainContentContainer.setVisibility(View.GONE);
                goodsDelistedHintContainer.setVisibility(View.VISIBLE);
            }
        }
        // 获取所有可筛选的货品样式
        if (goodsDetailBean != null && goodsDetailBean.getGoods_attr() != null) {
            // The style list is rebuilt in place, and the entry matching the current goods_id is
            // marked so that the strip highlights it.
            GoodsDetailResultBean.GoodsCurrentAttrBean goodsCurrentAttrBean = goodsDetailBean.getGoods_attr();
            if (goodsCurrentAttrBean != null) {
                if (canSelectGoodsList != null) {
                    canSelectGoodsList.clear();
                }
                canSelectGoodsList.addAll(goodsCurrentAttrBean.getGoods());
                for (int goodsIndex = 0; goodsIndex < canSelectGoodsList.size(); goodsIndex++) {
                    GoodsBean bean = canSelectGoodsList.get(goodsIndex);
                    if (bean != null) {
                        if (!CommonUtil.isEmpty(goods_id, false) && goods_id.equals(bean.getId())) {
                            bean.setSelected(true);
                        } else {
                            bean.setSelected(false);
                        }
                    }
                }
            }
        } else {
            if (canSelectGoodsList != null) {
                canSelectGoodsList.clear();
            }
        }
        // Shows the style count, "0" after clearing when the result has no goods_attr.
        goodsStyleTotalNumView.setText(String.format(getResources().getString(R.string.total_num_value), canSelectGoodsList == null ? "0" : ("" + canSelectGoodsList.size())));
        if (goodsSelectListAdapter != null) {
            goodsSelectListAdapter.notifyDataSetChanged();
        }

        // 是否显示 现货发货区域
        if (goodsDetailBean != null && goodsDetailBean.getGoods_info() != null) {
            GoodsInfoBean goodsInfoBean = goodsDetailBean.getGoods_info();
            // The spot-delivery row is shown only when stock_type equals "3". Any other or empty
            // value hides it.
            if (!CommonUtil.isEmpty(goodsInfoBean.getStock_type(), false) && "3".equals(goodsInfoBean.getStock_type())) {
                spotDeliveryContainer.setVisibility(View.VISIBLE);
                spotDeliveryTagView.setText(getResources().getString(R.string.spot_goods_seconds_to_send));
                String stock_num_str = goodsInfoBean.getStock_num();
                String stock_num_template = getResources().getString(R.string.stock_num);
                String stockContent = String.format(stock_num_template, stock_num_str);
                // If building the spans throws, for example when the formatted text is shorter
                // than the computed span end, the empty catch leaves spotDeliveryDescView with its
                // previous content.
                try {
                    SpannableString spannableString = new SpannableString(stockContent);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_222222)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Spans colour the first two characters dark, then colour red from index 2 up
                    // to the stock number length plus 3; for example, stock "25" makes indices 2
                    // to 4 red. When the stock number is empty no red span is applied.
                    if (!CommonUtil.isEmpty(stock_num_str, false))
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_D83030)), 2, stock_num_str.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spotDeliveryDescView.setText(spannableString);
                    spotDeliveryTagView.setBackgroundResource(R.drawable.bg_d83030_radius2);
                    spotDeliveryDescView.setBackgroundColor(getResources().getColor(R.color.transparent));
                } catch (Exception e) {
                }
            } else {
                spotDeliveryContainer.setVisibility(View.GONE);
            }
        } else {
            spotDeliveryContainer.setVisibility(View.GONE);
        }
        // Fills the page from the same bean. It returns immediately for a null result, so a failed
        // load keeps the previous content.
        refreshData(goodsDetailBean);

        if (goodsDetailBean != null) {
            GoodsDetailResultBean.LocalAddressBean localAddressBean = goodsDetailBean.getLocal_address();
            if (localAddressBean != null) {
                // Freight is first computed for the address the server returns. Picking a new area
                // in the city dialog requests it again.
                goodsDetailPresenter.getGoodsFreightData(localAddressBean.getProvince_id(), localAddressBean.getCity_id(), localAddressBean.getArea_id(), goods_id);
            }

            GoodsInfoBean infoBean = goodsDetailBean.getGoods_info();
            if (infoBean != null) {
                // The recommended goods are keyed on the style id and the category id from the
                // goods info.
                goodsDetailPresenter.getRecommendGoodsData(goods_id, goodsDetailBean.getStyle_id(), infoBean.getCat_id());
            }

            // Requested only once goodsDetailBean is set, because getSuitOfGoodsData reads its
            // main images without a null check.
            goodsDetailPresenter.getSuitOfGoodsData(goods_id);
        }
    }

    /**
     * Writes the detail into the views. Its repeated clearBackgroundColor calls make those views
     * transparent, removing whatever background the layout gave them. Each list-driven section is
     * cleared before being refilled, so repeated refreshes do not duplicate content.
     */
    private void refreshData(GoodsDetailResultBean.DataBean goodsDetailBean) {
        if (goodsDetailBean == null)
            return;
        if (bannerList != null && bannerList.size() > 0) {
            this.bannerList.clear();
        }
        // The banner list is refilled in place and the banner is rebuilt from it, which also
        // refreshes the "/total" counter.
        bannerList.addAll(goodsDetailBean.getGoods_main_image());
        bannerTotalSizeView.setText(bannerList == null ? "/0" : ("/" + bannerList.size()));
        initHomeBanner();

        String address = goodsDetailBean.getAddress_name();
        if (!CommonUtil.isEmpty(address, false)) {
            goodsAddressView.setText(address);
        } else {
            goodsAddressView.setText("");
        }
        clearBackgroundColor(goodsAddressView);

        GoodsInfoBean goodsInfoBean = goodsDetailBean.getGoods_info();
        if (goodsInfoBean != null) {
            currPriceUnit.setVisibility(View.VISIBLE);
            // The price is written as plain text with no currency sign, because getSuitOfGoodsData
            // and the outfit toggle later parse this text as a BigDecimal.
            goodsCurrentPriceView.setText(goodsInfoBean.getShop_price() + "");
            goodsOriginalPriceView.setText("0.00");
            goodsNameView.setText(goodsInfoBean.getGoods_name());
            goodsNameView.setBackgroundColor(getResources().getColor(R.color.transparent));
            goodsHintView.setText(goodsInfoBean.getSubtitle());
            goodsHintView.setBackgroundColor(getResources().getColor(R.color.transparent));
            goodsSaleNumView.setText(String.format(getResources().getString(R.string.saled), goodsInfoBean.getSale_total()));
            goodsEvaluateNumView.setText(String.format(getResources().getString(R.string.evaluate), "5.0"));
            paidSendGoodsDayView.setText(String.format(getResources().getString(R.string.paid_send_goods_day), goodsInfoBean.getDelivery_time()));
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

        serviceContainer.setVisibility(View.VISIBLE);

        tabLayout.setVisibility(View.VISIBLE);
        specificationParameterContainer.setVisibility(View.VISIBLE);

        serviceAssuranceRootContainer.setVisibility(View.VISIBLE);

        clearBackgroundColor(goodsDetailPriceContainer);

        clearBackgroundColor(goodsSaleNumView);
        clearBackgroundColor(goodsEvaluateNumView);

        clearBackgroundColor(paidSendGoodsDayView);

        GoodsDetailResultBean.LocalAddressBean localAddressBean = goodsDetailBean.getLocal_address();
        // The origin shows the goods' address name and the destination concatenates the province,
        // city and area names. Without a local address all three fields are emptied.
        if (localAddressBean != null) {
            transportStartAddressView.setText(goodsDetailBean.getAddress_name());
            transportToAddressView.setText(getResources().getString(R.string.to));
            transportFromAddressView.setText(localAddressBean.getProvince_name() + localAddressBean.getCity_name() + localAddressBean.getArea_name());
        } else {
            transportStartAddressView.setText("");
            transportToAddressView.setText("");
            transportFromAddressView.setText("");
        }

        clearBackgroundColor(addressContainer);

        boolean hasData = false;
        // hasData turns true only if the selected-attribute summary, the texture or the contents
        // value is found. The parameters block is shown only in that case.
        goodsDetailParamsContainer.setVisibility(View.GONE);
        productParamsContainer.setVisibility(View.GONE);
        GoodsDetailResultBean.GoodsCurrentAttrBean goodsCurrentAttrBean = goodsDetailBean.getGoods_attr();
        if (goodsCurrentAttrBean != null) {
            // Joins size, colour and show name with commas and trims a leading or trailing comma.
            // Example: size "L", an empty colour and the name "X" give "L,X". Only a colour "Red"
            // gives "Red," and then "Red".
            StringBuilder stringBuilder = new StringBuilder();
            String size = goodsCurrentAttrBean.getCurrent_size();
            if (!CommonUtil.isEmpty(size, false))
                stringBuilder.append(size).append(",");
            String color = goodsCurrentAttrBean.getCurrent_color();
            if (!CommonUtil.isEmpty(color, false))
                stringBuilder.append(color).append(",");
            String title = goodsCurrentAttrBean.getCurrent_show_name();
            if (!CommonUtil.isEmpty(title, false))
                stringBuilder.append(title);
            String currentAttr = stringBuilder.toString();
            if (!CommonUtil.isEmpty(currentAttr, false)) {
                if (currentAttr.startsWith(",")) {
                    currentAttr = currentAttr.substring(1);
                }
                if (currentAttr.endsWith(",")) {
                    currentAttr = currentAttr.substring(0, currentAttr.length() - 1);
                }
            }
            if (!CommonUtil.isEmpty(currentAttr, false)) {
                // The summary is wrapped in the "selected" template before display. An empty
                // summary hides the row.
                currentAttr = String.format(getResources().getString(R.string.selected), currentAttr);
                goodsDetailParamsView.setText(currentAttr);
                hasData = true;

                productParamsContainer.setVisibility(View.VISIBLE);
            } else {
                productParamsContainer.setVisibility(View.GONE);
            }
        }
        clearBackgroundColor(goodsDetailParamsView);

        List<GoodsAttrBean> goodsAttrBeans = goodsDetailBean.getAttr_list();
        productTextureContainer.setVisibility(View.GONE);
        productContainerContainer.setVisibility(View.GONE);
        if (goodsAttrBeans != null && goodsAttrBeans.size() > 0) {
            // Attributes are matched by comparing their name with the localized texture and
            // contents label strings, so a name that differs from those resources is ignored.
            for (int goodsAttrIndex = 0; goodsAttrIndex < goodsAttrBeans.size(); goodsAttrIndex++) {
                GoodsAttrBean goodsAttrBean = goodsAttrBeans.get(goodsAttrIndex);
                if (goodsAttrBean != null) {
                    String goodsTexture = getResources().getString(R.string.product_texture);
                    if (goodsTexture.equals(goodsAttrBean.getName())) {
                        if (!CommonUtil.isEmpty(goodsAttrBean.getValue(), false)) {
                            goodsTextureView.setText(CommonUtil.isEmpty(goodsAttrBean.getValue(), false) ? "" : goodsAttrBean.getValue());
                            hasData = true;

                            productTextureContainer.setVisibility(View.VISIBLE);
                        }
                    }
                    String productContain = getResources().getString(R.string.product_contain);
                    if (productContain.equals(goodsAttrBean.getName())) {
                        if (!CommonUtil.isEmpty(goodsAttrBean.getValue(), false)) {
                            goodsContainView.setText(CommonUtil.isEmpty(goodsAttrBean.getValue(), false) ? "" : goodsAttrBean.getValue());
                            hasData = true;

                            productContainerContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        clearBackgroundColor(goodsTextureView);

        clearBackgroundColor(goodsContainView);
        goodsDetailParamsContainer.setVisibility(hasData ? View.VISIBLE : View.GONE);

        BrandBean brandBean = goodsDetailBean.getGoods_brand();
        if (brandBean != null) {
            brandNameView.setText(CommonUtil.isEmpty(brandBean.getBrand_name(), false) ? "" : brandBean.getBrand_name());
            GlideUtils.loadRadiusPictureNoCenterCrop(mContext, brandBean.getBrand_logo(), brandLogoImageView);
            brandDescView.setText(!CommonUtil.isEmpty(brandBean.getBrand_desc(), false) ? brandBean.getBrand_desc() : "");
            lookBrandBtn.setVisibility(View.VISIBLE);
        } else {
            lookBrandBtn.setVisibility(View.GONE);
        }

        clearBackgroundColor(brandLogoImageView);
        clearBackgroundColor(brandNameView);
        clearBackgroundColor(brandDescView);
        brandExtraInfoContainer.setVisibility(View.VISIBLE);

        // Old gallery views are removed before new ones are added, so a reload does not stack
        // images.
        if (goodsDetailImageContainer != null) {
            goodsDetailImageContainer.removeAllViews();
        }
        List<GoodsImageBean> goodsImageBeans = goodsDetailBean.getGoods_gallery();
        if (goodsDetailBeans != null && goodsDetailBeans.size() > 0) {
            this.goodsDetailBeans.clear();
        }
        List<V2ImageBean> goodsMainImageStrList = new ArrayList<>();
        // Every image's click listener shares goodsMainImageStrList. That list is complete before
        // any tap can happen, so each image opens the viewer at its own index i over all gallery
        // images.
        for (int i = 0; i < goodsImageBeans.size(); i++) {
            GoodsImageBean goodsImageBean = goodsImageBeans.get(i);
            if (goodsImageBean != null) {
                goodsDetailBeans.add(goodsImageBean.getImg_url_url());

                V2ImageBean v2ImageBean = new V2ImageBean();
                v2ImageBean.setImageUrl(goodsImageBean.getImg_url_url());
                goodsMainImageStrList.add(v2ImageBean);

                addImageToContainer(goodsDetailImageContainer, goodsImageBean.getImg_url_url(), goodsMainImageStrList, i);
            }
        }

        if (serviceAssuranceContainer != null) {
            serviceAssuranceContainer.removeAllViews();
        }
        List<GoodsConfigBean> goodsConfigBeans = goodsDetailBean.getConfig_detail_list();
        if (goodsConfigBeans != null && goodsConfigBeans.size() > 0) {
            serviceAssuranceBeans.clear();
        }
        for (int i = 0; goodsConfigBeans != null && i < goodsConfigBeans.size(); i++) {
            GoodsConfigBean configBean = goodsConfigBeans.get(i);
            if (configBean != null) {
                serviceAssuranceBeans.add(configBean.getImage_url());
                // A null image list is passed, so the click handler returns early and the service
                // images do not open the viewer.
                addImageToContainer(serviceAssuranceContainer, configBean.getImage_url(), null, i);
            }
        }
        // Rebuilds the grouped specification table at the end of the refresh.
        handleGoodsParams(goodsDetailBean.getGroup_attr_list());
    }

    /**
     * Inflates the common image layout without a parent, loads the URL into its image view, and
     * adds that image view to the container. The click listener only opens the viewer when a
     * non-empty image list was given.
     */
    private void addImageToContainer(LinearLayout container, String url, List<V2ImageBean> goodsMainImageStrList, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.tm_common_image_layout, null);
        AppCompatImageView appCompatImageView = view.findViewById(R.id.tm_adapter_common_image);

        loadImage(url, appCompatImageView);

        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsMainImageStrList == null || goodsMainImageStrList.size() == 0)
                    return;
                EventBus.getDefault().postSticky(new BaseEvent(23, "EVENT_CODE_COMMON_SHOW_BIG_IMAGE_DATAS", "", goodsMainImageStrList));
                ARouter.getInstance().build("/app/show_big_image_activity").withInt("currentIndex", position).withInt("totalNum", goodsMainImageStrList.size()).withTransition(R.anim.anim_scale_and_alpha_enter, R.anim.anim_scale_and_alpha_out).navigation(GoodsDetailActivity.this);
            }
        });

        container.addView(appCompatImageView);
    }

    /**
     * Loads the image as a Bitmap through a CustomTarget rather than straight into the view, so
     * that the pixel size is known and the view can be sized to keep the aspect ratio. The memory
     * cache stays on and the disk cache stores the decoded resource.
     */
    public void loadImage(String url, AppCompatImageView imageView) {
        RequestOptions optionsImg = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(optionsImg)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int originImageWidth = resource.getWidth();
                        int originImageHeight = resource.getHeight();
                        imageView.setImageBitmap(resource);

                        // Width and height are both multiplied by the same factor from CommonUtil,
                        // which keeps the ratio. Example: a factor of 1.5 turns a 720x1280 bitmap
                        // into 1080x1920 layout params.
                        float widthScale = CommonUtil.getInitImageScale(GoodsDetailActivity.this, resource, true);
                        int showImageWidth = (int) (originImageWidth * widthScale);
                        int showImageHeight = (int) (originImageHeight * widthScale);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(showImageWidth, showImageHeight);
                        imageView.setLayoutParams(layoutParams);
                    }

                    // Left empty, so the bitmap already set on the view is not replaced when Glide
                    // clears the target.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * Clears the old specification rows first, so an empty or null list leaves the section empty
     * rather than stale. Then it adds one inflated group view per non-null group, holding one name
     * and value row per non-null attribute. Null names and values are shown as empty strings.
     */
    private void handleGoodsParams(List<GoodsDetailResultBean.GroupAttrBean> datas) {
        if (rootAttrContainer != null)
            rootAttrContainer.removeAllViews();
        if (datas == null || datas.size() <= 0) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            GoodsDetailResultBean.GroupAttrBean groupAttrBean = datas.get(i);
            if (groupAttrBean != null) {
                String groupName = groupAttrBean.getAttr_group_name();
                View groupAttrBeanView = LayoutInflater.from(this).inflate(R.layout.tm_goods_detail_attr_item_layout, null);
                AppCompatTextView title = groupAttrBeanView.findViewById(R.id.tm_goods_detail_attr_small_title);
                title.setText(groupName);

                LinearLayout container = groupAttrBeanView.findViewById(R.id.tm_activity_attr_container);
                List<GoodsDetailResultBean.AttrBean> attrBeans = groupAttrBean.getAttr_lis();
                if (attrBeans != null && attrBeans.size() > 0) {
                    for (int j = 0; j < attrBeans.size(); j++) {
                        GoodsDetailResultBean.AttrBean attrBean = attrBeans.get(j);
                        if (attrBean != null) {
                            View child = LayoutInflater.from(this).inflate(R.layout.tm_goods_detail_attr_child_item_layout, null);
                            AppCompatTextView attr_name = child.findViewById(R.id.tm_goods_detail_attr_name_view);
                            attr_name.setText(CommonUtil.isEmpty(attrBean.getName(), false) ? "" : attrBean.getName());
                            AppCompatTextView attr_value = child.findViewById(R.id.tm_goods_detail_attr_value_view);
                            attr_value.setText(CommonUtil.isEmpty(attrBean.getValue(), false) ? "" : attrBean.getValue());
                            container.addView(child);
                        }
                    }
                }

                rootAttrContainer.addView(groupAttrBeanView);
            }
        }
    }

    /**
     * Sets the view's background to the transparent colour resource, replacing any background
     * drawable.
     */
    private void clearBackgroundColor(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void addGoodsToBuyCar(int buyCarNum) {
        refreshBuyCarNum(buyCarNum);
        qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.add_success));
        EventBus.getDefault().post(new BaseEvent(4, "EVENT_UPDATE_BUY_CAR_NUM", "", buyCarNum));
        EventBus.getDefault().post(new BaseEvent(7, "EVENT_UPDATE_BUY_CAR", "", null));
    }

    /**
     * The check avoids dismissing a dialog that is already gone, for example one closed by the
     * user before the delayed run.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
                qmuiTipDialog.dismiss();
            }
        }
    };

    @Override
    public void replaceAttrResult(GoodsBean goodsBean) {

    }

    @Override
    public void deleteSelectedCartGoods(boolean flushAll, int changeGoodsNum) {
    }

    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean buyCarGoodsListBean, GoodsBean goods) {

    }

    @Override
    public void updateCartGoodsCheckStatus(BuyCarGoodsListBean buyCarGoodsListBean, List<GoodsBean> goodsBeans, boolean supplierCheckedStatus, int changeGoodsNum) {

    }

    @Override
    public void updateCartGoodsNum(GoodsBean goodsBean, int buyMore) {

    }

    @Override
    public void getBuyCarNum(int num) {
        refreshBuyCarNum(num);
    }

    /**
     * Binds the badge to goodsCarNumView for a positive count. Zero or a negative count hides the
     * badge.
     */
    private void refreshBuyCarNum(int num) {
        if (num > 0) {
            buyCarNumView.bindTarget(goodsCarNumView).setBadgeNumber(num);
        } else {
            buyCarNumView.hide(true);
        }
    }

    @Override
    public void getCarGoodsList(BuyCarResultBean.DataBean data) {

    }

    @Override
    public void getCarGuessGoodsList(List<GoodsBean> datas) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (buyCarNumPresenter != null && SharedPreferenceUtils.getInstance().isLogin()) {
            buyCarNumPresenter.getBuyCarNum();
        }
    }

    /**
     * A null result or an empty comment list hides the buyer-show section. Otherwise the list is
     * refilled, each comment gets its index through setPosition, and the label shows all_total, or
     * "0" when it is empty.
     */
    @Override
    public void getCommentListDataResult(CommentResultBean.DataBean data, int action) {
        if (data == null) {
            buyShowContainer.setVisibility(View.GONE);
            return;
        }
        List<CommentBean> commentBeans = data.getData();
        if (commentBeans != null && commentBeans.size() != 0) {
            buyShowContainer.setVisibility(View.VISIBLE);
            if (buyShowList != null && buyShowList.size() > 0) {
                buyShowList.clear();
            }
            buyShowList.addAll(commentBeans);
            for (int i = 0; i < buyShowList.size(); i++) {
                CommentBean commentBean = buyShowList.get(i);
                if (commentBean != null) {
                    commentBean.setPosition(i);
                }
            }
            buyShowLabel.setText(String.format(getResources().getString(R.string.buy_show_value), (CommonUtil.isEmpty(data.getAll_total(), false) ? "0" : ("" + data.getAll_total()))));
            goodsDetailBuyShowListAdapter.notifyDataSetChanged();
        } else {
            buyShowContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The grid is cleared on every result. The container is made visible when items arrive, and
     * the adapter is notified in either case.
     */
    @Override
    public void getGoodsLookAndSeeList(List<GoodsBean> datas) {
        if (goodsDetailBottomGoodsBeans != null && goodsDetailBottomGoodsBeans.size() > 0) {
            goodsDetailBottomGoodsBeans.clear();
        }
        if (datas != null && datas.size() > 0) {
            lookAndLookContainer.setVisibility(View.VISIBLE);
            goodsDetailBottomGoodsBeans.addAll(datas);
        }
        goodsListStyleTwoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodsFreightData(GoodsFreightResultBean.DataBean data) {
        handleFreight(data);
    }

    // 方式一
    private void handleFreight(GoodsFreightResultBean.DataBean data) {
        if (data == null) {
            clearBackgroundColor(payMoneyDetailInfoView);
            payMoneyDetailInfoView.setVisibility(View.GONE);
            return;
        }
        payMoneyDetailInfoView.setVisibility(View.VISIBLE);
        // 短途运费
        String short_freight_price = String.format(getResources().getString(R.string.short_freight_price), CommonUtil.handlePriceValue(data.getShort_freight_price()));
        // 易碎费
        String bread_freight_price = String.format(getResources().getString(R.string.bread_freight_price), CommonUtil.handlePriceValue(data.getBreakage_fee()));
        // 安装费
        String install_price = String.format(getResources().getString(R.string.install_price), CommonUtil.handlePriceValue(data.getInstall_price()));
        // 长途运费
        String long_freight_price = String.format(getResources().getString(R.string.long_freight_price), CommonUtil.handlePriceValue(data.getLong_freight_price()));
        StringBuilder stringBuilder = new StringBuilder();

        if (!CommonUtil.isEmpty(data.getShort_freight_price(), false) && Double.valueOf(data.getShort_freight_price()) > 0) {
            if (!CommonUtil.isEmpty(data.getLong_freight_price(), false) && Double.valueOf(data.getLong_freight_price()) > 0) {
                stringBuilder.append(long_freight_price).append("   ");
            }
            stringBuilder.append(short_freight_price).append("   ");
        } else {
            // Example: a short freight of "0", data "15" and breakage fee "5" give 20.0, formatted
            // with two decimals. A sum of zero adds no freight text.
            double freightPrice = 0;
            if (!CommonUtil.isEmpty(data.getData(), false)) {
                freightPrice += Double.parseDouble(data.getData());
            }
            if (!CommonUtil.isEmpty(data.getBreakage_fee(), false)) {
                freightPrice += Double.parseDouble(data.getBreakage_fee());
            }
            if (freightPrice > 0) {
                stringBuilder.append(String.format(getResources().getString(R.string.freight_price), CommonUtil.handlePriceValue("" + freightPrice, 2))).append("   ");
            }
        }

        if (!CommonUtil.isEmpty(data.getInstall_price(), false) && Double.valueOf(data.getInstall_price()) > 0) {
            stringBuilder.append(install_price).append("   ");
        }
        String result = stringBuilder.toString();
        // Each segment ends with three spaces as a separator. An empty builder shows an empty line
        // while the view stays visible.
        payMoneyDetailInfoView.setText(!CommonUtil.isEmpty(result, true) ? result : "");
        clearBackgroundColor(payMoneyDetailInfoView);
    }

    /**
     * 方式二
     **/
    private void handleGoodsFreightInfo(GoodsFreightResultBean.DataBean data) {
        if (data == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!("0".equals("" + data.getData()))) {
            stringBuilder.append(String.format(getResources().getString(R.string.pay_money_detail_info_one), " ¥" + data.getData())).append(", ");
        }
        if (!("0".equals("" + data.getBreakage_fee()))) {
            stringBuilder.append(String.format(getResources().getString(R.string.pay_money_detail_info_two), " ¥" + data.getBreakage_fee())).append(", ");
        }
        if (!("0".equals("" + data.getInstall_price()))) {
            stringBuilder.append(String.format(getResources().getString(R.string.pay_money_detail_info_three), " ¥" + data.getInstall_price()));
        }
        payMoneyDetailInfoView.setText(stringBuilder.toString());
        clearBackgroundColor(payMoneyDetailInfoView);
    }

    @Override
    public void getGoodsPromotioncpDesc(CommonBean commonBean) {
        if (commonBean != null) {
            promotionTagView.setText(CommonUtil.isEmpty(commonBean.getDesc(), false) ? "" : commonBean.getDesc());
            promotionTagView.setBackgroundResource(R.drawable.bg_d83030_radius2);
            promotionDescView.setText(!CommonUtil.isEmpty(commonBean.getDesc_t(), false) ? commonBean.getDesc_t() : "");
            clearBackgroundColor(promotionDescView);
        }
    }

    @Override
    public void getRecommendGoodsData(List<GoodsBean> datas) {
        if (similarityGoods != null && similarityGoods.size() > 0) {
            similarityGoods.clear();
        }
        if (datas != null && datas.size() > 0) {
            similarityRecommendContianer.setVisibility(View.VISIBLE);
            similarityGoods.addAll(datas);
            initViewPager();
        } else {
            similarityRecommendContianer.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuitOfGoodsData(GoodsSuitResultBean.DataBean data) {
        goodsSuitDataBean = data;
        selectOutfitGoodsBeans.clear();

        if (outfitBeans != null && outfitBeans.size() > 0) {
            outfitBeans.clear();
            outfitListAdapter.notifyDataSetChanged();
        }
        // 设置商品主图
        List<GoodsDetailBannerBean> listBannerBean = goodsDetailBean.getGoods_main_image();
        if (listBannerBean != null && listBannerBean.size() > 0) {
            // Only the first main image is used as the bundle thumbnail.
            GoodsDetailBannerBean bannerBean = listBannerBean.get(0);
            GlideUtils.loadRadiusPicture(this, bannerBean.getImgs_url(), goodsOutfitImg, 0);
        }
        // 设置商品名称
        outfitNameView.setText(goodsNameView.getText().toString());
        // 设置商品价格
        outfitPriceView.setText("¥" + goodsCurrentPriceView.getText().toString());
        if (data == null) {
            suitContainer.setVisibility(View.GONE);
            return;
        }
        GoodsSuitResultBean.SuitBean suitBean = data.getGoods_suit();
        if (suitBean != null && suitBean.getSuit() != null && suitBean.getSuit().size() > 0) {
            suitContainer.setVisibility(View.VISIBLE);
            // The selection was just cleared, so the count shows 1, the main goods alone.
            outfitSelectNumView.setText(String.format(getResources().getString(R.string.outfit_select_num), "" + (selectOutfitGoodsBeans.size() + 1)));

            boolean priceValid;
            try {
                // Adding to "0.00" validates the price text and normalizes it to at least two
                // decimals. Example: "99.5" becomes "99.50". A non-numeric price shows the pending
                // text and hides the "view all" button.
                selectOutfitGoodsPrice = new BigDecimal("0.00").add(new BigDecimal(goodsCurrentPriceView.getText().toString())).toString();
                outfitTotalPriceView.setText("¥" + selectOutfitGoodsPrice);
                priceValid = true;
            } catch (Exception e) {
                outfitTotalPriceView.setText(getResources().getString(R.string.pending));
                priceValid = false;
            }

            if (priceValid && suitBean.getSuit().size() > 0) {
                allOutFitBtn.setVisibility(View.VISIBLE);
            } else {
                allOutFitBtn.setVisibility(View.GONE);
            }
            // The button label shows how many suits exist, while only the first suit's items are
            // listed below.
            allOutFitBtn.setText(String.format(getResources().getString(R.string.look_all_outfit), suitBean.getSuit().size() + ""));
            GoodsSuitBean goodsSuitBean = (GoodsSuitBean) suitBean.getSuit().get(0);
            if (goodsSuitBean == null) {
                suitContainer.setVisibility(View.GONE);
                return;
            }
            suitNameView.setText((!CommonUtil.isEmpty(goodsSuitBean.getSuit_name(), false) ? goodsSuitBean.getSuit_name() : ""));
            List<GoodsBean> goodsBeans = goodsSuitBean.getList();
            // The first suit's goods fill outfitBeans in place, and the adapter is notified to
            // show them.
            outfitBeans.addAll(goodsBeans);
            outfitListAdapter.notifyDataSetChanged();
        } else {
            suitContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only a user whose see_wholesale_price_priv equals "1" gets the identity check dialog.
     * Returning false leaves the long press unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        UserInfoBean userInfoBean = SharedPreferenceUtils.getInstance().getUserInfo();
        if (userInfoBean != null && !CommonUtil.isEmpty(userInfoBean.getSee_wholesale_price_priv(), false) && ("1".equals(userInfoBean.getSee_wholesale_price_priv()))) {
            identityValidateDialog = dialogHelper.showIdentityValidateDialog(getSupportFragmentManager(), this);
        }
        return false;
    }

    /**
     * isResumed is checked so that dismiss is only called on a dialog fragment that is still
     * active.
     */
    @Override
    public void cancel() {
        if (identityValidateDialog != null && identityValidateDialog.isResumed()) {
            identityValidateDialog.dismiss();
        }
    }

    @Override
    public void confirm(String code) {
        goodsDetailPresenter.getGoodsExtraPriceData(goods_id, code);
    }

    @Override
    public void getGoodsExtraPriceData(GoodsExtraPriceResultBean.DataBean data) {
        if (data == null) {
            return;
        }
        if (identityValidateDialog != null && identityValidateDialog.isResumed()) {
            identityValidateDialog.dismiss();
        }
        dialogHelper.showLookTradePriceDialog(getSupportFragmentManager(), data.getShop_price(), data.getWholesale_price());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onSelectPropertyConfirm() {

    }

    @Override
    public void onSelectSubProperty(String parentProperty, int itemPosition, boolean isSelected) {
    }
}
