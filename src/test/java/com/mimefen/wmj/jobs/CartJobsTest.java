/*
 * Drives the cart, confirm-order and edit-address screens through Robolectric against the server
 * that both the YangService calls and Host.backend() reach, then asserts on what is shown and on
 * what the server holds afterwards. Each test logs in, usually seeds the cart with cart() and
 * opens screens through their real routes. It acts by tapping, and each tap settles the main
 * looper; the helpers find views by id or exact text across every shown window, topmost first. The
 * cart and page fields carry activities between confirm(), edit(), back() and the assertions, and
 * restoreAddresses puts the shared user's address book back after every test.
 */
package com.mimefen.wmj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.api.request.YangService;
import com.mimefen.wmj.R;
import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.module.JumpHelper;
import com.mimefen.wmj.ui.activity.tm.BuyCarActivity;
import com.mimefen.wmj.ui.activity.tm.ConfirmOrderActivity;
import com.mimefen.wmj.ui.activity.tm.EditAddressActivity;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectLogisticsDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomSelectAddressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The cart, confirm order and edit address screens from the cart's route against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CartJobsTest {
    /**
     * Set only by confirm(), so the order test can check that the cart closed too; it stays null
     * in tests that call cart() directly.
     */
    private BuyCarActivity cart;
    /**
     * Controller of the confirm page built by confirm(); sheet() reads its fragments, and edit()
     * and back() stop and restart it around the edit screen.
     */
    private ActivityController<ConfirmOrderActivity> page;

    @Before
    public void login() {
        // Runs before every test, so each one starts logged in.
        Host.login();
    }

    /** Leaves the user's addresses as seeded (one default address) for the other tests. */
    @After
    public void restoreAddresses() {
        // Keeps the address with the seeded address line and makes it the default again, and
        // deletes every other one, so an address added by address() or through the inline form is
        // removed and a moved default is moved back.
        for (Object o : JSON.parseObject(api().getAddressList(form()).blockingFirst()).getJSONArray("data")) {
            String id = ((JSONObject) o).getString("address_id");
            if ("季华五路1号".equals(((JSONObject) o).getString("address"))) api().setDefaultAddress(form("address_id", id)).blockingFirst();
            else api().deleteUserAddress(form("address_id", id)).blockingFirst();
        }
    }

    // ---------------------------------------------------------------- helpers

    static YangService api() {
        // A fresh service for each call; blockingFirst() on its results waits for the first
        // response, so each request completes before the next step runs.
        return new YangRequest().getService();
    }

    /**
     * Every request carries company_id 1; kv adds alternating key/value pairs, e.g. form("id",
     * "5") gives {company_id=1, id=5}.
     */
    static Map<String, Object> form(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        m.put("company_id", 1);
        // An odd count of arguments throws ArrayIndexOutOfBoundsException on the last key, and a
        // key that is not a String throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The server's cart lines, goods_id → line. */
    static Map<String, JSONObject> lines() {
        Map<String, JSONObject> m = new HashMap<>();
        // data.goods_list holds groups, each with its own list of lines; if a goods_id appears in
        // two lines, the one read last is kept.
        for (Object g : JSON.parseObject(api().getCarGoodsList(form()).blockingFirst()).getJSONObject("data").getJSONArray("goods_list")) {
            for (Object l : ((JSONObject) g).getJSONArray("list")) m.put(((JSONObject) l).getString("goods_id"), (JSONObject) l);
        }
        return m;
    }

    /** Empties the cart (other tests share the user), puts the goods in and opens the cart from its route. */
    static BuyCarActivity cart(String goods) {
        // Starts with "0" so the id list is never empty even when the cart already is, and no
        // comma handling is needed; lines with ids 7 and 9 give "0,7,9".
        StringBuilder ids = new StringBuilder("0");
        for (JSONObject l : lines().values()) ids.append(',').append(l.getString("id"));
        api().deleteSelectedCartGoods(form("id", ids.toString())).blockingFirst();
        // goods takes comma-separated goodsId:count entries, e.g. "101:1,201:2".
        api().addGoodsToBuyCar(form("goods", goods)).blockingFirst();
        return open();
    }

    static BuyCarActivity open() {
        // Drops queued start intents so that the next one read is the cart launched by the route
        // below, not one left from an earlier step.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The bare activity only serves as the context that the route launches from.
        JumpHelper.toBuyCarPage(Robolectric.buildActivity(Activity.class).setup().get());
        BuyCarActivity a = Host.next(BuyCarActivity.class);
        // The first goods name appearing means the cart list has loaded; the extra 300 ms lets the
        // rest of the screen catch up.
        Host.idleUntil(() -> find(a, R.id.tm_adapter_buy_car_goods_name_text) != null);
        Host.settle(300);
        return a;
    }

    /** The stand-in's record of these goods (input for invalid cart lines). */
    @SuppressWarnings("unchecked")
    static JSONObject goods(String id) throws Exception {
        // Reads the server's private catalog, then its goods map, by reflection and returns the
        // stored record itself, so a put() on it changes what the server serves until it is put
        // back; an unknown id gives null.
        Field f = backend.ShopServer.class.getDeclaredField("catalog");
        f.setAccessible(true);
        Object catalog = f.get(Host.backend());
        Field goods = catalog.getClass().getDeclaredField("goods");
        goods.setAccessible(true);
        return ((Map<String, JSONObject>) goods.get(catalog)).get(id);
    }

    /** Puts the goods in the cart, opens the cart and checks out from it. */
    private ConfirmOrderActivity confirm(String goods) {
        cart = cart(goods);
        tap(find(cart, R.id.tm_activity_buy_car_settle_accounts_btn));
        // Robolectric does not launch activities by itself, so the confirm page is built from the
        // intent that the settle button queued.
        page = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ConfirmOrderActivity a = page.get();
        // Waits until a brand name shows, meaning the order preview has loaded.
        Host.idleUntil(() -> find(a, R.id.tm_adapter_confirm_order_band_name) != null);
        Host.settle(300);
        return a;
    }

    /** A saved address of the user besides the seeded default one. */
    private static String address(String consignee) {
        // Adds a non-default address and returns the response's data field, which saved() and the
        // tests then use as its address_id.
        return JSON.parseObject(api().addUserAddressInfo(form("consignee", consignee, "tel", "13900000000", "mobile", "", "province", "330000",
                "city", "330100", "district", "330106", "address", "文三路1号", "is_default", "0")).blockingFirst()).getString("data");
    }

    private static JSONObject saved(String id) {
        // Reads a fresh address list on every call, so the result is null once the address has
        // been deleted.
        for (Object o : JSON.parseObject(api().getAddressList(form()).blockingFirst()).getJSONArray("data")) {
            if (id.equals(((JSONObject) o).getString("address_id"))) return (JSONObject) o;
        }
        return null;
    }

    private View sheet() {
        View v = null;
        // If several address-sheet fragments still hold a dialog, the last one in the fragment
        // manager's list wins; null means none is showing.
        for (Fragment f : page.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSelectAddressDialog && ((DialogFragment) f).getDialog() != null) v = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        return v;
    }

    /** The row of the address sheet showing this address line. */
    private View sheetRow(String address) {
        // Searches only the sheet, so the same text on the page behind is ignored, and matches the
        // whole text; with no sheet open nothing matches and the AssertionError is thrown.
        for (View v : all(sheet(), R.id.tm_adapter_address_view)) if (((TextView) v).getText().toString().equals(address)) return row(v);
        throw new AssertionError(address + " not in the address sheet");
    }

    private int sheetRows() {
        return all(sheet(), R.id.tm_adapter_address_view).size();
    }

    /** Taps through the region picker (it ignores taps within 700 ms of the last one). */
    private static void pickRegion(String... names) {
        for (String n : names) {
            // 750 ms is more than the 700 ms the picker ignores, so no tap is dropped.
            Host.settle(750);
            tap(row(find(n)));
        }
    }

    private static String today() {
        // Local date in the same pattern that the date view and the order's plan_send_time are
        // compared in.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static void type(Object root, int id, String s) {
        ((TextView) find(root, id)).setText(s);
    }

    /** The first shown view with this id under an activity or view, or null. */
    static View find(Object root, int id) {
        List<View> out = all(root, id);
        return out.isEmpty() ? null : out.get(0);
    }

    static List<View> all(Object root, int id) {
        List<View> out = new ArrayList<>();
        // An activity is searched from its window's decor view; any other root must be a View.
        collect(root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root, v -> v.getId() == id, out);
        return out;
    }

    /** The shown view with exactly this text, the top window (e.g. a dialog) first. */
    static View find(String text) {
        // Only the whole text matches, so "送货安装" alone would not find the row that also shows its
        // price.
        return top(v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()), text);
    }

    static View top(int id) {
        return top(v -> v.getId() == id, id);
    }

    private static View top(Predicate<View> p, Object what) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        // Walks the root names from last to first, taking the last as the topmost window, so a
        // dialog's view wins over the same text on the activity beneath; inside a window, the
        // first match in tree order is returned.
        for (int i = names.length - 1; i >= 0; i--) {
            List<View> out = new ArrayList<>();
            collect(wm.getRootView(names[i]), p, out);
            if (!out.isEmpty()) return out.get(0);
        }
        // Fails instead of returning null and lists the texts on screen to show what was there.
        throw new AssertionError(what + " not on screen: " + Host.screen());
    }

    private static void collect(View v, Predicate<View> p, List<View> out) {
        // A hidden view is skipped with its whole subtree, so views in closed dialogs or gone
        // containers never match; the walk is depth-first, with each parent before its children.
        if (v == null || !v.isShown()) return;
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), p, out);
    }

    /** The list row holding this view. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** A view with this id in the list row that shows this text. */
    static View in(String rowText, int id) {
        // The text is found on the topmost window, then the id is looked up only inside that
        // text's row, so rows that share ids stay apart.
        return find(row(find(rowText)), id);
    }

    static String text(Object root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    static void tap(View v) {
        Host.click(v);
        // 400 ms after every click lets posted work and server round trips finish before the next
        // assertion.
        Host.settle(400);
    }

    static void toast(String expected) {
        // Waits until the latest toast equals the expected text and names the actual toast on
        // failure; the reset keeps a later toast() call from passing on this same toast.
        assertTrue("toast " + ShadowToast.getTextOfLatestToast(), Host.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
    }

    static String str(int id, Object... args) {
        // Formats the app's string resources, so the assertions follow the resource text rather
        // than a copy of it.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    // ---------------------------------------------------------------- cart

    @Test
    public void cartShowsBrandGroupsCheckedTotalAndGuessList() {
        // One of goods 101 and two of goods 201, from two brands; every line starts checked.
        BuyCarActivity a = cart("101:1,201:2");
        List<String> screen = Host.screen();
        for (String s : new String[]{"林木居", "北欧实木双人床", "1.8米;原木色;", "栖梧", "新中式布艺三人沙发", str(R.string.buy_car_all_goods, "3")}) {
            assertTrue(s + " not in " + screen, screen.contains(s));
        }
        // 2999 for 101 plus 2 × 4599 for 201 gives 12197; the 9198 left after unchecking 101 in
        // the next test shows the split.
        assertEquals("¥12197.00", text(a, R.id.tm_activity_buy_car_total_price_text));
        // The count is in pieces, not lines: 1 + 2 = 3.
        assertEquals(str(R.string.settle_accounts, "3"), text(a, R.id.tm_activity_buy_car_settle_accounts_btn));
        assertTrue(screen.contains("简约金属吊灯"));
    }

    @Test
    public void quantityStepsInBuyMultiplesAndNeverBelowOne() {
        BuyCarActivity a = cart("104:2");
        // 104 is sold in multiples of 2, so 2 is its minimum and the reduce button is not
        // clickable at that count.
        assertEquals(str(R.string.goods_support_multiple_of_value, "2"), text(a, R.id.tm_adapter_buy_car_goods_list_item_mutiple_value_view));
        assertFalse(find(a, R.id.tm_adapter_buy_car_goods_num_reduce_btn).isClickable());
        // One add steps by the multiple, from 2 to 4, and the server's line follows: 4 × 699 =
        // 2796.
        tap(find(a, R.id.tm_adapter_buy_car_goods_add_text));
        assertEquals("4", text(a, R.id.tm_adapter_buy_car_goods_num_text));
        assertEquals(4, lines().get("104").getIntValue("goods_num"));
        assertEquals("¥2796.00", text(a, R.id.tm_activity_buy_car_total_price_text));
        tap(find(a, R.id.tm_adapter_buy_car_goods_num_reduce_btn));
        assertEquals("2", text(a, R.id.tm_adapter_buy_car_goods_num_text));
        assertEquals(2, lines().get("104").getIntValue("goods_num"));
    }

    @Test
    public void checkingAnItemAGroupOrAllRecountsTheTotal() {
        BuyCarActivity a = cart("101:1,201:2");
        // Unchecking an item writes is_check 0 to the server and leaves 2 × 4599 = 9198 for two
        // pieces.
        tap(in("北欧实木双人床", R.id.tm_activity_buy_car_goods_select_img));
        assertEquals("0", lines().get("101").getString("is_check"));
        assertEquals("¥9198.00", text(a, R.id.tm_activity_buy_car_total_price_text));
        assertEquals(str(R.string.settle_accounts, "2"), text(a, R.id.tm_activity_buy_car_settle_accounts_btn));
        // The other brand's group checkbox unchecks its line as well, so nothing is checked and
        // the total is zero.
        tap(in("栖梧", R.id.tm_adapter_buy_car_select_img));
        assertEquals("0", lines().get("201").getString("is_check"));
        assertEquals("¥0.00", text(a, R.id.tm_activity_buy_car_total_price_text));
        // All-select with nothing checked checks every line again.
        tap(find(a, R.id.tm_activity_buy_car_all_select_container));
        assertEquals("1", lines().get("101").getString("is_check"));
        assertEquals("1", lines().get("201").getString("is_check"));
        assertEquals("¥12197.00", text(a, R.id.tm_activity_buy_car_total_price_text));
    }

    @Test
    public void changingTheVariantReplacesTheCartLine() {
        BuyCarActivity a = cart("101:1");
        tap(find(a, R.id.tm_adapter_buy_car_goods_property_text));
        // Confirming the variant sheet without a change is refused with the no-match toast.
        tap(top(R.id.tm_dialog_bottom_goods_property_confirm_btn));
        toast(str(R.string.no_find_match_goods));
        tap(find(a, R.id.tm_adapter_buy_car_goods_property_text));
        tap(find("1.5米"));
        // A second tap on the same size deselects it, so the confirm is refused again and the cart
        // still holds only 101.
        tap(find("1.5米"));
        tap(top(R.id.tm_dialog_bottom_goods_property_confirm_btn));
        toast(str(R.string.no_find_match_goods));
        assertEquals(Collections.singleton("101"), lines().keySet());
        tap(find(a, R.id.tm_adapter_buy_car_goods_property_text));
        // A single tap picks the other size, and the line is replaced by goods 102 rather than
        // added beside it.
        tap(find("1.5米"));
        tap(top(R.id.tm_dialog_bottom_goods_property_confirm_btn));
        Host.idleUntil(() -> lines().containsKey("102"));
        Host.settle(300);
        assertEquals(1, lines().size());
        assertTrue(Host.screen().contains("¥2699.00"));
    }

    @Test
    public void anotherLinesSheetConfirmedUnchangedKeepsItsGoods() {
        cart("101:1,203:1");
        // After 101 has become 102, confirming another line's sheet unchanged must leave 203 alone
        // and not turn it into the earlier choice.
        tap(in("北欧实木双人床", R.id.tm_adapter_buy_car_goods_property_text));
        tap(find("1.5米"));
        tap(top(R.id.tm_dialog_bottom_goods_property_confirm_btn));
        assertTrue(Host.idleUntil(() -> lines().containsKey("102")));
        Host.settle(300);
        tap(in("新中式实木茶几", R.id.tm_adapter_buy_car_goods_property_text));
        tap(top(R.id.tm_dialog_bottom_goods_property_confirm_btn));
        toast(str(R.string.no_find_match_goods));
        assertEquals(new HashSet<>(Arrays.asList("102", "203")), lines().keySet());
    }

    @Test
    public void editModeDeletesTheSelectedItemsOnly() {
        BuyCarActivity a = cart("101:1,201:2");
        // The toolbar's right text switches the cart into edit mode, where the settle button
        // deletes the checked pieces.
        tap(a.findViewById(R.id.mToolbarRightText));
        assertEquals(str(R.string.delete_num, "3"), text(a, R.id.tm_activity_buy_car_settle_accounts_btn));
        // All lines start checked, so all-select turns them all off and the delete is refused.
        tap(find(a, R.id.tm_activity_buy_car_all_select_container));
        tap(find(a, R.id.tm_activity_buy_car_settle_accounts_btn));
        toast(str(R.string.no_select_goods));
        // Checking only the sofa line (2 pieces) asks to delete 2 and removes only that line.
        tap(in("新中式布艺三人沙发", R.id.tm_activity_buy_car_goods_select_img));
        tap(find(a, R.id.tm_activity_buy_car_settle_accounts_btn));
        assertTrue(Host.screen().contains(str(R.string.confirm_delete_this_goods_hint, "2")));
        tap(top(R.id.dialogConfirm));
        assertEquals(List.of("101"), new ArrayList<>(lines().keySet()));
        assertEquals(1, all(a, R.id.tm_adapter_buy_car_goods_name_text).size());
    }

    @Test
    public void clearingInvalidItemsNeedsSomeAndKeepsTheValidOnes() throws Exception {
        BuyCarActivity a = cart("101:1");
        tap(a.findViewById(R.id.mToolbarRightText));
        tap(find(a, R.id.tm_activity_buy_car_clear_invalid_btn));
        // With no invalid line present, clearing is refused with a toast.
        toast(str(R.string.no_has_invalid_goods));
        // Adds 2 of 103 while its stock is set to 1, so the reopened cart shows the line as
        // invalid; the finally block restores the stock because the record is shared with other
        // tests.
        api().addGoodsToBuyCar(form("goods", "103:2")).blockingFirst();
        JSONObject g = goods("103");
        int stock = g.getIntValue("stock_num");
        g.put("stock_num", 1);
        try {
            // Reopened so that the cart loads again with the lowered stock.
            BuyCarActivity b = open();
            assertTrue(find(b, R.id.tm_adapter_buy_car_invalid_container) != null);
            tap(b.findViewById(R.id.mToolbarRightText));
            tap(find(b, R.id.tm_activity_buy_car_clear_invalid_btn));
            tap(top(R.id.dialogConfirm));
            assertEquals(List.of("101"), new ArrayList<>(lines().keySet()));
            assertEquals(null, find(b, R.id.tm_adapter_buy_car_invalid_container));
        } finally {
            g.put("stock_num", stock);
        }
    }

    @Test
    public void checkoutNeedsASelectionAndHandsTheCartLinesOn() {
        BuyCarActivity a = cart("101:1,201:2");
        // Everything starts checked, so this unchecks all lines and checkout is refused.
        tap(find(a, R.id.tm_activity_buy_car_all_select_container));
        tap(find(a, R.id.tm_activity_buy_car_settle_accounts_btn));
        toast(str(R.string.please_select_buy_goods));
        tap(in("北欧实木双人床", R.id.tm_activity_buy_car_goods_select_img));
        tap(find(a, R.id.tm_activity_buy_car_settle_accounts_btn));
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.mimefen.wmj.ui.activity.tm.ConfirmOrderActivity", i.getComponent().getClassName());
        // cartIdJson is a JSON array with one object per checked line, each carrying that line's
        // cart id.
        JSONArray sent = JSON.parseArray(i.getStringExtra("cartIdJson"));
        assertEquals(1, sent.size());
        assertEquals(lines().get("101").getString("id"), sent.getJSONObject(0).getString("id"));
    }

    // ---------------------------------------------------------------- confirm order

    @Test
    public void previewShowsTheDefaultAddressGroupsAndTotals() {
        // Goods 101 and 301 from two brands; the address shown is the seeded default.
        ConfirmOrderActivity a = confirm("101:1,301:1");
        assertEquals("张三    13800000000", text(a, R.id.tm_confirm_order_user_info_name_view));
        assertEquals("广东省佛山市禅城区季华五路1号", text(a, R.id.tm_activity_confirm_order_send_address_view));
        assertEquals("2", text(a, R.id.tm_confirm_order_goods_num));
        // Goods total 3398 = 2999 + 399, and the delivery-and-install fee shown is 150.
        assertEquals("¥3398.00", text(a, R.id.tm_order_goods_total_price_view));
        assertEquals("¥150.00", text(a, R.id.tm_order_dispatching_install_money_view));
        assertEquals("¥3613.00", text(a, R.id.tm_activity_confirm_order_total_price_view));
        List<String> screen = Host.screen();
        assertTrue(screen.contains("林木居") && screen.contains("暖光灯饰") && screen.contains("简约金属吊灯"));
        // Only one group shows a freight line, and it reads 10.00.
        assertEquals(1, screen.stream().filter(t -> t.startsWith(str(R.string.bread_freight_price, ""))).count());
        assertTrue(screen.contains(str(R.string.bread_freight_price, "10.00")));
        Calendar c = Calendar.getInstance();
        // The suggested ship date is one calendar month after today.
        c.add(Calendar.MONTH, 1);
        assertEquals(str(R.string.suggest_set_send_goods_date, new SimpleDateFormat("yyyy-MM-dd").format(c.getTime())),
                text(a, R.id.tm_activity_confirm_order_suggest_date_view));
    }

    @Test
    public void deliveryMethodInstallTypeAndProviderSetTheTotal() {
        ConfirmOrderActivity a = confirm("101:1");
        // Choosing the shop's partner logistics gives 3039, which is 40 above the 2999 of the
        // goods.
        tap(find("本店合作物流"));
        assertEquals("¥3039.00", text(a, R.id.tm_activity_confirm_order_total_price_view));
        assertEquals("禅城配送安装点", text(a, R.id.tm_adapter_confirm_order_list_item_service_name_name_view));
        tap(find(a, R.id.tm_adapter_confirm_order_list_item_change_wuliu_btn));
        tap(row(find("禅城配送安装点")));
        // Picking a provider row closes the logistics dialog.
        assertTrue(a.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BottomSelectLogisticsDialog));
        // Switching to the app's own logistics keeps 3039 and shows 物流配送 as the type.
        tap(find(str(R.string.app_name) + "物流"));
        assertEquals("¥3039.00", text(a, R.id.tm_activity_confirm_order_total_price_view));
        assertEquals("物流配送", text(a, R.id.tm_confirm_order_send_install_type));
        tap(find(a, R.id.tm_confirm_order_send_install_select_btn));
        // Choosing delivery with install adds its ¥150.00: 3039 + 150 = 3189.
        tap(row(find("送货安装    ¥150.00")));
        assertEquals("送货安装", text(a, R.id.tm_confirm_order_send_install_type));
        assertEquals("¥3189.00", text(a, R.id.tm_activity_confirm_order_total_price_view));
    }

    @Test
    public void submittedOrderCarriesNoteAndShipDateAndClosesTheCart() {
        ConfirmOrderActivity a = confirm("101:1");
        type(a, R.id.tm_adapter_confirm_order_leave_word_edit, "周末送货");
        // The note is filled in but no ship date is set yet, so submitting is refused.
        tap(find(a, R.id.tm_activity_confirm_order_submit_btn));
        toast(str(R.string.please_select_send_goods_date));
        tap(find(a, R.id.tm_activity_confirm_order_send_goods_date_btn));
        // Confirming the date dialog untouched picks today.
        tap(top(R.id.tm_dialog_bottom_select_date_time_confirm_btn));
        assertEquals(today(), text(a, R.id.tm_activity_confirm_order_send_goods_date_view));
        tap(find(a, R.id.tm_activity_confirm_order_submit_btn));
        // A successful order finishes both the confirm page and the cart that confirm() opened.
        assertTrue(Host.idleUntil(a::isFinishing));
        assertTrue("cart still open", cart.isFinishing());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.mimefen.wmj.ui.activity.tm.OrderDetailActivity", detail.getComponent().getClassName());
        // The order is read straight from the server by the order_sn passed to the detail page;
        // the typed note is stored under key "1".
        JSONObject order = Host.backend().order(detail.getStringExtra("order_sn"));
        assertEquals(today(), order.getString("plan_send_time"));
        assertEquals("周末送货", order.getJSONObject("notes").getString("1"));
        assertEquals("广东省佛山市禅城区季华五路1号", order.getString("address"));
    }

    @Test
    public void addressSheetSetsDefaultSelectsAndDeletes() {
        // Adds a second, non-default address, so the sheet shows two rows.
        String id = address("李四");
        ConfirmOrderActivity a = confirm("101:1");
        tap(find(a, R.id.tm_confirm_order_user_info_container));
        assertEquals(2, sheetRows());
        // The default icon toggles: the first tap makes the address the default on the server, and
        // the second tap takes that back.
        tap(find(sheetRow("浙江省杭州市西湖区文三路1号"), R.id.tm_adapter_set_default_address_img));
        assertEquals(1, saved(id).getIntValue("is_default"));
        tap(find(sheetRow("浙江省杭州市西湖区文三路1号"), R.id.tm_adapter_set_default_address_img));
        assertEquals(0, saved(id).getIntValue("is_default"));
        // Tapping the row body selects the address for this order, and the total is recomputed to
        // 3309 for the new region.
        tap(find(sheetRow("浙江省杭州市西湖区文三路1号"), R.id.tm_adapter_address_content_container));
        assertEquals("浙江省杭州市西湖区文三路1号", text(a, R.id.tm_activity_confirm_order_send_address_view));
        assertEquals("¥3309.00", text(a, R.id.tm_activity_confirm_order_total_price_view));
        tap(find(a, R.id.tm_confirm_order_user_info_container));
        // Deleting after confirmation removes the address on the server and from the open sheet,
        // leaving only the seeded row.
        tap(find(sheetRow("浙江省杭州市西湖区文三路1号"), R.id.tm_adapter_address_delete_btn));
        tap(top(R.id.dialogConfirm));
        assertEquals(null, saved(id));
        assertEquals(1, sheetRows());
    }

    @Test
    public void newAddressInlineIsCheckedFieldByFieldThenCreatedWithTheOrder() {
        ConfirmOrderActivity a = confirm("101:1");
        tap(find(a, R.id.tm_confirm_order_user_info_container));
        // Creating a new address switches the page to inline fields; each submit stops at the
        // first failing check, in the order name, phone present, phone valid, region, freight,
        // detail line, ship date.
        tap(top(R.id.tm_dialog_bottom_create_new_address_btn));
        View submit = find(a, R.id.tm_activity_confirm_order_submit_btn);
        tap(submit);
        toast(str(R.string.please_input_get_goods_person));
        type(a, R.id.tm_confirm_order_get_goods_name_view, "王五");
        tap(submit);
        toast(str(R.string.please_input_phone_code));
        type(a, R.id.tm_confirm_order_phone_edit, "12345");
        tap(submit);
        toast(str(R.string.please_input_true_phone));
        type(a, R.id.tm_confirm_order_phone_edit, "13700000000");
        tap(submit);
        toast(str(R.string.delivery_address_error));
        tap(find(a, R.id.tm_confirm_order_select_area_btn));
        // The order's freight can't be settled to this region, so submitting is refused with a
        // toast.
        pickRegion("新疆维吾尔自治区", "乌鲁木齐市", "天山区");
        tap(submit);
        toast(str(R.string.can_not_close_an_account_freight_goods_in_order));
        tap(find(a, R.id.tm_confirm_order_select_area_btn));
        pickRegion("浙江省", "杭州市", "西湖区");
        // Region names are joined by two spaces, and the total matches the earlier 3309 for the
        // same region.
        assertEquals("浙江省  杭州市  西湖区", text(a, R.id.tm_confirm_order_area_text));
        assertEquals("¥3309.00", text(a, R.id.tm_activity_confirm_order_total_price_view));
        tap(submit);
        toast(str(R.string.please_input_detail_address));
        type(a, R.id.tm_confirm_order_address_edit, "文二路2号");
        tap(submit);
        toast(str(R.string.please_select_send_goods_date));
        tap(find(a, R.id.tm_activity_confirm_order_send_goods_date_btn));
        tap(top(R.id.tm_dialog_bottom_select_date_time_confirm_btn));
        tap(submit);
        assertTrue(Host.idleUntil(a::isFinishing));
        // The address is created together with the order, which carries the new consignee and the
        // full address text.
        JSONObject order = Host.backend().order(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("order_sn"));
        assertEquals("王五", order.getString("consignee"));
        assertEquals("浙江省杭州市西湖区文二路2号", order.getString("address"));
    }

    // ---------------------------------------------------------------- edit address

    /** Opens the edit screen from the address sheet's edit button; the confirm page goes to the back. */
    private ActivityController<EditAddressActivity> edit(String address) {
        tap(find(page.get(), R.id.tm_confirm_order_user_info_container));
        tap(find(sheetRow(address), R.id.tm_adapter_address_edit_btn));
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric does not stop the confirm page when the edit screen starts, so it is paused
        // and stopped here, and back() restarts it.
        page.pause().stop();
        return Robolectric.buildActivity(EditAddressActivity.class, i).setup();
    }

    /**
     * The edit screen finishes (what it does first runs in {@code finishing}) and the confirm page comes back to
     * the front before the server answers what was asked meanwhile.
     */
    private void back(ActivityController<EditAddressActivity> e, Runnable finishing) {
        // Finishing the edit screen, destroying it and restarting the confirm page all happen
        // while this thread holds the server object's monitor; the 500 ms settle after release
        // lets the queued answers land.
        synchronized (Host.backend()) {
            finishing.run();
            // The callback must have brought the edit screen to finishing, or the test fails here.
            assertTrue(e.get().isFinishing());
            e.pause().stop().destroy();
            page.restart().resume();
        }
        Host.settle(500);
    }

    @Test
    public void editingAndSavingAnAddressRefreshesTheSheet() {
        String id = address("李四");
        confirm("101:1");
        ActivityController<EditAddressActivity> e = edit("浙江省杭州市西湖区文三路1号");
        EditAddressActivity ea = e.get();
        assertEquals("李四", text(ea, R.id.get_goods_name_edit));
        assertEquals("浙江省杭州市西湖区", text(ea, R.id.tm_area_text));
        type(ea, R.id.get_goods_name_edit, "李小四");
        tap(find(ea, R.id.tm_activity_default_address_select_btn));
        // Saving from the toolbar shows the success text on screen and writes the new name and the
        // default flag to the server.
        tap(ea.findViewById(R.id.mToolbarRightText));
        assertTrue(Host.screen().contains(str(R.string.update_success)));
        assertEquals("李小四", saved(id).getString("consignee"));
        assertEquals(1, saved(id).getIntValue("is_default"));
        // Idles 1600 ms of main-looper time, enough for the edit screen to reach finishing after
        // saving, which back() then asserts.
        back(e, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)));
        // The sheet row joins name and phone with three spaces and shows the saved name after the
        // refresh.
        assertEquals("李小四   13900000000", ((TextView) find(sheetRow("浙江省杭州市西湖区文三路1号"), R.id.tm_adapter_user_name)).getText().toString());
    }

    @Test
    public void changingTheRegionSavesItsCodes() {
        String id = address("李四");
        confirm("101:1");
        EditAddressActivity ea = edit("浙江省杭州市西湖区文三路1号").get();
        tap(find(ea, R.id.tm_select_area_btn));
        // The newly picked region replaces the old one in the area text.
        pickRegion("广东省", "广州市", "天河区");
        assertEquals("广东省  广州市  天河区", text(ea, R.id.tm_area_text));
        tap(ea.findViewById(R.id.mToolbarRightText));
        JSONObject s = saved(id);
        // The region is saved as three codes, joined here with slashes for a single comparison.
        assertEquals("440000/440100/440106", s.getString("province") + "/" + s.getString("city") + "/" + s.getString("district"));
    }

    @Test
    public void deletingAnAddressRemovesItFromTheSheet() {
        String id = address("李四");
        confirm("101:1");
        ActivityController<EditAddressActivity> e = edit("浙江省杭州市西湖区文三路1号");
        // Deleting from the edit screen needs the dialog confirmation.
        tap(find(e.get(), R.id.tm_activity_delete_address_btn));
        tap(top(R.id.dialogConfirm));
        assertEquals(null, saved(id));
        // Nothing else needs to run before finishing; after the page comes back, its sheet shows
        // only the seeded address.
        back(e, () -> { });
        assertEquals(1, sheetRows());
    }
}
