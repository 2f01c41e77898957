/*
 * Base presenter that holds its view only through a weak reference and owns a YangRequest whose
 * disposables are removed when the view is detached. Callers attach a view, read it with getView,
 * and call detachView when done; getView yields null if nothing is attached or the view has been
 * collected.
 */
package com.mimefen.common.mvp;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.base.BaseJumpActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V> extends BaseJumpActivity {

    public BasePresenter(AppCompatActivity activity) {
        super(activity);
    }

    protected Reference<V> mViewRef;
    protected YangRequest mYangRequest  = new YangRequest();

    public abstract void initData();

    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);
    }

    protected V getView() {
        if (isViewAttached()) {
            return mViewRef.get();
        } else {
            return null;
        }
    }

    /**
     * Both checks are needed: the reference is null before attachView and after detachView, and
     * get() returns null once the view is collected.
     */
    private boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void detachView() {
        removeDisposable();
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
    public void removeDisposable(){
        if(mYangRequest!=null){
        mYangRequest.removeDisposable();
        }
    }
}
