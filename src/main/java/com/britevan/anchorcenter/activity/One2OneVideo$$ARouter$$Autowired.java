/*
 * Copies the "videoUrl" intent extra into One2OneVideo.videoUrl when ARouter injection runs. This
 * has to happen before that activity's onCreate reads the field.
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class One2OneVideo$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    One2OneVideo substitute = (One2OneVideo)target;
    // A missing extra gives null here, and that null is what the activity then plays.
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
  }
}
