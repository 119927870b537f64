/*
 * Adds the short-video classify and play screens to ARouter's route table on the first use of
 * group KlcShortVideo; the keys must match the caller's path exactly, case included.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.shortvideo.activity.VideoClassifyActivity;
import com.britevan.shortvideo.activity.VideoPlayActivity;

import java.util.Map;

/**
 * Two activity routes in group klcshortvideo, both with the default priority -1.
 */
public class ARouter$$Group$$KlcShortVideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcShortVideo/VideoClassifyActivity", RouteMeta.build(RouteType.ACTIVITY, VideoClassifyActivity.class, "/klcshortvideo/videoclassifyactivity", "klcshortvideo", null, -1, -2147483648));
    // The play screen takes no typed parameters here, unlike TrendPlayActivity in KlcTrend, which
    // declares nine.
    atlas.put("/KlcShortVideo/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/klcshortvideo/videoplayactivity", "klcshortvideo", null, -1, -2147483648));
  }
}
