/*
 * Fills GoodsDetailActivity's category_pinyin and goods_id from the launching intent's string
 * extras of the same names. Each field keeps its current value when the intent has no extras or
 * lacks that key.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    // getString with a default returns the field's own value when the key is absent, so a missing
    // extra never overwrites it with null.
    substitute.category_pinyin = substitute.getIntent().getExtras() == null ? substitute.category_pinyin : substitute.getIntent().getExtras().getString("category_pinyin", substitute.category_pinyin);
    substitute.goods_id = substitute.getIntent().getExtras() == null ? substitute.goods_id : substitute.getIntent().getExtras().getString("goods_id", substitute.goods_id);
  }
}
