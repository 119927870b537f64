/*
 * Registers eight activity routes under "/KlcHome/" in the map passed to loadInto. Each is keyed
 * by its mixed-case path and carries the lowercase path and group "klchome". Every route here
 * declares at least one parameter, as a map from parameter name to type code. All of them use
 * priority -1 and extra value -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.home.activity.EditInformationActivity;
import com.britevan.home.activity.GiftActivity;
import com.britevan.home.activity.HonorActivity;
import com.britevan.home.activity.NameActivity;
import com.britevan.home.activity.PersonalActivity;
import com.britevan.home.activity.RemarksActivity;
import com.britevan.home.activity.ReportActivity;
import com.britevan.home.activity.TagActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcHome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcHome/EditInformationActivity", RouteMeta.build(RouteType.ACTIVITY, EditInformationActivity.class, "/klchome/editinformationactivity", "klchome", new HashMap<String, Integer>() {{put("UserInfoDto", 10); }}, -1, -2147483648));
    // GiftActivity, HonorActivity and ReportActivity all declare "user_id" with code 4, whereas
    // RemarksActivity and KlcMain's LiveRecommendActivity spell it "userId". Names are matched
    // exactly, so a caller must use the spelling of the route it targets.
    atlas.put("/KlcHome/GiftActivity", RouteMeta.build(RouteType.ACTIVITY, GiftActivity.class, "/klchome/giftactivity", "klchome", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, -2147483648));
    atlas.put("/KlcHome/HonorActivity", RouteMeta.build(RouteType.ACTIVITY, HonorActivity.class, "/klchome/honoractivity", "klchome", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, -2147483648));
    // NameActivity declares four parameters. "operationType" and "TYPE" are separate names that
    // share code 3, and "TYPE" is the only all-upper-case name in this group.
    atlas.put("/KlcHome/NameActivity", RouteMeta.build(RouteType.ACTIVITY, NameActivity.class, "/klchome/nameactivity", "klchome", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); put("editOther", 8); put("operationType", 3); put("TYPE", 3); }}, -1, -2147483648));
    atlas.put("/KlcHome/PersonalActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/klchome/personalactivity", "klchome", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); put("editPersonal", 8); put("operationType", 3); }}, -1, -2147483648));
    // RemarksActivity pairs camel-case "userId" (code 4) with capitalised "Name" (code 8); both
    // spellings must be kept exactly.
    atlas.put("/KlcHome/RemarksActivity", RouteMeta.build(RouteType.ACTIVITY, RemarksActivity.class, "/klchome/remarksactivity", "klchome", new HashMap<String, Integer>() {{put("userId", 4); put("Name", 8); }}, -1, -2147483648));
    atlas.put("/KlcHome/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/klchome/reportactivity", "klchome", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, -2147483648));
    atlas.put("/KlcHome/TagActivity", RouteMeta.build(RouteType.ACTIVITY, TagActivity.class, "/klchome/tagactivity", "klchome", new HashMap<String, Integer>() {{put("operationType", 3); }}, -1, -2147483648));
  }
}
