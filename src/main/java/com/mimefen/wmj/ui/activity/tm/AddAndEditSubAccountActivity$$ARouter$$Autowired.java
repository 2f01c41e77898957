/*
 * Copies the launching Intent's extras into the fields of an AddAndEditSubAccountActivity passed
 * to inject. A missing key, or an Intent with no extras bundle, leaves the field's current value
 * in place. The activity calls inject at the start of initView, before any of these fields is
 * read.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAndEditSubAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAndEditSubAccountActivity substitute = (AddAndEditSubAccountActivity)target;
    // getBooleanExtra falls back to the field's current value, which is false unless set earlier,
    // so a caller that omits "isEditOpe" opens the page in add mode.
    substitute.isEditOpe = substitute.getIntent().getBooleanExtra("isEditOpe", substitute.isEditOpe);
    // The three String fields first check for a null extras Bundle, because getString cannot be
    // called on null.
    substitute.account_user_id = substitute.getIntent().getExtras() == null ? substitute.account_user_id : substitute.getIntent().getExtras().getString("account_user_id", substitute.account_user_id);
    substitute.nameValue = substitute.getIntent().getExtras() == null ? substitute.nameValue : substitute.getIntent().getExtras().getString("nameValue", substitute.nameValue);
    substitute.phoneValue = substitute.getIntent().getExtras() == null ? substitute.phoneValue : substitute.getIntent().getExtras().getString("phoneValue", substitute.phoneValue);
  }
}
