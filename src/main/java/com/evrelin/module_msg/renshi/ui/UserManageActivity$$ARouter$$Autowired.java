/*
 * Copies the launching Intent's extras onto UserManageActivity's public fields when ARouter
 * injects that activity. type, userId and sex keep their current values when their extras are
 * missing. marks becomes null in that case, since getStringExtra returns null for an absent key.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserManageActivity substitute = (UserManageActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    substitute.marks = substitute.getIntent().getStringExtra("marks");
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
  }
}
