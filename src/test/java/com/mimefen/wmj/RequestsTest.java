/*
 * Sends the app's requests through YangRequest with a BaseMvpObserver, the way the presenters send
 * them, to the backend that Host.backend starts. It then checks the answers as parsed by fastjson
 * and, where needed, the server's own records. call wraps one request and pumps the main looper
 * until the observer reports it is done. params builds the form map that every request carries
 * from the stored session, so a test must log in before any call that needs a session. cartCount
 * reads the cart total through the same path, so tests can compare counts before and after a
 * change.
 */
package com.mimefen.wmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.wmj.bean.tm.BuyCarResultBean;
import com.mimefen.wmj.bean.tm.CommonStringDataResultBean;
import com.mimefen.wmj.bean.tm.ConfirmOrderDetailResultBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.LoginResultBean;
import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.ui.contract.tm.BuyCarContact;
import com.mimefen.wmj.ui.presenter.tm.BuyCarPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import backend.ShopServer;

/** The app's requests (YangRequest + BaseMvpObserver, as the presenters send them) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    /**
     * Resolves a string resource through the Robolectric application of the current test.
     */
    public static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    public static void type(android.app.Activity a, int id, String text) {
        ((android.widget.TextView) a.findViewById(id)).setText(text);
    }

    /** Sends one request as the presenters do and returns the body the observer got. */
    public static String call(BiConsumer<YangRequest, BaseMvpObserver<String>> request) {
        // One-element arrays act as mutable holders that the anonymous observer and the lambda can
        // write to. Captured locals must be effectively final.
        String[] body = new String[1];
        boolean[] done = new boolean[1];
        // The lambda given as the observer's second argument sets done. The wait below returns
        // only after it has run.
        request.accept(new YangRequest(), new BaseMvpObserver<String>(0, i -> done[0] = true) {
            @Override
            public void onNext(String s) {
                body[0] = s;
            }
        });
        // Host.idleUntil gives up after ten seconds. The assertion turns a request that never
        // completes into a test failure.
        assertTrue(Host.idleUntil(() -> done[0]));
        // Returns null when the request completed without onNext being called.
        return body[0];
    }

    /** The params every presenter sends: company_id and the stored session. */
    static Map<String, Object> params(Object... kv) {
        // Arguments are key, value, key, value. An odd count throws at kv[i + 1]. A later pair
        // with the same key replaces a default, for example params("PHPSESSID", "x").
        Map<String, Object> m = new HashMap<>();
        m.put("company_id", HttpConstants.COMPANY_ID);
        String sid = SharedPreferenceUtils.getInstance().getPhpsession();
        // Before any login no session is stored, so an empty string is sent instead of null.
        m.put("PHPSESSID", sid == null ? "" : sid);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void login() {
        // Waits past the one-second fast-click guard before logging in through the login screen.
        Host.pause();
        Host.login();
    }

    static int cartCount() {
        String s = call((r, o) -> r.getBuyCarNum(params(), o));
        CommonStringDataResultBean bean = JSON.parseObject(s, CommonStringDataResultBean.class);
        assertEquals(0, bean.getError());
        // The data field is itself a JSON string. A missing "total" would make the unboxing of
        // getInteger throw.
        return JSON.parseObject(bean.getData()).getInteger("total");
    }

    @Test
    public void smsCodeLogsInAndAWrongCodeIsRefused() {
        ShopServer server = Host.backend();
        SharedPreferenceUtils.getInstance().setLoginStatus(false);
        String mobile = "13800000001";
        String sent = call((r, o) -> r.getCode(params("mobile", mobile, "scene", "login"), o));
        assertEquals(0, JSON.parseObject(sent).getIntValue("error"));
        String code = server.lastCode(mobile);
        // Picks a code that is certain to differ from the one the server sent. If the real code is
        // "000000", "111111" is used instead.
        String wrong = code.equals("000000") ? "111111" : "000000";
        LoginResultBean refused = JSON.parseObject(call((r, o) -> r.postLoginOrRegister(
                params("username", mobile, "password", wrong, "logintype", 2, "platform", 2), o)), LoginResultBean.class);
        assertNotEquals(0, refused.getError());
        assertEquals("验证码错误", refused.getMessage());
        LoginResultBean ok = JSON.parseObject(call((r, o) -> r.postLoginOrRegister(
                params("username", mobile, "password", code, "logintype", 2, "platform", 2), o)), LoginResultBean.class);
        assertEquals(0, ok.getError());
        // This number belongs to the seeded account with user id "2", the same id the sub-account
        // tests log in to.
        assertEquals("2", ok.getData().getUser_id());
        assertTrue(ok.getData().getPHPSESSID().length() > 0);
    }

    @Test
    public void orderPlacedFromTheCartTakesItsLinesOut() {
        login();
        call((r, o) -> r.addGoodsToBuyCar(params("goods", "301:1"), o));
        BuyCarResultBean cart = JSON.parseObject(call((r, o) -> r.getCarGoodsList(params(), o)), BuyCarResultBean.class);
        GoodsBean line = null;
        for (com.mimefen.wmj.bean.tm.BuyCarGoodsListBean group : cart.getData().getGoods_list()) {
            // Scans every group of the cart. If goods 301 appears more than once, the last match
            // wins. If it is missing, line stays null and the next line throws.
            for (GoodsBean g : group.getList()) if ("301".equals(g.getGoods_id())) line = g;
        }
        // Kept in an array so the request lambdas can capture it.
        String[] ids = {line.getId()};
        int num = line.getGoods_num();
        ConfirmOrderDetailResultBean preview = JSON.parseObject(call((r, o) -> r.getConfirmOrderData(ids, "", 2, o)),
                ConfirmOrderDetailResultBean.class);
        assertEquals(0, preview.getError());
        assertEquals(num, preview.getData().getAll_goods_num());
        String address = preview.getData().getUser_address().getAddress_id();
        // Read before the order is placed, so the check at the end can show the ordered quantity
        // leaving the cart.
        int before = cartCount();
        CommonStringDataResultBean placed = JSON.parseObject(call((r, o) -> r.addOrderData(params("address_id", address,
                "plan_send_time", "2030-01-01", "cart_id", ids[0], "wuliu_cart_id", "", "kuaidi_cart_id", ids[0], "note", "[]",
                "service_provider", "", "goods_num", num, "total_price", "0", "wuliu_type", 1, "install_type", 2), o)),
                CommonStringDataResultBean.class);
        assertEquals(0, placed.getError());
        com.alibaba.fastjson.JSONObject order = Host.backend().order(placed.getData());
        assertEquals("301", order.getJSONArray("goods").getJSONObject(0).getString("goods_id"));
        assertEquals("0", order.getString("pay_status"));
        assertEquals(num, order.getJSONArray("goods").getJSONObject(0).getIntValue("num"));
        assertEquals(before - num, cartCount());
    }

    /** The cart presenter hands the count of an error-0 answer on and toasts any other error's message. */
    @Test
    public void cartAddCountsAndAnErrorsMessageIsToasted() {
        login();
        List<Object> got = new ArrayList<>();
        // The proxy records the first argument of each addGoodsToBuyCar call and ignores every
        // other view method by returning null.
        BuyCarContact.BuyCarView view = (BuyCarContact.BuyCarView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BuyCarContact.BuyCarView.class}, (p, m, a) -> {
                    if (m.getName().equals("addGoodsToBuyCar")) got.add(a[0]);
                    return null;
                });
        BuyCarPresenter presenter = new BuyCarPresenter(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        presenter.attachView(view);
        int before = cartCount();
        presenter.addGoodsToBuyCar("301:1");
        assertTrue(Host.idleUntil(() -> got.size() == 1));
        assertEquals(before + 1, got.get(0));
        assertEquals(before + 1, cartCount());
        // Clears the latest toast so the wait below can only be met by the toast for the unknown
        // goods.
        ShadowToast.reset();
        presenter.addGoodsToBuyCar("999:1");
        assertTrue(Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        // The failed add must not reach the view, so the list still holds only the first count.
        assertEquals(1, got.size());
    }
}
