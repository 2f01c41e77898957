/*
 * House suit contract: AbstractHouseSuitPresenter is typed on HouseSuitView and built from an
 * AppCompatActivity. It declares five requests, and HouseSuitView has a same-named callback for
 * each. The list request is paged by loadType, which the list callback carries back with the data.
 * The detail, guess-like and price requests take goods ids.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsExtraPriceResultBean;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;
import com.mimefen.wmj.bean.tm.HouseSuitListResultBean;
import com.mimefen.wmj.bean.tm.SimpleGoodsInfoResultBean;

import java.util.List;

public interface HouseSuitContact {
    interface HouseSuitView extends BaseView {
        void getHouseSuitList(int loadType, HouseSuitListResultBean.DataBean dataBean);

        void getHouseSuitDetail(HouseSuitDetialResultBean.DataBean dataBean);

        void getHouseSuitGuessLike(List<GoodsBean> goodsBeanList);

        /**
         * The callback receives a GoodsBean list next to the price data, matching the list the
         * request takes. This lets the view pair each GoodsBean with a
         * SimpleGoodsInfoResultBean.DataBean.
         */
        void getGoodsPriceByIds(List<GoodsBean> goodsBeanList, List<SimpleGoodsInfoResultBean.DataBean> simpleGoodsInfo);

        void getGoodsExtraPriceData(GoodsExtraPriceResultBean.DataBean extraPriceData);
    }

    abstract class AbstractHouseSuitPresenter extends BasePresenter<HouseSuitView> {
        public AbstractHouseSuitPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * The price bounds are Strings here. The caller supplies the listener and the loading flag.
         */
        public abstract void getHouseSuitList(int loadType, String styleId, String maxPrice, String minPrice, BaseMvpObserver.ResponseListener listener, boolean loading);

        /**
         * The detail lookup takes a category pinyin string with the goods id, the same pair that
         * getGoodsDetailData takes in GoodsDetailContact.
         */
        public abstract void getHouseSuitDetail(String categoryPinyin, String goodsId);

        public abstract void getHouseSuitGuessLike(String goodsId);

        /**
         * The goods ids are sent as one string along with the goods whose prices are requested.
         */
        public abstract void getGoodsPriceByIds(List<GoodsBean> goodsBeans, String goodsIds);

        public abstract void getGoodsExtraPriceData(String goodsId, String goodsSkuId);
    }
}
