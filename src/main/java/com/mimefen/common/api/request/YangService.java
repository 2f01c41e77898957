/*
 * Declares the HTTP endpoints the app calls as Retrofit annotations: region lookups, login and
 * verification codes, shop goods, cart, orders, payments, pet-community posts and comments,
 * messages, and record and notice listings. Retrofit builds the implementation at runtime, and
 * each method turns its arguments into one request. Most methods take a Map that becomes either
 * the query string (GET with QueryMap) or a form body (FormUrlEncoded with FieldMap). A few send a
 * prebuilt JSON RequestBody under a fixed Content-type header, or multipart parts. Every method
 * returns Observable<String>, so callers receive the raw response text and parse it themselves.
 */
package com.mimefen.common.api.request;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create turns this interface into a proxy, so each method needs exactly one HTTP
 * annotation, and its parameters must match that annotation's rules. Overloads are allowed because
 * Retrofit inspects each Method separately: editUserInfo posts to api/user/edit once as multipart
 * and once as a form. Several differently named methods hit the same endpoint, such as the
 * province, city and district pairs and the two getTelCode.html calls, so changing a path may mean
 * changing more than one method. Paths beginning with "/" resolve from the host root and drop any
 * path in the base URL; the others are appended to it.
 */
public interface YangService {

    /**
     * Each entry in params becomes a query parameter on getTelCode.html, and its value is
     * converted with toString. For example, a map holding "type" mapped to 2 produces
     * getTelCode.html?type=2. Retrofit throws IllegalArgumentException if the map itself, any key
     * or any value is null. An empty map sends the bare path with no query string.
     * getValidateRequest below issues exactly the same request, so the two differ only in the name
     * the caller uses.
     */
    @GET("getTelCode.html")
    Observable<String> getCode(@QueryMap Map<String, Object> params);

    /**
     * 找回密码获取验证码
     *
     * @param params
     * @return
     */
    @GET("getTelCode.html")
    Observable<String> getValidateRequest(@QueryMap Map<String, Object> params);


    /**
     * The province_id argument replaces the {province_id} placeholder, so "11" requests
     * regionV2/get_city_11.html. Because the Path annotation is not marked encoded, reserved
     * characters such as "/" are percent-escaped and cannot add extra path segments. A null
     * province_id makes Retrofit throw instead of building a URL. The params map goes into the
     * form-encoded body and follows the same null rules as a FieldMap. getCityDataRequest builds
     * the identical URL shape under a differently named placeholder.
     */
    @FormUrlEncoded
    @POST("regionV2/get_city_{province_id}.html")
    Observable<String> getCityData(@Path("province_id") String province_id, @FieldMap Map<String, Object> params);

    /**
     * 获取地址信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("regionV2/get_province.html")
    Observable<String> getProvinceData(@FieldMap Map<String, Object> params);

    /**
     * 获取地址信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("regionV2/get_province.html")
    Observable<String> getProvinceDataRequest(@FieldMap Map<String, Object> params);

    /**
     * 根据省id获取相应城市信息
     *
     * @param provinceId
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("regionV2/get_city_{provinceId}.html")
    Observable<String> getCityDataRequest(@Path("provinceId") String provinceId, @FieldMap Map<String, Object> params);

    /**
     * 根据市id获取相应的区县信息
     *
     * @param cityId
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("regionV2/get_district_{city_id}.html")
    Observable<String> getDistrictData(@Path("city_id") String cityId, @FieldMap Map<String, Object> params);

    /**
     * 根据市id获取相应的区县信息
     *
     * @param cityId
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("regionV2/get_district_{cityId}.html")
    Observable<String> getDistrictDataRequest(@Path("cityId") String cityId, @FieldMap Map<String, Object> params);

    /**
     * 获取区域id获取相应的街道信息
     *
     * @param districtId
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("regionV2/get_street_{districtId}.html")
    Observable<String> getStreetDataRequest(@Path("districtId") String districtId, @FieldMap Map<String, Object> params);

    /**
     * 验证手机验证码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ajax_register.html")
    Observable<String> postRegister(@FieldMap Map<String, Object> params);

    /**
     * 绑定用户手机号码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/ajax_login")
    Observable<String> postBindRequest(@FieldMap Map<String, Object> params);

    /**
     * 获取首页、分类
     * @return
     */
    @GET("x/index/index_two")
    Observable<String> getStyleManageList(@QueryMap Map<String, Object> data);

