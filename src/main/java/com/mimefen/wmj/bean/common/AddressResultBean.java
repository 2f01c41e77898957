package com.mimefen.wmj.bean.common;

import com.mimefen.wmj.bean.BaseBean;

/**
 * 国家，省，市，区，镇,返回的实体类
 */
public class AddressResultBean extends BaseBean<String> {
}
