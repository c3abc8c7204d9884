/*
 * Copies the tid, type, meetupType and meetupId extras from a TeamChatInfoActivity's launch intent
 * into its public fields when ARouter injects it.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamChatInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamChatInfoActivity substitute = (TeamChatInfoActivity)target;
    substitute.tid = substitute.getIntent().getStringExtra("tid");
    // Each int extra falls back to the field's current value, so a missing extra leaves that field
    // unchanged, which is 0 unless it was set earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.meetupType = substitute.getIntent().getIntExtra("meetupType", substitute.meetupType);
    substitute.meetupId = substitute.getIntent().getIntExtra("meetupId", substitute.meetupId);
  }
}
