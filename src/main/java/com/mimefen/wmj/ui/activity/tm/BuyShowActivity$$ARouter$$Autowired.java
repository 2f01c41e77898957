/*
 * Copies the "goods_id" string extra from the target activity's intent into its goods_id field,
 * keeping the current value when the intent has no extras or no such key. BuyShowActivity triggers
 * this through ARouter's inject call.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyShowActivity substitute = (BuyShowActivity)target;
    substitute.goods_id = substitute.getIntent().getExtras() == null ? substitute.goods_id : substitute.getIntent().getExtras().getString("goods_id", substitute.goods_id);
  }
}
