/*
 * Wraps a login reply: an int error code, the UserInfoBean in data, and two independent text
 * fields, msg and message.
 */
package com.mimefen.common.bean;

/**
 * 登录返回的用户信息
 */
public class UserInfoResultBean {
    /**
     * Defaults to 0 when never set, the same value as HttpConstants.RESPONSE_ERROR_CODE_0.
     */
    private int error;
    private UserInfoBean data;
    private String msg;
    private String message;

    public int getError() {
        return error;
    }

    public UserInfoBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Embeds data through UserInfoBean.toString, or the text null when data is unset.
     */
    @Override
    public String toString() {
        return "UserInfoResultBean{" +
                "error=" + error +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
