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
         * The list form also carries isCart and position, which the single-goods form has no place
         * for.
         */
        void updateCartGoodsCheckStatus(BuyCarGoodsListBean mBuyCarGoodslistBean, List<GoodsBean> changedGoodsBeanList, boolean isCart, int position);

        void updateCartGoodsNum(GoodsBean changedGoodsBean, int skuId);

        void deleteSelectedCartGoods(boolean selectedCart, int position);

        void addGoodsToBuyCar(int code);
    }

    abstract class AbstractBuyCarPresenter extends BasePresenter<BuyCarView> {

        public AbstractBuyCarPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void getCarGoodsList();

        public abstract void getCarGuessGoodsList();

        /**
         * The single-goods overload takes a cartId and a quantity string. The list overload below
         * takes cartIds and a state string instead.
         */
        public abstract void updateCartGoodsCheckStatus(BuyCarGoodsListBean goodsListBean, GoodsBean changedGoodsBean, String cartId, String goodsNum);

        public abstract void updateCartGoodsCheckStatus(BuyCarGoodsListBean goodsListBean, List<GoodsBean> goodsBeanList, String cartIds, String goodsState, boolean isCart, int position);

        public abstract void updateCartGoodsNum(GoodsBean changedGoodsBean, int substatus);

        public abstract void deleteSelectedCartGoods(String cartId, int position);

        /**
         * The goods go in as one JSON string, and the view learns only an int code.
         */
        public abstract void addGoodsToBuyCar(String goodsJson);
    }
}
