/*
 * Copies the activityTitle and goods_id extras from the launching Intent into a
 * HouseSuitDetailActivity when ARouter injection runs. If the Intent has no extras bundle, or a
 * key is missing, each field keeps the value it already held, because getString falls back to that
 * current value.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseSuitDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseSuitDetailActivity substitute = (HouseSuitDetailActivity)target;
    substitute.activityTitle = substitute.getIntent().getExtras() == null ? substitute.activityTitle : substitute.getIntent().getExtras().getString("activityTitle", substitute.activityTitle);
    substitute.goods_id = substitute.getIntent().getExtras() == null ? substitute.goods_id : substitute.getIntent().getExtras().getString("goods_id", substitute.goods_id);
  }
}
