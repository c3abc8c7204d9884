/*
 * Copies the launching intent's "content" string into PreviewTextActivity.content when ARouter
 * injects it. The activity does this in initParam, before initData shows the text.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills content from the intent extra of the same name.
 */
public class PreviewTextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewTextActivity substitute = (PreviewTextActivity)target;
    // getStringExtra gives null when the extra is absent, and initData then passes that null on to
    // the view model.
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
