package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.ClassifyResultBean;

import java.util.List;

/**
 * The loadType is handed back with the list so the view can match the result to the request.
 */
public interface ClassifyContact {
    interface ClassifyView extends BaseView {
        void getClassifyList(int loadType, List<ClassifyResultBean.DataBean> beanList);
    }

    abstract class AbstactClassifyPresenter extends BasePresenter<ClassifyView> {

        public AbstactClassifyPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * The caller supplies the response listener, in addition to the view callback.
         */
        public abstract void getClassifyList(int loadType, BaseMvpObserver.ResponseListener listener);
    }
}
