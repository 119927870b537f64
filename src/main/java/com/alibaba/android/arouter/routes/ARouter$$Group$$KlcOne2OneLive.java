/*
 * Registers One2OneLiveActivity as the sole route of group KlcOne2OneLive; it has no typed
 * parameters, so a URI's query values are not converted for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.one2onelive.activity.One2OneLiveActivity;

import java.util.Map;

public class ARouter$$Group$$KlcOne2OneLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcOne2OneLive/One2OneLiveActivity", RouteMeta.build(RouteType.ACTIVITY, One2OneLiveActivity.class, "/klcone2onelive/one2oneliveactivity", "klcone2onelive", null, -1, -2147483648));
  }
}
