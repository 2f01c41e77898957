/*
 * Holds one service-provider record as a flat set of thirty-one String fields plus one boolean
 * selection flag. Fees, ids, area codes, flags and times are all kept as text, and the class does
 * no parsing, validation or conversion: setters store what they are given and getters return it.
 * Until set, every String field is null and isSelected is false. toString reports every String
 * field but leaves out the selection flag.
 */
package com.mimefen.wmj.bean.tm;

/**
 * A mutable holder with no constructor of its own. It is built through the implicit no-argument
 * constructor and then filled field by field through the setters.
 */
public class ServiceProviderBean {

    /**
     * The fee is held as a String, so totals or comparisons need it parsed first, with a null
     * check, because an unset fee is null.
     */
    private String goods_breakable_fee;
    private String bank_account_id;
    /**
     * Held as one String rather than a list; splitting it into separate store ids is left to the
     * caller.
     */
    private String support_store_ids;
    private String cooperating_reason;
    private String new_sort;
    private String billing_plan;
    /**
     * address_str and address are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String address_str;
    /**
     * area_id, province_id and city_id are three independent Strings; nothing here checks that
     * they agree with each other.
     */
    private String area_id;
    /**
     * Flag-like fields such as hide_customer_info, is_del, is_use and see_balance are Strings, not
     * booleans. They must be compared as text, and a null value is neither true nor false.
     */
    private String hide_customer_info;
    private String inquiry_call;
    private String store_support_type;
    private String cooperating_state;
    /**
     * server_provider_id and server_provider are stored separately; changing one does not update
     * the other.
     */
    private String server_provider_id;
    private String szf_square_limit;
    private String is_del;
    private String is_use;
    private String store_id;
    private String create_user_id;
    private String address;
    private String company_id;
    private String server_provider;
    /**
     * payment_days is also a String, so any day arithmetic must parse it first.
     */
    private String payment_days;
    private String bind_admin_user_id;
    private String szf_template_type;
    private String szf_main_formula_type;
    private String province_id;
    private String settlement_rule;
    /**
     * add_time is kept as raw text; no date or time parsing happens in this class.
     */
    private String add_time;
    private String see_balance;
    private String server_type;
    private String city_id;
    /**
     * The only non-String field. No String setter writes it, and toString leaves it out.
     */
    private boolean isSelected;

    /**
     * Setters here assign the given reference directly, with no trimming, null check or format
     * check, so empty or null input is stored as it is.
     */
    public void setGoods_breakable_fee(String goods_breakable_fee) {
        this.goods_breakable_fee = goods_breakable_fee;
    }

    public void setBank_account_id(String bank_account_id) {
        this.bank_account_id = bank_account_id;
    }

    public void setSupport_store_ids(String support_store_ids) {
        this.support_store_ids = support_store_ids;
    }

    public void setCooperating_reason(String cooperating_reason) {
        this.cooperating_reason = cooperating_reason;
    }

    public void setNew_sort(String new_sort) {
        this.new_sort = new_sort;
    }

    public void setBilling_plan(String billing_plan) {
        this.billing_plan = billing_plan;
    }

