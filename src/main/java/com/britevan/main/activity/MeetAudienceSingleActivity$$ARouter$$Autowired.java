/*
 * Copies two launch extras into MeetAudienceSingleActivity when ARouter injects it: titleName as a
 * String and ApiCfgPayCallOneVsOne as a Parcelable. Unlike a long extra with a default, each field
 * becomes null when its extra is missing, and that null replaces any earlier value.
 */
package com.britevan.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeetAudienceSingleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MeetAudienceSingleActivity substitute = (MeetAudienceSingleActivity)target;
        //noinspection ConstantConditions
        substitute.titleName = substitute.getIntent().getStringExtra("titleName");
        //noinspection ConstantConditions
        substitute.apiCfgPayCallOneVsOne = substitute.getIntent().getParcelableExtra("ApiCfgPayCallOneVsOne");
    }
}
