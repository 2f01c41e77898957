/*
 * Copies launch arguments from a PayResultActivity's intent into its pageType, payResultJson,
 * payWay and order_sn fields when inject is called with that activity. A field keeps its current
 * value when its key is absent.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    // getIntExtra already returns the given default when the intent has no extras, so this read
    // needs no null check, unlike the string reads below.
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    substitute.payResultJson = substitute.getIntent().getExtras() == null ? substitute.payResultJson : substitute.getIntent().getExtras().getString("payResultJson", substitute.payResultJson);
    substitute.payWay = substitute.getIntent().getExtras() == null ? substitute.payWay : substitute.getIntent().getExtras().getString("payWay", substitute.payWay);
    substitute.order_sn = substitute.getIntent().getExtras() == null ? substitute.order_sn : substitute.getIntent().getExtras().getString("order_sn", substitute.order_sn);
  }
}
