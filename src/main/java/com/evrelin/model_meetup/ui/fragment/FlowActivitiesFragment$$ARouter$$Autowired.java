/*
 * Reads tabId, currentOrder and currentType from the fragment's arguments into
 * FlowActivitiesFragment when ARouter.inject runs on it. Each getInt passes the field's present
 * value as its default, so a missing key keeps whatever the field already held.
 */
package com.evrelin.model_meetup.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlowActivitiesFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlowActivitiesFragment substitute = (FlowActivitiesFragment)target;
    substitute.tabId = substitute.getArguments().getInt("tabId", substitute.tabId);
    substitute.currentOrder = substitute.getArguments().getInt("currentOrder", substitute.currentOrder);
    substitute.currentType = substitute.getArguments().getInt("currentType", substitute.currentType);
  }
}
