/*
 * Fills the ARouter-injected field of AnchorVideoRecordActivity from the intent that launched it.
 * ARouter calls inject with the activity instance, so the activity's intent must already be set.
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;

public class AnchorVideoRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorVideoRecordActivity substitute = (AnchorVideoRecordActivity)target;
    // The key must match the name in the activity's Autowired annotation. If the intent carries no
    // such extra, mAnchorModel is set to null.
    substitute.mAnchorModel = (AnchorAuthVO) substitute.getIntent().getParcelableExtra("AnchorAuthModel");
  }
}
