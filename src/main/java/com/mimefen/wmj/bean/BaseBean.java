/*
 * Generic response envelope with two status numbers, two message fields and a payload of type T.
 * Nothing here links the paired fields, so callers read whichever one the endpoint fills.
 * Subclasses fix T, as the string-map and tm variants do.
 */
package com.mimefen.wmj.bean;

/**
 * 接口返回的外层：error 为 0 表示成功，message/msg 为提示文字，data 为数据。
 */
public class BaseBean<T> {
    private int error;
    private int code;
    private String message;
    private String msg;
    private T data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
