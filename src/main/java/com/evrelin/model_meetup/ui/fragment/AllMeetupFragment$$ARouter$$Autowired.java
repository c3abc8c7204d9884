/*
 * Copies the routing arguments from AllMeetupFragment's argument bundle into its public fields,
 * reading each value by its key and casting the city value back to CityBean. It also looks up a
 * SerializationService through ARouter and keeps it in a field.
 */
package com.evrelin.model_meetup.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.CityBean;

public class AllMeetupFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AllMeetupFragment; any other object makes this cast throw
    // ClassCastException.
    AllMeetupFragment substitute = (AllMeetupFragment)target;
    substitute.tabId = substitute.getArguments().getInt("tabId");
    substitute.description = substitute.getArguments().getString("description");
    substitute.chooseCityFlag = substitute.getArguments().getBoolean("chooseCityFlag");
    substitute.currentFrom = (CityBean)substitute.getArguments().getParcelable("currentFrom");
    substitute.currentOrder = substitute.getArguments().getInt("currentOrder");
    substitute.currentType = substitute.getArguments().getInt("currentType");
  }
}
