/*
 * Presenter that attaches its own view to each child presenter added to it and forwards detachView
 * to every child it holds; its own initData does nothing.
 */
package com.mimefen.common.mvp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MultiplePresenter<T extends BaseView> extends BasePresenter<T> {
    private List<BasePresenter> presenters = new ArrayList<>();
    public MultiplePresenter(AppCompatActivity activity, T t) {
        super(activity);
        attachView(t);
    }

    /**
     * Each child receives whatever getView returns at the time of the call, so a child added after
     * the view is collected is attached to null.
     */
    public final <K extends BasePresenter<T>> void addPresenter(K... args) {
        for (BasePresenter basePresenter : args) {
            basePresenter.attachView((BaseView) getView());
            presenters.add(basePresenter);
        }
    }
    @Override
    public void detachView() {
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
    }
    @Override
    public void initData() {

    }
}
