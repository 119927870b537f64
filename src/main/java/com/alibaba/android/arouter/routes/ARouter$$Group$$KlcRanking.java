/*
 * Registers the two ranking screens when ARouter first opens a path in group KlcRanking; neither
 * declares typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.ranking.activity.FansContributionActivity;
import com.britevan.ranking.activity.RankListActivity;

import java.util.Map;

public class ARouter$$Group$$KlcRanking implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both routes carry priority -1 and extras Integer.MIN_VALUE, the values @Route uses when none
    // are given.
    atlas.put("/KlcRanking/FansContributionActivity", RouteMeta.build(RouteType.ACTIVITY, FansContributionActivity.class, "/klcranking/fanscontributionactivity", "klcranking", null, -1, -2147483648));
    atlas.put("/KlcRanking/RankListActivity", RouteMeta.build(RouteType.ACTIVITY, RankListActivity.class, "/klcranking/ranklistactivity", "klcranking", null, -1, -2147483648));
  }
}
