/*
 * Profile contract: AbstractMinePresenter is typed on MineView and built from an
 * AppCompatActivity. It looks up a user's role by id and sends profile edits that carry a File.
 * Both edit requests report back through callbacks taking the same EditUserInfoResultBean.DataBean
 * type, and the role lookup returns a UserInfoBean from the common bean package.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.bean.UserInfoBean;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.EditUserInfoResultBean;

import java.io.File;

public interface MineContact {
    interface MineView extends BaseView {
        void getUserRole(UserInfoBean userInfoBean);

        void editUserInfoResult(EditUserInfoResultBean.DataBean dataBean);

        void editUserHeaderImgResult(EditUserInfoResultBean.DataBean dataBean);
    }

    abstract class AbstractMinePresenter extends BasePresenter<MineView> {

        public AbstractMinePresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void getUserRole(String userId);

        /**
         * Unlike editUserHeaderImg, this sends an alias string together with the file.
         */
        public abstract void editUserInfo(String alias, File file);

        public abstract void editUserHeaderImg(File file);
    }
}
