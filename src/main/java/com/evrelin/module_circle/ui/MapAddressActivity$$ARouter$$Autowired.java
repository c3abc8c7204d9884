/*
 * Copies the launching Intent's extras into a MapAddressActivity's address and coordinate fields
 * when ARouter injection runs. The target must be that activity, or the cast fails.
 */
package com.evrelin.module_circle.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MapAddressActivity substitute = (MapAddressActivity)target;
    substitute.addressDetails = substitute.getIntent().getStringExtra("addressDetails");
    substitute.addressSpecific = substitute.getIntent().getStringExtra("addressSpecific");
    // A missing extra leaves the field's current value, 0.0 for a fresh activity, because the
    // field itself is passed as the default.
    substitute.lat = substitute.getIntent().getDoubleExtra("lat", substitute.lat);
    substitute.lon = substitute.getIntent().getDoubleExtra("lon", substitute.lon);
  }
}
