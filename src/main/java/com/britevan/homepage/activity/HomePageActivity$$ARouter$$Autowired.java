/*
 * Fills HomePageActivity's AnchorID from the long intent extra "anchor_id" when inject is called
 * with that activity.
 */
package com.britevan.homepage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePageActivity substitute = (HomePageActivity)target;
    // The current field value is the default, so a missing extra leaves it unchanged.
    substitute.AnchorID = substitute.getIntent().getLongExtra("anchor_id", substitute.AnchorID);
  }
}
