/*
 * Fetches version information at start-up and passes it to the view. getVersionInfo sends the
 * request through mYangRequest, and the observer parses the reply as VersionBean. An error value
 * of 0 hands the bean to getVersionInfoResult, and any other value shows the bean's message as a
 * toast.
 */
package com.mimefen.wmj.ui.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.VersionBean;
import com.mimefen.wmj.ui.contract.StartPageContract;

public class StartPagePresenter extends StartPageContract.AbstractStartPagePresenter {
    public StartPagePresenter(AppCompatActivity context) {
        super(context);
    }



    @Override
    public void getVersionInfo(String version) {
        // Unlike the other presenters' requests, this observer is created with no view argument.
        mYangRequest.getVersionInfo(new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                if (getView() == null)
                    return;
                VersionBean versionBean = JSON.parseObject(value, VersionBean.class);
                // Success here is an error value of 0, not the code 200 that the other replies
                // use.
                if (versionBean.getError() == 0) {
                    getView().getVersionInfoResult(versionBean);
                } else {
                    ToastUtils.shortToast(versionBean.getMsg());
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
