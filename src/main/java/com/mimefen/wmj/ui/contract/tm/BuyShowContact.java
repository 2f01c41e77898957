package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.CommentResultBean;

public interface BuyShowContact {
    interface BuyShowView extends BaseView {
        void getCommentListDataResult(CommentResultBean.DataBean dataBean, int loadType);
    }

    abstract class AbstractBuyShowPresenter extends BasePresenter<BuyShowView> {

        public AbstractBuyShowPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * The loadType is handed back to getCommentListDataResult with the data. The two trailing
         * boolean flags are independent parameters.
         */
        public abstract void getCommentListData(int loadType, String goodsId, int nPage, String starNum, boolean isCurGoods, boolean useMvp);
    }
}
