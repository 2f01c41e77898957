package com.mimefen.wmj.bean.tm;

/**
 * 返回data为String的请求
 */
public class CommonStringDataResultBean extends BaseBean<String> {
}
