package com.mimefen.common.api.base;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 请求基类: 在 io 线程请求, 主线程回调, 订阅统一管理
 */
public abstract class BaseRequest<S> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public abstract S getService();

    protected <T> void addDisposable(Observable<T> observable, DisposableObserver<T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * 取消未完成的请求, 之后仍可发起新请求
     */
    public void removeDisposable() {
        compositeDisposable.clear();
    }
}
