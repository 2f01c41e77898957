/*
 * Declares the feedback screen's MVP pair: the presenter starts four requests (record page,
 * submit, red-point hint and image upload), and the view receives each outcome through its
 * matching result method. The record callback carries the requested page index back with the data.
 * The upload callback returns the same files, with a null url list when the upload fails.
 */
package com.mimefen.wmj.ui.adapter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.FeedbackListResultBean;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * @Description 意见反馈契约
 */
public interface FeedbackContract {
    /**
     * Result callbacks that a presenter calls when its requests finish; the view decides how to
     * show each outcome.
     */
    interface FeedbackView extends BaseView {

        /**
         * 获取意见反馈记录数据完成
         *
         * @param pageIndex
         * @param data
         */
        void getFeedbackRecordDataResult(int pageIndex, FeedbackListResultBean.DataBean data);

        /**
         * 提交反馈完成
         *
         * @param isSuccess
         */
        void submitFeedbackResult(boolean isSuccess);

        /**
         * 获取意见反馈小红点提示结果
         *
         * @param isShowRedPoint 是否显示小红点
         */
        void getFeedbackRedPointHintResult(boolean isShowRedPoint);

        /**
         * 反馈图片上传完成
         *
         * @param files 上传的图片
         * @param urls  图片地址, 上传失败时为 null
         */
        void uploadFeedbackImageResult(List<File> files, List<String> urls);
    }

    /**
     * Base for feedback presenters; it passes the activity to BasePresenter, and subclasses
     * perform the four requests and report back through FeedbackView.
     */
    abstract class AbstractFeedbackPresenter extends BasePresenter<FeedbackView> {

        public AbstractFeedbackPresenter(AppCompatActivity appCompatActivity) {
            super(appCompatActivity);
        }

        /**
         * 获取意见反馈记录数据
         *
         * @param pageIndex
         */
        public abstract void getFeedbackRecordData(int pageIndex, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 提交反馈
         *
         * @param reqParam
         */
        public abstract void submitFeedback(Map<String, Object> reqParam);

        /**
         * 获取意见反馈小红点提示
         */
        public abstract void getFeedbackRedPointHint();

        /**
         * 上传反馈图片
         *
         * @param files 选中的图片
         */
        public abstract void uploadFeedbackImage(List<File> files);
    }
}
