/*
 * Copies the launching Intent's extras into SelectFriendActivity's routed fields when inject is
 * called. `type` keeps its current value if its extra is absent. `tid`, `t_avatar` and the
 * serialized contact list `data` become null when their extras are missing.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectFriendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectFriendActivity substitute = (SelectFriendActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.tid = substitute.getIntent().getStringExtra("tid");
    substitute.t_avatar = substitute.getIntent().getStringExtra("t_avatar");
    substitute.data = (ArrayList<com.evrelin.lib_common.network.entity.base.ContactUserInfo>)substitute.getIntent().getSerializableExtra("data");
  }
}
