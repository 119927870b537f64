/*
 * Puts OneVoiceLiveActivity, the one route of group KlcOneVoiceLive, into ARouter's table on the
 * first use of that group, with the default priority -1 and no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.onevoicelive.activity.OneVoiceLiveActivity;

import java.util.Map;

public class ARouter$$Group$$KlcOneVoiceLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcOneVoiceLive/OneVoiceLiveActivity", RouteMeta.build(RouteType.ACTIVITY, OneVoiceLiveActivity.class, "/klconevoicelive/onevoiceliveactivity", "klconevoicelive", null, -1, -2147483648));
  }
}
