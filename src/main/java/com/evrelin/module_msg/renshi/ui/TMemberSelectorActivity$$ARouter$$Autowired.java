/*
 * Copies launch extras onto a TMemberSelectorActivity when ARouter injects it: "type" keeps the
 * activity's current value if the extra is absent, while "tid" and "creator" become null when
 * their extras are missing.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TMemberSelectorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TMemberSelectorActivity substitute = (TMemberSelectorActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.tid = substitute.getIntent().getStringExtra("tid");
    substitute.creator = substitute.getIntent().getStringExtra("creator");
  }
}
