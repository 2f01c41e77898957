package com.mimefen.common.api.request;

import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.api.base.BaseRequest;
import com.mimefen.common.api.common.RetrofitFactory;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 请求类
 *
 */
public class YangRequest extends BaseRequest<YangService> {

    /**
     * Each public method here forwards its arguments unchanged to the matching YangService method.
     * It then hands the result and the observer to addDisposable from BaseRequest. Nothing is
     * returned, so a response can only reach the caller through that observer. Every observer is
     * typed BaseMvpObserver<String>, so it receives the response as a String. The service proxy is
     * created once per YangRequest, from the Retrofit that RetrofitFactory returns at construction
     * time. If the factory later hands out a different Retrofit, this instance keeps using the one
     * it was built with.
     */
    private YangService mService = RetrofitFactory.getInstance().getRetrofit().create(YangService.class);

    /**
     * This returns the same proxy that every wrapper below uses. Code that calls the service
     * directly through getService shares this instance's Retrofit setup.
     */
    @Override
    public YangService getService() {
        return mService;
    }


    //首页顶部数据
    public void getHomeTopData(@QueryMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        // The @QueryMap on this wrapper's parameter has no effect. Retrofit reads annotations only
        // from YangService's own declarations. Whether the map is sent as query parameters or as
        // form fields is decided there, so changing the annotation here changes nothing on the
        // wire.
        addDisposable(mService.getHomeTopData(request), djaoObserver);
    }



