/*
 * Home screen contract: AbstractHomePresenter is typed on HomeView and built from an
 * AppCompatActivity. It declares three requests whose names match the three view callbacks. Only
 * the goods list request is paged by loadType and takes a caller-supplied ResponseListener; the
 * top data request takes a hasView flag instead.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.HomeTopDataResultBean;
import com.mimefen.wmj.bean.tm.StyleManageResultBean;

import java.util.List;

public interface HomeContact {
    interface HomeView extends BaseView {
        void getHomeTopData(HomeTopDataResultBean.DataBean data);

        /**
         * The loadType is handed back so the view can tell a refresh from an appended page.
         */
        void getHomeGoodsList(int loadType, List<GoodsBean> goodsBeanList);

        void getStyleManageList(StyleManageResultBean.DataBean data);
    }

    abstract class AbstractHomePresenter extends BasePresenter<HomeView>{

        public AbstractHomePresenter(AppCompatActivity view) {
            super(view);
        }

        //得到顶部数据的接口
        public abstract void getHomeTopData(boolean hasView);
        //得到商品列表数据接口
        public abstract void getHomeGoodsList(int loadType, String category, BaseMvpObserver.ResponseListener listener);

        /**
         * Takes no arguments; the style list comes back as one StyleManageResultBean.DataBean.
         */
        public abstract void getStyleManageList();
    }
}
