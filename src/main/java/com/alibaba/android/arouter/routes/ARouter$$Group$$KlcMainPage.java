/*
 * Registers MainActivity as the only route of group KlcMainPage, taking no typed parameters; the
 * route root maps the group name KlcMainPage to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdavex.ydy.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$KlcMainPage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMainPage/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/klcmainpage/mainactivity", "klcmainpage", null, -1, -2147483648));
  }
}
