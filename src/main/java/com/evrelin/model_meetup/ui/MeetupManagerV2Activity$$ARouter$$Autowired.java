/*
 * Reads the launch extra "examineSignupCount" as a string into MeetupManagerV2Activity when the
 * activity calls ARouter's inject. Without an extras bundle, or without that key, the field keeps
 * its prior value, so the activity may see null.
 */
package com.evrelin.model_meetup.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeetupManagerV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetupManagerV2Activity substitute = (MeetupManagerV2Activity)target;
    substitute.examineSignupCount = substitute.getIntent().getExtras() == null ? substitute.examineSignupCount : substitute.getIntent().getExtras().getString("examineSignupCount", substitute.examineSignupCount);
  }
}
