/*
 * Copies launch extras into the activity's public fields. operationType keeps the field's current
 * value when the extra is absent, while title is set to null in that case. It also asks the router
 * for a serialization service.
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyAnchorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyAnchorActivity substitute = (ApplyAnchorActivity)target;
    substitute.mOperationType = substitute.getIntent().getIntExtra("operationType", substitute.mOperationType);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
