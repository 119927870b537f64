/*
 * Sets GiftActivity's UserID from the launching Intent. The target must be a GiftActivity, or the
 * cast throws ClassCastException.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftActivity substitute = (GiftActivity)target;
    // Passing the current UserID as the default leaves it unchanged when the Intent has no
    // "user_id" extra.
    substitute.UserID = substitute.getIntent().getLongExtra("user_id", substitute.UserID);
  }
}
