/*
 * Sets BaseBean's payload type to a list of GoodsBean and declares nothing else.
 */
package com.mimefen.wmj.bean.tm;

import java.util.List;

public class HouseSuitGoodsResultBean extends BaseBean<List<GoodsBean>> {
}
