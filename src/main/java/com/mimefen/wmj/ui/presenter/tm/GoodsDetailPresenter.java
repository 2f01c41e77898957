/*
 * Fetches the parts of a goods detail page: the goods itself, freight for a chosen region, the
 * look-again and recommended lists, promotion text, the suit list, the extra price and the result
 * of swapping an attribute on a cart line. Each method builds a fresh parameter map with
 * company_id and the stored PHP session id, calls the matching mYangRequest method, and in onNext
 * parses the JSON reply with fastjson into a result bean. A zero error sends the bean's data to
 * the matching view method, and any other error shows the server message in a short toast. The
 * class keeps no fields, so each call stands alone.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.constants.MyConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.GoodsDetailResultBean;
import com.mimefen.wmj.bean.tm.GoodsExtraPriceResultBean;
import com.mimefen.wmj.bean.tm.GoodsFreightResultBean;
import com.mimefen.wmj.bean.tm.GoodsResultBean;
import com.mimefen.wmj.bean.tm.GoodsSimpleResultBean;
import com.mimefen.wmj.bean.tm.GoodsSuitResultBean;
import com.mimefen.wmj.bean.tm.PromotioncpDescResultBean;
import com.mimefen.wmj.bean.tm.RecommendGoodsResultBean;
import com.mimefen.wmj.ui.contract.tm.GoodsDetailContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情presenter层
 */

public class GoodsDetailPresenter extends GoodsDetailContact.AbstractGoodsDetailPresenter {


