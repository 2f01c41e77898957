package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.ConfirmOrderDetailResultBean;

import java.util.Map;

public interface ConfirmOrderContact {
    interface ConfirmOrderView extends BaseView {
        /**
         * goodsType is handed back from the request. userId is reported alongside the order data.
         */
        void getConfirmOrderData(ConfirmOrderDetailResultBean.DataBean dataBean, int goodsType, int userId);

        void addOrderDataResult(String incentiveIdSetStr);
    }

    abstract class AbstractConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

        public AbstractConfirmOrderPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * Takes both an id array and a single goodsId, together with the goods type.
         */
        public abstract void getConfirmOrderData(String[] ids, String addressId, int goodsId, int goodsType);

        /**
         * The whole order goes in as one map. The view receives only a String result.
         */
        public abstract void addOrderData(Map<String, Object> addMapgetConfirmOrderData);
    }
}
