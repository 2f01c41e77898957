package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * 地址信息修改/增加返回信息实体类
 */
public class AddressInfoResultBean extends BaseBean<List<DetailAddressInfoBean>> {
}
