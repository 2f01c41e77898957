/*
 * Sets BaseBean's payload type to a list of GoodsTypeBean and adds no members.
 */
package com.mimefen.wmj.bean.tm;

import com.mimefen.wmj.bean.BaseBean;

import java.util.List;

public class GoodsTypeResultBean extends BaseBean<List<GoodsTypeBean>>{
}
