/*
 * Copies the launching intent's "teamId" and "teamNickName" string extras into the activity's
 * public fields when ARouter's inject is called with that activity; a missing extra leaves its
 * field null.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills teamId, teamNickName from the intent extras of the same names.
 */
public class UpdateTeamNickNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an UpdateTeamNickNameActivity; any other object throws ClassCastException
    // here.
    UpdateTeamNickNameActivity substitute = (UpdateTeamNickNameActivity)target;
    substitute.teamId = substitute.getIntent().getStringExtra("teamId");
    substitute.teamNickName = substitute.getIntent().getStringExtra("teamNickName");
  }
}
