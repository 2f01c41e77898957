/*
 * Base RxJava observer that keeps the Disposable handed over at subscription and disposes it when
 * the stream ends, by completion or by error. onError shows the same type-based toast messages as
 * the presenter observer but has no view or listener. Subclasses supply onNext.
 */
package com.mimefen.common.api.base;

import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.mimefen.common.R;
import com.mimefen.common.base.MyBaseApplication;
import com.mimefen.common.utils.common.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {

    private Disposable mDisposable;
    private String TAG=getClass().getSimpleName();

    public BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable mDisposable) {
        Log.d(TAG,"onSubscribe");
        // Kept so that unSubscribe and getDisposable can reach it, and callers can dispose early
        // through getDisposable.
        this.mDisposable = mDisposable;

    }


    @Override
    public void onError(Throwable e) {
        // Routes through onComplete, so the subscription is disposed before the error message is
        // shown.
        onComplete();
        Log.e(TAG, "onError:" + e);
        e.printStackTrace();
        //网络超时
        if (e instanceof SocketTimeoutException||e instanceof TimeoutException) {
            ToastUtils.shortToast(MyBaseApplication.getInstance().getResources().getString(R.string.http_error_time_out));

        //均视为网络错误
        } else if (e instanceof ConnectException|| e instanceof UnknownHostException) {
            ToastUtils.shortToast(MyBaseApplication.getInstance().getResources().getString(R.string.http_error_connect));

            //均视为服务器错误
        } else if (e instanceof retrofit2.HttpException) {
            HttpException exception = (HttpException) e;
            int code = exception.code();
            ToastUtils.shortToast(MyBaseApplication.getInstance().getResources().getString(R.string.http_error_service));

            //均视为解析错误
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            ToastUtils.shortToast(MyBaseApplication.getInstance().getResources().getString(R.string.http_error_parsing_error));

        }else if(!TextUtils.isEmpty(e.getMessage())){
            ToastUtils.shortToast("请检查网络是否有效");

        }
    }

    @Override
    public void onComplete() {
        unSubscribe();

    }
    public void unSubscribe() {
        //解除订阅
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            // Clearing the field makes a second unSubscribe a no-op and makes getDisposable return
            // null after the stream has ended.
            mDisposable = null;
        }
    }
    public Disposable getDisposable() {
        return mDisposable;
    }
    @Override
    public abstract void onNext(T t);
}
