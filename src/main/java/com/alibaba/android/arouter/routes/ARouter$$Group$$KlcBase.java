/*
 * Puts the one route of group KlcBase, the JsonServiceImpl provider, into ARouter's route table;
 * ARouter runs loadInto the first time a path in this group is asked for.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.base.config.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Group$$KlcBase implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcBase/JsonServiceImpl", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/klcbase/jsonserviceimpl", "klcbase", null, -1, -2147483648));
  }
}
