/*
 * Copies the launch-intent extras into an AllTeamMembersActivity: tid is read as a string, and
 * type and meetupType are read as ints that keep their current field values when the extra is
 * missing. The serialization service is fetched from the router on every call.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllTeamMembersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllTeamMembersActivity substitute = (AllTeamMembersActivity)target;
    substitute.tid = substitute.getIntent().getStringExtra("tid");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.meetupType = substitute.getIntent().getIntExtra("meetupType", substitute.meetupType);
  }
}
