/*
 * Drives the search, goods list, goods detail and suit detail screens under Robolectric and checks
 * what they show, which screen each tap launches and what reaches the backend object that
 * Host.backend() returns. Each test opens real activities through open() or its wrappers list(),
 * detail() and suit(), taps views with Host.click, and polls with Host.idleUntil until a condition
 * over the laid-out views holds. route() reads launches back in the order they were started and
 * consumes each one, so start() empties that queue before every test. Cart counts and goods
 * records are read from the backend's private members by reflection, and one test edits a record
 * in place and then restores it.
 */
package com.mimefen.wmj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.mimefen.common.bean.SearchBean;
import com.mimefen.wmj.R;
import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.ui.activity.common.AllWebViewActivity;
import com.mimefen.wmj.ui.activity.tm.AllOutfitActivity;
import com.mimefen.wmj.ui.activity.tm.BuyCarActivity;
import com.mimefen.wmj.ui.activity.tm.BuyShowActivity;
import com.mimefen.wmj.ui.activity.tm.CommonShowBigImageActivity;
import com.mimefen.wmj.ui.activity.tm.GoodsDetailActivity;
import com.mimefen.wmj.ui.activity.tm.GoodsFilterActivity;
import com.mimefen.wmj.ui.activity.tm.HouseSuitDetailActivity;
import com.mimefen.wmj.ui.activity.tm.LoginActivity;
import com.mimefen.wmj.ui.activity.tm.SearchActivity;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsDetailTwoDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsPropertyDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomSelectCityDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.IdentityValidateDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.LookTradePriceDialog;
import com.mimefen.wmj.utils.SharedPreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import backend.ShopServer;
import q.rorbin.badgeview.QBadgeView;

