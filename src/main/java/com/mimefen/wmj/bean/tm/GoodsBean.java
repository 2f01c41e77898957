/*
 * Holds one goods entry as a large set of fields: snake_case fields for names, prices, stock,
 * images and category sit beside camelCase fields such as selectNum, isSelected and selectProperty
 * that carry selection state. Every value is set through plain setters with no validation.
 * Numeric-looking values such as price, stock_num and sale_num stay Strings, while goods_num,
 * status and buy_multiple are ints. The class inherits from CommonBean, but nothing here touches
 * the inherited members.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class GoodsBean extends CommonBean {

    private String category_pinyin;
    private String goods_name;
    /**
     * price, shop_price and text_shop_price are three separate Strings and none is computed from
     * another, so a caller that updates one price must update the others itself.
     */
    private String price;
    private String goods_id;
    /**
     * sale_num, evaluate and virtual_sales are separate Strings with no link to sale_total; none
     * of them is computed here.
     */
    private String sale_num;
    private String evaluate;
    /**
     * stock_num and stock_type are Strings, so any stock check needs parsing first:
     * Integer.parseInt("5") gives 5, while a null or empty value throws NumberFormatException.
     */
    private String stock_num;
    private String stock_type;
    private String goods_desc;
    private String sel_color;
    /**
     * sel_color and tag_color are stored as the strings they were given, and no color format is
     * checked.
     */
    private String tag_color;
    private String shop_price;

    /**
     * is_check is a String, not a boolean, despite its is_ prefix, and its getter isIs_check also
     * returns the String.
     */
    private String is_check;
    private String brand;
    private String cat_id;
    private String virtual_sales;
    private String color;
    private String size;
    private String show_name;
    private String text_shop_price;

    private String goods_img;
    private String goods_sn;
    /**
     * buy_multiple is an int and reads 0 until set; nothing here enforces a positive value.
     */
    private int buy_multiple;
    private String goods_tag_img;


    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public int getBuy_multiple() {
        return buy_multiple;
    }

    public void setBuy_multiple(int buy_multiple) {
        this.buy_multiple = buy_multiple;
    }

    /**
     * goods_attr holds the GoodsAttrBean entries; the setter stores the given list reference, so
     * later changes to that list show through getGoods_attr.
     */
    private List<GoodsAttrBean> goods_attr;
    private String suit_id;
    private String cat_name;
    /**
     * goods_suit_num is an int that defaults to 0, while suit_id is a String that stays null until
     * set.
     */
    private int goods_suit_num;

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }
    /**
     * image_xcx_702 and image_xcx_341 are independent of goods_img, goods_img_url,
     * goods_img_url_2, goods_img_xcx and goods_img_xcx_2; no getter falls back from one image
     * field to another, so an unset one returns null.
     */
    private String image_xcx_702;
    private String image_xcx_341;

    public String getGoods_img() {
        return goods_img;
    }


    private String goods_img_url;

    public String getGoods_sn() {
        return goods_sn;
    }

    private String goods_img_url_2;


    private String goods_img_xcx;
    private String goods_img_xcx_2;

    private String url;
    /**
     * goods_num and status are ints that read 0 until set, while sale_total stays a String.
     */
    private int goods_num;
    private String sale_total;
    private int status;

    //商品类型
    private String goodsMode;
    /**
     * goodsType is an int kept next to goodsMode, which is a String; both are plain values, and
     * nothing here maps one to the other.
     */
    private int goodsType;
    /**
     * selectNum starts at 0 and changes only through setSelectNum; nothing checks it against
     * stock_num.
     */
    private int selectNum;

    /**
     * goodsPropertyBeans uses the same List<GoodsPropertyBean> type as GoodsAttrDataBean and is
     * stored and returned by reference.
     */
    private List<GoodsPropertyBean> goodsPropertyBeans;
    //易碎品信息
    private String freightCharge;
    /**
     * freightCharge and fragileGoods are both Strings, so a charge such as "12.50" needs new
     * BigDecimal("12.50") before any arithmetic.
     */
    private String fragileGoods;


    public String getStock_num() {
        return stock_num;
    }

    public String getStock_type() {
        return stock_type;
    }

    /**
     * Setters assign without validation, so null, empty or non-numeric text is kept and only fails
     * later, where a caller parses it.
     */
    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public void setStock_type(String stock_type) {
        this.stock_type = stock_type;
    }

    public String getText_shop_price() {
        return text_shop_price;
    }

    public void setText_shop_price(String text_shop_price) {
        this.text_shop_price = text_shop_price;
    }

    public String getCategory_pinyin() {
        return category_pinyin;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setCategory_pinyin(String category_pinyin) {
        this.category_pinyin = category_pinyin;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }


    //选择的属性编码
    private String selectProperty;
    /**
     * isSelected starts false while isCanCancelSelect and isValidity start true, so a fresh
     * instance counts as valid and deselectable until a setter changes that.
     */
    private boolean isSelected;
    private boolean isCanCancelSelect = true;
    //是否有效
    private boolean isValidity = true;

    /**
     * Stores the selection code as given; no check ties it to goodsPropertyBeans or goods_attr.
     */
    public void setSelectProperty(String selectProperty) {
        this.selectProperty = selectProperty;
    }

    public String getSelectProperty() {
        return selectProperty;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The setter name drops the is prefix of the field, so the accessor pair is isSelected and
     * setSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isValidity() {
        return isValidity;
    }

    public void setValidity(boolean validity) {
        isValidity = validity;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsMode() {
        return goodsMode;
    }

    public void setGoodsMode(String goodsMode) {
        this.goodsMode = goodsMode;
    }

    public List<GoodsPropertyBean> getGoodsPropertyBeans() {
        return goodsPropertyBeans;
    }

    public void setGoodsPropertyBeans(List<GoodsPropertyBean> goodsPropertyBeans) {
        this.goodsPropertyBeans = goodsPropertyBeans;
    }

    public String getFragileGoods() {
        return fragileGoods;
    }

    public void setFragileGoods(String fragileGoods) {
        this.fragileGoods = fragileGoods;
    }

    public String getFreightCharge() {
        return freightCharge;
    }

    public void setFreightCharge(String freightCharge) {
        this.freightCharge = freightCharge;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getSel_color() {
        return sel_color;
    }

    public String getTag_color() {
        return tag_color;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getBrand() {
        return brand;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public void setSel_color(String sel_color) {
        this.sel_color = sel_color;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * tab_name is declared further down, after these accessors, which Java allows within a class
     * body.
     */
    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    private String tab_name;

    public String getImage_xcx_702() {
        return image_xcx_702;
    }

    public String getImage_xcx_341() {
        return image_xcx_341;
    }

    public void setImage_xcx_702(String image_xcx_702) {
        this.image_xcx_702 = image_xcx_702;
    }

    public void setImage_xcx_341(String image_xcx_341) {
        this.image_xcx_341 = image_xcx_341;
    }

    public String getGoods_img_url() {
        return goods_img_url;
    }

    public void setGoods_img_url(String goods_img_url) {
        this.goods_img_url = goods_img_url;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getVirtual_sales() {
        return virtual_sales;
    }

    public void setVirtual_sales(String virtual_sales) {
        this.virtual_sales = virtual_sales;
    }

    public String getGoods_img_url_2() {
        return goods_img_url_2;
    }

    public void setGoods_img_url_2(String goods_img_url_2) {
        this.goods_img_url_2 = goods_img_url_2;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getSuit_id() {
        return suit_id;
    }

    public int getGoods_suit_num() {
        return goods_suit_num;
    }

    public void setSuit_id(String suit_id) {
        this.suit_id = suit_id;
    }

    public void setGoods_suit_num(int goods_suit_num) {
        this.goods_suit_num = goods_suit_num;
    }

    public boolean isCanCancelSelect() {
        return isCanCancelSelect;
    }

    public void setCanCancelSelect(boolean canCancelSelect) {
        isCanCancelSelect = canCancelSelect;
    }

    public String getGoods_img_xcx() {
        return goods_img_xcx;
    }

    public String getGoods_img_xcx_2() {
        return goods_img_xcx_2;
    }

    public void setGoods_img_xcx(String goods_img_xcx) {
        this.goods_img_xcx = goods_img_xcx;
    }

    public void setGoods_img_xcx_2(String goods_img_xcx_2) {
        this.goods_img_xcx_2 = goods_img_xcx_2;
    }

    /**
     * Returns the is_check String unchanged, so callers must compare its text rather than treat it
     * as a boolean.
     */
    public String isIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * url is held as a plain String; nothing here builds or checks it.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public List<GoodsAttrBean> getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(List<GoodsAttrBean> goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getSale_total() {
        return sale_total;
    }

    public void setSale_total(String sale_total) {
        this.sale_total = sale_total;
    }

    /**
     * cat_name is independent of cat_id and category_pinyin, so changing one leaves the others as
     * they were.
     */
    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getGoods_tag_img() {
        return goods_tag_img;
    }

    public void setGoods_tag_img(String goods_tag_img) {
        this.goods_tag_img = goods_tag_img;
    }

    @Override
    public String toString() {
        // Prints most fields but leaves out stock_num, stock_type, text_shop_price, goods_img,
        // goods_sn, buy_multiple and goods_tag_img, and prints nothing from CommonBean; goods_attr
        // and goodsPropertyBeans appear through their elements' own toString.
        return "GoodsBean{" +
                "category_pinyin='" + category_pinyin + '\'' +
                ", cat_name='" + cat_name + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_desc='" + goods_desc + '\'' +
                ", sel_color='" + sel_color + '\'' +
                ", tag_color='" + tag_color + '\'' +
                ", shop_price='" + shop_price + '\'' +
                ", brand='" + brand + '\'' +
                ", cat_id='" + cat_id + '\'' +
                ", virtual_sales='" + virtual_sales + '\'' +
                ", color='" + color + '\'' +
                ", size='" + size + '\'' +
                ", show_name='" + show_name + '\'' +
                ", goods_attr=" + goods_attr +
                ", suit_id='" + suit_id + '\'' +
                ", goods_suit_num=" + goods_suit_num +
                ", image_xcx_702='" + image_xcx_702 + '\'' +
                ", image_xcx_341='" + image_xcx_341 + '\'' +
                ", goods_img_url='" + goods_img_url + '\'' +
                ", goods_img_url_2='" + goods_img_url_2 + '\'' +
                ", goods_img_xcx='" + goods_img_xcx + '\'' +
                ", goods_img_xcx_2='" + goods_img_xcx_2 + '\'' +
                ", url='" + url + '\'' +
                ", goods_num=" + goods_num +
                ", goods_name='" + goods_name + '\'' +
                ", price='" + price + '\'' +
                ", sale_num='" + sale_num + '\'' +
                ", sale_total='" + sale_total + '\'' +
                ", evaluate='" + evaluate + '\'' +
                ", status=" + status +
                ", goodsMode='" + goodsMode + '\'' +
                ", goodsType=" + goodsType +
                ", selectNum=" + selectNum +
                ", is_check='" + is_check + '\'' +
                ", isSelected=" + isSelected +
                ", isCanCancelSelect=" + isCanCancelSelect +
                ", selectProperty='" + selectProperty + '\'' +
                ", isValidity=" + isValidity +
                ", goodsPropertyBeans=" + goodsPropertyBeans +
                ", freightCharge='" + freightCharge + '\'' +
                ", fragileGoods='" + fragileGoods + '\'' +
                ", tab_name='" + tab_name + '\'' +
                '}';
    }
}
