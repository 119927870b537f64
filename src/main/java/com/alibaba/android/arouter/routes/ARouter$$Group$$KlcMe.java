/*
 * Registers fourteen activity routes under "/KlcMe/" in the map passed to loadInto. Each is keyed
 * by its mixed-case path, while the RouteMeta stores the lowercase path and group "klcme". Only
 * three routes declare parameters, all with type code 3: AccountCancellationConfirmActivity,
 * YoungPatternActivity and YoungPatternSetPassWordActivity. The other eleven pass null. All use
 * priority -1 and extra value -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.me.activity.AboutUsActivity;
import com.britevan.me.activity.AccountCancellationActivity;
import com.britevan.me.activity.AccountCancellationConfirmActivity;
import com.britevan.me.activity.BeautySettingActivity;
import com.britevan.me.activity.CustomerServeActivity;
import com.britevan.me.activity.DressingCenterActivity;
import com.britevan.me.activity.MsgSettingActivity;
import com.britevan.me.activity.MyPrivilegeActivity;
import com.britevan.me.activity.MyTimeAxisActivity;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.me.activity.SettingAppActivity;
import com.britevan.me.activity.YoungPatternActivity;
import com.britevan.me.activity.YoungPatternConfirmPassWordActivity;
import com.britevan.me.activity.YoungPatternSetPassWordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no state, so calling loadInto again on the same map just replaces the fourteen entries
 * with new RouteMeta objects of equal content.
 */
public class ARouter$$Group$$KlcMe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcMe/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/klcme/aboutusactivity", "klcme", null, -1, -2147483648));
    atlas.put("/KlcMe/AccountCancellationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/klcme/accountcancellationactivity", "klcme", null, -1, -2147483648));
    // The parameter here is lowercase "type", a different name from the "TYPE" declared by
    // NameActivity and MapActivity, since map keys compare case-sensitively.
    atlas.put("/KlcMe/AccountCancellationConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationConfirmActivity.class, "/klcme/accountcancellationconfirmactivity", "klcme", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/KlcMe/BeautySettingActivity", RouteMeta.build(RouteType.ACTIVITY, BeautySettingActivity.class, "/klcme/beautysettingactivity", "klcme", null, -1, -2147483648));
    atlas.put("/KlcMe/CustomerServeActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerServeActivity.class, "/klcme/customerserveactivity", "klcme", null, -1, -2147483648));
    atlas.put("/KlcMe/DressingCenterActivity", RouteMeta.build(RouteType.ACTIVITY, DressingCenterActivity.class, "/klcme/dressingcenteractivity", "klcme", null, -1, -2147483648));
    atlas.put("/KlcMe/MsgSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MsgSettingActivity.class, "/klcme/msgsettingactivity", "klcme", null, -1, -2147483648));
    atlas.put("/KlcMe/MyPrivilegeActivity", RouteMeta.build(RouteType.ACTIVITY, MyPrivilegeActivity.class, "/klcme/myprivilegeactivity", "klcme", null, -1, -2147483648));
    atlas.put("/KlcMe/MyTimeAxisActivity", RouteMeta.build(RouteType.ACTIVITY, MyTimeAxisActivity.class, "/klcme/mytimeaxisactivity", "klcme", null, -1, -2147483648));
    atlas.put("/KlcMe/PowerSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PowerSettingActivity.class, "/klcme/powersettingactivity", "klcme", null, -1, -2147483648));
    atlas.put("/KlcMe/SettingAppActivity", RouteMeta.build(RouteType.ACTIVITY, SettingAppActivity.class, "/klcme/settingappactivity", "klcme", null, -1, -2147483648));
    // YoungPatternActivity and YoungPatternSetPassWordActivity both declare "isOpenYoung" with
    // code 3. Code that opens either screen therefore supplies it under the same name and type
    // code.
    atlas.put("/KlcMe/YoungPatternActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternActivity.class, "/klcme/youngpatternactivity", "klcme", new HashMap<String, Integer>() {{put("isOpenYoung", 3); }}, -1, -2147483648));
    atlas.put("/KlcMe/YoungPatternConfirmPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternConfirmPassWordActivity.class, "/klcme/youngpatternconfirmpasswordactivity", "klcme", null, -1, -2147483648));
    // YoungPatternSetPassWordActivity adds "isforget", all in lowercase, next to camel-case
    // "isOpenYoung", so callers must match each spelling exactly.
    // YoungPatternConfirmPassWordActivity above declares no parameters at all.
    atlas.put("/KlcMe/YoungPatternSetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternSetPassWordActivity.class, "/klcme/youngpatternsetpasswordactivity", "klcme", new HashMap<String, Integer>() {{put("isforget", 3); put("isOpenYoung", 3); }}, -1, -2147483648));
  }
}
