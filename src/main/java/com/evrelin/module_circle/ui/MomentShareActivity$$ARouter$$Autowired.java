/*
 * Sets MomentShareActivity.shareInfo from the intent's "shareInfo" serializable extra.
 * MomentShareActivity.initParam runs it through ARouter.inject.
 */
package com.evrelin.module_circle.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.moment.MomentDetailBean;

public class MomentShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MomentShareActivity substitute = (MomentShareActivity)target;
    // With no such extra the field becomes null, and initData answers that by closing the screen.
    substitute.shareInfo = (MomentDetailBean) substitute.getIntent().getSerializableExtra("shareInfo");
  }
}
