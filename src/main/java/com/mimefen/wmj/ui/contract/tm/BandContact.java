package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.BrandBean;

import java.util.List;

public interface BandContact {
    interface BandView extends BaseView{
        void getBandList(int loadType, List<BrandBean> bandList);
    }

    /**
     * The view gets only the list and loadType. Callers who need the raw response pass their own
     * listener.
     */
    abstract class AbstractBandPresenter extends BasePresenter<BandView>{

        public AbstractBandPresenter(AppCompatActivity view) {
            super(view);
        }

        /**
         * The listener is a BaseMvpObserver type. It and the loading flag are supplied per call
         * rather than fixed by the presenter.
         */
        public abstract void getBandList(int loadType, BaseMvpObserver.ResponseListener listener, boolean loading);
    }
}
