/*
 * MVP contract for the personal page. The presenter fetches user info, updates it from a parameter
 * map and asks for the unread message count. The view has one callback for each of these three
 * results.
 */
package com.mimefen.wmj.ui.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

import java.util.Map;

public interface MyselfContact {

    public interface MyselfView extends BaseView {
        //获取用户信息的回调
        void getUserInfoBean(UserInfoBean userInfoBean);

        //更新用户信息的回调
        void updateUserInfoResult(boolean result);

        /**
         * Receives the unread message count as a plain int.
         */
        void getNoReadMessageData(int count);
    }

    public abstract class AbstractMyselfPresenter extends BasePresenter<MyselfView> {

        public AbstractMyselfPresenter(AppCompatActivity context) {
            super(context);
        }

        public abstract void postGetUserInfo();

        public abstract void postUpdateUserInfo(Map<String, Object> parms);

        public abstract void getNoReadMessageCount();
    }
}
