/*
 * Response wrapper whose BaseBean payload is a single CommonBean. It adds no members.
 */
package com.mimefen.wmj.bean.tm;

public class PromotioncpDescResultBean extends BaseBean<CommonBean> {
}
