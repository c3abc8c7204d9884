/*
 * When ARouter injects an ApplyReviewV2Activity, this sets meetup_id from the "meetup_id" int
 * extra, keeping the current value (0 unless set) when the extra is missing.
 */
package com.evrelin.model_meetup.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyReviewV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyReviewV2Activity substitute = (ApplyReviewV2Activity)target;
    substitute.meetup_id = substitute.getIntent().getIntExtra("meetup_id", substitute.meetup_id);
  }
}
