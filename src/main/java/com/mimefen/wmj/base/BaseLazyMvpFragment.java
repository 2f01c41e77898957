/*
 * Base for a lazy-loading fragment that ties a presenter from createPresenter to the view
 * lifecycle. The presenter is created once and attached in onCreate, attached again in each
 * onViewCreated, and detached in onDestroyView before the parent tears the view down. Toasts go
 * through ToastUtils. The HTTP-error and loading callbacks do nothing here, so a subclass that
 * needs them must override them.
 */
package com.mimefen.wmj.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimefen.common.base.BaseLazyFragment;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.common.utils.common.ToastUtils;

/**
 *   含基类MVP 的Fragment基类
 */
public abstract class BaseLazyMvpFragment<V, T extends BasePresenter<V>> extends BaseLazyFragment implements BaseView {

    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an existing presenter if onCreate runs again on the same instance.
        // createPresenter may return null, and every later use of mPresenter checks for that.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            // This unchecked cast assumes the concrete subclass implements the view type V.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView detaches the presenter, so a view rebuilt for this fragment attaches it again.
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroyView() {
        if(mPresenter!=null)
            mPresenter.detachView();
        super.onDestroyView();
    }

    protected abstract T createPresenter();

    @Override
    public void showToast(String msg) {
        ToastUtils.shortToast(msg);
    }

    @Override
    public void showToast(int strId) {
        ToastUtils.shortToast(getResources().getString(strId));
    }

    @Override
    public void showHttpError() {

    }

    @Override
    public void showLoadingViewCallback() {

    }

    @Override
    public void hideLoadingViewCallback() {

    }


}
