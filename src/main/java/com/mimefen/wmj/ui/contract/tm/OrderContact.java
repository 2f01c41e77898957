/*
 * Order contract: AbstractOrderPresenter is typed on OrderView and built from an
 * AppCompatActivity. It declares list, detail, rebuy, cancel and delete requests, each with a
 * matching OrderView callback. Both list requests take a status, a sub-user id and a
 * caller-supplied listener. Their callbacks carry loadType back with a
 * CustomerOrderResultBean.DataBean.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.CustomerOrderResultBean;
import com.mimefen.wmj.bean.tm.OrderDetailResultBean;

public interface OrderContact {
    interface OrderView extends BaseView {
        void getOrderList(int loadType, CustomerOrderResultBean.DataBean data);

        void orderAgainBuyResult(boolean result);

        void getPOrderDetailResult(OrderDetailResultBean.DataBean data);

        void cancelOrder(boolean result);

        void getPUserOrderList(int loadType, CustomerOrderResultBean.DataBean data);
        void getOrderDetailResult(OrderDetailResultBean.DataBean data);
        void deleteOrderResult(boolean result);

    }

    abstract class AbstractOrderPresenter extends BasePresenter<OrderView> {

        public AbstractOrderPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * The caller supplies the listener. The loadType is handed back to getOrderList with the
         * data.
         */
        public abstract void getOrderList(int loadType, int status, String subUserId, BaseMvpObserver.ResponseListener listener);

        /**
         * Rebuy and delete are keyed by order id, while the detail and cancel requests take an
         * order sn. The rebuy, cancel and delete callbacks report only a boolean.
         */
        public abstract void orderAgainBuy(String orderId);

        public abstract void getPOrderDetail(String orderSn);

        public abstract void cancelOrder(String orderSn);

        /**
         * Same parameters as getOrderList, but its result arrives through the view's
         * getPUserOrderList.
         */
        public abstract void getPUserOrderList(int loadType, int status, String subUserId, BaseMvpObserver.ResponseListener listener);

        public abstract void getOrderDetail(String orderSn);


        public abstract void deleteOrder(String orderId);


    }
}
