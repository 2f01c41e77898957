/*
 * Holds one order's goods line as a plain mutable record: a long list of private fields covering
 * the product, prices, freight, stock, seller, service provider, consignee and order status, each
 * read and written through its own getter and setter. Nothing is computed here: each setter stores
 * its argument unchanged with no checks, and each getter returns the stored value, so null, empty
 * or malformed text passes straight through. Prices, quantities and most flags are kept as text, a
 * few order and seller values are int, and one placeholder marker is boolean. toString renders
 * most fields, in a fixed order, into one diagnostic string.
 */
package com.mimefen.wmj.bean.tm;

/**
 * There is no declared constructor, so the implicit no-argument one creates an instance with every
 * String field null, every int field 0 and the placeholder flag false. Callers can fill it through
 * the setters in any order, since no setter reads or changes another field.
 */
public class OrderGoodsBean {
    /**
     * Identifier fields such as this one are plain text that no setter trims, parses or validates,
     * so an empty string and null stay distinct values that a reader must handle separately.
     */
    private String brand_id;
    /**
     * Monetary amounts like this fee are stored as text, so any sum or comparison must parse them
     * first. A null or non-numeric value stored here only fails later, in the code that does the
     * parsing.
     */
    private String breakage_fee;
    private String company_id;
    private String create_time;
    /**
     * The customer_ prefixed amounts are separate from their unprefixed counterparts
     * (breakage_fee, install_price and the goods_ shipping prices). Setting one never updates the
     * other.
     */
    private String customer_breakage_fee;
    private String customer_inner_zone_shipping_price;
    private String customer_install_price;
    private String customer_long_shipping_price;
    /**
     * deliver_load_freight_id, freight_id, glass_freight_id and marble_freight_id are four
     * independent text fields with no link between them in this class.
     */
    private String deliver_load_freight_id;
    private String delivery_direction;
    private String factory_goods_sn;
    private String factory_price;
    private String freight_id;
    private String glass_freight_id;
    /**
     * glass_num and marble_num are counts held as text, so they cannot be used as numbers without
     * parsing and read as null until set.
     */
    private String glass_num;
    private String goods_attr;
    private String goods_case;
    private String goods_delivery_time;
    private String goods_freight_number;
    private String goods_id;
    private String goods_inner_zone_shipping_price;
    private String goods_long_shipping_price;
    private String goods_name;

    /**
     * goods_number and goods_num are two separate fields with separate accessors, and each keeps
     * only what its own setter stored. Code that reads a quantity must use the same field its
     * writer filled.
     */
    private String goods_number;
    private String goods_num;
    private String goods_price;
    private String goods_sn;
    private String goods_status;
    private String goods_status_string;
    /**
     * The image fields goods_thumb, goods_thumb_url, goods_img_xcx and goods_img are independent,
     * and none is derived from another. A missing goods_thumb_url is therefore not filled from
     * goods_thumb or goods_img.
     */
    private String goods_thumb;
    private String goods_thumb_url;
    private String goods_img_xcx;
    private String goods_img;
    private String goods_type;
    private String goods_url;
    private String goods_volume;
    private String goods_weight;
    private String install_price;
    private String install_status;
    /**
     * Flags such as is_del, is_no_install and is_on_sale are text rather than boolean, so a check
     * must compare strings. A flag left null is neither true nor false until the caller decides
     * how to treat it.
     */
    private String is_del;
    private String is_no_install;

