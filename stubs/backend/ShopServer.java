// Stands in for the shop's backend server: a local replacement on the JDK's
// HTTP server, state in memory, seeded from shop-data.json. This file: HTTP, sessions, accounts,
// addresses, regions, sub-accounts. Catalog.java: goods; Trade.java: cart, orders, payment.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

public class ShopServer {

    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    final JSONObject seed;
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>(), purchaseTokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String[]> regions = new HashMap<>();
    final Map<String, Map<String, String>> regionKids = new HashMap<>();
    final List<JSONObject> addresses = new ArrayList<>(), feedbacks = new ArrayList<>();
    final Map<String, String> refusals = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final Catalog catalog;
    final Trade trade;
    final byte[] png;
    private HttpServer http;
    private int seq = 1000;

    ShopServer(JSONObject seed) {
        this.seed = seed;
        loadRegions(seed.getJSONObject("regions"), "");
        for (JSONObject u : objs(seed, "users")) users.put(u.getString("user_id"), u);
        for (JSONObject a : objs(seed, "addresses")) saveAddress(new JSONObject(true), a, a.getString("user_id"));
        catalog = new Catalog(this);
        trade = new Trade(this);
        png = placeholder();
    }

    public static ShopServer start(int port) {
        try {
            InputStream in = ShopServer.class.getResourceAsStream("/backend/shop-data.json");
            if (in == null) in = new FileInputStream("stubs/backend/shop-data.json");
            String text;
            try (InputStream i = in) {
                text = new String(i.readAllBytes(), StandardCharsets.UTF_8);
            }
            ShopServer s = new ShopServer(JSON.parseObject(text, Feature.OrderedField));
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::handle);
            s.http.start();
            System.out.println("[backend] shop server on port " + s.port());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        start(Integer.getInteger("shop.port", 8080));
        Thread.currentThread().join();
    }

    /** The last SMS code sent to this mobile (also written to stdout), or null. */
    public synchronized String lastCode(String mobile) {
        String[] c = codes.get(mobile);
        return c == null ? null : c[0];
    }

    /** The live order record with this order_id or order_sn (e.g. put "pay_status" "2" to mark it paid), or null. */
    public synchronized JSONObject order(String idOrSn) {
        return trade.find(idOrSn);
    }

    /** The feedback received (feedback/create), oldest first. */
    public synchronized List<JSONObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Answers the next request to this path (e.g. "api/logout") with error 1 and this message. */
    public synchronized void refuseNext(String path, String message) {
        refusals.put(path, message);
    }

    /** The live home record (e.g. put an empty "tag_color" to serve goods without a tag colour). */
    public synchronized JSONObject home() {
        return seed.getJSONObject("home");
    }

    /** The live version record of api/getVersionConfig (e.g. put a version_id above 100 to offer an update). */
    public synchronized JSONObject version() {
        return seed.getJSONObject("version");
    }

    // ---------------------------------------------------------------- HTTP

    static final class Req {
        final String path, cookie, base;
        final Map<String, String> p = new HashMap<>();
        final List<String> carts = new ArrayList<>(), privs = new ArrayList<>();
        final byte[] body;
        final boolean multipart;
        String sid, type, newSid;
        JSONObject user;

