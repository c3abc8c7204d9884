/*
 * Copies the launch extras from the activity's Intent into its public fields when ARouter injects
 * it. inject looks up the serialization service, casts the target and reads each extra under the
 * key that matches its field name. The boolean and int reads pass the field's current value as the
 * default, so a missing extra keeps the initialized value. A missing string extra becomes null.
 */
package com.evrelin.module_circle.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishMomentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a PublishMomentActivity; any other object throws
    // ClassCastException here.
    PublishMomentActivity substitute = (PublishMomentActivity)target;
    substitute.meetupIdStr = substitute.getIntent().getStringExtra("meetupIdStr");

    substitute.formMeetup = substitute.getIntent().getBooleanExtra("formMeetup", substitute.formMeetup);

    substitute.meetupAddress = substitute.getIntent().getStringExtra("meetupAddress");

    substitute.meetupBeginTime = substitute.getIntent().getStringExtra("meetupBeginTime");

    substitute.meetupAboutTime = substitute.getIntent().getIntExtra("meetupAboutTime", substitute.meetupAboutTime);

    substitute.meetupBgColor = substitute.getIntent().getStringExtra("meetupBgColor");

    substitute.meetupPhotoUrl = substitute.getIntent().getStringExtra("meetupPhotoUrl");

    substitute.meetupCreator = substitute.getIntent().getStringExtra("meetupCreator");

    substitute.meetupTitle = substitute.getIntent().getStringExtra("meetupTitle");

    substitute.meetupDetailedContent = substitute.getIntent().getStringExtra("meetupDetailedContent");
  }
}
