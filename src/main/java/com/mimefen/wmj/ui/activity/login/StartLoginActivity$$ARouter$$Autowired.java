/*
 * Fills StartLoginActivity.fromClass from the launching intent's "fromClass" extra when the
 * activity calls ARouter's inject.
 */
package com.mimefen.wmj.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StartLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StartLoginActivity substitute = (StartLoginActivity)target;
    // With no extras, or no such key (through getString's default), the field keeps its current
    // value.
    substitute.fromClass = substitute.getIntent().getExtras() == null ? substitute.fromClass : substitute.getIntent().getExtras().getString("fromClass", substitute.fromClass);
  }
}
