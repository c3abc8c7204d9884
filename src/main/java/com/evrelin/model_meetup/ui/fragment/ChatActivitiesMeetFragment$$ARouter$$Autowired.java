/*
 * Sets ChatActivitiesMeetFragment.tid from the "tid" string in the fragment's arguments when
 * ARouter.inject runs on the fragment. The arguments must be present, and a missing key sets tid
 * to null.
 */
package com.evrelin.model_meetup.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivitiesMeetFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivitiesMeetFragment substitute = (ChatActivitiesMeetFragment)target;
    substitute.tid = substitute.getArguments().getString("tid");
  }
}
