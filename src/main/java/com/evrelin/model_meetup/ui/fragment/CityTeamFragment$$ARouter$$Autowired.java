/*
 * Copies the "url" string from the fragment's arguments into CityTeamFragment.url when
 * ARouter.inject runs on it. The fragment must have arguments, and a missing key sets url to null.
 */
package com.evrelin.model_meetup.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CityTeamFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CityTeamFragment substitute = (CityTeamFragment)target;
    substitute.url = substitute.getArguments().getString("url");
  }
}