    public void setAddress_str(String address_str) {
        this.address_str = address_str;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setHide_customer_info(String hide_customer_info) {
        this.hide_customer_info = hide_customer_info;
    }

    public void setInquiry_call(String inquiry_call) {
        this.inquiry_call = inquiry_call;
    }

    public void setStore_support_type(String store_support_type) {
        this.store_support_type = store_support_type;
    }

    public void setCooperating_state(String cooperating_state) {
        this.cooperating_state = cooperating_state;
    }

    public void setServer_provider_id(String server_provider_id) {
        this.server_provider_id = server_provider_id;
    }

    public void setSzf_square_limit(String szf_square_limit) {
        this.szf_square_limit = szf_square_limit;
    }

    /**
     * Takes a String, so a caller holding a boolean or a number must convert it to text before
     * calling.
     */
    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setServer_provider(String server_provider) {
        this.server_provider = server_provider;
    }

    public void setPayment_days(String payment_days) {
        this.payment_days = payment_days;
    }

    public void setBind_admin_user_id(String bind_admin_user_id) {
        this.bind_admin_user_id = bind_admin_user_id;
    }

    public void setSzf_template_type(String szf_template_type) {
        this.szf_template_type = szf_template_type;
    }

    public void setSzf_main_formula_type(String szf_main_formula_type) {
        this.szf_main_formula_type = szf_main_formula_type;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setSettlement_rule(String settlement_rule) {
        this.settlement_rule = settlement_rule;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setSee_balance(String see_balance) {
        this.see_balance = see_balance;
    }

    public void setServer_type(String server_type) {
        this.server_type = server_type;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    /**
     * Getters return the stored value unchanged, which is null for any field never set.
     */
    public String getGoods_breakable_fee() {
        return goods_breakable_fee;
    }

    public String getBank_account_id() {
        return bank_account_id;
    }

    public String getSupport_store_ids() {
        return support_store_ids;
    }

    public String getCooperating_reason() {
        return cooperating_reason;
    }

    public String getNew_sort() {
        return new_sort;
    }

    public String getBilling_plan() {
        return billing_plan;
    }

    public String getAddress_str() {
        return address_str;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getHide_customer_info() {
        return hide_customer_info;
    }

    public String getInquiry_call() {
        return inquiry_call;
    }

    public String getStore_support_type() {
        return store_support_type;
    }

    public String getCooperating_state() {
        return cooperating_state;
    }

    public String getServer_provider_id() {
        return server_provider_id;
    }

    public String getSzf_square_limit() {
        return szf_square_limit;
    }

    /**
     * Returns the raw text of the flag. Comparing with a constant on the left, as in
     * CONST.equals(getIs_del()), gives false for null instead of throwing a NullPointerException.
     */
    public String getIs_del() {
        return is_del;
    }

    public String getIs_use() {
        return is_use;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public String getAddress() {
        return address;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getServer_provider() {
        return server_provider;
    }

    public String getPayment_days() {
        return payment_days;
    }

    public String getBind_admin_user_id() {
        return bind_admin_user_id;
    }

    public String getSzf_template_type() {
        return szf_template_type;
    }

    public String getSzf_main_formula_type() {
        return szf_main_formula_type;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getSettlement_rule() {
        return settlement_rule;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getSee_balance() {
        return see_balance;
    }

    public String getServer_type() {
        return server_type;
    }

    public String getCity_id() {
        return city_id;
    }

    /**
     * This accessor pair drops the field's "is" prefix, so JavaBeans-style tools see a property
     * named selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Joins every String field as name='value' in declaration order. A field never set prints as
     * 'null', for example city_id='null', and isSelected does not appear.
     */
    @Override
    public String toString() {
        return "ServiceProviderBean{" +
                "goods_breakable_fee='" + goods_breakable_fee + '\'' +
                ", bank_account_id='" + bank_account_id + '\'' +
                ", support_store_ids='" + support_store_ids + '\'' +
                ", cooperating_reason='" + cooperating_reason + '\'' +
                ", new_sort='" + new_sort + '\'' +
                ", billing_plan='" + billing_plan + '\'' +
                ", address_str='" + address_str + '\'' +
                ", area_id='" + area_id + '\'' +
                ", hide_customer_info='" + hide_customer_info + '\'' +
                ", inquiry_call='" + inquiry_call + '\'' +
                ", store_support_type='" + store_support_type + '\'' +
                ", cooperating_state='" + cooperating_state + '\'' +
                ", server_provider_id='" + server_provider_id + '\'' +
                ", szf_square_limit='" + szf_square_limit + '\'' +
                ", is_del='" + is_del + '\'' +
                ", is_use='" + is_use + '\'' +
                ", store_id='" + store_id + '\'' +
                ", create_user_id='" + create_user_id + '\'' +
                ", address='" + address + '\'' +
                ", company_id='" + company_id + '\'' +
                ", server_provider='" + server_provider + '\'' +
                ", payment_days='" + payment_days + '\'' +
                ", bind_admin_user_id='" + bind_admin_user_id + '\'' +
                ", szf_template_type='" + szf_template_type + '\'' +
                ", szf_main_formula_type='" + szf_main_formula_type + '\'' +
                ", province_id='" + province_id + '\'' +
                ", settlement_rule='" + settlement_rule + '\'' +
                ", add_time='" + add_time + '\'' +
                ", see_balance='" + see_balance + '\'' +
                ", server_type='" + server_type + '\'' +
                ", city_id='" + city_id + '\'' +
                '}';
    }
}
