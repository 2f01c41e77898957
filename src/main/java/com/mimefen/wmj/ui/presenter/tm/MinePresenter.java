/*
 * Handles the current user's profile requests: reading the user's role, editing the alias, and
 * uploading a new avatar image. The alias and role requests carry the shared company id and the
 * session value stored in SharedPreferenceUtils. Each request goes to mYangRequest with a
 * BaseMvpObserver, whose onNext reads the JSON reply with fastjson. An error field of 0 sends the
 * data to the matching view callback, and any other value shows the server's message as a short
 * toast. Replies that arrive after the view is gone are dropped.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.bean.UserInfoResultBean;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.EditUserInfoResultBean;
import com.mimefen.wmj.ui.contract.tm.MineContact;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MinePresenter extends MineContact.AbstractMinePresenter {

    private int current = 1;

    public MinePresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void getUserRole(String userId) {
        // A missing session value or user id is sent as an empty string rather than left out, so
        // the request map holds all three keys in every case.
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("user_id", CommonUtil.isEmpty(userId, false) ? "" : userId);
        mYangRequest.getUserRole(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                // The view may have been detached while the request was in flight, and without
                // this check each getView() call below would dereference null.
                if (getView() == null) {
                    return;
                }
                // Parsing sits in a try block here, so malformed JSON or a reply missing the
                // expected fields shows a parse-failure toast instead of escaping onNext.
                try {
                    UserInfoResultBean resultBean = JSON.parseObject(response, UserInfoResultBean.class);
                    if (resultBean.getError() == 0) {
                        getView().getUserRole(resultBean.getData());
                    } else {
                        ToastUtils.shortToast(resultBean.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.shortToast("数据解析失败");
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void editUserInfo(String alias, File file) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("alias", CommonUtil.isEmpty(alias, false) ? "" : alias);
        // A null file leaves the request with the company id, session value and alias only; a
        // non-null file also adds name=avatar to the params.
        if (file != null) {
            params.put("name", "avatar");
            //图片对象
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            //图片处理
            MultipartBody.Part body = MultipartBody.Part.createFormData("filename", file.getName(), requestFile);

        }
        mYangRequest.editUserInfo(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                // No try block surrounds this parse, so a reply fastjson cannot read propagates
                // out of onNext.
                EditUserInfoResultBean resultBean = JSON.parseObject(response, EditUserInfoResultBean.class);
                if (resultBean.getError() == 0) {
                    getView().editUserInfoResult(resultBean.getData());
                } else {
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends the file by itself as a multipart part named avatar with type image/jpeg, and adds no
     * company id or session value in this presenter. The file must be non-null, since its name is
     * read directly while the part is built.
     */
    @Override
    public void editUserHeaderImg(File file) {

        //图片对象
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        //图片处理
        MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);

        mYangRequest.editUserHeaderImg(body, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                EditUserInfoResultBean resultBean = JSON.parseObject(response, EditUserInfoResultBean.class);
                if (resultBean.getError() == 0) {
                    getView().editUserHeaderImgResult(resultBean.getData());
                } else {
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }
        });

    }
}
