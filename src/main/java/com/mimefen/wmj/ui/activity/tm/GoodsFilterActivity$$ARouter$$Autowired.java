/*
 * Fills the keyword, category_pin and isCategory fields of a GoodsFilterActivity from the intent
 * that started it. A field keeps its current value when its extra is missing. It also fetches
 * ARouter's SerializationService into a field.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsFilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsFilterActivity substitute = (GoodsFilterActivity)target;
    substitute.keyword = substitute.getIntent().getExtras() == null ? substitute.keyword : substitute.getIntent().getExtras().getString("keyword", substitute.keyword);
    substitute.category_pin = substitute.getIntent().getExtras() == null ? substitute.category_pin : substitute.getIntent().getExtras().getString("category_pin", substitute.category_pin);
    // getBooleanExtra needs no check on the extras bundle, because Intent returns the given
    // default when the extras are absent.
    substitute.isCategory = substitute.getIntent().getBooleanExtra("isCategory", substitute.isCategory);
  }
}
