/*
 * Fills CashierDeskActivity's pageType and order_sn from the launching intent when ARouter injects
 * it. A missing extra keeps the field's current value, and order_sn is read only when the intent
 * carries extras.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashierDeskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashierDeskActivity substitute = (CashierDeskActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    substitute.order_sn = substitute.getIntent().getExtras() == null ? substitute.order_sn : substitute.getIntent().getExtras().getString("order_sn", substitute.order_sn);
  }
}
