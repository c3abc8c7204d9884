/*
 * Copies the launch extras fromPublish and meetup_id into MeetupDetailV2Activity when the activity
 * calls ARouter's inject. Each is read with the field's current value as the default, so a missing
 * extra leaves that field unchanged.
 */
package com.evrelin.model_meetup.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeetupDetailV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetupDetailV2Activity substitute = (MeetupDetailV2Activity)target;
    substitute.fromPublish = substitute.getIntent().getBooleanExtra("fromPublish", substitute.fromPublish);
    substitute.meetup_id = substitute.getIntent().getIntExtra("meetup_id", substitute.meetup_id);
  }
}
