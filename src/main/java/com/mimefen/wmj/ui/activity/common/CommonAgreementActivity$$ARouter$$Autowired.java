/*
 * Copies the "pageType" intent extra into a CommonAgreementActivity when ARouter injection runs on
 * it.
 */
package com.mimefen.wmj.ui.activity.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonAgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonAgreementActivity substitute = (CommonAgreementActivity)target;
    // getIntExtra falls back to the field's current value, so a missing extra leaves pageType at
    // 0, the int default.
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
  }
}
