/*
 * Holds the goods-detail response as plain getter/setter beans: GoodsDetailResultBean binds
 * BaseBean to its nested DataBean, and DataBean gathers the other nested classes here together
 * with further beans of this package. Data only goes in through setters and out through getters;
 * no method validates, copies or derives a value, so each getter returns exactly the reference
 * last stored, or null if none was. GroupAttrBean groups AttrBean entries, GoodsCurrentAttrBean
 * holds the current choice plus its GoodsBean list, and LocalAddressBean and SuitAttrBean carry
 * flat strings. No call order is required.
 */
package com.mimefen.wmj.bean.tm;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The type argument ties BaseBean to the DataBean below; the outer class declares no fields or
 * methods of its own, only nested types.
 */
public class GoodsDetailResultBean extends BaseBean<GoodsDetailResultBean.DataBean>{


    /**
     * Root of the detail payload: each field is an independent section that stays null until set,
     * and nothing here checks that sections agree, for example that goods_attr's current color
     * appears in all_color.
     */
    public static class DataBean {

        /**
         * address_name, brand_name, ip and style_id are plain strings stored as given, with no
         * format check.
         */
        private String address_name;
        /**
         * all_color, all_show_name and all_size are LinkedHashMaps, so iteration returns entries
         * in insertion order; their values are typed Object, so a caller must check and cast each
         * value's runtime type itself.
         */
        private LinkedHashMap<String,Object> all_color;
        private LinkedHashMap<String,Object> all_show_name;
        private LinkedHashMap<String,Object> all_size;
        private String brand_name;
        private String ip;
        private String style_id;
        /**
         * Carries the same three names again, but as single strings in SuitAttrBean rather than as
         * maps.
         */
        private SuitAttrBean all_suit_attr;
        private List<GoodsAttrBean> attr_list;
        private BrandBean goods_brand;
        //配置清单
        private List<GoodsConfigBean> config_detail_list;
        /**
         * The currently chosen variant; see GoodsCurrentAttrBean for its fields.
         */
        private GoodsCurrentAttrBean goods_attr;
        private List<GoodsImageBean> goods_gallery;
        private GoodsInfoBean goods_info;
        private List<GoodsDetailBannerBean> goods_main_image; //顶部广告图
        private LocalAddressBean local_address;
        /**
         * Attribute groups, each holding its own list of AttrBean values.
         */
        private List<GroupAttrBean> group_attr_list;

        public String getAddress_name() {
            return address_name;
        }

        /**
         * Getters hand back the stored map or list itself, so a change made through the returned
         * object also changes this bean.
         */
        public LinkedHashMap<String, Object> getAll_color() {
            return all_color;
        }

        public LinkedHashMap<String, Object> getAll_show_name() {
            return all_show_name;
        }

