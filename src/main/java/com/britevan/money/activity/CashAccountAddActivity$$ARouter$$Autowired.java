/*
 * Reads the Parcelable extra "AddCashAccountActivity" from the target CashAccountAddActivity's
 * launching Intent into its appUsersCashAccount field. When the extra is absent the field is null,
 * which that activity treats as add mode.
 */
package com.britevan.money.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.AppUsersCashAccount;

public class CashAccountAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashAccountAddActivity substitute = (CashAccountAddActivity)target;
    substitute.appUsersCashAccount = (AppUsersCashAccount) substitute.getIntent().getParcelableExtra("AddCashAccountActivity");
  }
}
