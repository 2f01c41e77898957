package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * Uses com.mimefen.wmj.bean.BaseBean by its full name. It adds no members and only fixes the payload
 * to a list of AccountBean.
 */
public class SubAccountListResultBean extends com.mimefen.wmj.bean.BaseBean<List<AccountBean>> {

}
