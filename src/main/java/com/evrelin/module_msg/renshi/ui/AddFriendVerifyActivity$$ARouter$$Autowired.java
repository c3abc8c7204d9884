/*
 * Copies the launching Intent's extras inviteCode, info, nickName and friend_id into the matching
 * public fields of AddFriendVerifyActivity when ARouter injects it.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddFriendVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFriendVerifyActivity substitute = (AddFriendVerifyActivity)target;
    substitute.inviteCode = substitute.getIntent().getStringExtra("inviteCode");
    substitute.info = substitute.getIntent().getStringExtra("info");
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
    // With no friend_id extra, the field keeps its current value, which is 0 for a fresh int
    // field.
    substitute.friend_id = substitute.getIntent().getIntExtra("friend_id", substitute.friend_id);
  }
}
