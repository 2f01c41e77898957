/*
 * Fills AboutUsActivity's newVersionBean from the launching intent's serializable extra. A missing
 * extra leaves the field null, and a target of any other class throws ClassCastException.
 */
package com.mimefen.wmj.ui.activity.common;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.mimefen.wmj.bean.VersionBean;

/**
 * ARouter injector of AboutUsActivity (arouter-compiler output, written by hand).
 */
public class AboutUsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AboutUsActivity substitute = (AboutUsActivity)target;
    substitute.newVersionBean = (VersionBean.DataBean) substitute.getIntent().getSerializableExtra("newVersionBean");
  }
}
