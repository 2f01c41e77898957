/*
 * Fills ConfirmOrderActivity's cartIdJson from the launching intent's "cartIdJson" extra when
 * ARouter injects into it; with no extras or no such key, the field keeps its current value.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast directly, so this injector only accepts ConfirmOrderActivity instances.
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.cartIdJson = substitute.getIntent().getExtras() == null ? substitute.cartIdJson : substitute.getIntent().getExtras().getString("cartIdJson", substitute.cartIdJson);
  }
}
