// Stands in for the catalogue part of the shop's backend server: home page,
// categories, brands, suits, search, goods detail, freight, combos, comments.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.ShopServer.A;
import static backend.ShopServer.J;
import static backend.ShopServer.m;
import static backend.ShopServer.need;
import static backend.ShopServer.objs;
import static backend.ShopServer.ok;
import static backend.ShopServer.page;
import static backend.ShopServer.s;

final class Catalog {

    final ShopServer s;
    final Map<String, JSONObject> goods = new LinkedHashMap<>(), brands = new LinkedHashMap<>(), cats = new LinkedHashMap<>();
    final Map<String, String[]> attrValues = new HashMap<>();
    final JSONObject home;

    Catalog(ShopServer s) {
        this.s = s;
        for (JSONObject g : objs(s.seed, "goods")) {
            g.putIfAbsent("group", g.get("goods_id"));
            g.putIfAbsent("buy_multiple", 1);
            g.putIfAbsent("is_on_sale", 1);
            g.putIfAbsent("stock_type", "1");
            goods.put(g.getString("goods_id"), g);
        }
        for (JSONObject b : objs(s.seed, "brands")) brands.put(b.getString("brand_id"), b);
        for (JSONObject c : objs(s.seed, "categories")) cats.put(c.getString("pinyin"), c);
        for (JSONObject a : objs(s.seed, "attrs")) {
            for (Map.Entry<String, Object> v : a.getJSONObject("values").entrySet()) {
                attrValues.put(v.getKey(), new String[]{a.getString("attr_id"), a.getString("attr_name"), (String) v.getValue()});
            }
        }
        home = s.seed.getJSONObject("home");
    }

