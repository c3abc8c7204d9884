/*
 * Copies the launch extras into the public fields of an AddFriendMsg. AddFriendMsg.initParam calls
 * ARouter's inject, which reaches this class, so the fields hold the extras once initParam has
 * run.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills userInfo, nicknameTeam, nicknameMobile from the intent extras of the same names.
 */
public class AddFriendMsg$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if target is not an AddFriendMsg.
    AddFriendMsg substitute = (AddFriendMsg)target;
    // A missing extra leaves userInfo null, which initData answers with a toast and finish.
    substitute.userInfo = (com.evrelin.lib_common.network.entity.msg.SearchUserRes) substitute.getIntent().getParcelableExtra("userInfo");
    substitute.nicknameTeam = substitute.getIntent().getStringExtra("nicknameTeam");
    substitute.nicknameMobile = substitute.getIntent().getStringExtra("nicknameMobile");
  }
}
