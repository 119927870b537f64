/*
 * Fills EditInformationActivity's mInfoModel from the "UserInfoDto" parcelable extra of its
 * launching intent when ARouter calls inject. The field is assigned directly, so it must stay
 * non-private, and a target of any other type fails the cast.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.model.ApiUserInfo;

public class EditInformationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditInformationActivity substitute = (EditInformationActivity)target;
        substitute.mInfoModel = (ApiUserInfo) substitute.getIntent().getParcelableExtra("UserInfoDto");
    }
}
