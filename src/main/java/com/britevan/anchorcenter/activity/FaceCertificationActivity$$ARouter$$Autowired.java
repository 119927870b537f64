/*
 * Injects the token intent extra into a FaceCertificationActivity when ARouter autowiring runs for
 * it.
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceCertificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceCertificationActivity substitute = (FaceCertificationActivity)target;
    // The field becomes null when the extra is absent, and that null is later handed to the
    // liveness builder.
    substitute.token = substitute.getIntent().getStringExtra("token");
  }
}
