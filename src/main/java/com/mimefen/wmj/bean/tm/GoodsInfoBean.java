/*
 * Holds one goods record as a flat set of private fields, each read and written through its own
 * getter and setter, plus a toString that renders most of them on one line. Nearly every value is
 * kept as a String, including those named as prices, counts, dates and flags, and only
 * buy_multiple and is_on_sale are ints. Values go in through the setters and come back out through
 * the getters unchanged, with no parsing, checking or defaulting. No field depends on another, so
 * setters may be called in any order, and no method is synchronized.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsInfoBean {

    /**
     * One of the two int fields, so it starts at 0 when no setter runs. A record that never
     * supplied it reads back as 0, exactly like one that set 0 on purpose.
     */
    private int buy_multiple;
    /**
     * add_time, last_update and update_time are free-form Strings with no enforced format.
     * Comparing two of them as Strings orders them by time only when every value uses the same
     * fixed-width layout.
     */
    private String add_time;

    /**
     * The *_id fields are Strings, so ids must be compared with equals rather than ==. Two equal
     * ids held in different String objects are not == to each other.
     */
    private String admin_user_id;

    private String bonus_type_id;

    private String brand_id;

    private String cat_brand_id;

    private String cat_id;

    private String category_pinyin;

    private String change_brand_id;

    /**
     * click_count, like goods_number, sale_num, sale_total, stock_num and warn_number, is text.
     * Doing arithmetic on it needs Integer.parseInt or similar first, which throws
     * NumberFormatException for null, empty or non-integer text such as "12.0".
     */
    private String click_count;

    /**
     * Every field named *_price is a String, with no currency or scale attached. Converting one
     * with Double.parseDouble throws NullPointerException when the field was never set, and
     * NumberFormatException for text such as "", so both cases need handling wherever prices are
     * computed.
     */
    private String cloud_join_price;

    private String company_id;

    private String delivery_time;

    private String extension_code;

    private String factory_goods_sn;

    private String factory_price;

    private String give_integral;

    private String goods_brief;

    private String goods_desc;

    /**
     * goods_id appears in the toString output as goods_id='…'. A never-set value prints as
     * goods_id='null', because string concatenation turns a null reference into the text null.
     */
    private String goods_id;

    /**
     * The image and video fields hold whatever text their setters received. Nothing here checks
     * that a value is a URL or path, or combines goods_img with goods_img_url.
     */
    private String goods_img;

    private String goods_img_url;

    private String goods_name;
    private String goods_name_style;

    private String goods_number;

    private String goods_sn;

    private String goods_tag_img;

    /**
     * 缩略图
     */
    private String goods_thumb;

    private String goods_type;

    private String goods_video;

    /**
     * goods_weight is text like the prices. The bean attaches no unit and does not parse it, so
     * "1.50" and "1.5" are different Strings to equals.
     */
    private String goods_weight;

    /**
     * have_img is a String kept apart from the image fields. Nothing updates it when goods_img or
     * original_img is set.
     */
    private String have_img;

    /**
     * integral, give_integral and rank_integral are three separate Strings. The bean keeps no
     * relation between them and does no arithmetic on them.
     */
    private String integral;

    /**
     * The is_* flags, apart from is_on_sale, are Strings, so any text is accepted. Calling equals
     * on a literal with the field as argument returns false for a null field, whereas calling
     * equals on the null field itself throws NullPointerException.
     */
    private String is_alone_sale;

    private String is_app_show;

    private String is_backward;

    private String is_best;

    private String is_check;

    private String is_delete;

    private String is_hot;

    private String is_new;

    private String is_no_install;

    /**
     * is_on_sale is an int, unlike its sibling flags, so it can never be null and reads 0 until
     * set. Code that tests it compares with ==, not String equals.
     */
    private int is_on_sale;

    private String is_platform_show;

    private String is_promote;

    private String is_real;

    private String is_shipping;

    private String is_show_search;

    private String is_suit_goods;

    /**
     * keywords is one String stored exactly as given. Any splitting into separate words happens
     * outside this class.
     */
    private String keywords;

    private String last_update;

    private String market_price;

    private String only_show_by_url;

    private String original_img;

    private String other_platform_show;

    /**
     * promote_start_date and promote_end_date are independent Strings. Nothing checks that start
     * comes before end, and either one may be null while the other is set.
     */
    private String promote_end_date;

    private String promote_price;

    private String promote_start_date;

    private String provider_name;

    private String rank_integral;

    private String sale_num;

    private String sale_total;

    private String seller_note;

    private String shop_price;

    private String show_platform;

    /**
     * sort_order is a String, so sorting records by it directly is lexicographic. For example,
     * "10".compareTo("9") is negative, which puts 10 ahead of 9. Parse the value to a number first
     * when numeric order is needed.
     */
    private String sort_order;

    /**
     * stock_num, goods_number and warn_number are stored separately. Nothing here compares the
     * stock to warn_number or keeps these fields consistent with one another.
     */
    private String stock_num;

    private String stock_type;

    private String subtitle;

    /**
     * suit_id, suit_price_influence, suit_type, is_suit_goods and goods_suit_num are each set and
     * read on their own. The bean enforces no link between them.
     */
    private String suit_id;

    private String suit_price_influence;

    private String suit_type;

    private String suppliers_id;

    /**
     * virtual_sales sits beside sale_num and sale_total with no sum or check among them. Each
     * reads back only what its own setter stored.
     */
    private String virtual_sales;

    private String warn_number;

    /**
     * update_time is separate from last_update. Both change only through their own setters, and
     * the bean never fills either with the current time.
     */
    private String update_time;

    /**
     * goods_suit_num and matter_url have their accessors at the end of the class. Both are left
     * out of the toString text.
     */
    private String goods_suit_num;
    //商品文档
    private String matter_url;

    /**
     * Returns the stored primitive directly, so callers always get a number, 0 before any set.
     */
    public int getBuy_multiple() {
        return buy_multiple;
    }

    /**
     * Accepts any int, including 0 and negative values; no range is enforced.
     */
    public void setBuy_multiple(int buy_multiple) {
        this.buy_multiple = buy_multiple;
    }

    /**
     * From here through getWarn_number, each getter returns the stored String reference as is,
     * with no default. A field that was never set therefore comes back as null, and callers must
     * handle that before calling methods on it.
     */
    public String getAdd_time() {

        return add_time;
    }

    public String getAdmin_user_id() {
        return admin_user_id;
    }

    public String getBonus_type_id() {
        return bonus_type_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getCat_brand_id() {
        return cat_brand_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCategory_pinyin() {
        return category_pinyin;
    }

    public String getChange_brand_id() {
        return change_brand_id;
    }

    public String getClick_count() {
        return click_count;
    }

    public String getCloud_join_price() {
        return cloud_join_price;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getExtension_code() {
        return extension_code;
    }

    public String getFactory_goods_sn() {
        return factory_goods_sn;
    }

    public String getFactory_price() {
        return factory_price;
    }

    public String getGive_integral() {
        return give_integral;
    }

    public String getGoods_brief() {
        return goods_brief;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_img_url() {
        return goods_img_url;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_name_style() {
        return goods_name_style;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public String getGoods_tag_img() {
        return goods_tag_img;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGoods_video() {
        return goods_video;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public String getHave_img() {
        return have_img;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIs_alone_sale() {
        return is_alone_sale;
    }

    public String getIs_app_show() {
        return is_app_show;
    }

    public String getIs_backward() {
        return is_backward;
    }

    public String getIs_best() {
        return is_best;
    }

    public String getIs_check() {
        return is_check;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getIs_no_install() {
        return is_no_install;
    }

    /**
     * This is the only flag getter that returns an int. A record that never set the flag gives 0
     * rather than null.
     */
    public int getIs_on_sale() {
        return is_on_sale;
    }

    public String getIs_platform_show() {
        return is_platform_show;
    }

    public String getIs_promote() {
        return is_promote;
    }

    public String getIs_real() {
        return is_real;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public String getIs_show_search() {
        return is_show_search;
    }

    public String getIs_suit_goods() {
        return is_suit_goods;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLast_update() {
        return last_update;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getOnly_show_by_url() {
        return only_show_by_url;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getOther_platform_show() {
        return other_platform_show;
    }

    public String getPromote_end_date() {
        return promote_end_date;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public String getPromote_start_date() {
        return promote_start_date;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public String getRank_integral() {
        return rank_integral;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getSale_total() {
        return sale_total;
    }

    public String getSeller_note() {
        return seller_note;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getShow_platform() {
        return show_platform;
    }

    public String getSort_order() {
        return sort_order;
    }

    public String getStock_num() {
        return stock_num;
    }

    public String getStock_type() {
        return stock_type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSuit_id() {
        return suit_id;
    }

    public String getSuit_price_influence() {
        return suit_price_influence;
    }

    public String getSuit_type() {
        return suit_type;
    }

    public String getSuppliers_id() {
        return suppliers_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVirtual_sales() {
        return virtual_sales;
    }

    public String getWarn_number() {
        return warn_number;
    }

    /**
     * Each setter from here through setWarn_number stores its argument as given, with no trimming,
     * validation or null check. Passing null clears the field, and a later call simply overwrites
     * an earlier one.
     */
    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAdmin_user_id(String admin_user_id) {
        this.admin_user_id = admin_user_id;
    }

    public void setBonus_type_id(String bonus_type_id) {
        this.bonus_type_id = bonus_type_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setCat_brand_id(String cat_brand_id) {
        this.cat_brand_id = cat_brand_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCategory_pinyin(String category_pinyin) {
        this.category_pinyin = category_pinyin;
    }

    public void setChange_brand_id(String change_brand_id) {
        this.change_brand_id = change_brand_id;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public void setCloud_join_price(String cloud_join_price) {
        this.cloud_join_price = cloud_join_price;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public void setExtension_code(String extension_code) {
        this.extension_code = extension_code;
    }

    public void setFactory_goods_sn(String factory_goods_sn) {
        this.factory_goods_sn = factory_goods_sn;
    }

    public void setFactory_price(String factory_price) {
        this.factory_price = factory_price;
    }

    public void setGive_integral(String give_integral) {
        this.give_integral = give_integral;
    }

    public void setGoods_brief(String goods_brief) {
        this.goods_brief = goods_brief;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_img_url(String goods_img_url) {
        this.goods_img_url = goods_img_url;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_name_style(String goods_name_style) {
        this.goods_name_style = goods_name_style;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public void setGoods_tag_img(String goods_tag_img) {
        this.goods_tag_img = goods_tag_img;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setGoods_video(String goods_video) {
        this.goods_video = goods_video;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public void setHave_img(String have_img) {
        this.have_img = have_img;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIs_alone_sale(String is_alone_sale) {
        this.is_alone_sale = is_alone_sale;
    }

    public void setIs_app_show(String is_app_show) {
        this.is_app_show = is_app_show;
    }

    public void setIs_backward(String is_backward) {
        this.is_backward = is_backward;
    }

    public void setIs_best(String is_best) {
        this.is_best = is_best;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setIs_no_install(String is_no_install) {
        this.is_no_install = is_no_install;
    }

    /**
     * Any int is stored, with no limit on its range.
     */
    public void setIs_on_sale(int is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setIs_platform_show(String is_platform_show) {
        this.is_platform_show = is_platform_show;
    }

    public void setIs_promote(String is_promote) {
        this.is_promote = is_promote;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public void setIs_show_search(String is_show_search) {
        this.is_show_search = is_show_search;
    }

    public void setIs_suit_goods(String is_suit_goods) {
        this.is_suit_goods = is_suit_goods;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setOnly_show_by_url(String only_show_by_url) {
        this.only_show_by_url = only_show_by_url;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public void setOther_platform_show(String other_platform_show) {
        this.other_platform_show = other_platform_show;
    }

    public void setPromote_end_date(String promote_end_date) {
        this.promote_end_date = promote_end_date;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public void setPromote_start_date(String promote_start_date) {
        this.promote_start_date = promote_start_date;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public void setRank_integral(String rank_integral) {
        this.rank_integral = rank_integral;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public void setSale_total(String sale_total) {
        this.sale_total = sale_total;
    }

    public void setSeller_note(String seller_note) {
        this.seller_note = seller_note;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShow_platform(String show_platform) {
        this.show_platform = show_platform;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public void setStock_type(String stock_type) {
        this.stock_type = stock_type;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSuit_id(String suit_id) {
        this.suit_id = suit_id;
    }

    public void setSuit_price_influence(String suit_price_influence) {
        this.suit_price_influence = suit_price_influence;
    }

    public void setSuit_type(String suit_type) {
        this.suit_type = suit_type;
    }

    public void setSuppliers_id(String suppliers_id) {
        this.suppliers_id = suppliers_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVirtual_sales(String virtual_sales) {
        this.virtual_sales = virtual_sales;
    }

    public void setWarn_number(String warn_number) {
        this.warn_number = warn_number;
    }

    public String getGoods_suit_num() {
        return goods_suit_num;
    }

    public void setGoods_suit_num(String goods_suit_num) {
        this.goods_suit_num = goods_suit_num;
    }

    /**
     * matter_url reads back as null until setMatter_url runs; the getter supplies no fallback
     * text.
     */
    public String getMatter_url() {
        return matter_url;
    }

    public void setMatter_url(String matter_url) {
        this.matter_url = matter_url;
    }

    /**
     * Builds the text by plain concatenation, one field after another in alphabetical order of
     * field name, from add_time to warn_number. A null String shows as 'null' in quotes.
     * is_on_sale shows its number in quotes, so a never-set value prints is_on_sale='0'.
     * buy_multiple, goods_suit_num and matter_url are not printed.
     */
    @Override
    public String toString() {
        // The whole string is rebuilt on every call with no caching. Its length grows with every
        // field's content, including the full goods_desc text.
        return "GoodsInfoBean{" +
                "add_time='" + add_time + '\'' +
                ", admin_user_id='" + admin_user_id + '\'' +
                ", bonus_type_id='" + bonus_type_id + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", cat_brand_id='" + cat_brand_id + '\'' +
                ", cat_id='" + cat_id + '\'' +
                ", category_pinyin='" + category_pinyin + '\'' +
                ", change_brand_id='" + change_brand_id + '\'' +
                ", click_count='" + click_count + '\'' +
                ", cloud_join_price='" + cloud_join_price + '\'' +
                ", company_id='" + company_id + '\'' +
                ", delivery_time='" + delivery_time + '\'' +
                ", extension_code='" + extension_code + '\'' +
                ", factory_goods_sn='" + factory_goods_sn + '\'' +
                ", factory_price='" + factory_price + '\'' +
                ", give_integral='" + give_integral + '\'' +
                ", goods_brief='" + goods_brief + '\'' +
                ", goods_desc='" + goods_desc + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_img='" + goods_img + '\'' +
                ", goods_img_url='" + goods_img_url + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_name_style='" + goods_name_style + '\'' +
                ", goods_number='" + goods_number + '\'' +
                ", goods_sn='" + goods_sn + '\'' +
                ", goods_tag_img='" + goods_tag_img + '\'' +
                ", goods_thumb='" + goods_thumb + '\'' +
                ", goods_type='" + goods_type + '\'' +
                ", goods_video='" + goods_video + '\'' +
                ", goods_weight='" + goods_weight + '\'' +
                ", have_img='" + have_img + '\'' +
                ", integral='" + integral + '\'' +
                ", is_alone_sale='" + is_alone_sale + '\'' +
                ", is_app_show='" + is_app_show + '\'' +
                ", is_backward='" + is_backward + '\'' +
                ", is_best='" + is_best + '\'' +
                ", is_check='" + is_check + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", is_hot='" + is_hot + '\'' +
                ", is_new='" + is_new + '\'' +
                ", is_no_install='" + is_no_install + '\'' +
                ", is_on_sale='" + is_on_sale + '\'' +
                ", is_platform_show='" + is_platform_show + '\'' +
                ", is_promote='" + is_promote + '\'' +
                ", is_real='" + is_real + '\'' +
                ", is_shipping='" + is_shipping + '\'' +
                ", is_show_search='" + is_show_search + '\'' +
                ", is_suit_goods='" + is_suit_goods + '\'' +
                ", keywords='" + keywords + '\'' +
                ", last_update='" + last_update + '\'' +
                ", market_price='" + market_price + '\'' +
                ", only_show_by_url='" + only_show_by_url + '\'' +
                ", original_img='" + original_img + '\'' +
                ", other_platform_show='" + other_platform_show + '\'' +
                ", promote_end_date='" + promote_end_date + '\'' +
                ", promote_price='" + promote_price + '\'' +
                ", promote_start_date='" + promote_start_date + '\'' +
                ", provider_name='" + provider_name + '\'' +
                ", rank_integral='" + rank_integral + '\'' +
                ", sale_num='" + sale_num + '\'' +
                ", sale_total='" + sale_total + '\'' +
                ", seller_note='" + seller_note + '\'' +
                ", shop_price='" + shop_price + '\'' +
                ", show_platform='" + show_platform + '\'' +
                ", sort_order='" + sort_order + '\'' +
                ", stock_num='" + stock_num + '\'' +
                ", stock_type='" + stock_type + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", suit_id='" + suit_id + '\'' +
                ", suit_price_influence='" + suit_price_influence + '\'' +
                ", suit_type='" + suit_type + '\'' +
                ", suppliers_id='" + suppliers_id + '\'' +
                ", update_time='" + update_time + '\'' +
                ", virtual_sales='" + virtual_sales + '\'' +
                ", warn_number='" + warn_number + '\'' +
                '}';
    }
}