    /**
     * 保存商家入驻信息
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/wenqi.pet/pet-business/insertOrUpdate")
    Observable<String> sendMerchantCheckInRequest(@Body RequestBody data);


    /**
     * 获取全部品牌
     *
     * @param params
     * @return
     */
    @GET("api/brand_list")
    Observable<String> getBandList(@QueryMap Map<String, Object> params);


    /**
     * 获取一级分类信息
     *
     * @param data
     * @return
     */
    @GET("m/index/cate_list")
    Observable<String> getClassifyList(@QueryMap Map<String, Object> data);

    /**
     * 获取首页商品列表信息
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("m/index/cate")
    Observable<String> getHomeGoodsList(@FieldMap Map<String, Object> data);

    /**
     * 获取购物车商品数量
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/get_cart_num")
    Observable<String> getBuyCarNum(@FieldMap Map<String, Object> data);


    /**
     * 获取推荐商品列表信息
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/goods/get_recommend")
    Observable<String> getRecommendGoodsData(@FieldMap Map<String, Object> data);


    /**
     * 获取首页头部信息
     *
     * @param data
     * @return
     */
    @GET("x/index/index")
    Observable<String> getHomeTopData(@QueryMap Map<String, Object> data);


    /**
     * 获取商品列表
     *
     * @param data
     * @return
     */
    @GET("api{category}")
    Observable<String> searchGoodsByCategoryList(@Path("category") String category, @QueryMap Map<String, Object> data);

    /**
     * 获取商品列表
     *
     * @param data
     * @return
     */
    @GET("api/search/")
    Observable<String> searchGoodsByKeywordList(@QueryMap Map<String, Object> data);


    /**
     * 获取二级三级分类的接口
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("common/getCategories.auth")
    Observable<String> getCategories(@FieldMap Map<String, Object> data);


    /**
     * 获取商品详情
     */
    @GET("api_goods")
    Observable<String> getGoodsDetailData(@QueryMap Map<String, Object> data);

    /**
     * 获取套装商品列表
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/suit/getSuitGoods")
    Observable<String> getAllSuitOfGoodsList(@FieldMap Map<String, Object> data);


    /**
     * 获取商品的更多信息
     */
    @FormUrlEncoded
    @POST("api_goods_suit-{goods_id}/h5/")
    Observable<String> getSuitOfGoodsData(@Path("goods_id") String goods_id, @FieldMap Map<String, Object> data);


    /**
     * 获取商品评价的列表
     */
    @FormUrlEncoded
    @POST("api/comment/index")
    Observable<String> getCommentListData(@FieldMap Map<String, Object> data);


    /**
     * 获取商品的额外价格信息
     */
    @FormUrlEncoded
    @POST("api/getGoodsPrice")
    Observable<String> getGoodsExtraPriceData(@FieldMap Map<String, Object> data);


    /**
     * 添加商品加入到购物车
     */
    @FormUrlEncoded
    @POST("api/add_cart")
    Observable<String> addGoodsToBuyCar(@FieldMap Map<String, Object> data);

    /**
     * 添加套房加入到购物车
     */
    @FormUrlEncoded
    @POST("addCart.html")
    Observable<String> addHouseSuitToBuyCar(@FieldMap Map<String, Object> data);



    /**
     * 获取选择地址后的价格以及更新信息
     */
    @GET("api/goods/get_price")
    Observable<String> getGoodsPriceByIds(@QueryMap Map<String, Object> data);


    /**
     * 获取商品的其他促销和购买的信息
     */
    @FormUrlEncoded
    @POST("api/goods/promotioncp_desc")
    Observable<String> getGoodsPromotioncpDesc(@FieldMap Map<String, Object> data);


    /**
     * 获取商品运费
     */
    @FormUrlEncoded
    @POST("api/goods/goods_freight")
    Observable<String> getGoodsFreightData(@FieldMap Map<String, Object> data);


    /**
     * 获取商品立即购买之未付款订单数据
     */
    @FormUrlEncoded
    @POST("api/flow/add_new_order_t_v2")
    Observable<String> addOrderData(@FieldMap Map<String, Object> data);


    /**
     * 获取购物车中商品列表数据
     */
    @FormUrlEncoded
    @POST("api/cart")
    Observable<String> getCarGoodsList(@FieldMap Map<String, Object> data);


    /**
     * 获取购物车中猜你喜欢商品列表数据
     */
    @FormUrlEncoded
    @POST("api/cart/guess_goods")
    Observable<String> getCarGuessGoodsList(@FieldMap Map<String, Object> data);