/** Search, goods list, goods detail and suit detail against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /**
     * Runs before every test. It obtains the backend from Host and marks the user as logged out in
     * the shared preferences, so each test starts as a guest unless it calls Host.login. It also
     * drops activity starts left from earlier work, so route() only sees launches made by the
     * current test.
     */
    @Before
    public void start() {
        Host.backend();
        SharedPreferenceUtils.getInstance().setLoginStatus(false);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    // ---------------------------------------------------------------- search
    @Test
    public void searchPutsTheKeywordOnTopOfHistoryAndListsItsGoodsWithPrices() {
        // Seeds the history with one earlier keyword, so the test can check that the new keyword
        // is placed ahead of it.
        history("床");
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("keywords", "沙发"));
        Host.click(search.findViewById(R.id.tm_activity_search_btn));
        List<SearchBean> saved = SharedPreferenceUtils.getInstance().getSearchHistory();
        // Concatenating the first two entries checks their order: the searched keyword comes first
        // and the seeded one second, giving "沙发床".
        assertEquals("沙发床", saved.get(0).getKeyword() + saved.get(1).getKeyword());
        Intent next = route(GoodsFilterActivity.class);
        // A typed keyword is launched as a plain keyword list, not as a category.
        assertFalse(next.getBooleanExtra("isCategory", false));
        GoodsFilterActivity list = open(GoodsFilterActivity.class, next);
        // Waits until both rows have bound their prices before names and prices are read.
        Host.idleUntil(() -> prices(list).size() == 2);
        assertEquals("[新中式布艺三人沙发, 新中式布艺三人沙发]", goods(list).toString());
        assertEquals("[4599, 4799]", prices(list).toString());
        // The list screen echoes the keyword in its own search field.
        assertEquals("沙发", text(list, R.id.tm_search_input_edit));
    }

    @Test
    public void emptyKeywordIsRefusedHistoryReRunsAndClearsAndHotWordOpensItsCategory() {
        history("吊灯");
        // No keywords extra is passed, so the search field starts empty.
        SearchActivity search = open(SearchActivity.class, new Intent());
        Host.click(search.findViewById(R.id.tm_activity_search_btn));
        // An empty field makes the button show only the prompt toast, and the next line checks
        // that nothing was launched.
        assertEquals(str(R.string.please_input_keyword), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Row 0 of the hot-word list is a category shortcut. Its intent carries isCategory true
        // and a category path rather than a typed search.
        Host.click(row(search.findViewById(R.id.tm_activity_search_recycer_view), 0));
        Intent hot = route(GoodsFilterActivity.class);
        assertTrue(hot.getBooleanExtra("isCategory", false));
        assertEquals("/category-chuang/", hot.getStringExtra("category_pin"));
        GoodsFilterActivity list = open(GoodsFilterActivity.class, hot);
        // The category list holds three goods, and the list's search field shows the category
        // name.
        Host.idleUntil(() -> prices(list).size() == 3);
        assertEquals("床", text(list, R.id.tm_search_input_edit));
        assertEquals("[2999, 2699, 3099]", prices(list).toString());
        RecyclerView history = search.findViewById(R.id.tm_activity_history_search_recycer_view);
        // Tapping a history row re-runs that keyword as an ordinary keyword search.
        Host.click(row(history, 0));
        Intent next = route(GoodsFilterActivity.class);
        assertEquals("吊灯", next.getStringExtra("keyword"));
        assertFalse(next.getBooleanExtra("isCategory", true));
        ((TextView) search.findViewById(R.id.tm_search_input_edit)).setText("床");
        Host.click(search.findViewById(R.id.tm_search_edit_clear_btn));
        assertEquals("", text(search, R.id.tm_search_input_edit));
        assertEquals(View.GONE, search.findViewById(R.id.tm_search_edit_clear_btn).getVisibility());
        // The delete button empties both the shown history list and the stored history.
        Host.click(search.findViewById(R.id.tm_acitivity_history_search_delete_btn));
        assertEquals(0, history.getAdapter().getItemCount());
        assertTrue(SharedPreferenceUtils.getInstance().getSearchHistory().isEmpty());
    }

    // ---------------------------------------------------------------- goods list
    @Test
    public void sortingReordersTheList() {
        // The "实木" search yields five goods. Each sort below is checked against the full price
        // order of those five.
        GoodsFilterActivity list = list("实木");
        // The first tap on the price button sorts high to low, and the second tap sorts low to
        // high.
        sorted(list, R.id.tm_activity_goods_price_btn, "[3099, 2999, 2699, 1899, 699]");
        sorted(list, R.id.tm_activity_goods_price_btn, "[699, 1899, 2699, 2999, 3099]");
        // Sales order does not follow price, so the list is compared exactly as shown.
        sorted(list, R.id.tm_activity_goods_sale_count_btn, "[699, 2999, 2699, 1899, 3099]");
        sorted(list, R.id.tm_activity_goods_synthesis_or_new_btn, "[2999, 2699, 3099, 699, 1899]");
        // Tapping the synthesis button again opens its option list, and row 1 picks the other
        // ordering. Passing 0 to sorted() then only waits for the result without tapping anything.
        Host.click(list.findViewById(R.id.tm_activity_goods_synthesis_or_new_btn));
        Host.click(row(list.findViewById(R.id.tm_activity_goods_filter_synthesis_or_new_recycer_view), 1));
        sorted(list, 0, "[1899, 699, 3099, 2699, 2999]");
    }

    @Test
    public void filtersAreSentAsTheServerExpectsAndNarrowTheList() {
        GoodsFilterActivity list = list("实木");
        // Group 1 of the filter strip offers two brands. Picking the second one narrows the list
        // to a single price.
        choose(list, 1, "[林木居, 栖梧]", 1, "[1899]");
        // Picking the same option a second time deselects it, and all five goods come back.
        choose(list, 1, "[林木居, 栖梧]", 1, "[2999, 2699, 3099, 699, 1899]");
        // Resets through the drawer so the next filter is not combined with the earlier one.
        resetInDrawer(list);
        RecyclerView drawer = list.findViewById(R.id.tm_activity_goods_filter_drawer_recycer_view);
        // The minimum and maximum price inputs live in the drawer's footer, which is the adapter's
        // last row.
        View footer = row(drawer, drawer.getAdapter().getItemCount() - 1);
        ((TextView) footer.findViewById(R.id.tm_activity_goods_filter_min_price_edit)).setText("2000");
        ((TextView) footer.findViewById(R.id.tm_activity_goods_filter_max_price_edit)).setText("3000");
        Host.click(list.findViewById(R.id.tm_activity_goods_filter_drawer_confirm_btn));
        // A range of 2000 to 3000 keeps 2999 and 2699 and drops 3099, 1899 and 699.
        sorted(list, 0, "[2999, 2699]");
        resetInDrawer(list);
        choose(list, 3, "[北欧, 新中式]", 1, "[1899]");
        resetInDrawer(list);
        // Group 0 filters by category. Its second option leaves one item, priced 699, and the next
        // line checks that item's name.
        choose(list, 0, "[床, 床头柜, 茶几]", 1, "[699]");
        assertEquals("[北欧实木床头柜]", goods(list).toString());
    }

    /** Picks one option of a filter group in the strip's panel and confirms. */
    static void choose(Activity list, int group, String options, int option, String prices) {
        // The panel is looked up before it is opened. The tap on the strip row at the group index
        // fills it with that group's options.
        RecyclerView panel = list.findViewById(R.id.tm_activity_goods_small_filter_recycer_view);
        Host.click(row(list.findViewById(R.id.tm_activity_goods_property_recycer_view), group));
        // Option names are compared in order, so a tab that opens the wrong group fails here
        // rather than later.
        assertEquals(options, column(panel, R.id.tm_adapter_goods_small_filter_type_name).toString());
        Host.click(row(panel, option));
        Host.click(list.findViewById(R.id.tm_activity_goods_filter_confirm_btn));
        // Passing 0 makes sorted() wait for the filtered prices without pressing any sort button.
        sorted(list, 0, prices);
    }

    /**
     * Opens the side drawer and resets every filter there, so the next choice starts from the
     * unfiltered list.
     */
    static void resetInDrawer(Activity list) {
        Host.click(list.findViewById(R.id.tm_activity_goods_filter_btn));
        Host.click(list.findViewById(R.id.tm_activity_goods_filter_drawer_reset_btn));
    }

    @Test
    public void goodsListOpensDetailSearchAndCartBehindLogin() {
        GoodsFilterActivity list = list("吊灯");
        // The first row of the list is goods 301, and tapping it opens its detail page.
        Host.click(row(list.findViewById(R.id.tm_activity_goods_recycer_view), 0));
        assertEquals("301", route(GoodsDetailActivity.class).getStringExtra("goods_id"));
        // Tapping the search field on the list opens the search screen, preloaded with the current
        // keyword.
        Host.click(list.findViewById(R.id.tm_search_input_edit));
        assertEquals("吊灯", route(SearchActivity.class).getStringExtra("keywords"));
        // The cart entry sends a guest to the login screen.
        Host.click(list.findViewById(R.id.tm_activity_goods_filter_buy_car_num_container));
        route(LoginActivity.class);
        Host.login();
        // After Host.login, a newly opened list sends the same tap straight to the cart.
        Host.click(list("吊灯").findViewById(R.id.tm_activity_goods_filter_buy_car_num_container));
        route(BuyCarActivity.class);
    }

    // ---------------------------------------------------------------- goods detail
    @Test
    public void goodsDetailShowsItsSectionsAndOpensBuyerShowsBigImagesAndBrand() throws Exception {
        GoodsDetailActivity d = detail("101");
        // Sales and stock numbers are taken from the backend record, so the expected text follows
        // whatever the data holds.
        onScreen("北欧实木双人床", "2999.00", "榉木框架 静音排骨架", str(R.string.saled, record("101").get("sale_total")), str(R.string.paid_send_goods_day, "7"),
                str(R.string.total_num_value, "3"), "林木居", str(R.string.buy_show_value, "3"), "卧室搭配", str(R.string.look_all_outfit, "2"),
                str(R.string.stock_num, record("101").get("stock_num")));
        // Before a region is chosen, the freight line has only the short freight part and the
        // install part, joined by three spaces.
        assertEquals(str(R.string.short_freight_price, "40") + "   " + str(R.string.install_price, "150"), freight(d));
        for (int id : new int[]{R.id.tm_activity_goods_detail_spot_delivery_container, R.id.tm_activity_goods_similarity_recommend_container,
                R.id.tm_activity_detail_look_and_look_container}) {
            assertEquals(View.VISIBLE, d.findViewById(id).getVisibility());
        }
        // The delisted hint stays hidden for goods that are on sale.
        assertEquals(View.GONE, d.findViewById(R.id.tm_activity_goods_detail_goods_delisted_hint_container).getVisibility());
        assertEquals("1/3", index(d.findViewById(R.id.tm_activity_goods_detail_banner_index_view)));
        SmartRefreshLayout pull = d.findViewById(R.id.tm_activity_goods_detail_refresh_view);
        // Triggers a pull-to-refresh. assertTrue fails if idleUntil gives up while the layout is
        // still refreshing.
        pull.autoRefresh();
        assertTrue(Host.idleUntil(() -> !pull.isRefreshing()));
        // The brand button opens the goods list with the brand name as the keyword.
        Host.click(d.findViewById(R.id.tm_activity_goods_detail_look_brand_btn));
        assertEquals("林木居", route(GoodsFilterActivity.class).getStringExtra("keyword"));
        Host.click(d.findViewById(R.id.tm_activity_goods_detail_look_all_buy_show_btn));
        // Opens the buyer show screen so the next line can check its reviewers and places.
        open(BuyShowActivity.class, route(BuyShowActivity.class));
        onScreen("李**", "广东 佛山", "2024-05-02", "周**");
        Banner banner = d.findViewById(R.id.tm_goods_detail_banner);
        // A ViewPager2's first child is its inner RecyclerView, so row() can reach the page at the
        // current item and tap it.
        Host.click(row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getViewPager2().getCurrentItem()));
        CommonShowBigImageActivity big = open(CommonShowBigImageActivity.class, route(CommonShowBigImageActivity.class));
        // The big-image viewer starts on the first of the three banner pictures.
        assertEquals("1/3", text(big, R.id.tm_common_show_big_picture_dialog_tag_num_view));
        assertEquals(3, ((ViewPager2) big.findViewById(R.id.common_show_picture_view_pager)).getAdapter().getItemCount());
    }

    @Test
    public void regionChoiceRecomputesFreightAndUndeliverableRegionsAreRefused() {
        GoodsDetailActivity d = detail("101");
        Host.click(d.findViewById(R.id.tm_activity_goods_transport_address_container));
        // pick() waits for each level of the region dialog to load before tapping it: province,
        // then city, then district.
        for (String name : new String[]{"浙江省", "杭州市", "上城区"}) pick(d, name);
        // The long-distance fee of 120 appears only after the district request returns.
        Host.idleUntil(() -> freight(d).contains("120"));
        assertEquals("浙江省杭州市上城区", text(d, R.id.tm_activity_goods_transport_from_address_view));
        // Once a region is set, the line lists the long-distance fee, then the short freight, then
        // installation.
        assertEquals(str(R.string.long_freight_price, "120") + "   " + str(R.string.short_freight_price, "40") + "   "
                + str(R.string.install_price, "150"), freight(d));
        Host.click(d.findViewById(R.id.tm_activity_goods_transport_address_container));
        // The province tab is tapped so the province list shows again before the second set of
        // picks.
        Host.click(dialogView(d, BottomSelectCityDialog.class, R.id.tm_dialog_select_city_pop_province_btn));
        for (String name : new String[]{"新疆维吾尔自治区", "乌鲁木齐市", "天山区"}) pick(d, name);
        // A region the goods cannot be delivered to is refused with a toast.
        assertTrue(Host.idleUntil(() -> "该商品暂不支持配送到所选地区".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void choosingAVariantReloadsThePageAndAnUnmatchedOptionIsDisabled() {
        GoodsDetailActivity d = detail("101");
        Host.click(d.findViewById(R.id.tm_activity_goods_detail_product_params_container));
        // Lets the bottom property dialog finish opening before its views are read.
        Host.settle(300);
        RecyclerView groups = dialogView(d, BottomGoodsPropertyDialog.class, R.id.tm_dialog_goods_property_recycer_view);
        // The returned row is not used. The call only lays out the groups list so find() can reach
        // the option views inside its rows.
        row(groups, 1);
        Host.click(find(groups, "1.5米"));
        // Picking the 1.5米 size switches the dialog price to that variant's price, 2699.
        assertEquals("¥2699.00", text(dialogView(d, BottomGoodsPropertyDialog.class, R.id.tm_dialog_goods_price)));
        row(groups, 1);
        Host.click(find(groups, "胡桃色"));
        // With 1.5米 chosen, no variant has the 胡桃色 colour, so that option is drawn in the grey
        // disabled colour.
        assertEquals(d.getResources().getColor(R.color.color_CCCCCC), ((TextView) find(groups, "胡桃色")).getCurrentTextColor());
        Host.click(dialogView(d, BottomGoodsPropertyDialog.class, R.id.tm_dialog_bottom_goods_property_confirm_btn));
        // Confirming reloads the page for the chosen variant, which has its own price and a 15-day
        // delivery time.
        Host.idleUntil(() -> "2699.00".equals(text(d, R.id.tm_activity_goods_current_price_view)));
        assertEquals(str(R.string.paid_send_goods_day, "15"), text(d, R.id.tm_activity_goods_paid_send_goods_day_view));
    }

    @Test
    public void addingToCartNeedsLoginAndSendsTheChosenComboItems() throws Exception {
        GoodsDetailActivity out = detail("101");
        // For a guest, both the add-to-cart button and the current add button open the login
        // screen.
        Host.click(out.findViewById(R.id.tm_activity_goods_add_to_by_car_btn));
        route(LoginActivity.class);
        Host.click(out.findViewById(R.id.tm_activity_goods_detail_current_add_to_buy_car_btn));
        route(LoginActivity.class);
        Host.login();
        // A fresh detail page is opened after login so it loads in the logged-in state.
        GoodsDetailActivity d = detail("101");
        int before = cartCount();
        // Ticking the first combo item brings the selected count to 2 and the combo total to 3698.
        Host.click(row(d.findViewById(R.id.tm_activity_goods_outfit_recycer_view), 0).findViewById(R.id.tm_adapter_outfit_select_container));
        assertEquals(str(R.string.outfit_select_num, "2"), text(d, R.id.tm_outfit_select_num_view));
        assertEquals("¥3698.00", text(d, R.id.tm_outfit_total_price_view));
        Host.click(d.findViewById(R.id.tm_activity_goods_add_to_by_car_btn));
        // The badge is polled because it updates only after the add request returns. Adding with
        // that combo item ticked raises the cart by three.
        Host.idleUntil(() -> badge(d) == before + 3);
        onScreen(str(R.string.add_success));
        assertEquals(before + 3, cartCount());
        // The plain current add puts one more item in the cart.
        Host.click(d.findViewById(R.id.tm_activity_goods_detail_current_add_to_buy_car_btn));
        Host.idleUntil(() -> badge(d) == before + 4);
        assertEquals(before + 4, cartCount());
    }

    @Test
    public void allCombosKeepTheirFirstItemAndAddTheChosenOnes() throws Exception {
        Host.login();
        // All combos are reached from the detail page's look-all button, so the screen opens with
        // the intent that the detail page built.
        Host.click(detail("101").findViewById(R.id.tm_look_all_outfit_btn));
        AllOutfitActivity all = open(AllOutfitActivity.class, route(AllOutfitActivity.class));
        RecyclerView combos = all.findViewById(R.id.tm_activity_all_outfit_recycer_view);
        // Waits until both combos are listed, in this order.
        Host.idleUntil(() -> column(combos, R.id.tm_adapter_all_outfit_name_view).equals(Arrays.asList("卧室搭配", "灯饰搭配")));
        assertEquals("¥1398.00", text(row(combos, 0), R.id.tm_adapter_all_outfit_total_price));
        // Row 0's selector belongs to the combo's first item. Tapping it still leaves 2 selected
        // and the total at 1398, because that item stays in.
        Host.click(row(row(combos, 0).findViewById(R.id.tm_adapter_all_outfit_recycer_view), 0).findViewById(R.id.tm_activity_buy_car_goods_select_img));
        assertEquals(str(R.string.outfit_select_num, "2"), text(row(combos, 0), R.id.tm_adapter_all_outfit_select_goods_num_view));
        // Row 1 toggles. The total goes from 1398 to 1797, so that item adds 399, and the next tap
        // takes it back out.
        Host.click(row(row(combos, 0).findViewById(R.id.tm_adapter_all_outfit_recycer_view), 1).findViewById(R.id.tm_activity_buy_car_goods_select_img));
        assertEquals("¥1797.00", text(row(combos, 0), R.id.tm_adapter_all_outfit_total_price));
        Host.click(row(row(combos, 0).findViewById(R.id.tm_adapter_all_outfit_recycer_view), 1).findViewById(R.id.tm_activity_buy_car_goods_select_img));
        assertEquals("¥1398.00", text(row(combos, 0), R.id.tm_adapter_all_outfit_total_price));
        int before = cartCount();
        // Adding the combo with only its fixed items puts 2 items in the cart, and Host.tipShown
        // checks for the success tip.
        Host.click(row(combos, 0).findViewById(R.id.tm_activity_all_outfit_add_to_buy_car_btn));
        assertTrue(Host.tipShown(str(R.string.add_success)));
        assertEquals(before + 2, cartCount());
    }

    /** The goods detail checks the privilege first, the suit detail only asks for the password. */
    @Test
    public void tradePriceNeedsThePrivilegeOnGoodsAndThePasswordOnBoth() {
        // A second account without the privilege is logged in. Long-pressing the goods price opens
        // no dialog, yet the suit price still asks for the password.
        Host.login("13800000001", "123456");
        assertNull(tradePriceDialog(detail("101"), R.id.tm_activity_goods_detail_price_container));
        assertTrue(tradePriceDialog(suit("901"), R.id.tm_house_suit_price_contianer).isVisible());
        Host.login();
        GoodsDetailActivity d = detail("101");
        // The main account has the privilege, so the long-press opens the password dialog.
        tradePriceDialog(d, R.id.tm_activity_goods_detail_price_container);
        TextView pwd = dialogView(d, IdentityValidateDialog.class, R.id.tm_dialog_input_pwd_edit);
        View confirm = dialogView(d, IdentityValidateDialog.class, R.id.tm_dialog_confirm_btn);
        // A five-character entry keeps confirm unclickable, while six characters enable it.
        pwd.setText("88888");
        assertFalse(confirm.isClickable());
        pwd.setText("000000");
        // A wrong six-digit password is checked by the server and comes back as a toast.
        Host.click(confirm);
        assertTrue(Host.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        pwd.setText("888888");
        Host.click(confirm);
        // The correct password opens LookTradePriceDialog, which shows both the shop price and the
        // trade price.
        tradePrices(d, "2999.00", "2100.00");
        HouseSuitDetailActivity s = suit("901");
        // The suit screen opens its own password dialog even after the goods screen has accepted
        // the password.
        tradePriceDialog(s, R.id.tm_house_suit_price_contianer);
        ((TextView) dialogView(s, IdentityValidateDialog.class, R.id.tm_dialog_input_pwd_edit)).setText("888888");
        Host.click(dialogView(s, IdentityValidateDialog.class, R.id.tm_dialog_confirm_btn));
        tradePrices(s, "4199.00", "2950.00");
    }

    // ---------------------------------------------------------------- suit detail
    @Test
    public void suitDetailShowsItsItemsAndThePriceOnlyWhenLoggedIn() {
        HouseSuitDetailActivity out = suit("901");
        // A guest sees the on-sale text where the price would be.
        assertEquals(str(R.string.on_sale), text(out, R.id.tm_house_suit_shop_price_view));
        onScreen("北欧卧室全屋套装", "一床两柜 一步到位", str(R.string.house_suit_num, "3"), "520", "床 X1", "床头柜 X2", "SN901", "新中式客厅全屋套装");
        // The suit lists two goods rows, although the piece count shown is three.
        assertEquals(2, ((RecyclerView) out.findViewById(R.id.tm_activity_house_suit_goods_recycler_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, out.findViewById(R.id.tm_activity_house_suit_sold_out_hint).getVisibility());
        assertEquals("1/2", index(out.findViewById(R.id.tm_activity_suit_detail_banner_index_view)));
        ViewGroup specs = out.findViewById(R.id.tm_activity_suit_detail_root_attr_container);
        // Only the first spec group shows until the expand control is tapped. Expanding adds the
        // second group.
        assertEquals(1, specs.getChildCount());
        assertTrue(out.findViewById(R.id.tm_activity_house_suit_attr_expand_container).isShown());
        Host.click(out.findViewById(R.id.tm_activity_house_suit_attr_expand_container));
        assertEquals("床头柜", text(specs.getChildAt(1), R.id.tm_goods_detail_attr_small_title));
        assertEquals(2, specs.getChildCount());
        Host.click(row(out.findViewById(R.id.tm_activity_house_suit_goods_recycler_view), 1));
        // Tapping a goods row opens a bottom dialog for that item, after a pause that lets it
        // show.
        Host.settle(300);
        assertEquals("北欧实木床头柜", text(dialog(out, BottomGoodsDetailTwoDialog.class).getView(), R.id.tm_dialog_bottom_goods_name));
        Host.login();
        // Once logged in, a newly opened suit page shows the real price.
        assertEquals("4199", text(suit("901"), R.id.tm_house_suit_shop_price_view));
    }

    @Test
    public void addingASuitChecksSoldOutThenLogin() throws Exception {
        // Adding as a guest routes to login before anything else.
        Host.click(suit("901").findViewById(R.id.tm_activity_goods_detail_current_add_to_buy_car_btn));
        route(LoginActivity.class);
        Host.login();
        HouseSuitDetailActivity d = suit("901");
        int before = cartCount();
        Host.click(d.findViewById(R.id.tm_activity_goods_detail_current_add_to_buy_car_btn));
        // The badge rises by one after a logged-in add.
        Host.idleUntil(() -> badge(d) == before + 1);
        onScreen(str(R.string.add_success));
        assertEquals(before + 1, cartCount());
        // record() returns the live map entry. Setting is_on_sale to 0 therefore makes the next
        // load of suit 902 show as sold out.
        JSONObject record = record("902");
        record.put("is_on_sale", 0);
        try {
            HouseSuitDetailActivity gone = suit("902");
            assertEquals(View.VISIBLE, gone.findViewById(R.id.tm_activity_house_suit_sold_out_hint).getVisibility());
            Host.click(gone.findViewById(R.id.tm_activity_goods_detail_current_add_to_buy_car_btn));
            assertEquals(str(R.string.suit_sold_out_please_select_else_suit), ShadowToast.getTextOfLatestToast());
            // A sold-out suit is refused with a toast and launches nothing, not even the login
            // screen.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // Restored in finally, so the record is not left off sale if an assertion above fails.
            record.put("is_on_sale", 1);
        }
    }

    @Test
    public void roamPageOpensInTheWebScreenAndGuessYouLikeOpensAnotherSuit() {
        HouseSuitDetailActivity d = suit("901");
        assertEquals(View.VISIBLE, d.findViewById(R.id.tm_activity_house_suit_all_house_roam_container).getVisibility());
        Host.click(d.findViewById(R.id.tm_activity_go_look_house_suit_btn));
        Intent web = route(AllWebViewActivity.class);
        // The web screen receives a page type and the roam image address from the suit page.
        assertEquals(5, web.getIntExtra("pageType", 0));
        assertTrue(web.getStringExtra("webUrl").endsWith("roam901.png"));
        WebView view = open(AllWebViewActivity.class, web).findViewById(R.id.webView);
        // The web view loads exactly the address it was given.
        assertEquals(web.getStringExtra("webUrl"), shadowOf(view).getLastLoadedUrl());
        // The "android" bridge is present for the roam address. It is removed once navigation
        // moves to another host, and a web screen opened directly on another address never gets
        // it.
        assertNotNull(shadowOf(view).getJavascriptInterface("android"));
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://elsewhere.example/next.html");
        assertNull(shadowOf(view).getJavascriptInterface("android"));
        web.putExtra("webUrl", "https://elsewhere.example/roam.html");
        assertNull(shadowOf((WebView) open(AllWebViewActivity.class, web).findViewById(R.id.webView)).getJavascriptInterface("android"));
        // The first guess-you-like row opens a different suit, 902.
        Host.click(row(d.findViewById(R.id.tm_fragment_grid_goods_recycer_view), 0));
        assertEquals("902", route(HouseSuitDetailActivity.class).getStringExtra("goods_id"));
    }

    // ---------------------------------------------------------------- helpers
    static <T extends Activity> T open(Class<T> type, Intent extras) {
        // setClass writes the component into the caller's intent. setup() takes the activity
        // through create, start and resume and makes it visible, and settle then lets queued work
        // run.
        T a = Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        Host.settle(600);
        return a;
    }

    static GoodsFilterActivity list(String keyword) {
        GoodsFilterActivity a = open(GoodsFilterActivity.class, new Intent().putExtra("keyword", keyword));
        // Waits for at least one priced row. The result is not checked here, so a list that never
        // fills is caught by the test's own asserts.
        Host.idleUntil(() -> !prices(a).isEmpty());
        return a;
    }

    static GoodsDetailActivity detail(String id) {
        GoodsDetailActivity a = open(GoodsDetailActivity.class, new Intent().putExtra("goods_id", id).putExtra("category_pinyin", ""));
        // The name, the freight line and the suit section load separately, so the wait covers all
        // three.
        Host.idleUntil(() -> !text(a, R.id.tm_activity_goods_name_view).isEmpty() && !freight(a).isEmpty()
                && a.findViewById(R.id.tm_activity_goods_detail_suit_container).getVisibility() == View.VISIBLE);
        return a;
    }

    static HouseSuitDetailActivity suit(String id) {
        HouseSuitDetailActivity a = open(HouseSuitDetailActivity.class, new Intent().putExtra("activityTitle", "套装").putExtra("goods_id", id));
        // Waits for both the suit name and the guess-you-like section, since tests read both.
        Host.idleUntil(() -> !text(a, R.id.tm_house_suit_name_view).isEmpty()
                && a.findViewById(R.id.tm_activity_guess_like_goods_container).getVisibility() == View.VISIBLE);
        return a;
    }

    static void history(String keyword) {
        SearchBean bean = new SearchBean();
        bean.setKeyword(keyword);
        // Replaces the stored history with this single entry rather than appending to it.
        SharedPreferenceUtils.getInstance().saveSearchHistory(new ArrayList<>(Arrays.asList(bean)));
    }

    static Intent route(Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls read launches
        // in the order they were started.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The failure message shows the unexpected intent, or null when nothing was launched.
        assertTrue("expected " + type.getSimpleName() + " but got " + i, i != null && type.getName().equals(i.getComponent().getClassName()));
        return i;
    }

    /** A row of the list, laid out tall enough to bind every row. */
    static View row(RecyclerView rv, int pos) {
        // Measuring exactly at 1080 by 20000 gives the short lists in these tests room to bind
        // every row. For a position that has no bound holder, findViewHolderForAdapterPosition
        // returns null and reading itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Each row() call lays the list out again. Rows without the given view are skipped, so the
        // result can be shorter than the item count.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView t = row(rv, i).findViewById(id);
            if (t != null) out.add(text(t));
        }
        return out;
    }

    static List<String> goods(Activity a) {
        return column(a.findViewById(R.id.tm_activity_goods_recycer_view), R.id.tm_goods_name);
    }

    /** Shown prices without the currency sign and ".00", e.g. [2999, 699]; placeholders left out. */
    static List<String> prices(Activity a) {
        List<String> out = new ArrayList<>();
        for (String p : column(a.findViewById(R.id.tm_activity_goods_recycer_view), R.id.tm_goods_price)) {
            // For example, "¥2999.00" becomes "2999.00" and then "2999". Text without digits
            // becomes empty and is dropped, and "2999.50" is kept as it is.
            p = p.replaceAll("[^0-9.]", "").replaceAll("\\.00$", "");
            if (!p.isEmpty()) out.add(p);
        }
        return out;
    }

    static void sorted(Activity list, int button, String prices) {
        // A button of 0 means no tap, which is used after a filter confirm.
        if (button != 0) Host.click(list.findViewById(button));
        Host.idleUntil(() -> prices(list).toString().equals(prices));
        // Repeats the comparison after the wait, so a timeout reports the expected prices against
        // the shown ones.
        assertEquals(prices, prices(list).toString());
    }

    static String freight(Activity d) {
        // Trimmed because the freight parts may be padded with spaces at either end.
        return text(d, R.id.tm_activity_goods_pay_money_detail_info_view).trim();
    }

    static void pick(FragmentActivity d, String name) {
        Host.settle(300);
        RecyclerView rv = dialogView(d, BottomSelectCityDialog.class, R.id.tm_dialog_select_city_recycler_view);
        // Each level of the region list loads after the previous tap, so the wait is needed before
        // the name is looked up. If the name never appears, indexOf gives -1 and row() fails.
        Host.idleUntil(() -> column(rv, R.id.tm_adapter_filter_pop_list_item_name).contains(name));
        Host.click(row(rv, column(rv, R.id.tm_adapter_filter_pop_list_item_name).indexOf(name)));
    }

    static IdentityValidateDialog tradePriceDialog(FragmentActivity a, int price) {
        // The trade-price flow starts on a long-press, not a click.
        a.findViewById(price).performLongClick();
        Host.settle(300);
        // Returns null when the activity has no password dialog attached, which is what the
        // privilege test expects.
        return dialog(a, IdentityValidateDialog.class);
    }

    static void tradePrices(FragmentActivity d, String shop, String trade) {
        // The trade price dialog appears only after the password check returns.
        Host.idleUntil(() -> dialog(d, LookTradePriceDialog.class) != null);
        Host.settle(200);
        onScreen(shop, trade);
    }

    static void onScreen(String... texts) {
        // The failure message prints the whole screen text list, so a missing string can be
        // compared with what was actually shown.
        List<String> screen = Host.screen();
        for (String s : texts) assertTrue(s + " not in " + screen, screen.contains(s));
    }

    static String text(Object in, int id) {
        // Anything that is not an Activity is cast to View, and the found view is then cast to
        // TextView.
        return text(in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id));
    }

    /** The picture index as its row shows it, e.g. "1/3". */
    static String index(View first) {
        ViewGroup row = (ViewGroup) first.getParent();
        StringBuilder shown = new StringBuilder();
        // Joins the texts of the given view and all its siblings. For example, children showing
        // "1" and "/3" give "1/3".
        for (int i = 0; i < row.getChildCount(); i++) shown.append(text(row.getChildAt(i)));
        return shown.toString();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String str(int id, Object... args) {
        // Formats the string resource with the given arguments, as the app's own texts are built.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T dialog(FragmentActivity a, Class<T> type) {
        // Looks only at fragments added directly to the activity's support manager and returns the
        // first one of the type, or null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V dialogView(FragmentActivity a, Class<? extends DialogFragment> type, int id) {
        // Searches the dialog's own window, because dialog views are not under the activity's
        // layout. This throws if that dialog is not attached.
        return (V) dialog(a, type).getDialog().findViewById(id);
    }

    /** The first view under root that passes the test. */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Predicate<View> test) {
        // Depth-first and pre-order: the root is tested before its children, and earlier children
        // before later ones.
        if (test.test(root)) return (V) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V v = find(((ViewGroup) root).getChildAt(i), test);
            if (v != null) return v;
        }
        return null;
    }

    static <V extends View> V find(View root, String text) {
        // Matches a TextView whose whole text equals the given string.
        return find(root, v -> v instanceof TextView && text.equals(text(v)));
    }

    /** The number on the cart badge, 0 when none shows. */
    static int badge(Activity a) {
        View b = find(a.getWindow().getDecorView(), v -> v instanceof QBadgeView);
        // A badge that is missing or hidden counts as 0. Otherwise its text is parsed as a whole
        // number.
        return b == null || !b.isShown() ? 0 : Integer.parseInt(text(b));
    }

    /** Package-private live state of the stand-in: its goods records and the main account's cart count. */
    static Object state(Object in, String field) throws Exception {
        // getDeclaredField finds only fields declared on the runtime class itself, not inherited
        // ones, and setAccessible lets private fields be read.
        Field f = in.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(in);
    }

    @SuppressWarnings("unchecked")
    static JSONObject record(String goodsId) throws Exception {
        // Goes from the backend to its catalog and then to the goods map keyed by goods id. The
        // returned JSONObject is the live entry, and an unknown id gives null.
        return ((Map<String, JSONObject>) state(state(Host.backend(), "catalog"), "goods")).get(goodsId);
    }

    static int cartCount() throws Exception {
        Object trade = state(Host.backend(), "trade");
        // count is a private method taking a String, so it is looked up and opened by reflection,
        // invoked with "1", and its result is unboxed to int.
        Method count = trade.getClass().getDeclaredMethod("count", String.class);
        count.setAccessible(true);
        return (int) count.invoke(trade, "1");
    }
}
