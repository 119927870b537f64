/*
 * Copies the launching Intent's extras into a CommunityActivity: the int extra "hotId" into hotId
 * and the string extra "Name" into name.
 */
package com.britevan.trend.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityActivity substitute = (CommunityActivity)target;
    // If "hotId" is absent, the field keeps its current value, which is 0 unless set earlier. If
    // "Name" is absent, name becomes null.
    substitute.hotId = substitute.getIntent().getIntExtra("hotId", substitute.hotId);
    substitute.name = substitute.getIntent().getStringExtra("Name");
  }
}
