/*
 * Copies the two route extras, the address JSON string and the list position, from the launching
 * Intent into an EditAddressActivity when ARouter injects it.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditAddressActivity substitute = (EditAddressActivity)target;
    // getExtras() is null when no extras were passed, and the field then keeps its current value;
    // position likewise keeps its default of -1 when absent.
    substitute.addressBeanJson = substitute.getIntent().getExtras() == null ? substitute.addressBeanJson : substitute.getIntent().getExtras().getString("addressBeanJson", substitute.addressBeanJson);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
