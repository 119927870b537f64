/*
 * Copies the long extra "accountId" from the target CashAccountActivity's launching Intent into
 * its mSelectAccountId field. When the Intent carries no such extra, the field keeps its current
 * value, initially -1.
 */
package com.britevan.money.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashAccountActivity substitute = (CashAccountActivity)target;
    substitute.mSelectAccountId = substitute.getIntent().getLongExtra("accountId", substitute.mSelectAccountId);
  }
}
