package com.mimefen.wmj.bean;

import java.util.LinkedHashMap;

/**
 * data 为 编码→名称 的对象（省市区列表）。
 */
public class StringDataBaseBean extends BaseBean<LinkedHashMap<String, Object>> {
}
