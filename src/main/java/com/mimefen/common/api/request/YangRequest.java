/*
 * Wraps the app's server calls as void methods: each passes its arguments unchanged to a
 * YangService method, in most cases one of the same name, and hands the returned value with the
 * caller's BaseMvpObserver<String> to addDisposable, inherited from BaseRequest. No method returns
 * anything, checks its arguments or edits the map it is given, so replies and errors reach the
 * caller only through the observer. One Retrofit proxy per instance, created when the field is
 * initialized and also exposed through getService, serves every wrapper. Most wrappers take a
 * parameter Map; the rest take path ids, a RequestBody, multipart parts, typed values or nothing,
 * each matching the shape of its service method.
 */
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
     * Retrofit.create builds a proxy that turns each YangService method call into an HTTP request
     * described by that interface's annotations, so RetrofitFactory's singleton must already hold
     * a configured Retrofit when a YangRequest is constructed. Java runs this initializer only
     * after the BaseRequest constructor has finished, so a getService call made during that
     * constructor would see null. Each YangRequest instance gets its own proxy object.
     */
    private YangService mService = RetrofitFactory.getInstance().getRetrofit().create(YangService.class);

    @Override
    public YangService getService() {
        // Returns the same proxy on every call. The wrappers below read the field directly rather
        // than calling this getter, so overriding getService in a subclass would not reroute them.
        return mService;
    }


    //首页顶部数据
    public void getHomeTopData(@QueryMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // The map goes through untouched: the caller supplies the full parameter set, and whether
        // entries become query parameters or form fields is decided by the YangService method, not
        // by this wrapper.
        addDisposable(mService.getHomeTopData(request), observer);
    }



    //根据栏目类型id查询风格管理列表
    public void getStyleManageList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // getHouseSuitList further down carries the same description but calls a separate service
        // method, so a change to one of these calls does not affect the other.
        addDisposable(mService.getStyleManageList(request), observer);
    }

    //首页商品列表信息
    public void getHomeGoodsList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // The observer takes String values, so any parsing of the goods list into model objects
        // happens on the observer side; this class never inspects the reply.
        addDisposable(mService.getHomeGoodsList(request), observer);
    }

    //分类栏目商品信息
    public void getClassifyList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Pure delegation; paging or filter keys, if any, must already be in the map.
        addDisposable(mService.getClassifyList(request), observer);
    }

    //品牌栏目商品信息
    public void getBandList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Keeps the service method's spelling so the wrapper and the interface method stay easy to
        // match when searching.
        addDisposable(mService.getBandList(request), observer);
    }

    //查询购物车商品数量
    public void getBuyCarNum(@FieldMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Cart count lookup only. The cart wrappers further down (getCarGoodsList,
        // updateCartGoodsNum and others) call separate service methods, so nothing here refreshes
        // this count after a cart change; the caller has to request it again.
        addDisposable(mService.getBuyCarNum(request), observer);
    }


    //根据商品id查询促销信息
    public void getGoodsPromotioncpDesc(@FieldMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Promotion text for one product; the product id has to be among the map entries, since no
        // separate id parameter exists.
        addDisposable(mService.getGoodsPromotioncpDesc(request), observer);
    }


    //根据商品id查询相关商品信息
    public void getGoodsLookAndSeeList(@FieldMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Related-goods list, forwarded as is.
        addDisposable(mService.getGoodsLookAndSeeList(request), observer);
    }


    //根据商品id查询运费信息
    public void getGoodsFreightData(@FieldMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Freight query; any delivery or address keys must be in the map, because no address value
        // is added here.
        addDisposable(mService.getGoodsFreightData(request), observer);
    }


    //根据商品id查询商品详情
    public void getGoodsDetailData(@FieldMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // The product-detail wrappers from getGoodsPromotioncpDesc to getGoodsDetailData are
        // independent calls: nothing here orders them or merges their replies, so a screen needing
        // several of them issues each one and combines the results itself.
        addDisposable(mService.getGoodsDetailData(request), observer);
    }


    //加价购信息
    public void getGoodsExtraPriceData(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Unlike its neighbours this parameter carries no annotation, yet the forwarding is
        // identical, so the request encoding still depends only on the YangService declaration.
        addDisposable(mService.getGoodsExtraPriceData(request), observer);
    }


    //通过属性值查找商品规格
    public void replaceAttr(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Looks up a specification from the attribute values placed in the map; the wrapper keeps
        // no record of the previous selection.
        addDisposable(mService.replaceAttr(request), observer);
    }


    //根据商品id查询商品评论内容
    public void getCommentListData(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Comment page for one product; paging keys, if used, travel inside the map.
        addDisposable(mService.getCommentListData(request), observer);
    }


    //此商品用户最常一起购买的商品
    public void getRecommendGoodsData(@FieldMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getRecommendGoodsData(request), observer);
    }


    //根据商品id查套装
    public void getAllSuitOfGoodsList(@FieldMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Suit lookup by goods id; getSuitOfGoodsData below takes its id as a separate argument
        // instead of a map entry.
        addDisposable(mService.getAllSuitOfGoodsList(request), observer);
    }


    //根据商品id批量加入购物车
    public void addGoodsToBuyCar(@FieldMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Batch add: the map carries every goods id and quantity; duplicates are not merged or
        // checked here.
        addDisposable(mService.addGoodsToBuyCar(request), observer);
    }


    //根据套装id查询套装的商品列表
    public void getSuitOfGoodsData(@Path("goods_id") String goods_id, @FieldMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // The id is passed as its own first argument ahead of the map, in the order the service
        // method declares, e.g. getSuitOfGoodsData("42", params, obs) becomes
        // mService.getSuitOfGoodsData("42", params).
        addDisposable(mService.getSuitOfGoodsData(goods_id, request), observer);
    }


    /**
     * 用户登录或注册
     */
    public void postLoginOrRegister(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // One of several sign-in wrappers; pUserLogin, loginByThird and postManagerLoginOrRegister
        // call distinct service methods, so the caller picks the path.
        addDisposable(mService.postLoginOrRegister(request), observer);
    }


    /**
     * 1：绑定用户和商家触发短信发送
     */
    public void postBindRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Step 1 of a two-step bind. This class keeps no state between calls, so any required
        // order with getCode is up to the caller.
        addDisposable(mService.postBindRequest(request), observer);
    }

    /**
     * 2：绑定用户和商家触发短信发送
     */
    public void getCode(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Step 2 of the bind; whatever values step 1 returned must be copied into this map by the
        // caller.
        addDisposable(mService.getCode(request), observer);
    }

    /**
     * 查询用户所属角色
     */
    public void getUserRole(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Role query, forwarded as is.
        addDisposable(mService.getUserRole(request), observer);
    }

    /**
     * 设置个人信息
     */
    public void editUserInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Map-based profile edit; the header-image wrapper below reaches a different overload of
        // the same service method.
        addDisposable(mService.editUserInfo(request), observer);
    }

    /**
     * 设置用户头像
     */
    public void editUserHeaderImg(MultipartBody.Part request, BaseMvpObserver<String> observer) {
        // Passes a MultipartBody.Part to editUserInfo, so Java selects the YangService overload
        // whose parameter accepts a Part; handing it a Map instead would select the overload used
        // by editUserInfo above.
        addDisposable(mService.editUserInfo(request), observer);
    }

    /**
     * 查询用户订单列表
     */
    public void getOrderList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // User order list; getPUserOrderList is the purchase-order counterpart and calls another
        // service method.
        addDisposable(mService.getOrderList(request), observer);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // User order detail; getPOrderDetail below is the purchase-order version.
        addDisposable(mService.getOrderDetail(request), observer);
    }

    /**
     * 获取订单详情(采购数据模块)
     */
    public void getPOrderDetail(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // The P prefix marks the purchase-order variant; it shares nothing with getOrderDetail
        // except the wrapper pattern.
        addDisposable(mService.getPOrderDetail(request), observer);
    }

    /**
     * 采购单登录
     */
    public void pUserLogin(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Purchase-order login, separate from postLoginOrRegister.
        addDisposable(mService.pUserLogin(request), observer);
    }

    /**
     * 获取采购单订单列表
     */
    public void getPUserOrderList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // List for purchase-order users, forwarded unchanged.
        addDisposable(mService.getPUserOrderList(request), observer);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Cancel and delete below are separate calls; the class does not check an order's state
        // before either.
        addDisposable(mService.cancelOrder(request), observer);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged; the order id must be in the map.
        addDisposable(mService.deleteOrder(request), observer);
    }

    /**
     * 再次购买
     */
    public void orderAgainBuy(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Reorder request, forwarded as is.
        addDisposable(mService.orderAgainBuy(request), observer);
    }

    /**
     * 商品猜你喜欢
     */
    public void getCarGuessGoodsList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getCarGuessGoodsList(request), observer);
    }

    /**
     * 购物车商品列表
     */
    public void getCarGoodsList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Cart contents; getBuyCarNum above only fetches a count.
        addDisposable(mService.getCarGoodsList(request), observer);
    }

    /**
     * 更新购物车商品数量
     */
    public void updateCartGoodsNum(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // New quantity travels in the map; no bounds on it are applied here.
        addDisposable(mService.updateCartGoodsNum(request), observer);
    }

    /**
     * 更新购物车商品选中状态
     */
    public void updateCartGoodsCheckStatus(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Selection state of cart lines; getGoodsPriceByIds is a separate call, so totals are not
        // recomputed here.
        addDisposable(mService.updateCartGoodsCheckStatus(request), observer);
    }

    /**
     * 删除选中的购物车商品
     */
    public void deleteSelectedCartGoods(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Deletes whatever the map identifies; the selection from updateCartGoodsCheckStatus is
        // not re-read here.
        addDisposable(mService.deleteSelectedCartGoods(request), observer);
    }

    /**
     * 获取我的收货地址列表
     */
    public void getAddressList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getAddressList(request), observer);
    }

    /**
     * 设置默认收货地址
     */
    public void setDefaultAddress(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Set and clear default are separate wrappers; the caller decides which to send.
        addDisposable(mService.setDefaultAddress(request), observer);
    }

    /**
     * 取消默认地址
     */
    public void delDefaultAddress(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.delDefaultAddress(request), observer);
    }

    /**
     * 根据地址id获取地址详情信息
     */
    public void getUserAddressInfoByAddressId(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Address id goes in the map here, whereas updateUserAddressInfo takes it as a separate
        // argument.
        addDisposable(mService.getUserAddressInfoByAddressId(request), observer);
    }

    /**
     * 添加收货地址
     */
    public void addUserAddressInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // New address fields all come from the map.
        addDisposable(mService.addUserAddressInfo(request), observer);
    }

    /**
     * 更新收货地址
     */
    public void updateUserAddressInfo(String addressId, Map<String, Object> request, BaseMvpObserver<String> observer) {
        // The id is passed separately from the field map, e.g. updateUserAddressInfo("7", fields,
        // obs) becomes mService.updateUserAddressInfo("7", fields).
        addDisposable(mService.updateUserAddressInfo(addressId, request), observer);
    }

    /**
     * 删除收货地址
     */
    public void deleteUserAddress(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.deleteUserAddress(request), observer);
    }

    /**
     * 获取省
     */
    public void getProvinceData(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // First level of a region chain: the id from a province reply becomes getCityData's
        // provinceId, and a city id then becomes getDistrictData's cityId.
        addDisposable(mService.getProvinceData(request), observer);
    }

    /**
     * 获取市
     */
    public void getCityData(String provinceId, Map<String, Object> request, BaseMvpObserver<String> observer) {
        // provinceId is passed on separately from the map.
        addDisposable(mService.getCityData(provinceId, request), observer);
    }

    /**
     * 获取区
     */
    public void getDistrictData(String cityId, Map<String, Object> request, BaseMvpObserver<String> observer) {
        // cityId is passed on separately; this chain stops at district, while the *Request
        // variants below go one level further.
        addDisposable(mService.getDistrictData(cityId, request), observer);
    }

    /**
     * 确认订单
     */
    public void getConfirmOrderData(String[] goodsIds, String couponIds, int addressId, BaseMvpObserver<String> observer) {
        // Takes typed values rather than a map: an array of goods ids, the coupon ids as one
        // String, and the address id as a primitive int that cannot be null, all forwarded in that
        // order.
        addDisposable(mService.getConfirmOrderData(goodsIds, couponIds, addressId), observer);
    }

    /**
     * 确认支付
     */
    public void addOrderData(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Submits the order; totals from getGoodsPriceByIds are not attached here, so the map must
        // carry whatever the service expects.
        addDisposable(mService.addOrderData(request), observer);
    }

    /**
     * 根据名称关键词搜索商品
     */
    public void searchGoodsByKeywordList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Keyword search, forwarded unchanged.
        addDisposable(mService.searchGoodsByKeywordList(request), observer);
    }

    /**
     * 根据Id(栏目id，品牌id)搜索商品
     */
    public void searchGoodsByCategoryList(String shopGoodsId, Map<String, Object> request, BaseMvpObserver<String> observer) {
        // shopGoodsId is passed separately and may be a category or brand id, as the description
        // says; the map holds the other filters.
        addDisposable(mService.searchGoodsByCategoryList(shopGoodsId, request), observer);
    }

    /**
     * 确认订单(计算总价格)
     */
    public void getGoodsPriceByIds(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Price calculation only; nothing stores the result for addOrderData.
        addDisposable(mService.getGoodsPriceByIds(request), observer);
    }

    /**
     * 订单支付详情(用户支付)
     */
    public void getPayOrderInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // User-side payment details; getPPayOrderInfo is the purchase-order counterpart.
        addDisposable(mService.getPayOrderInfo(request), observer);
    }

    /**
     * 订单支付详情(采购单支付)
     */
    public void getPPayOrderInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Purchase-order variant of the call above.
        addDisposable(mService.getPPayOrderInfo(request), observer);
    }

    /**
     * 支付获取支付宝支付详情
     */
    public void getAliPayInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getAliPayInfo(request), observer);
    }

    /**
     * 支付获取易宝支付详情(用户支付)
     */
    public void getPayInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // User variant; getPPayInfo is the purchase-order variant.
        addDisposable(mService.getPayInfo(request), observer);
    }

    /**
     * 支付获取易宝支付详情(采购单支付)
     */
    public void getPPayInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.getPPayInfo(request), observer);
    }

    /**
     * 易宝支付:普通APP支付调用方法(用户支付)
     */
    public void getWxPayInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // User variant; the wrapper name is kept identical to the service method it calls.
        addDisposable(mService.getWxPayInfo(request), observer);
    }

    /**
     * 易宝支付:普通APP支付调用方法(采购单支付)
     */
    public void getPWxPayInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Purchase-order variant of the call above.
        addDisposable(mService.getPWxPayInfo(request), observer);
    }

    /**
     * 易宝绑卡支付调用方法(用户支付)
     */
    public void getPayInfoOfYibaoFast(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // User variant of the card-bound payment call.
        addDisposable(mService.getPayInfoOfYibaoFast(request), observer);
    }

    /**
     * 易宝绑卡支付调用方法(采购单支付)
     */
    public void getPPayInfoOfYibaoFast(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Purchase-order variant of the call above.
        addDisposable(mService.getPPayInfoOfYibaoFast(request), observer);
    }

    /**
     * 订单采购单支付详情
     */
    public void getPurchaseOrderPayInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Separate service method from getPPayOrderInfo despite the similar description.
        addDisposable(mService.getPurchaseOrderPayInfo(request), observer);
    }

    /**
     * 根据栏目类型id查询风格管理列表
     */
    public void getHouseSuitList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Logged-in variant; the caller chooses between this and getHouseSuitListAndNoLogin, as no
        // login state is checked here.
        addDisposable(mService.getHouseSuitList(request), observer);
    }

    /**
     * 根据栏目类型id查询风格管理列表（未登录状态下）
     */
    public void getHouseSuitListAndNoLogin(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Used when the user is not signed in; same map shape is up to the caller.
        addDisposable(mService.getHouseSuitListAndNoLogin(request), observer);
    }

    /**
     * 查询套装详情
     */
    public void getHouseSuitDetail(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getHouseSuitDetail(request), observer);
    }

    /**
     * 猜你喜欢
     */
    public void getHouseSuitGuessLike(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Suggestions for a suit; getCarGuessGoodsList above calls another service method.
        addDisposable(mService.getHouseSuitGuessLike(request), observer);
    }

    /**
     * 根据订单ID查询支付结果(用户)
     */
    public void getOrderPayResultInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Payment result for a user order; the order id goes in the map.
        addDisposable(mService.getOrderPayResultInfo(request), observer);
    }

    /**
     * 根据订单ID查询支付结果(采购单)
     */
    public void getPOrderPayResultInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Purchase-order counterpart of the call above.
        addDisposable(mService.getPOrderPayResultInfo(request), observer);
    }

    /**
     * 查询APP版本信息
     */
    public void getAppVersionInfo(BaseMvpObserver<String> observer) {
        // Takes no parameters; getVersionInfo further down calls a different service method.
        addDisposable(mService.getAppVersionInfo(), observer);
    }

    /**
     * 获取省
     */
    public void getProvinceDataRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Region chain variant reaching street level; it calls different service methods from
        // getProvinceData and its siblings.
        addDisposable(mService.getProvinceDataRequest(request), observer);
    }

    /**
     * 获取市
     */
    public void getCityDataRequest(String provinceId, Map<String, Object> request, BaseMvpObserver<String> observer) {
        // provinceId passed separately, as in getCityData.
        addDisposable(mService.getCityDataRequest(provinceId, request), observer);
    }

    /**
     * 获取区
     */
    public void getDistrictDataRequest(String cityId, Map<String, Object> request, BaseMvpObserver<String> observer) {
        // cityId passed separately; its result ids feed getStreetDataRequest.
        addDisposable(mService.getDistrictDataRequest(cityId, request), observer);
    }

    /**
     * 获取街道
     */
    public void getStreetDataRequest(String districtId, Map<String, Object> request, BaseMvpObserver<String> observer) {
        // districtId passed separately; last level of this chain.
        addDisposable(mService.getStreetDataRequest(districtId, request), observer);
    }

    /**
     * 获取门店管理列表
     */
    public void getStoreListRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getStoreListRequest(request), observer);
    }

    /**
     * 获取我的子账户列表
     */
    public void getSubAccountListRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Sub-account list; the add, edit and delete wrappers below do not refresh it.
        addDisposable(mService.getSubAccountListRequest(request), observer);
    }

    /**
     * 删除子账户
     */
    public void deleteSubAccountRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.deleteSubAccountRequest(request), observer);
    }

    /**
     * 新增子账户
     */
    public void addSubAccountRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // All account fields come from the map.
        addDisposable(mService.addSubAccountRequest(request), observer);
    }

    /**
     * 根据类型获取当前用户拥有的门店列表
     */
    public void sendStoreUntyRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Store list filtered by a type value the caller puts in the map.
        addDisposable(mService.sendStoreUntyRequest(request), observer);
    }

    /**
     * 编辑我的子账号
     */
    public void sendEditSubAccountEditRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.sendEditSubAccountEditRequest(request), observer);
    }

    /**
     * 设置权限
     */
    public void sendCloudJoinPermissionSaveRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Permission settings, forwarded unchanged; getSubAccountPrivList reads them back through
        // a separate call.
        addDisposable(mService.sendCloudJoinPermissionSaveRequest(request), observer);
    }

    /**
     * 根据UserId获取主账户权限
     */
    public void getSubAccountPrivList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged; the user id goes in the map.
        addDisposable(mService.getSubAccountPrivList(request), observer);
    }

    /**
     * 获取用户的验证状态
     */
    public void getValidateRequest(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Verification status, forwarded as is.
        addDisposable(mService.getValidateRequest(request), observer);
    }

    /**
     * 用户提交意见反馈
     */
    public void submitFeedback(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // insertFeedBack further down also submits feedback but calls a different service method.
        addDisposable(mService.submitFeedback(request), observer);
    }

    /**
     * 获取用户反馈记录
     */
    public void getFeedbackRecordData(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getFeedbackRecordData(request), observer);
    }

    /**
     * 获取反馈红点提示
     */
    public void getFeedbackRedPointHint(BaseMvpObserver<String> observer) {
        // No parameters; the reply reaches the observer like every other call.
        addDisposable(mService.getFeedbackRedPointHint(), observer);
    }

    /**
     * 退出登录
     */
    public void postExitLogin(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Logout request only; no local session data is cleared here.
        addDisposable(mService.postExitLogin(request), observer);
    }

    /**
     * 注册
     */
    public void postRegister(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Separate from postLoginOrRegister; the caller picks which to use.
        addDisposable(mService.postRegister(request), observer);
    }

    /**
     * 校验手机号码
     */
    public void checkMobile(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.checkMobile(request), observer);
    }

    /**
     * 获取首页数据
     */
    public void postGetHomeList(@QueryMap Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged; the parameters travel in the map.
        addDisposable(mService.postGetHomeList(request), observer);
    }

    /**
     * 获取话题列表
     */
    public void postGetTopicList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.postGetTopicList(request), observer);
    }

    /**
     * 获取话题详情
     */
    public void postGetTopicDetail(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.postGetTopicDetail(request), observer);
    }

    /**
     * 获取动态列表
     */
    public void postGetDynamicList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Paging or filter keys, if needed, go in the map.
        addDisposable(mService.postGetDynamicList(request), observer);
    }

    /**
     * 删除动态
     */
    public void postDeleteDynamic(RequestBody request, BaseMvpObserver<String> observer) {
        // Takes a ready-made RequestBody, so the caller sets the content and media type; it is
        // forwarded without change.
        addDisposable(mService.postDeleteDynamic(request), observer);
    }

    /**
     * 动态置顶
     */
    public void postTopDynamic(RequestBody request, BaseMvpObserver<String> observer) {
        // Also takes a caller-built RequestBody.
        addDisposable(mService.postTopDynamic(request), observer);
    }

    /**
     * 关注宠物
     */
    public void attentionPet(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Follow and unfollow are separate wrappers and no follow state is kept here, so the
        // caller must pick the right one from its own view of the current state.
        addDisposable(mService.attentionPet(request), observer);
    }

    /**
     * 取消关注宠物
     */
    public void cancelAttentionPet(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Reverse of attentionPet.
        addDisposable(mService.cancelAttentionPet(request), observer);
    }

    /**
     * 动态点赞
     */
    public void likeDynamic(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Like; cancelLikeDynamic is the reverse, with no local toggle tracking.
        addDisposable(mService.likeDynamic(request), observer);
    }

    /**
     * 取消动态点赞
     */
    public void cancelLikeDynamic(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.cancelLikeDynamic(request), observer);
    }

    /**
     * 收藏动态
     */
    public void collectDynamic(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Collect; cancelCollectDynamic is the reverse.
        addDisposable(mService.collectDynamic(request), observer);
    }

    /**
     * 取消收藏动态
     */
    public void cancelCollectDynamic(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.cancelCollectDynamic(request), observer);
    }

    /**
     * 动态分享
     */
    public void addShareDynamicNum(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Share count update only; it does not perform any sharing itself.
        addDisposable(mService.addShareDynamicNum(request), observer);
    }

    /**
     * 发布动态文件上传
     */
    public void uploadFileForMore(MultipartBody.Part[] files, BaseMvpObserver<String> observer) {
        // Each array element is a separately built multipart part; the whole array, even an empty
        // one, goes to the service method unchanged.
        addDisposable(mService.uploadFileForMore(files), observer);
    }

    /**
     * 获取话题类型
     */
    public void getTopicType(BaseMvpObserver<String> observer) {
        // No parameters.
        addDisposable(mService.getTopicType(), observer);
    }

    /**
     * 发布动态
     */
    public void publishDynamic(RequestBody body, BaseMvpObserver<String> observer) {
        // The body is built by the caller; nothing here combines it with the replies from
        // uploadFileForMore.
        addDisposable(mService.publishDynamic(body), observer);
    }

    /**
     * 获取动态详情
     */
    public void getDynamicDetail(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getDynamicDetail(request), observer);
    }

    /**
     * 举报动态
     */
    public void reportDynamic(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.reportDynamic(request), observer);
    }

    /**
     * 获取用户信息
     */
    public void getUserById(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged; the user id goes in the map.
        addDisposable(mService.getUserById(request), observer);
    }

    /**
     * 修改个人信息
     */
    public void updateUser(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Separate from editUserInfo and postUpdateUserInfo; each calls its own service method.
        addDisposable(mService.updateUser(request), observer);
    }

    /**
     * 添加宠物
     */
    public void addPet(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.addPet(request), observer);
    }

    /**
     * 获取宠物详情
     */
    public void getPetDetail(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.getPetDetail(request), observer);
    }

    /**
     * 获取关注列表
     */
    public void getPetAttentionList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Followed list; getPetFansList returns the opposite direction through another call.
        addDisposable(mService.getPetAttentionList(request), observer);
    }

    /**
     * 获取粉丝列表
     */
    public void getPetFansList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.getPetFansList(request), observer);
    }

    /**
     * 获取宠物相关发布动态
     */
    public void getPetDynamicList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getPetDynamicList(request), observer);
    }

    /**
     * 获取宠物收藏动态
     */
    public void getCollectDynamicList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.getCollectDynamicList(request), observer);
    }

    /**
     * 修改宠物信息
     */
    public void changePetInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.changePetInfo(request), observer);
    }

    /**
     * 获取任务列表
     */
    public void getTaskList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getTaskList(request), observer);
    }

    /**
     * 完成任务（通知后台）
     */
    public void addCompleteTask(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Reports a completed task; the task list is not refreshed here.
        addDisposable(mService.addCompleteTask(request), observer);
    }

    /**
     * 猫币收入列表
     */
    public void getPetCoinIncomeList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getPetCoinIncomeList(request), observer);
    }

    /**
     * 获取猫粮收入列表
     */
    public void getPetRationsIncomeList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.getPetRationsIncomeList(request), observer);
    }

    /**
     * 签名后支付
     */
    public void alipay(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged; the signed payload comes from the map.
        addDisposable(mService.alipay(request), observer);
    }

    /**
     * 微信签名后支付
     */
    public void wechatPay(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Same pattern as alipay, through a separate service method.
        addDisposable(mService.wechatPay(request), observer);
    }

    /**
     * 获取我的消息列表
     */
    public void postGetMessageList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.postGetMessageList(request), observer);
    }

    /**
     * 已读消息
     */
    public void readMessage(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.readMessage(request), observer);
    }

    /**
     * 取消未读标签
     */
    public void clearNoReadTag(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Separate from readMessage; each calls its own service method.
        addDisposable(mService.clearNoReadTag(request), observer);
    }

    /**
     * 店铺投诉
     */
    public void complainStore(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.complainStore(request), observer);
    }

    /**
     * 店铺详情
     */
    public void getStoreDetail(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.getStoreDetail(request), observer);
    }

    /**
     * 商家入驻提交资料
     */
    public void sendMerchantCheckInRequest(RequestBody requestBody, BaseMvpObserver<String> observer) {
        // Caller-built RequestBody, which may carry multipart data, forwarded without change.
        addDisposable(mService.sendMerchantCheckInRequest(requestBody), observer);
    }

    /**
     * 获取我收到的礼物列表
     */
    public void getMyGotGiftList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Received gifts; getMySendGiftList is the sent-gift counterpart.
        addDisposable(mService.getMyGotGiftList(request), observer);
    }

    /**
     * 获取我送出的礼物列表
     */
    public void getMySendGiftList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.getMySendGiftList(request), observer);
    }

    /**
     * 获取评论列表
     */
    public void postGetDynamicCommentList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Dynamic comments; listComment and postGetStoreCommentList call other service methods.
        addDisposable(mService.postGetDynamicCommentList(request), observer);
    }

    /**
     * 发表动态评论
     */
    public void postSendDynamicComment(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged; the comment text and target id come from the map.
        addDisposable(mService.postSendDynamicComment(request), observer);
    }

    /**
     * 删除动态评论
     */
    public void postDeleteDynamicComment(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.postDeleteDynamicComment(request), observer);
    }

    /**
     * 获取店铺评论列表
     */
    public void postGetStoreCommentList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.postGetStoreCommentList(request), observer);
    }

    /**
     * 店铺点赞
     */
    public void postStoreLike(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Like and unlike are separate wrappers; no like state is tracked here.
        addDisposable(mService.postStoreLike(request), observer);
    }

    /**
     * 店铺分享
     */
    public void postShareStore(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.postShareStore(request), observer);
    }

    /**
     * 取消店铺点赞
     */
    public void postStoreUnLike(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Reverse of postStoreLike.
        addDisposable(mService.postStoreUnLike(request), observer);
    }

    /**
     * 发表店铺评论
     */
    public void postSendStoreComment(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.postSendStoreComment(request), observer);
    }

    /**
     * 删除店铺评论
     */
    public void postDeleteStoreComment(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.postDeleteStoreComment(request), observer);
    }

    /**
     * 获取All的礼物列表
     */
    public void postGetAllValidGiftList(BaseMvpObserver<String> observer) {
        // No parameters.
        addDisposable(mService.postGetAllValidGiftList(), observer);
    }

    /**
     * 赠送礼物
     */
    public void postGetSendGift(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.postGetSendGift(request), observer);
    }

    /**
     * 获取我的媒体列表
     */
    public void postGetMineMediaList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.postGetMineMediaList(request), observer);
    }

    /**
     * 获取我的媒体详情列表
     */
    public void postGetMineMediaDetailList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.postGetMineMediaDetailList(request), observer);
    }

    /**
     * 获取地图商家列表
     */
    public void postGetMapBusinessList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Calls postGetBusinessList; the wrapper name adds Map, so search for the shorter name in
        // YangService.
        addDisposable(mService.postGetBusinessList(request), observer);
    }

    /**
     * 获取地图签到列表
     */
    public void postGetMapSignInList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Calls postGetSignInList, likewise without the Map in its name.
        addDisposable(mService.postGetSignInList(request), observer);
    }


    /**
     * 第三方登陆
     */
    public void loginByThird(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.loginByThird(request), observer);
    }

    /**
     * 获取版本信息
     */
    public void getVersionInfo(BaseMvpObserver<String> observer) {
        // No parameters; distinct from getAppVersionInfo.
        addDisposable(mService.getVersionInfo(), observer);
    }

    /**
     * 首页猫币购买订单
     */
    public void addPetCoinOrder(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.addPetCoinOrder(request), observer);
    }

    /**
     * 更新用户支付宝信息
     */
    public void updateUserAlicode(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.updateUserAlicode(request), observer);
    }

    /**
     * 获取金币购买订单
     */
    public void getGoldCoinPayOrderList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getGoldCoinPayOrderList(request), observer);
    }

    /**
     * 提交意见反馈
     */
    public void insertFeedBack(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Second feedback wrapper; see submitFeedback.
        addDisposable(mService.insertFeedBack(request), observer);
    }

    /**
     * 获取未读消息数量
     */
    public void getNoReadMessageCount(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.getNoReadMessageCount(request), observer);
    }

    /**
     * 拉黑粉丝
     */
    public void blockFans(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Block and unblock are separate wrappers, with no local state.
        addDisposable(mService.blockFans(request), observer);
    }


    /**
     * 取消拉黑粉丝
     */
    public void cancelBlockFans(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Reverse of blockFans.
        addDisposable(mService.cancelBlockFans(request), observer);
    }

    /**
     * 查看用户协议
     */
    public void getAgreementByType(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Agreement type goes in the map.
        addDisposable(mService.getAgreementByType(request), observer);
    }

    /**
     * 获取抽奖记录
     */
    public void getLotteryRecordList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getLotteryRecordList(request), observer);
    }


    /**
     * 登录注册
     */
   public void postManagerLoginOrRegister(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Another sign-in path, separate from postLoginOrRegister.
        addDisposable(mService.postManagerLoginOrRegister(request), observer);
    }


    /**
     * 资讯栏目
     */
    public void listCategorices(BaseMvpObserver<String> observer){
        // No parameters; the wrapper name matches the service method exactly.
        addDisposable(mService.listCategorices(), observer);
    }



    /**
     * 资讯列表
     */
    public void listInformation(Map<String, Object> request, BaseMvpObserver<String> observer){
        // listInformationBySelect below calls a separate service method.
        addDisposable(mService.listInformation(request), observer);
    }



    /**
     *主播个人中心
     */
    public void getAdminById(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getAdminById(request), observer);
    }

    /**
     *修改主播个人信息
     */
    public void updateAdmin(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded as is.
        addDisposable(mService.updateAdmin(request), observer);
    }

    /**
     * 资讯列表
     */
    public void listInformationBySelect(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Filtered variant of listInformation, with its own service method.
        addDisposable(mService.listInformationBySelect(request), observer);
    }

    /**
     * 资料类型
     */
    public void listResourceType(BaseMvpObserver<String> observer){
        // No parameters.
        addDisposable(mService.listResourceType(), observer);
    }


    /**
     * 资料列表
     */
    public void resourcesPage(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.resourcesPage(request), observer);
    }

    /**
     * 获取资讯详情
     * */
    public void getInformationVoById(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded unchanged; the id goes in the map.
        addDisposable(mService.getInformationVoById(request), observer);

    }


    /**
     * 获取资料下载接口
     * */
    public void getResourceId(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded as is.
        addDisposable(mService.getResourceId(request), observer);

    }



    /**
     * 获取最新的直播间信息
     * */
    public void getTheNewStudioInformation(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getTheNewStudioInformation(request), observer);

    }


    /**
     * 下线聊天室
     * */
    public void disableChanel(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded as is; the wrapper name matches the service method exactly.
        addDisposable(mService.disableChanel(request), observer);

    }



    /**
     * 获取正在直播的主播
     * */
    public void getNowPlayStudio(BaseMvpObserver<String> observer){
        // No parameters.
        addDisposable(mService.getNowPlayStudio(), observer);

    }

    /**
     * 发布评论
     * */
    public void insertComment(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.insertComment(request), observer);

    }

    /**
     * 获取评论列表
     * */
    public void listComment(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded as is.
        addDisposable(mService.listComment(request), observer);

    }


    /**
     * 获取关于我们详情
     * */
    public void getAboutUsInfo(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getAboutUsInfo(request), observer);

    }


    /**
     * 获取工作履历列表
     * */
    public void listHistory(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded as is.
        addDisposable(mService.listHistory(request), observer);

    }

    /**
     * 获取历史录播
     * */
    public void getRecordUrl(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.getRecordUrl(request), observer);

    }

    /**
     * 获取所有栏目及频道
     * */
    public void getCategories(Map<String, Object> request, BaseMvpObserver<String> observer){
        // Forwarded as is.
        addDisposable(mService.getCategories(request), observer);

    }

    /**
     * 获取用户信息
     */
    public void postGetUserInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Separate from getUserById; each calls its own service method.
        addDisposable(mService.postGetUserInfo(request), observer);
    }


    /**
     * 更新用户信息
     */
    public void postUpdateUserInfo(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded as is.
        addDisposable(mService.postUpdateUserInfo(request), observer);
    }

    /**
     * 获取banner图
     */
    public void postGetBannerList(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.postGetBannerList(request), observer);
    }


    /**
     * 获取首页广告列表
     */
    public void postGetHomeAdverList(BaseMvpObserver<String> observer) {
        // No parameters.
        addDisposable(mService.postGetHomeAdverList(), observer);
    }

    /**
     * 获取IM签名
     */
    public void postGetImSign( Map<String, Object> request,BaseMvpObserver<String> observer) {
        // Forwarded unchanged; the signature reaches the observer as a String.
        addDisposable(mService.postGetImSign(request), observer);
    }

    /**
     * 申请供应链
     */
    public void addApplySupplyChain(Map<String, Object> request, BaseMvpObserver<String> observer) {
        // Forwarded unchanged to the service method of the same name.
        addDisposable(mService.addApplySupplyChain(request), observer);
    }

    /**
     * 获得好友消息列表
     */

    public void postGetHomeMessage( Map<String, Object> request,BaseMvpObserver<String> observer) {
        // Forwarded as is, like every wrapper here.
        addDisposable(mService.postGetHomeMessage(request), observer);
    }



}
