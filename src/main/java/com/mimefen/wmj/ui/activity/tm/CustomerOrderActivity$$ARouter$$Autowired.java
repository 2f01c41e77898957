/*
 * Copies the "pageType" intent extra into a CustomerOrderActivity passed to inject, keeping the
 * field's current value when the extra is absent; CustomerOrderActivity.initView runs it through
 * ARouter's inject.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerOrderActivity substitute = (CustomerOrderActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
  }
}
