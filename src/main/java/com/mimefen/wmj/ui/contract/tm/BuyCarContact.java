package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.BuyCarGoodsListBean;
import com.mimefen.wmj.bean.tm.BuyCarResultBean;
import com.mimefen.wmj.bean.tm.GoodsBean;

import java.util.List;

/**
 * Cart contract. Both sides overload updateCartGoodsCheckStatus, with a single-goods form and a
 * list form.
 */
public interface BuyCarContact {
    interface BuyCarView extends BaseView {
        void getCarGoodsList(BuyCarResultBean.DataBean dataBean);

        void getCarGuessGoodsList(List<GoodsBean> goodsBeanList);

        void updateCartGoodsCheckStatus(BuyCarGoodsListBean mBuyCarGoodslistBean, GoodsBean changedGoodsBean);

        /**
         * The list form also carries isSelectAll and position, which the single-goods form has no
         * place for.
         */
        void updateCartGoodsCheckStatus(BuyCarGoodsListBean mBuyCarGoodslistBean, List<GoodsBean> changedGoodsBeanList, boolean isSelectAll, int position);

        void updateCartGoodsNum(GoodsBean changedGoodsBean, int goodsNum);

        void deleteSelectedCartGoods(boolean deleteSuccess, int opeType);

        void addGoodsToBuyCar(int goodsNum);
    }

    abstract class AbstractBuyCarPresenter extends BasePresenter<BuyCarView> {

        public AbstractBuyCarPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void getCarGoodsList();

        public abstract void getCarGuessGoodsList();

        /**
         * Both overloads send checkIds with a goodsState string of check flags. The list overload
         * below also takes isSelectAll and position, which it hands back to the view.
         */
        public abstract void updateCartGoodsCheckStatus(BuyCarGoodsListBean goodsListBean, GoodsBean changedGoodsBean, String checkIds, String goodsState);

        public abstract void updateCartGoodsCheckStatus(BuyCarGoodsListBean goodsListBean, List<GoodsBean> goodsBeanList, String checkIds, String goodsState, boolean isSelectAll, int position);

        public abstract void updateCartGoodsNum(GoodsBean changedGoodsBean, int goodsNum);

        public abstract void deleteSelectedCartGoods(String cartId, int opeType);

        /**
         * The goods go in as one "id:count" string, and the view learns only the int goods count.
         */
        public abstract void addGoodsToBuyCar(String goodsStr);
    }
}
