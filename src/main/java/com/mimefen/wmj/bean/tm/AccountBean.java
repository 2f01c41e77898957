/*
 * Carries one user account as a flat set of text values, with a getter and a setter per field and
 * no other logic, so any code that fills or reads an account goes through these accessors. Every
 * field is a String, including ones whose names suggest numbers, money, times or flags, so each
 * reader must parse and check the text itself. No field has a default, so anything never set stays
 * null. The class does not override toString, equals or hashCode, so printing an instance shows
 * only its class name and identity hash, and two accounts holding the same values are not equal.
 */
package com.mimefen.wmj.bean.tm;

/**
 * 账户信息
 */
public class AccountBean {
    /**
     * The identifiers here and below (address, company, parent, store, up_store, user, role) are
     * text, so comparing two of them needs equals rather than ==, and "007" and "7" count as
     * different ids.
     */
    private String address_id;
    private String alias;
    private String answer;
    private String avatar;
    private String birthday;
    private String company_id;
    /**
     * Balance-like values such as credit_line, frozen_money and user_money are text; converting
     * them with new BigDecimal(value) keeps the exact decimal digits where parsing to double would
     * not, and a null or empty value throws on conversion.
     */
    private String credit_line;
    /**
     * Held as a String like the salt and password fields below; this class does nothing with them
     * beyond storing and returning the reference.
     */
    private String ec_salt;
    private String email;
    /**
     * The is_ prefixed fields, flag and store_apply_status are text rather than booleans, so a
     * test must compare against the exact string the server sends; Boolean.parseBoolean would
     * treat anything but "true" as false.
     */
    private String flag;
    private String frozen_money;
    private String home_phone;
    private String info;
    private String is_franchisee;
    private String is_internal_franchisee;
    private String is_special;
    private String is_validated;
    /**
     * Time-like fields (last_login, last_time, reg_time, birthday) are strings with no format
     * enforced here, so parsing them is left to whoever reads them.
     */
    private String last_ip;
    private String last_login;
    private String last_time;
    private String mobile_phone;
    private String msn;
    private String office_phone;
    private String other_priv;
    private String parent_id;
    private String passwd_answer;
    private String passwd_question;
    private String password;
    /**
     * Point counters and visit_count are text as well; Integer.parseInt on null or an empty string
     * throws NumberFormatException, so check the value before converting.
     */
    private String pay_points;
    private String qq;
    private String question;
    private String rank_points;
    private String reg_time;
    private String salt;
    private String sex;
    private String store_apply_status;
    private String store_id;
    private String unionid;
    private String up_store_id;
    private String user_id;
    private String user_money;
    private String user_name;
    private String user_rank;
    private String user_role_id;
    private String visit_count;
    private String wx_avatar;
    private String wx_nickname;
    /**
     * Stored as one string; if it holds structured text, decoding it is up to the caller, since
     * nothing here splits it into the other wx_ fields.
     */
    private String wx_return_string;

    /**
     * Each getter returns the stored reference unchanged, null included, with no copying or
     * conversion.
     */
    public String getAddress_id() {
        return address_id;
    }

    public String getAlias() {
        return alias;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCredit_line() {
        return credit_line;
    }

    public String getEc_salt() {
        return ec_salt;
    }

    public String getEmail() {
        return email;
    }

    public String getFlag() {
        return flag;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public String getHome_phone() {
        return home_phone;
    }

    public String getInfo() {
        return info;
    }

    public String getIs_franchisee() {
        return is_franchisee;
    }

    public String getIs_internal_franchisee() {
        return is_internal_franchisee;
    }

    public String getIs_special() {
        return is_special;
    }

    public String getIs_validated() {
        return is_validated;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public String getLast_login() {
        return last_login;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getMsn() {
        return msn;
    }

    public String getOffice_phone() {
        return office_phone;
    }

    public String getOther_priv() {
        return other_priv;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPasswd_answer() {
        return passwd_answer;
    }

    public String getPasswd_question() {
        return passwd_question;
    }

    /**
     * Returns the stored value as is; nothing in the class masks or clears it.
     */
    public String getPassword() {
        return password;
    }

    public String getPay_points() {
        return pay_points;
    }

    public String getQq() {
        return qq;
    }

    public String getQuestion() {
        return question;
    }

    public String getRank_points() {
        return rank_points;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getSalt() {
        return salt;
    }

    public String getSex() {
        return sex;
    }

    public String getStore_apply_status() {
        return store_apply_status;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUp_store_id() {
        return up_store_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_money() {
        return user_money;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_rank() {
        return user_rank;
    }

    public String getUser_role_id() {
        return user_role_id;
    }

    public String getVisit_count() {
        return visit_count;
    }

    public String getWx_avatar() {
        return wx_avatar;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public String getWx_return_string() {
        return wx_return_string;
    }

    /**
     * Each setter overwrites its field with the argument, null or empty strings included, with no
     * trimming or checking, so a later call replaces an earlier one.
     */
    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCredit_line(String credit_line) {
        this.credit_line = credit_line;
    }

    public void setEc_salt(String ec_salt) {
        this.ec_salt = ec_salt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public void setHome_phone(String home_phone) {
        this.home_phone = home_phone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_franchisee(String is_franchisee) {
        this.is_franchisee = is_franchisee;
    }

    public void setIs_internal_franchisee(String is_internal_franchisee) {
        this.is_internal_franchisee = is_internal_franchisee;
    }

    public void setIs_special(String is_special) {
        this.is_special = is_special;
    }

    public void setIs_validated(String is_validated) {
        this.is_validated = is_validated;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setOffice_phone(String office_phone) {
        this.office_phone = office_phone;
    }

    public void setOther_priv(String other_priv) {
        this.other_priv = other_priv;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPasswd_answer(String passwd_answer) {
        this.passwd_answer = passwd_answer;
    }

    public void setPasswd_question(String passwd_question) {
        this.passwd_question = passwd_question;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRank_points(String rank_points) {
        this.rank_points = rank_points;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStore_apply_status(String store_apply_status) {
        this.store_apply_status = store_apply_status;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUp_store_id(String up_store_id) {
        this.up_store_id = up_store_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    public void setUser_role_id(String user_role_id) {
        this.user_role_id = user_role_id;
    }

    public void setVisit_count(String visit_count) {
        this.visit_count = visit_count;
    }

    public void setWx_avatar(String wx_avatar) {
        this.wx_avatar = wx_avatar;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }

    public void setWx_return_string(String wx_return_string) {
        this.wx_return_string = wx_return_string;
    }
}
