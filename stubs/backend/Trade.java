// Stands in for the trade part of the shop's backend server: cart, checkout,
// orders and their states, purchase orders, payment. Payment is billing: this stand-in never marks
// an order paid; its quick-pay page says payment is not available here.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ShopServer.A;
import static backend.ShopServer.J;
import static backend.ShopServer.m;
import static backend.ShopServer.need;
import static backend.ShopServer.ok;
import static backend.ShopServer.page;
import static backend.ShopServer.s;

/**
 * Keeps shopping-cart lines and orders as in-memory JSON lists and answers trade requests by path
 * through route, which returns null for any path it does not handle. Every change to a cart
 * quantity goes through setNum, which rejects a count below one or above the goods' stock_num, and
 * each line's check flag decides what cartView adds to its totals. Checkout previews fees with
 * totals and charges, built from the catalog's per-area fees, and submit turns the picked cart
 * lines into an order at the head of the list. It subtracts stock and adds to sale_total before
 * removing those cart lines, and cancelling an unpaid order adds the stock back. The purchase flag
 * switches the reported amounts from retail to wholesale totals, and a user may view and re-buy
 * orders placed by users whose parent_id is theirs, but may cancel or delete only their own.
 */
final class Trade {

    private static final String[] TABS = {"", "待付款", "待发货", "待收货", "已完成"};
    private static final String[] INSTALL = {"门店合作物流", "物流配送", "送货安装"};
    final ShopServer s;
    final Catalog c;
    final List<JSONObject> cart = new ArrayList<>(), orders = new ArrayList<>();

    Trade(ShopServer s) {
        this.s = s;
        this.c = s.catalog;
    }

