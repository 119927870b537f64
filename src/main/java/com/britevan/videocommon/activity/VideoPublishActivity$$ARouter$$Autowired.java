/*
 * Copies the launch extras into VideoPublishActivity's public fields: the video path, the duration
 * and the picture list. The picture list arrives as one serialized string, which the
 * SerializationService found through ARouter turns back into objects.
 */
package com.britevan.videocommon.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.videocommon.bean.PictureChooseBean;

import java.util.List;

public class VideoPublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPublishActivity substitute = (VideoPublishActivity)target;
    substitute.videoPath = substitute.getIntent().getStringExtra("videoPath");
    // The extra key is "videoTimeLong", not the field name; when that extra is absent the field
    // keeps its current value.
    substitute.VideoTime = substitute.getIntent().getLongExtra("videoTimeLong", substitute.VideoTime);
    if (null != serializationService) {
      // Without a SerializationService this branch is skipped, so mPicture is not assigned here
      // and only an error is logged.
      substitute.mPicture = serializationService.<List<PictureChooseBean>>parseObject(substitute.getIntent().getStringExtra("pictureList"), new TypeWrapper<List<PictureChooseBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPicture' in class 'VideoPublishActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
