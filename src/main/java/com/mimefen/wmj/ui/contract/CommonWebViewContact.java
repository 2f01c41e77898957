/*
 * MVP contract for a web page screen. The presenter fetches user info and deletes an order by id,
 * and the view gets the user info back through getUserInfoBean.
 */
package com.mimefen.wmj.ui.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

public interface CommonWebViewContact {

    public interface CommonWebViewView extends BaseView {
        void getUserInfoBean(UserInfoBean userInfoBean);
    }

    public abstract class AbstractCommonWebViewPresenter extends BasePresenter<CommonWebViewView>{

        public AbstractCommonWebViewPresenter(AppCompatActivity context) {
            super(context);
        }

        public abstract void postGetUserInfo();

        /**
         * The view declares no callback for the delete result.
         */
        public abstract void postDeleteOrder(int orderId);
    }
}
