package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.CommentResultBean;

public interface BuyShowContact {
    interface BuyShowView extends BaseView {
        void getCommentListDataResult(CommentResultBean.DataBean dataBean, int page);
    }

    abstract class AbstractBuyShowPresenter extends BasePresenter<BuyShowView> {

        public AbstractBuyShowPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * The page is handed back to getCommentListDataResult with the data. The two trailing
         * boolean flags are independent parameters.
         */
        public abstract void getCommentListData(int page, String lableId, int sortType, String keyword, boolean isLoading, boolean isFirstTime);
    }
}
