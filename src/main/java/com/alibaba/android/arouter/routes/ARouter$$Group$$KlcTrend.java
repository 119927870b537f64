/*
 * Registers the trend screens on the first use of group KlcTrend, each with the kinds of the
 * parameters a URI may fill.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.trend.activity.CommunityActivity;
import com.britevan.trend.activity.TrendPlayActivity;
import com.britevan.trend.activity.TrendTopicActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcTrend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // CommunityActivity and TrendTopicActivity take the same two parameters: hotId as an int (3)
    // and Name, with a capital N, as a String (8).
    atlas.put("/KlcTrend/CommunityActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityActivity.class, "/klctrend/communityactivity", "klctrend", new HashMap<String, Integer>() {{put("hotId", 3); put("Name", 8); }}, -1, -2147483648));
    // There are nine parameters: beans is kind 9, a Serializable; communityUid is kind 4, a long;
    // commentLocation is kind 8, a String; and the other six are ints.
    atlas.put("/KlcTrend/TrendPlayActivity", RouteMeta.build(RouteType.ACTIVITY, TrendPlayActivity.class, "/klctrend/trendplayactivity", "klctrend", new HashMap<String, Integer>() {{put("videoType", 3); put("position", 3); put("beans", 9); put("videoPage", 3); put("communityType", 3); put("communityHotId", 3); put("communityUid", 4); put("itemPosition", 3); put("commentLocation", 8); }}, -1, -2147483648));
    atlas.put("/KlcTrend/TrendTopicActivity", RouteMeta.build(RouteType.ACTIVITY, TrendTopicActivity.class, "/klctrend/trendtopicactivity", "klctrend", new HashMap<String, Integer>() {{put("hotId", 3); put("Name", 8); }}, -1, -2147483648));
  }
}
