/*
 * Runs the product searches behind a results page: paged lookups by keyword or by category, and a
 * follow-up price fetch for a given set of goods. Both searches write the company id, the session
 * value and the page into the caller's params map and send it through mYangRequest.
 * handleResponseResult then passes the data, possibly null, to the view together with the flags
 * and params it was given. The two searches share the page counter current, which advances before
 * each load-more and is stepped back by onError or handleResponseResult.
 */
package com.mimefen.wmj.ui.presenter.tm;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.SearchResultBean;
import com.mimefen.wmj.bean.tm.SimpleGoodsInfoResultBean;
import com.mimefen.wmj.ui.contract.tm.SearchContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends SearchContact.AbstractSearchPresenter {


    private int current = 1;

    public SearchPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * params is the caller's own map and is written into directly, so keywords, company_id,
     * PHPSESSID and p stay in it and are handed back to the view with the results.
     */
    @Override
    public void searchGoodsByKeywordList(int loadType, String keywords, Map<String, Object> params,
                                         boolean isContainerBrandParams, BaseMvpObserver.ResponseListener listener) {

        // A loadType of 1 restarts at page 1. Otherwise the counter advances now and
        // handleResponseResult or onError steps it back if that page comes back empty or fails.
        if (loadType == 1) {
            current = 1;
        } else {
            current = current + 1;
        }
        params.put("keywords", CommonUtil.isEmpty(keywords, false) ? "" : keywords);
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("p", current);

        mYangRequest.searchGoodsByKeywordList(params, new BaseMvpObserver<String>(loadType, listener) {
            @Override
            public void onNext(String response) {
                handleResponseResult(response, loadType, false, isContainerBrandParams, params);
            }

            @Override
            public void onError(Throwable e) {
                // The guard keeps current at 1 or above when a refresh, which had set it to 1,
                // fails.
                if (current > 1) {
                    current = current - 1;
                }
                super.onError(e);
            }
        });
    }

    /**
     * Uses the same paging as the keyword search, but the category id goes to mYangRequest as its
     * own argument rather than in params, and no keywords entry is added. handleResponseResult is
     * told isCategory is true.
     */
    @Override
    public void searchGoodsByCategoryList(int loadType, String categoryId, Map<String, Object> params,
                                          boolean isContainerBrandParams, BaseMvpObserver.ResponseListener listener) {

        if (loadType == 1) {
            current = 1;
        } else {
            current = current + 1;
        }
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("p", current);
        mYangRequest.searchGoodsByCategoryList(categoryId, params, new BaseMvpObserver<String>(loadType, listener) {
            @Override
            public void onNext(String response) {
                handleResponseResult(response, loadType, true, isContainerBrandParams, params);
            }

            @Override
            public void onError(Throwable e) {
                if (current > 1) {
                    current = current - 1;
                }
                super.onError(e);
            }
        });
    }

    /**
     * goodsBeans is not sent. It is kept in the closure and handed back to the view together with
     * the fetched prices. goodsIds is sent in whatever joined form the caller built.
     */
    @Override
    public void getGoodsPriceByIds(List<GoodsBean> goodsBeans, String goodsIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("goods_ids", CommonUtil.isEmpty(goodsIds, false) ? "" : goodsIds);
        mYangRequest.getGoodsPriceByIds(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                try {
                    SimpleGoodsInfoResultBean resultBean = JSON.parseObject(response, SimpleGoodsInfoResultBean.class);
                    if (resultBean.getError() == 0) {
                        getView().getGoodsPriceByIds(goodsBeans, resultBean.getData());
                    } else {
                        ToastUtils.shortToast(resultBean.getMessage());
                    }
                } catch (Exception e) {
                    Log.e("SearchPresenter", "getGoodsPriceByIds parse failed", e);
                }
            }
        });
    }

    /**
     * Shared reply handler for both searches. Example: current is 3 after a load-more, and an
     * empty goods_list rolls it back to 2. The view is still called with loadType and the empty or
     * null data.
     */
    private void handleResponseResult(String response, int loadType, boolean isCategory, boolean isContainerBrandParams,
                                      Map<String, Object> params) {

        // the page counter steps back (never below 1) whenever no page could be shown
        if (getView() == null) {
            if (current > 1) {
                current = current - 1;
            } else {
                current = 1;
            }
            return;
        }
        JSON.parseObject(response).getJSONObject("data");

        SearchResultBean resultBean = JSON.parseObject(response, SearchResultBean.class);
        // An error value other than 0 rolls the page back and shows the server's message. Success
        // always reaches the view, even when data is null.
        if (resultBean.getError() == 0) {
            SearchResultBean.DataBean dataBean = resultBean.getData();
            if (dataBean == null || dataBean.getGoods_list() == null || dataBean.getGoods_list().size() == 0) {
                if (current > 1) {
                    current = current - 1;
                } else {
                    current = 1;
                }
            }
            getView().searchGoodsByKeywordList(loadType, dataBean, isCategory, isContainerBrandParams, params);

        } else {
            if (current > 1) {
                current = current - 1;
            } else {
                current = 1;
            }
            ToastUtils.shortToast(resultBean.getMessage());
        }
    }
}
