/*
 * Login reply with a status code, a message and the user info under result. Unlike
 * tm.LoginResultBean it does not extend the envelope, so the user sits in result rather than in
 * data.
 */
package com.mimefen.wmj.bean;

import com.mimefen.common.bean.UserInfoBean;

/**
 * 登录返回（旧接口）：code、msg、result。
 */
public class LoginResultBean {
    private int code;
    private String msg;
    private UserInfoBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserInfoBean getResult() {
        return result;
    }

    public void setResult(UserInfoBean result) {
        this.result = result;
    }
}
