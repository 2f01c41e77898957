/*
 * Payment contract: each of the presenter's two requests takes an order parameter map, and the
 * view receives the WeChat or Alipay payment data back as a single String.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

import java.util.Map;

public interface PayContact {
    interface PayView extends BaseView {
        void getWechatData(String wechatData);

        void getAlipayData(String alipayData);
    }

    abstract class AbstractPayPresenter extends BasePresenter<PayView> {

        public AbstractPayPresenter(AppCompatActivity view) {
            super(view);
        }
        public abstract void getWechatData(Map<String, Object> order);
        public abstract void getAlipayData(Map<String, Object> order);
    }
}
