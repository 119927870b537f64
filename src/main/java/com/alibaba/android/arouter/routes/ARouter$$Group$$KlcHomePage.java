/*
 * Registers the profile page when ARouter first opens a path in group KlcHomePage.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.homepage.activity.HomePageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes for the klchomepage group: the profile page, whose "anchor_id" is code 4, a long.
 */
public class ARouter$$Group$$KlcHomePage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Opened from a URI with anchor_id=12, this route puts 12 into the extras as a long rather
    // than as text.
    atlas.put("/KlcHomePage/HomePageActivity", RouteMeta.build(RouteType.ACTIVITY, HomePageActivity.class, "/klchomepage/homepageactivity", "klchomepage", new HashMap<String, Integer>() {{put("anchor_id", 4); }}, -1, -2147483648));
  }
}
