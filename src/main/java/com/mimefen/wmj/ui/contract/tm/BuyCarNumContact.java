/*
 * Contract with a single round trip: the presenter's no-argument getBuyCarNum has a matching view
 * callback that receives the count as an int. The presenter is typed on that view.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

public interface BuyCarNumContact {
    interface BuyCarNumView extends BaseView {
        void getBuyCarNum(int num);
    }

    abstract class AbstractBuyCarNumPresenter extends BasePresenter<BuyCarNumView> {

        public AbstractBuyCarNumPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void getBuyCarNum();

    }
}
