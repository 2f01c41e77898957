package com.mimefen.wmj.bean.tm;

import com.mimefen.common.bean.UserInfoBean;

/**
 * 登录返回，data 为用户信息。
 */
public class LoginResultBean extends BaseBean<UserInfoBean> {
}
