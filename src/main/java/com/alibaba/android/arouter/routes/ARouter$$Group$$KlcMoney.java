/*
 * Registers the money screens once ARouter first opens a path in group KlcMoney; each entry maps
 * the exact path to its activity and, where given, to the kind of each parameter a URI may fill.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.money.activity.CashAccountActivity;
import com.britevan.money.activity.CashAccountAddActivity;
import com.britevan.money.activity.GuardActivity;
import com.britevan.money.activity.GuardOpenActivity;
import com.britevan.money.activity.GuardPrivilegeActivity;
import com.britevan.money.activity.GuardTaActivity;
import com.britevan.money.activity.GuardTaActivity2;
import com.britevan.money.activity.GuardTaListActivity;
import com.britevan.money.activity.MyCoinActivity;
import com.britevan.money.activity.PersonalProfitActivity;
import com.britevan.money.activity.SvipActivity;
import com.britevan.money.activity.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The money screens: earnings, withdrawal accounts, wallet, web pages, SVIP and guards.
 */
public class ARouter$$Group$$KlcMoney implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // accountId is kind 4, a long, so a URI with accountId=7 puts the long 7 in the extras.
    atlas.put("/KlcMoney/CashAccountActivity", RouteMeta.build(RouteType.ACTIVITY, CashAccountActivity.class, "/klcmoney/cashaccountactivity", "klcmoney", new HashMap<String, Integer>() {{put("accountId", 4); }}, -1, -2147483648));
    // The one parameter is keyed by the name AddCashAccountActivity and is kind 10, a Parcelable,
    // unlike the primitive kinds elsewhere in this group.
    atlas.put("/KlcMoney/CashAccountAddActivity", RouteMeta.build(RouteType.ACTIVITY, CashAccountAddActivity.class, "/klcmoney/cashaccountaddactivity", "klcmoney", new HashMap<String, Integer>() {{put("AddCashAccountActivity", 10); }}, -1, -2147483648));
    // GuardActivity declares no typed parameters, unlike GuardOpen, GuardTa and GuardTa2.
    atlas.put("/KlcMoney/GuardActivity", RouteMeta.build(RouteType.ACTIVITY, GuardActivity.class, "/klcmoney/guardactivity", "klcmoney", null, -1, -2147483648));
    // guardId has the same kind, 4 (a long), in all three routes that declare it, so one id value
    // serves each of them.
    atlas.put("/KlcMoney/GuardOpenActivity", RouteMeta.build(RouteType.ACTIVITY, GuardOpenActivity.class, "/klcmoney/guardopenactivity", "klcmoney", new HashMap<String, Integer>() {{put("guardId", 4); }}, -1, -2147483648));
    // GuardPrivilegeActivity, like GuardActivity, is opened without typed parameters.
    atlas.put("/KlcMoney/GuardPrivilegeActivity", RouteMeta.build(RouteType.ACTIVITY, GuardPrivilegeActivity.class, "/klcmoney/guardprivilegeactivity", "klcmoney", null, -1, -2147483648));
    // GuardTaActivity and GuardTaActivity2 are different classes under keys that differ only by
    // the trailing 2.
    atlas.put("/KlcMoney/GuardTaActivity", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity.class, "/klcmoney/guardtaactivity", "klcmoney", new HashMap<String, Integer>() {{put("guardId", 4); }}, -1, -2147483648));
    atlas.put("/KlcMoney/GuardTaActivity2", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity2.class, "/klcmoney/guardtaactivity2", "klcmoney", new HashMap<String, Integer>() {{put("guardId", 4); }}, -1, -2147483648));
    // From this route on, none of the routes declares typed parameters, so each is reached by its
    // path alone.
    atlas.put("/KlcMoney/GuardTaListActivity", RouteMeta.build(RouteType.ACTIVITY, GuardTaListActivity.class, "/klcmoney/guardtalistactivity", "klcmoney", null, -1, -2147483648));
    atlas.put("/KlcMoney/MyCoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoinActivity.class, "/klcmoney/mycoinactivity", "klcmoney", null, -1, -2147483648));
    atlas.put("/KlcMoney/PersonalProfitActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalProfitActivity.class, "/klcmoney/personalprofitactivity", "klcmoney", null, -1, -2147483648));
    atlas.put("/KlcMoney/SvipActivity", RouteMeta.build(RouteType.ACTIVITY, SvipActivity.class, "/klcmoney/svipactivity", "klcmoney", null, -1, -2147483648));
    atlas.put("/KlcMoney/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/klcmoney/webactivity", "klcmoney", null, -1, -2147483648));
  }
}
