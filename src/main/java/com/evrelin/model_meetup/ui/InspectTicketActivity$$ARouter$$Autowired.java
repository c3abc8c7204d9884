/*
 * Reads the launch extra "meetupId" into InspectTicketActivity.meetupId when the activity calls
 * ARouter's inject. With no extras bundle, or no such key, the field keeps its current value,
 * which is null for a new activity.
 */
package com.evrelin.model_meetup.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InspectTicketActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InspectTicketActivity substitute = (InspectTicketActivity)target;
    substitute.meetupId = substitute.getIntent().getExtras() == null ? substitute.meetupId : substitute.getIntent().getExtras().getString("meetupId", substitute.meetupId);
  }
}
