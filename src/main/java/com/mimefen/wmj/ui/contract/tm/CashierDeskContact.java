/*
 * Cashier desk contract between AbstractCashierDeskPresenter, built from an AppCompatActivity, and
 * the CashierDeskView it is typed on. Most requests take an int payment type with a String
 * parameter. Most callbacks hand back an int payType with a DataBean, so one view handler can
 * branch on the type. Five presenter methods have a P-prefixed twin with the same parameter types.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.CashierDeskOrderResultBean;
import com.mimefen.wmj.bean.tm.GetPayResultInfoBean;
import com.mimefen.wmj.bean.tm.PayInfoResultBean;
import com.mimefen.wmj.bean.tm.WxPayInfoResultBean;

public interface CashierDeskContact {
    interface CashierDeskView extends BaseView {
        void getOrderPayResultInfo(int payType, GetPayResultInfoBean.DataBean dataBean);

        /**
         * sumPrice is not among getPayOrderInfo's inputs; it reaches the view only through this
         * callback.
         */
        void getPayOrderInfo(CashierDeskOrderResultBean.DataBean dataBean, String sumPrice);

        void getPurchaseOrderPayInfo(int payType, PayInfoResultBean.DataBean dataBean);

        void getPayInfo(int payType, PayInfoResultBean.DataBean dataBean);

        void getWxPayInfoResult(int payType, WxPayInfoResultBean.DataBean dataBean);

        void getPayInfoOfYibaoFastResult(int payType, PayInfoResultBean.DataBean dataBean);

        void getPPayInfoOfYibaoOfYibaoFastResult(int payType, PayInfoResultBean.DataBean dataBean);
    }

    abstract class AbstractCashierDeskPresenter extends BasePresenter<CashierDeskView> {

        public AbstractCashierDeskPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * goodsType is an int while goodsTypeParam is a String, and both go in with the order
         * number. The callback carries an int payType and a DataBean but not the order number, so
         * the view cannot match the callback to one of several orders from its arguments alone.
         */
        public abstract void getOrderPayResultInfo(String orderNumber, int goodsType, String goodsTypeParam);

        public abstract void getPayOrderInfo(String goodsTypeParam);

        public abstract void getPurchaseOrderPayInfo(int payType, String payInfoParam);

        public abstract void getPayInfo(int payType, String goodsTypeParam);

        /**
         * The callback for this request is getWxPayInfoResult, which takes a
         * WxPayInfoResultBean.DataBean rather than the PayInfoResultBean used by the other pay
         * callbacks.
         */
        public abstract void getWxPayInfo(int payType, String payInfoParam);

        public abstract void getPayInfoOfYibaoFast(int payTypeId, String payInfoParam);

        public abstract void getPPayInfoOfYibaoOfYibaoFast(int payTypeId, String payInfoParam);

        public abstract void getPOrderPayResultInfo(String orderNumber, int goodsType, String goodsTypeParam);

        public abstract void getPPayInfo(int payType, String payInfoParam);

        public abstract void getPWxPayInfo(int payType, String payInfoParam);

        public abstract void getPPayOrderInfo(String goodsTypeParam);
    }
}
