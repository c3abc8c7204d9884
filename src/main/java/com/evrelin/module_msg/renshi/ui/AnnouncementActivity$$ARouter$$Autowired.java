/*
 * Copies the launch-intent extras into an AnnouncementActivity: type is read as an int that keeps
 * its current value when the extra is missing, and teamId and announcement are read as strings.
 * The serialization service is fetched from the router on every call.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnnouncementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnnouncementActivity substitute = (AnnouncementActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.teamId = substitute.getIntent().getStringExtra("teamId");
    substitute.announcement = substitute.getIntent().getStringExtra("announcement");
  }
}