        public LinkedHashMap<String, Object> getAll_size() {
            return all_size;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getIp() {
            return ip;
        }

        public String getStyle_id() {
            return style_id;
        }

        public SuitAttrBean getAll_suit_attr() {
            return all_suit_attr;
        }

        public List<GoodsAttrBean> getAttr_list() {
            return attr_list;
        }

        public BrandBean getGoods_brand() {
            return goods_brand;
        }

        public List<GoodsConfigBean> getConfig_detail_list() {
            return config_detail_list;
        }

        public GoodsCurrentAttrBean getGoods_attr() {
            return goods_attr;
        }

        public List<GoodsImageBean> getGoods_gallery() {
            return goods_gallery;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public List<GoodsDetailBannerBean> getGoods_main_image() {
            return goods_main_image;
        }

        public LocalAddressBean getLocal_address() {
            return local_address;
        }

        public List<GroupAttrBean> getGroup_attr_list() {
            return group_attr_list;
        }

        /**
         * Setters keep the reference they are passed, with no null check and no copy, so later
         * edits to a passed list or map show up through the getters.
         */
        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public void setAll_size(LinkedHashMap all_size) {
            this.all_size = all_size;
        }

        public void setAll_show_name(LinkedHashMap<String, Object> all_show_name) {
            this.all_show_name = all_show_name;
        }

        public void setAll_color(LinkedHashMap<String, Object> all_color) {
            this.all_color = all_color;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setStyle_id(String style_id) {
            this.style_id = style_id;
        }

        public void setAll_suit_attr(SuitAttrBean all_suit_attr) {
            this.all_suit_attr = all_suit_attr;
        }

        public void setAttr_list(List<GoodsAttrBean> attr_list) {
            this.attr_list = attr_list;
        }

        public void setGoods_brand(BrandBean goods_brand) {
            this.goods_brand = goods_brand;
        }

        public void setConfig_detail_list(List<GoodsConfigBean> config_detail_list) {
            this.config_detail_list = config_detail_list;
        }

        public void setGoods_attr(GoodsCurrentAttrBean goods_attr) {
            this.goods_attr = goods_attr;
        }

        public void setGoods_gallery(List<GoodsImageBean> goods_gallery) {
            this.goods_gallery = goods_gallery;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public void setGoods_main_image(List<GoodsDetailBannerBean> goods_main_image) {
            this.goods_main_image = goods_main_image;
        }

        public void setLocal_address(LocalAddressBean local_address) {
            this.local_address = local_address;
        }

        public void setGroup_attr_list(List<GroupAttrBean> group_attr_list) {
            this.group_attr_list = group_attr_list;
        }

        @Override
        public String toString() {
            // Joins every field into one line: strings are wrapped in single quotes, maps and
            // lists print through their own toString, and a null string prints as 'null' in
            // quotes, which reads the same as the text "null". SuitAttrBean, GoodsCurrentAttrBean
            // and GroupAttrBean have no toString override, so they print only the class name and
            // hash code.
            return "DataBean{" +
                    "address_name='" + address_name + '\'' +
                    ", all_color=" + all_color +
                    ", all_show_name=" + all_show_name +
                    ", all_size=" + all_size +
                    ", brand_name='" + brand_name + '\'' +
                    ", ip='" + ip + '\'' +
                    ", style_id='" + style_id + '\'' +
                    ", all_suit_attr=" + all_suit_attr +
                    ", attr_list=" + attr_list +
                    ", goods_brand=" + goods_brand +
                    ", config_detail_list=" + config_detail_list +
                    ", goods_attr=" + goods_attr +
                    ", goods_gallery=" + goods_gallery +
                    ", goods_info=" + goods_info +
                    ", goods_main_image=" + goods_main_image +
                    ", local_address=" + local_address +
                    ", group_attr_list=" + group_attr_list +
                    '}';
        }
    }

    /**
     * Three string fields with the same names as DataBean's map fields; the sample keys below show
     * no values.
     */
    public static class SuitAttrBean {
        /**
         * all_color :
         * all_show_name :
         * all_size :
         */

        private String all_color;
        private String all_show_name;
        private String all_size;

        public String getAll_color() {
            return all_color;
        }

        public String getAll_show_name() {
            return all_show_name;
        }

        public String getAll_size() {
            return all_size;
        }

        public void setAll_color(String all_color) {
            this.all_color = all_color;
        }

        public void setAll_show_name(String all_show_name) {
            this.all_show_name = all_show_name;
        }

        public void setAll_size(String all_size) {
            this.all_size = all_size;
        }
    }
    /**
     * Location in three levels, each given as an id and a name; the ids are strings, so compare
     * them with equals, not ==.
     */
    public static class LocalAddressBean {
        /**
         * area_id :
         * area_name :
         * city_id :
         * city_name :
         * province_id :
         * province_name :
         */

        private String area_id;
        private String area_name;
        private String city_id;
        private String city_name;
        private String province_id;
        private String province_name;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        @Override
        public String toString() {
            // Quotes every field, so a null id prints as 'null' inside quotes.
            return "LocalAddressBean{" +
                    "area_id='" + area_id + '\'' +
                    ", area_name='" + area_name + '\'' +
                    ", city_id='" + city_id + '\'' +
                    ", city_name='" + city_name + '\'' +
                    ", province_id='" + province_id + '\'' +
                    ", province_name='" + province_name + '\'' +
                    '}';
        }
    }

    /**
     * The selected variant: the chosen color, show name and size as single strings, an attrs
     * string, a goods list and mainGoodsId. Per the sample, each goods entry has goods_id,
     * goods_img, goods_thumb and gpsi_id as strings and stock as a number, here 0.
     */
    public static class GoodsCurrentAttrBean {
        /**
         * attrs : 
         * current_color : 
         * current_show_name : 
         * current_size : 
         * goods : [{"goods_id":"","goods_img":"","goods_thumb":"","gpsi_id":"","stock":0}]
         * mainGoodsId : 
         */

        private String attrs;
        /**
         * These are single strings while DataBean keeps the full choices as maps; nothing here
         * checks that the current value is present in those maps.
         */
        private String current_color;
        private String current_show_name;
        private String current_size;
        /**
         * Returned unchanged, so a caller iterating it must handle both null and an empty list.
         */
        private List<GoodsBean> goods;
        /**
         * The one camelCase field in this class; the sample key above uses the same camelCase
         * spelling.
         */
        private String mainGoodsId;

        public String getAttrs() {
            return attrs;
        }

        public String getCurrent_color() {
            return current_color;
        }

        public String getCurrent_show_name() {
            return current_show_name;
        }

        public String getCurrent_size() {
            return current_size;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getMainGoodsId() {
            return mainGoodsId;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public void setCurrent_color(String current_color) {
            this.current_color = current_color;
        }

        public void setCurrent_show_name(String current_show_name) {
            this.current_show_name = current_show_name;
        }

        public void setCurrent_size(String current_size) {
            this.current_size = current_size;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setMainGoodsId(String mainGoodsId) {
            this.mainGoodsId = mainGoodsId;
        }
    }

    /*属性组中的单个属性*/
    public static class AttrBean {
        /**
         * sort is a String, so ordering entries by it compares text: "10" sorts before "3" unless
         * it is parsed to a number first. The attr_lis sample in GroupAttrBean lists entries that
         * have no attr_group_id.
         */
        private String attr_group_id;
        private String name;
        private String sort;
        private String value;

        public String getAttr_group_id() {
            return attr_group_id;
        }

        public String getName() {
            return name;
        }

        public String getSort() {
            return sort;
        }

        public String getValue() {
            return value;
        }

        public void setAttr_group_id(String attr_group_id) {
            this.attr_group_id = attr_group_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /*过滤属性组*/
    public static class GroupAttrBean {
        /**
         * attr_group_id : 4
         * attr_group_name : 机身颜色
         * attr_lis : [{"name":"黑色","sort":"3","value":""},{"name":"白色","sort":"3","value":""}]
         */

        private String attr_group_id;
        /**
         * Group id and display name; the sample gives id 4 as a key of the group.
         */
        private String attr_group_name;
        /**
         * The group's values; in the sample both entries have sort "3" and an empty value, so sort
         * alone gives no strict order.
         */
        private List<AttrBean> attr_lis;

        public String getAttr_group_id() {
            return attr_group_id;
        }

        public String getAttr_group_name() {
            return attr_group_name;
        }

        public List<AttrBean> getAttr_lis() {
            return attr_lis;
        }

        public void setAttr_group_id(String attr_group_id) {
            this.attr_group_id = attr_group_id;
        }

        public void setAttr_group_name(String attr_group_name) {
            this.attr_group_name = attr_group_name;
        }

        public void setAttr_lis(List<AttrBean> attr_lis) {
            this.attr_lis = attr_lis;
        }
    }




}
