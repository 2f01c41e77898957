package com.mimefen.wmj.bean.tm;

import java.util.List;

/**
 * Response wrapper whose BaseBean payload is a list of GoodsBean. It adds no members.
 */
public class RecommendGoodsResultBean extends BaseBean<List<GoodsBean>> {
}
