/*
 * Builds the shopping-cart requests and turns each server reply into a call on the view. Every
 * request method starts from a map holding company_id and the stored PHPSESSID, adds its own
 * fields, and hands the map to mYangRequest with an anonymous BaseMvpObserver whose onNext parses
 * the JSON string with fastjson. A reply with error 0 is passed to the matching view method,
 * usually with the caller's own arguments handed back. Any other error code shows the server
 * message as a short toast. Replies are dropped when getView() returns null.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.MyLogUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.BaseBean;
import com.mimefen.wmj.bean.tm.BuyCarGoodsListBean;
import com.mimefen.wmj.bean.tm.BuyCarResultBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsResultBean;
import com.mimefen.wmj.ui.contract.tm.BuyCarContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyCarPresenter extends BuyCarContact.AbstractBuyCarPresenter {


    public BuyCarPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addGoodsToBuyCar(String goodsStr) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        // A missing session is sent as an empty string, so the PHPSESSID key is present in every
        // request map; the same pattern is repeated in each method below.
        parames.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        // A goods string that CommonUtil.isEmpty rejects is still sent, as an empty value, and the
        // string is passed through without any parsing here.
        parames.put("goods", CommonUtil.isEmpty(goodsStr, false) ? "" : goodsStr);

        // Unlike the guess-list request, this observer is built with the view, and all reply
        // handling is delegated to handleRequestResult.
        mYangRequest.addGoodsToBuyCar(parames, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                handleRequestResult(s, 1);
            }
        });
    }

    @Override
    public void getCarGuessGoodsList() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        parames.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);

        mYangRequest.getCarGuessGoodsList(parames, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // Returns before parsing when getView() is null, so neither the list callback nor
                // the error toast happens.
                if (getView() == null) {
                    return;
                }
                GoodsResultBean resultBean = JSON.parseObject(s, GoodsResultBean.class);
                // Only error 0 hands the data to the view; any other code shows the server message
                // and the view is not called.
                if (resultBean.getError() == 0) {
                    getView().getCarGuessGoodsList(resultBean.getData());
                } else {
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }
        });

    }

    @Override
    public void getCarGoodsList() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        parames.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);

        mYangRequest.getCarGoodsList(parames, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                // The raw reply is logged before the view check, so it appears in the log even
                // when the view is gone.
                MyLogUtils.i("TAG","=================购物车=========="+s);
                if (getView() == null) {
                    return;
                }
                BuyCarResultBean resultBean = JSON.parseObject(s, BuyCarResultBean.class);
                if (resultBean.getError() == 0) {
                    getView().getCarGoodsList(resultBean.getData());
                } else {
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }
        });
    }

    @Override
    public void updateCartGoodsNum(final GoodsBean goodsBean, final int goods_num) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        parames.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        // The goods field joins the id and the new count with a colon; for example, goods id 12
        // with goods_num 3 sends "12:3".
        parames.put("goods", goodsBean.getGoods_id() + ":" + goods_num);

        mYangRequest.updateCartGoodsNum(parames, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getError() == 0) {
                    // The view gets back the same goodsBean and goods_num that were sent, not
                    // values read from the reply, so it applies the new count only after the
                    // server accepted it.
                    getView().updateCartGoodsNum(goodsBean, goods_num);
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });

    }

    @Override
    public void updateCartGoodsCheckStatus(final BuyCarGoodsListBean dataBean, final List<GoodsBean> goodsBeans, String checkIds, String checkGoods_ids, final boolean isSelectAll, final int selectPosition) {
        // Only the two check-status requests send the stored custom id, under the user_id key.
        String custom_id = SharedPreferenceUtils.getInstance().getCustomId();

        Map<String, Object> parames = new HashMap<>();
        parames.put("company_id",HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        parames.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        parames.put("user_id",CommonUtil.isEmpty(custom_id,false) ? "" : custom_id);
        // checkIds is sent as goods_id and checkGoods_ids as is_check; both pass through unchanged
        // apart from the empty-string fallback.
        parames.put("goods_id",CommonUtil.isEmpty(checkIds,false) ? "" : checkIds);
        parames.put("is_check",CommonUtil.isEmpty(checkGoods_ids,false) ? "" : checkGoods_ids);

        mYangRequest.updateCartGoodsCheckStatus(parames, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getError() == 0) {
                    // The caller's list, flag and position are captured by the observer and
                    // returned to the view unchanged on success.
                    getView().updateCartGoodsCheckStatus(dataBean,goodsBeans,isSelectAll,selectPosition);
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends the same request as the list overload above, but on success reports back the single
     * goodsBean instead of the list, select-all flag and position.
     */
    @Override
    public void updateCartGoodsCheckStatus(final BuyCarGoodsListBean dataBean, final GoodsBean goodsBean, String checkIds, String checkGoods_ids) {
        String custom_id = SharedPreferenceUtils.getInstance().getCustomId();

        Map<String, Object> parames = new HashMap<>();
        parames.put("company_id",HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        parames.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        parames.put("user_id",CommonUtil.isEmpty(custom_id,false) ? "" : custom_id);
        parames.put("goods_id",CommonUtil.isEmpty(checkIds,false) ? "" : checkIds);
        parames.put("is_check",CommonUtil.isEmpty(checkGoods_ids,false) ? "" : checkGoods_ids);

        mYangRequest.updateCartGoodsCheckStatus(parames, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getError() == 0) {
                    getView().updateCartGoodsCheckStatus(dataBean,goodsBean);
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });

    }

    @Override
    public void deleteSelectedCartGoods(String ids, final int opeType) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("company_id",HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        parames.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        // The ids string is sent under the key id.
        parames.put("id",CommonUtil.isEmpty(ids,false) ? "" : ids);

        mYangRequest.deleteSelectedCartGoods(parames, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getError() == 0) {
                    // Success always reports true together with the caller's opeType; a failure
                    // only toasts, and the view gets no false callback.
                    getView().deleteSelectedCartGoods(true,opeType);
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Turns an add-to-cart reply into the new cart count for the view: error 0 leads to reading
     * data.goods_num, and any other code leads to a toast.
     */
    private void handleRequestResult(String result, int type) {
        if (getView() == null) {
            return;
        }
        // This first parse is used only for error and message; the data field is read afterwards
        // from a second, untyped parse.
        BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
        if (baseBean.getError() == 0) {
            try {
                JSONObject resultObj = JSON.parseObject(result);
                // data is taken as a string and parsed again; when it is absent, dataObj is null
                // and the view is told the count is 0.
                String dataStr = resultObj.getString("data");
                JSONObject dataObj = JSON.parseObject(dataStr);
                if (dataObj != null) {
                    // getInteger returns an Integer; if goods_num is missing, unboxing it to int
                    // throws a NullPointerException, which the catch below prints, and the view
                    // then gets no callback.
                    int goodsNum = dataObj.getInteger("goods_num");
                    getView().addGoodsToBuyCar(goodsNum);
                } else {
                    getView().addGoodsToBuyCar(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.shortToast(baseBean.getMessage());
        }

    }
}
