/*
 * Fills SimpleFriendInfoActivity's public fields from the launching Intent when
 * ARouter.getInstance().inject(this) is called: type as an int extra, and userInfo and friendInfo
 * as Parcelable extras, which stay null when absent.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.msg.FriendRequestListRes;
import com.evrelin.lib_common.network.entity.msg.SearchUserRes;

public class SimpleFriendInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleFriendInfoActivity substitute = (SimpleFriendInfoActivity)target;
    // The field's own value is the default, so without a "type" extra it stays 0 and initData
    // closes the page.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.userInfo = (SearchUserRes) substitute.getIntent().getParcelableExtra("userInfo");
    substitute.friendInfo = (FriendRequestListRes.ListBean) substitute.getIntent().getParcelableExtra("friendInfo");
  }
}
