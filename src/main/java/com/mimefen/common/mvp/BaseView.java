/*
 * Callbacks a presenter uses for toasts, HTTP errors and loading state.
 */
package com.mimefen.common.mvp;

public interface BaseView {

    void showToast(String msg);
    void showToast(int msg);
    void showHttpError();
    void showLoadingViewCallback();
    void hideLoadingViewCallback();
}
