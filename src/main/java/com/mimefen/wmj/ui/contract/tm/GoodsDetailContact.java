/*
 * Goods detail page contract: AbstractGoodsDetailPresenter is typed on GoodsDetailView and built
 * from an AppCompatActivity. It declares eight requests, most keyed by a goods id, and the view
 * declares eight callbacks that each take one list, bean or DataBean. No request takes another's
 * result as input, so the detail, suit, freight and extra price data can be asked for in any
 * order.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.CommonBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsDetailResultBean;
import com.mimefen.wmj.bean.tm.GoodsExtraPriceResultBean;
import com.mimefen.wmj.bean.tm.GoodsFreightResultBean;
import com.mimefen.wmj.bean.tm.GoodsSuitResultBean;

import java.util.List;

public interface GoodsDetailContact {
    interface GoodsDetailView extends BaseView {
        void getGoodsLookAndSeeList(List<GoodsBean> goodsBeanList);

        void getRecommendGoodsData(List<GoodsBean> beanList);

        void replaceAttrResult(GoodsBean goodsBean);

        void getGoodsPromotioncpDesc(CommonBean dataBean);

        void getGoodsDetailData(GoodsDetailResultBean.DataBean goodsDetailBean);

        void getSuitOfGoodsData(GoodsSuitResultBean.DataBean suitResultBean);

        void getGoodsFreightData(GoodsFreightResultBean.DataBean dataBean);

        void getGoodsExtraPriceData(GoodsExtraPriceResultBean.DataBean extraPriceData);
    }

    abstract class AbstractGoodsDetailPresenter extends BasePresenter<GoodsDetailView> {

        public AbstractGoodsDetailPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void getGoodsLookAndSeeList(String goodsId);

        public abstract void getRecommendGoodsData(String goodsId, String styleId, String mCategoryId);

        /**
         * replaceAttr is the one request here that takes a cart id, and its callback,
         * replaceAttrResult, returns a single GoodsBean.
         */
        public abstract void replaceAttr(String cartId, String goodsId);

        /**
         * This request takes no goods id, and its callback receives a plain CommonBean rather than
         * a DataBean.
         */
        public abstract void getGoodsPromotioncpDesc();

        public abstract void getGoodsDetailData(String categoryPinyin, String goodsId);

        public abstract void getSuitOfGoodsData(String mGoodsId);

        /**
         * The province, city and area ids are passed as Strings, not numbers, ahead of the goods
         * id.
         */
        public abstract void getGoodsFreightData(String provinceId, String cityId, String areaId, String goodsId);

        /**
         * Takes both the goods id and a SKU id. HouseSuitContact declares a method with the same
         * name and signature, and its callback takes the same GoodsExtraPriceResultBean.DataBean.
         */
        public abstract void getGoodsExtraPriceData(String goodsId, String goodsSkuId);
    }
}
