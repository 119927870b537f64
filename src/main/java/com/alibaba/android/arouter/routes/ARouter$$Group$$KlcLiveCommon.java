/*
 * Registers LiveRoomActivity as the one route of group KlcLiveCommon, with no typed parameters,
 * priority -1 and extras Integer.MIN_VALUE, which are the @Route annotation's default values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.livecommon.activity.LiveRoomActivity;

import java.util.Map;

public class ARouter$$Group$$KlcLiveCommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcLiveCommon/LiveRoomActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/klclivecommon/liveroomactivity", "klclivecommon", null, -1, -2147483648));
  }
}
