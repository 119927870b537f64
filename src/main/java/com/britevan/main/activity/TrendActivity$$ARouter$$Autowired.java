/*
 * Copies intent extras into a TrendActivity's public fields: the trendTitle extra goes into title
 * and the trendType extra goes into trendType.
 */
package com.britevan.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrendActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast fails with ClassCastException for any object that is not a TrendActivity. A
        // missing trendType extra keeps the field's current value, while a missing trendTitle
        // extra sets title to null.
        TrendActivity substitute = (TrendActivity)target;
        //noinspection ConstantConditions
        substitute.title = substitute.getIntent().getStringExtra("trendTitle");
        //noinspection ConstantConditions
        substitute.trendType = substitute.getIntent().getIntExtra("trendType", substitute.trendType);
    }
}
