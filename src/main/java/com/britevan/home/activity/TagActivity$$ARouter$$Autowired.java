/*
 * Copies the "operationType" int extra from the launching Intent into TagActivity.mOperationType
 * when inject runs on that activity; if the extra is missing, the field keeps the value it already
 * had.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagActivity substitute = (TagActivity)target;
    substitute.mOperationType = substitute.getIntent().getIntExtra("operationType", substitute.mOperationType);
  }
}
