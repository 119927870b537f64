/*
 * Copies the "guardId" long extra from the target GuardTaActivity2's intent into its userId field,
 * keeping the field's existing value when the intent has no such extra.
 */
package com.britevan.money.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuardTaActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuardTaActivity2 substitute = (GuardTaActivity2)target;
    // The cast throws ClassCastException for any other target.
    substitute.userId = substitute.getIntent().getLongExtra("guardId", substitute.userId);
  }
}