    Object route(ShopServer.Req r, String p) {
        if (p.equals("api") || p.startsWith("api/category-")) return search(r, p.substring(3));
        if (p.startsWith("api_goods_suit-")) return combos(r, get(p.substring(15).replace("/h5/", "")), true);
        switch (p) {
            case "x/index/index": {
                JSONArray banner = new JSONArray(), cate = new JSONArray(), things = new JSONArray();
                for (JSONObject b : objs(home, "banner")) banner.add(J("image_xcx", img(r, b.getString("img")), "src", b.get("src")));
                for (JSONObject c : objs(home, "cate")) {
                    cate.add(J("image_xcx", img(r, "cate" + cate.size()), "desc", c.get("desc"), "url_type", c.get("url_type")));
                }
                for (JSONObject t : objs(home, "goodsthing")) {
                    things.add(J("tab_name", t.get("tab_name"), "sub_list", items(r, t.getJSONArray("goods"))));
                }
                return ok(J("banner", banner, "cate", cate, "goodsthing", things, "newbrands", brandList(r, home.getJSONArray("newbrands"))));
            }
            case "x/index/index_two": {
                JSONArray styles = new JSONArray();
                for (JSONObject sm : objs(home, "style_manage")) {
                    styles.add(J("style_name_1", sm.get("style_name_1"), "style_name_2", sm.get("style_name_2"), "desc_t", sm.get("desc_t"),
                            "backgroud_img_xcx", img(r, "style" + styles.size()),
                            "goods", J("goods_list", items(r, sm.getJSONArray("goods"))),
                            "brand", J("tab_name", sm.get("brand_tab"), "list", brandList(r, sm.getJSONArray("brands")))));
                }
                return ok(J("style_manage", styles, "cat_tab", home.get("cat_tab")));
            }
            case "m/index/cate": {
                String biao = r.s("biao");
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject g : shelf()) if (biao.equals(cat(g).getString("group")) || biao.equals(g.getString("cat"))) l.add(g);
                return ok(items(r, ids(page(l, r.n("page", 1), r.n("num", 20)))));
            }
            case "m/index/cate_list": {
                Map<String, JSONArray> groups = new LinkedHashMap<>();
                for (JSONObject c : cats.values()) {
                    if (c.getString("group").isEmpty()) continue;
                    groups.computeIfAbsent(c.getString("group"), k -> new JSONArray()).add(J("name", c.get("cat_name"),
                            "image_url", img(r, "cat" + c.get("cat_id")), "url_type", "/category-" + c.get("pinyin") + "/"));
                }
                JSONArray out = new JSONArray();
                groups.forEach((k, v) -> out.add(J("desc", k, "cat_list", v)));
                return ok(out);
            }
            case "api/brand_list":
                return ok(J("count", brands.size(), "list", brandList(r, page(new ArrayList<>(brands.keySet()), r.n("page", 1), r.n("page_size", 20)))));
            case "api/suit/taozhuang_v2":
            case "suit/taozhuang_not_login":
                return suits(r);
            case "api/search/": return search(r, null);
            case "api/goods/get_price": {
                JSONArray out = new JSONArray();
                for (String id : r.s("goods_ids").split(",")) {
                    if (goods.containsKey(id)) out.add(J("goods_id", id, "shop_price", goods.get(id).get("shop_price")));
                }
                return ok(out);
            }
            case "api_goods": return ok(detail(r, get(r.s("goods_id"))));
            case "api/goods/promotioncp_desc": return ok(s.seed.get("promotion"));
            case "api/goods/look_and_see":
            case "api/goods/get_recommend":
                return ok(items(r, related(get(r.s("goods_id")), r.n("page_size", 18))));
            case "api/goods/goods_freight": {
                JSONObject g = get(r.s("goods_id"));
                String area = !r.s("area_id").isEmpty() ? r.s("area_id") : !r.s("city_id").isEmpty() ? r.s("city_id") : r.s("province_id");
                need(delivers(g, area), "该商品暂不支持配送到所选地区");
                double[] f = fees(g, area, 1);
                boolean express = brand(g).getIntValue("express") == 1;
                return ok(J("short_freight_price", express ? "" : m(f[1]), "long_freight_price", m(f[0]), "breakage_fee", m(f[2]),
                        "install_price", m(f[3]), "data", m(f[0] + f[1]), "goods_id", g.get("goods_id")));
            }
            case "api/comment/index": return comments(r);
            case "api/getGoodsPrice": {
                JSONObject u = r.me(), g = get(r.s("goods_id"));
                need(!s(u, "p_password").isEmpty(), "当前账号未设置采购密码");
                need(r.s("password").equals(u.getString("p_password")), "密码错误");
                return ok(J("shop_price", g.get("shop_price"), "wholesale_price", g.get("wholesale_price"), "readjust_price", g.get("shop_price")));
            }
            case "api/suit/getSuitGoods": return combos(r, get(r.s("goods_id")), false);
            case "api_suit_goods/": return ok(suitDetail(r, get(r.s("goods_id"))));
            case "guessYouLike_v1.html": {
                List<String> l = new ArrayList<>();
                for (JSONObject g : goods.values()) if (g.containsKey("suit") && !g.getString("goods_id").equals(r.s("goods_id"))) l.add(g.getString("goods_id"));
                return ok(items(r, page(l, 1, r.n("page_size", 12))));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- search

    private Object search(ShopServer.Req r, String catPath) {
        String kw = catPath == null ? r.s("keywords") : "";
        String cp = (catPath == null ? r.s("category") : catPath).replace("/", "").replaceFirst("^category-", "");
        JSONObject sel = cats.get(cp);
        Set<String> bs = split(r.s("b")), as = split(r.s("a"));
        double pn = num(r.s("pn")), px = num(r.s("px"));
        List<JSONObject> found = new ArrayList<>(), inCat = new ArrayList<>(), res = new ArrayList<>();
        for (JSONObject g : shelf()) {
            if (!matches(g, kw)) continue;
            found.add(g);
            if (sel != null && !cp.equals(g.getString("cat"))) continue;
            inCat.add(g);
            double price = g.getDoubleValue("shop_price");
            if ((bs.isEmpty() || bs.contains(g.getString("brand_id"))) && attrsMatch(g, as) && price >= pn && (px <= 0 || price <= px)) res.add(g);
        }
        int psort = r.n("psort", 0);
        Comparator<JSONObject> by = psort == 1 || psort == 2 ? Comparator.comparingDouble(g -> g.getDoubleValue("shop_price"))
                : psort == 4 ? Comparator.comparingInt(g -> -g.getIntValue("goods_id"))
                : psort == 6 ? Comparator.comparingInt(g -> -g.getIntValue("sale_total")) : null;
        if (by != null) res.sort(psort == 2 ? by.reversed() : by);
        int p = Math.max(1, r.n("p", 1));
        JSONArray catList = new JSONArray(), brandList = new JSONArray(), attr = new JSONArray();
        Set<String> seen = new HashSet<>();
        for (JSONObject g : found) {
            JSONObject c = cat(g);
            if (seen.add("c" + c.get("cat_id"))) {
                catList.add(J("cat_id", c.get("cat_id"), "cat_name", c.get("cat_name"), "is_checked", c == sel ? 1 : 0,
                        "pinyin", c.get("pinyin"), "url", "/category-" + c.get("pinyin") + "/"));
            }
        }
        Map<String, JSONArray> attrLists = new LinkedHashMap<>();
        for (JSONObject g : inCat) {
            JSONObject b = brand(g);
            if (seen.add("b" + b.get("brand_id"))) {
                JSONObject o = brandBean(r, b);
                o.put("is_checked", bs.contains(b.getString("brand_id")) ? 1 : 0);
                brandList.add(o);
            }
            for (Object v : g.getJSONArray("attrs")) {
                String[] a = attrValues.get(v.toString());
                if (seen.add("a" + v)) {
                    attrLists.computeIfAbsent(a[0] + "\t" + a[1], k -> new JSONArray()).add(J("attr_value_id", v, "attr_value", a[2],
                            "is_checked", as.contains(v.toString()) ? 1 : 0, "url", ""));
                }
            }
        }
        attrLists.forEach((k, v) -> attr.add(J("attr_id", k.split("\t")[0], "attr_name", k.split("\t")[1], "attr_list", v)));
        String catName = sel == null ? "" : sel.getString("cat_name");
        return ok(J("keywords", catPath == null ? kw : catName, "category_name", catName, "current_page", p,
                "total_page", (res.size() + 9) / 10, "psort", psort, "px", (int) px, "pn", (int) pn, "is_search", 1,
                "goods_list", items(r, ids(page(res, p, 10))), "category_list", catList, "brand_list", brandList, "attr", attr));
    }

    private boolean matches(JSONObject g, String kw) {
        StringBuilder text = new StringBuilder(g.getString("goods_name") + s(g, "subtitle") + brand(g).get("brand_name") + cat(g).get("cat_name"));
        for (Object v : g.getJSONArray("attrs")) text.append(attrValues.get(v.toString())[2]);
        for (String t : kw.split("\\s+")) if (!text.toString().contains(t)) return false;
        return true;
    }

    private boolean attrsMatch(JSONObject g, Set<String> chosen) {
        Map<String, Boolean> ok = new HashMap<>();
        for (String v : chosen) {
            if (attrValues.containsKey(v)) ok.merge(attrValues.get(v)[0], g.getJSONArray("attrs").contains(v), Boolean::logicalOr);
        }
        return !ok.containsValue(false);
    }

    private static Set<String> split(String v) {
        Set<String> out = new HashSet<>(Arrays.asList(v.split("\\^")));
        out.remove("");
        return out;
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- goods

    JSONObject get(String id) {
        JSONObject g = goods.get(id);
        need(g != null, "商品不存在");
        return g;
    }

    /** Goods on sale that search and lists show (suits have their own screens). */
    List<JSONObject> shelf() {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject g : goods.values()) if (!g.containsKey("suit") && g.getIntValue("is_on_sale") == 1) l.add(g);
        return l;
    }

    JSONObject brand(JSONObject g) {
        return brands.get(g.getString("brand_id"));
    }

    JSONObject cat(JSONObject g) {
        return cats.get(g.getString("cat"));
    }

    String img(ShopServer.Req r, String name) {
        return r.base + "img/" + name + ".png";
    }

    String img(ShopServer.Req r, JSONObject g) {
        return img(r, g.getJSONArray("images").getString(0));
    }

    static String url(JSONObject g) {
        return "/category-" + g.get("cat") + "/" + g.get("goods_id") + ".html";
    }

    JSONObject item(ShopServer.Req r, JSONObject g) {
        JSONObject c = cat(g), o = J("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "shop_price", g.get("shop_price"));
        for (String k : new String[]{"goods_img_url", "goods_img_xcx", "goods_img", "image_xcx", "image_xcx_341"}) o.put(k, img(r, g));
        o.putAll(J("category_pinyin", c.get("pinyin"), "cat_id", c.get("cat_id"), "cat_name", c.get("cat_name"), "goods_tag_img", "",
                "stock_type", g.get("stock_type"), "stock_num", g.get("stock_num"), "sale_total", g.get("sale_total"),
                "buy_multiple", g.get("buy_multiple"), "brand", brand(g).get("brand_name"), "goods_desc", s(g, "subtitle"),
                "desc_t", s(g, "subtitle"), "tag_color", home.get("tag_color"), "url", url(g), "size", s(g, "size"), "color", s(g, "color")));
        if (g.containsKey("suit")) o.put("goods_suit_num", suitNum(g));
        return o;
    }

    JSONArray items(ShopServer.Req r, Collection<?> ids) {
        JSONArray out = new JSONArray();
        for (Object id : ids) if (goods.containsKey(id.toString())) out.add(item(r, goods.get(id.toString())));
        return out;
    }

    private static List<String> ids(List<JSONObject> l) {
        List<String> out = new ArrayList<>();
        for (JSONObject g : l) out.add(g.getString("goods_id"));
        return out;
    }

    List<String> related(JSONObject g, int size) {
        List<JSONObject> l = shelf();
        l.removeIf(o -> o.getString("group").equals(g.getString("group")));
        l.sort(Comparator.comparingInt(o -> (o.getString("cat").equals(g.getString("cat")) ? 0 : 2)
                + (o.getString("brand_id").equals(g.getString("brand_id")) ? 0 : 1)));
        return ids(page(l, 1, size));
    }

    private JSONObject brandBean(ShopServer.Req r, JSONObject b) {
        String logo = img(r, "brand" + b.get("brand_id"));
        return J("brand_id", b.get("brand_id"), "brand_name", b.get("brand_name"), "brand_logo", logo, "brand_logo_url", logo,
                "image_url", logo, "image_xcx", logo, "image_2_xcx", img(r, "brandbg" + b.get("brand_id")), "title", b.get("brand_desc"),
                "desc", b.get("brand_name"), "desc_t", b.get("brand_desc"), "brand_desc", b.get("brand_desc"), "seller_id", b.get("seller_id"));
    }

    private JSONArray brandList(ShopServer.Req r, Collection<?> ids) {
        JSONArray out = new JSONArray();
        for (Object id : ids) out.add(brandBean(r, brands.get(id.toString())));
        return out;
    }

    private JSONArray attrList(JSONObject g) {
        JSONArray out = new JSONArray();
        for (Object v : g.getJSONArray("attrs")) {
            String[] a = attrValues.get(v.toString());
            out.add(J("name", a[1], "value", a[2]));
        }
        if (g.containsKey("contain")) out.add(J("name", "产品包含", "value", g.get("contain")));
        return out;
    }

    private JSONObject detail(ShopServer.Req r, JSONObject g) {
        JSONObject info = item(r, g), b = brand(g);
        info.putAll(J("subtitle", s(g, "subtitle"), "delivery_time", s(g, "delivery_time"), "is_on_sale", g.get("is_on_sale"),
                "goods_sn", "SN" + g.get("goods_id"), "brand_id", g.get("brand_id"), "click_count", s(g, "click_count")));
        JSONArray main = new JSONArray(), gallery = new JSONArray();
        for (Object name : g.getJSONArray("images")) {
            main.add(J("imgs_url", img(r, name.toString())));
            gallery.add(J("img_url_url", img(r, name.toString())));
        }
        JSONArray params = attrList(g);
        params.add(J("name", "尺寸", "value", s(g, "size")));
        params.add(J("name", "颜色", "value", s(g, "color")));
        JSONObject d = J("goods_info", info, "goods_main_image", main, "goods_gallery", gallery,
                "config_detail_list", A(J("image_url", img(r, "service"))), "attr_list", attrList(g),
                "group_attr_list", A(J("attr_group_name", "基本参数", "attr_lis", params)),
                "goods_brand", J("brand_name", b.get("brand_name"), "brand_logo", img(r, "brand" + b.get("brand_id")), "brand_desc", b.get("brand_desc")),
                "brand_name", b.get("brand_name"), "address_name", s.regionName(b.getString("province")) + s.regionName(b.getString("city")),
                "local_address", local(r), "style_id", s(g, "style_id"));
        JSONArray variants = new JSONArray();
        for (String k : new String[]{"size", "color", "show_name"}) d.put("all_" + k, new JSONObject(true));
        for (JSONObject v : goods.values()) {
            if (!v.getString("group").equals(g.getString("group"))) continue;
            for (String k : new String[]{"size", "color", "show_name"}) {
                JSONObject all = d.getJSONObject("all_" + k);
                if (!s(v, k).isEmpty() && !Integer.valueOf(1).equals(all.get(s(v, k)))) all.put(s(v, k), s(v, k).equals(s(g, k)) ? 1 : 0);
            }
            variants.add(J("id", v.get("goods_id"), "goods_id", v.get("goods_id"), "size", s(v, "size"), "color", s(v, "color"),
                    "show_name", s(v, "show_name"), "goods_img_url", img(r, v), "shop_price", v.get("shop_price"), "goods_sn", "SN" + v.get("goods_id")));
        }
        d.put("goods_attr", J("current_size", s(g, "size"), "current_color", s(g, "color"), "current_show_name", s(g, "show_name"), "goods", variants));
        return d;
    }

    private JSONObject local(ShopServer.Req r) {
        JSONObject a = r.user == null ? null : s.defaultAddress(r.user.getString("user_id"));
        String pr = a != null ? a.getString("province") : s.regionKids.get("").keySet().iterator().next();
        String ci = a != null ? a.getString("city") : s.regionKids.get(pr).keySet().iterator().next();
        String di = a != null ? a.getString("district") : s.regionKids.get(ci).keySet().iterator().next();
        return J("province_id", pr, "province_name", s.regionName(pr), "city_id", ci, "city_name", s.regionName(ci),
                "area_id", di, "area_name", s.regionName(di));
    }

    boolean delivers(JSONObject g, String area) {
        JSONArray areas = brand(g).getJSONArray("areas");
        return area == null || area.isEmpty() || areas.isEmpty() || areas.contains(s.province(area));
    }

    /** {long freight, short freight, breakage fee, install fee} of n pieces sent to area (district/city/province code or ""). */
    double[] fees(JSONObject g, String area, int n) {
        JSONObject b = brand(g);
        double lng = g.getDoubleValue("freight") * n, br = g.getDoubleValue("breakage") * n;
        if (b.getIntValue("express") == 1) return new double[]{lng, 0, br, 0};
        boolean near = !area.isEmpty() && b.getString("province").equals(s.province(area));
        return new double[]{near ? 0 : lng, g.getDoubleValue("short") * n, br, g.getDoubleValue("install") * n};
    }

    // ---------------------------------------------------------------- suits, combos, comments

    int suitNum(JSONObject g) {
        int n = 0;
        for (Object e : g.getJSONArray("suit")) n += ((JSONArray) e).getIntValue(1);
        return n;
    }

    private Object suits(ShopServer.Req r) {
        String style = r.s("style_id");
        double pn = num(r.s("pn")), px = num(r.s("px"));
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject g : goods.values()) {
            double price = g.getDoubleValue("shop_price");
            if (g.containsKey("suit") && (style.isEmpty() || style.equals(s(g, "style_id"))) && price >= pn && (px <= 0 || price <= px)) l.add(g);
        }
        int size = Math.max(1, r.n("page_size", 20)), p = Math.max(1, r.n("page", 1));
        Map<String, String> styleNames = new HashMap<>();
        for (Object st : home.getJSONArray("suit_styles")) styleNames.put(((JSONArray) st).getString(1), ((JSONArray) st).getString(0));
        JSONArray data = new JSONArray();
        for (JSONObject g : page(l, p, size)) {
            JSONArray imgs = new JSONArray();
            for (Object name : g.getJSONArray("images")) imgs.add(J("url", img(r, name.toString()), "goods_tag_img", ""));
            data.add(J("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "click_count", s(g, "click_count"),
                    "sale_total", g.get("sale_total"), "shop_price", g.get("shop_price"), "goods_fg", styleNames.getOrDefault(s(g, "style_id"), ""),
                    "goods_suit_num", suitNum(g), "img_arr", imgs));
        }
        return ok(J("all_num", l.size(), "cur_page", p, "page_count", (l.size() + size - 1) / size,
                "banner_images", A(img(r, "suitbanner")), "type_search_items", home.get("suit_styles"),
                "price_search_items", home.get("suit_prices"), "data", data));
    }

    private JSONObject suitDetail(ShopServer.Req r, JSONObject g) {
        need(g.containsKey("suit"), "套装不存在");
        JSONArray members = new JSONArray(), specs = new JSONArray(), main = new JSONArray(), gallery = new JSONArray();
        for (Object e : g.getJSONArray("suit")) {
            JSONObject m = get(((JSONArray) e).getString(0));
            int n = ((JSONArray) e).getIntValue(1);
            JSONArray attrs = new JSONArray();
            for (Object a : attrList(m)) attrs.add(J("attr_name", ((JSONObject) a).get("name"), "attr_value", ((JSONObject) a).get("value")));
            String texture = attrValues.get(m.getJSONArray("attrs").getString(0))[2];
            members.add(J("goods_id", m.get("goods_id"), "goods_name", m.get("goods_name"), "goods_img", img(r, m), "goods_img_max", img(r, m),
                    "goods_img_min_xcx", img(r, m), "cat_name", cat(m).get("cat_name"), "goods_suit_num", n, "shop_price", m.get("shop_price"),
                    "attr_list", A(attrs), "url", url(m)));
            specs.add(J("rowspan", 1, "sort", specs.size() + 1, "list", A(J("cat_name", cat(m).get("cat_name"), "brand_name", brand(m).get("brand_name"), "specifications", s(m, "size"),
                    "material", texture, "goods_num", String.valueOf(n), "seller_address", s.regionName(brand(m).getString("province")),
                    "space", cat(m).get("group"), "sort", String.valueOf(specs.size() + 1)))));
        }
        for (Object name : g.getJSONArray("images")) {
            main.add(J("imgs_url", img(r, name.toString())));
            gallery.add(J("img_url", img(r, name.toString())));
        }
        return J("goods_info", J("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "subtitle", s(g, "subtitle"),
                        "shop_price", g.get("shop_price"), "goods_suit_num", String.valueOf(suitNum(g)), "click_count", s(g, "click_count"),
                        "sale_total", g.get("sale_total"), "is_on_sale", g.get("is_on_sale"), "goods_sn", "SN" + g.get("goods_id"), "matter_url", g.containsKey("roam") ? img(r, g.getString("roam")) : ""),
                "suit_goods_list", members, "goods_gallery", gallery, "config_detail_list", A(J("image", img(r, "service"))),
                "goods_main_image", main,
                "qwtz_specifications_list", specs);
    }

    private Object combos(ShopServer.Req r, JSONObject g, boolean forDetail) {
        JSONArray out = new JSONArray();
        for (JSONObject c : objs(s.seed, "combos")) {
            if (!c.getJSONArray("goods").contains(g.getString("goods_id"))) continue;
            JSONArray list = new JSONArray();
            for (Object e : c.getJSONArray("list")) {
                JSONObject o = item(r, get(((JSONArray) e).getString(0)));
                o.put("goods_suit_num", ((JSONArray) e).getIntValue(1));
                list.add(o);
            }
            out.add(forDetail ? J("suit_id", c.get("id"), "suit_name", c.get("name"), "list", list) : J("id", c.get("id"), "name", c.get("name"), "list", list));
        }
        if (!forDetail) return ok(out);
        return ok(out.isEmpty() ? null : J("goods_info", item(r, g), "goods_suit", J("suit", out)));
    }

    private Object comments(ShopServer.Req r) {
        JSONObject g = get(r.s("goods_id"));
        List<JSONObject> l = new ArrayList<>();
        List<JSONObject> all = objs(s.seed, "comments");
        for (JSONObject c : all) {
            JSONObject of = goods.get(c.getString("goods_id"));
            if (c.get("goods_id").equals(g.get("goods_id")) || "0".equals(r.s("cur_goods")) && of.getString("group").equals(g.getString("group"))) {
                JSONArray imgs = new JSONArray();
                for (Object name : c.getJSONArray("imgs")) imgs.add(img(r, name.toString()));
                JSONObject o = J("comment_id", String.valueOf(all.indexOf(c) + 1), "avatar", img(r, "avatar"), "imgs_xcx", imgs, "imgs", imgs);
                for (String k : new String[]{"goods_id", "user_name", "region_name", "add_time", "content"}) o.put(k, c.get(k));
                l.add(o);
            }
        }
        int p = Math.max(1, r.n("p", 1));
        return ok(J("all_total", String.valueOf(l.size()), "total_count", String.valueOf(l.size()), "cur_page", String.valueOf(p),
                "data", page(l, p, 10)));
    }
}
