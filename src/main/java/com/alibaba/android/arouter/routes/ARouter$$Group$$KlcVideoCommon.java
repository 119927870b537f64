/*
 * Registers the trend and video publish screens on the first use of group KlcVideoCommon; both
 * declare the same three parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.videocommon.activity.TrendPublishActivity;
import com.britevan.videocommon.activity.VideoPublishActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcVideoCommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // videoPath is a String (8), videoTimeLong a long (4), and pictureList is kind 11, an object,
    // which ARouter passes as JSON through the SerializationService provider.
    atlas.put("/KlcVideoCommon/TrendPublishActivity", RouteMeta.build(RouteType.ACTIVITY, TrendPublishActivity.class, "/klcvideocommon/trendpublishactivity", "klcvideocommon", new HashMap<String, Integer>() {{put("videoPath", 8); put("videoTimeLong", 4); put("pictureList", 11); }}, -1, -2147483648));
    // The key and path end in VideoPublish, not VideoPublishActivity, so callers must use that
    // exact string.
    atlas.put("/KlcVideoCommon/VideoPublish", RouteMeta.build(RouteType.ACTIVITY, VideoPublishActivity.class, "/klcvideocommon/videopublish", "klcvideocommon", new HashMap<String, Integer>() {{put("videoPath", 8); put("videoTimeLong", 4); put("pictureList", 11); }}, -1, -2147483648));
  }
}
