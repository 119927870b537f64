/*
 * Fills HonorActivity.UserID from the long extra "user_id" of the activity's launching intent when
 * inject is handed that activity.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HonorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HonorActivity substitute = (HonorActivity)target;
    // The field's current value is the fallback, so a missing extra leaves UserID unchanged, which
    // is 0 if it was never set.
    substitute.UserID = substitute.getIntent().getLongExtra("user_id", substitute.UserID);
  }
}
