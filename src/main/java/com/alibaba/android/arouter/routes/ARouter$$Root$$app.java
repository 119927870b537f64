/*
 * Maps each route group name to the class that fills in that group's routes; ARouter reads this
 * map at start-up and loads a group only when a path in it is first opened.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route root: each group name used in a route path, to its group.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * A group name is the first path segment, matched with case, so a /KlcMoney/ path loads
   * ARouter$$Group$$KlcMoney.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // start
    routes.put("App", ARouter$$Group$$App.class);
    routes.put("KlcLogin", ARouter$$Group$$KlcLogin.class);
    routes.put("KlcMainPage", ARouter$$Group$$KlcMainPage.class);

    // commonview

    // anchorcenter
    routes.put("KlcAnchorCenter", ARouter$$Group$$KlcAnchorCenter.class);

    // money
    routes.put("KlcMoney", ARouter$$Group$$KlcMoney.class);

    // main
    routes.put("KlcMain", ARouter$$Group$$KlcMain$$app.class);

    // ranking
    routes.put("KlcRanking", ARouter$$Group$$KlcRanking.class);

    // home
    routes.put("KlcHome", ARouter$$Group$$KlcHome.class);
    // KlcHome and KlcHomePage are separate keys: the whole segment must match, so a /KlcHomePage/
    // path never loads KlcHome.
    routes.put("KlcHomePage", ARouter$$Group$$KlcHomePage.class);

    // fans, me
    routes.put("KlcFans", ARouter$$Group$$KlcFans.class);
    routes.put("KlcMe", ARouter$$Group$$KlcMe.class);

    // invitation
    routes.put("KlcInvitation", ARouter$$Group$$KlcInvitation.class);

    // message
    routes.put("KlcMessage", ARouter$$Group$$KlcMessage.class);

    // shortvideo
    routes.put("KlcShortVideo", ARouter$$Group$$KlcShortVideo.class);

    // trend, videocommon
    routes.put("KlcBase", ARouter$$Group$$KlcBase.class);
    // KlcBase holds the JsonServiceImpl provider route; lookups by interface go through the
    // providers index instead.
    routes.put("KlcMap", ARouter$$Group$$KlcMap.class);
    routes.put("KlcTrend", ARouter$$Group$$KlcTrend.class);
    routes.put("KlcVideoCommon", ARouter$$Group$$KlcVideoCommon.class);

    // live rooms
    routes.put("KlcLiveCommon", ARouter$$Group$$KlcLiveCommon.class);
    // Each kind of live room is its own group, so opening one loads only that group's routes.
    routes.put("KlcOne2OneLive", ARouter$$Group$$KlcOne2OneLive.class);
    routes.put("KlcOneVoiceLive", ARouter$$Group$$KlcOneVoiceLive.class);

    // push

    // welvarex
  }
}
