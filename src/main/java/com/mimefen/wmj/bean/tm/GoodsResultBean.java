/*
 * Binds BaseBean's type parameter to a list of GoodsBean, adding no members.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class GoodsResultBean extends BaseBean<List<GoodsBean>>{
}
