/*
 * Fills ARouter's route table with the KlcFans screens when the group is first used; each key is
 * the exact path a caller builds, and each RouteMeta records the class to start.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.fans.activity.BrowseActivity;
import com.britevan.fans.activity.FollowActivity;
import com.britevan.fans.activity.SearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Three activity routes in group klcfans, all with the default priority -1.
 */
public class ARouter$$Group$$KlcFans implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcFans/BrowseActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseActivity.class, "/klcfans/browseactivity", "klcfans", null, -1, -2147483648));
    // TYPE is kind 3 in ARouter's TypeKind, an int, so opening this route from a URI with TYPE=2
    // puts the int 2 in the extras.
    atlas.put("/KlcFans/FollowActivity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/klcfans/followactivity", "klcfans", new HashMap<String, Integer>() {{put("TYPE", 3); }}, -1, -2147483648));
    atlas.put("/KlcFans/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/klcfans/searchactivity", "klcfans", null, -1, -2147483648));
  }
}
