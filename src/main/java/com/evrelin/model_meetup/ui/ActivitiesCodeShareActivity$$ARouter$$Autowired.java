/*
 * When ARouter injects an ActivitiesCodeShareActivity, this copies the launching intent's "uid"
 * and "actUserId" string extras onto it.
 */
package com.evrelin.model_meetup.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivitiesCodeShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivitiesCodeShareActivity substitute = (ActivitiesCodeShareActivity)target;
    // getExtras() is checked first because an intent launched with no extras gives null here.
    // getString's second argument keeps the field's current value when only the key is missing.
    substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("uid", substitute.uid);
    substitute.actUserId = substitute.getIntent().getExtras() == null ? substitute.actUserId : substitute.getIntent().getExtras().getString("actUserId", substitute.actUserId);
  }
}
