/*
 * Copies the launching Intent's extras onto a TeamManageActivity's public fields when ARouter
 * injects that activity. The int fields keep their current values when their extras are missing.
 * tid and owner get the value of getStringExtra, which is null for an absent key.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamManageActivity substitute = (TeamManageActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.meetupId = substitute.getIntent().getIntExtra("meetupId", substitute.meetupId);
    substitute.tid = substitute.getIntent().getStringExtra("tid");
    substitute.owner = substitute.getIntent().getStringExtra("owner");
  }
}
