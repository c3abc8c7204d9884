/*
 * Copies the int extra "type" from the launching intent into EditUserInfoActivity.type when inject
 * is handed that activity.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills type from the intent extras of the same names.
 */
public class EditUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditUserInfoActivity substitute = (EditUserInfoActivity)target;
    // When there is no "type" extra, the field keeps its current value, which is 0 unless set
    // before.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
