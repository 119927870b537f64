/*
 * Copies two intent extras into the matching fields of an AnchorCertificationActivity when ARouter
 * runs autowired injection on it, after first looking up the serialization service.
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorCertificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorCertificationActivity substitute = (AnchorCertificationActivity)target;
    // The int extra falls back to the field's current value, so a missing extra keeps the default.
    // The string extra becomes null when it is missing.
    substitute.anchorStatus = substitute.getIntent().getIntExtra("anchorStatus", substitute.anchorStatus);
    substitute.anchorReason = substitute.getIntent().getStringExtra("anchorReason");
  }
}
