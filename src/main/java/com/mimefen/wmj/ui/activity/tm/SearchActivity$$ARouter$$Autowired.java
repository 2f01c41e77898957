/*
 * Fills SearchActivity.keywords from the launching intent's "keywords" extra when SearchActivity
 * calls ARouter's inject. The field keeps its current value when the intent has no extras or lacks
 * that key.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.keywords = substitute.getIntent().getExtras() == null ? substitute.keywords : substitute.getIntent().getExtras().getString("keywords", substitute.keywords);
  }
}
