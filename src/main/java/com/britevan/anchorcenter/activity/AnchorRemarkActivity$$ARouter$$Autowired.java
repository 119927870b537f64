/*
 * Copies AnchorRemarkActivity's intent extras into its public fields: the "editPersonal" string
 * into name and the "AnchorAuthModel" parcelable into mAnchorModel.
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;

public class AnchorRemarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AnchorRemarkActivity; any other type throws ClassCastException.
    AnchorRemarkActivity substitute = (AnchorRemarkActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("editPersonal");
    substitute.mAnchorModel = (AnchorAuthVO) substitute.getIntent().getParcelableExtra("AnchorAuthModel");
  }
}