    private String is_on_sale;
    private String logistics_order_id;
    private String marble_freight_id;
    private String marble_num;
    private String market_price;
    private String message;
    private String freight_price;
    private String cart_id;
    private String order_cat;
    private String order_gear_id;
    private String order_id;
    /**
     * order_status_string and order_status are stored independently, and nothing here keeps the
     * display text in step with the status value.
     */
    private String order_status_string;
    /**
     * order_type is an int that defaults to 0, so an order whose type was never set reads the same
     * as one explicitly set to 0.
     */
    private int order_type;
    private String order_status;
    /**
     * shipping_status is an int, while the neighbouring order_status and pay_status are text. A
     * numeric comparison works for this one; the other two need string equality.
     */
    private int shipping_status;
    private String pay_status;
    private String plan_send_time;
    private String rec_id;
    private String seller_id;
    /**
     * seller_order_id is numeric while seller_id is text. When unset it reads 0, and toString
     * prints it inside quotes like a text field.
     */
    private int seller_order_id;
    private String seller_order_send_status;
    private String send_status;
    private String send_time;
    private String server_provider;
    private String server_provider_address;
    private String server_provider_contact;
    private String server_provider_id;
    private String server_provider_inquiry_call;
    private String server_provider_phone;
    private String settlement_price;
    private String shop_price;
    private String shipping_advice_sn;
    private String start_wholesale_price;
    private String stock_cat;
    private String stock_id;
    private String stock_num;
    private String stock_status;
    private String stock_type;
    private String up_store_price;
    private String whereabouts;
    private String wholesale_price;
    private String wuliu_type;
    /**
     * consignee, tel and address hold recipient contact data, and all three appear in the toString
     * output.
     */
    private String consignee;
    private String consignee_abbr;
    private String tel;
    private String address;
    private String order_sn;
    private String add_time;
    private String install_type;
    private String install_type_name;
    /**
     * The amount and total fields from here down are each set on their own. The class never adds
     * goods_amount and shipping_fee into payable_amount, applies discount, or checks that the
     * stored totals agree.
     */
    private String goods_amount;
    private String shipping_fee;
    private String payable_amount;
    private String payable_wholesale_amount;
    private String order_need_pay_amount;
    private String order_wholesale_total_price;
    private String goods_wholesale_amount;
    private String alias;
    /**
     * is_sub_user_page is an int defaulting to 0, unlike the text flags above, so a reader
     * compares it as a number.
     */
    private int is_sub_user_page;
    private String discount;
    private String is_cancel;

    private String pay_fee;
    /**
     * order_total_price is left out of toString, as are have_seller_order, user_id,
     * make_money_order, pay_info_order, effective_time, is_cancel and text_shop_price, so their
     * values never show in that output.
     */
    private String order_total_price;
    private String export_url;
    private int have_seller_order;
    private String user_id;

    private int make_money_order;

    private int pay_info_order;
    // 有效时间
    private String effective_time;
    /**
     * Defaults to false. Its accessors are isPlaceHolderData and setPlaceHolderData, so under
     * JavaBeans naming the property is placeHolderData rather than the field's own name.
     */
    private boolean isPlaceHolderData;

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    public int getHave_seller_order() {
        return have_seller_order;
    }