    /**
     * 获取浏览信息列表数据
     */

    @FormUrlEncoded
    @POST("api/goods/look_and_see")
    Observable<String> getGoodsLookAndSeeList(@FieldMap Map<String, Object> data);


    /**
     * 获取订单确认页面信息
     */
    @FormUrlEncoded
    @POST("api/flow/new_checkOut_t_v2")
    Observable<String> getConfirmOrderData(@Field(value = "cart_id[]") String[] cart_ids, @Field(value = "area_id") String area_id, @Field(value = "install_type") int install_type);


    /**
     * 购物车中删除选择的商品
     */
    @FormUrlEncoded
    @POST("api/del_cart")
    Observable<String> deleteSelectedCartGoods(@FieldMap Map<String, Object> data);


    /**
     * 购物车中更新选择的商品
     */
    @FormUrlEncoded
    @POST("api/updateCart")
    Observable<String> updateCartGoodsNum(@FieldMap Map<String, Object> data);


    /**
     * 根据商品ID获取商品款式信息
     */
    @FormUrlEncoded
    @POST("api/cart_replace")
    Observable<String> replaceAttr(@FieldMap Map<String, Object> data);


    /**
     * 更新购物车选择状态
     */
    @FormUrlEncoded
    @POST("api/check_cart")
    Observable<String> updateCartGoodsCheckStatus(@FieldMap Map<String, Object> data);


    /**
     * 购物车添加地址相关接口
     */
    @FormUrlEncoded
    @POST("api/flow/add_address")
    Observable<String> addUserAddressInfo(@FieldMap Map<String, Object> data);



    /**
     * This is a GET with a QueryMap and no FormUrlEncoded annotation, so every value, including
     * any address id the caller adds to the map, travels in the query string and the request has
     * no body. updateUserAddressInfo instead combines a separate address_id query parameter with
     * form fields, so a caller moving between the two must place the id differently.
     */
    @GET("api/flow/get_user_address")
    Observable<String> getUserAddressInfoByAddressId(@QueryMap Map<String, Object> data);


    /**
     * 编辑用户地址信息
     */
    @FormUrlEncoded
    @POST("api/flow/edit_address")
    Observable<String> updateUserAddressInfo(@Query(value = "address_id") String addressId, @FieldMap Map<String, Object> data);


    /**
     * 设置默认地址
     */
    @GET("api/flow/set_default_address")
    Observable<String> setDefaultAddress(@QueryMap Map<String, Object> data);


    /**
     * 取消默认地址
     */
    @GET("api/flow/del_default_address")
    Observable<String> delDefaultAddress(@QueryMap Map<String, Object> data);


    /**
     * 获取地址列表
     */
    @GET("api/flow/address_list")
    Observable<String> getAddressList(@QueryMap Map<String, Object> data);


    /**
     * 删除地址
     */
    @GET("api/flow/delete_address")
    Observable<String> deleteUserAddress(@QueryMap Map<String, Object> data);


    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("api/user/new_order_detail_v2")
    Observable<String> getOrderDetail(@FieldMap Map<String, Object> data);


    /**
     * 获取检测新版本
     */
    @GET("/api/getVersionConfig")
    Observable<String> getAppVersionInfo();


    /**
     * 获取我的订单
     */
    @FormUrlEncoded
    @POST("api/order_list")
    Observable<String> getOrderList(@FieldMap Map<String, Object> data);

    /**
     * 订单取消
     */
    @FormUrlEncoded
    @POST("api/order/order_cancel")
    Observable<String> cancelOrder(@FieldMap Map<String, Object> data);


    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("api/user/order_dell")
    Observable<String> deleteOrder(@FieldMap Map<String, Object> data);

    /**
     * 再次购买
     */
    @FormUrlEncoded
    @POST("api/order_again_buy")
    Observable<String> orderAgainBuy(@FieldMap Map<String, Object> data);


    /**
     * 获取支付信息
     */
    @GET("api/yeepay/getPayInfo.html")
    Observable<String> getPayInfoOfYibaoFast(@QueryMap Map<String, Object> data);

    /**
     * 获取支付宝支付信息
     */
    @GET("api/flow/alipayTelPage")
    Observable<String> getAliPayInfo(@QueryMap Map<String, Object> data);

