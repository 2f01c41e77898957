/*
 * Abstract presenter base that adds one required operation, getBuyCarNum, on top of BasePresenter.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;

/**
 * 通用Presenter
 */
abstract class CommonPresenter<T> extends BasePresenter<T> {
    public CommonPresenter(AppCompatActivity context){
        super(context);
    }

    public abstract  void getBuyCarNum();
}
