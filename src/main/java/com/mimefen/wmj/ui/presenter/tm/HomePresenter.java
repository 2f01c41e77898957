/*
 * Loads the home page: the top section, the style category list and a paged goods list. Each goes
 * through mYangRequest with a fastjson-parsed reply whose data goes to the view on a zero error
 * and whose message is toasted otherwise. Every request carries company_id and the stored PHP
 * session id. The goods list keeps the last successfully loaded page in current, so load-more asks
 * for the page after it and a failed page can simply be requested again.
 */
package com.mimefen.wmj.ui.presenter.tm;

import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.GoodsResultBean;
import com.mimefen.wmj.bean.tm.HomeTopDataResultBean;
import com.mimefen.wmj.bean.tm.StyleManageResultBean;
import com.mimefen.wmj.ui.contract.tm.HomeContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：首页
 */

public class HomePresenter extends HomeContact.AbstractHomePresenter {
    /**
     * Last goods-list page that came back with a zero error. Only getHomeGoodsList reads or writes
     * it.
     */
    private int current = 1;

    public HomePresenter(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    /**
     * 获取首页顶部数据
     */
    @Override
    public void getHomeTopData(boolean hasView) {

        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        // hasView only picks the observer: with it the observer is given the view, without it the
        // no-argument observer is used. The parameters and the reply handling are identical in
        // both branches.
        if (hasView) {
            mYangRequest.getHomeTopData(map, new BaseMvpObserver<String>(getView()) {
                @Override
                public void onNext(String s) {
                    if (getView() == null) {
                        return;
                    }
                    HomeTopDataResultBean bean = JSON.parseObject(s, HomeTopDataResultBean.class);
                    if (bean.getError() == 0) {
                        getView().getHomeTopData(bean.getData());
                    } else {
                        ToastUtils.shortToast(bean.getMessage());
                    }
                }
            });
        } else {
            mYangRequest.getHomeTopData(map, new BaseMvpObserver<String>() {
                @Override
                public void onNext(String s) {
                    if (getView() == null) {
                        return;
                    }
                    HomeTopDataResultBean bean = JSON.parseObject(s, HomeTopDataResultBean.class);
                    if (bean.getError() == 0) {
                        getView().getHomeTopData(bean.getData());
                    } else {
                        ToastUtils.shortToast(bean.getMessage());
                    }
                }
            });
        }


    }

    /**
     * 获取风格分类列表数据
     */
    @Override
    public void getStyleManageList() {
        // An ArrayMap is used here instead of a HashMap, and both go to the request as a plain
        // Map.
        Map<String, Object> map = new ArrayMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        mYangRequest.getStyleManageList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                StyleManageResultBean bean = JSON.parseObject(s, StyleManageResultBean.class);
                if (bean.getError() == 0) {
                    getView().getStyleManageList(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取首页商品列表数据
     *
     * @param category category
     */
    @Override
    public void getHomeGoodsList(final int loadType, String category, BaseMvpObserver.ResponseListener listener) {
        // loadType 1 asks for page 1, and anything else asks for the page after the last one
        // loaded. The counter only moves when a reply succeeds with a zero error.
        final int page;
        if (loadType == 1) {
            page = 1;
        } else {
            // Example: after pages 1 and 2 have loaded, current is 2 and load-more sends page 3.
            // If that reply fails, current stays 2 and the next load-more asks for page 3 again.
            page = current + 1;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpSession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpSession = CommonUtil.isEmpty(phpSession, false) ? "" : phpSession;
        map.put("PHPSESSID", phpSession);
        // The category goes out under the key biao, as an empty string when CommonUtil.isEmpty
        // reports it empty.
        category = (CommonUtil.isEmpty(category, false)) ? "" : category;
        map.put("biao", category);
        map.put("page", page);
        // Each page asks for 20 goods.
        map.put("num", 20);
        mYangRequest.getHomeGoodsList(map, new BaseMvpObserver<String>(loadType, listener) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                GoodsResultBean bean = JSON.parseObject(s, GoodsResultBean.class);
                if (bean.getError() == 0) {
                    // A successful refresh sets current back to 1, since page was 1 for loadType
                    // 1.
                    current = page;
                    getView().getHomeGoodsList(loadType, (List) bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