    /**
     * 获取支付状态
     */
    @GET("/api/pay/getOrderPayInfo")
    Observable<String> getOrderPayResultInfo(@QueryMap Map<String, Object> data);


    /**
     * 获取支付金额信息
     */
    @FormUrlEncoded
    @POST("api/flow/getOrderInfo")
    Observable<String> getPayOrderInfo(@FieldMap Map<String, Object> data);

    /**
     * 获取支付类型
     */
    @FormUrlEncoded
    @POST("api/pay/ybAppPay")
    Observable<String> getPayInfo(@FieldMap Map<String, Object> data);

    /**
     * 获取微信支付信息
     */
    @FormUrlEncoded
    @POST("api/wmjWxAppPay")
    Observable<String> getWxPayInfo(@FieldMap Map<String, Object> data);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-user/getUserId")
    Observable<String> getUserById(@FieldMap Map<String, Object> data);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-user/updateUser")
    Observable<String> updateUser(@FieldMap Map<String, Object> data);


    /**
     * 获取套装列表
     */
    @GET("api/suit/taozhuang_v2")
    Observable<String> getHouseSuitList(@QueryMap Map<String, Object> data);

    /**
     * 未登录时获取套装列表
     */
    @GET("/suit/taozhuang_not_login")
    Observable<String> getHouseSuitListAndNoLogin(@QueryMap Map<String, Object> data);


    /**
     * 获取套装详情
     */
    @GET("api_suit_goods/")
    Observable<String> getHouseSuitDetail(@QueryMap Map<String, Object> data);


    /**
     * 获取套装猜你喜欢信息
     */
    @GET("guessYouLike_v1.html")
    Observable<String> getHouseSuitGuessLike(@QueryMap Map<String, Object> data);


    /**
     * 新增或更新采购信息
     */
    @FormUrlEncoded
    @POST("purchase/addOrUpdate")
    Observable<String> addOrUpdate(@FieldMap Map<String, Object> data);

    /**
     * 申请供应链
     */
    @FormUrlEncoded
    @POST("supplyApi/addApplySupplyChain")
    Observable<String> addApplySupplyChain(@FieldMap Map<String, Object> data);

    /**
     * 获取添加子账户数据
     */
    @FormUrlEncoded
    @POST("api/user/add_account")
    Observable<String> postAddAccountRequest(@FieldMap Map<String, Object> data);

    // 获取用户角色
    @FormUrlEncoded
    @POST("getUserRole")
    Observable<String> getUserRole(@FieldMap Map<String, Object> data);
    /**
     * 上传头像
     *
     * @param data
     * @return
     */
    @Multipart
    @POST("api/user/edit")
    Observable<String> editUserInfo(@Part MultipartBody.Part data);

    /**
     *  编辑个人信息
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/edit")
    Observable<String> editUserInfo(@FieldMap Map<String, Object> data);

    // 绑定支付宝
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-user/updateUserAlicode")
    Observable<String> updateUserAlicode(@FieldMap Map<String, Object> data);


    /**
     * 发布动态
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/pet/pet-banner/insertPetPost")
    Observable<String> publishDynamic(@Body RequestBody data);


    /**
     * 添加子账号
     */
    @FormUrlEncoded
    @POST("api/sub_account/add_account")
    Observable<String> addSubAccountRequest(@FieldMap Map<String, Object> data);


    /**
     * 获取子账号列表
     */
    @FormUrlEncoded
    @POST("api/sub_account/get_list")
    Observable<String> getSubAccountListRequest(@FieldMap Map<String, Object> data);


    /**
     * 编辑子账号
     */
    @FormUrlEncoded
    @POST("api/sub_account/sub_account_edit")
    Observable<String> sendEditSubAccountEditRequest(@FieldMap Map<String, Object> data);


    /**
     * 删除子账号
     */
    @FormUrlEncoded
    @POST("api/sub_account/unty")
    Observable<String> deleteSubAccountRequest(@FieldMap Map<String, Object> data);


    /**
     * 子账号权限列表
     */
    @GET("api/sub_account/priv_list")
    Observable<String> getSubAccountPrivList(@QueryMap Map<String, Object> data);


    /**
     * 检查手机号
     */
    @FormUrlEncoded
    @POST("api/sub_account/check_mobile")
    Observable<String> checkMobile(@FieldMap Map<String, Object> data);


    /**
     * 获取门店列表
     */
    @FormUrlEncoded
    @POST("api/user/get_store_list")
    Observable<String> getStoreListRequest(@FieldMap Map<String, Object> data);


