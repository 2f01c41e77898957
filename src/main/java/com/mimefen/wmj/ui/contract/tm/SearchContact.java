/*
 * Search contract: AbstractSearchPresenter is typed on SearchView and built from an
 * AppCompatActivity. It runs keyword and category searches plus a price lookup for goods already
 * shown. Both searches take a loadType, a query map, the brand-params flag and a caller-supplied
 * listener.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.SearchResultBean;
import com.mimefen.wmj.bean.tm.SimpleGoodsInfoResultBean;

import java.util.List;
import java.util.Map;

public interface SearchContact {
    interface SearchView extends BaseView {
        void getGoodsPriceByIds(List<GoodsBean> goodsBeanList, List<SimpleGoodsInfoResultBean.DataBean> priceList);

        /**
         * This is the only search-result callback in the view. It hands back the query map and
         * reports isCategory, which the presenter's request methods do not take.
         */
        void searchGoodsByKeywordList( int loadType, SearchResultBean.DataBean dataBean, boolean isCategory, boolean isContainerBrandParams, Map<String, Object> params );
    }

    abstract class AbstractSearchPresenter extends BasePresenter<SearchView> {

        public AbstractSearchPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * Goods ids go in as one String. The callback returns a GoodsBean list beside the price
         * DataBeans, as in HouseSuitContact.
         */
        public abstract void getGoodsPriceByIds(List<GoodsBean> goodsBeanList, String idSetStr);

        public abstract void searchGoodsByKeywordList( int loadType, String keyword, Map<String, Object> param, boolean isContainerBrandParams, BaseMvpObserver.ResponseListener listener );

        /**
         * Same parameters as the keyword search, with a category id in place of the keyword.
         */
        public abstract void searchGoodsByCategoryList(int loadType, String categoryId, Map<String, Object> param, boolean isContainerBrandParams, BaseMvpObserver.ResponseListener listener);
    }
}