    public void setHave_seller_order(int have_seller_order) {
        this.have_seller_order = have_seller_order;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns 0 when setIs_sub_user_page was never called, the same value as an explicit 0.
     */
    public int getIs_sub_user_page() {
        return is_sub_user_page;
    }

    /**
     * Returns 0 for an instance whose seller order id was never set, so 0 cannot tell "absent"
     * apart from a real zero.
     */
    public int getSeller_order_id() {
        return seller_order_id;
    }

    public int getMake_money_order() {
        return make_money_order;
    }

    public int getPay_info_order() {
        return pay_info_order;
    }

    public String getEffective_time() {
        return effective_time;
    }

    /**
     * Returns the cancel flag as text, null until setIs_cancel is called. Unlike most fields, it
     * does not appear in toString.
     */
    public String getIs_cancel() {
        return is_cancel;
    }

    public void setMake_money_order(int make_money_order) {
        this.make_money_order = make_money_order;
    }

    public void setIs_sub_user_page(int is_sub_user_page) {
        this.is_sub_user_page = is_sub_user_page;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    public void setSeller_order_id(int seller_order_id) {
        this.seller_order_id = seller_order_id;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public void setPay_info_order(int pay_info_order) {
        this.pay_info_order = pay_info_order;
    }

    /**
     * Reads text_shop_price, whose field is declared after these accessors. Java resolves fields
     * across the whole class body, so this placement has no effect on behaviour.
     */
    public String getText_shop_price() {
        return text_shop_price;
    }

    public void setText_shop_price(String text_shop_price) {
        this.text_shop_price = text_shop_price;
    }

    /**
     * Held apart from shop_price: setting one leaves the other untouched, and only shop_price
     * appears in toString.
     */
    private String text_shop_price;

    public String getBrand_id() {
        return brand_id;
    }

    public String getBreakage_fee() {
        return breakage_fee;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCustomer_breakage_fee() {
        return customer_breakage_fee;
    }

    public String getCustomer_inner_zone_shipping_price() {
        return customer_inner_zone_shipping_price;
    }

    public String getCustomer_install_price() {
        return customer_install_price;
    }

    public String getCustomer_long_shipping_price() {
        return customer_long_shipping_price;
    }

    public String getDeliver_load_freight_id() {
        return deliver_load_freight_id;
    }

    public String getDelivery_direction() {
        return delivery_direction;
    }

    public String getFactory_goods_sn() {
        return factory_goods_sn;
    }

    public String getFactory_price() {
        return factory_price;
    }

    public String getFreight_id() {
        return freight_id;
    }

    public String getGlass_freight_id() {
        return glass_freight_id;
    }

    public String getGlass_num() {
        return glass_num;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public String getGoods_case() {
        return goods_case;
    }

    public String getGoods_delivery_time() {
        return goods_delivery_time;
    }

    public String getGoods_freight_number() {
        return goods_freight_number;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_inner_zone_shipping_price() {
        return goods_inner_zone_shipping_price;
    }

    public String getGoods_long_shipping_price() {
        return goods_long_shipping_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    /**
     * Returns the price exactly as stored. A caller that needs a number must parse it and handle
     * null for an unset price.
     */
    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public String getGoods_status_string() {
        return goods_status_string;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_thumb_url() {
        return goods_thumb_url;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public String getGoods_volume() {
        return goods_volume;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public String getInstall_price() {
        return install_price;
    }

    public String getInstall_status() {
        return install_status;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getIs_no_install() {
        return is_no_install;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public String getLogistics_order_id() {
        return logistics_order_id;
    }

    public String getMarble_freight_id() {
        return marble_freight_id;
    }

    public String getMarble_num() {
        return marble_num;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_cat() {
        return order_cat;
    }

    public String getOrder_gear_id() {
        return order_gear_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPlan_send_time() {
        return plan_send_time;
    }

    public String getRec_id() {
        return rec_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_order_send_status() {
        return seller_order_send_status;
    }

    public String getSend_status() {
        return send_status;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getServer_provider() {
        return server_provider;
    }

    public String getServer_provider_address() {
        return server_provider_address;
    }

    public String getServer_provider_contact() {
        return server_provider_contact;
    }

    public String getServer_provider_id() {
        return server_provider_id;
    }

    public String getServer_provider_inquiry_call() {
        return server_provider_inquiry_call;
    }

    public String getServer_provider_phone() {
        return server_provider_phone;
    }

    /**
     * The settlement, shop, wholesale and up-store prices are separate text fields, and this
     * getter returns only settlement_price, with no fallback to the others.
     */
    public String getSettlement_price() {
        return settlement_price;
    }

    public String getShipping_advice_sn() {
        return shipping_advice_sn;
    }

    public String getStart_wholesale_price() {
        return start_wholesale_price;
    }

    public String getStock_cat() {
        return stock_cat;
    }

    public String getStock_id() {
        return stock_id;
    }

    public String getStock_num() {
        return stock_num;
    }

    public String getStock_status() {
        return stock_status;
    }

    public String getStock_type() {
        return stock_type;
    }

    public String getUp_store_price() {
        return up_store_price;
    }

    public String getWhereabouts() {
        return whereabouts;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public String getWuliu_type() {
        return wuliu_type;
    }

    /**
     * Like every setter in the class, stores the argument as given, null or empty included, and
     * touches no other field.
     */
    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setBreakage_fee(String breakage_fee) {
        this.breakage_fee = breakage_fee;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCustomer_breakage_fee(String customer_breakage_fee) {
        this.customer_breakage_fee = customer_breakage_fee;
    }

    public void setCustomer_inner_zone_shipping_price(String customer_inner_zone_shipping_price) {
        this.customer_inner_zone_shipping_price = customer_inner_zone_shipping_price;
    }

    public void setCustomer_install_price(String customer_install_price) {
        this.customer_install_price = customer_install_price;
    }

    public void setCustomer_long_shipping_price(String customer_long_shipping_price) {
        this.customer_long_shipping_price = customer_long_shipping_price;
    }

    public void setDeliver_load_freight_id(String deliver_load_freight_id) {
        this.deliver_load_freight_id = deliver_load_freight_id;
    }

    public void setDelivery_direction(String delivery_direction) {
        this.delivery_direction = delivery_direction;
    }

    public void setFactory_goods_sn(String factory_goods_sn) {
        this.factory_goods_sn = factory_goods_sn;
    }

    public void setFactory_price(String factory_price) {
        this.factory_price = factory_price;
    }

    public void setFreight_id(String freight_id) {
        this.freight_id = freight_id;
    }

    public void setGlass_freight_id(String glass_freight_id) {
        this.glass_freight_id = glass_freight_id;
    }

    public void setGlass_num(String glass_num) {
        this.glass_num = glass_num;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public void setGoods_case(String goods_case) {
        this.goods_case = goods_case;
    }

    public void setGoods_delivery_time(String goods_delivery_time) {
        this.goods_delivery_time = goods_delivery_time;
    }

    public void setGoods_freight_number(String goods_freight_number) {
        this.goods_freight_number = goods_freight_number;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_inner_zone_shipping_price(String goods_inner_zone_shipping_price) {
        this.goods_inner_zone_shipping_price = goods_inner_zone_shipping_price;
    }

    public void setGoods_long_shipping_price(String goods_long_shipping_price) {
        this.goods_long_shipping_price = goods_long_shipping_price;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public void setGoods_status_string(String goods_status_string) {
        this.goods_status_string = goods_status_string;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setGoods_thumb_url(String goods_thumb_url) {
        this.goods_thumb_url = goods_thumb_url;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public void setGoods_volume(String goods_volume) {
        this.goods_volume = goods_volume;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public void setInstall_price(String install_price) {
        this.install_price = install_price;
    }

    public void setInstall_status(String install_status) {
        this.install_status = install_status;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setIs_no_install(String is_no_install) {
        this.is_no_install = is_no_install;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setLogistics_order_id(String logistics_order_id) {
        this.logistics_order_id = logistics_order_id;
    }

    public void setMarble_freight_id(String marble_freight_id) {
        this.marble_freight_id = marble_freight_id;
    }

    public void setMarble_num(String marble_num) {
        this.marble_num = marble_num;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder_cat(String order_cat) {
        this.order_cat = order_cat;
    }

    public void setOrder_gear_id(String order_gear_id) {
        this.order_gear_id = order_gear_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPlan_send_time(String plan_send_time) {
        this.plan_send_time = plan_send_time;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_order_send_status(String seller_order_send_status) {
        this.seller_order_send_status = seller_order_send_status;
    }

    public void setSend_status(String send_status) {
        this.send_status = send_status;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setServer_provider(String server_provider) {
        this.server_provider = server_provider;
    }

    public void setServer_provider_address(String server_provider_address) {
        this.server_provider_address = server_provider_address;
    }

    public void setServer_provider_contact(String server_provider_contact) {
        this.server_provider_contact = server_provider_contact;
    }

    public void setServer_provider_id(String server_provider_id) {
        this.server_provider_id = server_provider_id;
    }

    public void setServer_provider_inquiry_call(String server_provider_inquiry_call) {
        this.server_provider_inquiry_call = server_provider_inquiry_call;
    }

    public void setServer_provider_phone(String server_provider_phone) {
        this.server_provider_phone = server_provider_phone;
    }

    public void setSettlement_price(String settlement_price) {
        this.settlement_price = settlement_price;
    }

    public void setShipping_advice_sn(String shipping_advice_sn) {
        this.shipping_advice_sn = shipping_advice_sn;
    }

    public void setStart_wholesale_price(String start_wholesale_price) {
        this.start_wholesale_price = start_wholesale_price;
    }

    public void setStock_cat(String stock_cat) {
        this.stock_cat = stock_cat;
    }

    public void setStock_id(String stock_id) {
        this.stock_id = stock_id;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public void setStock_type(String stock_type) {
        this.stock_type = stock_type;
    }

    public void setUp_store_price(String up_store_price) {
        this.up_store_price = up_store_price;
    }

    public void setWhereabouts(String whereabouts) {
        this.whereabouts = whereabouts;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public void setWuliu_type(String wuliu_type) {
        this.wuliu_type = wuliu_type;
    }

    /**
     * Returns the stored recipient name or null. consignee_abbr is a separate field that is not
     * derived from this one.
     */
    public String getConsignee() {
        return consignee;
    }

    public String getConsignee_abbr() {
        return consignee_abbr;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsignee_abbr(String consignee_abbr) {
        this.consignee_abbr = consignee_abbr;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getInstall_type() {
        return install_type;
    }

    public String getInstall_type_name() {
        return install_type_name;
    }

    public void setInstall_type(String install_type) {
        this.install_type = install_type;
    }

    public void setInstall_type_name(String install_type_name) {
        this.install_type_name = install_type_name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }

    public String getOrder_status_string() {
        return order_status_string;
    }

    public void setOrder_status_string(String order_status_string) {
        this.order_status_string = order_status_string;
    }

    /**
     * Returns the int order type, 0 for a fresh instance.
     */
    public int getOrder_type() {
        return order_type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    /**
     * Takes an int, while setOrder_status and setPay_status take text, so callers must supply
     * these related statuses in different forms.
     */
    public void setShipping_status(int shipping_status) {
        this.shipping_status = shipping_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPayable_wholesale_amount() {
        return payable_wholesale_amount;
    }

    public void setPayable_wholesale_amount(String payable_wholesale_amount) {
        this.payable_wholesale_amount = payable_wholesale_amount;
    }

    public String getOrder_need_pay_amount() {
        return order_need_pay_amount;
    }

    public String getOrder_wholesale_total_price() {
        return order_wholesale_total_price;
    }

    public String getGoods_wholesale_amount() {
        return goods_wholesale_amount;
    }

    public String getAlias() {
        return alias;
    }

    public void setOrder_need_pay_amount(String order_need_pay_amount) {
        this.order_need_pay_amount = order_need_pay_amount;
    }

    public void setOrder_wholesale_total_price(String order_wholesale_total_price) {
        this.order_wholesale_total_price = order_wholesale_total_price;
    }

    public void setGoods_wholesale_amount(String goods_wholesale_amount) {
        this.goods_wholesale_amount = goods_wholesale_amount;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    /**
     * Returns goods_num only; goods_number is not consulted, even when this field is null.
     */
    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_img_xcx() {
        return goods_img_xcx;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setGoods_img_xcx(String goods_img_xcx) {
        this.goods_img_xcx = goods_img_xcx;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    /**
     * freight_price is distinct from shipping_fee and the long and inner-zone shipping prices, and
     * this getter returns only its own field.
     */
    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getExport_url() {
        return export_url;
    }

    public void setExport_url(String export_url) {
        this.export_url = export_url;
    }

    /**
     * Returns the flag stored by setPlaceHolderData, false for a newly created instance.
     */
    public boolean isPlaceHolderData() {
        return isPlaceHolderData;
    }

    /**
     * The parameter name differs from the field's, so the bare field name assigns the field
     * without needing a this qualifier.
     */
    public void setPlaceHolderData(boolean placeHolderData) {
        isPlaceHolderData = placeHolderData;
    }

    /**
     * Builds one string with the class name and the fields in braces, in an order that mostly
     * follows declaration (install_type_name comes before install_type, and is_sub_user_page
     * before alias). Text fields appear in single quotes, so an unset one prints brand_id='null'
     * and an empty one brand_id=''. order_type, shipping_status and the placeholder flag print
     * bare, as order_type=0, while the ints seller_order_id and is_sub_user_page are quoted, as
     * seller_order_id='0'.
     */
    @Override
    public String toString() {
        // The result is a single concatenation, so a new field shows up only if it is added here
        // by hand. Every part after the first starts with ", ", which keeps the separators correct
        // as long as the first part keeps none.
        return "OrderGoodsBean{" +
                "brand_id='" + brand_id + '\'' +
                ", breakage_fee='" + breakage_fee + '\'' +
                ", company_id='" + company_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", customer_breakage_fee='" + customer_breakage_fee + '\'' +
                ", customer_inner_zone_shipping_price='" + customer_inner_zone_shipping_price + '\'' +
                ", customer_install_price='" + customer_install_price + '\'' +
                ", customer_long_shipping_price='" + customer_long_shipping_price + '\'' +
                ", deliver_load_freight_id='" + deliver_load_freight_id + '\'' +
                ", delivery_direction='" + delivery_direction + '\'' +
                ", factory_goods_sn='" + factory_goods_sn + '\'' +
                ", factory_price='" + factory_price + '\'' +
                ", freight_id='" + freight_id + '\'' +
                ", glass_freight_id='" + glass_freight_id + '\'' +
                ", glass_num='" + glass_num + '\'' +
                ", goods_attr='" + goods_attr + '\'' +
                ", goods_case='" + goods_case + '\'' +
                ", goods_delivery_time='" + goods_delivery_time + '\'' +
                ", goods_freight_number='" + goods_freight_number + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_inner_zone_shipping_price='" + goods_inner_zone_shipping_price + '\'' +
                ", goods_long_shipping_price='" + goods_long_shipping_price + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_number='" + goods_number + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", goods_sn='" + goods_sn + '\'' +
                ", goods_status='" + goods_status + '\'' +
                ", goods_status_string='" + goods_status_string + '\'' +
                ", goods_thumb='" + goods_thumb + '\'' +
                ", goods_thumb_url='" + goods_thumb_url + '\'' +
                ", goods_img_xcx='" + goods_img_xcx + '\'' +
                ", goods_img='" + goods_img + '\'' +
                ", goods_type='" + goods_type + '\'' +
                ", goods_url='" + goods_url + '\'' +
                ", goods_volume='" + goods_volume + '\'' +
                ", goods_weight='" + goods_weight + '\'' +
                ", install_price='" + install_price + '\'' +
                ", install_status='" + install_status + '\'' +
                ", is_del='" + is_del + '\'' +
                ", is_no_install='" + is_no_install + '\'' +
                ", is_on_sale='" + is_on_sale + '\'' +
                ", logistics_order_id='" + logistics_order_id + '\'' +
                ", marble_freight_id='" + marble_freight_id + '\'' +
                ", marble_num='" + marble_num + '\'' +
                ", market_price='" + market_price + '\'' +
                ", message='" + message + '\'' +
                ", freight_price='" + freight_price + '\'' +
                ", cart_id='" + cart_id + '\'' +
                ", order_cat='" + order_cat + '\'' +
                ", order_gear_id='" + order_gear_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", order_status_string='" + order_status_string + '\'' +
                ", order_type=" + order_type +
                ", order_status='" + order_status + '\'' +
                ", shipping_status=" + shipping_status +
                ", pay_status='" + pay_status + '\'' +
                ", plan_send_time='" + plan_send_time + '\'' +
                ", rec_id='" + rec_id + '\'' +
                ", seller_id='" + seller_id + '\'' +
                ", seller_order_id='" + seller_order_id + '\'' +
                ", seller_order_send_status='" + seller_order_send_status + '\'' +
                ", send_status='" + send_status + '\'' +
                ", send_time='" + send_time + '\'' +
                ", server_provider='" + server_provider + '\'' +
                ", server_provider_address='" + server_provider_address + '\'' +
                ", server_provider_contact='" + server_provider_contact + '\'' +
                ", server_provider_id='" + server_provider_id + '\'' +
                ", server_provider_inquiry_call='" + server_provider_inquiry_call + '\'' +
                ", server_provider_phone='" + server_provider_phone + '\'' +
                ", settlement_price='" + settlement_price + '\'' +
                ", shop_price='" + shop_price + '\'' +
                ", shipping_advice_sn='" + shipping_advice_sn + '\'' +
                ", start_wholesale_price='" + start_wholesale_price + '\'' +
                ", stock_cat='" + stock_cat + '\'' +
                ", stock_id='" + stock_id + '\'' +
                ", stock_num='" + stock_num + '\'' +
                ", stock_status='" + stock_status + '\'' +
                ", stock_type='" + stock_type + '\'' +
                ", up_store_price='" + up_store_price + '\'' +
                ", whereabouts='" + whereabouts + '\'' +
                ", wholesale_price='" + wholesale_price + '\'' +
                ", wuliu_type='" + wuliu_type + '\'' +
                ", consignee='" + consignee + '\'' +
                ", consignee_abbr='" + consignee_abbr + '\'' +
                ", tel='" + tel + '\'' +
                ", address='" + address + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", add_time='" + add_time + '\'' +
                ", install_type_name='" + install_type_name + '\'' +
                ", install_type='" + install_type + '\'' +
                ", goods_amount='" + goods_amount + '\'' +
                ", shipping_fee='" + shipping_fee + '\'' +
                ", payable_amount='" + payable_amount + '\'' +
                ", payable_wholesale_amount='" + payable_wholesale_amount + '\'' +
                ", order_need_pay_amount='" + order_need_pay_amount + '\'' +
                ", order_wholesale_total_price='" + order_wholesale_total_price + '\'' +
                ", goods_wholesale_amount='" + goods_wholesale_amount + '\'' +
                ", is_sub_user_page='" + is_sub_user_page + '\'' +
                ", alias='" + alias + '\'' +
                ", discount='" + discount + '\'' +
                ", pay_fee='" + pay_fee + '\'' +
                ", export_url='" + export_url + '\'' +
                ", isPlaceHolderData=" + isPlaceHolderData +
                '}';
    }
}
