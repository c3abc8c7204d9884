/*
 * Copies the type and businessId extras into a ComplainActivity when its initParam calls ARouter's
 * inject.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills type, businessId from the intent extras of the same names.
 */
public class ComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplainActivity substitute = (ComplainActivity)target;
    // The field's current value serves as the default, so without a type extra, type stays 0 as
    // Java initialised it.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.businessId = substitute.getIntent().getStringExtra("businessId");
  }
}
