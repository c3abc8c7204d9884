/*
 * Copies extras from the target MineHomeActivity's launching intent into its fields. userId keeps
 * its current field value when its extra is missing, while both nickname fields become null in
 * that case.
 */
package com.evrelin.module_my.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineHomeActivity substitute = (MineHomeActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    substitute.nicknameMobile = substitute.getIntent().getStringExtra("nicknameMobile");
    substitute.nicknameTeam = substitute.getIntent().getStringExtra("nicknameTeam");
  }
}
