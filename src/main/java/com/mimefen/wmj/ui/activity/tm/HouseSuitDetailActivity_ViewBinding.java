/*
 * Looks up the views of the house suit detail screen by resource id, stores them in the activity's
 * fields, and connects six clickable views to the activity's single handleClickEvent method. The
 * constructor does every lookup and listener setup at once, so the activity's layout must already
 * be in place when a binding is created. The binding keeps the activity and the six clicked views
 * in its own fields so that unbind can later null every activity field and detach each listener.
 * The activity's view fields must be reachable from this package because they are assigned
 * directly, and unbind may run only once.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimefen.wmj.R;
import com.youth.banner.Banner;

/**
 * Binding object handed back to the activity; once unbind runs, the activity's view fields are
 * null again and the binding cannot be reused.
 */
public class HouseSuitDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which also marks the binding as spent so a
     * second unbind call fails.
     */
    private HouseSuitDetailActivity target;

    /**
     * Kept so unbind can remove this view's click listener; the same view is also stored in the
     * activity's suitPageBtn field.
     */
    private View view7f0a0506;

    /**
     * Same role for the view stored in the activity's expandContainer field.
     */
    private View view7f0a04ad;

    /**
     * This field and the three after it hold clickable views the activity has no field for, so
     * they are the binding's only references that unbind can use to clear those listeners.
     */
    private View view7f0a0505;

    private View view7f0a0503;

    private View view7f0a0454;

    private View view7f0a043d;

    /**
     * Binds against the activity's window decor view, so ids are searched in the whole window;
     * call it only after setContentView, or the required lookups throw.
     */
    public HouseSuitDetailActivity_ViewBinding(HouseSuitDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException, naming the field or method from its
     * description string, when the id is missing from source. The AsType variants also throw when
     * the found view has a different class. A layout change that drops or retypes a view therefore
     * fails here rather than later as a NullPointerException. target is final because the
     * anonymous listeners capture it.
     */
    public HouseSuitDetailActivity_ViewBinding(final HouseSuitDetailActivity target, View source) {
        // Saved for unbind only; the listeners below call the captured parameter, not this field,
        // so clearing this field alone would not stop them reaching the activity.
        this.target = target;

        // Scratch variable reused for each view that needs both a lookup and a click listener;
        // each value is copied to its own field before the variable is reassigned.
        View view;
        // If any lookup throws, the constructor stops there, and the activity fields from that
        // point on stay unassigned.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tm_house_suit_detail_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.suitTopContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_top_container, "field 'suitTopContainer'", LinearLayout.class);
        target.suitRoamWebView = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_roam_webview, "field 'suitRoamWebView'", WebView.class);
        target.allHouseRoamContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_all_house_roam_container, "field 'allHouseRoamContainer'", LinearLayout.class);
        target.topBanner = Utils.findRequiredViewAsType(source, R.id.tm_house_suit_detail_banner, "field 'topBanner'", Banner.class);
        target.bannerIndexView = Utils.findRequiredViewAsType(source, R.id.tm_activity_suit_detail_banner_index_view, "field 'bannerIndexView'", AppCompatTextView.class);
        target.bannerTotalSizeView = Utils.findRequiredViewAsType(source, R.id.tm_activity_suit_detail_banner_total_size_view, "field 'bannerTotalSizeView'", AppCompatTextView.class);
        target.suitGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_goods_recycler_view, "field 'suitGoodsRecyclerView'", RecyclerView.class);
        // Looked up as a RecyclerView, so the view with this id must be a RecyclerView or a
        // subclass of it; the same rule holds for floatTabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_detail_tab_layout, "field 'tabLayout'", RecyclerView.class);
        target.suitGoodsDetailContianer = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_goods_detail_container, "field 'suitGoodsDetailContianer'", LinearLayout.class);
        target.specificationParameterContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_suit_detail_specification_parameter_container, "field 'specificationParameterContainer'", LinearLayout.class);
        target.rootAttrContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_suit_detail_root_attr_container, "field 'rootAttrContainer'", LinearLayout.class);
        target.serviceAssuranceRootContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_suit_detail_service_assurance_root_container, "field 'serviceAssuranceRootContainer'", LinearLayout.class);
        target.serviceAssuranceContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_suit_detail_service_assurance_container, "field 'serviceAssuranceContainer'", LinearLayout.class);
        target.classifyPageBtn = Utils.findRequiredViewAsType(source, R.id.tm_activity_to_classify_page_btn, "field 'classifyPageBtn'", LinearLayout.class);
        // A view that is both a field and a click target is found once. castView then checks its
        // class, so a single lookup serves both the field and the listener, and the description
        // names both uses in any error.
        view = Utils.findRequiredView(source, R.id.tm_activity_to_suit_page_btn, "field 'suitPageBtn' and method 'handleClickEvent'");
        target.suitPageBtn = Utils.castView(view, R.id.tm_activity_to_suit_page_btn, "field 'suitPageBtn'", LinearLayout.class);
        // Also held by the binding because unbind clears the activity's field before it removes
        // this listener and would otherwise lose the view.
        view7f0a0506 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass. A quick double tap therefore calls handleClickEvent once, and its
        // enabled flag is shared by all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click target here calls this same method with the clicked view, so the
                // activity must tell them apart itself, for example by the view's id.
                target.handleClickEvent(p0);
            }
        });
        // Found without a type check, so any View is accepted here; suitGoodsLeftLine is looked up
        // the same way.
        target.buyCarNumTargetView = Utils.findRequiredView(source, R.id.tm_activity_goods_car_num_view, "field 'buyCarNumTargetView'");
        target.floatTabLayout = Utils.findRequiredViewAsType(source, R.id.tm_activity_suit_detail_float_tab_layout, "field 'floatTabLayout'", RecyclerView.class);
        target.showPriceView = Utils.findRequiredViewAsType(source, R.id.tm_house_suit_shop_price_view, "field 'showPriceView'", AppCompatTextView.class);
        target.suitNameView = Utils.findRequiredViewAsType(source, R.id.tm_house_suit_name_view, "field 'suitNameView'", AppCompatTextView.class);
        target.suitDescView = Utils.findRequiredViewAsType(source, R.id.tm_house_suit_desc_view, "field 'suitDescView'", AppCompatTextView.class);
        target.hotSaleNumContainer = Utils.findRequiredViewAsType(source, R.id.tm_adapter_house_suit_hot_sale_num_container, "field 'hotSaleNumContainer'", LinearLayout.class);
        target.suitHotNumImg = Utils.findRequiredViewAsType(source, R.id.tm_adapter_house_suit_hot_num_img, "field 'suitHotNumImg'", AppCompatImageView.class);
        target.suitSaleNumImg = Utils.findRequiredViewAsType(source, R.id.tm_adapter_house_suit_sale_num_img, "field 'suitSaleNumImg'", AppCompatImageView.class);
        target.hotNumText = Utils.findRequiredViewAsType(source, R.id.tm_adapter_house_suit_hot_num_text, "field 'hotNumText'", AppCompatTextView.class);
        target.saleNumText = Utils.findRequiredViewAsType(source, R.id.tm_adapter_house_suit_sale_num_text, "field 'saleNumText'", AppCompatTextView.class);
        target.suitPriceContainer = Utils.findRequiredViewAsType(source, R.id.tm_house_suit_price_contianer, "field 'suitPriceContainer'", LinearLayout.class);
        target.priceUnitView = Utils.findRequiredViewAsType(source, R.id.tm_house_suit_price_unit_view, "field 'priceUnitView'", AppCompatTextView.class);
        target.priceEndView = Utils.findRequiredViewAsType(source, R.id.tm_house_suit_price_end_view, "field 'priceEndView'", AppCompatTextView.class);
        target.suitTotalNumView = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_total_num_view, "field 'suitTotalNumView'", AppCompatTextView.class);
        target.houseSuitCategoryView = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_category_view, "field 'houseSuitCategoryView'", AppCompatTextView.class);
        target.suitCategoryContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_category_container, "field 'suitCategoryContainer'", LinearLayout.class);
        target.suitGoodsLeftLine = Utils.findRequiredView(source, R.id.tm_house_suit_goods_left_line, "field 'suitGoodsLeftLine'");
        target.suitGoodsTitleView = Utils.findRequiredViewAsType(source, R.id.tm_house_suit_goods_title_view, "field 'suitGoodsTitleView'", AppCompatTextView.class);
        target.suitGoodsTitleBar = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_goods_title_bar, "field 'suitGoodsTitleBar'", LinearLayout.class);
        target.goodsViewPager = Utils.findRequiredViewAsType(source, R.id.tm_activity_guess_like_goods_viewpager, "field 'goodsViewPager'", ViewPager2.class);
        target.guessLikeGoodsContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_guess_like_goods_container, "field 'guessLikeGoodsContainer'", LinearLayout.class);
        target.houseSuitBottomContainer = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_bottom_container, "field 'houseSuitBottomContainer'", LinearLayout.class);
        // Same pattern as suitPageBtn: one lookup feeds both the expandContainer field and its
        // click listener.
        view = Utils.findRequiredView(source, R.id.tm_activity_house_suit_attr_expand_container, "field 'expandContainer' and method 'handleClickEvent'");
        target.expandContainer = Utils.castView(view, R.id.tm_activity_house_suit_attr_expand_container, "field 'expandContainer'", LinearLayout.class);
        view7f0a04ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        target.expandTextView = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_attr_expand_text_view, "field 'expandTextView'", AppCompatTextView.class);
        target.attrFoldImg = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_attr_fold_img, "field 'attrFoldImg'", AppCompatImageView.class);
        target.guessLikePontRecycerView = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_recycer_view, "field 'guessLikePontRecycerView'", RecyclerView.class);
        target.suitSoldOutHint = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_sold_out_hint, "field 'suitSoldOutHint'", AppCompatTextView.class);
        target.suitModelView = Utils.findRequiredViewAsType(source, R.id.tm_activity_house_suit_detail_model_name_view, "field 'suitModelView'", AppCompatTextView.class);
        // From here on the click targets have no activity field; the description names only the
        // method, and the view is kept only in the binding for unbind.
        view = Utils.findRequiredView(source, R.id.tm_activity_to_main_page_btn, "method 'handleClickEvent'");
        view7f0a0505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_to_buy_car_container, "method 'handleClickEvent'");
        view7f0a0503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm_activity_goods_detail_current_add_to_buy_car_btn, "method 'handleClickEvent'");
        view7f0a0454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
        // Last of the six click targets; like the others, it forwards to handleClickEvent.
        view = Utils.findRequiredView(source, R.id.tm_activity_go_look_house_suit_btn, "method 'handleClickEvent'");
        view7f0a043d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HouseSuitDetailActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding counts as spent even while the fields below
        // are being reset.
        this.target = null;

        // Nulling each field drops the activity's references to its layout's views; activity code
        // that reads these fields afterwards gets null.
        target.smartRefreshLayout = null;
        target.nestedScrollView = null;
        target.suitTopContainer = null;
        target.suitRoamWebView = null;
        target.allHouseRoamContainer = null;
        target.topBanner = null;
        target.bannerIndexView = null;
        target.bannerTotalSizeView = null;
        target.suitGoodsRecyclerView = null;
        target.tabLayout = null;
        target.suitGoodsDetailContianer = null;
        target.specificationParameterContainer = null;
        target.rootAttrContainer = null;
        target.serviceAssuranceRootContainer = null;
        target.serviceAssuranceContainer = null;
        target.classifyPageBtn = null;
        target.suitPageBtn = null;
        target.buyCarNumTargetView = null;
        target.floatTabLayout = null;
        target.showPriceView = null;
        target.suitNameView = null;
        target.suitDescView = null;
        target.hotSaleNumContainer = null;
        target.suitHotNumImg = null;
        target.suitSaleNumImg = null;
        target.hotNumText = null;
        target.saleNumText = null;
        target.suitPriceContainer = null;
        target.priceUnitView = null;
        target.priceEndView = null;
        target.suitTotalNumView = null;
        target.houseSuitCategoryView = null;
        target.suitCategoryContainer = null;
        target.suitGoodsLeftLine = null;
        target.suitGoodsTitleView = null;
        target.suitGoodsTitleBar = null;
        target.goodsViewPager = null;
        target.guessLikeGoodsContainer = null;
        target.houseSuitBottomContainer = null;
        target.expandContainer = null;
        target.expandTextView = null;
        target.attrFoldImg = null;
        target.guessLikePontRecycerView = null;
        target.suitSoldOutHint = null;
        target.suitModelView = null;

        // Each listener captures the activity, so it is detached first; without this the view
        // would keep calling handleClickEvent. Nulling the field then releases the binding's own
        // hold on the view.
        view7f0a0506.setOnClickListener(null);
        view7f0a0506 = null;
        view7f0a04ad.setOnClickListener(null);
        view7f0a04ad = null;
        view7f0a0505.setOnClickListener(null);
        view7f0a0505 = null;
        view7f0a0503.setOnClickListener(null);
        view7f0a0503 = null;
        view7f0a0454.setOnClickListener(null);
        view7f0a0454 = null;
        view7f0a043d.setOnClickListener(null);
        view7f0a043d = null;
    }
}
