/*
 * Copies the launching intent's "account" string into PrivateChatSetActivity.account when ARouter
 * injects it during initParam.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills account from the intent extras of the same names.
 */
public class PrivateChatSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivateChatSetActivity substitute = (PrivateChatSetActivity)target;
    // The field is null when the extra is missing. initData then shows a toast and closes the
    // screen before any IM call.
    substitute.account = substitute.getIntent().getStringExtra("account");
  }
}
