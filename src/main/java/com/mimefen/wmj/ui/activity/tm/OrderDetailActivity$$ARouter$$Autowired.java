/*
 * Copies the "pageType", "order_sn" and "fromClass" intent extras into the matching fields of an
 * OrderDetailActivity. A field keeps its current value when its key is absent.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // getIntExtra returns the field's current value as the default when "pageType" is missing, so
    // a screen opened without it keeps pageType at 0.
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    // getExtras() can be null when the intent carries no extras at all, so the check avoids
    // calling getString on null. Bundle.getString also falls back to the current field value when
    // the key is missing.
    substitute.order_sn = substitute.getIntent().getExtras() == null ? substitute.order_sn : substitute.getIntent().getExtras().getString("order_sn", substitute.order_sn);
    substitute.fromClass = substitute.getIntent().getExtras() == null ? substitute.fromClass : substitute.getIntent().getExtras().getString("fromClass", substitute.fromClass);
  }
}
