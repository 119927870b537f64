/*
 * Adds the message screens to ARouter's route table on the first use of group KlcMessage; the keys
 * are the exact paths that callers navigate to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.message.activity.ChatRoomActivity;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.message.activity.ReviewsListActivity;

import java.util.Map;

/**
 * Three activity routes in group klcmessage, all with the default priority -1.
 */
public class ARouter$$Group$$KlcMessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All three routes pass null for parameter types, so no URI query value is converted to a
    // typed extra for them.
    atlas.put("/KlcMessage/ChatRoomActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/klcmessage/chatroomactivity", "klcmessage", null, -1, -2147483648));
    atlas.put("/KlcMessage/OfficialNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialNewsDetailsActivity.class, "/klcmessage/officialnewsdetailsactivity", "klcmessage", null, -1, -2147483648));
    // This is distinct from /KlcMain/ReviewsListActivity: the first path segment differs, so each
    // route lives in its own group and both can be opened.
    atlas.put("/KlcMessage/ReviewsListActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewsListActivity.class, "/klcmessage/reviewslistactivity", "klcmessage", null, -1, -2147483648));
  }
}
