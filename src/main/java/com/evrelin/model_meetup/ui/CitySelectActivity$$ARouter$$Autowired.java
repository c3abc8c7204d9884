/*
 * When ARouter injects a CitySelectActivity, this sets current from the "current" parcelable
 * extra. There is no fallback, so a missing extra leaves current null.
 */
package com.evrelin.model_meetup.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CitySelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CitySelectActivity substitute = (CitySelectActivity)target;
    substitute.current = substitute.getIntent().getParcelableExtra("current");
  }
}
