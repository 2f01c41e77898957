/*
 * Holds one order as a flat set of fields: address and contact text, status and payment strings,
 * price totals, four int values and a position, a list of OrderGoodsBean items, and one
 * OrderGearInfoBean. Every value is set and read through a direct getter or setter with no
 * validation, so state changes only when a caller invokes a setter. toString reports all_goods and
 * the String fields except effective_time, but none of the int fields and not gear_info, so logs
 * give a partial picture.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class OrderBean {

    /**
     * Status, flag, count and price values such as is_cancel, order_status, all_goods_num and
     * order_total_price are stored as String. Comparing them with numbers needs parsing and a null
     * check, and the class gives their contents no meaning.
     */
    private String address;
    private String alias;
    private String all_goods_num;
    private String consignee;
    private String customer_shipping_status;
    private String goods_attr;
    private String have_seller_order;
    private String is_cancel;
    private String order_add_time;
    private String order_goods_amount;
    private String order_id;
    private String order_sn;
    private String order_status;
    private String order_status_string;
    private String order_total_price;
    private String order_wholesale_total_price;
    private String pay_fee;
    private String pay_status;
    private String effective_time;
    private String payment_way;
    private String shipping_status;
    private String tel;
    private String user_id;
    /**
     * These four ints default to 0 when never set, so 0 cannot be told apart from an absent value.
     * Note that seller_order_id is an int while order_id is a String.
     */
    private int is_sub_user_page;
    private int make_money_order;
    private int pay_info_order;
    private int seller_order_id;

    /**
     * Not tied to any other field here. It defaults to 0 and, like the other ints, is absent from
     * toString.
     */
    private int position;//位置

    /**
     * Held by reference: getAll_goods returns this same list, and it stays null until setAll_goods
     * is called.
     */
    private List<OrderGoodsBean> all_goods;

    /**
     * A single nested object rather than a list. It is null unless setGear_info runs, so callers
     * reading its fields must check it first.
     */
    private OrderGearInfoBean gear_info;//开通信息

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIs_sub_user_page() {
        return is_sub_user_page;
    }

    public int getMake_money_order() {
        return make_money_order;
    }

    public int getPay_info_order() {
        return pay_info_order;
    }

    public int getSeller_order_id() {
        return seller_order_id;
    }

    /**
     * Unlike the other String fields, effective_time is omitted from toString.
     */
    public String getEffective_time() {
        return effective_time;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    public void setIs_sub_user_page(int is_sub_user_page) {
        this.is_sub_user_page = is_sub_user_page;
    }

    public void setMake_money_order(int make_money_order) {
        this.make_money_order = make_money_order;
    }

    public void setPay_info_order(int pay_info_order) {
        this.pay_info_order = pay_info_order;
    }

    public void setSeller_order_id(int seller_order_id) {
        this.seller_order_id = seller_order_id;
    }



    public String getAddress() {
        return address;
    }

    public String getAlias() {
        return alias;
    }

    public String getAll_goods_num() {
        return all_goods_num;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCustomer_shipping_status() {
        return customer_shipping_status;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public String getHave_seller_order() {
        return have_seller_order;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public String getOrder_goods_amount() {
        return order_goods_amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_status_string() {
        return order_status_string;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public String getOrder_wholesale_total_price() {
        return order_wholesale_total_price;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPayment_way() {
        return payment_way;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public String getTel() {
        return tel;
    }

    public String getUser_id() {
        return user_id;
    }

    public List<OrderGoodsBean> getAll_goods() {
        return all_goods;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAll_goods_num(String all_goods_num) {
        this.all_goods_num = all_goods_num;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCustomer_shipping_status(String customer_shipping_status) {
        this.customer_shipping_status = customer_shipping_status;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public void setHave_seller_order(String have_seller_order) {
        this.have_seller_order = have_seller_order;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public void setOrder_add_time(String order_add_time) {
        this.order_add_time = order_add_time;
    }

    public void setOrder_goods_amount(String order_goods_amount) {
        this.order_goods_amount = order_goods_amount;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_string(String order_status_string) {
        this.order_status_string = order_status_string;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    public void setOrder_wholesale_total_price(String order_wholesale_total_price) {
        this.order_wholesale_total_price = order_wholesale_total_price;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPayment_way(String payment_way) {
        this.payment_way = payment_way;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAll_goods(List<OrderGoodsBean> all_goods) {
        this.all_goods = all_goods;
    }

    public OrderGearInfoBean getGear_info() {
        return gear_info;
    }

    public void setGear_info(OrderGearInfoBean gear_info) {
        this.gear_info = gear_info;
    }

    @Override
    public String toString() {
        // Builds one line of text from 22 String fields and the goods list. A null field prints as
        // 'null' in quotes, so an unset tel gives tel='null'. all_goods goes through
        // List.toString, giving all_goods=null when unset and otherwise printing each element
        // through its own toString.
        return "OrderBean{" +
                "address='" + address + '\'' +
                ", alias='" + alias + '\'' +
                ", all_goods_num='" + all_goods_num + '\'' +
                ", consignee='" + consignee + '\'' +
                ", customer_shipping_status='" + customer_shipping_status + '\'' +
                ", goods_attr='" + goods_attr + '\'' +
                ", have_seller_order='" + have_seller_order + '\'' +
                ", is_cancel='" + is_cancel + '\'' +
                ", order_add_time='" + order_add_time + '\'' +
                ", order_goods_amount='" + order_goods_amount + '\'' +
                ", order_id='" + order_id + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", order_status='" + order_status + '\'' +
                ", order_status_string='" + order_status_string + '\'' +
                ", order_total_price='" + order_total_price + '\'' +
                ", order_wholesale_total_price='" + order_wholesale_total_price + '\'' +
                ", pay_fee='" + pay_fee + '\'' +
                ", pay_status='" + pay_status + '\'' +
                ", payment_way='" + payment_way + '\'' +
                ", shipping_status='" + shipping_status + '\'' +
                ", tel='" + tel + '\'' +
                ", user_id='" + user_id + '\'' +
                ", all_goods=" + all_goods +
                '}';
    }
}
