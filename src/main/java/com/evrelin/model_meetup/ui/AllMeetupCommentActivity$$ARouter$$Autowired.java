/*
 * When ARouter injects an AllMeetupCommentActivity, this reads the int extras "meetupId" and
 * "userId" into it. getIntExtra falls back to the field's current value, so a missing extra leaves
 * it at 0 unless it was set earlier.
 */
package com.evrelin.model_meetup.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllMeetupCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllMeetupCommentActivity substitute = (AllMeetupCommentActivity)target;
    substitute.meetupId = substitute.getIntent().getIntExtra("meetupId", substitute.meetupId);
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
  }
}
