/*
 * Fills ChangeNickNameActivity's nickName field from the launching intent when ARouter.inject is
 * called on that activity.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeNickNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeNickNameActivity substitute = (ChangeNickNameActivity)target;
    // The extras bundle is checked for null first, so a missing bundle or a missing "nickName" key
    // leaves the field as it was, which is null on a fresh activity.
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nickName", substitute.nickName);
  }
}
