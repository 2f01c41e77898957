/*
 * Copies pageType and webUrl from the launching intent into AllWebViewActivity, keeping each
 * field's current value when its extra is missing.
 */
package com.mimefen.wmj.ui.activity.common;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter injector of AllWebViewActivity (arouter-compiler output, written by hand).
 */
public class AllWebViewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AllWebViewActivity substitute = (AllWebViewActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    // getExtras() is null when the intent has no extras, so it is checked first; getIntExtra above
    // handles that case itself.
    substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("webUrl", substitute.webUrl);
  }
}
