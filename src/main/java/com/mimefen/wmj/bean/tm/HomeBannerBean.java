package com.mimefen.wmj.bean.tm;

/**
 * 首页banner信息
 */
public class HomeBannerBean extends CommonBean {
}
