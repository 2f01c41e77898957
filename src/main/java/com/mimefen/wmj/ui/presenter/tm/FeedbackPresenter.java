/*
 * Loads the paged feedback history, submits new feedback, uploads feedback images and asks whether
 * the feedback list should show a red-dot hint. Each of these goes through mYangRequest with a
 * BaseMvpObserver whose onNext parses the JSON reply with fastjson and hands the result to the
 * view. The history and submit requests get company_id and the stored PHP session id, sent as an
 * empty string when none is stored. The only state kept between calls is current, the history page
 * number, which moves before a request and moves back when that request fails. Each onNext returns
 * early when getView() is null.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.constants.MyConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.wmj.bean.BaseBean;
import com.mimefen.wmj.bean.tm.FeedbackListResultBean;
import com.mimefen.wmj.bean.tm.FeedbackRedPointResultBean;
import com.mimefen.wmj.ui.adapter.tm.FeedbackContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈Presenter层实现类
 */

public class FeedbackPresenter extends FeedbackContract.AbstractFeedbackPresenter {

    /**
     * Page of the feedback history last requested. It starts at 1, is reset by a loadType 1 call
     * and is advanced by any other loadType before the request goes out.
     */
    private int current = 1;

    public FeedbackPresenter(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取意见反馈列表数据
     *
     * @param loadType loadType
     * @param listener listener
     */
    @Override
    public void getFeedbackRecordData(final int loadType, final BaseMvpObserver.ResponseListener listener) {
        // loadType 1 restarts at page 1, and any other value asks for the next page. For example,
        // with current at 3 a load-more request sends page 4.
        if (loadType == 1) {
            current = 1;
        } else {
            current++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpsession = CommonUtil.isEmpty(phpsession, false) ? "" : phpsession;
        map.put("PHPSESSID", phpsession);
        map.put("page", current);
        map.put("page_size", MyConstants.Common.PAGE_SIZE_10);
        // loadType is kept for the callback so the view receives it together with the page data.
        mYangRequest.getFeedbackRecordData(map, new BaseMvpObserver<String>(loadType, listener) {
            @Override
            public void onNext(String s) {
                if (getView() == null || CommonUtil.isEmpty(s, false)) {
                    // Steps the page back after an empty reply or a lost view, so the next
                    // load-more asks for the same page again. For example, 4 becomes 3, while page
                    // 1 stays 1.
                    current = (current > 1) ? --current : 1;
                    return;
                }
                try {
                    FeedbackListResultBean bean = JSON.parseObject(s, FeedbackListResultBean.class);
                    if (bean.getError() == 0) {
                        getView().getFeedbackRecordDataResult(loadType, bean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed rolls the page back the same way.
                    current = (current > 1) ? --current : 1;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request also rolls the page back, after the base observer has handled
                // the error.
                current = (current > 1) ? --current : 1;
            }
        });
    }

    /**
     * 提交意见反馈
     *
     * @param map map
     */
    @Override
    public void submitFeedback(Map<String, Object> map) {
        // The keys are added to the caller's own map object, so that map holds company_id and
        // PHPSESSID after the call.
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        phpsession = CommonUtil.isEmpty(phpsession, false) ? "" : phpsession;
        map.put("PHPSESSID", phpsession);
        mYangRequest.submitFeedback(map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null || CommonUtil.isEmpty(s, false)) {
                    return;
                }
                try {
                    BaseBean bean = JSON.parseObject(s, BaseBean.class);
                    if (bean.getError() == 0) {
                        // Only a zero error reports success. A non-zero error or an unparsable
                        // reply reports nothing to the view.
                        getView().submitFeedbackResult(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传反馈图片: 每个文件一个 multipart 部分, 结果地址按文件顺序交给页面, 失败时为 null
     *
     * @param files files
     */
    @Override
    public void uploadFeedbackImage(final List<File> files) {
        // Builds one part per file, each under the field name file[], named after the file and
        // typed image/jpeg. An empty list yields an empty parts array.
        MultipartBody.Part[] parts = new MultipartBody.Part[files.size()];
        for (int i = 0; i < files.size(); i++) {
            parts[i] = MultipartBody.Part.createFormData("file[]", files.get(i).getName(), RequestBody.create(MediaType.parse("image/jpeg"), files.get(i)));
        }
        mYangRequest.uploadFileForMore(parts, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                // urls stays null when the reply has a non-zero error or fails to parse, so the
                // view receives the original files paired with null.
                List<String> urls = null;
                try {
                    // The TypeReference keeps the generic List<String> type, so data is parsed as
                    // a list of strings.
                    BaseBean<List<String>> bean = JSON.parseObject(s, new TypeReference<BaseBean<List<String>>>() {
                    });
                    urls = bean.getError() == 0 ? bean.getData() : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().uploadFeedbackImageResult(files, urls);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    // A network error also answers the view with null urls, so the view hears back
                    // on failure as well as on success.
                    getView().uploadFeedbackImageResult(files, null);
                }
            }
        });
    }

    /**
     * 获取意见反馈列表是否展示红点提示
     */
    @Override
    public void getFeedbackRedPointHint() {
        mYangRequest.getFeedbackRedPointHint(new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null || CommonUtil.isEmpty(s, false)) {
                    return;
                }
                try {
                    FeedbackRedPointResultBean bean = JSON.parseObject(s, FeedbackRedPointResultBean.class);
                    if (bean.getError() == 0) {
                        // Only the show_remind flag of the reply's data is passed to the view.
                        getView().getFeedbackRedPointHintResult(bean.getData().isShow_remind());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
