/*
 * ARouter injector for AccountCancellationConfirmActivity. It copies the int extra "type" from the
 * launching intent into the activity's field.
 */
package com.britevan.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountCancellationConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be an AccountCancellationConfirmActivity; any other object throws
    // ClassCastException.
    AccountCancellationConfirmActivity substitute = (AccountCancellationConfirmActivity)target;
    // The field's current value is the default, so a missing extra leaves type at 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
