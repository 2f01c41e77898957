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
        void getHouseSuitList(int page, HouseSuitListResultBean.DataBean dataBean);

        void getHouseSuitDetail(HouseSuitDetialResultBean.DataBean dataBean);

        void getHouseSuitGuessLike(List<GoodsBean> goodsBeanList);

        /**
         * Receives the goods list that was sent together with the price data, so the view can pair
         * them.
         */
        void getGoodsPriceByIds(List<GoodsBean> goodsBeanList, List<SimpleGoodsInfoResultBean.DataBean> simpleGoodsInfo);

        void getGoodsExtraPriceData(GoodsExtraPriceResultBean.DataBean extraPriceData);
    }

    abstract class AbstractHouseSuitPresenter extends BasePresenter<HouseSuitView> {
        public AbstractHouseSuitPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * The sort type is a String here. The caller supplies the listener and the loading flag.
         */
        public abstract void getHouseSuitList(int mPage, String categoryId, String mSortType, String keyword, BaseMvpObserver.ResponseListener listener, boolean loading);

        public abstract void getHouseSuitDetail(String goodsId, String shopId);

        public abstract void getHouseSuitGuessLike(String goodsId);

        /**
         * The keyword is sent along with the goods whose prices are requested.
         */
        public abstract void getGoodsPriceByIds(List<GoodsBean> allRecommendGoodsData, String keyword);

        public abstract void getGoodsExtraPriceData(String goodsId, String goodsSkuId);
    }
}
