/*
 * Copies the currentIndex and totalNum int extras from the launching intent into
 * CommonShowBigImageActivity when ARouter injection runs.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonShowBigImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonShowBigImageActivity substitute = (CommonShowBigImageActivity)target;
    // getIntExtra falls back to the field's current value, so a missing extra leaves 0 on a fresh
    // activity.
    substitute.currentIndex = substitute.getIntent().getIntExtra("currentIndex", substitute.currentIndex);
    substitute.totalNum = substitute.getIntent().getIntExtra("totalNum", substitute.totalNum);
  }
}