    Object route(ShopServer.Req r, String p, boolean purchase) {
        switch (p) {
            case "api/get_cart_num": return ok(J("total", r.user == null ? 0 : count(r.uid())));
            case "api/add_cart": {
                String uid = r.uid();
                for (String e : r.s("goods").split(",")) {
                    String[] kv = e.split(":");
                    need(kv.length == 2, "商品参数错误");
                    add(uid, kv[0].trim(), Integer.parseInt(kv[1].trim()));
                }
                return ok(J("goods_num", count(uid)));
            }
            case "api/cart": return ok(cartView(r));
            case "api/cart/guess_goods": {
                List<String> in = new ArrayList<>(), l = new ArrayList<>();
                if (r.user != null) for (JSONObject line : lines(r.uid())) in.add(line.getString("goods_id"));
                List<JSONObject> shelf = c.shelf();
                shelf.sort((a, b) -> b.getIntValue("sale_total") - a.getIntValue("sale_total"));
                for (JSONObject g : shelf) if (!in.contains(g.getString("goods_id"))) l.add(g.getString("goods_id"));
                return ok(c.items(r, page(l, 1, 10)));
            }
            case "api/updateCart": {
                String[] kv = r.s("goods").split(":");
                need(kv.length == 2, "商品参数错误");
                JSONObject line = lineOf(r.uid(), kv[0]);
                need(line != null, "购物车中没有该商品");
                setNum(line, Integer.parseInt(kv[1].trim()));
                return ok(null);
            }
            case "api/check_cart": {
                List<String> ids = Arrays.asList(r.s("goods_id").split(","));
                String[] checks = r.s("is_check").split(",");
                for (JSONObject line : lines(r.uid())) {
                    int i = "all".equals(r.s("goods_id")) ? 0 : ids.indexOf(line.getString("goods_id"));
                    if (i >= 0) line.put("check", "1".equals(checks[Math.min(i, checks.length - 1)]) ? 1 : 0);
                }
                return ok(null);
            }
            case "api/del_cart": {
                List<String> ids = Arrays.asList(r.s("id").split(","));
                cart.removeAll(picked(r.uid(), ids));
                return ok(null);
            }
            case "api/cart_replace": {
                String uid = r.uid();
                List<JSONObject> one = picked(uid, List.of(r.s("cart_id")));
                need(!one.isEmpty(), "购物车中没有该商品");
                JSONObject line = one.get(0), g = c.get(r.s("goods_id")), other = lineOf(uid, r.s("goods_id"));
                need(g.getIntValue("is_on_sale") == 1, "商品已下架");
                if (other != null && other != line) {
                    setNum(other, other.getIntValue("num") + line.getIntValue("num"));
                    cart.remove(line);
                } else {
                    String old = line.getString("goods_id");
                    line.put("goods_id", g.getString("goods_id"));
                    try {
                        setNum(line, line.getIntValue("num"));
                    } catch (ShopServer.Fail f) {
                        line.put("goods_id", old);
                        throw f;
                    }
                }
                return ok(c.item(r, g));
            }
            case "api/flow/new_checkOut_t_v2": return ok(preview(r));
            case "api/flow/add_new_order_t_v2": return ok(submit(r));
            case "api/order_list": return ok(list(r, purchase));
            case "api/user/new_order_detail_v2":
            case "api/new_order_detail_v2":
                return ok(detail(r, mine(r, r.s("order_sn"), false), purchase));
            case "api/order/order_cancel": {
                JSONObject o = mine(r, r.s("order_sn"), true);
                need(!cancelled(o), "订单已取消");
                need(!paid(o), "只能取消未付款的订单");
                o.put("is_cancel", "1");
                for (JSONObject i : items(o)) {
                    JSONObject g = c.goods.get(i.getString("goods_id"));
                    g.put("stock_num", g.getIntValue("stock_num") + i.getIntValue("num"));
                }
                return ok(null);
            }
            case "api/user/order_dell": {
                JSONObject o = mine(r, r.s("order_id"), true);
                need(cancelled(o), "只能删除已取消的订单");
                orders.remove(o);
                return ok(null);
            }
            case "api/order_again_buy": {
                JSONObject o = mine(r, r.s("order_id"), false);
                for (JSONObject i : items(o)) add(r.uid(), i.getString("goods_id"), i.getIntValue("num"));
                return ok(J("goods_num", count(r.uid())));
            }
            case "api/flow/getOrderInfo": {
                JSONObject o = mine(r, r.s("order_sn"), false);
                need(!cancelled(o), "订单已取消");
                String amount = amount(o, purchase);
                return ok(J("order_info", J("order_need_pay_amount", paid(o) ? "0.00" : amount, "order_total_price", o.get("total"),
                        "order_wholesale_total_price", o.get("wholesale_total"), "pay_fee", paid(o) ? amount : "0.00"),
                        "wx_pay_url", "", "wx_pay_check_url", "", "wx_pay_error_mag", ""));
            }
            case "api/pay/ybAppPay":
            case "api/ybAppPay": {
                JSONObject o = payable(r);
                String url = payUrl(r, o);
                return ok(J("pay_url", url, "out_trade_no", o.get("out_trade_no"), "order_sn", o.get("order_sn"), "ybcode", "", "yeepay_url", url));
            }
            case "api/wmjWxAppPay": {
                JSONObject o = payable(r);
                payUrl(r, o);
                // The WeChat app-pay parameters come back with empty appId, partnerId, prepayId
                // and paySign, so a client cannot start a WeChat payment from them; WeChat Pay
                // needs these filled in and signed before its app payment call will go ahead.
                return ok(J("out_trade_no", o.get("out_trade_no"), "pay_info", J("appId", "", "partnerId", "", "prepayId", "",
                        "packageValue", "Sign=WXPay", "nonceStr", o.get("out_trade_no"), "timeStamp",
                        String.valueOf(System.currentTimeMillis() / 1000), "paySign", "", "signType", "")));
            }
            case "api/yeepay/getPayInfo.html": {
                JSONObject o = payable(r);
                return ok(J("yeepay_url", payUrl(r, o), "out_trade_no", o.get("out_trade_no")));
            }
            case "api/pay/getOrderPayInfo":
            case "api/getOrderPayInfo": {
                JSONObject o = mine(r, r.s("order_sn"), false);
                return ok(J("pay_status", paid(o), "pay_amount", paid(o) ? amount(o, purchase) : "0.00", "order_sn", o.get("order_sn")));
            }
            case "pay/quick": {
                JSONObject o = null;
                for (JSONObject x : orders) if (r.s("out_trade_no").equals(x.getString("out_trade_no"))) o = x;
                r.type = "text/html;charset=utf-8";
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>支付</title></head><body><h3>支付不可用</h3><p>本地环境不提供支付，订单"
                        + (o == null ? "" : " " + o.getString("order_sn")) + " 仍为未支付状态。</p></body></html>";
            }
            case "order_export.xls": {
                JSONObject o = find(r.s("order_sn"));
                need(o != null, "订单不存在");
                StringBuilder b = new StringBuilder("订单号\t商品\t数量\t单价\n");
                for (JSONObject i : items(o)) {
                    b.append(o.get("order_sn")).append('\t').append(i.get("goods_name")).append('\t').append(i.get("num")).append('\t')
                            .append(i.get("price")).append('\n');
                }
                b.append("合计\t\t\t").append(o.get("total")).append('\n');
                r.type = "application/vnd.ms-excel;charset=utf-8";
                return b.toString();
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- cart

    private List<JSONObject> lines(String uid) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject line : cart) if (uid.equals(line.getString("user_id"))) l.add(line);
        return l;
    }

    private List<JSONObject> picked(String uid, List<String> ids) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject line : lines(uid)) if (ids.contains(line.getString("id"))) l.add(line);
        return l;
    }

    private JSONObject lineOf(String uid, String goodsId) {
        for (JSONObject line : lines(uid)) if (goodsId.equals(line.getString("goods_id"))) return line;
        return null;
    }

    private int count(String uid) {
        int n = 0;
        for (JSONObject line : lines(uid)) n += line.getIntValue("num");
        return n;
    }

    private void setNum(JSONObject line, int n) {
        JSONObject g = c.get(line.getString("goods_id"));
        need(n >= 1, "购买数量不能小于1");
        need(n <= g.getIntValue("stock_num"), g.getString("goods_name") + " 库存不足");
        line.put("num", n);
    }

    private void add(String uid, String goodsId, int n) {
        JSONObject g = c.get(goodsId), line = lineOf(uid, goodsId);
        need(g.getIntValue("is_on_sale") == 1, g.getString("goods_name") + " 已下架");
        need(n >= 1, "购买数量不能小于1");
        if (line == null) {
            line = J("id", s.id(), "user_id", uid, "goods_id", goodsId, "num", 0);
            setNum(line, n);
            cart.add(line);
        } else {
            setNum(line, line.getIntValue("num") + n);
        }
        line.put("check", 1);
    }

    private JSONObject cartView(ShopServer.Req r) {
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        double price = 0;
        int num = 0;
        boolean all = true;
        for (JSONObject line : lines(r.uid())) {
            JSONObject g = c.goods.get(line.getString("goods_id")), o = c.item(r, g);
            int n = line.getIntValue("num");
            boolean valid = g.getIntValue("is_on_sale") == 1 && g.getIntValue("stock_num") >= n, checked = line.getIntValue("check") == 1;
            o.putAll(J("id", line.get("id"), "goods_num", n, "text_shop_price", g.get("shop_price"), "status", valid ? 1 : 0,
                    "is_check", checked ? "1" : "0", "goods_attr", A(J("name", "尺寸", "value", s(g, "size")), J("name", "颜色", "value", s(g, "color")))));
            if (checked && valid) {
                price += g.getDoubleValue("shop_price") * n;
                num += n;
            }
            all &= checked;
            groups.computeIfAbsent(g.getString("brand_id"), k -> new JSONArray()).add(o);
        }
        JSONArray list = new JSONArray();
        groups.forEach((b, l) -> {
            boolean on = l.stream().allMatch(o -> "1".equals(((JSONObject) o).get("is_check")));
            list.add(J("name", c.brands.get(b).get("brand_name"), "is_check", on ? "1" : "0", "brand_check", on ? "1" : "0", "list", l));
        });
        return J("all_price", m(price), "all_num", String.valueOf(num), "is_check", all && !groups.isEmpty() ? "1" : "0",
                "is_cart_tips", "0", "is_login", "1", "goods_list", list);
    }

    // ---------------------------------------------------------------- checkout

    /** {goods, wholesale goods, logistics long freight, logistics short freight, express freight, breakage, express breakage, install}. */
    private double[] totals(List<JSONObject> lines, String area) {
        double[] t = new double[8];
        for (JSONObject line : lines) {
            JSONObject g = c.goods.get(line.getString("goods_id"));
            int n = line.getIntValue("num");
            double[] f = c.fees(g, area, n);
            t[0] += g.getDoubleValue("shop_price") * n;
            t[1] += g.getDoubleValue("wholesale_price") * n;
            if (express(g)) {
                t[4] += f[0];
                t[6] += f[2];
            } else {
                t[2] += f[0];
                t[3] += f[1];
                t[7] += f[3];
            }
            t[5] += f[2];
        }
        return t;
    }

    /** {shipping, breakage, install} charged for install type 0 (store logistics), 1 (logistics) or 2 (delivery + installation). */
    private static double[] charges(double[] t, int installType) {
        return installType == 0 ? new double[]{t[3] + t[4], t[6], 0} : new double[]{t[2] + t[3] + t[4], t[5], installType == 2 ? t[7] : 0};
    }

    private boolean express(JSONObject g) {
        return c.brand(g).getIntValue("express") == 1;
    }

    private JSONObject preview(ShopServer.Req r) {
        String uid = r.uid();
        List<JSONObject> lines = picked(uid, r.carts), ok = new ArrayList<>();
        need(!lines.isEmpty(), "请选择要结算的商品");
        JSONObject addr = s.defaultAddress(uid);
        String area = !r.s("area_id").isEmpty() ? r.s("area_id") : addr == null ? "" : addr.getString("district");
        int it = r.n("install_type", 2), num = 0;
        JSONArray wuliu = new JSONArray(), kuaidi = new JSONArray(), none = new JSONArray();
        Map<String, JSONObject> groups = new HashMap<>();
        boolean noInstall = false;
        for (JSONObject line : lines) {
            JSONObject g = c.goods.get(line.getString("goods_id")), b = c.brand(g);
            int kind = !c.delivers(g, area) ? 0 : express(g) ? 2 : 1, n = line.getIntValue("num");
            if (kind > 0) {
                ok.add(line);
                num += n;
            }
            noInstall |= kind == 1 && g.getIntValue("no_install") == 1;
            String where = s.regionName(b.getString("province")) + s.regionName(b.getString("city"));
            JSONObject grp = groups.computeIfAbsent(kind + "-" + b.get("brand_id"), k -> {
                JSONObject x = J("brand_seller_info", J("seller_id", b.get("seller_id"), "province_name", s.regionName(b.getString("province")),
                                "city_name", s.regionName(b.getString("city")), "brand_info", J("brand_id", b.get("brand_id"), "brand_name", b.get("brand_name"))),
                        "store_service_provider", A(J("server_provider_id", b.get("brand_id"), "server_provider", b.get("provider"), "address_str", where)),
                        "goods_list", new JSONArray());
                (kind == 0 ? none : kind == 1 ? wuliu : kuaidi).add(x);
                return x;
            });
            grp.getJSONArray("goods_list").add(J("cart_id", line.get("id"), "goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"),
                    "goods_num", n, "text_shop_price", g.get("shop_price"), "goods_img_xcx", c.img(r, g),
                    "breakage_fee", m(c.fees(g, area, n)[2]), "is_no_install", s(g, "no_install").equals("1") ? "1" : "0",
                    "order_cat", "1", "goods_url", Catalog.url(g), "brand_id", b.get("brand_id")));
        }
        double[] t = totals(ok, area), ch = charges(t, it);
        return J("user_address", addr, "consignee_prefix", "收货人：", "all_goods_num", num, "install_type", it,
                "all_install_type", J("1", INSTALL[1], "2", INSTALL[2]), "total_goods_price", m(t[0]),
                "total_freight_price", area.isEmpty() ? "" : m(ch[0]), "total_breakage_fee", m(ch[1]),
                "total_price", m(t[0] + ch[0] + ch[1] + ch[2]), "total_install_price", m(t[7]), "wuliu_short_freight_price", m(t[3]),
                "kuaidi_freight_price", m(t[4]), "kuaidi_breakage_fee", m(t[6]),
                "no_install_msg", J("goods_msg", noInstall ? "部分商品不提供安装服务" : "", "total_msg", noInstall ? "安装费不含不提供安装的商品" : ""),
                "wuliu_goods", wuliu.isEmpty() ? wuliu : A(wuliu), "kuaidi_goods", kuaidi.isEmpty() ? kuaidi : A(kuaidi),
                "no_delivery_goods", none.isEmpty() ? none : A(none));
    }

    private String submit(ShopServer.Req r) {
        String uid = r.uid();
        JSONObject a = null;
        for (JSONObject x : s.myAddresses(uid)) if (x.getString("address_id").equals(r.s("address_id"))) a = x;
        need(a != null, "请选择收货地址");
        List<JSONObject> lines = picked(uid, Arrays.asList(r.s("cart_id").split(",")));
        need(!lines.isEmpty(), "请选择要结算的商品");
        String area = a.getString("district");
        for (JSONObject line : lines) {
            JSONObject g = c.goods.get(line.getString("goods_id"));
            need(g.getIntValue("is_on_sale") == 1, g.getString("goods_name") + " 已下架");
            need(g.getIntValue("stock_num") >= line.getIntValue("num"), g.getString("goods_name") + " 库存不足");
            need(c.delivers(g, area), g.getString("goods_name") + " 暂不支持配送到该地址");
        }
        int it = r.s("install_type").isEmpty() ? 0 : Math.max(0, Math.min(2, r.n("install_type", 2)));
        Map<String, String> notes = new HashMap<>();
        try {
            for (Object n : JSON.parseArray(r.s("note"))) notes.put(s((JSONObject) n, "brand_id"), s((JSONObject) n, "node"));
        } catch (RuntimeException ignored) {
            // no notes
        }
        JSONArray items = new JSONArray();
        for (JSONObject line : lines) {
            JSONObject g = c.goods.get(line.getString("goods_id"));
            int n = line.getIntValue("num");
            double[] f = c.fees(g, area, n);
            items.add(J("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "cat", g.get("cat"), "num", n,
                    "price", g.get("shop_price"), "wholesale", g.get("wholesale_price"), "brand_id", g.get("brand_id"), "express", express(g),
                    "long", m(f[0]), "short", m(f[1]), "breakage", m(f[2]), "install", m(f[3]), "no_install", s(g, "no_install").equals("1") ? "1" : "0",
                    "image", g.getJSONArray("images").getString(0)));
            g.put("stock_num", g.getIntValue("stock_num") - n);
            g.put("sale_total", g.getIntValue("sale_total") + n);
        }
        double[] t = totals(lines, area), ch = charges(t, it);
        double fees = ch[0] + ch[1] + ch[2];
        String id = s.id(), sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
        orders.add(0, J("order_id", id, "order_sn", sn, "user_id", uid, "consignee", a.get("consignee"), "tel", a.get("tel"),
                "address", a.getString("province_name") + a.getString("city_name") + a.getString("district_name") + a.getString("address"),
                "add_time", System.currentTimeMillis(), "plan_send_time", r.s("plan_send_time"), "install_type", it,
                "wuliu_type", r.s("wuliu_type"), "notes", notes, "goods", items, "goods_amount", m(t[0]), "wholesale_amount", m(t[1]),
                "shipping_fee", m(ch[0]), "breakage_fee", m(ch[1]), "install_price", m(ch[2]), "total", m(t[0] + fees),
                "wholesale_total", m(t[1] + fees), "pay_status", "0", "is_cancel", "0", "shipping_status", "0", "order_status", "0"));
        cart.removeAll(lines);
        return sn;
    }

    // ---------------------------------------------------------------- orders

    JSONObject find(String idOrSn) {
        for (JSONObject o : orders) if (idOrSn.equals(o.getString("order_id")) || idOrSn.equals(o.getString("order_sn"))) return o;
        return null;
    }

    private JSONObject mine(ShopServer.Req r, String idOrSn, boolean ownOnly) {
        String uid = r.uid();
        JSONObject o = find(idOrSn);
        need(o != null && (uid.equals(o.getString("user_id")) || !ownOnly && uid.equals(s(s.users.get(o.getString("user_id")), "parent_id"))), "订单不存在");
        return o;
    }

    private static List<JSONObject> items(JSONObject o) {
        return ShopServer.objs(o, "goods");
    }

    private static boolean paid(JSONObject o) {
        return "2".equals(o.getString("pay_status"));
    }

    private static boolean cancelled(JSONObject o) {
        return "1".equals(o.getString("is_cancel"));
    }

    private static String amount(JSONObject o, boolean purchase) {
        return o.getString(purchase ? "wholesale_total" : "total");
    }

    static String state(JSONObject o) {
        return cancelled(o) ? "已取消" : !paid(o) ? TABS[1] : "9".equals(o.getString("order_status")) ? TABS[4]
                : "1".equals(o.getString("shipping_status")) ? TABS[3] : TABS[2];
    }

    private JSONObject list(ShopServer.Req r, boolean purchase) {
        String uid = r.uid();
        int tab = r.n("status", 0), who = r.n("sub_user_id", 0);
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : orders) {
            boolean own = uid.equals(o.getString("user_id"));
            if (!own && !uid.equals(s(s.users.get(o.getString("user_id")), "parent_id")) || who == 1 && own || who == 2) continue;
            if (tab > 0 && tab < TABS.length && !TABS[tab].equals(state(o))) continue;
            l.add(o);
        }
        JSONArray list = new JSONArray(), subs = new JSONArray();
        for (JSONObject o : page(l, Math.max(1, r.n("page", 1)), 10)) list.add(bean(r, o, purchase));
        for (JSONObject u : s.subs(uid)) subs.add(s.info(u));
        return J("all_num", String.valueOf(l.size()), "cloud_account", J("account_list", subs, "cloud_list", A()), "list", list);
    }

    private JSONObject bean(ShopServer.Req r, JSONObject o, boolean purchase) {
        JSONArray goods = new JSONArray();
        int n = 0;
        for (JSONObject i : items(o)) {
            n += i.getIntValue("num");
            goods.add(J("goods_id", i.get("goods_id"), "goods_name", i.get("goods_name"), "goods_price", i.get("price"),
                    "wholesale_price", i.get("wholesale"), "goods_thumb_url", c.img(r, i.getString("image")), "goods_number", i.get("num"), "order_cat", "1"));
        }
        return J("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "user_id", o.get("user_id"), "consignee", o.get("consignee"),
                "tel", o.get("tel"), "alias", s.users.get(o.getString("user_id")).get("alias"), "all_goods_num", String.valueOf(n),
                "order_add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.getLongValue("add_time"))),
                "order_total_price", o.get("total"), "order_wholesale_total_price", o.get("wholesale_total"), "order_status", o.get("order_status"),
                "order_status_string", state(o), "pay_status", o.get("pay_status"), "is_cancel", o.get("is_cancel"),
                "shipping_status", o.get("shipping_status"), "effective_time", "0", "pay_fee", paid(o) ? amount(o, purchase) : "0.00",
                "pay_info_order", 0, "make_money_order", 0, "seller_order_id", 0,
                "is_sub_user_page", r.uid().equals(o.getString("user_id")) ? 0 : 1, "gear_info", null, "all_goods", goods);
    }

    private JSONObject detail(ShopServer.Req r, JSONObject o, boolean purchase) {
        JSONObject info = bean(r, o, purchase);
        int it = o.getIntValue("install_type");
        String amount = amount(o, purchase);
        info.putAll(J("have_seller_order", 0, "order_cat", "1", "address", o.get("address"), "add_time", info.get("order_add_time"),
                "plan_send_time", o.get("plan_send_time"), "install_type", String.valueOf(it), "install_type_name", INSTALL[it],
                "goods_amount", o.get("goods_amount"), "goods_wholesale_amount", o.get("wholesale_amount"), "shipping_fee", o.get("shipping_fee"),
                "breakage_fee", o.get("breakage_fee"), "customer_install_price", o.get("install_price"), "install_price", o.get("install_price"),
                "discount", "0.00", "payable_amount", o.get("total"), "payable_wholesale_amount", o.get("wholesale_total"),
                "order_need_pay_amount", paid(o) || cancelled(o) ? "0.00" : amount, "export_url", "order_export.xls?order_sn=" + o.get("order_sn")));
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        JSONArray wuliu = new JSONArray(), kuaidi = new JSONArray();
        boolean noInstall = false;
        JSONObject notes = o.getJSONObject("notes");
        for (JSONObject i : items(o)) {
            JSONObject b = c.brands.get(i.getString("brand_id"));
            boolean ex = i.getBooleanValue("express");
            noInstall |= "1".equals(i.get("no_install")) && !ex;
            String where = s.regionName(b.getString("province")) + s.regionName(b.getString("city"));
            groups.computeIfAbsent(ex + b.getString("brand_id"), k -> {
                JSONObject x = J("brand_id", b.get("brand_id"), "brand_name", b.get("brand_name"), "seller_id", b.get("seller_id"),
                        "seller_address", where, "postscript", s(notes, b.getString("brand_id")), "server_provider", b.get("provider"),
                        "server_provider_address", where, "wuliu_type", o.get("wuliu_type"), "list", new JSONArray());
                (ex ? kuaidi : wuliu).add(x);
                return x;
            }).getJSONArray("list").add(J("goods_id", i.get("goods_id"), "goods_name", i.get("goods_name"),
                    "goods_thumb_url", c.img(r, i.getString("image")), "goods_img_xcx", c.img(r, i.getString("image")),
                    "goods_number", i.get("num"), "goods_num", i.get("num"), "goods_price", i.get("price"), "wholesale_price", i.get("wholesale"),
                    "customer_breakage_fee", i.get("breakage"), "breakage_fee", i.get("breakage"),
                    "customer_inner_zone_shipping_price", i.get("short"), "goods_inner_zone_shipping_price", i.get("short"),
                    "customer_long_shipping_price", i.get("long"), "goods_long_shipping_price", i.get("long"),
                    "is_no_install", i.get("no_install"), "order_cat", "1", "goods_url", Catalog.url(i)));
        }
        return J("pay_info_order", 0, "make_money_order", 0, "is_have_no_install", noInstall ? "1" : "0",
                "no_install_msg", J("goods_msg", noInstall ? "部分商品不提供安装服务" : "", "total_msg", ""),
                "order_info", info, "wuliu_goods_list", wuliu, "kuaidi_goods_list", kuaidi);
    }

    // ---------------------------------------------------------------- payment

    private JSONObject payable(ShopServer.Req r) {
        JSONObject o = mine(r, r.s("order_sn"), false);
        need(!cancelled(o), "订单已取消");
        need(!paid(o), "订单已支付");
        o.put("out_trade_no", o.getString("order_sn") + s.id());
        return o;
    }

    private static String payUrl(ShopServer.Req r, JSONObject o) {
        return r.base + "pay/quick?out_trade_no=" + o.get("out_trade_no");
    }
}
