/*
 * Binds BaseBean's type parameter to a single GoodsBean, adding no members.
 */
package com.mimefen.wmj.bean.tm;

public class GoodsSimpleResultBean extends BaseBean<GoodsBean> {
}
