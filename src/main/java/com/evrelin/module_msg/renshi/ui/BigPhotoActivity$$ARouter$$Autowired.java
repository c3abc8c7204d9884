/*
 * Copies the url and title extras into a BigPhotoActivity when its initParam calls ARouter's
 * inject; both are plain strings, so a missing extra leaves the field null rather than failing.
 */
package com.evrelin.module_msg.renshi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills url and title from the intent extras of the same names.
 */
public class BigPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigPhotoActivity substitute = (BigPhotoActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
