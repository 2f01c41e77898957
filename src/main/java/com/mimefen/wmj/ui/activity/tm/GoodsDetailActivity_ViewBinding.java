/*
 * Connects GoodsDetailActivity's view fields and click handling to an inflated layout, and later
 * releases them. The constructor finds each view under a root view by resource id and writes it
 * into the activity field, checking its class wherever a type is given. For sixteen views it
 * installs a debouncing listener that forwards the clicked view to the activity's
 * handleClickEvent, and it keeps those views in private fields. unbind runs after construction and
 * at most once: it clears the activity fields, then uses the kept views to detach their listeners.
 * The target field is the state both methods share, and null there marks a binding already
 * cleared.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * ButterKnife binding of GoodsDetailActivity (butterknife-compiler output, written by hand).
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is set by the constructor and read by unbind,
   * which clears it first so that null means the bindings are gone and a second unbind throws.
   */
  private GoodsDetailActivity target;

  /**
   * Each of the sixteen View fields from here down holds a view that received a click listener, so
   * unbind can detach that listener later. Five of these views are also stored in activity fields;
   * the other eleven are reachable only through these fields.
   */
  private View buyCarBtnView;

  private View productParamsContainerView;

  private View addressContainerView;

  private View allOutFitBtnView;

  private View lookBrandBtnView;

  /**
   * The two back buttons have separate ids but share one handler, so the handler can tell them
   * apart only by the id of the view it receives. The two search buttons below work the same way.
   */
  private View backFirstBtnView;

  private View backSecondBtnView;

  private View searchFirstBtnView;

  private View searchSecondBtnView;

  private View toMainPageBtnView;

  private View toClassifyPageBtnView;

  private View addToByCarBtnView;

  private View lookAllBuyShowBtnView;

  private View lookParamsBtnView;

  private View currentAddToBuyCarBtnView;

  private View toTopBtnView;

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * inflated when this runs. Otherwise the first required lookup below finds nothing and throws.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works through the lookups in the order written. The first view that is missing or has the
   * wrong class throws IllegalStateException with the quoted description in its message, so no
   * binding object is returned, though fields assigned before that point stay set. target is final
   * so the anonymous listeners below can capture it.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs a click listener, and for some also a
    // typed field.
    View view;
    // findRequiredViewAsType combines the lookup with a class check. For example, if this id
    // resolved to a TextView, the call would throw here with "field 'goodsDetailBanner'" in the
    // message, rather than failing later with a ClassCastException.
    target.goodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.tm_goods_detail_banner, "field 'goodsDetailBanner'", Banner.class);
    target.bannerIndexView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_banner_index_view, "field 'bannerIndexView'", AppCompatTextView.class);
    target.bannerTotalSizeView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_banner_total_size_view, "field 'bannerTotalSizeView'", AppCompatTextView.class);
    target.mainContentContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_main_content_container, "field 'mainContentContainer'", QMUILinearLayout.class);
    target.goodsDelistedHintContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_goods_delisted_hint_container, "field 'goodsDelistedHintContainer'", QMUILinearLayout.class);
    target.currPriceUnit = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_curr_price_unit, "field 'currPriceUnit'", AppCompatTextView.class);
    target.goodsCurrentPriceView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_current_price_view, "field 'goodsCurrentPriceView'", AppCompatTextView.class);
    target.goodsOriginalPriceView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_original_price_view, "field 'goodsOriginalPriceView'", AppCompatTextView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_name_view, "field 'goodsNameView'", AppCompatTextView.class);
    target.goodsHintView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_hint_view, "field 'goodsHintView'", AppCompatTextView.class);
    target.goodsSaleNumView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_sale_num_view, "field 'goodsSaleNumView'", AppCompatTextView.class);
    target.goodsEvaluateNumView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_evaluate_num_view, "field 'goodsEvaluateNumView'", AppCompatTextView.class);
    target.paidSendGoodsDayView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_paid_send_goods_day_view, "field 'paidSendGoodsDayView'", AppCompatTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.transportFromAddressView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_transport_from_address_view, "field 'transportFromAddressView'", AppCompatTextView.class);
    target.buyShowContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_buy_show_container, "field 'buyShowContainer'", QMUILinearLayout.class);
    target.buyShowRecyclerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_buy_show_recycler_view, "field 'buyShowRecyclerView'", RecyclerView.class);
    target.buyShowLabel = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_buy_show_label, "field 'buyShowLabel'", AppCompatTextView.class);
    target.goodsDetailTopContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_top_container, "field 'goodsDetailTopContainer'", LinearLayout.class);
    // tabLayout, and floatTabLayout further down, are bound as RecyclerView despite their names,
    // so the layout must put RecyclerViews at these ids or the class check throws.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_tab_layout, "field 'tabLayout'", RecyclerView.class);
    target.goodsTextureLabelView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_texture_label_view, "field 'goodsTextureLabelView'", AppCompatTextView.class);
    target.goodsTextureView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_texture_view, "field 'goodsTextureView'", AppCompatTextView.class);
    target.goodsContainLabelView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_contain_label_view, "field 'goodsContainLabelView'", AppCompatTextView.class);
    target.goodsContainView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_contain_view, "field 'goodsContainView'", AppCompatTextView.class);
    target.goodsDetailParamsContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_params_container, "field 'goodsDetailParamsContainer'", LinearLayout.class);
    target.goodsDetailImageContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_container, "field 'goodsDetailImageContainer'", LinearLayout.class);
    target.serviceContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_service_container, "field 'serviceContainer'", RelativeLayout.class);
    target.serviceAssuranceContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_service_assurance_container, "field 'serviceAssuranceContainer'", LinearLayout.class);
    target.goodsDetailParamsView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_params_view, "field 'goodsDetailParamsView'", AppCompatTextView.class);
    target.serviceAssuranceRootContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_service_assurance_root_container, "field 'serviceAssuranceRootContainer'", LinearLayout.class);
    target.floatTabLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_float_tab_layout, "field 'floatTabLayout'", RecyclerView.class);
    target.goodsStyleRecyclerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_goods_style_recycler_view, "field 'goodsStyleRecyclerView'", RecyclerView.class);
    target.buyCarImg = Utils.findRequiredViewAsType(source, R.id.tm_goods_detail_buy_car_img, "field 'buyCarImg'", AppCompatImageView.class);
    // This is a plain required lookup with no class check, so any View subclass at this id is
    // accepted.
    target.goodsCarNumView = Utils.findRequiredView(source, R.id.tm_activity_goods_car_num_view, "field 'goodsCarNumView'");
    // The description names both the field and the handler, so a missing id reports both of its
    // uses at once.
    view = Utils.findRequiredView(source, R.id.tm_activity_to_buy_car_btn, "field 'buyCarBtn' and method 'handleClickEvent'");
    // castView checks the view already found against LinearLayout. The same instance then gets the
    // listener, so the field and the click target are always one view.
    target.buyCarBtn = Utils.castView(view, R.id.tm_activity_to_buy_car_btn, "field 'buyCarBtn'", LinearLayout.class);
    // Saved here because unbind clears the activity field first and still has to reach this view
    // to remove its listener.
    buyCarBtnView = view;
    // A DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // listeners after an earlier click on any debouncing listener. A fast double tap therefore
    // calls handleClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners forward to the same handleClickEvent. The view passed in carries
        // the id that distinguishes where the click came from.
        target.handleClickEvent(p0);
      }
    });
    target.buyCarContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_to_buy_car_container, "field 'buyCarContainer'", RelativeLayout.class);
    target.goodsViewPager = Utils.findRequiredViewAsType(source, R.id.tm_activity_similarity_goods_viewpager, "field 'goodsViewPager'", ViewPager2.class);
    target.indicationRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_similarity_goods_bottom_indication_recycer_view, "field 'indicationRecycerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_product_params_container, "field 'productParamsContainer' and method 'handleClickEvent'");
    // The whole container is the click target, so taps on children that do not handle clicks
    // themselves bubble up to it and reach handleClickEvent.
    target.productParamsContainer = Utils.castView(view, R.id.tm_activity_goods_detail_product_params_container, "field 'productParamsContainer'", RelativeLayout.class);
    productParamsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.goodsDetailTagImageView = Utils.findRequiredViewAsType(source, R.id.tm_goods_detail_tag_image, "field 'goodsDetailTagImageView'", AppCompatImageView.class);
    target.goodsDetailPriceContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_price_container, "field 'goodsDetailPriceContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_transport_address_container, "field 'addressContainer' and method 'handleClickEvent'");
    // The class check here is against QMUIRelativeLayout, so a plain RelativeLayout at this id
    // would throw during binding.
    target.addressContainer = Utils.castView(view, R.id.tm_activity_goods_transport_address_container, "field 'addressContainer'", QMUIRelativeLayout.class);
    addressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.transportStartAddressView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_transport_start_address_view, "field 'transportStartAddressView'", AppCompatTextView.class);
    target.transportToAddressView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_transport_to_address_view, "field 'transportToAddressView'", AppCompatTextView.class);
    target.specificationParameterContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_specification_parameter_container, "field 'specificationParameterContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tm_look_all_outfit_btn, "field 'allOutFitBtn' and method 'handleClickEvent'");
    target.allOutFitBtn = Utils.castView(view, R.id.tm_look_all_outfit_btn, "field 'allOutFitBtn'", AppCompatTextView.class);
    allOutFitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.outfitSelectNumView = Utils.findRequiredViewAsType(source, R.id.tm_outfit_select_num_view, "field 'outfitSelectNumView'", AppCompatTextView.class);
    target.outfitTotalPriceView = Utils.findRequiredViewAsType(source, R.id.tm_outfit_total_price_view, "field 'outfitTotalPriceView'", AppCompatTextView.class);
    // Bound through the promotion_label id. findViewById returns the first match in the tree, so
    // if that id occurs more than once under source, this field gets whichever comes first.
    target.paramsLabelView = Utils.findRequiredViewAsType(source, R.id.promotion_label, "field 'paramsLabelView'", AppCompatTextView.class);
    target.goodsOutfitImg = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_outfit_img, "field 'goodsOutfitImg'", AppCompatImageView.class);
    target.outfitNameView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_outfit_name_view, "field 'outfitNameView'", AppCompatTextView.class);
    target.outfitPriceView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_outfit_price_view, "field 'outfitPriceView'", AppCompatTextView.class);
    target.outfitRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_outfit_recycer_view, "field 'outfitRecycerView'", RecyclerView.class);
    target.suitContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_suit_container, "field 'suitContainer'", LinearLayout.class);
    target.suitNameView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_suit_name, "field 'suitNameView'", AppCompatTextView.class);
    target.payMoneyDetailInfoView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_pay_money_detail_info_view, "field 'payMoneyDetailInfoView'", AppCompatTextView.class);
    target.productTextureContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_product_texture_container, "field 'productTextureContainer'", RelativeLayout.class);
    target.productContainerContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_product_contain_container, "field 'productContainerContainer'", RelativeLayout.class);
    target.brandNameView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_brand_name_view, "field 'brandNameView'", AppCompatTextView.class);
    target.brandDescView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_brand_desc_view, "field 'brandDescView'", AppCompatTextView.class);
    target.brandLogoImageView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_brand_logo_image, "field 'brandLogoImageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_look_brand_btn, "field 'lookBrandBtn' and method 'handleClickEvent'");
    target.lookBrandBtn = Utils.castView(view, R.id.tm_activity_goods_detail_look_brand_btn, "field 'lookBrandBtn'", AppCompatTextView.class);
    lookBrandBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.brandExtraInfoContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_brand_extra_info_container, "field 'brandExtraInfoContainer'", QMUILinearLayout.class);
    target.rootAttrContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_root_attr_container, "field 'rootAttrContainer'", LinearLayout.class);
    target.promotionLabelView = Utils.findRequiredViewAsType(source, R.id.tm_activity_promotion_label_view, "field 'promotionLabelView'", AppCompatTextView.class);
    target.promotionTagView = Utils.findRequiredViewAsType(source, R.id.tm_activity_promotion_tag_view, "field 'promotionTagView'", AppCompatTextView.class);
    target.promotionDescView = Utils.findRequiredViewAsType(source, R.id.tm_activity_promotion_desc_view, "field 'promotionDescView'", AppCompatTextView.class);
    target.transportFreeLabelView = Utils.findRequiredViewAsType(source, R.id.tm_activity_transport_free_label, "field 'transportFreeLabelView'", AppCompatTextView.class);
    target.spotDeliveryTagView = Utils.findRequiredViewAsType(source, R.id.tm_activity_spot_delivery_tag_view, "field 'spotDeliveryTagView'", AppCompatTextView.class);
    target.spotDeliveryDescView = Utils.findRequiredViewAsType(source, R.id.tm_activity_spot_delivery_desc_view, "field 'spotDeliveryDescView'", AppCompatTextView.class);
    target.spotDeliveryContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_spot_delivery_container, "field 'spotDeliveryContainer'", RelativeLayout.class);
    target.goodsStyleTotalNumView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_total_num_view, "field 'goodsStyleTotalNumView'", AppCompatTextView.class);
    target.lookAndLookRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_look_and_look_recycer_view, "field 'lookAndLookRecycerView'", RecyclerView.class);
    target.similarityRecommendContianer = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_similarity_recommend_container, "field 'similarityRecommendContianer'", LinearLayout.class);
    target.lookAndLookContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_detail_look_and_look_container, "field 'lookAndLookContainer'", LinearLayout.class);
    target.goodsAddressView = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_address_view, "field 'goodsAddressView'", AppCompatTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_goods_detail_refresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tm_activity_title_bar, "field 'titleBar'", RelativeLayout.class);
    // From here on the views are looked up only for clicks. None of them is stored in the
    // activity, which is why each description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_back_first_btn, "method 'handleClickEvent'");
    backFirstBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_back_second_btn, "method 'handleClickEvent'");
    backSecondBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_search_first_btn, "method 'handleClickEvent'");
    searchFirstBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_search_second_btn, "method 'handleClickEvent'");
    searchSecondBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // The navigation buttons follow the same pattern: a required lookup, the view saved for
    // unbind, and a listener that forwards to the shared handler.
    view = Utils.findRequiredView(source, R.id.tm_activity_to_main_page_btn, "method 'handleClickEvent'");
    toMainPageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_to_classify_page_btn, "method 'handleClickEvent'");
    toClassifyPageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // addToByCar and currentAddToBuyCar, further down, are separate ids sent to the same handler,
    // so telling them apart depends entirely on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_add_to_by_car_btn, "method 'handleClickEvent'");
    addToByCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_look_all_buy_show_btn, "method 'handleClickEvent'");
    lookAllBuyShowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_look_params_btn, "method 'handleClickEvent'");
    lookParamsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_current_add_to_buy_car_btn, "method 'handleClickEvent'");
    currentAddToBuyCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    // This is the last binding. If any earlier lookup throws, this listener and any others after
    // the failing one are never installed.
    view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_to_top_btn, "method 'handleClickEvent'");
    toTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  /**
   * Releases the activity. It nulls every activity field the constructor assigned, then removes
   * each listener the constructor installed, so the views no longer hold listeners that capture
   * the activity.
   */
  @Override
  public void unbind() {
    // A local copy lets this.target be cleared before the field writes below while the activity
    // stays reachable.
    GoodsDetailActivity target = this.target;
    // A second call finds null here and throws instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are cleared; the views stay in the hierarchy. Code in the activity that
    // uses any of these fields after unbind gets a NullPointerException.
    target.goodsDetailBanner = null;
    target.bannerIndexView = null;
    target.bannerTotalSizeView = null;
    target.mainContentContainer = null;
    target.goodsDelistedHintContainer = null;
    target.currPriceUnit = null;
    target.goodsCurrentPriceView = null;
    target.goodsOriginalPriceView = null;
    target.goodsNameView = null;
    target.goodsHintView = null;
    target.goodsSaleNumView = null;
    target.goodsEvaluateNumView = null;
    target.paidSendGoodsDayView = null;
    target.nestedScrollView = null;
    target.transportFromAddressView = null;
    target.buyShowContainer = null;
    target.buyShowRecyclerView = null;
    target.buyShowLabel = null;
    target.goodsDetailTopContainer = null;
    target.tabLayout = null;
    target.goodsTextureLabelView = null;
    target.goodsTextureView = null;
    target.goodsContainLabelView = null;
    target.goodsContainView = null;
    target.goodsDetailParamsContainer = null;
    target.goodsDetailImageContainer = null;
    target.serviceContainer = null;
    target.serviceAssuranceContainer = null;
    target.goodsDetailParamsView = null;
    target.serviceAssuranceRootContainer = null;
    target.floatTabLayout = null;
    target.goodsStyleRecyclerView = null;
    target.buyCarImg = null;
    target.goodsCarNumView = null;
    target.buyCarBtn = null;
    target.buyCarContainer = null;
    target.goodsViewPager = null;
    target.indicationRecycerView = null;
    target.productParamsContainer = null;
    target.goodsDetailTagImageView = null;
    target.goodsDetailPriceContainer = null;
    target.addressContainer = null;
    target.transportStartAddressView = null;
    target.transportToAddressView = null;
    target.specificationParameterContainer = null;
    target.allOutFitBtn = null;
    target.outfitSelectNumView = null;
    target.outfitTotalPriceView = null;
    target.paramsLabelView = null;
    target.goodsOutfitImg = null;
    target.outfitNameView = null;
    target.outfitPriceView = null;
    target.outfitRecycerView = null;
    target.suitContainer = null;
    target.suitNameView = null;
    target.payMoneyDetailInfoView = null;
    target.productTextureContainer = null;
    target.productContainerContainer = null;
    target.brandNameView = null;
    target.brandDescView = null;
    target.brandLogoImageView = null;
    target.lookBrandBtn = null;
    target.brandExtraInfoContainer = null;
    target.rootAttrContainer = null;
    target.promotionLabelView = null;
    target.promotionTagView = null;
    target.promotionDescView = null;
    target.transportFreeLabelView = null;
    target.spotDeliveryTagView = null;
    target.spotDeliveryDescView = null;
    target.spotDeliveryContainer = null;
    target.goodsStyleTotalNumView = null;
    target.lookAndLookRecycerView = null;
    target.similarityRecommendContianer = null;
    target.lookAndLookContainer = null;
    target.goodsAddressView = null;
    target.refreshLayout = null;
    target.titleBar = null;

    // Listeners are removed through the saved views, not the activity fields. Those fields were
    // nulled above and cover only five of the sixteen clickable views anyway.
    buyCarBtnView.setOnClickListener(null);
    // Nulling each saved view after removing its listener drops this binding's own reference to
    // that view.
    buyCarBtnView = null;
    productParamsContainerView.setOnClickListener(null);
    productParamsContainerView = null;
    addressContainerView.setOnClickListener(null);
    addressContainerView = null;
    allOutFitBtnView.setOnClickListener(null);
    allOutFitBtnView = null;
    lookBrandBtnView.setOnClickListener(null);
    lookBrandBtnView = null;
    backFirstBtnView.setOnClickListener(null);
    backFirstBtnView = null;
    backSecondBtnView.setOnClickListener(null);
    backSecondBtnView = null;
    searchFirstBtnView.setOnClickListener(null);
    searchFirstBtnView = null;
    searchSecondBtnView.setOnClickListener(null);
    searchSecondBtnView = null;
    toMainPageBtnView.setOnClickListener(null);
    toMainPageBtnView = null;
    toClassifyPageBtnView.setOnClickListener(null);
    toClassifyPageBtnView = null;
    addToByCarBtnView.setOnClickListener(null);
    addToByCarBtnView = null;
    lookAllBuyShowBtnView.setOnClickListener(null);
    lookAllBuyShowBtnView = null;
    lookParamsBtnView.setOnClickListener(null);
    lookParamsBtnView = null;
    currentAddToBuyCarBtnView.setOnClickListener(null);
    currentAddToBuyCarBtnView = null;
    // Every view given a listener in the constructor has a matching pair of lines here. Adding a
    // clickable view needs a field, a listener and a pair in this method, or its listener keeps
    // capturing the activity after unbind.
    toTopBtnView.setOnClickListener(null);
    toTopBtnView = null;
  }
}
