/*
 * Copies the "goods_id" intent extra into AllOutfitActivity.goods_id when ARouter injects that
 * activity.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllOutfitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllOutfitActivity substitute = (AllOutfitActivity)target;
    // When the intent has no extras, or the key is absent, the field keeps its current value
    // instead of becoming null.
    substitute.goods_id = substitute.getIntent().getExtras() == null ? substitute.goods_id : substitute.getIntent().getExtras().getString("goods_id", substitute.goods_id);
  }
}
