/*
 * Registers five activity routes under "/KlcMain/" in the map passed to loadInto. Three routes
 * declare parameters through a map from name to type code. MeetAnchorActivity and
 * MeetAudienceManyActivity pass null instead. All use priority -1 and extra value -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.main.activity.LiveRecommendActivity;
import com.britevan.main.activity.MeetAnchorActivity;
import com.britevan.main.activity.MeetAudienceManyActivity;
import com.britevan.main.activity.MeetAudienceSingleActivity;
import com.britevan.main.activity.SquareTagActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // LiveRecommendActivity takes "userId" with code 4. This is the camel-case spelling
    // RemarksActivity also uses, not the "user_id" of the KlcHome gift, honor and report routes.
    atlas.put("/KlcMain/LiveRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRecommendActivity.class, "/klcmain/liverecommendactivity", "klcmain", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, -2147483648));
    atlas.put("/KlcMain/MeetAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAnchorActivity.class, "/klcmain/meetanchoractivity", "klcmain", null, -1, -2147483648));
    atlas.put("/KlcMain/MeetAudienceManyActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceManyActivity.class, "/klcmain/meetaudiencemanyactivity", "klcmain", null, -1, -2147483648));
    // MeetAudienceSingleActivity takes two parameters: "titleName" with code 8 and
    // "ApiCfgPayCallOneVsOne" with code 10. Both names must match exactly when the route is
    // opened.
    atlas.put("/KlcMain/MeetAudienceSingleActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceSingleActivity.class, "/klcmain/meetaudiencesingleactivity", "klcmain", new HashMap<String, Integer>() {{put("titleName", 8); put("ApiCfgPayCallOneVsOne", 10); }}, -1, -2147483648));
    // SquareTagActivity declares "AppHotSort" with code 10, the same code as the model-named
    // parameters on other routes.
    atlas.put("/KlcMain/SquareTagActivity", RouteMeta.build(RouteType.ACTIVITY, SquareTagActivity.class, "/klcmain/squaretagactivity", "klcmain", new HashMap<String, Integer>() {{put("AppHotSort", 10); }}, -1, -2147483648));
  }
}