    /**
     * 保存开店人员信息
     */
    @FormUrlEncoded
    @POST("setStoreRate")
    Observable<String> sendCloudJoinPermissionSaveRequest(@FieldMap Map<String, Object> data);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-user/loginByWechat")
    Observable<String> loginByThird(@FieldMap Map<String, Object> data);


    /**
     * 收藏动态
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/collectionPost")
    Observable<String> collectDynamic(@FieldMap Map<String, Object> data);


    /**
     * 取消收藏动态
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/collectionPost")
    Observable<String> cancelCollectDynamic(@FieldMap Map<String, Object> data);


    /**
     * 获取动态收藏列表
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/pageCollectionPostVo")
    Observable<String> getCollectDynamicList(@FieldMap Map<String, Object> data);


    /**
     * 点赞动态
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/addPostLike")
    Observable<String> likeDynamic(@FieldMap Map<String, Object> data);


    /**
     * 获取宠物动态列表
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/pagePetPostByPetId")
    Observable<String> getPetDynamicList(@FieldMap Map<String, Object> data);


    /**
     * 取消点赞动态
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/unAddPostLike")
    Observable<String> cancelLikeDynamic(@FieldMap Map<String, Object> data);


    /**
     * 取消绑定
     */
    @FormUrlEncoded
    @POST("storeUnty")
    Observable<String> sendStoreUntyRequest(@FieldMap Map<String, Object> data);


    /**
     * 获取版本信息
     */
    @GET("api/wenqi.pet/yj-app-version/getYjAppVersion")
    Observable<String> getVersionInfo();




    /**
     * =====================宠物圈接口==============================
     */
    /**
     * 获取banner列表
     */
    @GET("api/wenqi.pet/pet-banner/listBanner")
    Observable<String> postGetHomeList(@QueryMap Map<String, Object> data);


    /**
     * 支付宝支付宝支付接口
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/order/aliPay")
    Observable<String> alipay(@FieldMap Map<String, Object> data);

    /**
     * 获取宠物圈广告
     */
    @GET("bannerList/ad")
    Observable<String> postGetHomeAdverList();


    /**
     * 获取宠物圈自己的banner图
     */
    @GET("bannerList/getTopBannerList")
    Observable<String> postGetBannerList(@QueryMap Map<String, Object> data);


    /**
     * 获取动态列表
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/pagePetPost")
    Observable<String> postGetDynamicList(@FieldMap Map<String, Object> data);



    /**
     * 推荐动态
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/pet/pet-banner/updatePetPost")
    Observable<String> postTopDynamic(@Body RequestBody data);


    /**
     * 获取用户简要信息
     */
    @FormUrlEncoded
    @POST("customer/getUserSelect")
    Observable<String> postGetUserInfo(@FieldMap Map<String, Object> data);


    /**
     * 获取动态详情
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/getPetPostById")
    Observable<String> getDynamicDetail(@FieldMap Map<String, Object> data);



    /**
     * 保存用户信息
     */
    @FormUrlEncoded
    @POST("customer/getUserUpdate")
    Observable<String> postUpdateUserInfo(@FieldMap Map<String, Object> data);


    /**
     * 获取腾讯IM参数
     */
    @FormUrlEncoded
    @POST("instantMessageIng/getSign")
    Observable<String> postGetImSign(@FieldMap Map<String, Object> data);

    /**
     * 登录或注册
     */
    @FormUrlEncoded
    @POST("api/ajax_login")
    Observable<String> postLoginOrRegister(@FieldMap Map<String, Object> data);

    /**
     * 管理员登录
     */
    @FormUrlEncoded
    @POST("yuanjiu/yj-admin/login")
    Observable<String> postManagerLoginOrRegister(@FieldMap Map<String, Object> data);


    /**
     * 删除自己发的动态
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/pet/pet-banner/updatePetPost")
    Observable<String> postDeleteDynamic(@Body RequestBody data);

    /**
     * 发送动态评论
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-comment/insertPostComment")
    Observable<String> postSendDynamicComment(@FieldMap Map<String, Object> data);

    /**
     * 获取动态评论列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-comment/pagePetPostComment")
    Observable<String> postGetDynamicCommentList(@FieldMap Map<String, Object> data);


    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/message/pageMessage")
    Observable<String> postGetMessageList(@FieldMap Map<String, Object> data);


    /**
     * 获取进商家数据
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-business/listMapVo")
    Observable<String> postGetBusinessList(@FieldMap Map<String, Object> data);


    /**
     * 获取商家评论列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-bussiness-comment/pageCommentsVoByBusinessId")
    Observable<String> postGetStoreCommentList(@FieldMap Map<String, Object> data);


    /**
     * 发表商家评论
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-bussiness-comment/insertComment")
    Observable<String> postSendStoreComment(@FieldMap Map<String, Object> data);


    /**
     * 获取宠物圈首页消息
     */
    @FormUrlEncoded
    @POST("common/notice")
    Observable<String> postGetHomeMessage(@FieldMap Map<String, Object> data);