    public GoodsDetailPresenter(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取商品详情数据
     * @param categoryPinyin categoryPinyin
     * @param goodsID goodsID
     */
    @Override
    public void getGoodsDetailData(String categoryPinyin, String goodsID) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        // categoryPinyin and goodsID are sent as empty strings when CommonUtil.isEmpty reports
        // them empty, so both keys are always in the request.
        categoryPinyin = CommonUtil.isEmpty(categoryPinyin, false) ? "" : categoryPinyin;
        map.put("category_pinyin", categoryPinyin);
        goodsID = CommonUtil.isEmpty(goodsID, false) ? "" : goodsID;
        map.put("goods_id", goodsID);
        // Only this request and the extra-price request give the observer getView(). The others
        // use the no-argument observer.
        mYangRequest.getGoodsDetailData(map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null){
                    return;
                }
                try {
                    GoodsDetailResultBean bean = JSON.parseObject(s, GoodsDetailResultBean.class);
                    if (bean.getError() == 0){
                        getView().getGoodsDetailData(bean.getData());
                    }else {
                        // A non-zero error leaves the view untouched and only toasts the message.
                        // A parse exception is printed and nothing is shown.
                        ToastUtils.shortToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取商品运费信息
     * @param provinceId provinceId
     * @param cityId cityId
     * @param areaId areaId
     * @param goodsId goodsId
     */
    @Override
    public void getGoodsFreightData(String provinceId, String cityId, String areaId, String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        // All four location and goods ids are handled the same way, so a missing id is sent as an
        // empty string instead of null.
        provinceId = CommonUtil.isEmpty(provinceId, false) ? "" : provinceId;
        map.put("province_id", provinceId);
        cityId = CommonUtil.isEmpty(cityId, false) ? "" : cityId;
        map.put("city_id", cityId);
        areaId = CommonUtil.isEmpty(areaId, false) ? "" : areaId;
        map.put("area_id", areaId);
        goodsId = CommonUtil.isEmpty(goodsId, false) ? "" : goodsId;
        map.put("goods_id", goodsId);
        mYangRequest.getGoodsFreightData(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null){
                    return;
                }
                try {
                    GoodsFreightResultBean bean = JSON.parseObject(s, GoodsFreightResultBean.class);
                    if (bean.getError() == 0){
                        getView().getGoodsFreightData(bean.getData());
                    }else {
                        ToastUtils.shortToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed hands null to the view, so its freight
                    // handling has to accept null. A non-zero error does not call the view at all.
                    getView().getGoodsFreightData(null);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取看了又看列表数据
     * @param id id
     */
    @Override
    public void getGoodsLookAndSeeList(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        // id goes into the map as given, without the empty-string handling used for other ids.
        // page_size uses the 18-item constant.
        map.put("goods_id", id);
        map.put("page_size", MyConstants.Common.PAGE_SIZE_18);
        mYangRequest.getGoodsLookAndSeeList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null){
                    return;
                }
                GoodsResultBean bean = JSON.parseObject(s, GoodsResultBean.class);
                if (bean.getError() == 0){
                    // The raw List cast hands the bean's data to the view without checking its
                    // element types.
                    getView().getGoodsLookAndSeeList((List) bean.getData());
                }else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 商品促销信息
     */
    @Override
    public void getGoodsPromotioncpDesc() {
        // The promotion request carries only company_id and the session, with no goods id.
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        mYangRequest.getGoodsPromotioncpDesc(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null){
                    return;
                }
                PromotioncpDescResultBean bean = JSON.parseObject(s, PromotioncpDescResultBean.class);
                if (bean.getError() == 0){
                    getView().getGoodsPromotioncpDesc(bean.getData());
                }else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取相关商品列表数据
     * @param goodsId goodsId
     * @param styleId styleId
     * @param catId catId
     */
    @Override
    public void getRecommendGoodsData(String goodsId, String styleId, String catId) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        goodsId = CommonUtil.isEmpty(goodsId, false) ? "" : goodsId;
        map.put("goods_id", goodsId);
        styleId = CommonUtil.isEmpty(styleId, false) ? "" : styleId;
        map.put("style_id", styleId);
        catId = CommonUtil.isEmpty(catId, false) ? "" : catId;
        map.put("cat_id", catId);
        // Recommendations use the same 18-item page size as the look-again list and carry the
        // goods, style and category ids, each sent empty when missing.
        map.put("page_size", MyConstants.Common.PAGE_SIZE_18);
        mYangRequest.getRecommendGoodsData(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null){
                    return;
                }
                RecommendGoodsResultBean bean = JSON.parseObject(s, RecommendGoodsResultBean.class);
                if (bean.getError() == 0){
                    getView().getRecommendGoodsData((List) bean.getData());
                }else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取选中商品的套装列表信息
     * @param id id
     */
    @Override
    public void getSuitOfGoodsData(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        // The suit request passes id as a separate argument beside the map, not as a map key.
        mYangRequest.getSuitOfGoodsData(id, map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null){
                    return;
                }
                GoodsSuitResultBean bean = JSON.parseObject(s, GoodsSuitResultBean.class);
                if (bean.getError() == 0){
                    getView().getSuitOfGoodsData(bean.getData());
                }else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取商品额外价格信息
     * @param goodsId goodsId
     * @param password password
     */
    @Override
    public void getGoodsExtraPriceData(String goodsId, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        // Unlike the other requests here, this one adds user_id, taken from the stored custom id.
        // The password is sent as an empty string when CommonUtil.isEmpty reports it empty.
        map.put("user_id", SharedPreferenceUtils.getInstance().getCustomId());
        goodsId = CommonUtil.isEmpty(goodsId, false) ? "" : goodsId;
        map.put("goods_id", goodsId);
        password = CommonUtil.isEmpty(password, false) ? "" : password;
        map.put("password", password);
        mYangRequest.getGoodsExtraPriceData(map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null){
                    return;
                }
                GoodsExtraPriceResultBean bean = JSON.parseObject(s, GoodsExtraPriceResultBean.class);
                if (bean.getError() == 0){
                    getView().getGoodsExtraPriceData(bean.getData());
                }else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 商品详情切换商品属性替换新的属性
     * @param cartId cartId
     * @param goodsId goodsId
     */
    @Override
    public void replaceAttr(String cartId, String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        // Both cart_id and goods_id are always sent, as empty strings when missing.
        cartId = CommonUtil.isEmpty(cartId, false) ? "" : cartId;
        map.put("cart_id", cartId);
        goodsId = CommonUtil.isEmpty(goodsId, false) ? "" : goodsId;
        map.put("goods_id", goodsId);
        mYangRequest.replaceAttr(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null){
                    return;
                }
                GoodsSimpleResultBean bean = JSON.parseObject(s, GoodsSimpleResultBean.class);
                if (bean.getError() == 0){
                    // On success the simple goods data goes to replaceAttrResult, whose name
                    // differs from the request method's name.
                    getView().replaceAttrResult(bean.getData());
                }else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
