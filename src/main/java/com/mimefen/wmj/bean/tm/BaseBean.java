package com.mimefen.wmj.bean.tm;

/**
 * 与 {@link com.mimefen.wmj.bean.BaseBean} 相同的返回外层，供本包的实体类直接继承。
 */
public class BaseBean<T> extends com.mimefen.wmj.bean.BaseBean<T> {
}