    /**
     * 获取签到的数据列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-business/listPetMapVo")
    Observable<String> postGetSignInList(@FieldMap Map<String, Object> data);


    /**
     * 点赞商家
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-business/insertLike")
    Observable<String> postStoreLike(@FieldMap Map<String, Object> data);


    /**
     * 取消点赞商家
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-business/uninsertLike")
    Observable<String> postStoreUnLike(@FieldMap Map<String, Object> data);


    /**
     * 添加商家分享量
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-business/updateBusinessShareNumber")
    Observable<String> postShareStore(@FieldMap Map<String, Object> data);


    /**
     * 举报商家
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-business/insertBusinessReport")
    Observable<String> complainStore(@FieldMap Map<String, Object> data);


    /**
     * 删除商家评论
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-bussiness-comment/deleteCommentById")
    Observable<String> postDeleteStoreComment(@FieldMap Map<String, Object> data);



    /**
     * 删除动态评论
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-comment/deletePostComment")
    Observable<String> postDeleteDynamicComment(@FieldMap Map<String, Object> data);


    /**
     * 赠送礼物
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-gift/insertPostGoods")
    Observable<String> postGetSendGift(@FieldMap Map<String, Object> data);

    
    /**
     * 获取我送出的礼物列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-gift/pageSendGiftVo")
    Observable<String> getMySendGiftList(@FieldMap Map<String, Object> data);


    /**
     * 获取我收到的礼物列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-gift/pageGiftVo")
    Observable<String> getMyGotGiftList(@FieldMap Map<String, Object> data);


    /**
     * 获取话题列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-topic/pagePetTopic")
    Observable<String> postGetTopicList(@FieldMap Map<String, Object> data);


    /**
     * 获取话题详情
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-topic/getTopicById")
    Observable<String> postGetTopicDetail(@FieldMap Map<String, Object> data);


    /**
     * 获取礼品列表
     */
    @GET("api/wenqi.pet/pet-gift/listGoods")
    Observable<String> postGetAllValidGiftList();


    /**
     * 获取话题类型列表
     */
    @GET("api/wenqi.pet/pet-topic/pageTopicType")
    Observable<String> getTopicType();


    /**
     * 获取我的媒体列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-user-media/pageUserMedia")
    Observable<String> postGetMineMediaList(@FieldMap Map<String, Object> data);

    /**
     * 获取我的媒体详情列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-user-media/pageUserMediaInformation")
    Observable<String> postGetMineMediaDetailList(@FieldMap Map<String, Object> data);


    /**
     * 标记消息已读
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/message/insertReadMessage")
    Observable<String> readMessage(@FieldMap Map<String, Object> data);


    /**
     * 获取未读消息数量
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/message/getCountMessage")
    Observable<String> getNoReadMessageCount(@FieldMap Map<String, Object> data);


    /**
     * 退出登录
     */

    @FormUrlEncoded
    @POST("/api/logout")
    Observable<String> postExitLogin(@FieldMap Map<String, Object> data);


    /**
     * 获取最新直播间信息
     */
    @FormUrlEncoded
    @POST("api/yuanjiu/studio/getTheNewStudioInformation")
    Observable<String> getTheNewStudioInformation(@FieldMap Map<String, Object> data);


