/*
 * MVP contract for loading the suits of one goods item. A presenter bound to an activity takes a
 * goods id, and the SuitView receives the resulting list of OutfitResultBean.DataBean items
 * through getAllSuitOfGoodsList.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.OutfitResultBean;

import java.util.List;

public interface SuitContact {
    interface SuitView extends BaseView {
        void getAllSuitOfGoodsList(List<OutfitResultBean.DataBean> dataList);
    }

    abstract class AbstractSuitPresenter extends BasePresenter<SuitView> {
        public AbstractSuitPresenter(AppCompatActivity appCompatActivity) {
            super(appCompatActivity);
        }
        public abstract void getAllSuitOfGoodsList(String goodsId);
    }
}
