/*
 * Tells ARouter which class serves each service interface, so a lookup by interface type finds
 * JsonServiceImpl without knowing its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.britevan.base.config.JsonServiceImpl;

import java.util.Map;

/**
 * The app's services, by the interface they are asked for.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the full name of ARouter's SerializationService interface; the path and group
    // here keep their mixed case.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/KlcBase/JsonServiceImpl", "KlcBase", null, -1, -2147483648));
  }
}