    /**
     * 获取宠物列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-pet/pagePet")
    Observable<String> getPetAttentionList(@FieldMap Map<String, Object> data);


    /**
     * 获取宠物详情
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-pet/getPet")
    Observable<String> getPetDetail(@FieldMap Map<String, Object> data);


    /**
     * 获取商家详情
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-business/getBusiness")
    Observable<String> getStoreDetail(@FieldMap Map<String, Object> data);


    /**
     * 添加宠物
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-pet/insertPet")
    Observable<String> addPet(@FieldMap Map<String, Object> data);


    /**
     * 编辑宠物
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-pet/updatePet")
    Observable<String> changePetInfo(@FieldMap Map<String, Object> data);


    /**
     * 获取宠物粉丝列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-pet/pageUserFans")
    Observable<String> getPetFansList(@FieldMap Map<String, Object> data);


    /**
     * 取消关注宠物
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-user/unAddUserFocus")
    Observable<String> cancelAttentionPet(@FieldMap Map<String, Object> data);



    /**
     * 关注宠物
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-user/insertUserFocus")
    Observable<String> attentionPet(@FieldMap Map<String, Object> data);


    /**
     * 获取个人任务列表信息
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-task/listPetTaskVo")
    Observable<String> getTaskList(@FieldMap Map<String, Object> data);


    /**
     * 保存个人任务列表信息
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/pet-task/insertPetTask")
    Observable<String> addCompleteTask(@FieldMap Map<String, Object> data);


    /**
     * 添加拉黑名单
     */
    @FormUrlEncoded
    @POST("wenqi.pet/pet-black-list/insertOrUpdate")
    Observable<String> blockFans(@FieldMap Map<String, Object> data);

    /**
     * 取消拉黑名单
     */
    @FormUrlEncoded
    @POST("wenqi.pet/pet-black-list/removeBlackList")
    Observable<String> cancelBlockFans(@FieldMap Map<String, Object> data);

    /**
     * 添加动态分享量
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/addPostShareNumber")
    Observable<String> addShareDynamicNum(@FieldMap Map<String, Object> data);


    /**
     * 举报动态
     */
    @FormUrlEncoded
    @POST("api/pet/pet-banner/insertOrUpdate")
    Observable<String> reportDynamic(@FieldMap Map<String, Object> data);


    /**
     * 获取金币订单数据
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/order/pageGoldOrder")
    Observable<String> getGoldCoinPayOrderList(@FieldMap Map<String, Object> data);


    /**
     * 获取口粮收入列表
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/order/pageRationsOrder")
    Observable<String> getPetRationsIncomeList(@FieldMap Map<String, Object> data);


    /**
     * 获取粮票
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/order/pageCurrencyOrder")
    Observable<String> getPetCoinIncomeList(@FieldMap Map<String, Object> data);


    /**
     * 获取中奖名单列表
     */
    @FormUrlEncoded
    @POST("wenqi.pet/drwa-record/pageDrwaRecord")
    Observable<String> getLotteryRecordList(@FieldMap Map<String, Object> data);


    /**
     * 添加粮票订单
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/order/insertCurrencyOrder")
    Observable<String> addPetCoinOrder(@FieldMap Map<String, Object> data);


    /**
     * 获取用户订单
     */
    @FormUrlEncoded
    @POST("api/p_user/order_list")
    Observable<String> getPUserOrderList(@FieldMap Map<String, Object> data);


    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("api/p_user/new_order_detail_v2")
    Observable<String> getPOrderDetail(@FieldMap Map<String, Object> data);


    /**
     * 获取支付金额信息
     */
    @FormUrlEncoded
    @POST("api/p_user/flow/getOrderInfo")
    Observable<String> getPPayOrderInfo(@FieldMap Map<String, Object> data);

    /**
     * 获取支付类型
     */
    @FormUrlEncoded
    @POST("api/p_user/ybAppPay ")
    Observable<String> getPPayInfo(@FieldMap Map<String, Object> data);

    /**
     * 获取采购订单支付信息
     */
    @FormUrlEncoded
    @POST("api/p_user/ybAppPay")
    Observable<String> getPurchaseOrderPayInfo(@FieldMap Map<String, Object> data);

    /**
     * 获取微信支付信息
     */
    @FormUrlEncoded
    @POST("api/p_user/wmjWxAppPay")
    Observable<String> getPWxPayInfo(@FieldMap Map<String, Object> data);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/p_user/login")
    Observable<String> pUserLogin(@FieldMap Map<String, Object> data);


    /**
     * 获取支付信息
     */

    @GET("api/p_user/yeepay/getPayInfo.html")
    Observable<String> getPPayInfoOfYibaoFast(@QueryMap Map<String, Object> data);


    /**
     * 微信支付
     */

    @FormUrlEncoded
    @POST("api/wenqi.pet/order/wechatPay")
    Observable<String> wechatPay(@FieldMap Map<String, Object> data);


    /**
     *获取支付状态
     */

    @GET("/api/p_user/getOrderPayInfo")
    Observable<String> getPOrderPayResultInfo(@QueryMap Map<String, Object> data);


