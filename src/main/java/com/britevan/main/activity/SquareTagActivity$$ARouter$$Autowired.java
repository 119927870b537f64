/*
 * Sets SquareTagActivity's appHotSort from the intent's Parcelable extra AppHotSort, and sets it
 * to null when that extra is missing. The object passed to inject must be a SquareTagActivity.
 */
package com.britevan.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SquareTagActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SquareTagActivity substitute = (SquareTagActivity)target;
        //noinspection ConstantConditions
        substitute.appHotSort = substitute.getIntent().getParcelableExtra("AppHotSort");
    }
}
