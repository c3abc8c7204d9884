/*
 * Copies the int extra "bindActUser" from the launching intent into CreateTeamActivity.bindActUser
 * when inject is handed that activity.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills bindActUser from the intent extras of the same names.
 */
public class CreateTeamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateTeamActivity substitute = (CreateTeamActivity)target;
    // When the extra is absent, the field's current value is kept as the default (0 unless it was
    // set earlier).
    substitute.bindActUser = substitute.getIntent().getIntExtra("bindActUser", substitute.bindActUser);
  }
}