    /**
     * 获取上传链接列表
     */
    @FormUrlEncoded
    @POST("yuanjiu.procuratorate/record/listRecord")
    Observable<String> listHistory(@FieldMap Map<String, Object> data);


    /**
     * 获取id
     */
    @FormUrlEncoded
    @POST("yuanjiu/resources/getResourceId")
    Observable<String> getResourceId(@FieldMap Map<String, Object> data);




    /**
     * 获取上传链接
     */
    @FormUrlEncoded
    @POST("yuanjiu.procuratorate/record/getRecordUrl")
    Observable<String> getRecordUrl(@FieldMap Map<String, Object> data);


    /**
     * 批量上传图片
     */
    @Multipart
    @POST("yuanjiu/upload/uploadImgList")
    Observable<String> uploadFileForMore(@Part MultipartBody.Part[] data);


    /**
     *  执法记录分页
     */
    @FormUrlEncoded
    @POST("yuanjiu/resources/api/resourcesPage")
    Observable<String> resourcesPage(@FieldMap Map<String, Object> data);




    /**
     *  获取资源分类
     */
    @GET("yuanjiu/resource-type/listResourceType")
    Observable<String> listResourceType();


    /**
     *  通知公告列表
     */
    @FormUrlEncoded
    @POST("yuanjiu/information/listInformation")
    Observable<String> listInformation(@FieldMap Map<String, Object> data);


    /**
     *  通知公告详情
     */
    @FormUrlEncoded
    @POST("yuanjiu/information/getInformationVoById")
    Observable<String> getInformationVoById(@FieldMap Map<String, Object> data);


    /**
     *  根据类型获取协议
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/yj-agreement/getYjAgreementByType")
    Observable<String> getAgreementByType(@FieldMap Map<String, Object> data);


    /**
     *  获取管理员信息
     */
    @FormUrlEncoded
    @POST("yuanjiu/yj-admin/getAdminById")
    Observable<String> getAdminById(@FieldMap Map<String, Object> data);



    /**
     *  更新管理员信息
     */
    @FormUrlEncoded
    @POST("yuanjiu/yj-admin/updateAdmin")
    Observable<String> updateAdmin(@FieldMap Map<String, Object> data);


    /**
     * 头条新闻
     */
    @FormUrlEncoded
    @POST("yuanjiu/information/listInformationBySelect")
    Observable<String> listInformationBySelect(@FieldMap Map<String, Object> data);


    /**
     * 获取正在直播的直播间
     */
    @GET("api/yuanjiu/studio/getNowPlayStudio")
    Observable<String> getNowPlayStudio();


    /**
     * 直播间评论列表
     */
    @FormUrlEncoded
    @POST("yuanjiu/studio-comments/listComment")
    Observable<String> listComment(@FieldMap Map<String, Object> data);
    /**
     * 发表直播间评论
     */
    @FormUrlEncoded
    @POST("yuanjiu/studio-comments/insertComment")
    Observable<String> insertComment(@FieldMap Map<String, Object> data);


    /**
     * 用户反馈
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/yj-leave-word/insertOrUpdate")
    Observable<String> insertFeedBack(@FieldMap Map<String, Object> data);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("feedback/create")
    Observable<String> submitFeedback(@FieldMap Map<String, Object> data);

    /**
     * 获取反馈记录
     */
    @GET("feedback/list")
    Observable<String> getFeedbackRecordData(@QueryMap Map<String, Object> data);

    /**
     * 获取反馈红点提示
     */
    @GET("feedback/getRemind")
    Observable<String> getFeedbackRedPointHint();

    /**
     * 协议
     */
    @FormUrlEncoded
    @POST("yuanjiu/app-agreement/getAppAgreeMent")
    Observable<String> getAboutUsInfo(@FieldMap Map<String, Object> data);


    /**
     * 全部消息标记为已读
     */
    @FormUrlEncoded
    @POST("api/wenqi.pet/message/insertReadAllMessage")
    Observable<String> clearNoReadTag(@FieldMap Map<String, Object> data);


    /**
     * 获取文章类型
     */
    @GET("yuanjiu/information-categories/listCategorices")
    Observable<String> listCategorices();



    /**
     * 停用频道
     */
    @FormUrlEncoded
    @POST("api/yuanjiu/studio/disableChanel")
    Observable<String> disableChanel(@FieldMap Map<String, Object> data);
}
