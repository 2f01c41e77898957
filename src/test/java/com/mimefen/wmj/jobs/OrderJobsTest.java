/*
 * Drives the customer-order list, order detail, cashier desk and pay-result screens under
 * Robolectric, and checks what they show against the order record returned by Host.backend().
 * Before each test, a login is done and a new order for two units of goods 301 is placed through
 * the app's own YangService, so each test has its own order number in sn. Screens are opened by
 * intents or clicks, then waited on with Host.idleUntil or advance. Some tests write pay_status
 * straight into the backend order to change its state without paying.
 */
package com.mimefen.wmj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.Permission;
import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.api.request.YangService;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.wmj.R;
import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.activity.tm.BuyCarActivity;
import com.mimefen.wmj.ui.activity.tm.CashierDeskActivity;
import com.mimefen.wmj.ui.activity.tm.CustomerOrderActivity;
import com.mimefen.wmj.ui.activity.tm.OrderDetailActivity;
import com.mimefen.wmj.ui.activity.tm.PayResultActivity;
import com.mimefen.wmj.ui.activity.tm.PayWebViewActivity;
import com.mimefen.wmj.ui.fragment.tm.CustomerOrderFragment;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Orders, the cashier and payment, against the in-process stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private static YangService api;
    private String sn;

    @Before
    public void orderTwoLamps() {
        Host.login();
        sn = placeOrder();
    }

    /**
     * company_id goes in first, then kv is read as key/value pairs, so form("goods", "301:2")
     * gives {company_id, goods=301:2}. An odd kv length throws on the last kv[i + 1], and a
     * repeated key, company_id included, keeps its last value.
     */
    private static Map<String, Object> form(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        m.put("company_id", HttpConstants.COMPANY_ID);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Two lamps ordered through the app's own request service, as the cart and confirm-order screens send them. */
    private static String placeOrder() {
        // blockingFirst makes each request synchronous. The steps are: put the goods in the cart,
        // read back its cart line id and the first address's id, then confirm the order with both.
        if (api == null) api = new YangRequest().getService();
        api.addGoodsToBuyCar(form("goods", "301:2")).blockingFirst();
        String cartId = lampInCart(), address = JSON.parseObject(api.getAddressList(form()).blockingFirst()).getJSONArray("data").getJSONObject(0).getString("address_id");
        return JSON.parseObject(api.addOrderData(form("cart_id", cartId, "address_id", address, "install_type", 1,
                "wuliu_type", 1, "plan_send_time", "2030-01-01")).blockingFirst()).getString("data");
    }

    /** The cart line id of the lamp (goods 301) on the server, or null. */
    private static String lampInCart() {
        // Cart lines sit in a "list" inside each goods_list entry. The constant is on the left of
        // equals, so a line with no goods_id is skipped rather than throwing.
        for (Object g : JSON.parseObject(api.getCarGoodsList(form()).blockingFirst()).getJSONObject("data").getJSONArray("goods_list")) {
            for (Object i : ((JSONObject) g).getJSONArray("list")) {
                if ("301".equals(((JSONObject) i).getString("goods_id"))) return ((JSONObject) i).getString("id");
            }
        }
        return null;
    }

    /**
     * Tests both read fields from this object and put values into it to change the order's state.
     * deleteACancelledOrderFromItsDetail waits for it to become null.
     */
    private JSONObject order() {
        return Host.backend().order(sn);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The cast means an id that names another kind of view throws instead of returning text.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static int seen(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /** Idles the main looper and moves its clock on (the app's delayed steps) until the condition holds or ms pass. */
    private static boolean advance(long ms, BooleanSupplier done) {
        // The deadline is wall-clock time, while each pass moves the looper clock on 300 ms. So
        // advance(3000, ...) can run far more than 3 s of the app's posted delays. The condition
        // is checked only after idling, and false means it never held before the deadline.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            if (done.getAsBoolean()) return true;
            Host.settle(30);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    private static Intent started() {
        // Peeks without removing the intent from the queue, unlike getNextStartedActivity; null
        // when no activity was started.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The row of this order in the list of this tab (0 all, 1 to pay, 2 to ship, 3 to receive, 4 completed), or null. */
    private static View row(CustomerOrderActivity a, int tab, String sn) {
        // Only rows the RecyclerView currently holds as child views are scanned, so an order that
        // is not laid out is not found. The number text is matched with contains, which allows
        // extra text around sn.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerOrderFragment && f.getArguments().getInt("customerOrderState") == tab) {
                RecyclerView list = f.getView().findViewById(R.id.simpleRecycler);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView no = list.getChildAt(i).findViewById(R.id.adapter_customer_order_number);
                    if (no != null && no.getText().toString().contains(sn)) return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    private CustomerOrderActivity orders() {
        // pageType 0 opens the customer orders; pageType 1 first asks for a purchase password.
        CustomerOrderActivity a = Robolectric.buildActivity(CustomerOrderActivity.class, new Intent().putExtra("pageType", 0)).setup().get();
        assertTrue(Host.idleUntil(() -> row(a, 0, sn) != null));
        return a;
    }

    private OrderDetailActivity detail(String from) {
        // fromClass names the screen the detail was opened from. The wait ends when the shown
        // order number equals sn, which means the detail has loaded.
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("pageType", 0)
                .putExtra("order_sn", sn).putExtra("fromClass", from)).setup().get();
        assertTrue(Host.idleUntil(() -> sn.equals(text(d, R.id.tm_order_number_text))));
        return d;
    }

    private CashierDeskActivity cashier() {
        CashierDeskActivity c = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("pageType", 0)
                .putExtra("order_sn", sn)).setup().get();
        assertTrue(Host.idleUntil(() -> sn.equals(text(c, R.id.tm_activity_order_number_view))));
        return c;
    }

    /**
     * The password dialog must already be shown; pwd is typed into its field and confirm is
     * pressed.
     */
    private static void password(String pwd) {
        ((TextView) Host.view(R.id.tm_dialog_input_pwd_edit)).setText(pwd);
        Host.click(Host.view(R.id.tm_dialog_confirm_btn));
    }

    /**
     * Goes through the mine tab as a user would. The new order must show only under tabs 0 (all)
     * and 1 (to pay) of the five, with status 待付款 (awaiting payment), the total with a ¥ prefix,
     * and X2 for the two units.
     */
    @Test
    public void myOrdersFromTheMineTabListTheOrderUnderAllAndToPay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.click(main.findViewById(R.id.layoutMine));
        Host.click(main.findViewById(R.id.tm_fragment_mine_client_order_layout));
        CustomerOrderActivity a = Host.next(CustomerOrderActivity.class);
        assertEquals(5, ((QMUITabSegment2) a.findViewById(R.id.tm_activity_customer_order_segment)).getTabCount());
        assertTrue(Host.idleUntil(() -> row(a, 0, sn) != null && row(a, 1, sn) != null));
        for (int tab = 2; tab < 5; tab++) assertNull(row(a, tab, sn));
        assertEquals("待付款", text(row(a, 0, sn), R.id.tm_adapter_customer_order_status));
        assertEquals("¥" + order().getString("total"), text(row(a, 0, sn), R.id.tm_adapter_customer_order_price));
        assertEquals("X2", text(row(a, 0, sn), R.id.tm_adapter_order_goods_size));
        assertTrue(Host.screen().contains("客户订单"));
    }

    /**
     * A wrong password gives the toast 采购密码错误 (wrong purchase password), shows no rows and keeps
     * the dialog open. The accepted one loads the list, closes the dialog and prices the row at
     * wholesale_total instead of total.
     */
    @Test
    public void purchaseOrdersOpenOnlyWithTheRightPurchasePassword() {
        CustomerOrderActivity a = Robolectric.buildActivity(CustomerOrderActivity.class, new Intent().putExtra("pageType", 1)).setup().get();
        Host.settle(200);
        assertTrue(Host.screen().containsAll(Arrays.asList("采购订单", "身份验证")));
        password("111111");
        assertTrue(Host.idleUntil(() -> "采购密码错误".equals(toast())));
        assertNull(row(a, 0, sn));
        assertTrue(Host.screen().contains("身份验证"));
        password("888888");
        assertTrue(Host.idleUntil(() -> row(a, 0, sn) != null));
        assertFalse(Host.screen().contains("身份验证"));
        assertEquals("¥" + order().getString("wholesale_total"), text(row(a, 0, sn), R.id.tm_adapter_customer_order_price));
    }

    /**
     * Picking the second account entry (sub-accounts) hides the logged-in account's own order from
     * both the all and to-pay tabs. Picking the first (all) brings it back. The indexes rely on
     * the dialog's entry order.
     */
    @Test
    public void filterByAccountHidesOwnOrdersUnderSubAccounts() {
        CustomerOrderActivity a = orders();
        Host.click(a.findViewById(R.id.tm_activity_customer_order_change_account_btn));
        assertTrue(Host.screen().containsAll(Arrays.asList("选择帐号", "全部", "子帐号")));
        assertFalse(Host.screen().contains("云端加盟账号"));
        Host.click(((RecyclerView) Host.view(R.id.tm_dialog_select_account_recycler_view)).getChildAt(1));
        assertTrue(Host.idleUntil(() -> row(a, 0, sn) == null && row(a, 1, sn) == null));
        Host.click(a.findViewById(R.id.tm_activity_customer_order_change_account_btn));
        Host.click(((RecyclerView) Host.view(R.id.tm_dialog_select_account_recycler_view)).getChildAt(0));
        assertTrue(Host.idleUntil(() -> row(a, 0, sn) != null));
    }

    /**
     * After the backend's is_cancel becomes "1", advance is needed because the row only turns 已取消
     * (cancelled) after the app's delayed steps. A cancelled row then offers delete but neither
     * cancel nor pay.
     */
    @Test
    public void cancelAnUnpaidOrderFromTheList() {
        CustomerOrderActivity a = orders();
        Host.click(row(a, 0, sn).findViewById(R.id.tm_adapter_customer_order_cancel_order_ope_btn));
        assertTrue(Host.screen().contains("确定取消该订单吗？"));
        Host.click(Host.view(R.id.dialogConfirm));
        assertTrue(Host.idleUntil(() -> "1".equals(order().getString("is_cancel"))));
        assertTrue(advance(3000, () -> "已取消".equals(text(row(a, 0, sn), R.id.tm_adapter_customer_order_status))));
        View row = row(a, 0, sn);
        assertEquals(View.VISIBLE, seen(row, R.id.tm_adapter_customer_order_delete_order_btn));
        assertEquals(View.GONE, seen(row, R.id.tm_adapter_customer_order_cancel_order_ope_btn));
        assertEquals(View.GONE, seen(row, R.id.tm_adapter_customer_order_pay_ope_btn));
    }

    @Test
    public void buyAgainPutsTheGoodsInTheCartAndOpensIt() {
        CustomerOrderActivity a = orders();
        // Placing the order is expected to have emptied the lamp from the cart, so finding it
        // afterwards shows that buy-again added it.
        assertNull(lampInCart());
        Host.click(row(a, 0, sn).findViewById(R.id.tm_adapter_customer_order_re_buy_ope_btn));
        assertTrue(Host.idleUntil(() -> started() != null));
        Host.next(BuyCarActivity.class);
        assertTrue(lampInCart() != null);
    }

    @Test
    public void deleteACancelledOrderFromItsDetail() {
        api.cancelOrder(form("order_sn", sn)).blockingFirst();
        OrderDetailActivity d = detail("CustomerOrderFragment");
        assertEquals("已取消", text(d, R.id.tm_order_detail_status));
        assertEquals(View.GONE, d.findViewById(R.id.tm_activity_order_detail_cancel_order_btn).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.tm_activity_order_detail_pay_btn).getVisibility());
        Host.click(d.findViewById(R.id.tm_activity_order_detail_delete_order_btn));
        assertTrue(Host.screen().contains("确定删除该订单吗？"));
        Host.click(Host.view(R.id.dialogConfirm));
        assertTrue(Host.idleUntil(() -> order() == null));
        assertTrue(advance(3000, d::isFinishing));
    }

    @Test
    public void detailFromTheListCopiesTheNumberAndDownloadsTheOrderSheet() throws Exception {
        // Marked as mounted before the download, which writes the sheet to a file whose path the
        // toast gives.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CustomerOrderActivity a = orders();
        Host.click(row(a, 0, sn));
        OrderDetailActivity d = Host.next(OrderDetailActivity.class);
        assertTrue(Host.idleUntil(() -> sn.equals(text(d, R.id.tm_order_number_text))));
        assertEquals("待付款", text(d, R.id.tm_order_detail_status));
        assertEquals(order().getString("address"), text(d, R.id.tm_order_detail_user_address_view));
        assertEquals("¥" + order().getString("total"), text(d, R.id.tm_order_total_price_view));
        Host.click(d.findViewById(R.id.tm_order_number_copy_btn));
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sn, clip.getPrimaryClip().getItemAt(0).getText().toString());
        Host.click(d.findViewById(R.id.tm_activity_order_detail_download_table_btn));
        Host.click(Host.view(R.id.dialogConfirm));
        // Robolectric records the permission request but delivers no answer. So the test grants
        // the permission on the application and calls onRequestPermissionsResult itself with the
        // request's own code.
        ShadowActivity.PermissionsRequest ask = shadowOf(d).getLastRequestedPermission();
        assertEquals(Permission.MANAGE_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        d.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Host.idleUntil(() -> toast().startsWith("订货单已保存到")));
        // The path is the toast text after the 订货单已保存到 (order sheet saved to) prefix; the file
        // must contain sn as UTF-8 text.
        File sheet = new File(toast().substring("订货单已保存到".length()));
        assertTrue(new String(Files.readAllBytes(sheet.toPath()), "UTF-8").contains(sn));
        d.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(d.isFinishing());
    }

    /**
     * The amount due is shown without ¥, and the pay button prefixes it with 确认支付¥. Neither app
     * needed by the first two payment ways is installed, so each shows only an install-first toast
     * and started() stays null.
     */
    @Test
    public void cashierShowsTheAmountDueAndAlipayAndWechatNeedTheirApps() {
        OrderDetailActivity d = detail("CustomerOrderFragment");
        Host.click(d.findViewById(R.id.tm_activity_order_detail_pay_btn));
        CashierDeskActivity c = Host.next(CashierDeskActivity.class);
        assertTrue(Host.idleUntil(() -> order().getString("total").equals(text(c, R.id.tm_activity_need_pay_money_view))));
        assertEquals(sn, text(c, R.id.tm_activity_order_number_view));
        assertEquals("确认支付¥" + order().getString("total"), text(c, R.id.tm_activity_cashier_desk_pay_btn));
        Host.click(c.findViewById(R.id.tm_activity_cashier_desk_pay_btn));
        assertEquals("请先安装支付宝", toast());
        Host.click(((RecyclerView) c.findViewById(R.id.tm_activity_cashier_desk_recycer_view)).getChildAt(1));
        Host.click(c.findViewById(R.id.tm_activity_cashier_desk_pay_btn));
        assertEquals("请先安装微信", toast());
        assertNull(started());
    }

    /**
     * The third payment way opens a web page at BASE_HOST + pay/quick with sn as out_trade_no.
     * While pay_status is unchanged, the cashier neither finishes nor starts anything for 4 s.
     * Once the test writes pay_status "2", the cashier and web page finish, and the result page
     * shows the total, the number and the pay-way name.
     */
    @Test
    public void quickPayOpensThePayPageAndPollingWaitsUntilThePaymentIsDone() {
        CashierDeskActivity c = cashier();
        Host.click(((RecyclerView) c.findViewById(R.id.tm_activity_cashier_desk_recycer_view)).getChildAt(2));
        Host.click(c.findViewById(R.id.tm_activity_cashier_desk_pay_btn));
        assertTrue(Host.idleUntil(() -> started() != null));
        PayWebViewActivity web = Host.next(PayWebViewActivity.class);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl()
                .startsWith(HttpConstants.BASE_HOST + "pay/quick?out_trade_no=" + sn));
        assertFalse(advance(4000, () -> c.isFinishing() || started() != null));
        order().put("pay_status", "2");
        assertTrue(advance(8000, c::isFinishing));
        assertTrue(web.isFinishing());
        PayResultActivity result = Host.next(PayResultActivity.class);
        assertEquals(order().getString("total"), text(result, R.id.tm_activity_pay_money_view));
        assertEquals(sn, text(result, R.id.tm_activity_order_number_text));
        assertEquals("易宝快捷支付", text(result, R.id.tm_activity_pay_way_text));
    }

    /**
     * The result page is built from the payResultJson extra, so its amount 424.00 comes from that
     * JSON and not from the backend.
     */
    @Test
    public void payResultOpensTheOrderOrGoesHome() {
        Activity r = Robolectric.buildActivity(PayResultActivity.class, new Intent().putExtra("pageType", 0).putExtra("payWay", "易宝快捷支付")
                .putExtra("order_sn", sn).putExtra("payResultJson", "{\"order_sn\":\"" + sn + "\",\"pay_amount\":\"424.00\",\"pay_status\":true}")).setup().get();
        assertEquals("424.00", text(r, R.id.tm_activity_pay_money_view));
        assertEquals(sn, text(r, R.id.tm_activity_order_number_text));
        Host.click(r.findViewById(R.id.tm_activity_back_to_home_btn));
        // getNextStartedActivity removes the home intent from the queue, so what is queued next
        // comes from the look-order button. The -1 default keeps a missing action_intent from
        // passing as 0.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("action_intent", -1));
        Host.click(r.findViewById(R.id.tm_activity_look_order_btn));
        OrderDetailActivity d = Host.next(OrderDetailActivity.class);
        assertTrue(r.isFinishing());
        assertTrue(Host.idleUntil(() -> sn.equals(text(d, R.id.tm_order_number_text))));
        d.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals(CustomerOrderActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Three orders in three states: sn is left unpaid, paid gets pay_status "2" in its backend
     * record, and cancelled is cancelled through api. Each is looked for in its own tab.
     */
    @Test
    public void orderButtonsFollowTheStateAndOnlyUnpaidOrdersCanBeCancelled() {
        String paid = placeOrder(), cancelled = placeOrder();
        Host.backend().order(paid).put("pay_status", "2");
        api.cancelOrder(form("order_sn", cancelled)).blockingFirst();
        CustomerOrderActivity a = Robolectric.buildActivity(CustomerOrderActivity.class, new Intent().putExtra("pageType", 0)).setup().get();
        assertTrue(Host.idleUntil(() -> row(a, 1, sn) != null && row(a, 2, paid) != null && row(a, 0, cancelled) != null));
        int[] buttons = {R.id.tm_adapter_customer_order_cancel_order_ope_btn, R.id.tm_adapter_customer_order_pay_ope_btn,
                R.id.tm_adapter_customer_order_delete_order_btn, R.id.tm_adapter_customer_order_re_buy_ope_btn};
        // Each entry holds the row, its status, then the expected visibility of each button in the
        // order of buttons (cancel, pay, delete, buy again). A failure message such as "待发货 1"
        // names the status and the button index.
        Object[][] expected = {{row(a, 1, sn), "待付款", View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE},
                {row(a, 2, paid), "待发货", View.GONE, View.GONE, View.GONE, View.VISIBLE},
                {row(a, 0, cancelled), "已取消", View.GONE, View.GONE, View.VISIBLE, View.VISIBLE}};
        for (Object[] e : expected) {
            View row = (View) e[0];
            assertEquals(e[1], text(row, R.id.tm_adapter_customer_order_status));
            for (int i = 0; i < buttons.length; i++) assertEquals(e[1] + " " + i, e[i + 2], seen(row, buttons[i]));
        }
        // The backend now counts sn as paid while the list still shows it unpaid. The cancel is
        // refused with 只能取消未付款的订单 (only unpaid orders can be cancelled), is_cancel stays "0" and
        // the row keeps its status.
        order().put("pay_status", "2");
        Host.click(row(a, 1, sn).findViewById(R.id.tm_adapter_customer_order_cancel_order_ope_btn));
        Host.click(Host.view(R.id.dialogConfirm));
        assertTrue(Host.idleUntil(() -> "只能取消未付款的订单".equals(toast())));
        assertEquals("0", order().getString("is_cancel"));
        assertEquals("待付款", text(row(a, 1, sn), R.id.tm_adapter_customer_order_status));
    }
}
