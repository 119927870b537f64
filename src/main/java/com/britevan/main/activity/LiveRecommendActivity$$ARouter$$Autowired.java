/*
 * Sets LiveRecommendActivity's userId from the launching intent's userId long extra, and keeps the
 * field's current value when the extra is absent. ARouter passes the activity to inject, and the
 * target must be a LiveRecommendActivity or the cast fails.
 */
package com.britevan.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRecommendActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LiveRecommendActivity substitute = (LiveRecommendActivity)target;
        //noinspection ConstantConditions
        substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    }
}
