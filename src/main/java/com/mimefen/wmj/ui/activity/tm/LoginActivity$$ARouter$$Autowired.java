/*
 * Copies the pageType, fromPage and position intent extras into the LoginActivity passed to
 * inject. When an extra is absent, each field keeps the value it already holds.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    // getExtras() is null when the intent carries no extras at all, so the null check keeps
    // fromPage unchanged instead of failing.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