    //根据栏目类型id查询风格管理列表
    public void getStyleManageList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getStyleManageList(request), djaoObserver);
    }

    //首页商品列表信息
    public void getHomeGoodsList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getHomeGoodsList(request), djaoObserver);
    }

    //分类栏目商品信息
    public void getClassifyList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getClassifyList(request), djaoObserver);
    }

    //品牌栏目商品信息
    public void getBandList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getBandList(request), djaoObserver);
    }

    //查询购物车商品数量
    public void getBuyCarNum(@FieldMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        // The same applies to @FieldMap. Form encoding depends on how YangService declares
        // getBuyCarNum, not on this annotation.
        addDisposable(mService.getBuyCarNum(request), djaoObserver);
    }


    //根据商品id查询促销信息
    public void getGoodsPromotioncpDesc(@FieldMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getGoodsPromotioncpDesc(request), djaoObserver);
    }


    //根据商品id查询相关商品信息
    public void getGoodsLookAndSeeList(@FieldMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getGoodsLookAndSeeList(request), djaoObserver);
    }


    //根据商品id查询运费信息
    public void getGoodsFreightData(@FieldMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getGoodsFreightData(request), djaoObserver);
    }


    //根据商品id查询商品详情
    public void getGoodsDetailData(@FieldMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getGoodsDetailData(request), djaoObserver);
    }


    //加价购信息
    public void getGoodsExtraPriceData(Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        // Unlike its neighbours, this parameter has no annotation. The request still goes out
        // exactly as YangService defines it, so the missing annotation does not change the
        // request.
        addDisposable(mService.getGoodsExtraPriceData(request), djaoObserver);
    }


    //通过属性值查找商品规格
    public void replaceAttr(Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.replaceAttr(request), djaoObserver);
    }


    //根据商品id查询商品评论内容
    public void getCommentListData(Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getCommentListData(request), djaoObserver);
    }


    //此商品用户最常一起购买的商品
    public void getRecommendGoodsData(@FieldMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getRecommendGoodsData(request), djaoObserver);
    }


    //根据商品id查套装
    public void getAllSuitOfGoodsList(@FieldMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.getAllSuitOfGoodsList(request), djaoObserver);
    }


    //根据商品id批量加入购物车
    public void addGoodsToBuyCar(@FieldMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.addGoodsToBuyCar(request), djaoObserver);
    }


    //根据套装id查询套装的商品列表
    public void getSuitOfGoodsData(@Path("goods_id") String goods_id, @FieldMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        // goods_id comes first because the service method takes it first. The @Path here is not
        // read. Where goods_id goes in the request is defined in YangService.
        addDisposable(mService.getSuitOfGoodsData(goods_id, request), djaoObserver);
    }


    /**
     * 用户登录或注册
     */
    public void postLoginOrRegister(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postLoginOrRegister(request), isSuccessBaseResponseBaseMvpObserver);
    }


    /**
     * 1：绑定用户和商家触发短信发送
     */
    public void postBindRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postBindRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 2：绑定用户和商家触发短信发送
     */
    public void getCode(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getCode(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 查询用户所属角色
     */
    public void getUserRole(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getUserRole(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 设置个人信息
     */
    public void editUserInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.editUserInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 设置用户头像
     */
    public void editUserHeaderImg(MultipartBody.Part request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // This passes a MultipartBody.Part to editUserInfo. Java therefore binds it to the
        // YangService overload that takes a Part, not the Map overload used by editUserInfo above.
        // Changing the parameter type here would silently switch which endpoint is called.
        addDisposable(mService.editUserInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 查询用户订单列表
     */
    public void getOrderList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getOrderList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getOrderDetail(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取订单详情(采购数据模块)
     */
    public void getPOrderDetail(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPOrderDetail(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 采购单登录
     */
    public void pUserLogin(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.pUserLogin(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取采购单订单列表
     */
    public void getPUserOrderList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPUserOrderList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.cancelOrder(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.deleteOrder(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 再次购买
     */
    public void orderAgainBuy(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.orderAgainBuy(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 商品猜你喜欢
     */
    public void getCarGuessGoodsList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getCarGuessGoodsList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 购物车商品列表
     */
    public void getCarGoodsList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getCarGoodsList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 更新购物车商品数量
     */
    public void updateCartGoodsNum(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.updateCartGoodsNum(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 更新购物车商品选中状态
     */
    public void updateCartGoodsCheckStatus(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.updateCartGoodsCheckStatus(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 删除选中的购物车商品
     */
    public void deleteSelectedCartGoods(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.deleteSelectedCartGoods(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取我的收货地址列表
     */
    public void getAddressList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getAddressList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 设置默认收货地址
     */
    public void setDefaultAddress(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.setDefaultAddress(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 取消默认地址
     */
    public void delDefaultAddress(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.delDefaultAddress(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 根据地址id获取地址详情信息
     */
    public void getUserAddressInfoByAddressId(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getUserAddressInfoByAddressId(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 添加收货地址
     */
    public void addUserAddressInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.addUserAddressInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 更新收货地址
     */
    public void updateUserAddressInfo(String addressId, Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // The address id travels apart from the map and is the first argument to the service. The
        // map holds the remaining fields.
        addDisposable(mService.updateUserAddressInfo(addressId, request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 删除收货地址
     */
    public void deleteUserAddress(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.deleteUserAddress(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取省
     */
    public void getProvinceData(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getProvinceData(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取市
     */
    public void getCityData(String provinceId, Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // The province id is passed separately from the map, as the first service argument.
        addDisposable(mService.getCityData(provinceId, request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取区
     */
    public void getDistrictData(String cityId, Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // The city id is passed separately from the map, as the first service argument.
        addDisposable(mService.getDistrictData(cityId, request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 确认订单
     */
    public void getConfirmOrderData(String[] goodsIds, String couponIds, int addressId, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // Unlike most calls, this one takes no map. The goods ids go as an array, the coupon ids
        // as one String and the address id as an int. They are passed in that order. Because
        // addressId is a primitive int, a caller cannot pass null to mean "no address". Some int
        // value is always sent.
        addDisposable(mService.getConfirmOrderData(goodsIds, couponIds, addressId), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 确认支付
     */
    public void addOrderData(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.addOrderData(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 根据名称关键词搜索商品
     */
    public void searchGoodsByKeywordList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.searchGoodsByKeywordList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 根据Id(栏目id，品牌id)搜索商品
     */
    public void searchGoodsByCategoryList(String shopGoodsId, Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.searchGoodsByCategoryList(shopGoodsId, request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 确认订单(计算总价格)
     */
    public void getGoodsPriceByIds(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getGoodsPriceByIds(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 订单支付详情(用户支付)
     */
    public void getPayOrderInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // Each user-side payment call in this group has a purchase-order counterpart just below
        // it. The counterpart calls a different YangService method, so the caller must pick the
        // one that matches the order type.
        addDisposable(mService.getPayOrderInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 订单支付详情(采购单支付)
     */
    public void getPPayOrderInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPPayOrderInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 支付获取支付宝支付详情
     */
    public void getAliPayInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getAliPayInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 支付获取易宝支付详情(用户支付)
     */
    public void getPayInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPayInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 支付获取易宝支付详情(采购单支付)
     */
    public void getPPayInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPPayInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 易宝支付:普通APP支付调用方法(用户支付)
     */
    public void getWxPayInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getWxPayInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 易宝支付:普通APP支付调用方法(采购单支付)
     */
    public void getPWxPayInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPWxPayInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 易宝绑卡支付调用方法(用户支付)
     */
    public void getPayInfoOfYibaoFast(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPayInfoOfYibaoFast(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 易宝绑卡支付调用方法(采购单支付)
     */
    public void getPPayInfoOfYibaoFast(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPPayInfoOfYibaoFast(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 订单采购单支付详情
     */
    public void getPurchaseOrderPayInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPurchaseOrderPayInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 根据栏目类型id查询风格管理列表
     */
    public void getHouseSuitList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // This and the next method call separate service methods. The caller chooses between them
        // by login state, and nothing here checks which state applies.
        addDisposable(mService.getHouseSuitList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 根据栏目类型id查询风格管理列表（未登录状态下）
     */
    public void getHouseSuitListAndNoLogin(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getHouseSuitListAndNoLogin(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 查询套装详情
     */
    public void getHouseSuitDetail(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getHouseSuitDetail(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 猜你喜欢
     */
    public void getHouseSuitGuessLike(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getHouseSuitGuessLike(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 根据订单ID查询支付结果(用户)
     */
    public void getOrderPayResultInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getOrderPayResultInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 根据订单ID查询支付结果(采购单)
     */
    public void getPOrderPayResultInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPOrderPayResultInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 查询APP版本信息
     */
    public void getAppVersionInfo(BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // There is no request map. The service method takes no arguments.
        addDisposable(mService.getAppVersionInfo(), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取省
     */
    public void getProvinceDataRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // This calls getProvinceDataRequest, a different YangService method from the one
        // getProvinceData uses. Changing one endpoint leaves the other as it was. The same holds
        // for the city, district and street variants below.
        addDisposable(mService.getProvinceDataRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取市
     */
    public void getCityDataRequest(String provinceId, Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getCityDataRequest(provinceId, request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取区
     */
    public void getDistrictDataRequest(String cityId, Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getDistrictDataRequest(cityId, request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取街道
     */
    public void getStreetDataRequest(String districtId, Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // This has no counterpart among the earlier region calls. Only this group goes down to
        // street level.
        addDisposable(mService.getStreetDataRequest(districtId, request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取门店管理列表
     */
    public void getStoreListRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getStoreListRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取我的子账户列表
     */
    public void getSubAccountListRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getSubAccountListRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 删除子账户
     */
    public void deleteSubAccountRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.deleteSubAccountRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 新增子账户
     */
    public void addSubAccountRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.addSubAccountRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 根据类型获取当前用户拥有的门店列表
     */
    public void sendStoreUntyRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.sendStoreUntyRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 编辑我的子账号
     */
    public void sendEditSubAccountEditRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.sendEditSubAccountEditRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 设置权限
     */
    public void sendCloudJoinPermissionSaveRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.sendCloudJoinPermissionSaveRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 根据UserId获取主账户权限
     */
    public void getSubAccountPrivList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getSubAccountPrivList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取用户的验证状态
     */
    public void getValidateRequest(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getValidateRequest(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 用户提交意见反馈
     */
    public void submitFeedback(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.submitFeedback(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取用户反馈记录
     */
    public void getFeedbackRecordData(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getFeedbackRecordData(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取反馈红点提示
     */
    public void getFeedbackRedPointHint(BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getFeedbackRedPointHint(), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 退出登录
     */
    public void postExitLogin(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postExitLogin(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 注册
     */
    public void postRegister(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postRegister(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 校验手机号码
     */
    public void checkMobile(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.checkMobile(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取首页数据
     */
    public void postGetHomeList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> djaoObserver) {
        addDisposable(mService.postGetHomeList(request), djaoObserver);
    }

    /**
     * 获取话题列表
     */
    public void postGetTopicList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetTopicList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取话题详情
     */
    public void postGetTopicDetail(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetTopicDetail(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取动态列表
     */
    public void postGetDynamicList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetDynamicList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 删除动态
     */
    public void postDeleteDynamic(RequestBody request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // The caller builds the RequestBody, including its content type and contents. This method
        // passes it through as given.
        addDisposable(mService.postDeleteDynamic(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 动态置顶
     */
    public void postTopDynamic(RequestBody request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // As with postDeleteDynamic, the body is built entirely by the caller.
        addDisposable(mService.postTopDynamic(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 关注宠物
     */
    public void attentionPet(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.attentionPet(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 取消关注宠物
     */
    public void cancelAttentionPet(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.cancelAttentionPet(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 动态点赞
     */
    public void likeDynamic(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.likeDynamic(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 取消动态点赞
     */
    public void cancelLikeDynamic(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.cancelLikeDynamic(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 收藏动态
     */
    public void collectDynamic(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.collectDynamic(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 取消收藏动态
     */
    public void cancelCollectDynamic(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.cancelCollectDynamic(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 动态分享
     */
    public void addShareDynamicNum(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.addShareDynamicNum(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 发布动态文件上传
     */
    public void uploadFileForMore(MultipartBody.Part[] files, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // The parts array goes to the service as given. Part order is the order in which the
        // caller filled the array.
        addDisposable(mService.uploadFileForMore(files), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取话题类型
     */
    public void getTopicType(BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getTopicType(), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 发布动态
     */
    public void publishDynamic(RequestBody body, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // The body is built by the caller. This wrapper does not add to it or change it.
        addDisposable(mService.publishDynamic(body), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取动态详情
     */
    public void getDynamicDetail(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getDynamicDetail(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 举报动态
     */
    public void reportDynamic(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.reportDynamic(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取用户信息
     */
    public void getUserById(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getUserById(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 修改个人信息
     */
    public void updateUser(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.updateUser(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 添加宠物
     */
    public void addPet(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.addPet(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取宠物详情
     */
    public void getPetDetail(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPetDetail(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取关注列表
     */
    public void getPetAttentionList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPetAttentionList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取粉丝列表
     */
    public void getPetFansList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPetFansList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取宠物相关发布动态
     */
    public void getPetDynamicList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPetDynamicList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取宠物收藏动态
     */
    public void getCollectDynamicList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getCollectDynamicList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 修改宠物信息
     */
    public void changePetInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.changePetInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取任务列表
     */
    public void getTaskList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getTaskList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 完成任务（通知后台）
     */
    public void addCompleteTask(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.addCompleteTask(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 猫币收入列表
     */
    public void getPetCoinIncomeList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPetCoinIncomeList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取猫粮收入列表
     */
    public void getPetRationsIncomeList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getPetRationsIncomeList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 签名后支付
     */
    public void alipay(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // alipay and getAliPayInfo call separate service methods. This one is the call that pays
        // after signing.
        addDisposable(mService.alipay(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 微信签名后支付
     */
    public void wechatPay(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // wechatPay is a different service method from getWxPayInfo.
        addDisposable(mService.wechatPay(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取我的消息列表
     */
    public void postGetMessageList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetMessageList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 已读消息
     */
    public void readMessage(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.readMessage(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 取消未读标签
     */
    public void clearNoReadTag(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.clearNoReadTag(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 店铺投诉
     */
    public void complainStore(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.complainStore(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 店铺详情
     */
    public void getStoreDetail(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getStoreDetail(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 商家入驻提交资料
     */
    public void sendMerchantCheckInRequest(RequestBody requestBody, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // The submitted material arrives as a ready-made RequestBody. Any required fields must
        // already be in it.
        addDisposable(mService.sendMerchantCheckInRequest(requestBody), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取我收到的礼物列表
     */
    public void getMyGotGiftList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getMyGotGiftList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取我送出的礼物列表
     */
    public void getMySendGiftList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getMySendGiftList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取评论列表
     */
    public void postGetDynamicCommentList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetDynamicCommentList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 发表动态评论
     */
    public void postSendDynamicComment(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postSendDynamicComment(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 删除动态评论
     */
    public void postDeleteDynamicComment(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postDeleteDynamicComment(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取店铺评论列表
     */
    public void postGetStoreCommentList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetStoreCommentList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 店铺点赞
     */
    public void postStoreLike(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postStoreLike(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 店铺分享
     */
    public void postShareStore(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postShareStore(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 取消店铺点赞
     */
    public void postStoreUnLike(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postStoreUnLike(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 发表店铺评论
     */
    public void postSendStoreComment(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postSendStoreComment(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 删除店铺评论
     */
    public void postDeleteStoreComment(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postDeleteStoreComment(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取All的礼物列表
     */
    public void postGetAllValidGiftList(BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetAllValidGiftList(), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 赠送礼物
     */
    public void postGetSendGift(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetSendGift(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取我的媒体列表
     */
    public void postGetMineMediaList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetMineMediaList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取我的媒体详情列表
     */
    public void postGetMineMediaDetailList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetMineMediaDetailList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取地图商家列表
     */
    public void postGetMapBusinessList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // The service method called is postGetBusinessList, not postGetMapBusinessList. Search
        // YangService under that name.
        addDisposable(mService.postGetBusinessList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取地图签到列表
     */
    public void postGetMapSignInList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // The service method called is postGetSignInList. Its name differs from this wrapper's
        // name.
        addDisposable(mService.postGetSignInList(request), isSuccessBaseResponseBaseMvpObserver);
    }


    /**
     * 第三方登陆
     */
    public void loginByThird(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.loginByThird(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取版本信息
     */
    public void getVersionInfo(BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // getVersionInfo and getAppVersionInfo call different YangService methods. They are not
        // interchangeable.
        addDisposable(mService.getVersionInfo(), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 首页猫币购买订单
     */
    public void addPetCoinOrder(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.addPetCoinOrder(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 更新用户支付宝信息
     */
    public void updateUserAlicode(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.updateUserAlicode(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取金币购买订单
     */
    public void getGoldCoinPayOrderList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getGoldCoinPayOrderList(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 提交意见反馈
     */
    public void insertFeedBack(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // insertFeedBack and submitFeedback call different YangService methods. Each feedback
        // screen must use the one its endpoint expects.
        addDisposable(mService.insertFeedBack(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取未读消息数量
     */
    public void getNoReadMessageCount(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getNoReadMessageCount(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 拉黑粉丝
     */
    public void blockFans(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.blockFans(request), isSuccessBaseResponseBaseMvpObserver);
    }


    /**
     * 取消拉黑粉丝
     */
    public void cancelBlockFans(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.cancelBlockFans(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 查看用户协议
     */
    public void getAgreementByType(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getAgreementByType(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取抽奖记录
     */
    public void getLotteryRecordList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.getLotteryRecordList(request), isSuccessBaseResponseBaseMvpObserver);
    }


    /**
     * 登录注册
     */
   public void postManagerLoginOrRegister(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        // This is a separate service method from postLoginOrRegister. Both take a map, but they
        // are different endpoints.
        addDisposable(mService.postManagerLoginOrRegister(request), isSuccessBaseResponseBaseMvpObserver);
    }


    /**
     * 资讯栏目
     */
    public void listCategorices(BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.listCategorices(), isSuccessBaseResponseBaseMvpObserver);
    }



    /**
     * 资讯列表
     */
    public void listInformation(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.listInformation(request), isSuccessBaseResponseBaseMvpObserver);
    }



    /**
     *主播个人中心
     */
    public void getAdminById(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.getAdminById(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     *修改主播个人信息
     */
    public void updateAdmin(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.updateAdmin(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 资讯列表
     */
    public void listInformationBySelect(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        // listInformationBySelect and listInformation call different service methods, although
        // both carry the same description.
        addDisposable(mService.listInformationBySelect(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 资料类型
     */
    public void listResourceType(BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.listResourceType(), isSuccessBaseResponseBaseMvpObserver);
    }


    /**
     * 资料列表
     */
    public void resourcesPage(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.resourcesPage(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取资讯详情
     * */
    public void getInformationVoById(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.getInformationVoById(request), isSuccessBaseResponseBaseMvpObserver);

    }


    /**
     * 获取资料下载接口
     * */
    public void getResourceId(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.getResourceId(request), isSuccessBaseResponseBaseMvpObserver);

    }



    /**
     * 获取最新的直播间信息
     * */
    public void getTheNewStudioInformation(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.getTheNewStudioInformation(request), isSuccessBaseResponseBaseMvpObserver);

    }


    /**
     * 下线聊天室
     * */
    public void disableChanel(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.disableChanel(request), isSuccessBaseResponseBaseMvpObserver);

    }



    /**
     * 获取正在直播的主播
     * */
    public void getNowPlayStudio(BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.getNowPlayStudio(), isSuccessBaseResponseBaseMvpObserver);

    }

    /**
     * 发布评论
     * */
    public void insertComment(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.insertComment(request), isSuccessBaseResponseBaseMvpObserver);

    }

    /**
     * 获取评论列表
     * */
    public void listComment(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.listComment(request), isSuccessBaseResponseBaseMvpObserver);

    }


    /**
     * 获取关于我们详情
     * */
    public void getAboutUsInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.getAboutUsInfo(request), isSuccessBaseResponseBaseMvpObserver);

    }


    /**
     * 获取工作履历列表
     * */
    public void listHistory(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.listHistory(request), isSuccessBaseResponseBaseMvpObserver);

    }

    /**
     * 获取历史录播
     * */
    public void getRecordUrl(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.getRecordUrl(request), isSuccessBaseResponseBaseMvpObserver);

    }

    /**
     * 获取所有栏目及频道
     * */
    public void getCategories(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver){
        addDisposable(mService.getCategories(request), isSuccessBaseResponseBaseMvpObserver);

    }

    /**
     * 获取用户信息
     */
    public void postGetUserInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // postGetUserInfo and getUserById call different service methods.
        addDisposable(mService.postGetUserInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }


    /**
     * 更新用户信息
     */
    public void postUpdateUserInfo(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        // postUpdateUserInfo, updateUser and editUserInfo each call a different service method.
        addDisposable(mService.postUpdateUserInfo(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取banner图
     */
    public void postGetBannerList(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetBannerList(request), isSuccessBaseResponseBaseMvpObserver);
    }


    /**
     * 获取首页广告列表
     */
    public void postGetHomeAdverList(BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetHomeAdverList(), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获取IM签名
     */
    public void postGetImSign( Map<String, Object> request,BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetImSign(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 申请供应链
     */
    public void addApplySupplyChain(Map<String, Object> request, BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.addApplySupplyChain(request), isSuccessBaseResponseBaseMvpObserver);
    }

    /**
     * 获得好友消息列表
     */

    public void postGetHomeMessage( Map<String, Object> request,BaseMvpObserver<String> isSuccessBaseResponseBaseMvpObserver) {
        addDisposable(mService.postGetHomeMessage(request), isSuccessBaseResponseBaseMvpObserver);
    }



}
