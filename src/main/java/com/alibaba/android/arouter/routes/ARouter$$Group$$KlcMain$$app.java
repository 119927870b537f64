/*
 * Builds the KlcMain routes in two steps: it lets the other KlcMain group register its routes,
 * then puts its own two activity routes into the same table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.main.activity.NearbyActivity;
import com.britevan.main.activity.TrendActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The KlcMain group as the app links it. Two modules route in KlcMain: the main module, whose group
 * file is ARouter$$Group$$KlcMain, and the module of NearbyActivity and TrendActivity (they use
 * com.app.main.R), whose group file would have the same name. This loads the first and adds the
 * routes the second's @Route annotations declare.
 */
public class ARouter$$Group$$KlcMain$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This runs first, so any key it also defines is overwritten by the puts below, because
    // Map.put keeps the last value.
    new ARouter$$Group$$KlcMain().loadInto(atlas);
    atlas.put("/KlcMain/NearbyActivity", RouteMeta.build(RouteType.ACTIVITY, NearbyActivity.class, "/klcmain/nearbyactivity", "klcmain", null, -1, -2147483648));
    // This key opens TrendActivity; from a URI, trendTitle arrives as a String (kind 8) and
    // trendType as an int (kind 3).
    atlas.put("/KlcMain/ReviewsListActivity", RouteMeta.build(RouteType.ACTIVITY, TrendActivity.class, "/klcmain/reviewslistactivity", "klcmain", new HashMap<String, Integer>() {{put("trendTitle", 8); put("trendType", 3); }}, -1, -2147483648));
  }
}
