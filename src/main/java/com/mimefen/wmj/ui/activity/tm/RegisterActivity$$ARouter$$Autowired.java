/*
 * Fills RegisterActivity's fromPage and position from its intent when ARouter injects it. A
 * missing extra leaves the field's current value in place, and for fromPage so does a missing
 * extras bundle.
 */
package com.mimefen.wmj.ui.activity.tm;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter injector of RegisterActivity (arouter-compiler output, written by hand).
 */
public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
