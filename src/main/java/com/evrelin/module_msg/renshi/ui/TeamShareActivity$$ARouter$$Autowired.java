/*
 * Copies the launching intent's "tid" string and "isNormal" boolean into TeamShareActivity when
 * ARouter injects it in initParam.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills tid, isNormal from the intent extras of the same names.
 */
public class TeamShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamShareActivity substitute = (TeamShareActivity)target;
    // A missing tid is null, which initData treats as bad parameters and closes the screen.
    substitute.tid = substitute.getIntent().getStringExtra("tid");
    // A missing isNormal keeps the field's value, false unless set.
    substitute.isNormal = substitute.getIntent().getBooleanExtra("isNormal", substitute.isNormal);
  }
}
