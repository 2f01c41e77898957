package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.ConfirmOrderDetailResultBean;

import java.util.Map;

public interface ConfirmOrderContact {
    interface ConfirmOrderView extends BaseView {
        /**
         * installType and wuliuType are handed back from the request alongside the order data.
         */
        void getConfirmOrderData(ConfirmOrderDetailResultBean.DataBean dataBean, int installType, int wuliuType);

        void addOrderDataResult(String orderSn);
    }

    abstract class AbstractConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

        public AbstractConfirmOrderPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * Takes an id array and the address id, together with the install type and the wuliu
         * type.
         */
        public abstract void getConfirmOrderData(String[] ids, String addressId, int installType, int wuliuType);

        /**
         * The whole order goes in as one map. The view receives only a String result.
         */
        public abstract void addOrderData(Map<String, Object> params);
    }
}
