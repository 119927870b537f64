/*
 * Registers the single route "/KlcMap/MapActivity" as an activity route whose one declared
 * parameter is "TYPE" with type code 3, adding its RouteMeta to the map passed into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.map.activity.MapActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcMap implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMap/MapActivity", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/klcmap/mapactivity", "klcmap", new HashMap<String, Integer>() {{put("TYPE", 3); }}, -1, -2147483648));
  }
}
