/*
 * Fills a TrendPlayActivity's fields from the launching Intent, one extra per field. Three keys
 * differ from their field names: "beans" feeds videos, "videoPage" feeds page and
 * "commentLocation" feeds location.
 */
package com.britevan.trend.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class TrendPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrendPlayActivity substitute = (TrendPlayActivity)target;
    // Each numeric field falls back to its own current value when its extra is missing, so a field
    // defaults to 0 unless set earlier.
    substitute.videoType = substitute.getIntent().getIntExtra("videoType", substitute.videoType);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // The extra is read as a Serializable and cast to the list type without checking the element
    // types. A missing "beans" extra leaves videos null.
    substitute.videos = (ArrayList<com.britevan.buscommon.modelvo.ApiUserVideo>) substitute.getIntent().getSerializableExtra("beans");
    substitute.page = substitute.getIntent().getIntExtra("videoPage", substitute.page);
    substitute.communityType = substitute.getIntent().getIntExtra("communityType", substitute.communityType);
    substitute.communityHotId = substitute.getIntent().getIntExtra("communityHotId", substitute.communityHotId);
    substitute.communityUid = substitute.getIntent().getLongExtra("communityUid", substitute.communityUid);
    substitute.itemPosition = substitute.getIntent().getIntExtra("itemPosition", substitute.itemPosition);
    // location is null when the extra is missing. TrendAdapter always sends an empty string here.
    substitute.location = substitute.getIntent().getStringExtra("commentLocation");
  }
}
