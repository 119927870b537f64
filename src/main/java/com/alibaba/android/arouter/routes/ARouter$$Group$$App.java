/*
 * Registers the single route "/App/LauncherActivity" as an activity route to LauncherActivity with
 * no declared parameters, adding its RouteMeta to the map passed into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdavex.ydy.activity.LauncherActivity;

import java.util.Map;

public class ARouter$$Group$$App implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/App/LauncherActivity", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/app/launcheractivity", "app", null, -1, -2147483648));
  }
}
