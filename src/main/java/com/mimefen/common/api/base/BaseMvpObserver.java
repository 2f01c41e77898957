/*
 * Base RxJava observer for presenter requests that ties a request's life cycle to an optional
 * view's loading indicator and an optional completion listener. onStart shows loading. onComplete
 * hides it and reports the stored index to the listener. onError runs that same onComplete before
 * showing a toast chosen by exception type, so the view and listener are told once whether the
 * stream ends normally or with an error. Subclasses supply only onNext.
 */
package com.mimefen.common.api.base;

import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.mimefen.common.R;
import com.mimefen.common.base.MyBaseApplication;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.common.utils.common.ToastUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 使用Rxjava 结合MVP模式封装
 * 请求开始时显示加载, 结束或出错时隐藏加载并回调 ResponseListener
 */


public abstract class BaseMvpObserver<T> extends DisposableObserver<T> {
    private BaseView mBaseView;
    /**
     * A caller-chosen tag passed back unchanged through ResponseListener.response, so one listener
     * can tell several requests apart.
     */
    private int index;
    private ResponseListener responseListener;

    public BaseMvpObserver() {
        super();
    }

    public BaseMvpObserver(BaseView mBaseView) {
        super();
        this.mBaseView = mBaseView;
    }
    public BaseMvpObserver(int index, ResponseListener responseListener) {
        super();
        this.index=index;
        this.responseListener=responseListener;
    }
    public BaseMvpObserver(BaseView mBaseView, int index, ResponseListener responseListener) {
        super();
        this.mBaseView = mBaseView;
        this.index=index;
        this.responseListener=responseListener;
    }

    /**
     * DisposableObserver calls onStart once the subscription is set up and before any item
     * arrives, so loading shows before the request runs.
     */
    @Override
    protected void onStart() {
        if (this.mBaseView != null) {
            this.mBaseView.showLoadingViewCallback();
        }
    }


    /**
     *  在这里做了一些实例判断,
     *  如果需要对单个实例有个详细录入,需要单独处理
     * @param e 异常信息
     */
    @Override
    public void onError(Throwable e) {
        // Calling onComplete first hides loading and fires the listener even on failure, so the
        // toasts below appear after the indicator is gone.
        onComplete();
        Log.e(this.getClass().getSimpleName(), "onError:" + e);
        e.printStackTrace();
        //网络超时
        if (e instanceof SocketTimeoutException||e instanceof TimeoutException) {
            ToastUtils.shortToast(MyBaseApplication.getInstance().getResources().getString(R.string.http_error_time_out));
        //连接失败error
        } else if (e instanceof ConnectException|| e instanceof UnknownHostException) {
            ToastUtils.shortToast(MyBaseApplication.getInstance().getResources().getString(R.string.http_error_connect));
        //Http错误
        } else if (e instanceof retrofit2.HttpException) { 
            HttpException exception = (HttpException) e;
            int code = exception.code();
            ToastUtils.shortToast(MyBaseApplication.getInstance().getResources().getString(R.string.http_error_service));
        //JSON解析问题
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {

            ToastUtils.shortToast(MyBaseApplication.getInstance().getResources().getString(R.string.http_error_parsing_error));
        }else if(!TextUtils.isEmpty(e.getMessage())){
            ToastUtils.shortToast("请检查网络是否有效");
        }
    }

    @Override
    public void onComplete() {
        if (mBaseView != null) {
            this.mBaseView.hideLoadingViewCallback();
        }
        if(responseListener!=null){
            responseListener.response(index);
        }
    }

    @Override
    public abstract void onNext(T t);

    public interface ResponseListener {
        void response(int index);
    }
}
