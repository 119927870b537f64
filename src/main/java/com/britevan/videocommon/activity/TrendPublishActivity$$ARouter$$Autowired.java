/*
 * Copies launch extras from the activity's Intent into its fields: the video path, the video
 * length, and a JSON picture list. The picture list is only filled when a SerializationService can
 * be looked up. Otherwise an error is logged and mPicture is left as it was.
 */
package com.britevan.videocommon.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.videocommon.bean.PictureChooseBean;

import java.util.List;

public class TrendPublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrendPublishActivity substitute = (TrendPublishActivity)target;
    substitute.videoPath = substitute.getIntent().getStringExtra("videoPath");
    // The field's current value is the default, so a missing "videoTimeLong" extra leaves
    // VideoTime unchanged.
    substitute.VideoTime = substitute.getIntent().getLongExtra("videoTimeLong", substitute.VideoTime);
		  // Without this service mPicture stays null, and the activity then treats the launch as a
		  // video post.
		  if (null != serializationService) { 
      substitute.mPicture = serializationService.parseObject(substitute.getIntent().getStringExtra("pictureList"), new TypeWrapper<List<PictureChooseBean>>(){}.getType());
		  } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPicture' in class 'TrendPublishActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
