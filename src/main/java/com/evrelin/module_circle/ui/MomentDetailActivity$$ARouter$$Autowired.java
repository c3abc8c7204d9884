/*
 * Copies the isNeedShowKeyBoard flag and the momentId from the target's launch intent into a
 * MomentDetailActivity. An absent extra keeps the value the field already holds.
 */
package com.evrelin.module_circle.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MomentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MomentDetailActivity; anything else fails this cast.
    MomentDetailActivity substitute = (MomentDetailActivity)target;
    substitute.isNeedShowKeyBoard = substitute.getIntent().getBooleanExtra("isNeedShowKeyBoard", substitute.isNeedShowKeyBoard);
    substitute.momentId = substitute.getIntent().getLongExtra("momentId", substitute.momentId);
  }
}