        Req(ShopServer s, HttpExchange x) throws IOException {
            Headers h = x.getRequestHeaders();
            path = x.getRequestURI().getPath().replaceAll("^/+", "").trim();
            body = x.getRequestBody().readAllBytes();
            multipart = String.valueOf(h.getFirst("Content-Type")).contains("multipart");
            parse(x.getRequestURI().getRawQuery());
            if (!multipart) parse(new String(body, StandardCharsets.UTF_8));
            cookie = String.valueOf(h.getFirst("Cookie"));
            String host = h.getFirst("Host");
            base = "http://" + (host == null ? "127.0.0.1:" + s.port() : host) + "/";
            String head = String.valueOf(h.getFirst("PHPSESSID"));
            String form = ShopServer.s(p, "PHPSESSID");
            sid = !form.isEmpty() ? form
                    : !head.isEmpty() && !head.equals("null") ? head : cookie("PHPSESSID");
            String uid = s.sessions.get(sid);
            user = uid == null ? null : s.users.get(uid);
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int e = kv.indexOf('=');
                String k = dec(e < 0 ? kv : kv.substring(0, e)), v = e < 0 ? "" : dec(kv.substring(e + 1));
                if (k.equals("cart_id[]")) carts.add(v);
                if (k.startsWith("priv[")) privs.add(v);
                p.put(k, v);
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String cookie(String k) {
            for (String c : cookie.split(";")) {
                c = c.trim();
                if (c.startsWith(k + "=")) return c.substring(k.length() + 1);
            }
            return "";
        }

        String s(String k) {
            return ShopServer.s(p, k);
        }

        int n(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JSONObject me() {
            need(user != null, "请先登录");
            return user;
        }

        String uid() {
            return me().getString("user_id");
        }
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        Object out;
        Req r = null;
        try {
            r = new Req(this, x);
            out = route(r);
        } catch (Fail f) {
            out = env(1, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = env(1, "服务器繁忙，请稍后再试", null);
        }
        Headers h = x.getResponseHeaders();
        h.set("Cache-Control", "no-store");
        if (r != null && r.newSid != null) h.add("Set-Cookie", "PHPSESSID=" + r.newSid + "; path=/");
        byte[] b = out instanceof byte[] ? (byte[]) out : out instanceof String ? ((String) out).getBytes(StandardCharsets.UTF_8)
                : out == null ? "{\"error\":404,\"message\":\"not found\",\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8)
                : JSON.toJSONString(out, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        h.set("Content-Type", r != null && r.type != null && out != null ? r.type : "application/json;charset=utf-8");
        x.sendResponseHeaders(out == null ? 404 : 200, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    private Object route(Req r) {
        String p = r.path;
        String refused = refusals.remove(p);
        need(refused == null, refused);
        if (p.startsWith("img/")) {
            r.type = "image/png";
            return png;
        }
        if (p.startsWith("upload/")) {
            r.type = "image/jpeg";
            return uploads.get(p);
        }
        boolean purchase = p.startsWith("api/p_user/") && !p.equals("api/p_user/login");
        if (purchase) {
            need(r.me().getString("user_id").equals(purchaseTokens.get(r.cookie("p_u_c"))), "请先输入采购密码");
            p = p.replace("p_user/", "");
        }
        if (p.startsWith("regionV2/get_city_") || p.startsWith("regionV2/get_district_")) {
            Map<String, String> kids = regionKids.get(p.substring(p.lastIndexOf('_') + 1).replace(".html", ""));
            need(kids != null, "地区不存在");
            return ok(kids);
        }
        switch (p) {
            case "getTelCode.html": return sendCode(r);
            case "api/ajax_login": return login(r);
            case "ajax_register.html": return register(r);
            case "getUserRole": return ok(info(r.me()));
            case "api/user/edit": return edit(r);
            case "yuanjiu/upload/uploadImgList": return uploadImages(r);
            case "api/logout":
                sessions.remove(r.sid);
                return ok(null);
            case "feedback/create":
                need(!r.s("content").isEmpty(), "请输入您的建议");
                feedbacks.add(J("user_id", r.uid(), "evaluate", r.n("evaluate", 0), "content", r.s("content"), "img", r.s("img"),
                        "contact", r.s("contact"), "time", String.valueOf(System.currentTimeMillis() / 1000)));
                return ok(null);
            case "api/getVersionConfig": return ok(J("android", seed.getJSONObject("version")));
            case "regionV2/get_province.html": return ok(regionKids.get(""));
            case "api/flow/address_list": return ok(myAddresses(r.uid()));
            case "api/flow/add_address": {
                String uid = r.uid();
                JSONObject a = new JSONObject(true);
                if (myAddresses(uid).isEmpty()) r.p.put("is_default", "1");
                saveAddress(a, r.p, uid);
                return ok(a.getString("address_id"));
            }
            case "api/flow/edit_address":
                saveAddress(address(r), r.p, r.uid());
                return ok(null);
            case "api/flow/set_default_address":
                setDefault(address(r));
                return ok(null);
            case "api/flow/del_default_address":
                address(r).put("is_default", 0);
                return ok(null);
            case "api/flow/delete_address":
                addresses.remove(address(r));
                return ok(null);
            case "api/p_user/login": {
                JSONObject u = r.me();
                need("1".equals(u.getString("purchase_priv")), "当前账号没有采购权限");
                need(r.s("password").equals(u.getString("p_password")), "采购密码错误");
                String token = token();
                purchaseTokens.put(token, u.getString("user_id"));
                return ok(J("p_u_c", token));
            }
            case "api/sub_account/get_list": {
                JSONArray l = new JSONArray();
                for (JSONObject u : subs(r.uid())) {
                    l.add(J("user_id", u.get("user_id"), "alias", u.get("alias"), "mobile_phone", u.get("mobile"),
                            "user_name", u.get("mobile"), "reg_time", u.get("reg_time")));
                }
                return ok(l);
            }
            case "api/sub_account/priv_list": return ok(privList(r));
            case "api/sub_account/add_account": {
                JSONObject me = r.me();
                need(s(me, "parent_id").isEmpty(), "子账号不能添加子账号");
                String mobile = r.s("mobile_phone");
                need(mobile.matches("1\\d{10}"), "请输入正确的手机号");
                need(byMobile(mobile) == null, "该手机号已注册");
                alias(r.s("alias"));
                checkCode(mobile, r.s("captcha"));
                JSONObject u = newUser(mobile, "", r.s("alias"), "1");
                u.put("parent_id", me.getString("user_id"));
                u.put("privs", new ArrayList<>(r.privs));
                return ok(null);
            }
            case "api/sub_account/sub_account_edit": {
                JSONObject u = sub(r);
                u.put("alias", alias(r.s("alias")));
                u.put("privs", new ArrayList<>(r.privs));
                return ok(null);
            }
            case "api/sub_account/unty": {
                JSONObject u = sub(r);
                u.remove("parent_id");
                u.remove("privs");
                return ok(null);
            }
            default:
                Object o = catalog.route(r, p);
                return o != null ? o : trade.route(r, p, purchase);
        }
    }

    // ---------------------------------------------------------------- accounts

    private Object sendCode(Req r) {
        String mobile = r.s("mobile");
        need(mobile.matches("1\\d{10}"), "请输入正确的手机号");
        if ("login".equals(r.s("scene"))) need(byMobile(mobile) != null, "该手机号未注册");
        else need(byMobile(mobile) == null, "该手机号已注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        if (r.user == null) r.newSid = token();
        return ok(null);
    }

    void checkCode(String mobile, String code) {
        String[] c = codes.get(mobile);
        need(!code.isEmpty(), "请输入验证码");
        need(c != null, "请先获取验证码");
        need(System.currentTimeMillis() - Long.parseLong(c[1]) < 10 * 60 * 1000, "验证码已过期，请重新获取");
        need(c[0].equals(code), "验证码错误");
        codes.remove(mobile);
    }

    private Object login(Req r) {
        String mobile = r.s("username"), pw = r.s("password");
        JSONObject u = byMobile(mobile);
        if ("2".equals(r.s("logintype"))) {
            need(u != null, "该手机号未注册");
            checkCode(mobile, pw);
        } else {
            need(u != null && !pw.isEmpty() && pw.equals(u.getString("password")), "账号或密码错误");
        }
        String sid = token();
        sessions.put(sid, u.getString("user_id"));
        JSONObject d = info(u);
        d.put("PHPSESSID", sid);
        return env(0, "登录成功", d);
    }

    private Object register(Req r) {
        String mobile = r.s("username"), pw = r.s("password");
        need(mobile.matches("1\\d{10}"), "请输入正确的手机号");
        need(byMobile(mobile) == null, "该手机号已注册");
        need(pw.length() >= 6, "密码至少6位");
        checkCode(mobile, r.s("sms_code"));
        JSONObject u = newUser(mobile, pw, "用户" + mobile.substring(7), "2");
        return env(0, "注册成功", J("user_id", u.get("user_id")));
    }

    private Object edit(Req r) {
        JSONObject u = r.me();
        if (r.multipart) {
            List<String> kept = keepFiles(r, "avatar");
            need(!kept.isEmpty(), "请选择头像图片");
            u.put("avatar", "/" + kept.get(0));
        } else {
            u.put("alias", alias(r.s("alias")));
        }
        return ok(J("alias", u.get("alias"), "avatar", s(u, "avatar")));
    }

    /** Answers the URLs of the request's file parts, kept under upload/, in order. */
    private Object uploadImages(Req r) {
        JSONArray urls = new JSONArray();
        for (String path : keepFiles(r, "img")) urls.add(r.base + path);
        need(!urls.isEmpty(), "请选择图片");
        return ok(urls);
    }

    /** Keeps the bytes of every file part of a multipart request under upload/ and returns their paths. */
    private List<String> keepFiles(Req r, String kind) {
        String uid = r.uid(), b = new String(r.body, StandardCharsets.ISO_8859_1);
        int eol = b.indexOf("\r\n"), at = 0;
        String delimiter = "\r\n" + (eol > 0 ? b.substring(0, eol) : "--");
        List<String> paths = new ArrayList<>();
        while (r.multipart && (at = b.indexOf("filename=", at)) >= 0) {
            int from = b.indexOf("\r\n\r\n", at) + 4, to = b.indexOf(delimiter, from);
            need(from > 3 && to >= from, "图片上传失败");
            String path = "upload/" + kind + "_" + uid + "_" + id() + ".jpg";
            uploads.put(path, Arrays.copyOfRange(r.body, from, to));
            paths.add(path);
            at = to;
        }
        return paths;
    }

    private static String alias(String a) {
        need(!a.isEmpty() && a.length() <= 10, "昵称为1-10个字");
        return a;
    }

    JSONObject info(JSONObject u) {
        JSONObject o = J("user_id", u.get("user_id"), "company_id", "1", "user_name", u.get("mobile"), "alias", u.get("alias"),
                "avatar", s(u, "avatar"), "role_type", u.get("role_type"));
        for (String k : new String[]{"purchase_priv", "see_wholesale_price_priv", "m_store_prefix"}) o.put(k, s(u, k));
        return o;
    }

    JSONObject byMobile(String mobile) {
        for (JSONObject u : users.values()) if (mobile.equals(u.getString("mobile"))) return u;
        return null;
    }

    private JSONObject newUser(String mobile, String pw, String alias, String role) {
        JSONObject u = J("user_id", id(), "mobile", mobile, "password", pw, "alias", alias, "role_type", role,
                "reg_time", String.valueOf(System.currentTimeMillis() / 1000));
        users.put(u.getString("user_id"), u);
        return u;
    }

    List<JSONObject> subs(String uid) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject u : users.values()) if (uid.equals(u.getString("parent_id"))) l.add(u);
        return l;
    }

    private JSONObject sub(Req r) {
        return sub(r.s("sub_account_user_id"), r.uid());
    }

    private JSONArray privList(Req r) {
        JSONObject u = r.s("user_id").isEmpty() ? null : sub(r.s("user_id"), r.uid());
        JSONArray out = new JSONArray();
        for (JSONObject g : objs(seed, "privs")) {
            JSONArray kids = new JSONArray();
            for (JSONObject c : objs(g, "child_priv")) {
                JSONObject o = new JSONObject(true);
                o.putAll(c);
                boolean has = u == null ? "1".equals(c.getString("is_default"))
                        : u.getJSONArray("privs") != null && u.getJSONArray("privs").contains(c.getString("store_priv_id"));
                o.put("is_have", has ? 1 : 0);
                o.put("index", kids.size());
                kids.add(o);
            }
            out.add(J("priv_group_name", g.get("priv_group_name"), "child_priv", kids));
        }
        return out;
    }

    private JSONObject sub(String id, String parent) {
        JSONObject u = users.get(id);
        need(u != null && parent.equals(u.getString("parent_id")), "子账号不存在");
        return u;
    }

    // ---------------------------------------------------------------- addresses, regions

    private void loadRegions(JSONObject m, String parent) {
        Map<String, String> kids = new LinkedHashMap<>();
        regionKids.put(parent, kids);
        for (Map.Entry<String, Object> e : m.entrySet()) {
            Object v = e.getValue();
            String name = v instanceof JSONArray ? ((JSONArray) v).getString(0) : (String) v;
            kids.put(e.getKey(), name);
            regions.put(e.getKey(), new String[]{name, parent});
            if (v instanceof JSONArray) loadRegions(((JSONArray) v).getJSONObject(1), e.getKey());
        }
    }

    String province(String code) {
        while (regions.containsKey(code) && !regions.get(code)[1].isEmpty()) code = regions.get(code)[1];
        return code;
    }

    String regionName(String code) {
        return regions.containsKey(code) ? regions.get(code)[0] : "";
    }

    List<JSONObject> myAddresses(String uid) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : addresses) if (uid.equals(a.getString("user_id"))) l.add(a);
        l.sort((a, b) -> b.getIntValue("is_default") - a.getIntValue("is_default"));
        return l;
    }

    JSONObject defaultAddress(String uid) {
        for (JSONObject a : myAddresses(uid)) if (a.getIntValue("is_default") == 1) return a;
        return null;
    }

    private JSONObject address(Req r) {
        for (JSONObject a : myAddresses(r.uid())) if (a.getString("address_id").equals(r.s("address_id"))) return a;
        throw new Fail("地址不存在");
    }

    private void saveAddress(JSONObject a, Map<String, ?> p, String uid) {
        String pr = s(p, "province"), ci = s(p, "city"), di = s(p, "district");
        need(!s(p, "consignee").isEmpty(), "请输入收货人");
        need(s(p, "tel").matches("1\\d{10}"), "请输入正确的手机号");
        need(regions.containsKey(di) && regions.get(di)[1].equals(ci) && regions.containsKey(ci)
                && regions.get(ci)[1].equals(pr), "请选择所在地区");
        need(!s(p, "address").isEmpty(), "请输入详细地址");
        if (!a.containsKey("address_id")) {
            a.put("address_id", id());
            a.put("user_id", uid);
            addresses.add(a);
        }
        for (String k : new String[]{"consignee", "tel", "mobile", "province", "city", "district", "address"}) a.put(k, s(p, k));
        a.put("province_name", regionName(pr));
        a.put("city_name", regionName(ci));
        a.put("district_name", regionName(di));
        a.put("country", "1");
        a.put("is_show", 1);
        a.put("is_default", 0);
        if ("1".equals(s(p, "is_default"))) setDefault(a);
    }

    private void setDefault(JSONObject a) {
        for (JSONObject o : myAddresses(a.getString("user_id"))) o.put("is_default", 0);
        a.put("is_default", 1);
    }

    // ---------------------------------------------------------------- helpers

    String id() {
        return String.valueOf(++seq);
    }

    private String token() {
        return new java.math.BigInteger(130, random).toString(32);
    }

    static void need(boolean ok, String message) {
        if (!ok) throw new Fail(message);
    }

    static JSONObject ok(Object data) {
        return env(0, "操作成功", data);
    }

    static JSONObject env(int error, String message, Object data) {
        return J("error", error, "message", message, "msg", message, "data", data);
    }

    static JSONObject J(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONArray A(Object... items) {
        JSONArray a = new JSONArray();
        Collections.addAll(a, items);
        return a;
    }

    static String s(Map<String, ?> m, String k) {
        Object v = m.get(k);
        return v == null ? "" : v.toString().trim();
    }

    static String m(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static List<JSONObject> objs(JSONObject o, String k) {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = o.getJSONArray(k);
        if (a != null) for (Object x : a) l.add((JSONObject) x);
        return l;
    }

    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static byte[] placeholder() {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) im.setRGB(x, y, 0xE8DCCB);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", o);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return o.toByteArray();
    }
}
