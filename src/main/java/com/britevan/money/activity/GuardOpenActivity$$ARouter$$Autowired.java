/*
 * Copies the "guardId" long extra from the target GuardOpenActivity's intent into its userId
 * field, keeping the field's existing value when the intent has no such extra.
 */
package com.britevan.money.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuardOpenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target.
    GuardOpenActivity substitute = (GuardOpenActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("guardId", substitute.userId);
  }
}
